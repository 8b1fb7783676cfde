/*
 * Lists daily expense records of representatives from the local DB in pages, each record rendered
 * as one multi-line text row. The current page start is kept as a string under "offSet" in shared
 * preferences: onCreate and the refresh menu item reset it to 0, and the next button adds 30 and
 * reloads. showData fetches one page at that offset, resolves the district name, local body type
 * text and local body name for each record, and binds the strings to the ListView. Back returns to
 * DownloadDailyExpenseReport.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class ShowDailyExpenseReport extends AppCompatActivity {

    // Button object
    Button nextButton;

    // ListView object
    ListView showData_ListView;

    // SharedClass object
    SharedClass sharedClass;

    // DBAdapter object
    DBAdapter adapter;
    /**
     * Labels indexed by each record's numeric local body type.
     */
    String[] roleArray;

    // ElecionMasterAdepter object
    ElecionMasterAdepter elecionMasterAdepter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_daily_expense_report);

        // Initialize DB adapter
        adapter = DBAdapter.getInstance(ShowDailyExpenseReport.this);

        // object initialization
        elecionMasterAdepter = new ElecionMasterAdepter(ShowDailyExpenseReport.this);

        // SharedClass object
        sharedClass = new SharedClass(ShowDailyExpenseReport.this);

        // Initialize button
        nextButton = findViewById(R.id.nextButton);

        // Initialize ListView object
        showData_ListView = findViewById(R.id.showData_ListView);

        // get action bar
        ActionBar actionBar = getSupportActionBar();

        // enable custome actionbar
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // set custome action view
        actionBar.setCustomView(R.layout.custome_show_title);

        // set background color to actionbar
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        // Always starts from the first page when the screen opens.
        sharedClass.saveSharedPrefrences("offSet", "0");
        showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
    }

    // showData method
    private void showData(int offset) {

        //role array
        try {
            // A failure here is swallowed and roleArray keeps its previous value.
            roleArray = getResources().getStringArray(R.array.arrayselectlocalbody);
        } catch (Exception e) {
        }

        // get daily expense records of representatives
        ArrayList<DailyExpenseMasterBeans> dailyExpenseMasterBeansArrayList = adapter.getAllRepresentativeDailyExpenseMasterBeen(offset, 2);
        // A null result changes nothing; an empty page shows a toast and keeps the earlier rows on
        // screen.
        if (dailyExpenseMasterBeansArrayList != null) {
            if (dailyExpenseMasterBeansArrayList.size() > 0) {

                // arraylist of string
                List<String> expenseBeansList = new ArrayList<>();

                for (DailyExpenseMasterBeans dailyExpenseMasterBeans : dailyExpenseMasterBeansArrayList) {
                    // getLocalBodyType is parsed as an index into roleArray, so "2" shows
                    // roleArray[2]; a non-numeric or out-of-range value throws here, outside any
                    // catch.
                    expenseBeansList.add(
                            "\nName : " + dailyExpenseMasterBeans.getName() +
                                    "\nExpense Head : " + dailyExpenseMasterBeans.getExpensestype() +
                                    "\nSub Expense Head : " + dailyExpenseMasterBeans.getSubexpensestype() +
                                    "\nMeasuring Unit : " + dailyExpenseMasterBeans.getUnit() +
                                    "\nStandard Rate : " + dailyExpenseMasterBeans.getSTANDARDRATE() +
                                    "\nInserted By : " + dailyExpenseMasterBeans.getInserted_BY() +
                                    "\nDist :" + adapter.getDistrictName(dailyExpenseMasterBeans.getCandidateDistrict()) +
                                    "\nLocalBodyType :" + roleArray[Integer.valueOf(dailyExpenseMasterBeans.getLocalBodyType())] +
                                    "\nLocalBodyName :"+elecionMasterAdepter.getElectionName(dailyExpenseMasterBeans.getLocalBodyNameID())+
                                    "\nServerID : " + dailyExpenseMasterBeans.getServerid() + "\n"

                    );
                }

                // Only a non-empty page replaces the adapter, so the ListView always shows the
                // last page that had data.
                if (expenseBeansList.size() > 0) {
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(ShowDailyExpenseReport.this, android.R.layout.simple_list_item_1, expenseBeansList);
                    showData_ListView.setAdapter(arrayAdapter);
                }
            } else {
                Toast.makeText(ShowDailyExpenseReport.this, "No More Record", Toast.LENGTH_SHORT).show();
            }
        }

        // Reassigned on every showData call; setOnClickListener replaces the previous listener, so
        // one tap still triggers one load.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int offSet = Integer.valueOf(sharedClass.loadSharedPrefrences("offSet"));
                // The offset is read back from preferences and advanced, e.g. 0 to 30 to 60; it
                // keeps growing even after an empty page.
                offSet = offSet + 30;

                sharedClass.saveSharedPrefrences("offSet", String.valueOf(offSet));
                showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens DownloadDailyExpenseReport explicitly after the default back handling, then
        // finishes this screen.
        Intent intent = new Intent(ShowDailyExpenseReport.this, DownloadDailyExpenseReport.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.expensemasterreportmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_Refresh) {
            // Refresh restarts paging from offset 0 and reloads the first page.
            sharedClass.saveSharedPrefrences("offSet", "0");
            showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
        }

        return super.onOptionsItemSelected(item);
    }
}

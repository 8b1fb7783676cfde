/*
 * Shows locally stored expense-master rates thirty records at a time, with a Next button and a
 * Refresh menu item for paging. The current offset lives in shared preferences under offSet.
 * onCreate resets it to 0, Next adds 30 and Refresh sets it back to 0. After each change the
 * offset is read back and passed to setListView, which loads that page and binds it through
 * DailyExpenseReportAdapter. The backId extra decides whether a district heading is shown and
 * which screen back navigation opens. The code-to-label helpers and showData build a plain text
 * form of the same records.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.DailyExpenseReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

public class ExpenseMasterReport extends AppCompatActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnClickListener {
    Context context;
    DBAdapter dbAdapter;
    ListView expensemaster_ListView;
    ArrayList<ExpenseMasterBeen> expenseMasterBeenArrayList;
    ArrayList<String> expenseMasterStringBeenArrayList;
    /**
     * showData overwrites count for every record it formats, so after a pass it holds the last
     * record's count.
     */
    int count, totalCount;
    Button nextButton;
    String backId;
    TextView recordCountTextView;
    SharedClass sharedClass;
    String distId, electionType, localBodyId;
    TextView reportTv;
    DailyExpenseReportAdapter dailyExpenseReportAdapter;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_master_report);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        expensemaster_ListView = findViewById(R.id.expensemaster_ListView);
        nextButton = findViewById(R.id.nextButton);
        recordCountTextView = findViewById(R.id.recordCountTextView);
        dbAdapter = DBAdapter.getInstance(context);

        String candidateDist = dbAdapter.getCandidateDistrict();
        backId = getIntent().getStringExtra("backId");
        reportTv = findViewById(R.id.reportTv);

        distId = dbAdapter.getCDISTRICT();
        electionType = dbAdapter.getCLOCALBODYTYPE();
        localBodyId = dbAdapter.getCLOCALBODYNAME();
        // backId is compared without a null check, so the caller must pass it. "1" shows the
        // standard-rate heading with the candidate district's name, "2" hides the heading, and any
        // other value leaves the layout's default visibility.
        if (backId.equals("1")) {
            reportTv.setVisibility(View.VISIBLE);
            reportTv.setText("Standard Rate Report For " + dbAdapter.getDistrictName(candidateDist));
        } else if (backId.equals("2")) {
            reportTv.setVisibility(View.GONE);
        }

        expensemaster_ListView.setOnItemClickListener(this);
        expensemaster_ListView.setOnItemLongClickListener(this);
        nextButton.setOnClickListener(this);

        sharedClass = new SharedClass(this);
        // The offset is reset on every creation, so reopening the screen always starts on the
        // first page even if an earlier visit paged further.
        sharedClass.saveSharedPrefrences("offSet", "0");

        setListView(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));

        // The total comes from a separate count query and does not change as pages move.
        recordCountTextView.setText("Total Record " + dbAdapter.getAllNotuploadedExpenseMasterBeenRecordCount(1, 1));
    }



    /**
     * Parses the id as an integer and maps codes 1 to 3 to a label. Any other number returns an
     * empty string, and a non-numeric id throws NumberFormatException. For example "2" returns
     * Party.
     */
    public String getApplicableForString(String id) {
        String applicaleFor = "";
        switch (Integer.parseInt(id)) {
            case 1:
                applicaleFor = "Candidate";
                break;
            case 2:
                applicaleFor = "Party";
                break;
            case 3:
                applicaleFor = "Both";
                break;
        }
        return applicaleFor;
    }

    /**
     * Same scheme as getApplicableForString over codes 1 to 15: "9" gives RS and "14" gives Per 10
     * Seconds, while "0" or "16" give an empty string.
     */
    public String getMeasuringUnitForString(String id) {
        String measuringUnit = "";
        switch (Integer.parseInt(id)) {
            case 1:
                measuringUnit = "Per Unit";
                break;
            case 2:
                measuringUnit = "Per Item";
                break;
            case 3:
                measuringUnit = "Per Day";
                break;
            case 4:
                measuringUnit = "Per Person";
                break;
            case 5:
                measuringUnit = "Per Page";
                break;
            case 6:
                measuringUnit = "Per Sqft";
                break;
            case 7:
                measuringUnit = "Per Sqcm";
                break;
            case 8:
                measuringUnit = "Per Second";
                break;
            case 9:
                measuringUnit = "RS";
                break;
            case 10:
                measuringUnit = "No Unit";
                break;
            case 11:
                measuringUnit = "Per Sq Meter";
                break;
            case 12:
                measuringUnit = "Per Km";
                break;
            case 13:
                measuringUnit = "Per Day Per SqMtr";
                break;
            case 14:
                measuringUnit = "Per 10 Seconds";
                break;
            case 15:
                measuringUnit = "Per Hour";
                break;
        }
        return measuringUnit;
    }

    /**
     * Maps codes 1 to 5 to lowercase election-type labels in the same way; the local variable
     * shadows the electionType field, which this method leaves untouched.
     */
    public String getElectionTypeForString(String id) {
        String electionType = "";
        switch (Integer.parseInt(id)) {
            case 1:
                electionType = "municiple carporation";
                break;
            case 2:
                electionType = "municiple council";
                break;
            case 3:
                electionType = "nagar panchayat";
                break;
            case 4:
                electionType = "zilla parishad";
                break;
            case 5:
                electionType = "panchayat samiti";
                break;

        }
        return electionType;
    }

    /**
     * Loads up to 30 records starting at offset and replaces the adapter only when that page has
     * rows; an empty page leaves whatever page was shown before on screen.
     */
    private void setListView(int offset) {
        expenseMasterBeenArrayList = dbAdapter.getAllExpenseMasterBeen(30, offset);

        if (expenseMasterBeenArrayList.size() > 0) {
            dailyExpenseReportAdapter = new DailyExpenseReportAdapter(this, expenseMasterBeenArrayList, dbAdapter);
            expensemaster_ListView.setAdapter(dailyExpenseReportAdapter);
        }
    }

    /**
     * Builds text rows for one page, looking up head and sub-head names through the database and
     * turning the measuring unit into a label. A null result does nothing, while an empty page
     * only shows a toast.
     */
    private void showData(int offset) {
        expenseMasterBeenArrayList = dbAdapter.getAllExpenseMasterBeen(30, offset);
        if (expenseMasterBeenArrayList != null) {
            if (expenseMasterBeenArrayList.size() > 0) {
                expenseMasterStringBeenArrayList = new ArrayList<>();
                for (ExpenseMasterBeen been : expenseMasterBeenArrayList) {
                    count = been.getCount();
                    String row = "\n\n" + "ID" + " : " + been.getId() +
                            "\n" + "Expense Head" + " : " + dbAdapter.getExpenseType(been.getExpensetype()) +
                            "\n" + "Sub Expense Head" + " : " + dbAdapter.getSubExpenseType(been.getSubexpensetype()) +
                            "\n" + "Measuring Unit" + " : " + getMeasuringUnitForString(been.getMeasuringunit()) +
                            "\n" + "Standard Rate" + " : " + been.getStandardrate() +
                            "\n" + "Description" + " : " + been.getDescription() +
                            "\n" + "Inserted By" + " : " + been.getInsertedby() +
                            "\n\n";
                    expenseMasterStringBeenArrayList.add(row);

                }

                if (expenseMasterStringBeenArrayList.size() > 0) {
                    ArrayAdapter adapter = new ArrayAdapter(ExpenseMasterReport.this, android.R.layout.simple_list_item_1, expenseMasterStringBeenArrayList);
                    expensemaster_ListView.setAdapter(adapter);
                }
            } else {
                Toast.makeText(context, "NO More Record", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.nextButton:

                // Worked example: from the initial 0, one tap stores 30 and asks for the page at
                // offset 30. The stored offset grows on every tap, even when the next page is
                // empty.
                int currentOffSet = Integer.valueOf(sharedClass.loadSharedPrefrences("offSet"));
                int nextOffSet = currentOffSet + 30;
                sharedClass.saveSharedPrefrences("offSet", String.valueOf(nextOffSet));
                setListView(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));

                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed() finishes this screen before the target is started; a backId other
        // than 1, 2 or 3 makes back do nothing.
        if (backId.equals("1")) {
            super.onBackPressed();
            Intent intent = new Intent(ExpenseMasterReport.this, DailyExpenses.class);
            startActivity(intent);
            finish();
        } else if (backId.equals("2")) {
            super.onBackPressed();
            Intent intent = new Intent(ExpenseMasterReport.this, ExpenseMaster.class);
            startActivity(intent);
            finish();
        } else if (backId.equals("3")) {
            super.onBackPressed();
            Intent intent = new Intent(ExpenseMasterReport.this, DailyExpenseHome.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.expensemasterreportmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_Refresh) {
            // Refresh returns to the first page. Every item, Refresh included, still goes on to
            // the superclass handler, whose result is returned.
            sharedClass.saveSharedPrefrences("offSet", "0");
            setListView(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
        }

        return super.onOptionsItemSelected(item);
    }
}

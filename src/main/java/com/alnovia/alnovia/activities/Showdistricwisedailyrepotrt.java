/*
 * Shows a paged standard-rate expense report for one district, election and local body taken from
 * the launching Intent, and can export the full set to a CSV file. onCreate stores the Intent
 * extras in fields that every query reuses. It shows the district name and the total row count,
 * resets the shared-preference key "offSet" to 0 and loads the first page. The Next button and the
 * Refresh menu item change that stored offset and reload through showDailyData. The CSV menu item
 * goes through a storage-permission check, and onRequestPermissionsResult retries the export once
 * permission arrives.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ShowExpenseAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class Showdistricwisedailyrepotrt extends AppCompatActivity  {

    String[] roleArray;
    TextView showDataTV,txtv_count;
    /**
     * distId, Localbodyid and epid are passed unchanged to every DBAdapter query in this class, so
     * they must be set before any page or export is loaded.
     */
    String distId,localbodyname,Localbodyid,epid;
    ListView showData_ListView;
    Button nextButton;
    DBAdapter adapter;
    ElecionMasterAdepter elecionMasterAdepter;
    SharedClass sharedClass;
    ShowExpenseAdapter expenseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_showdistricwisedailyrepotrt);



        adapter = DBAdapter.getInstance(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        sharedClass = new SharedClass(this);
        nextButton = findViewById(R.id.nextButton);
        showData_ListView = findViewById(R.id.showData_ListView);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // The election id arrives under the extra name "epids"; an absent extra leaves its field
        // null, and that null is what the queries receive.
        distId = getIntent().getStringExtra("distId");
        Localbodyid = getIntent().getStringExtra("Localbodyid");
        epid = getIntent().getStringExtra("epids");
        showDataTV = findViewById(R.id.showDataTV);
        txtv_count = findViewById(R.id.txtv_count);
        String distname = adapter.getDistrictName(distId);
        showDataTV.setText("Standard Rate Report For "+distname);
        // The count comes from the full unpaged result, while the list view shows only one page at
        // a time.
        ArrayList<ExpenseMasterBeen> list = adapter.getDailyExpenseCount(distId,epid,Localbodyid);
        txtv_count.setText(getString(R.string.count)+" : "+list.size());
        // The offset is reset on every creation so a value stored during an earlier visit is not
        // reused; it is kept as a string and parsed back with Integer.valueOf.
        sharedClass.saveSharedPrefrences("offSet","0");
        showDailyData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
        nextbutton();
    }

    /**
     * Loads the page that starts at offSet and shows it through ShowExpenseAdapter. A null result
     * does nothing. An empty result shows "No More Record" and keeps the adapter already set, so
     * the last non-empty page stays on screen.
     */
    private void showDailyData(int offSet){
        ArrayList<ExpenseMasterBeen> allDailyExpenseMasterBeen =  adapter.getAllDailyExpenseMasterBeen(offSet,distId,epid,Localbodyid);
        String unit = null;
        if(allDailyExpenseMasterBeen != null){
            if(allDailyExpenseMasterBeen.size() > 0){
                List<String> balanceList = new ArrayList<String>();
                for (ExpenseMasterBeen expenseMasterBeen : allDailyExpenseMasterBeen) {
                    String subExpenceHead;
                    subExpenceHead = expenseMasterBeen.getSubexpensetype();
                    String description;
                    // Commas become spaces in the sub head and the description; a null value is
                    // kept, and string concatenation prints it as "null".
                    if(subExpenceHead != null && subExpenceHead.contains(",")){
                        subExpenceHead = subExpenceHead.replace(",", " ");
                    }
                    description =  expenseMasterBeen.getDescription();
                    if(description != null && description.contains(",")){
                        description = description.replace(",", " ");
                    }

                    // unit is overwritten on each row, so the adapter below receives the unit of
                    // the last row of the page. A null or non-numeric stored unit makes this call
                    // throw NumberFormatException, which is not caught here.
                    unit =  getMeasuringUnitForString(expenseMasterBeen.getMeasuringunit());
                    balanceList.add(
                            "\nID : "+expenseMasterBeen.getId()
                                    +"\nExpense Head : "+ expenseMasterBeen.getExpensetype()
                                    +"\nSub Expense Head : "+ subExpenceHead
                                    +"\nMeasuring Unit : "+getMeasuringUnitForString(expenseMasterBeen.getMeasuringunit())
                                    +"\nStandard Rate : "+ expenseMasterBeen.getStandardrate()
                                    +"\nDescription :"+description
                                    +"\nInsertedby : "+expenseMasterBeen.getInsertedby()
                                    +"\nServerid : "+expenseMasterBeen.getServerid()
                                    +"\n"
                    );
                }

                if(allDailyExpenseMasterBeen.size() > 0){
                    expenseAdapter = new ShowExpenseAdapter(Showdistricwisedailyrepotrt.this, allDailyExpenseMasterBeen, unit);
                    showData_ListView.setAdapter(expenseAdapter);
                }


            }else{
                Toast.makeText(this, "No More Record", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs the same page query as showDailyData, but shows each row as a multi-line text block of
     * id, heads, unit, rate, description, inserter and server id. These blocks go into a plain
     * simple_list_item_1 ArrayAdapter instead of ShowExpenseAdapter.
     */
    public void showdata(int offSet){
        ArrayList<ExpenseMasterBeen> allDailyExpenseMasterBeen =  adapter.getAllDailyExpenseMasterBeen(offSet,distId,epid,Localbodyid);
        if(allDailyExpenseMasterBeen != null){
            if(allDailyExpenseMasterBeen.size() > 0){
                List<String> balanceList = new ArrayList<String>();
                for (ExpenseMasterBeen expenseMasterBeen : allDailyExpenseMasterBeen) {
                    String subExpenceHead;
                    subExpenceHead = expenseMasterBeen.getSubexpensetype();
                    String description;
                    if(subExpenceHead != null && subExpenceHead.contains(",")){
                        subExpenceHead = subExpenceHead.replace(",", " ");
                    }
                    description =  expenseMasterBeen.getDescription();
                    if(description != null && description.contains(",")){
                        description = description.replace(",", " ");
                    }
                    balanceList.add(
                            "\nID : "+expenseMasterBeen.getId()
                                    +"\nExpense Head : "+ expenseMasterBeen.getExpensetype()
                                    +"\nSub Expense Head : "+ subExpenceHead
                                    +"\nMeasuring Unit : "+getMeasuringUnitForString(expenseMasterBeen.getMeasuringunit())
                                    +"\nStandard Rate : "+ expenseMasterBeen.getStandardrate()
                                    +"\nDescription :"+description
                                    +"\nInsertedby : "+expenseMasterBeen.getInsertedby()
                                    +"\nServerid : "+expenseMasterBeen.getServerid()
                                    +"\n"
                    );
                }

                if(balanceList.size() > 0){
                    ArrayAdapter arr = new ArrayAdapter(this,android.R.layout.simple_list_item_1,balanceList);
                    showData_ListView.setAdapter(arr);
                }


            }else{
               Toast.makeText(this, "No More Record", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Maps a stored numeric unit code to its label; for example "3" gives "Per Day" and "15" gives
     * "Per Hour". A code outside 1 to 15 falls through the switch and returns an empty string,
     * while a null or non-numeric id makes Integer.parseInt throw.
     */
    public String getMeasuringUnitForString(String id){
        String measuringUnit = "";
        int stringUnit = Integer.parseInt(id);
        switch (stringUnit){
            case 1:
                measuringUnit = "Per Unit";
                break;
            case 2:
                measuringUnit = "Per Item";
                break;
            case 3:
                measuringUnit =  "Per Day";
                break;
            case 4:
                measuringUnit =  "Per Person";
                break;
            case 5:
                measuringUnit =  "Per Page";
                break;
            case 6:
                measuringUnit =  "Per Sqft";
                break;
            case 7:
                measuringUnit =  "Per Sqcm";
                break;
            case 8:
                measuringUnit =  "Per Second";
                break;
            case 9:
                measuringUnit =  "RS";
                break;
            case 10:
                measuringUnit =  "No Unit";
                break;
            case 11:
                measuringUnit =  "Per Sq Meter";
                break;
            case 12:
                measuringUnit =  "Per Km";
                break;
            case 13:
                measuringUnit =  "Per Day Per SqMtr";
                break;
            case 14:
                measuringUnit =  "Per 10 Seconds";
                break;
            case 15:
                measuringUnit =  "Per Hour";
                break;
        }
        return measuringUnit;
    }

    /**
     * Each tap reads the stored offset, adds 30, saves it and then loads that page, e.g. 0, then
     * 30, then 60. The offset is not rolled back when a page comes back empty. Further taps keep
     * advancing until Refresh or a new onCreate resets it to 0.
     */
    public void nextbutton(){
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int offSet = Integer.valueOf(sharedClass.loadSharedPrefrences("offSet"));
                offSet = offSet+30;
                sharedClass.saveSharedPrefrences("offSet", String.valueOf(offSet));
                showDailyData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.local_expensemaster_reportt_menu, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // Refresh goes back to the first page but does not recount, so the count text set in
        // onCreate stays as it was.
        if(id == R.id.action_Refresh){
            sharedClass.saveSharedPrefrences("offSet","0");
            showDailyData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
        }
        // The export runs at once only when storage permission is already granted. Request code 1
        // ties this check to onRequestPermissionsResult.
        if(id == R.id.action_csv) {
            if (Utility.isStoragePermissionGranted(this, 1)==true)
            generateCSV();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one the CSV item uses, retries the export. The grant arrays are
        // not read; the permission is checked again instead.
        switch (requestCode) {
            case 1:

                if (Utility.isStoragePermissionGranted(Showdistricwisedailyrepotrt.this,1)==true)
                    generateCSV();
                break;
        }
    }

    /**
     * Writes every row of the unpaged query for the current district, election and local body to
     * standard_rate.csv in OtherConstants.DIRECTORY, under a header of five columns. The folder is
     * created when missing. An existing file is deleted and FileWriter then creates it anew, so
     * each export replaces the previous one. Any exception, including a null expense head or
     * standard rate, is caught and reported with a toast.
     */
    public void generateCSV() {
        ArrayList<ExpenseMasterBeen> list = adapter.getDailyExpenseCount(distId,epid,Localbodyid);
        String baseDir = OtherConstants.DIRECTORY;
        String fileName = "standard_rate.csv";
        FileWriter fw = null;
        try {
            File baseDire = new File(baseDir);
            if (!baseDire.exists()) {
                baseDire.mkdir();
            }
            String filePath = baseDire.toString() + "/" + fileName;

            File f1 = new File(baseDir + "/" + fileName);
            if (!f1.getParentFile().exists())
                f1.getParentFile().mkdirs();

            if (!f1.exists()) {
                f1.createNewFile();
            } else if (f1.exists()) {
                f1.delete();
            }

            fw = new FileWriter(filePath);
            fw.append("Expense Head");
            fw.append(",");
            fw.append("Sub Expense Head");
            fw.append(",");
            fw.append("Unit");
            fw.append(",");
            fw.append("Standared Rate");
            fw.append(",");
            fw.append("Descriptions");
            fw.append("\n");


            // A comma inside a value would split a column, so description commas become spaces and
            // head, sub head and rate commas are removed; for example a rate "1,200" is written as
            // "1200". A null sub head becomes an empty cell, and a null description is written by
            // Writer.append as the text "null".
            for (int i = 0; i < list.size(); i++) {
                String description = null;
                description = list.get(i).getDescription();
                if(description != null && description.contains(",")){
                    description = description.replace(",", " ");
                }
                String head = list.get(i).getExpensetype();
                    String subhead = list.get(i).getSubexpensetype();
                    String standredrate = list.get(i).getStandardrate();
                    String h1 = head.replace(",","");
                    String h2 = subhead != null ? subhead.replace(",","") : "";
                    String h3 = standredrate.replace(",","");
                    fw.append(h1);//expencehead
                    fw.append(",");
                    fw.append(h2);//subexpencehead
                    fw.append(",");
                    // The unit cell holds the label from getMeasuringUnitForString, so a code
                    // outside 1 to 15 leaves the cell empty.
                    fw.append(getMeasuringUnitForString(list.get(i).getMeasuringunit()));
                    fw.append(",");
                    fw.append(h3);//standredrate
                    fw.append(",");
                    fw.append(description);
                    fw.append("\n");
            }
            // Closing here flushes the data before the success toast; the finally block closes
            // again when an exception skipped this line, and a second close of a closed FileWriter
            // has no effect.
            fw.close();
            Toast.makeText(this, "Saved at :" + filePath, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(this, "Unable to save CSV file", Toast.LENGTH_SHORT).show();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    }

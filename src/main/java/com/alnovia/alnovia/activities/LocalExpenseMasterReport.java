/*
 * Lists locally stored expense master records thirty at a time, each rendered as a multi-line text
 * row in a ListView, with a total record count shown above the list. The current page offset lives
 * in shared preferences under "offSet". onCreate and the Refresh menu reset it to "0", the next
 * button adds 30, and a delete resets it again; each change is followed by a showData call that
 * reads that offset. Tapping a row asks for confirmation and then opens ExpenseMaster with the
 * record's ID. Long-pressing a row offers to delete it unless its status is "1". Row positions
 * index expenseMasterBeenArrayList, so that list and the list adapter must come from the same
 * showData call.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

/**
 * One instance handles list taps, list long presses and the next button itself, as the listener
 * for all three.
 */
public class LocalExpenseMasterReport extends AppCompatActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnClickListener {
    ListView expensemaster_ListView;
    DBAdapter dbAdapter;
    Button nextButton;
    TextView recordCountTextView;
    Context context;
    /**
     * Display strings built from expenseMasterBeenArrayList in the same order, so a ListView
     * position refers to the same record in both lists.
     */
    ArrayList<String> expenseMasterStringBeenArrayList;
    ArrayList<ExpenseMasterBeen> expenseMasterBeenArrayList;
    SharedClass sharedClass;
    int count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_expense_master_report);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context=this;
        expensemaster_ListView=findViewById(R.id.expensemaster_ListView);
        nextButton=findViewById(R.id.nextButton);
        recordCountTextView=findViewById(R.id.recordCountTextView);
        dbAdapter = DBAdapter.getInstance(this);
        expensemaster_ListView.setOnItemClickListener(this);
        expensemaster_ListView.setOnItemLongClickListener(this);
        nextButton.setOnClickListener(this);
        sharedClass=new SharedClass(this);
        // Each launch starts at offset 0, so a value left from an earlier visit is not reused. The
        // value is read back and parsed as an integer, so it must always be stored as a decimal
        // string.
        sharedClass.saveSharedPrefrences("offSet","0");
        showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
        // This count comes from a separate call that takes none of the district and user arguments
        // showData passes, so it need not match the rows being listed.
        recordCountTextView.setText("Total Record "+dbAdapter.getAllExpenseMasterBeenRecordCount());
    }
    /**
     * Maps a numeric unit code held as a string to its label; for example "6" parses to 6 and
     * yields "Per Sqft". Codes outside 1 to 15 fall through the switch and return an empty string.
     * Text that is not an integer, or null, makes Integer.parseInt throw NumberFormatException,
     * and showData does not catch it.
     */
    public String getMeasuringUnitForString(String measuringunit){
        String unitString="";
        switch (Integer.parseInt(measuringunit)){
            case 1:
                unitString="Per Unit";
                break;
            case 2:
                unitString="Per Item";
                break;
            case 3:
                unitString="Per Day";
                break;
            case 4:
                unitString="Per Person";
                break;
            case 5:
                unitString="Per Page";
                break;
            case 6:
                unitString="Per Sqft";
                break;
            case 7:
                unitString="Per Sqcm";
                break;
            case 8:
                unitString="Per Second";
                break;
            case 9:
                unitString="RS";
                break;
            case 10:
                unitString="No Unit";
                break;
            case 11:
                unitString="Per Sq Meter";
                break;
            case 12:
                unitString="Per Km";
                break;
            case 13:
                unitString="Per Day Per SqMtr";
                break;
            case 14:
                unitString="Per 10 Seconds";
                break;
            case 15:
                unitString="Per Hour";
                break;

        }
        return unitString;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Exceptions while reading the record or building the dialog are caught and reported with
        // a toast instead of stopping the activity.
        try {
            // Final so the Yes handler can read the record chosen at tap time.
            final ExpenseMasterBeen expenseMasterBeen=expenseMasterBeenArrayList.get(position);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("True Voter");
            builder.setIcon(R.drawable.ic_alert);
            builder.setMessage("Are you sure you want to update this record?");
            builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    Intent intent=new Intent(LocalExpenseMasterReport.this,ExpenseMaster.class);
                    intent.putExtra("ID",expenseMasterBeen.getId());
                    startActivity(intent);
                    // The report finishes once ExpenseMaster is started, so opening it again runs
                    // onCreate and starts from offset 0.
                    finish();
                }
            });
            builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.create().show();
        }catch (Exception e){
            Toast.makeText(LocalExpenseMasterReport.this,"Something went wrong please refresh",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        try {
            ExpenseMasterBeen expenseMasterBeen=expenseMasterBeenArrayList.get(position);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("True Voter");
            builder.setIcon(R.drawable.ic_alert);
            // The dialog can be closed only through its buttons, not with back or a tap outside
            // it.
            builder.setCancelable(false);
            // Status "1" blocks deletion and any other value allows it; a null status throws here
            // and ends in the catch's toast.
            if(expenseMasterBeen.getStatus().equals("1")) {
                builder.setMessage("Sorry,You can not delete this record because it is uploaded to server");
                builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }else {
                builder.setMessage("Are you sure you want to delete this record?");
                builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The id is looked up again by position when Yes is pressed, in the list
                        // that showData last loaded.
                        String id=expenseMasterBeenArrayList.get(position).getId();
                        dbAdapter.deleteExpenseMaster(id);
                        // After a delete the list reloads from offset 0, and the stored "offSet"
                        // is reset to match. The total count text is updated as well.
                        sharedClass.saveSharedPrefrences("offSet","0");
                        showData(0);
                        recordCountTextView.setText("Total Record "+dbAdapter.getAllExpenseMasterBeenRecordCount());
                    }
                });
                builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
        }catch (Exception e){
            Toast.makeText(LocalExpenseMasterReport.this,"Something went wrong please refresh",Toast.LENGTH_SHORT).show();
        }
        return true;
    }
    /**
     * Loads up to 30 records from offSet, limited to the officer's district and user number. On an
     * empty page the rows are cleared, as the list they index is now empty, and a toast appears. A
     * null result changes nothing.
     */
    private void showData(int offSet){
        // Page size 30 and the offset go to the query along with the district id and user number,
        // which DBAdapter supplies itself.
        expenseMasterBeenArrayList=dbAdapter.getAllLocalExpenseMasterBeen(30,offSet,dbAdapter.getOFFICERDISTRICTID(),dbAdapter.getUserNumber());
        if(expenseMasterBeenArrayList!=null) {
            if(expenseMasterBeenArrayList.size()>0){
                expenseMasterStringBeenArrayList = new ArrayList<>();
                for (ExpenseMasterBeen expenseMasterBeen : expenseMasterBeenArrayList) {
                    // After the loop, count holds getCount() of the last record on the page.
                    count=expenseMasterBeen.getCount();
                    // Expense head and sub head are stored as ids and resolved to names with one
                    // DBAdapter lookup each per record. The unit code goes through
                    // getMeasuringUnitForString.
                    String data = "\nID : " + expenseMasterBeen.getId() + "\nExpense Head : " + dbAdapter.getExpenseType(expenseMasterBeen.getExpensetype())+ "\nSub Expense Head : " + dbAdapter.getSubExpenseType(expenseMasterBeen.getSubexpensetype()) + "\nMeasuring Unit : " + getMeasuringUnitForString(expenseMasterBeen.getMeasuringunit()) + "\nStandard Rate : " + expenseMasterBeen.getStandardrate() + "\nDescription : " + expenseMasterBeen.getDescription() + "\nInserted By : " + expenseMasterBeen.getInsertedby() + "\nServerId : " + expenseMasterBeen.getServerid()+"\n\n";
                    expenseMasterStringBeenArrayList.add(data);
                }
                // Always true here, since the loop adds one string per record; each call replaces
                // the adapter rather than updating it.
                if (expenseMasterStringBeenArrayList.size() > 0) {
                    // Each row shows its whole multi-line string, including the leading and
                    // trailing blank lines.
                    ArrayAdapter arrayAdapterIncomeMasterReport = new ArrayAdapter(this, android.R.layout.simple_list_item_1, expenseMasterStringBeenArrayList);
                    expensemaster_ListView.setAdapter(arrayAdapterIncomeMasterReport);
                }
            }else {
                expensemaster_ListView.setAdapter(null);
                Toast.makeText(LocalExpenseMasterReport.this,"No more record please refresh",Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.nextButton){
            // The step of 30 must match the page size passed in showData. Past the last page the
            // offset still grows, and each press shows an empty page and its toast.
            int offSet=Integer.valueOf(sharedClass.loadSharedPrefrences("offSet"))+30;
            // Example: from "30" the next press saves "60" and loads the page that starts at
            // offset 60.
            sharedClass.saveSharedPrefrences("offSet", String.valueOf(offSet));
            showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));

        }
    }
    /**
     * super.onBackPressed finishes this activity and ExpenseMaster is then started, so back always
     * leads to ExpenseMaster rather than to the screen that opened this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(LocalExpenseMasterReport.this,ExpenseMaster.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.local_expensemaster_reportt_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Refresh returns to the first page; the total count text is left as it is.
        if (id == R.id.action_Refresh) {
            sharedClass.saveSharedPrefrences("offSet","0");
            showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
        }
        // Every item, including Refresh, still falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}

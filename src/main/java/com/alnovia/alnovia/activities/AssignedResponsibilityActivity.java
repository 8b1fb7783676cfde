/*
 * Shows the voters marked as assigned in the local database, lets the user filter them by name,
 * de-assign one, and upload the assigned records. showDataListView and searchVoterName both refill
 * the parallel lists idList and classes from a DBAdapter cursor, so a list position maps to a
 * table id and a model at the same index. Every database step is wrapped in adapter.open and
 * adapter.close. assignedAndNotAssignedCount refreshes the counter labels after the list changes,
 * and onBackPressed returns to NotAssignResponsibilityActivity.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadAssignedResposibility;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.ShowVoterListVoterNameCustomeAdapter;

public class AssignedResponsibilityActivity extends AppCompatActivity {

    EditText searchVoterNameEditText;
    Button notAssignedButton, clearButton;
    TextView totalVotersTextView, assignedTextView;
    ListView voterNameListView;
    /**
     * Static list shared through the class; within this activity it is only cleared, in
     * onBackPressed.
     */
    public static List<Integer> id_2 = new ArrayList<>();
    DBAdapter adapter;

    /**
     * Table ids kept in the same order as classes; onItemClick reads both by the same position, so
     * they are always cleared and filled together.
     */
    List<Integer> idList = new ArrayList<>();
    List<VoterListModelClass> classes = new ArrayList<VoterListModelClass>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assigned_responsibility);

        // Singleton adapter built from the application context, so it does not hold on to this
        // activity.
        adapter = DBAdapter.getInstance(getApplicationContext());

        totalVotersTextView = findViewById(R.id.totalVoters_TextView);
        notAssignedButton = findViewById(R.id.notAssigned_Button);
        assignedTextView = findViewById(R.id.assigned_TextView);

        voterNameListView = findViewById(R.id.showAssignedListView);
        searchVoterNameEditText = findViewById(R.id.searchVoterName_EditText);
        clearButton = findViewById(R.id.clearButton);

        // The list is loaded before the counters, which query the database on their own.
        showDataListView();

        // Case 1 fills the Not Assigned button, case 2 the Assigned label and case 3 the total;
        // later refreshes call only cases 1 and 2, so the total is computed just once here.
        assignedAndNotAssignedCount(1);
        assignedAndNotAssignedCount(2);
        assignedAndNotAssignedCount(3);

        /* search of assigned voter
         */
        searchVoterNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs a database query on every edit, including when the clear button empties the
                // box.
                searchVoterName(s.toString());
            }
        });


        /* Button goes back to the not assigned voter screen
         */
        notAssignedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });


        /* asks to de-assign the clicked voter
            and refreshes the list and the counts
         */
        voterNameListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // After a search, position indexes the search results, because searchVoterName
                // refills idList and classes with the matches.
                System.out.println("voter position "+String.valueOf(idList.get(position)));

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AssignedResponsibilityActivity.this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Alert");
                // The dialog cannot be dismissed by tapping outside it, so the user must answer
                // Yes or No.
                alertDialog.setMessage("Are you sure DeAssigned to '"+classes.get(position).getFULLNAME_E()+"'");
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        adapter.open();
                        // Stores the de-assignment for the clicked row's table id; position is
                        // final so this callback reads the same index the user tapped.
                        adapter.updateAssignNotAssign(idList.get(position),"",2,0,"");
                        adapter.close();

                        // Reloads the full assigned list, whatever text is in the search box.
                        showDataListView();

                        assignedAndNotAssignedCount(1);
                        assignedAndNotAssignedCount(2);
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
            }
        });

        // button for clearing search voter name text
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Length of the current search text; zero means there is nothing to clear and
                    // only a toast is shown.
                    int length = searchVoterNameEditText.length();
                    if (length == 0) {
                        Toast.makeText(AssignedResponsibilityActivity.this, "No text to clear",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // setText("") fires the TextWatcher, which already runs
                        // searchVoterName(""); the reload below then replaces that with the full
                        // assigned list.
                        searchVoterNameEditText.setText("");
                        showDataListView();

                        assignedAndNotAssignedCount(1);
                        assignedAndNotAssignedCount(2);
                    }
                } catch (Exception e) {

                }
            }
        });

        // Replaces the default title with the custom title layout and a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    } // End of onCreate Method

    /* This Function Find Assigned and Not Assigned Voter Count
        and set the count in textview
    * */
    public void assignedAndNotAssignedCount(int count) {

        int asgnedCount = 0;

        // count picks which label to refresh, each with its own argument pair for
        // getAssignedAndNotAssignedCount: 1 uses (2, 1), 2 uses (1, 1) and 3 uses (0, 2); any
        // other value leaves every label unchanged.
        switch (count) {

            case 1:
                adapter.open();
                asgnedCount = adapter.getAssignedAndNotAssignedCount(2, 1);

                notAssignedButton.setText("Not Assigned(" + asgnedCount + ")");
                adapter.close();
                break;

            case 2:
                adapter.open();
                asgnedCount = adapter.getAssignedAndNotAssignedCount(1, 1);

                assignedTextView.setText("Assigned(" + asgnedCount + ")");
                adapter.close();
                break;

            case 3:
                adapter.open();
                asgnedCount = adapter.getAssignedAndNotAssignedCount(0, 2);

                totalVotersTextView.setText("Total Voters" + "(" + asgnedCount + ")");
                adapter.close();
                break;

        }
    }


    /* This Function is for Search Assigned Voter Name
        set the voter details into Arraylist
        and set the adapter for list
    * */
    private void searchVoterName(String name_e) {
        try {
            // Both lists are emptied first so indexes stay aligned with the new cursor rows.
            idList.clear();
            classes.clear();

            adapter.open();
            Cursor cursor = adapter.searchAssignedNotAssignedVoters(name_e, 1);
            // With no matches an adapter over the now empty lists is still set, so earlier results
            // disappear from the view.
            if (cursor.getCount() > 0) {

                if (cursor.moveToFirst()) {
                    do {
                        idList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));

                        VoterListModelClass vlmc1 = new VoterListModelClass();
                        vlmc1.setFULLNAME_E(cursor.getString(cursor
                                .getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
                        vlmc1.setFIELD_3(cursor.getString(cursor
                                .getColumnIndex(BaseColumn.VoterListDownload.FIELD_3)));
                        classes.add(vlmc1);

                        // A new adapter is built and set on every pass of the loop; the list view
                        // ends with the one created for the last row.
                        ShowVoterListVoterNameCustomeAdapter showVoterListname_eCustomAdapter = new ShowVoterListVoterNameCustomeAdapter(
                                AssignedResponsibilityActivity.this, R.layout.spinner_item, classes,2);
                        voterNameListView.setAdapter(showVoterListname_eCustomAdapter);

                    } while (cursor.moveToNext());


                }

            } else {

                Log.i("No", "Data found");
                voterNameListView.setAdapter(new ShowVoterListVoterNameCustomeAdapter(
                        AssignedResponsibilityActivity.this, R.layout.spinner_item, classes, 2));

            }

            // Any exception in the block is caught and ignored, leaving the lists as far as they
            // were filled.
            cursor.close();
            adapter.close();

        } catch (Exception e) {
        }
    }


    /* This Function is set Assgined Voter List
    * */
    private void showDataListView() {

        try {
            classes.clear();
            idList.clear();
            adapter.open();
            // Uses the same argument 1 as the search, but also copies ElectionID, which the search
            // path does not set.
            Cursor cursor = adapter.getAssignedNotAssignedVoterList(1);
            if (cursor.getCount() > 0) {

                if (cursor.moveToFirst()) {
                    do {
                        VoterListModelClass vlmc1 = new VoterListModelClass();
                        vlmc1.setFULLNAME_E(cursor.getString(cursor
                                .getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));

                        vlmc1.setElectionID(cursor.getString(cursor.getColumnIndex(
                                BaseColumn.VoterListDownload.ElectionID)));

                        idList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));

                        vlmc1.setFIELD_3(cursor.getString(cursor
                                .getColumnIndex(BaseColumn.VoterListDownload.FIELD_3)));

                        classes.add(vlmc1);

                        ShowVoterListVoterNameCustomeAdapter adapter1 = new ShowVoterListVoterNameCustomeAdapter(
                                AssignedResponsibilityActivity.this, R.layout.spinner_item, classes, 2);
                        voterNameListView.setAdapter(adapter1);

                    } while (cursor.moveToNext());

                }
            } else {
                // An empty result still sets an adapter so the previous rows are cleared from the
                // screen.
                Log.i("No Data", "Yes");
                voterNameListView.setAdapter(new ShowVoterListVoterNameCustomeAdapter(
                        AssignedResponsibilityActivity.this, R.layout.spinner_item, classes, 2));
            }

            cursor.close();
            adapter.close();

        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // The Not Assigned button also comes here; the previous screen is started explicitly and
        // this one finished.
        super.onBackPressed();
        startActivity(new Intent(AssignedResponsibilityActivity.this, NotAssignResponsibilityActivity.class));
        finish();

        try {

            // Releases the lists, the adapter connection and the shared static id list; any
            // exception here is ignored.
            idList.clear();
            classes.clear();
            adapter.close();
            id_2.clear();


        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {

        // Inflates the menu that holds the upload action handled below.
        getMenuInflater().inflate(R.menu.assigned_responsibility, menu1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Connectivity is checked only when the upload item is chosen.
        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(
                AssignedResponsibilityActivity.this);

        try {
            if (id == R.id.action_upload) {

                if (cwmcc.checkConnectivity()) {

                    adapter.open();
                    // Asks whether voter-list rows have the status column set to "1"; the upload
                    // runs only if that cursor has at least one row.
                    Cursor cursor1 = adapter.isDataUpload(DBAdapter.TABLE_NAME_VOTER_LIST,
                            BaseColumn.VoterListDownload.status, "1");

                    if (cursor1.getCount() > 0) {
                        // Builds the payload string from the database and passes it with this
                        // activity to UploadAssignedResposibility.
                        String uploadData = adapter.getVoterListDataForUploadServer();
                        System.out.println("uploadData " + uploadData);
                        new UploadAssignedResposibility(AssignedResponsibilityActivity.this,
                                AssignedResponsibilityActivity.this, uploadData).execute("");

                    } else {
                        Toast.makeText(AssignedResponsibilityActivity.this,
                                "Data Not Upload", Toast.LENGTH_SHORT).show();
                    }
                    cursor1.close();
                } else {
                    // Without a connection the helper's noNetwork handling runs and nothing is
                    // uploaded.
                    cwmcc.noNetwork();
                }

                // Closes the adapter on both branches; the adapter is opened only on the connected
                // branch.
                adapter.close();

                // Returns true to mark the upload item as handled.
                return true;
            }
        } catch (Exception e) {
        }

        // Other menu items, and the upload item when an exception was caught, fall through to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }
}

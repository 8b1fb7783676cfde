/*
 * Lists the voters recorded as voted in the local database, and lets the user search them by name,
 * unmark one, and see voted, not-voted and total counts. list holds display names and idList table
 * ids in the same order, both refilled together by showDataOnListView or searchVoterName, so one
 * row position indexes either. Every database call is bracketed by adapter.open() and
 * adapter.close(). After a status change or a clear, the list reloads and the voted and not-voted
 * counts refresh; the total is only set in onCreate. The upload menu item builds the voted-data
 * string for the leader user.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowVotedList_PoliticalPartyActivity extends AppCompatActivity {
    ListView showVotedListView;
    DBAdapter adapter;
    List<String> list;
    List<Integer> idList;
    TextView votedTextView,totalVoters;
    Button notVotedButton,clearButton;
    EditText searchVoterNameEditText;
    /**
     * Static, so it outlives this activity; in this file it is only cleared on back press.
     */
    public static List<Integer> tableIdList = new ArrayList<>();
    android.app.AlertDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_voted_list_political_party);
        showVotedListView = findViewById(R.id.showVotedListView);
        adapter = DBAdapter.getInstance(getApplicationContext());
        votedTextView = findViewById(R.id.voted_TextView);
        notVotedButton = findViewById(R.id.notVoted_Button);
        totalVoters = findViewById(R.id.totalVoters_TextView);
        searchVoterNameEditText = findViewById(R.id.searchVoterName_EditText);
        clearButton = findViewById(R.id.clearButton);
        list = new ArrayList<String>();
        idList = new ArrayList<Integer>();

        showDataOnListView();

        // Each id fills one label: 1 the not-voted button, 2 the voted text, 3 the total.
        votedAndNotVotedCount(1);
        votedAndNotVotedCount(2);
        votedAndNotVotedCount(3);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);


        searchVoterNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke re-queries the database; an emptied box
                // passes an empty string too.
                searchVoterName(s.toString());
            }
        });


        notVotedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowVotedList_PoliticalPartyActivity.this, PoliticalParty_ElectionDataActivity.class);
                startActivity(intent);
                finish();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // setText("") below fires afterTextChanged, so searchVoterName("") runs first
                    // and showDataOnListView then replaces its rows with the full voted list.
                    if(searchVoterNameEditText.length() == 0){
                        Toast.makeText(ShowVotedList_PoliticalPartyActivity.this,"No text to clear",Toast.LENGTH_SHORT).show();
                    }else{
                        searchVoterNameEditText.setText("");
                        showDataOnListView();
                        votedAndNotVotedCount(1);
                        votedAndNotVotedCount(2);
                    }
                }catch (Exception e){}
            }
        });


        showVotedListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {

                builder = new AlertDialog.Builder(ShowVotedList_PoliticalPartyActivity.this);
                builder.setTitle("Alert");
                // position is final so the dialog callbacks, which run later, still see the tapped
                // row.
                builder.setMessage("Are you sure' "+list.get(position)+"' is devote");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        adapter.open();
                        // The tapped row's table id is passed to updateNVotersStatus, then the
                        // list and the two status counts are reloaded so the screen reflects the
                        // change.
                        adapter.updateNVotersStatus(idList.get(position));
                        adapter.close();
                        showDataOnListView();
                        votedAndNotVotedCount(1);
                        votedAndNotVotedCount(2);


                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining still reloads the list, with no database change.
                        showDataOnListView();
                    }
                });


                android.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
        });
    }

    private void searchVoterName(String regKey){

        try {
            list.clear();
            idList.clear();
            adapter.open();
            // Same row loop as showDataOnListView, but the cursor comes from getSearchedYesVoters
            // with the typed text.
            Cursor cursor = adapter.getSearchedYesVoters(regKey);
            // With no rows both lists stay empty and an empty adapter is set, so the view shows
            // nothing.
            if(cursor.getCount()>0){
                if(cursor.moveToFirst()){
                    do{
                        list.add(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
                        idList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
                    }while(cursor.moveToNext());
                }
            }else{
                Log.i("No", "Data found");
            }
            cursor.close();
            // A new adapter is built on each call over the same list object.
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,R.layout.spinner_layout,list);
            showVotedListView.setAdapter(adapter1);
            adapter.close();
        }catch (Exception e){}
    }

    public void votedAndNotVotedCount(int id){

        // Ids other than 1, 2 or 3 do nothing. The second argument to getVotedAndNotVotedCount is
        // 1 for the status counts and 2 for the total, where the status string is empty.
        switch (id){
            case 1:{
                adapter.open();
                int count = adapter.getVotedAndNotVotedCount("N",1);
                notVotedButton.setText("Not Voted("+count+")");
                adapter.close();
                break;
            }
            case 2:{
                adapter.open();
                int count = adapter.getVotedAndNotVotedCount("Y",1);
                votedTextView.setText("Voted("+count+")");
                // Only the voted label gets a colour, set again on every refresh.
                votedTextView.setTextColor(Color.GREEN);
                adapter.close();
                break;
            }
            case 3 :{
                adapter.open();
                int count = adapter.getVotedAndNotVotedCount("",2);
                totalVoters.setText("Total Voters("+count+")");
                adapter.close();
                break;
            }
        }

    }

    private void showDataOnListView() {

        try {
            list.clear();
            idList.clear();
            adapter.open();
            // One name and one table id are added per row, so three rows leave list and idList
            // with three entries each.
            Cursor cursor = adapter.getYesVotedVoterList();
            if(cursor.getCount()>0){
                if(cursor.moveToFirst()){
                    do{
                        list.add(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
                        idList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
                    }while(cursor.moveToNext());
                }
            }else{
                Log.i("No", "Data found");
            }
            cursor.close();
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,R.layout.spinner_layout,list);
            showVotedListView.setAdapter(adapter1);
            adapter.close();
        }catch (Exception e){}

    }

    @Override
    public void onBackPressed() {

        try {

            // The parent handling runs first, then this screen is replaced by the election data
            // screen; the lists and the static tableIdList are emptied afterwards.
            super.onBackPressed();
            Intent intent = new Intent(ShowVotedList_PoliticalPartyActivity.this,PoliticalParty_ElectionDataActivity.class);
            startActivity(intent);
            finish();
            list.clear();
            idList.clear();
            tableIdList.clear();
        }catch (Exception e){}

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.show_voted_list__political_party, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(ShowVotedList_PoliticalPartyActivity.this);
        GetImeiClass gic = new GetImeiClass(getApplicationContext());
        try {

            // Returns true for the upload item whether or not a network is found; any other item
            // goes to the parent handler.
            if (id == R.id.action_upload) {

                if(cwmcc.checkConnectivity()){
                    adapter.open();
                    // Rows in the voter list table whose FIELD_4 equals "1" decide whether there
                    // is anything to send.
                    Cursor cursor = adapter.isDataUpload(DBAdapter.TABLE_NAME_VOTER_LIST,
                            BaseColumn.VoterListDownload.FIELD_4,
                            "1");
                    if(cursor.getCount()>0){

                        LeaderLoginBeens leaderLoginBeens = adapter.getLeaderUserData();
                        // The string is built from the leader's user name and id and the device
                        // id, and is only printed here.
                        String uploadData = adapter.getVotedDataForUploadServer(leaderLoginBeens.getUserName(),gic.deviceId,leaderLoginBeens.getUser_Id());
                        System.out.println("uploadData "+uploadData);

                    }else{
                        Toast.makeText(ShowVotedList_PoliticalPartyActivity.this, "Data Not Upload", Toast.LENGTH_SHORT).show();
                    }
                    cursor.close();
                }else{
                    cwmcc.noNetwork();
                }
                adapter.close();
                return true;
            }
        }catch (Exception e){
            adapter.close();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lists voters who have not voted and lets the user mark one as voted after a confirmation dialog.
 * It also filters the list by name as the search text changes, and shows not-voted, voted and
 * total counts from the local database. Two lists are filled together from each cursor:
 * politicalPartyList holds the displayed names and idList the row ids at the same positions, so a
 * tapped position maps straight to a database id. Each query helper opens the adapter, reads and
 * closes it again, and each refresh builds a new ListView adapter. The static checkedPositionCkBox
 * list outlives any single instance and is emptied on both ways of leaving this screen.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class PoliticalParty_ElectionDataActivity extends AppCompatActivity {
    DBAdapter adapter;
    ListView politicalPartyListView;
    Button showVotedListButton, clearButton;
    ArrayAdapter<String> politicalPartyAdapter;
    List<String> politicalPartyList;
    TextView notVotedTextView, totalVoters, voterFoundTextView;
    AlertDialog.Builder builder;
    public static ArrayList<Integer> checkedPositionCkBox = new ArrayList<>();
    EditText searchVoterNameEditText;
    /**
     * Row ids parallel to politicalPartyList: entry i is the database id of the name at position
     * i.
     */
    List<Integer> idList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_political_party__election_data);
        adapter = DBAdapter.getInstance(getApplicationContext());
        politicalPartyListView = findViewById(R.id.politicalparty_ListView);
        showVotedListButton = findViewById(R.id.votedButton);
        clearButton = findViewById(R.id.clearButton);
        notVotedTextView = findViewById(R.id.notVoted_TextView);
        totalVoters = findViewById(R.id.totalVoters_TextView);
        voterFoundTextView = findViewById(R.id.voterFound_TextView);
        searchVoterNameEditText = findViewById(R.id.searchVoterName_EditText);
        politicalPartyList = new ArrayList<>();
        idList = new ArrayList<>();
        // Fills the list first, then sets the three labels. Code 3, the total, is computed only
        // here; later refreshes update only codes 1 and 2.
        showNotVotedDataOnListView();
        votedAndNotVotedCount(1);
        votedAndNotVotedCount(2);
        votedAndNotVotedCount(3);


        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        searchVoterNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deletion down to an empty field, and replaces
                // the shown list with the search result.
                searchVoterName(s.toString());
            }
        });

        politicalPartyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Looks up the id by the tapped position; this is correct only while idList and
                // the displayed names come from the same fill pass.
                System.out.println("ITEM id position: " + String.valueOf(idList.get(position)));
                builder = new AlertDialog.Builder(PoliticalParty_ElectionDataActivity.this);
                builder.setTitle("Alert");
                builder.setMessage("Are you sure' " + politicalPartyList.get(position) + "' is vote");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The adapter is opened around the status update; the refresh helpers
                        // called next also open and close it themselves.
                        adapter.open();
                        adapter.updateVotersStatus(idList.get(position));
                        showNotVotedDataOnListView();
                        votedAndNotVotedCount(2);
                        votedAndNotVotedCount(1);
                        adapter.close();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Re-queries the not-voted list on cancel, which also drops any search
                        // filter from the displayed list even though the search text stays.
                        showNotVotedDataOnListView();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        });
        showVotedListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoliticalParty_ElectionDataActivity.this, ShowVotedList_PoliticalPartyActivity.class));
                // finish only schedules destruction, so the clear of the shared static list still
                // runs after it.
                finish();
                checkedPositionCkBox.clear();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (searchVoterNameEditText.length() == 0) {
                        Toast.makeText(PoliticalParty_ElectionDataActivity.this, "No text to clear", Toast.LENGTH_SHORT).show();
                    } else {
                        // Setting empty text fires afterTextChanged, which runs searchVoterName
                        // with an empty string; showNotVotedDataOnListView then replaces that
                        // result with the full not-voted list.
                        searchVoterNameEditText.setText("");
                        showNotVotedDataOnListView();
                        votedAndNotVotedCount(1);
                        votedAndNotVotedCount(2);
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Refreshes one label per call. Code 1 sets the not-voted label from status N, 2 the voted
     * button from status Y, and 3 both the total and the found label using mode 2 with an empty
     * status; any other value does nothing. For example, a voted count of 12 makes the button read
     * Voted(12).
     */
    public void votedAndNotVotedCount(int whichOne) {
        switch (whichOne) {
            case 1:
                adapter.open();
                int notVotedCount = adapter.getVotedAndNotVotedCount("N", 1);
                notVotedTextView.setText("Not Voted(" + notVotedCount + ")");
                adapter.close();
                break;
            case 2:
                adapter.open();
                int votedCount = adapter.getVotedAndNotVotedCount("Y", 1);
                showVotedListButton.setText("Voted(" + votedCount + ")");
                adapter.close();
                break;
            case 3:
                adapter.open();
                int totalvoterCount = adapter.getVotedAndNotVotedCount("", 2);
                totalVoters.setText("Total Voters(" + totalvoterCount + ")");
                voterFoundTextView.setText(totalvoterCount + " Found");
                adapter.close();
                break;
        }
    }

    /**
     * Rebuilds both lists from the search cursor and sets a new ArrayAdapter; when the cursor is
     * empty the lists stay cleared and the view shows nothing. An exception leaves the lists in
     * whatever state they had reached.
     */
    private void searchVoterName(String searchString) {
        try {
            politicalPartyList.clear();
            idList.clear();
            adapter.open();
            Cursor cursor = adapter.getSearchedVoters(searchString);
            // Names and ids are added in the same iteration, which keeps the two lists aligned
            // index by index.
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String voterName = cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E));
                        politicalPartyList.add(voterName);
                        int id = cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID));
                        idList.add(id);
                    }
                    while (cursor.moveToNext());
                }
            } else {
                Log.i("No", "Data found");
            }
            cursor.close();
            // A new adapter is set on every call, so the view always shows the freshly filled
            // list.
            politicalPartyAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, politicalPartyList);
            politicalPartyListView.setAdapter(politicalPartyAdapter);
            adapter.close();
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as searchVoterName, but reads the voters that getNotVotedVoterList returns.
     */
    private void showNotVotedDataOnListView() {
        try {
            politicalPartyList.clear();
            idList.clear();
            adapter.open();
            Cursor cursor = adapter.getNotVotedVoterList();
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String voterName = cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E));
                        politicalPartyList.add(voterName);
                        int id = cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID));
                        idList.add(id);
                    }
                    while (cursor.moveToNext());
                }
            } else {
                Log.i("No", "Data found");
            }
            cursor.close();
            politicalPartyAdapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, politicalPartyList);
            politicalPartyListView.setAdapter(politicalPartyAdapter);
            adapter.close();
        } catch (Exception e) {
        }
    }

    /**
     * After the default back handling, this opens GovernmentUserActivity, finishes, and empties
     * both parallel lists and the shared static list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, GovernmentUserActivity.class));
        finish();
        try {
            idList.clear();
            politicalPartyList.clear();
            checkedPositionCkBox.clear();
        } catch (Exception e) {
        }
    }
}

/*
 * Shows the voters stored in the local voter-list table as a tappable list of names, under a
 * header with a local body name and the stored voter count. onCreate reads a ward number and local
 * body id from shared preferences, loads the list through showList and wires three buttons: one
 * downloads more voters and reports the outcome through the handler, one switches between
 * FULLNAME_E and FIELD_9 text, and one clears the search box. Each list rebuild fills classes and
 * tableIdList together, so a tapped row position gives the table id passed to the detail screen.
 * DB reads open the shared DBAdapter and close it when done.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVoterListWebService;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.VoterListXmlParser;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.ShowVoterListVoterNameCustomeAdapter;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

public class ShowBoothVoterListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    // ListView and TextView objects
    ListView voterNameListView;
    /**
     * Header text, set as "LocalBody: <name>(<count>)" whenever the voter list is loaded.
     */
    TextView localBodyNameTextView;

    /**
     * Loaded from shared preferences in onCreate; they decide whether the more button shows and
     * are sent with each download request.
     */
    String wardNo;
    int localBodyId;

    // DB adapter object
    DBAdapter adapter;

    // Button objects
    Button moreButton;
    Button mEButton;
    Button clearButton;

    EditText searchEditText;

    // SharedClass object
    SharedClass sharedClass;

    List<String> politicalPartyList;

    /**
     * Rows currently bound to the ListView; each load clears and refills it.
     */
    List<VoterListModelClass> classes = new ArrayList<>();

    // Array adapter object
    ArrayAdapter<String> politicalPartyAdapter;

    // list of id's
    List<Integer> idList = new ArrayList<>();
    /**
     * idList, filled by showList, only supplies the count in the header; tableIdList holds one
     * table id per row of classes in the same order, which onItemClick relies on to map a position
     * to a voter.
     */
    List<Integer> tableIdList = new ArrayList<>();

    /**
     * One builder serves all handler outcomes, so each branch sets title, message, icon and button
     * again before showing.
     */
    AlertDialog.Builder builder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_booth_voter_list);

        // Initialize DB adapter
        adapter = DBAdapter.getInstance(getApplicationContext());

        sharedClass = new SharedClass(getApplicationContext());
        wardNo = sharedClass.loadSharedPrefrences(SharedKeys.boothVoterListWardNo);
        localBodyId = sharedClass.loadSpinnerSharedPrefrences(SharedKeys.boothVoterListLocalbodyId);

        localBodyNameTextView = findViewById(R.id.localbodyName_TextView);

        voterNameListView = findViewById(R.id.boothVoterList_ListView);
        voterNameListView.setOnItemClickListener(this);

        // Initialize button objects
        moreButton = findViewById(R.id.more_Button);
        mEButton = findViewById(R.id.eMButton);
        clearButton = findViewById(R.id.clearButton);
        // Hidden by default and shown only once the ward check below passes.
        moreButton.setVisibility(View.GONE);

        searchEditText = findViewById(R.id.searchEditText);

        // List Initialize
        politicalPartyList = new ArrayList<>();

        builder = new AlertDialog.Builder(this);

        try {
            // String.equals(null) is false for any string, so this shows the button whenever
            // wardNo is non-empty; a null wardNo throws here and the empty catch skips the rest of
            // this block, including the listener setup.
            if (!wardNo.equals("") && (!wardNo.equals(null) || localBodyId != 0)) {
                moreButton.setVisibility(View.VISIBLE);
            } else {
                moreButton.setVisibility(View.GONE);
            }

            // Runs before the listeners are attached, so the first list is always the FULLNAME_E
            // view.
            showList();

            Log.i("localBodyId"," "+localBodyId);
            Log.i("wardNo"," "+wardNo);

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(ShowBoothVoterListActivity.this);
                    // Without a connection only the no-network notice is shown and nothing is
                    // downloaded.
                    if (cwmcc.checkConnectivity()) {
                        String localBodyId = String.valueOf(ShowBoothVoterListActivity.this.localBodyId);
                        String wardNo = ShowBoothVoterListActivity.this.wardNo;

                        // The number of voters already stored for this ward is sent with the
                        // request alongside the ids.
                        int voterListCount = adapter.getVoterListCount(ShowBoothVoterListActivity.this.wardNo);
                        // The handler passed here receives the download result and shows the
                        // outcome dialog.
                        DownloadVoterListWebService dvlws = new DownloadVoterListWebService(ShowBoothVoterListActivity.this, ShowBoothVoterListActivity.this, localBodyId, wardNo, "", voterListCount, handler);
                        dvlws.execute("");
                    } else {
                        cwmcc.noNetwork();
                    }
                }
            });

            mEButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The label names the view a tap switches to: "M" loads FULLNAME_E text
                        // and relabels to "E", "E" loads FIELD_9 text and relabels to "M".
                        adapter.open();
                        classes.clear();
                        if (mEButton.getText().toString().equals("M")) {
                            showVotersEnglishName();
                            mEButton.setText("E");
                        } else if (mEButton.getText().toString().equals("E")) {
                            mEButton.setText("M");

                            // tableIdList is not cleared here, so the rows are fetched in the
                            // current order and positions still map to the same ids for
                            // onItemClick.
                            for (int id : tableIdList) {
                                Cursor cursor = adapter.getVotersData(id);
                                if (cursor.getCount() > 0) {
                                    if (cursor.moveToFirst()) {
                                        do {
                                            VoterListModelClass vlmc = new VoterListModelClass();
                                            vlmc.setFIELD_9(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FIELD_9)));
                                            vlmc.setElectionID(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.ElectionID)));

                                            String electionId = vlmc.getElectionID();
                                            // Integer.valueOf throws on a missing or non-numeric
                                            // ElectionID; the catch below then closes the DB and
                                            // leaves whatever rows were added so far.
                                            String localbodyName = adapter.getLocalbodyName(Integer.valueOf(electionId));
                                            localBodyNameTextView.setText("LocalBody: " + localbodyName + "(" + idList.size() + ")");
                                            classes.add(vlmc);
                                            // This local named adapter shadows the DB field only
                                            // for the rest of the loop body, so getVotersData,
                                            // getLocalbodyName and close still reach the
                                            // DBAdapter; mode 3 shows the FIELD_9 text.
                                            ShowVoterListVoterNameCustomeAdapter adapter = new ShowVoterListVoterNameCustomeAdapter(ShowBoothVoterListActivity.this, R.layout.spinner_item, classes, 3);
                                            voterNameListView.setAdapter(adapter);

                                        } while (cursor.moveToNext());
                                    }
                                }
                                cursor.close();
                            }
                            adapter.close();
                        }
                    } catch (Exception e) {
                        adapter.close();
                    }
                }
            });

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // searchEditText.length() is the text length, so an empty box only shows a
                    // toast.
                    if (searchEditText.length() == 0) {
                        Toast.makeText(ShowBoothVoterListActivity.this, "No text to clear", Toast.LENGTH_SHORT).show();
                    } else {
                        // setText("") fires afterTextChanged, which runs a search for ""; the full
                        // list is then reloaded straight after and replaces that result.
                        searchEditText.setText("");
                        showVotersEnglishName();
                        mEButton.setText("E");
                    }
                }
            });


        } catch (Exception e) {
        }

        // get actionbar
        ActionBar actionBar = getSupportActionBar();

        // enable custome actionbar
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // set custome actionbar view
        actionBar.setCustomView(R.layout.custome_show_title);

        // set actionbar background color
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the query, so the list always reflects the whole current text,
                // and the label resets to "E" because search rows only carry FULLNAME_E.
                mEButton.setText("E");
                searchEnglishVoterName(editable.toString());
            }
        });

    }

    /**
     * Replaces the list with voters whose FULLNAME_E matches the text as searchVotersName decides,
     * refilling tableIdList in step so taps stay correct.
     */
    private void searchEnglishVoterName(String string) {
        tableIdList.clear();
        classes.clear();

        adapter.open();
        Cursor cursor = adapter.searchVotersName(BaseColumn.VoterListDownload.FULLNAME_E, string);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    tableIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
                    VoterListModelClass vlmc = new VoterListModelClass();

                    vlmc.setFULLNAME_E(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));

                    classes.add(vlmc);
                    // Mode 1 displays FULLNAME_E, the only field set on these rows.
                    ShowVoterListVoterNameCustomeAdapter surveyFormListCustomeAdapter = new ShowVoterListVoterNameCustomeAdapter(ShowBoothVoterListActivity.this, R.layout.spinner_item, classes, 1);
                    voterNameListView.setAdapter(surveyFormListCustomeAdapter);

                } while (cursor.moveToNext());
            }
        } else {
            Log.i("No", "Data found");
            // An empty result still binds an adapter over the now-empty classes, so the previous
            // rows disappear instead of staying visible.
            voterNameListView.setAdapter(new ShowVoterListVoterNameCustomeAdapter(ShowBoothVoterListActivity.this, R.layout.spinner_item, classes, 1));
        }
        cursor.close();
        adapter.close();
    }

    // showList method
    private void showList() {
        try {

            // idList is then replaced by the query result; its size becomes the count shown in the
            // header.
            idList.clear();

            // open adapter
            adapter.open();

            idList = adapter.getVotersId(DBAdapter.TABLE_NAME_VOTER_LIST);
            Log.d("VoterIdListSize######", " " + idList.size());

            Log.d("localBodyId in showList", " " + localBodyId);

            // showVotersEnglishName opens and closes the DB itself, so the close below runs on an
            // already closed adapter.
            showVotersEnglishName();

            Log.d("VoterNameListSize######", " " + classes.size());


            // close adapter
            adapter.close();

        } catch (Exception e) {
        }
    }

    // showVotersName method
    private void showVotersEnglishName() {
        // Declared outside try so finally can close it whether or not a row throws.
        Cursor cursor = null;
        // Wrap code in try catch block
        try {
            // clear lists
            classes.clear();
            tableIdList.clear();

            // open adapter
            adapter.open();

            // Cursor object
            cursor = adapter.getVoterNames(DBAdapter.TABLE_NAME_VOTER_LIST, 1);

            // An empty table logs and leaves classes and tableIdList empty, so the list shows no
            // rows.
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // Model class object
                        VoterListModelClass voterListModelClass = new VoterListModelClass();
                        voterListModelClass.setFULLNAME_E(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
                        voterListModelClass.setElectionID(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.ElectionID)));

                        // Added in the same step as the row so index i of tableIdList matches row
                        // i.
                        tableIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));

                        String electionId = voterListModelClass.getElectionID();
                        String localbodyName = adapter.getLocalbodyName(Integer.valueOf(electionId));
                        // Rewritten for every row, so the last row's election id names the local
                        // body; with 250 ids in idList it reads "LocalBody: <name>(250)".
                        localBodyNameTextView.setText("LocalBody: " + localbodyName + "(" + idList.size() + ")");

                        classes.add(voterListModelClass);
                        // The adapter is rebuilt after each row, so after the loop the ListView
                        // holds every row; the local name shadows the DB field only inside this
                        // loop body.
                        ShowVoterListVoterNameCustomeAdapter adapter = new ShowVoterListVoterNameCustomeAdapter(ShowBoothVoterListActivity.this, R.layout.spinner_item, classes, 1);
                        voterNameListView.setAdapter(adapter);
                    } while (cursor.moveToNext());
                }
            } else {
                Log.i("No Data", "Yes");
            }

            //Close adapter
            adapter.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The DB is closed here too, since the close in the try is skipped on an exception.
            adapter.close();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    // showVotersName method
    private void showVotersMarathiName() {
        // Wrap code in try catch block
        try {
            // clear lists
            classes.clear();
            tableIdList.clear();

            // open adapter
            adapter.open();

            // Cursor object
            Cursor cursor = adapter.getVoterNames(DBAdapter.TABLE_NAME_VOTER_LIST, 1);

            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // Model class object
                        VoterListModelClass voterListModelClass = new VoterListModelClass();
                        // Same flow as showVotersEnglishName but fills FIELD_9 and uses adapter
                        // mode 3, matching the E branch of the toggle.
                        voterListModelClass.setFIELD_9(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FIELD_9)));
                        voterListModelClass.setElectionID(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.ElectionID)));

                        tableIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));

                        String electionId = voterListModelClass.getElectionID();
                        String localbodyName = adapter.getLocalbodyName(Integer.valueOf(electionId));
                        localBodyNameTextView.setText("LocalBody: " + localbodyName + "(" + idList.size() + ")");

                        classes.add(voterListModelClass);
                        ShowVoterListVoterNameCustomeAdapter adapter = new ShowVoterListVoterNameCustomeAdapter(ShowBoothVoterListActivity.this, R.layout.spinner_item, classes, 3);
                        voterNameListView.setAdapter(adapter);
                    } while (cursor.moveToNext());
                }
            } else {
                Log.i("No Data", "Yes");
            }

            //Close adapter
            adapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Handler for voter list download results
    Handler handler = new Handler() {
        // Reacts to download result codes: 1 shows success and reloads the list, 0 shows a
        // download failure, 3 shows no record found; other codes are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                builder.setTitle("Success");
                builder.setMessage("VoterList Download Successfully");
                builder.setIcon(R.drawable.ic_success);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reload happens only after OK, so the list picks up the newly stored
                        // voters from the DB.
                        showList();

                        try {
                            // The parser's static result list is emptied so the next download
                            // starts from an empty list.
                            VoterListXmlParser.listUserProfileBeens.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                            VoterListXmlParser.listUserProfileBeens.clear();
                        }

                    }
                });

                builder.create().show();

            } else if (msg.what == 0) {
                // Failure only informs the user; the list stays as it was.
                builder.setTitle("Failed");
                builder.setMessage("Unable To Download VoterList");
                builder.setIcon(R.drawable.ic_alert);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            } else if (msg.what == 3) {
                builder.setTitle("Failed");
                builder.setMessage("No record found.");
                builder.setIcon(R.drawable.button_cancel);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // tableIdList.get throws if the position has no matching id, and the empty catch then
            // ignores the tap.
            int vId = tableIdList.get(position);
            Log.d("VoterId#####", " " + vId);

            Intent intent = new Intent(ShowBoothVoterListActivity.this, ShowDownloaded_VoterList_Data.class);
            intent.putExtra("vId", vId);
            // The fixed id value 1 travels with vId to the detail screen.
            intent.putExtra("id", 1);
            startActivity(intent);
            // This screen is finished, so returning from the detail screen does not land back
            // here.
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed runs first; the cleanup and explicit navigation below still run
            // afterwards.
            super.onBackPressed();

            // Clears the parser's static list and this screen's lists so no stale voters remain in
            // memory.
            VoterListXmlParser.listUserProfileBeens.clear();
            classes.clear();
            idList.clear();
            tableIdList.clear();
            adapter.close();

            // Opens BoothVoterList explicitly instead of relying on the back stack.
            Intent intent = new Intent(ShowBoothVoterListActivity.this, BoothVoterList.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            VoterListXmlParser.listUserProfileBeens.clear();
        }
    }
}

/*
 * Runs a search screen for voting results: the user picks an election program, district, taluka,
 * local body type, local body name and a ward (or a division or college that fills the ward), and
 * the results are then shown in VotingDownloadShow. Startup loads districts from the local
 * database, fills a fixed type list, shows stored result history and starts downloading the
 * election programs, which arrive through a callback. Spinner changes cascade through
 * onItemSelected: district, type, program or taluka changes rebuild the local body names from the
 * master database or download them, a name fills the division list, and a division fills the
 * college list or the ward. Search first looks in local storage and otherwise runs
 * JsonVotingResult, whose outcome returns as message codes to the handler. The fields
 * localBodyType, divId, eCollId, wardNo, str and str2 are shared state written by selection
 * handlers and read later by search, the handler and onItemClick.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.VoterResultAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionProgramBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadElectionProgram;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadLocalBodyName;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonVotingResult;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

import gardabex.GardaBex;

/**
 * The activity is its own listener for every spinner, the search button, both download callbacks
 * and history item clicks, so all of that work runs through the methods below on the UI thread.
 */
@SuppressWarnings("deprecation")
public class VotingResult extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadElectionProgram.OnDetailsDownloadComplete, DownloadLocalBodyName.OnDetailsDownloadComplete, OnItemClickListener{


    /**
     * Holds the stored result history; it is re-read from the database each time
     * setVoterResultRecycler or onItemClick runs, so it reflects the table at that moment.
     */
    ArrayList<VoterResultBeens> al_voter_results = new ArrayList<>();
    /**
     * Parallel to showDistrictList but without the placeholder, so the id at index i belongs to
     * the label at index i + 1.
     */
    List<Integer> showDistrictIdList;
    List<String> showDistrictList;

    LinearLayout district_LinearLayout, localBody_LinearLayout;
     Spinner selectElectionProgram_Spinner, selectTaluka_Spinner;
    LinearLayout electroalDivName_LinearLayout, electoralCollegeName_LinearLayout;
    LinearLayout localBody_Name_LinearLayout_id;
    LinearLayout warno_LinearLayout;
     Button changelocalbodyButton;

    DBAdapter adapter;
     SharedClass sharedClass;
    Spinner selectlocalBody_Spinner;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
     Spinner electroalDivName_Spinner, electoralCollegeName_Spinner;

    EditText wardnumber_EditText;
    Button searchButton;
     Spinner selectdistrict_Spinner;
    private ArrayList<String> typeList;
    GardaBex selectLocalBody_Name_Spinner;
    ElecionMasterAdepter masterAdepter ;
    /**
     * str and str2 hold the two halves of the last "id-name" string split by getElectionId,
     * getTalukaId or the handler; str2 is passed on as the "str2" extra, so the most recent split
     * wins.
     */
    String str = "", str2 = "";
    /**
     * Type code sent with downloads and searches; it stays "0" until onItemSelected maps type
     * positions 1 to 6 to "5", "4", "2", "3", "6" and "1".
     */
    String localBodyType = "0";
    String localBodyId = "0";
    /**
     * divId is the first "#" field of the chosen division item, or "0" when the chosen type does
     * not use one.
     */
    String divId = "0", Electoraldivision;
    /**
     * eCollId is the first "#" field of the chosen college item, or "0" when the chosen type does
     * not use one.
     */
    String eCollId = "0", Electoralcollegeno;
    String wardNo = "0";
    boolean Flag = false;
    boolean DCLFlag = false;
    ArrayList<String> showBlockList = new ArrayList<String>();
    /**
     * Election programs in download order; spinner position p maps to index p - 1 because position
     * 0 is the placeholder.
     */
    ArrayList<ElectionProgramBeans> al_elections;
    RecyclerView recycler_voterResult;
    String  Lbtype;
String possibleEmail,mail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting_result);
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        adapter = DBAdapter.getInstance(getApplicationContext());
        sharedClass = new SharedClass(getApplicationContext());

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(VotingResult.this);

        // Replaces the default title with a custom layout; getSupportActionBar returns null for
        // themes without an action bar, and these calls require one.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Views must be bound before the fill methods below, since each of them sets an adapter on
        // a bound spinner.
        getAllView();
        // Both lists are created here because showDistrictData clears and appends to them.
        showDistrictList = new ArrayList<String>();
        showDistrictIdList = new ArrayList<Integer>();
        showDistrictData();
        setLocalBodySpinnerValues();
        setVoterResultRecycler(); //set recycler view

        // Runs last; the programs arrive later in downloadElectionDetailsComplete, and until then
        // the program spinner has no adapter.
        downloadElectionProgram(); //download all election program data
    }

    public void getAllView(){

        // Initialised here so the size check in downloadLocalBodyData works before the program
        // download has returned.
        al_elections = new ArrayList<>();
        recycler_voterResult = findViewById(R.id.recycler_voterResult);

        district_LinearLayout = findViewById(R.id.district_LinearLayout);

        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);

        selectdistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectElectionProgram_Spinner = findViewById(R.id.selectElectionProgram_Spinner);
        selectTaluka_Spinner=findViewById(R.id.selectTaluka_Spinner);

        selectlocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);

        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);

        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);

        searchButton = findViewById(R.id.searchButton);

        //set spinner item selected listener
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);

        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        selectElectionProgram_Spinner.setOnItemSelectedListener(this);
        selectTaluka_Spinner.setOnItemSelectedListener(this);

        //set click listener
        searchButton.setOnClickListener(this);
    }

    /**
     * Builds a new layout manager and adapter from a fresh database read on every call; it runs
     * after a search, after a successful download and after the history is cleared.
     */
    public void setVoterResultRecycler(){
        al_voter_results = adapter.getVoterResults();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VotingResult.this);
        recycler_voterResult.setLayoutManager(linearLayoutManager);
        // Passing the activity as the listener routes item clicks to onItemClick with the clicked
        // position.
        VoterResultAdapter resultAdapter = new VoterResultAdapter(VotingResult.this,al_voter_results,VotingResult.this);
        recycler_voterResult.setAdapter(resultAdapter);
    }

    public void downloadElectionProgram(){
        DownloadElectionProgram downloadElectionProgram = new DownloadElectionProgram(VotingResult.this,VotingResult.this);
        // The outcome comes back through downloadElectionDetailsComplete,
        // downloadElectionDetailsNoData or downloadElectionDetailsFailed.
        downloadElectionProgram.downloadData("",0);
    }

    /**
     * Loads the taluka list for a district label from the master database; downloadLocalBodyData
     * later reads the selected taluka from this spinner.
     */
    private void showBlockData(String distname) {

        showBlockList.clear();
        showBlockList = masterAdepter.getBlocklist1(distname);

        // The adapter is set only when the district list has entries.
        if (showDistrictList.size() > 0) {

            ArrayAdapter<String> talukaAdapter = new ArrayAdapter<String>(VotingResult.this, R.layout.spinner_item, showBlockList);
            talukaAdapter.setDropDownViewResource(R.layout.spinner_layout);
            selectTaluka_Spinner.setAdapter(talukaAdapter);
        }
    }

    /**
     * Called once from onCreate; it puts "Select District" at position 0, so every district
     * handler treats position 0 as no choice.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cur = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // When the table is empty, the placeholder is removed too and no adapter is set, so the
        // district spinner stays empty.
        if (cur.getCount() > 0) {
            if (cur.moveToFirst()) {
                do {
                    showDistrictList.add(cur.getString(cur.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cur.getInt(cur.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cur.moveToNext());

                ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(VotingResult.this, R.layout.spinner_item, showDistrictList);
                bankAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(bankAdapter);
            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both branches after reading.
        cur.close();
    }

    /**
     * The order of these six types is the position scheme that onItemSelected, onClick and
     * downloadLocalBodyData switch on, so reordering them changes the type codes that get sent.
     */
    public void setLocalBodySpinnerValues(){
        List<String> localbodyName = new ArrayList<>();
        ArrayList<String> userList = new ArrayList<>();
        userList.add("Select Localbody");
        userList.add("Municipal Corporation");
        userList.add("Municipal Council");
        userList.add("Zilla Parishad");
        userList.add("Panchayat Samiti");
        userList.add("Nagar Panchayat");
        userList.add("Gram Panchayat");

        ArrayAdapter<String> ElectionAdapter = new ArrayAdapter<String>(VotingResult.this,
                R.layout.spinner_item, userList);
        ElectionAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(ElectionAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.searchButton){

            // Connectivity is checked first; when offline, only noNetwork runs and no local lookup
            // is made either.
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                if(validate()){
                    // Each type resets the ids it does not use: positions 1 and 2 clear both the
                    // division and college ids, 3 clears only the college id, and 4 and 5 keep
                    // both as chosen in the spinners.
                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                        eCollId = "0";
                        divId = "0";
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                        eCollId = "0";
                        divId = "0";
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                        eCollId = "0";
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                        wardNo = wardnumber_EditText.getText().toString().trim();

                    }
                    // The ward number is always taken from the text field, so position 6 gets it
                    // too. Surrounding whitespace is trimmed here.
                    wardNo = wardnumber_EditText.getText().toString().trim();
                    // getElectionId returns the id part of the selected "id-name" entry and also
                    // sets str and str2 to its two halves.
                    String eleId = getElectionId();
                    try {
                        // When results for this local body id and ward are already stored,
                        // VotingDownloadShow opens straight away without any network call.
                        if(adapter.isVoterResultDataAvailable33(getElectionId(),wardNo)){
                            Intent showData = new Intent(VotingResult.this, VotingDownloadShow.class);
                            showData.putExtra("LocalID", getElectionId());
                            showData.putExtra("WordNo", wardNo);
                            showData.putExtra("DIVID", divId);
                            showData.putExtra("ECOLLID", eCollId);
                            showData.putExtra("LocalBodyType", localBodyType);
                            showData.putExtra("str2",str2);
                            startActivity(showData);
                            // When the selected entry has no "-", reading the second element
                            // throws; the catch logs it and setVoterResultRecycler is skipped, but
                            // the activity has already been started.
                            String[] string = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                            String string1 = string[0];
                            String string2 = string[1];

                        } else {

                        // getTalukaId overwrites str and str2 with the taluka halves, which is why
                        // the handler splits the name again before reading str2.
                        String LBCODE = getElectionId();
                            String Taluka=getTalukaId();
                            // validate has rejected position 0, so the index is valid once
                            // programs are loaded; for example, position 2 maps to
                            // al_elections.get(1).
                            ElectionProgramBeans electionProgramBeans = al_elections.get(selectElectionProgram_Spinner.getSelectedItemPosition() - 1);
                            String LBNAME= Taluka;
                            String ElectionID = electionProgramBeans.getElection_id();
                            // The task reports back through the handler with code 0 (no data), 1
                            // (success) or 11 (failure).
                            new JsonVotingResult(VotingResult.this, getDistrictid(), LBNAME, LBCODE, wardNo, localBodyType, divId, eCollId, ElectionID, handler).execute("");

                        }

                        // On the download path this refresh runs while the task is still working,
                        // so the handler refreshes again on success.
                        setVoterResultRecycler();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else{
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }

    /**
     * Runs on handler code 21 and lists the district's local bodies for the fixed type argument 3;
     * a district code that is not numeric makes parseInt throw, and the handler's catch logs it.
     */
    public void setLocalBodyValues(){
        List<String> localbodyName = new ArrayList<>();
        ArrayList<String> userList = new ArrayList<>();
        userList.add("Select LocalBody Type");
        localbodyName = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()),3);
        for (int i = 0; i < localbodyName.size(); i++) {
            userList.add(localbodyName.get(i));
        }

        ArrayAdapter<String> ElectionAdapter = new ArrayAdapter<String>(VotingResult.this,
                R.layout.spinner_item, userList);
        ElectionAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(ElectionAdapter);
    }

    /**
     * Built with the no-Looper constructor during activity construction, so it is bound to the
     * main thread and every message is handled on the UI thread.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {

                // Code 0 means the voting result download found nothing.
                if (what == 0) {
                    Toast.makeText(VotingResult.this, "" + getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }

                if (what == 1) {
                    Toast.makeText(VotingResult.this, "" + getResources().getString(R.string.down_success), Toast.LENGTH_SHORT).show();

                    // Splits the name entry again, because getTalukaId changed str and str2 during
                    // the search, so str2 carries the local body name part into the extras.
                    String[] string = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                    str = string[0];
                    str2 = string[1];
                    Intent showData = new Intent(VotingResult.this, VotingDownloadShow.class);
                    showData.putExtra("LocalID", getElectionId());
                    showData.putExtra("WordNo", wardNo);
                    showData.putExtra("DIVID", divId);
                    showData.putExtra("ECOLLID", eCollId);
                    showData.putExtra("LocalBodyType", localBodyType);
                    showData.putExtra("str2",str2);
                    startActivity(showData);
                    setVoterResultRecycler();
                }

                // Code 11 is a failed download, sent by the voting result task or by
                // downloadLocalBodyTask.
                if (what == 11) {
                    Toast.makeText(VotingResult.this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                }

                // Code 21 follows a successful local body download and refreshes the name spinner
                // from the database.
                if (what == 21) {
                    setLocalBodyValues();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any other menu item goes straight to the default handling.
        if (id == R.id.action_ClearData) {
            ClearData();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation before deleting; the dialog is not cancelable, so only the yes or no
     * button closes it.
     */
    private void ClearData() {

        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(VotingResult.this);
            alertDialog.setTitle(getString(R.string.clear_data));
            alertDialog.setMessage(R.string.are_you_sure_want_to_clear_data);
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                // Deletes every stored search result, then rebuilds the list so the screen matches
                // the now-empty table.
                adapter.deleteAllSearchedResultHistory();
                setVoterResultRecycler();
                dialog.dismiss();
            });

            alertDialog.setNegativeButton(getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
            });
            android.app.AlertDialog alert = alertDialog.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in form order and stop at the first failure, so only one toast appears at a time.
     * The GardaBex is tested for "no selection" (position < 0 or null item) rather
     * than for a placeholder at position 0.
     */
    private boolean validate(){

        boolean flag=false;
  if (selectElectionProgram_Spinner.getSelectedItemPosition() == 0){
            Toast.makeText(VotingResult.this,"Please select election Program",Toast.LENGTH_SHORT).show();
            }
  else if(selectdistrict_Spinner.getSelectedItemPosition() == 0){
            Toast.makeText(VotingResult.this,"Please select district",Toast.LENGTH_SHORT).show();
            }
   else if(selectlocalBody_Spinner.getSelectedItemPosition() == 0){
            Toast.makeText(VotingResult.this,"Please select local body",Toast.LENGTH_SHORT).show();
            }
   else if(selectLocalBody_Name_Spinner.getSelectedItemPosition() < 0
            || selectLocalBody_Name_Spinner.getSelectedItem() == null){
            Toast.makeText(VotingResult.this,"Please select local body name",Toast.LENGTH_SHORT).show();
            }
   else if(wardnumber_EditText.getText().toString().trim().equals("")){
            Toast.makeText(VotingResult.this,"Please enter ward number",Toast.LENGTH_SHORT).show();
            }

        else{
            flag=true;
            }
            return flag;
            }

    /**
     * One dispatcher for all spinners, chosen by the view id of the spinner that changed.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long arg3) {

        if (parent.getId() ==R.id.selectLocalBody_Spinner){

            // A type change reloads the names only when a district is already chosen, since the
            // lookup needs a district and a taluka.
            if(selectdistrict_Spinner.getSelectedItemPosition()>0){
                downloadLocalBodyData();
            }

            // For example, position 3 sets type "2" and shows only the division row, while
            // position 4 sets "3" and shows both the division and college rows.
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                localBodyType = "5";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                localBodyType = "4";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setEnabled(true);
                localBodyType = "2";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                wardnumber_EditText.setEnabled(true);
                localBodyType = "3";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                localBodyType = "6";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 6) {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                localBodyType = "1";
            }

            // Positions 1 to 6 clear and unlock the ward field, which division or college
            // selection may have locked.
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 || selectlocalBody_Spinner.getSelectedItemPosition() == 2 || selectlocalBody_Spinner.getSelectedItemPosition() == 3 || selectlocalBody_Spinner.getSelectedItemPosition() == 4 || selectlocalBody_Spinner.getSelectedItemPosition() == 5 || selectlocalBody_Spinner.getSelectedItemPosition() == 6) {
                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);

            }
        }else if (parent.getId() ==R.id.selectDistrict_Spinner) {
            setAssemblyList();

            if(selectdistrict_Spinner.getSelectedItemPosition()>0){
                // The district label itself, not its id, is the key for the taluka lookup.
                showBlockData(selectdistrict_Spinner.getSelectedItem().toString());

                if(selectlocalBody_Spinner.getSelectedItemPosition()>0){
                    downloadLocalBodyData();
                }
            }

        }else if (parent.getId() ==R.id.selectElectionProgram_Spinner){
            // A program or taluka change reloads the names only when both a district and a type
            // are chosen.
            if(selectdistrict_Spinner.getSelectedItemPosition()>0 && selectlocalBody_Spinner.getSelectedItemPosition()>0){
                downloadLocalBodyData();

            }
        }
        else if (parent.getId() ==R.id.selectTaluka_Spinner){
            if(selectdistrict_Spinner.getSelectedItemPosition()>0 && selectlocalBody_Spinner.getSelectedItemPosition()>0){
                downloadLocalBodyData();

            }
        }

        else if (parent.getId() == R.id.selectLocalBody_Name_Spinner) {

            // Loads divisions for the chosen local body id; on any error both extra rows are
            // hidden and the ward is cleared.
            try {
                ArrayList<String> zpdiv = new ArrayList<String>();
                zpdiv = masterAdepter.listOfZpElectrolDivName(getElectionId());
                ArrayAdapter<String> divZpAdapter = new ArrayAdapter<String>(VotingResult.this, R.layout.spinner_item, zpdiv);
                divZpAdapter.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(divZpAdapter);

            } catch (Exception e) {
                e.printStackTrace();
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setText("");

            }

        }
        else if (parent.getId() == R.id.electroalDivName_Spinner) {

            // Division entries are "id#name"; for example "12#North" gives divId "12", and type
            // position 3 also copies "12" into the ward and locks the field.
            String string[] = null;
            try {

                if (electroalDivName_Spinner != null) {
                    string = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                    String string1 = string[0];
                    // An entry without "#" throws here, before divId is assigned, so divId keeps
                    // its previous value.
                    String string2 = string[1];
                    divId = string1;
                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                        wardnumber_EditText.setText(string1);
                        wardnumber_EditText.setEnabled(false);

                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                        string = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                        string1 = string[0];
                        string2 = string[1];
                        // For type position 4, the division id and name pick an edId, which then
                        // keys the college list.
                        String edId = masterAdepter.getEdId(string1, string2);
                        ArrayList<String> coll = new ArrayList<String>();
                        coll = masterAdepter.listOfPsElectrolCollegeName(edId);
                        ArrayAdapter<String> collPsAdapter = new ArrayAdapter<String>(VotingResult.this, R.layout.spinner_item, coll);
                        collPsAdapter.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(collPsAdapter);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (parent.getId() == R.id.electoralCollegeName_Spinner) {
            String string[] = null;
            try {
                if (electroalDivName_Spinner != null) {
                    // The first "#" field of the college entry becomes both the ward and eCollId,
                    // and the ward is locked so it cannot be edited away from that college.
                    string = electoralCollegeName_Spinner.getSelectedItem().toString().split("#");
                    String string1 = string[0];
                    wardnumber_EditText.setText(string1);
                    wardnumber_EditText.setEnabled(false);
                    eCollId = string1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setAssemblyList() {
        int position = selectlocalBody_Spinner.getSelectedItemPosition();
    }

    public void setLocalBodyNameSpinner(int position){

        switch (position) {


            case 0:
                listOfElectionName("", String.valueOf(0));
                break;

            case 1:
                listOfElectionName(getDistrictid(), String.valueOf(5));
                break;

            case 2:
                listOfElectionName(getDistrictid(), String.valueOf(3));
                break;

            case 3:
                listOfElectionName(getDistrictid(), String.valueOf(2));
                break;

            case 4:
                listOfElectionName(getDistrictid(), String.valueOf(10));
                break;

            case 5:
                listOfElectionName(getDistrictid(), String.valueOf(2));
                break;

            default:
                listOfElectionName("", String.valueOf(0));
                break;
        }
    }

    private void setLocalBodySpinnerValuess(int type) {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");

        List<String> localbodyName = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        for (int i = 0; i < localbodyName.size(); i++) {
            typeList.add(localbodyName.get(i));
        }

        ArrayAdapter<String> LocalBodyListAdapter = new ArrayAdapter<String>(VotingResult.this,
                R.layout.spinner_item, typeList);
        LocalBodyListAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(LocalBodyListAdapter);
    }

    /**
     * Shares the type position-to-code mapping with onItemSelected and tries the local master
     * database before the network.
     */
    public void downloadLocalBodyData() {

        int position = selectlocalBody_Spinner.getSelectedItemPosition();
        String distId = getDistrictid();

        int typeId = 0;
        if (position > 0) {
            switch (position) {
                case 1:
                    typeId = 5;
                    break;

                case 2:
                    typeId = 4;
                    break;

                case 3:
                    typeId = 2;
                    break;

                case 4:
                    typeId = 3;
                    break;

                case 5:
                    typeId = 6;
                    break;

                case 6:
                    typeId = 1;
                    break;

                default:
                    typeId = 0;
                    break;
            }
        } else {
            typeId = 0;
        }

        // Needs a selected taluka; callers reach here only when a district is chosen, after
        // showBlockData has set the taluka adapter.
        String Talukaid= selectTaluka_Spinner.getSelectedItem().toString();
        String[] stringtaluka = Talukaid.split("-");
        Talukaid = stringtaluka[0];
        ElecionMasterAdepter electionMasterAdepter=new ElecionMasterAdepter(VotingResult.this);

        // Local body names for the district, the taluka id part before the first "-", and the type
        // code.
        List<String> localbodyName = electionMasterAdepter.getLocalBodyNames(distId,Talukaid, String.valueOf(typeId));

        if (localbodyName.size()>0){
            ArrayList<String> userList = new ArrayList<>();
            try {
                userList.clear();
                userList.add("Select Local Body Name");
                for (int i = 0; i < localbodyName.size(); i++) {
                    userList.add(localbodyName.get(i));
                }
                // The placeholder goes first, so a real name starts at position 1.
                selectLocalBody_Name_Spinner.setItem(userList);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else{
            // The network fallback runs only when a program is chosen and the programs have
            // loaded, because the election id comes from al_elections at position minus one.
            if(selectElectionProgram_Spinner.getSelectedItemPosition()!=0){
                if(al_elections.size()!=0){
                    ElectionProgramBeans electionProgramBeans = al_elections.get(selectElectionProgram_Spinner.getSelectedItemPosition() - 1);
                    String ElectionID = electionProgramBeans.getElection_id();
                    DownloadLocalBodyName downloadLocalBodyName = new DownloadLocalBodyName(VotingResult.this,VotingResult.this);
                    // The outcome arrives in downloadLocalBodyDetailsComplete,
                    // downloadLocalBodyDetailsNoData or downloadLocalBodyDetailsFailed.
                    downloadLocalBodyName.downloadData(distId,Talukaid,ElectionID,typeId);
                }
            }
        }
    }

    /**
     * Turns the selected district label into its code through the database; at position 0 the
     * placeholder label is what gets looked up.
     */
    private String getDistrictid() {
        int districtPosition = selectdistrict_Spinner.getSelectedItemPosition();
        String districtname = selectdistrict_Spinner.getItemAtPosition(districtPosition).toString();
        String district1 = null;
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            district1 = adapter.getDistrictCode(districtname);
        } catch (SQLException e) {
            e.printStackTrace();
            // A SQLException yields "0"; callers that pass the result to Integer.parseInt need a
            // numeric code.
            district1 = "0";
        }
        return district1;
    }

    /**
     * The result comes from whatever the name spinner shows; a null selection throws here, and
     * validate checks for that before a search.
     */
    private String getElectionId() {

        String string = selectLocalBody_Name_Spinner.getSelectedItem().toString();

        if (string.contains("-")) {
            // Splits on every "-"; for the entry "25- Pune" from downloadLocalBodyDetailsComplete,
            // str becomes "25" and str2 becomes " Pune" with its leading space.
            String[] test = string.split("-");
            str = test[0];
            str2 = test[1];
        } else {
            str = string;
        }

        return str;
    }
    /**
     * Same split as getElectionId applied to the taluka entry, writing the same shared str and
     * str2.
     */
    private String getTalukaId() {

        String string = selectTaluka_Spinner.getSelectedItem().toString();

        if (string.contains("-")) {
            String[] test = string.split("-");
            str = test[0];
            str2 = test[1];
        } else {
            str = string;
        }

        return str;
    }

    private void listOfElectionName(String districtId, String type) {
        ArrayList<String> userList = new ArrayList<String>();
        try {
            userList.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            userList = masterAdepter.listOfElectionNames(districtId, type);

            if (userList.size()>0){
                // The LinkedHashSet drops duplicate names while keeping the order in which each
                // first appeared.
                ArrayList<String> filteredList = new ArrayList<String>(new LinkedHashSet<String>(userList));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(VotingResult.this, R.layout.spinner_item,filteredList);
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            }else{
                ArrayList<String> filteredList = new ArrayList<String>(new LinkedHashSet<String>(userList));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(VotingResult.this, R.layout.spinner_item,filteredList);
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Entries are "id-name" in al_elections order after the placeholder, which keeps position p
     * aligned with index p - 1.
     */
    public void setElectionSpinner(){
        List<String> electionType = new ArrayList<>();
        electionType.add("Select Election Program Name");

        for (int i = 0; i < al_elections.size(); i++) {
            electionType.add(al_elections.get(i).getElection_id()+"-"+al_elections.get(i).getElection_name());
        }

        ArrayAdapter<String> ElectionAdapter = new ArrayAdapter<String>(VotingResult.this,
                R.layout.spinner_item, electionType);
        ElectionAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectElectionProgram_Spinner.setAdapter(ElectionAdapter);


    }

    /**
     * Replaces the program list and rebuilds the spinner; the new adapter starts at the
     * placeholder, so the user must choose a program again.
     */
    @Override
    public void downloadElectionDetailsComplete(ArrayList<ElectionProgramBeans> al_elections_programs) {
        al_elections.clear();
        al_elections = al_elections_programs;
        Toast.makeText(VotingResult.this, ""+getString(R.string.download_success),Toast.LENGTH_SHORT).show();
        setElectionSpinner();
    }

    @Override
    public void downloadElectionDetailsNoData() {
        Toast.makeText(VotingResult.this,""+getString(R.string.no_data_found),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadElectionDetailsFailed() {
        Toast.makeText(VotingResult.this, ""+getString(R.string.download_failed),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyDetailsComplete(ArrayList<LocalBodyBeans> al_local_bodys) {
        ArrayList<String> userList = new ArrayList<>();
        try {
            userList.clear();
            userList.add("Select Local Body Name");
            for (int i = 0; i < al_local_bodys.size(); i++) {
                userList.add(al_local_bodys.get(i).getLbid()+"- "+al_local_bodys.get(i).getLbname());
            }
            ArrayAdapter<String> LocalBodyListAdapter = new ArrayAdapter<String>(VotingResult.this,R.layout.spinner_item, userList);
            // setItem receives the list, with the placeholder first.
            selectLocalBody_Name_Spinner.setItem(userList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadLocalBodyDetailsNoData() {
        Toast.makeText(VotingResult.this,""+getString(R.string.no_data_found),Toast.LENGTH_SHORT).show();
        ArrayList<String> userList = new ArrayList<>();
        try {
            userList.clear();
            userList.add("Select Local Body Name");

            ArrayAdapter<String> LocalBodyListAdapter = new ArrayAdapter<String>(VotingResult.this,R.layout.spinner_item, userList);
            selectLocalBody_Name_Spinner.setItem(userList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadLocalBodyDetailsFailed() {
        Toast.makeText(VotingResult.this,""+getString(R.string.download_failed),Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-reads the history so the clicked index refers to the stored rows as they are now.
     */
    @Override
    public void onItemClick(int itemPosition) {
        al_voter_results = adapter.getVoterResults();
        Intent showvoterdataintent = new Intent(VotingResult.this, VotingDownloadShow.class);
        showvoterdataintent.putExtra("LocalID", al_voter_results.get(itemPosition).getLocalbodyid());
        showvoterdataintent.putExtra("WordNo", al_voter_results.get(itemPosition).getWordno());
        // The local body id, ward and type come from the clicked row, while divId, eCollId and
        // str2 come from the current form state.
        showvoterdataintent.putExtra("DIVID", divId);
        showvoterdataintent.putExtra("ECOLLID",eCollId);
        showvoterdataintent.putExtra("LocalBodyType", al_voter_results.get(itemPosition).getLocalbodytypeid());
        showvoterdataintent.putExtra("str2",str2);
        startActivity(showvoterdataintent);
    }

    @Override
    public void onLongClick(int position, Object object) {

    }


    /**
     * Fetches local bodies for one district as JSON over GET; on status 200 it replaces the local
     * body table and sends code 21, on a transport error it sends 11, and statuses 204 and others
     * only close the dialog.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        Context context;
        ProgressDialog dialog;
        String dist;
        DBAdapter dbAdapter;
        Handler handler;

        @SuppressWarnings("deprecation")
        @Override
        protected void onPreExecute() { // show progress dialog
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }


        public downloadLocalBodyTask(Context c, String d, DBAdapter adapter, Handler handler) {
            dist = d;
            dbAdapter = adapter;
            // The dialog is created in the constructor because onPreExecute shows it before the
            // background work starts.
            dialog = new ProgressDialog(c);
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... params) {

            // The district id is appended as the query value.
            String url = "https://api.voterapp.example/Voter_Service/getlocalbodyforEP?districtId=" + dist;

            InputStream is = null;
            HttpURLConnection conn = null;
            StringBuilder sb = new StringBuilder();


            try {
                URL obj = new URL(url);
                conn = (HttpURLConnection) obj.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();


                is = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, which the JSON parse does not need.
                    sb.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure of any kind returns this marker, which onPostExecute checks; the
                // finally block still closes the stream and connection.
                return "error";
            } finally {
                try {
                    if (is != null) is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (conn != null) conn.disconnect();
            }
            return sb.toString();
        }

        /*  after executing the code in the thread */
        @Override
        protected void onPostExecute(String result) {
            int statuscode;
            String message = "";
            List<LocalBodyBeens> localBodyBeenList = new ArrayList<LocalBodyBeens>();
            try {
                if (!result.equals("error")) {
                    JSONObject rootObj = new JSONObject(result);
                    // A body without a StatusCode throws JSONException, which is caught below, and
                    // no handler message is sent.
                    statuscode = rootObj.getInt("StatusCode");


                    // The message is read only for 200 and 204.
                    if (statuscode == 200 || statuscode == 204) {
                        message = rootObj.getString("message");
                    }

                    switch (statuscode) {
                        case 200:

                            JSONArray jsonArray=rootObj.getJSONArray("response");

                            // Existing rows are deleted before parsing, so a JSONException on a
                            // later item leaves the table empty because the insert is skipped.
                            dbAdapter.deleteLocalBodyId();

                            for (int i=0; i<jsonArray.length(); i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();

                                localBodyBeens.setName_E(jsonObject.getString("localBodyName"));
                                localBodyBeens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jsonObject.getInt("districtId"));

                                localBodyBeenList.add(localBodyBeens);
                            }

                            // The database is opened before the batch insert of the parsed rows.
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(localBodyBeenList);

                            // Code 21 makes the handler rebuild the name spinner from the table
                            // that was just refreshed.
                            handler.obtainMessage(21).sendToTarget();
                            break;

                        case 204:
                            break;

                        default:
                            break;
                    }
                } else {
                    // Code 11 makes the handler show the download-failed toast.
                    handler.obtainMessage(11).sendToTarget();
                }

            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();

            }
            // Runs after any return from the try, including the JSON error path, so the blocking
            // dialog does not stay on screen.
            dialog.dismiss();
        }
    }
}

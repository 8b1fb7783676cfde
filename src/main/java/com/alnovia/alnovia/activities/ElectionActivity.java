/*
 * Records election-day progress for one polling booth. The user picks a district, a local body
 * type and name, an election program, an electoral division and college where the type has them,
 * ward and booth numbers and a progress stage, then submits. A submit validates the form, builds
 * an ElectionStatus with GPS coordinates and saves it through DBAdapter; when a connection is
 * found, it posts the newest saved row to the server with Ion. onItemSelected drives a spinner
 * cascade: a district choice starts downloadLocalBodyTask, which rewrites the local body table and
 * signals handler to reload the names, and a name choice loads its divisions and colleges. The
 * program list is fetched once in onCreate and parsed by RequestClass, while the stage list grows
 * with the stages the database reports and is rebuilt after each server reply.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionStatus;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GPSTracker;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * One listener serves all seven spinners registered in onCreate; onItemSelected tells them apart
 * by parent.getId().
 */
public class ElectionActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Set from dbAdapter.getUserNumber() on each submit; InsertElectionData sends this field
     * rather than the value held in the stored record.
     */
    String userNumber;
    DBAdapter dbAdapter;
    EditText remark, wardNoEditText, boothNoEditText;
    private EditText edit_voter_count, challanged_voter_count, edit_cu_deposited, edit_bu_deposited;
    Button submitButton;
    Spinner selectDistrict_Spinner, selectLocalBody_Spinner;
    /**
     * Filled in InsertElectionData from the registration row; uid and token go into every upload
     * payload.
     */
    String token, epid, uid;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ProgressDialog progressDialog;
    private RadioButton rdo_yes,rdo_no;
    ArrayList<String> slist;
    private ElecionMasterAdepter masterAdepter;
    /**
     * Stage id for each position of electionSp, rebuilt by setElectionActivitySpinner; index i
     * always holds i, so the selected position and the stage id coincide, e.g. position 5 maps to
     * stage 5.
     */
    private ArrayList<Integer> listIdActivity;

    private AppRegistrationBeens appRegistrationBeens;
    boolean flag_edit;
    LinearLayout lay_election_v_gone,lay_mock_completed,lay_pollig_end_completed;
    RelativeLayout lay_evm_deposited;

    DBAdapter adapter;
    ArrayList<RoLocalBodyBeans> al_local_body;
    Context context;
    SearchableSpinner selectLocalBody_Name_Spinner;
    Spinner electroalDivName_Spinner,electoralCollegeName_Spinner,selectlocalprogram_Spinner,electionSp;
    TextView txt_wardNo;
    GPSTracker tracker;
    boolean DCLFlag = false;
    /**
     * Coordinates kept as strings, starting at "0"; each submit overwrites them from a new
     * GPSTracker and getLatLong may overwrite them again, so a failed read keeps the values from
     * the previous submit.
     */
    String lat = "0";
    String longi = "0";
    boolean loc;
    /**
     * District display names; position 0 is the "Select District" header, so the district at
     * spinner position p has its id at p - 1 in showDistrictIDList.
     */
    List<String> showDistrictList = new ArrayList<>();

    ArrayList<String> typeList;

    List<Integer> showDistrictIDList = new ArrayList<>();
    int local_id, pos, localbodyid;
    ListView listView;

    LinearLayout electroalDivName_LinearLayout, electoralCollegeName_LinearLayout;
    AddJuniorBeen edit_add_junior_been;
    /**
     * Reassigned in InsertElectionData to the newest saved row; the submit handler builds its own
     * local ElectionStatus instead.
     */
    ElectionStatus electionStatus;

    /**
     * Parallel lists filled by RequestClass: index 0 is the "Select Election Program" placeholder
     * with id 0, and each later entry reads "id-name" beside its numeric id.
     */
    List<String> showprogramList;
    List<Integer> showprogramIdList;
    /**
     * Position of the local body type spinner captured on submit, 1 to 6 once validate passes;
     * InsertElectionData sends it as localBodyType.
     */
    int localBodyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        ActionBar actionBar = getSupportActionBar();
        // Defaults to 0 when the starting intent carries no local_id extra.
        local_id = getIntent().getIntExtra("local_id", 0);
        // Starts an asynchronous download before the views are looked up; its RequestClass
        // callback relies on selectlocalprogram_Spinner and appRegistrationBeens, which this
        // method assigns further down. The string goes out as the stateId query parameter.
        getLocalElectionProgram("27");
        actionBar.setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#3F80C4")));

        txt_wardNo = findViewById(R.id.txt_wardNo);
        electionSp = findViewById(R.id.electionSP);
        remark = findViewById(R.id.remarkText);
        wardNoEditText = findViewById(R.id.wardNo_EditText);
        boothNoEditText = findViewById(R.id.boothNo_EditText);
        submitButton = findViewById(R.id.submitButton);
        listView = findViewById(R.id.serviceslist);
        lay_election_v_gone = findViewById(R.id.lay_election_v_gone);
        lay_pollig_end_completed = findViewById(R.id.lay_pollig_end_completed);
        lay_evm_deposited = findViewById(R.id.lay_evm_deposited);
        lay_mock_completed = findViewById(R.id.lay_mock_completed);
        rdo_yes = findViewById(R.id.rdo_yes);
        rdo_no = findViewById(R.id.rdo_no);


        challanged_voter_count  = findViewById(R.id.challanged_voter_count);
        edit_voter_count  = findViewById(R.id.edit_voter_count);
        edit_cu_deposited  = findViewById(R.id.edit_cu_deposited);
        edit_bu_deposited  = findViewById(R.id.edit_bu_deposited);
        al_local_body = new ArrayList<RoLocalBodyBeans>();
        context = ElectionActivity.this;
        // Two handles come from DBAdapter.getInstance, one built with the activity and one with
        // the application context; both are opened here, and the rest of the class reads through
        // either.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();

        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        selectlocalprogram_Spinner = findViewById(R.id.selectlocalprogram_Spinner);

        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);

        /*listener*/
        selectDistrict_Spinner.setOnItemSelectedListener(this);
        // Listeners are attached before any adapter is set, so the selections that
        // showDistrictData and showLocalBodayData make below also pass through onItemSelected and
        // start the cascade.
        electionSp.setOnItemSelectedListener(this);
        selectlocalprogram_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ElectionActivity.this);
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());

        // Fills the district spinner from the local table and preselects the officer's district;
        // showLocalBodayData then preselects the registered local body type.
        showDistrictData();
        showLocalBodayData();

        edit_add_junior_been = dbAdapter.getJuniorById("0");
        edit_add_junior_been.getEpname();

        appRegistrationBeens = new AppRegistrationBeens();
        // The registration row supplies the program preselected in setElectionProgramSpinner.
        appRegistrationBeens = adapter.getAppRegiRoleData();


        // Newest saved record, or null when none exists; when present, its ward and booth numbers
        // prefill the form for the next stage.
        final ElectionStatus lastElectionStatus = adapter.getElectionDataLast();
        if(lastElectionStatus!=null){
        wardNoEditText.setText(lastElectionStatus.getWardNo());
        boothNoEditText.setText(lastElectionStatus.getBoothNo());
        }

        // Builds the stage list from the stages dbAdapter reports as stored.
        setElectionActivitySpinner( lastElectionStatus);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // validate shows a toast for the first failing field and returns false,
                    // leaving the form untouched.
                    if (validate()) {
                        //for insert
                        userNumber = dbAdapter.getUserNumber();
                        // Stage id of the selected row; because listIdActivity holds its own
                        // index, a choice at position 3 gives 3 and the stored name "Mock
                        // Completed".
                        int intValue = (listIdActivity.get(electionSp.getSelectedItemPosition()));
                        String electionstatusname = getElectionStatusName(intValue);
                        // Local body names read "id-name", so only the text before the first
                        // hyphen is kept: "123-Some Council" gives "123", which is uploaded as
                        // localBodyId.
                        String localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                        String[] localBodyList = localbody.split("-");
                        // Kept in the field for InsertElectionData; in the fixed list of
                        // showLocalBodayData, 4 is Zilla Parishad and 5 is Panchayat Samiti.
                        localBodyType = selectLocalBody_Spinner.getSelectedItemPosition();
                        localbody = localBodyList[0];

                        ElectionStatus electionStatus = new ElectionStatus();
                        electionStatus.setElectionStatusid(intValue);
                        electionStatus.setElectionstatusname(electionstatusname);
                        electionStatus.setRemark(remark.getText().toString().trim());
                        electionStatus.setUserno(userNumber);
                        electionStatus.setInserted(getDate());
                        electionStatus.setLocalbody(localbody);
                        electionStatus.setWardNo(wardNoEditText.getText().toString().trim());
                        electionStatus.setBoothNo(boothNoEditText.getText().toString().trim());
                        electionStatus.setDistId(getDistrictid());
                        electionStatus.setRoleId(adapter.getUserDesignation());
                        electionStatus.setEdit_voter_count(edit_voter_count.getText().toString());
                        electionStatus.setEdit_cu_deposited(edit_cu_deposited.getText().toString());
                        electionStatus.setEdit_bu_deposited(edit_bu_deposited.getText().toString());
                        electionStatus.setChallanged_voter_count(challanged_voter_count.getText().toString());
                        // Mock cleared is 0 only when No is checked; for every other stage, where
                        // the radios are hidden and unchecked, it is stored as 1.
                        if (rdo_no.isChecked()){
                            electionStatus.setMock_cleared(0);
                        }else {
                            electionStatus.setMock_cleared(1);
                        }
                        // Defaults for local body types without divisions; only positions 4 and 5
                        // overwrite them below.
                        electionStatus.setDivname("0");
                        electionStatus.setCollegename("0");

                        // Zilla Parishad keeps only the division, cut at its first '#', so
                        // "first#second" stores "first". An empty division spinner makes
                        // getSelectedItem null and ends the submit in the outer catch.
                        if (selectLocalBody_Spinner.getSelectedItemPosition() == 4) {
                            String localbodydivname = electroalDivName_Spinner.getSelectedItem().toString();
                            String[] localBodyDiv = localbodydivname.split("#");
                            localbodydivname = localBodyDiv[0];
                            electionStatus.setDivname(localbodydivname);
                        }

                        // Panchayat Samiti stores both the division and the college, each cut at
                        // its first '#'.
                        if (selectLocalBody_Spinner.getSelectedItemPosition() == 5) {
                            String localbodydivname = electroalDivName_Spinner.getSelectedItem().toString();
                            String[] localBodyDiv = localbodydivname.split("#");
                            localbodydivname = localBodyDiv[0];
                            electionStatus.setDivname(localbodydivname);


                            String localbodycollegename = electoralCollegeName_Spinner.getSelectedItem().toString();
                            String[] localBodycol = localbodycollegename.split("#");
                            localbodycollegename = localBodycol[0];
                            electionStatus.setCollegename(localbodycollegename);
                        }

                        //lat long
                        tracker = new GPSTracker(context);
                        // A new tracker is read on each submit; any exception leaves lat and longi
                        // at their earlier values.
                        try {


                            lat = String.valueOf(Double.toString(tracker.getLatitude()));
                            longi = String.valueOf(Double.toString(tracker.getLongitude()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Double.toString of a zero latitude is "0.0", which sends the user
                        // through getLatLong. If that shows the GPS dialog, lat and longi change
                        // only when Yes is tapped, which happens after this handler has gone on to
                        // store its values.
                        if (lat.equals("0.0")) {
                            getLatLong();
                        }
                        electionStatus.setLatitude(lat);
                        electionStatus.setLongitude(longi);
                        // Unlike inserted, which holds the yyyy-MM-dd date from getDate, this
                        // timestamp uses the device locale's default date-time format.
                        DateFormat dateFormat = DateFormat.getDateTimeInstance();
                        electionStatus.setDateTimeWhenSaved(dateFormat.format(Calendar.getInstance().getTime()));

                        // The record is saved locally before any upload, so it is kept even when
                        // offline. InsertElectionData builds its payload from
                        // adapter.getElectionDataLast() (this record, the newest row) rather than
                        // from this object, so this insert has to come first.
                        dbAdapter.insertElectionStatus(electionStatus);
                        /*InsertIn to server if internet is available*/
                        CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(ElectionActivity.this);
                        // Without a connection the record stays only in the local table and the
                        // form is not cleared; InsertElectionData checks connectivity once more
                        // itself.
                        boolean internetInfo = connectClass.checkConnectivity();
                        if (internetInfo) {
                            // clearData runs as soon as the upload has been started, not after it
                            // succeeds, and it only empties the remark.
                            InsertElectionData( lastElectionStatus);
                            clearData();
                        } else {
                            connectClass.noNetwork();
                        }

                    }
                } catch (Exception e) {
                    // Any runtime failure, such as a null spinner item, lands here with a generic
                    // toast; if it comes after insertElectionStatus, the local row is already
                    // saved.
                    e.printStackTrace();
                    Toast.makeText(ElectionActivity.this, "Error", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    /**
     * Offers "Please Select" and stage 1 by default, and each stage n from 1 to 5 that dbAdapter
     * reports as available extends the list to n + 1 stages. The checks run independently and
     * later blocks replace earlier lists, so the highest reported stage decides: data for stages 1
     * and 2 yields positions 0 to 3, ending at "Mock Poll Completed". Stage 6 gives the same seven
     * entries as stage 5, so the list never goes past "EVM Deposited At HQ".
     */
    private void setElectionActivitySpinner(ElectionStatus electionStatus) {
            List<String> serviceslist =new ArrayList<>();
            serviceslist.add("Please Select");
            serviceslist.add("Material Received and Left for Polling Station");
        listIdActivity= new ArrayList<>();
            listIdActivity.add(0);
            listIdActivity.add(1);

        boolean electionDataAvailable = dbAdapter.getElectionDataAvailable(1);
        if (electionDataAvailable){
            serviceslist =new ArrayList<>();
            serviceslist.add("Please Select");
            serviceslist.add("Material Received and Left for Polling Station");
            serviceslist.add("Reached And Prepared Booth");
            listIdActivity= new ArrayList<>();
            listIdActivity.add(0);
            listIdActivity.add(1);
            listIdActivity.add(2);
        }
        boolean electionDataAvailable2 = dbAdapter.getElectionDataAvailable(2);
        if (electionDataAvailable2){
            serviceslist =new ArrayList<>();
            serviceslist.add("Please Select");
            serviceslist.add("Material Received and Left for Polling Station");
            serviceslist.add("Reached And Prepared Booth");
            serviceslist.add("Mock Poll Completed");
            listIdActivity= new ArrayList<>();
            listIdActivity.add(0);
            listIdActivity.add(1);
            listIdActivity.add(2);
            listIdActivity.add(3);
        }

        boolean electionDataAvailable3 = dbAdapter.getElectionDataAvailable(3);
        if (electionDataAvailable3){
            serviceslist =new ArrayList<>();
            serviceslist.add("Please Select");
            serviceslist.add("Material Received and Left for Polling Station");
            serviceslist.add("Reached And Prepared Booth");
            serviceslist.add("Mock Poll Completed");
            serviceslist.add("Polling Started");
            listIdActivity= new ArrayList<>();
            listIdActivity.add(0);
            listIdActivity.add(1);
            listIdActivity.add(2);
            listIdActivity.add(3);
            listIdActivity.add(4);
        }

        boolean electionDataAvailable4 = dbAdapter.getElectionDataAvailable(4);
        if (electionDataAvailable4){
            serviceslist =new ArrayList<>();
            serviceslist.add("Please Select");
            serviceslist.add("Material Received and Left for Polling Station");
            serviceslist.add("Reached And Prepared Booth");
            serviceslist.add("Mock Poll Completed");
            serviceslist.add("Polling Started");
            serviceslist.add("Polling Ended");
            listIdActivity= new ArrayList<>();
            listIdActivity.add(0);
            listIdActivity.add(1);
            listIdActivity.add(2);
            listIdActivity.add(3);
            listIdActivity.add(4);
            listIdActivity.add(5);
        }

        boolean electionDataAvailable5 = dbAdapter.getElectionDataAvailable(5);
        if (electionDataAvailable5){
            serviceslist =new ArrayList<>();
            serviceslist.add("Please Select");
            serviceslist.add("Material Received and Left for Polling Station");
            serviceslist.add("Reached And Prepared Booth");
            serviceslist.add("Mock Poll Completed");
            serviceslist.add("Polling Started");
            serviceslist.add("Polling Ended");
            serviceslist.add("EVM Deposited At HQ");
            listIdActivity= new ArrayList<>();
            listIdActivity.add(0);
            listIdActivity.add(1);
            listIdActivity.add(2);
            listIdActivity.add(3);
            listIdActivity.add(4);
            listIdActivity.add(5);
            listIdActivity.add(6);
        }

        boolean electionDataAvailable6 = dbAdapter.getElectionDataAvailable(6);
        if (electionDataAvailable6){
            serviceslist =new ArrayList<>();
            serviceslist.add("Please Select");
            serviceslist.add("Material Received and Left for Polling Station");
            serviceslist.add("Reached And Prepared Booth");
            serviceslist.add("Mock Poll Completed");
            serviceslist.add("Polling Started");
            serviceslist.add("Polling Ended");
            serviceslist.add("EVM Deposited At HQ");
            listIdActivity= new ArrayList<>();
            listIdActivity.add(0);
            listIdActivity.add(1);
            listIdActivity.add(2);
            listIdActivity.add(3);
            listIdActivity.add(4);
            listIdActivity.add(5);
            listIdActivity.add(6);
        }

        // Setting a new adapter returns electionSp to its first entry, so the user must pick a
        // stage again.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, serviceslist); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        electionSp.setAdapter(spinnerArrayAdapter);

    }

    /**
     * Only the remark is emptied; ward, booth and the count fields keep their text for the next
     * stage.
     */
    private void clearData( ) {
          remark.setText("");

    }

    /**
     * Uploads one record as a one-element JSON array. Most payload fields come from
     * adapter.getElectionDataLast(), the record just saved. userNo, epId and localBodyType come from the activity's current
     * state, so userNumber and localBodyType must be set before this is called.
     */
    private void InsertElectionData(final ElectionStatus lastElectionStatus) {

        // Receives a JSON array body; the reply is read as a string and then parsed as a JSON
        // object carrying StatusCode.
        String urlStringNEW1 = "https://api.election-app.example/Election_App/addorupdateelectiondata";
        System.out.println(urlStringNEW1);

        boolean internetInfo = checkWifi_mobileConnectClass.checkConnectivity();

        if (internetInfo) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait..");
            progressDialog.setTitle("Uploading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The registration row is read again so that the uid and token sent are current.
            appRegistrationBeens = new AppRegistrationBeens();
            appRegistrationBeens = adapter.getAppRegiRoleData();

            uid = appRegistrationBeens.getUid();
            token = appRegistrationBeens.getToken();
            epid = appRegistrationBeens.getElectionProgramid();
            electionStatus = new ElectionStatus();
            // Replaces the field with the newest local row; its getID() is sent as localTableId.
            electionStatus = adapter.getElectionDataLast();


            JsonArray jsonOuterArray = new JsonArray();
            JsonObject jsonInner = new JsonObject();
            // id is always "0" in this payload.
            jsonInner.addProperty("id", "0");
            jsonInner.addProperty("electionStatusId", electionStatus.getElectionStatusid());
            jsonInner.addProperty("electionStatusName", electionStatus.getElectionstatusname());
            jsonInner.addProperty("remarks", electionStatus.getRemark());
            // userNo comes from the field set on submit, not from the stored record.
            jsonInner.addProperty("userNo", userNumber);
            jsonInner.addProperty("localBodyId", electionStatus.getLocalbody());
            jsonInner.addProperty("wardNo", electionStatus.getWardNo());
            jsonInner.addProperty("boothNo", electionStatus.getBoothNo());
            jsonInner.addProperty("distId", electionStatus.getDistId());
            jsonInner.addProperty("roleId", electionStatus.getRoleId());
            jsonInner.addProperty("divName", electionStatus.getDivname());
            jsonInner.addProperty("collegeName",electionStatus.getCollegename());
            jsonInner.addProperty("latitude", electionStatus.getLatitude());
            jsonInner.addProperty("longitude", electionStatus.getLongitude());
            jsonInner.addProperty("dateTimeWhenSaved", electionStatus.getDateTimeWhenSaved());
            jsonInner.addProperty("challangedVoterCount", electionStatus.getChallanged_voter_count());
            jsonInner.addProperty("editVoterCount", electionStatus.getEdit_voter_count());
            jsonInner.addProperty("editCuDeposited", electionStatus.getEdit_cu_deposited());
            jsonInner.addProperty("editBuDeposited", electionStatus.getEdit_bu_deposited());
            jsonInner.addProperty("mockCleared", electionStatus.getMock_cleared());
            jsonInner.addProperty("uId", uid);
            jsonInner.addProperty("token", token);
            // epId is the text before the first hyphen of the selected program entry, e.g.
            // "7-General" gives "7".
            jsonInner.addProperty("epId", selectlocalprogram_Spinner.getSelectedItem().toString().split("-")[0]);

            jsonInner.addProperty("localBodyType", localBodyType);

            jsonInner.addProperty("localTableId", electionStatus.getID());

            jsonOuterArray.add(jsonInner);

            System.out.println(jsonOuterArray);
            Ion.with(ElectionActivity.this)
                    .load(urlStringNEW1)
                    .setJsonArrayBody(jsonOuterArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            try {
                                // Dismissed before any check, so the dialog closes on every reply,
                                // including a null result.
                                progressDialog.dismiss();
                                System.out.println(result);
                                // A null result, as when the request fails, ends here with no
                                // toast; the exception argument is not inspected.
                                if (result == null) {
                                    return;
                                }
                                JSONObject jsonObject = new JSONObject(result);
                                // StatusCode 200 rebuilds the stage list and shows a toast once
                                // per element of "response", so an empty array shows nothing; 204
                                // shows one toast and rebuilds; any other code does nothing
                                // visible.
                                if (jsonObject.getInt("StatusCode") == 200) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                             setElectionActivitySpinner(lastElectionStatus);
                                            Toast.makeText(ElectionActivity.this, "Insertion Successful", Toast.LENGTH_SHORT).show();

                                    }
                                }
                                else if (jsonObject.getInt("StatusCode") == 204) {
                                    Toast.makeText(ElectionActivity.this, "Updated Successful", Toast.LENGTH_SHORT).show();
                                    setElectionActivitySpinner(lastElectionStatus);

                                }

                            } catch (JSONException e1) {
                                // Reached when the reply is not JSON or lacks StatusCode or
                                // response; the dialog is closed and the error is only printed.
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }


                        }
                    });


        } else {
            progressDialog.dismiss();
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns today's date in the device's default time zone as a four-digit year, month and day
     * joined by hyphens; it is stored as inserted.
     */
    private String getDate() {
        Date d = Calendar.getInstance().getTime(); // Now

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateNow = sdf.format(d);
        return dateNow;
    }

    /**
     * Maps stage ids 1 to 6 to the names saved and uploaded; any other id, 0 included, returns
     * null, which validate prevents on submit by rejecting position 0. The stored names for 3 and
     * 4 differ from the labels shown in the stage spinner.
     */
    public String getElectionStatusName(int i) {

        String status = null;
        switch (i) {
            case 1:
                status = "Material Received and Left for Polling Station";
                break;
            case 2:
                status = "Reached And Prepared Booth";
                break;
            case 3:
                status = "Mock Completed";
                break;
            case 4:
                status = "Polling Started (Addon)";
                break;
            case 5:
                status = "Polling Ended";
                break;
            case 6:
                status = "EVM Deposited At HQ";
                break;
        }

        return status;
    }


    /**
     * Resets both program lists before the request so that RequestClass appends to empty lists;
     * the non-cancelable dialog is local and is handed to RequestClass, which dismisses it.
     */
    public void getLocalElectionProgram(String stateId) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        String urlStringElecProgram = "https://api.election-app.example/Election_App/getelectionprogram?stateId=" + stateId;
        Ion.with(ElectionActivity.this)
                .load(urlStringElecProgram).asJsonObject().setCallback(new RequestClass(ElectionActivity.this, progressDialog));

    }

    /**
     * Preselects the registered program by comparing its id string with the decimal form of each
     * id, e.g. registered "7" with ids [0, 5, 7] selects position 2; no match or no registered id
     * leaves the placeholder at 0.
     */
    private void setElectionProgramSpinner(List<String> showprogramList, List<Integer> showprogramIdList) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, showprogramList); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalprogram_Spinner.setAdapter(spinnerArrayAdapter);

        int id = 0;
        if (appRegistrationBeens.getElectionProgramid() != null) {
            for (int i = 0; i < showprogramIdList.size(); i++) {
                if (appRegistrationBeens.getElectionProgramid().equals(String.valueOf(showprogramIdList.get(i)))) {
                    id = i;
                    break;
                }
            }

            if (showprogramIdList.size() > id)
                selectlocalprogram_Spinner.setSelection(id);
        }

    }

    /**
     * Checks the fields in screen order and stops at the first failure, so each submit shows at
     * most one toast. The stage-specific checks run only after every common field passes, and they
     * rely on the stage id equalling the position.
     */
    public boolean validate() {
        boolean valid = true;

        if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
            valid = false;

            Toast.makeText(ElectionActivity.this, "Please select district", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(ElectionActivity.this, "Please select local body", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null
                || selectLocalBody_Name_Spinner.getSelectedItem().toString().equals("")) {
            // Reached when the name spinner is empty, for example for a type with no stored local
            // bodies, because getSelectedItem is then null.
            valid = false;
            Toast.makeText(ElectionActivity.this, "Please select local body name", Toast.LENGTH_SHORT).show();
        } else if (selectlocalprogram_Spinner.getSelectedItem() == null
                || selectlocalprogram_Spinner.getSelectedItemPosition() == 0) {
            // Position 0 is the placeholder; a null item means the program download has not filled
            // the spinner.
            valid = false;
            Toast.makeText(ElectionActivity.this, "" + getString(R.string.select_election_program), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(wardNoEditText.getText().toString().trim())) {
            valid = false;
            Toast.makeText(ElectionActivity.this, "Please enter ward no", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(boothNoEditText.getText().toString().trim())) {
            valid = false;
            Toast.makeText(ElectionActivity.this, "Please enter booth no", Toast.LENGTH_SHORT).show();
        } else if (electionSp.getSelectedItemPosition() == 0) {
            valid = false;

            Toast.makeText(ElectionActivity.this, "Please select election service", Toast.LENGTH_SHORT).show();

        } else {

            // Stage 3 needs one of the mock-cleared radios, stage 5 needs both voter counts and
            // stage 6 needs both unit counts; the extra fields of other stages are not checked.
            if (listIdActivity.get(electionSp.getSelectedItemPosition()) == 3) {
                if (!rdo_no.isChecked() && !rdo_yes.isChecked()) {
                    valid = false;

                    Toast.makeText(ElectionActivity.this, "Please select Vote of Mock Cleared or not", Toast.LENGTH_SHORT).show();

                }

            } else if (listIdActivity.get(electionSp.getSelectedItemPosition()) == 5) {
                if (TextUtils.isEmpty(edit_voter_count.getText().toString().trim())) {
                    valid = false;
                    Toast.makeText(ElectionActivity.this, "Please enter Tender Voter Count", Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(challanged_voter_count.getText().toString().trim())) {
                    valid = false;
                    Toast.makeText(ElectionActivity.this, "Please enter Challenged Voter Count", Toast.LENGTH_SHORT).show();

                }
            } else if (listIdActivity.get(electionSp.getSelectedItemPosition()) == 6) {
                if (TextUtils.isEmpty(edit_cu_deposited.getText().toString().trim())) {
                    valid = false;
                    Toast.makeText(ElectionActivity.this, "Please enter No.of Control Unit \n(CU) Deposited", Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(edit_bu_deposited.getText().toString().trim())) {
                    valid = false;
                    Toast.makeText(ElectionActivity.this, "Please enter No.of Ballet Unit\n (BU) Deposited", Toast.LENGTH_SHORT).show();

                }
            }
        }

        return valid;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens the report screen; super.onOptionsItemSelected still runs for every item.
        if (id == R.id.action_ShowElectionReport) {
            startActivity(new Intent(ElectionActivity.this, ElectionActivityReportOld.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rows come from the local district table; the name list gets a header but the id list does
     * not, so the two are offset by one. An empty table leaves the district list cleared and no
     * adapter set.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));

                    showDistrictIDList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ElectionActivity.this,
                            R.layout.spinner_item, showDistrictList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    selectDistrict_Spinner.setAdapter(dataAdapter);
                } while (cursor.moveToNext());
            }
        } else {
            showDistrictList.clear();

        }
        cursor.close();

        int districtId = 0;
        // The registration data gives the officer's district id, which must parse as an integer; a
        // match at id index i selects spinner position i + 1, e.g. ids [501, 502] with "502"
        // select position 2. No match leaves the header selected.
        String distId = adapter.getAppRegiData().getOFFICERDISTRICTID();
        if (!distId.equals("") && distId != null) {
            for (int i = 0; i < showDistrictIDList.size(); i++) {
                if (showDistrictIDList.get(i) == Integer.parseInt(distId)) {
                    districtId = i + 1;
                    break;
                }
            }
        }
        if (districtId != 0)
            selectDistrict_Spinner.setSelection(districtId);
    }

    /**
     * The list order is the local body type code used across this class: a type's position is what
     * getLocalBodyNames receives, what localBodyType uploads, and what the Zilla Parishad (4) and
     * Panchayat Samiti (5) branches test.
     */
    private void showLocalBodayData() {
        List<String> loaclBodayList = new ArrayList<String>();
        loaclBodayList.clear();
        loaclBodayList.add("Select Localbody");
        loaclBodayList.add("Municipal Corporation");
        loaclBodayList.add("Municipal Council");
        loaclBodayList.add("Nagar Panchayat");
        loaclBodayList.add("Zilla Parishad");
        loaclBodayList.add("Panchayat Samiti");
        loaclBodayList.add("Gram Panchayat");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ElectionActivity.this,
                R.layout.spinner_item, loaclBodayList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(dataAdapter);


        // CLOCALBODYTYPE is used directly as a position, so "4" preselects Zilla Parishad; it must
        // parse as an integer.
        String localbodyType = dbAdapter.getAppRegiData().getCLOCALBODYTYPE();
        if (!localbodyType.equals("") && localbodyType != null) {
            int posLocalBodyType = Integer.parseInt(localbodyType);
            selectLocalBody_Spinner.setSelection(posLocalBodyType);
        }
    }

    /**
     * Fetches names from ElecionMasterAdepter for a district and program name and sets them on the
     * local body name spinner with duplicates removed in first-seen order, e.g. [A, B, A] becomes
     * [A, B]. Both branches do the same work, the method returns null in every case, and any
     * exception is only printed.
     */
    private ArrayAdapter<String> listOfElectionName(String district, String epname) {

        ArrayList<String> slist = new ArrayList<>();
        try {
            slist.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            slist = masterAdepter.listofelectionName(district, epname);
            if (slist.size() > 0) {
                ArrayList<String> uniqueArras = new ArrayList<>(new LinkedHashSet<>(slist));
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, uniqueArras);
                selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter);
            } else {
                ArrayList<String> uniqueArras = new ArrayList<>(new LinkedHashSet<>(slist));
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, uniqueArras);
                selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A positive type position reloads names from the database for the selected district and type.
     * Position 0 sets an empty adapter, and because that list stays empty, the preselection loop
     * below makes no selection.
     */
    public void setLocalBodyNameSpinner(int position) {
        if (position > 0) {
            setLocalBodySpinnerValuess(selectDistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> slist = new ArrayList<>();
            slist.clear();
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ElectionActivity.this,
                    R.layout.spinner_item, slist);
            dataAdapter.notifyDataSetChanged();
            dataAdapter.clear();
            selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
            String localbodyName = adapter.getAppRegiData().getCLOCALBODYNAME();
            String localbodyid = adapter.getAppRegiData().getCLOCALBODYID();
            if (!localbodyid.equals("") && localbodyid != null) {
                if (slist.size() > 0) {
                    int pos = 0;
                    for (int i = 0; i < slist.size(); i++) {
                        String strng = slist.get(i);
                        String[] ids = strng.split("-");
                        String id = ids[0];
                        if (id.equals(localbodyid)) {
                            pos = i;
                            break;
                        }
                    }
                    selectLocalBody_Name_Spinner.setSelection(pos);
                }
            }
        }
    }

    /**
     * The query uses the code returned by getDistrictid() together with the type position; each
     * returned entry reads "id-name".
     */
    private void setLocalBodySpinnerValuess(final int districtId) {
        typeList = new ArrayList<String>();

        List<String> list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < list.size(); i++) {

            typeList.add(list.get(i));


        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, typeList); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter);

        // Preselects the registered local body by the text before the first hyphen, e.g. items
        // ["10-X", "12-Y"] with id "12" select position 1; no match falls back to position 0.
        String localbodyName = adapter.getAppRegiData().getCLOCALBODYNAME();
        String localbodyid = adapter.getAppRegiData().getCLOCALBODYID();
        if (!localbodyid.equals("") && localbodyid != null) {
            if (list.size() > 0) {
                int pos = 0;
                for (int i = 0; i < list.size(); i++) {
                    String strng = list.get(i);
                    String[] ids = strng.split("-");
                    String id = ids[0];
                    if (id.equals(localbodyid)) {
                        pos = i;
                        break;
                    }
                }
                selectLocalBody_Name_Spinner.setSelection(pos);
            }

        }
    }


    /**
     * Same fixed type list as showLocalBodayData, but with no preselection.
     */
    public void setLocalBodySpinnerValues() {

        List<String> serviceslist = new ArrayList<>();
        serviceslist.clear();
        serviceslist.add("Select Localbody");
        serviceslist.add("Municipal Corporation");
        serviceslist.add("Municipal Council");
        serviceslist.add("Nagar Panchayat");
        serviceslist.add("Zilla Parishad");
        serviceslist.add("Panchayat Samiti");
        serviceslist.add("Gram Panchayat");

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, serviceslist);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Resolves the district through the database by its selected display name rather than by
     * position; a SQLException gives "0". Callers pass the result to Integer.parseInt, so it has
     * to be numeric.
     */
    private String getDistrictid() {

        int districtId = selectDistrict_Spinner.getSelectedItemPosition();
        String districtName = selectDistrict_Spinner.getItemAtPosition(districtId).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            String districtCode = adapter.getDistrictCode(districtName);
            return districtCode;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.selectLocalBody_Spinner) {


            // Type 0 empties the name spinner; the list here is always empty, so no registered
            // body is preselected.
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 0) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> uniqueArras = new ArrayList<>(new LinkedHashSet<>(list));
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, uniqueArras);
                selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter);
                String localbodyName = adapter.getAppRegiData().getCLOCALBODYNAME();
                String localbodyid = adapter.getAppRegiData().getCLOCALBODYID();
                if (!localbodyid.equals("") && localbodyid != null) {
                    if (list.size() > 0) {
                        int pos = 0;
                        for (int i = 0; i < list.size(); i++) {
                            String strng = list.get(i);
                            String[] ids = strng.split("-");
                            String bodyId = ids[0];
                            if (bodyId.equals(localbodyid)) {
                                pos = i;
                                break;
                            }
                        }
                        selectLocalBody_Name_Spinner.setSelection(pos);
                    }

                }

            } else {
                // Any real type reloads the names for the currently selected district.
                DCLFlag = true;
                setLocalBodyNameSpinner(position);
            }


            /*Electoral division for Zilla Parishad, division and college for Panchayat Samiti*/
            switch (selectLocalBody_Spinner.getSelectedItemPosition()) {
                case 4:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    break;
                case 5:
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    break;
            }
            // Types without divisions reopen the ward field and restore its labels, undoing the
            // lock applied when a division or college filled it.
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 0
                    || selectLocalBody_Spinner.getSelectedItemPosition() == 1
                    || selectLocalBody_Spinner.getSelectedItemPosition() == 2
                    || selectLocalBody_Spinner.getSelectedItemPosition() == 3
                    || selectLocalBody_Spinner.getSelectedItemPosition() == 6) {
                wardNoEditText.setEnabled(true);
                wardNoEditText.setTextColor(Color.BLACK);
                wardNoEditText.setHint(getString(R.string.enter_ward_no));
                txt_wardNo.setText(getString(R.string.ward_No));
            }
            // For types 4 and 5 only the label and hint change here; the ward field is filled and
            // locked from the division or college spinner.
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 4) {
                txt_wardNo.setText(getString(R.string.zp_No));
                wardNoEditText.setHint(getString(R.string.enter_zp_number));
            } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 5) {
                txt_wardNo.setText(getString(R.string.ps_No));
                wardNoEditText.setHint(getString(R.string.enter_ps_coll_number));
            }
            selectLocalBody_Spinner.getSelectedItemPosition();


        } else if (parent.getId() == R.id.selectDistrict_Spinner) {

            // The names are first reloaded from rows already stored; when the device is online and
            // a real district is chosen, downloadLocalBodyTask refreshes the table and message 21
            // reloads the names again.
            DCLFlag = true;
            setAssemblyList();


            boolean internetInfo = checkWifi_mobileConnectClass.checkConnectivity();
            if (internetInfo) {
                if (position != 0) {
                    // The activity is passed as the context for the task's progress dialog.
                    new downloadLocalBodyTask(ElectionActivity.this, getDistrictid(), adapter, handler).execute();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        } else if (parent.getId() == R.id.electionSP) {
            // Only position 3 (the mock-cleared radios), 5 (the voter counts) and 6 (the unit
            // deposit counts) show an extra layout, and lay_election_v_gone stays hidden for every
            // position. Positions match stage ids, which validate also relies on.
            if (position == 0) {
                lay_election_v_gone.setVisibility(View.GONE);
                lay_mock_completed.setVisibility(View.GONE);
                lay_pollig_end_completed.setVisibility(View.GONE);
                lay_evm_deposited.setVisibility(View.GONE);
            }
            else if (position == 1) {
                lay_election_v_gone.setVisibility(View.GONE);
                lay_mock_completed.setVisibility(View.GONE);
                lay_pollig_end_completed.setVisibility(View.GONE);
                lay_evm_deposited.setVisibility(View.GONE);
            }
            else if (position == 2) {
                lay_election_v_gone.setVisibility(View.GONE);
                lay_mock_completed.setVisibility(View.GONE);
                lay_pollig_end_completed.setVisibility(View.GONE);
                lay_evm_deposited.setVisibility(View.GONE);
            }
            else if (position == 3) {
                lay_election_v_gone.setVisibility(View.GONE);
                lay_mock_completed.setVisibility(View.VISIBLE);
                lay_pollig_end_completed.setVisibility(View.GONE);
                lay_evm_deposited.setVisibility(View.GONE);
            } else if (position == 4) {
                lay_election_v_gone.setVisibility(View.GONE);
                lay_mock_completed.setVisibility(View.GONE);
                lay_pollig_end_completed.setVisibility(View.GONE);
                lay_evm_deposited.setVisibility(View.GONE);
            }
            else if (position == 5) {
                lay_election_v_gone.setVisibility(View.GONE);
                lay_mock_completed.setVisibility(View.GONE);

                lay_pollig_end_completed.setVisibility(View.VISIBLE);
                lay_evm_deposited.setVisibility(View.GONE);
            }
            else if (position == 6) {
                lay_election_v_gone.setVisibility(View.GONE);
                lay_mock_completed.setVisibility(View.GONE);
                lay_evm_deposited.setVisibility(View.VISIBLE);

                lay_pollig_end_completed.setVisibility(View.GONE);
            }

        } else if (parent.getId() == R.id.selectTaluka_Spinner) {

        } else if (parent.getId() == R.id.selectLocalBody_Name_Spinner) {
            try {
                DCLFlag = true;

                // Divisions are listed for the local body id, the text before the first hyphen of
                // the selected name; a null item throws inside getElectionId and the exception is
                // only printed.
                ArrayList<String> slist = masterAdepter.listOfElectrolDivName(getElectionId());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, slist);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(spinnerArrayAdapter);
            }catch (Exception e){e.printStackTrace();}

        } else if (parent.getId() == R.id.electroalDivName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // Items read "first#second"; an item without '#' throws at separated[1], and
                    // the catch leaves the ward field unchanged.
                    String electroal_div_name = electroalDivName_Spinner.getSelectedItem().toString();
                    String[] separated = electroal_div_name.split("#");
                    electroal_div_name = separated[0];
                    String electionDivNameId = separated[1];

                    // For Zilla Parishad the first segment becomes the ward number and the field
                    // is locked; submit later reads the same segment as divname.
                    if (selectLocalBody_Spinner.getSelectedItemPosition() == 4) {
                        wardNoEditText.setText(electroal_div_name);
                        wardNoEditText.setEnabled(false);
                    } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 5) {
                        String elecDivName = electroalDivName_Spinner.getSelectedItem().toString();
                        String[] sepDate = elecDivName.split("#");


                        // For Panchayat Samiti, the first segment and the local body id look up
                        // two college ids, and their colleges fill the college spinner, whose
                        // selection then fills the ward field.
                        String divId = sepDate[0];
                        ElectoralDivAndElectoralCollClass electoralCollegeId = masterAdepter.getElectoralCollegeId(divId, getElectionId());
                        ArrayList<String> electoralCollegeNameList = masterAdepter.listOfElectrolCollegeName(getElectionId(), electoralCollegeId.getElectoralCollegeId_One(), electoralCollegeId.getElectoralCollegeId_Two());
                        ArrayAdapter<String> clgNameAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electoralCollegeNameList);
                        clgNameAdapter.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(clgNameAdapter);
                    }
                }

            }catch (Exception e){e.printStackTrace();}

        } else if (parent.getId() == R.id.electoralCollegeName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // The college's first segment becomes the ward number and locks the field,
                    // matching what submit stores as collegename.
                    String electoral_coll_name = electoralCollegeName_Spinner.getSelectedItem().toString();
                    String[] separate = electoral_coll_name.split("#");
                    electoral_coll_name = separate[0];
                    String CollId = separate[1];
                    wardNoEditText.setText(electoral_coll_name);
                    wardNoEditText.setEnabled(false);
                }
            }catch (Exception e){e.printStackTrace();}

        }


    }

    /**
     * Returns the text before the first hyphen of the selected local body name, e.g. "123-Some
     * Council" gives "123"; when nothing is selected, toString throws a NullPointerException.
     */
    private String getElectionId() {
        String electionSp = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String[] separated = electionSp.split("-");
        return separated[0];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectLocalBody_Spinner.getSelectedItemPosition());
    }

    /**
     * Checks only the GPS provider. When it is off, a cancelable dialog offers Yes, which opens
     * the location settings and reads the tracker at once, before the user can come back from
     * settings; when it is on, the tracker is read immediately.
     */
    public void getLatLong() {

        final GPSTracker gpsTracker = new GPSTracker(ElectionActivity.this);
        final AlertDialog.Builder builder = new AlertDialog.Builder(ElectionActivity.this);

        final LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        loc = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!loc) {
            builder.setCancelable(true);
            builder.setTitle("Alert");
            builder.setMessage("Your loaction is marked as 0.0,0.0 Please Enable Your GPS\nPress YES if you want to make GPS On Or press NO proceed without proper location");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    System.out.println("Lat " + gpsTracker.getLatitude() + "\nLong " + gpsTracker.getLongitude());
                    lat = String.valueOf(Double.toString(gpsTracker.getLatitude()));
                    longi = String.valueOf(Double.toString(gpsTracker.getLongitude()));
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            System.out.println("Lat " + gpsTracker.getLatitude() + "\nLong " + gpsTracker.getLongitude());
            lat = String.valueOf(Double.toString(gpsTracker.getLatitude()));
            longi = String.valueOf(Double.toString(gpsTracker.getLongitude()));
        }

    }

    /**
     * Ion callback for the program download; it appends to showprogramList and showprogramIdList,
     * which getLocalElectionProgram resets before each request.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<ELECTIONPROGRAMIDS>();
        ProgressDialog progressDialog;
        Context context;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A null result means the request failed; the dialog is closed and a failure toast is
            // shown, leaving the program spinner unfilled.
            if (result != null) {
                JsonArray jsonObject = result.getAsJsonArray("response");
                // The placeholder goes in first, so server entries start at index 1 in both lists,
                // e.g. id 7 named "General" becomes "7-General".
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonObject.size(); i++) {
                    JsonObject jsonObject1 = jsonObject.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();

                    electionprogramids.setServerid(jsonObject1.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject1.get("electionProgramName").getAsString());

                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject1.get("id").getAsInt());
                    showprogramList.add(jsonObject1.get("id").getAsInt() + "-" + jsonObject1.get("electionProgramName").getAsString());
                }
                // The parsed programs are also stored locally before the spinner is filled and the
                // dialog is closed.
                dbAdapter.InsertfromserverElectionprogramidslist(arrayList);
                setElectionProgramSpinner(showprogramList, showprogramIdList);
                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast toast = Toast.makeText(context, "Election Program Downloding Failed", Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }





    /**
     * Messages come from downloadLocalBodyTask. 21 reloads local body names from the refreshed
     * database; 1 and 0 only show a toast; 11 tells the user the download failed.
     */
    Handler handler =new Handler(){
        // Runs on the looper the handler was bound to when the activity was constructed, which is
        // the main thread, so the task's messages may update views here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                Toast.makeText( ElectionActivity.this, "Data Inserted Successfully...", Toast.LENGTH_SHORT).show();

            }
            if(msg.what==0){
                Toast.makeText( ElectionActivity.this, "Data Does Not  Inserted Successfully...", Toast.LENGTH_SHORT).show();
            }
            if(msg.what==11){
                Toast.makeText( ElectionActivity.this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            }
            if(msg.what==21){
                setLocalBodyValues();
            }
        }
    };


    /**
     * Runs on message 21, after downloadLocalBodyTask has stored fresh rows; it repeats the query
     * of setLocalBodySpinnerValuess for the selected district and type, including the preselection
     * by registered id.
     */
    public void setLocalBodyValues() {

        typeList = new ArrayList<String>();

        List<String> list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < list.size(); i++) {

            typeList.add(list.get(i));


        }
        ArrayAdapter<String> spinnerArrayAdapter0 = new ArrayAdapter<String>(ElectionActivity.this, R.layout.spinner_item, typeList); //selected item will look like a spinner set from XML
        spinnerArrayAdapter0.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter0);
        String localbodyName = adapter.getAppRegiData().getCLOCALBODYNAME();
        String localbodyid = adapter.getAppRegiData().getCLOCALBODYID();
        if (!localbodyid.equals("") && localbodyid != null) {
            if (list.size() > 0) {
                int pos = 0;
                for (int i = 0; i < list.size(); i++) {
                    String strng = list.get(i);
                    String[] ids = strng.split("-");
                    String id = ids[0];
                    if (id.equals(localbodyid)) {
                        pos = i;
                        break;
                    }
                }
                selectLocalBody_Name_Spinner.setSelection(pos);
            }

        }


    }





    /**
     * Static, so it holds no implicit reference to the activity; it reaches the screen only
     * through its dialog's context and the handler it is given.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        String dist;
        DBAdapter dbAdapter;
        Context context;
        ProgressDialog dialog;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground, so the non-cancelable
            // dialog is showing while the download runs.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();

        }

        public downloadLocalBodyTask(Context applicationContext, String dist, DBAdapter dbAdapter,Handler handler) {
            this.dist = dist;
            this.dbAdapter = dbAdapter;
            // The dialog is built from the passed context; the only caller passes
            // ElectionActivity, which a dialog needs in order to show.
            dialog=new ProgressDialog(applicationContext);
            this.handler=handler;
        }


        @Override
        protected String doInBackground(String... params) {

            // Runs off the main thread: a GET for the district id, with the whole body read into
            // one string.
            String url = "https://api.election-app.example/Election_App/getlocalbodyforEP?districtId=" + dist;

            String result = null;
            StringBuilder sb = new StringBuilder();
            HttpURLConnection connection = null;
            try {

                URL oURL = new URL(url);

                connection = (HttpURLConnection) oURL.openConnection();

                // optional default is GET
                connection.setRequestMethod("GET");
                connection.setDoInput(true);

                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");

                connection.connect();


                InputStream in = connection.getInputStream();

                BufferedReader bReader = new BufferedReader(new InputStreamReader(in));

                String line = null;

                // readLine drops line breaks, so the result is the body's lines joined with
                // nothing between them; the JSON parses the same way.
                while ((line = bReader.readLine()) != null) {
                    sb.append(line);
                }
                bReader.close();
                result = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                result = "error";
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String jsonString) {
            List<LocalBodyBeens> list = new ArrayList<>();

            try {
                // "error" sends message 11; a parsed reply with StatusCode 204, or any code other
                // than 200, leaves the table and the spinner as they are.
                if (!jsonString.equals("error")) {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    Integer code = jsonObject.getInt("StatusCode");
                    if (code == 200 || code == 204) {
                        jsonObject.getString("message");

                        if (code == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // The existing local bodies are deleted before the entries are parsed,
                            // so a JSONException inside the loop leaves the table without the new
                            // rows.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(jsonObject1.getString("localBodyName"));
                                localBodyBeens.setLocalBody_Id(jsonObject1.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jsonObject1.getInt("districtId"));
                                list.add(localBodyBeens);

                            }
                            // The adapter is opened again before the bulk insert; message 21 then
                            // makes the activity reload the names from the new rows.
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(list);
                            handler.obtainMessage(21).sendToTarget();


                        }
                    }
                } else {
                    handler.obtainMessage(11).sendToTarget();

                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }
}

/*
 * Lets a user pick a district, local body type, local body name and election program. It then
 * downloads election activity records for that choice from a web service, stores them through
 * DBAdapter and opens ElectionActivityRportShow to display them. Spinner contents come from the
 * local database and from two remote calls. Ion loads the election program list into
 * selectElection_Spinner. downloadLocalBodyTask fetches the local bodies of a chosen district,
 * stores them, then posts message 21 to handler so the name spinner is rebuilt. Registration data
 * read from DBAdapter preselects the district, type, name and program. Selections are kept in
 * shared fields such as distid, localBodyType, localbodynameid, divmname, collname and pos, which
 * the submit and show buttons and the handler read later, so their values depend on which
 * listeners have already fired.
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityModel;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyServicesModel;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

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

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * The activity is its own selection and click listener. The district, type and name spinners and
 * the change-local-body button are routed to onItemSelected and onClick below. The program spinner
 * and the other three buttons get anonymous listeners in onCreate.
 */
public class ElectionActivityReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    Spinner emergencyservicesspinner, selectDistrict_Spinner, collegename, selectLocalBody_Spinner, selectElection_Spinner, division;
    EditText remark;
    Button submitButton, election_activity_new, showButton, changelocalbodyButton;
    DBAdapter adapter, dbAdapter;
    ListView serviceslist;
    ArrayList<ElectionActivityModel> electionActivityModelList;
    ProgressDialog progressDialog;
    int pos, localbodyid;
    ElectionActivityModel electionActivityModel;
    /**
     * collname starts as "0" and is sent as collName in the download URL unless registration data
     * for type "5" replaces it.
     */
    String sname, localBodyType, divmname, distid, localBodyName, localbodynameid, servicename, collname = "0", collegename1, name1;
    Context context;
    ArrayList<String> slist;
    LinearLayout division_name_linearlayout;
    LinearLayout college_name_linearlayout;
    LinearLayout election_LinearLayout, layoutDistrict, layoutLocalBodyType, layoutLocalBodyName;
    LinearLayout layoutDivision, layoutCollege, layout_changLocalbody;
    SearchableSpinner selectLocalBody_Name_Spinner;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    AppRegistrationBeens appRegistrationBeens;
    SharedClass sharedClass;
    private String uid, token;

    private ElecionMasterAdepter masterAdepter;
    /**
     * Tracks whether the change layout was last shown by the toggle button; it starts false.
     * onCreate can show the layout without setting it, in which case the first press hides the
     * layout.
     */
    boolean changelocalbody = false;
    /**
     * showprogramList and showprogramIdList are parallel lists: index i holds a program label and
     * its server id, and index 0 holds the placeholder with id 0. A spinner position indexes both
     * lists.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    /**
     * Holds the items currently given to the local body name spinner by
     * setLocalBodySpinnerValuess, placeholder first.
     */
    private ArrayList<String> typeList;
    private String epid;


    @Override

    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_election_activity_report);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        // Must run before anything below, because it creates sharedClass and binds every widget
        // field that the following lines read.
        getViewsOfWidgets();
        context = this;
        submitButton.setText(getString(R.string.download));
        dbAdapter = DBAdapter.getInstance(context);

        // Both adapter fields are opened before any of the loaders below query them.
        dbAdapter.open();
        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();

        // A stored value other than empty or "0- " is shown on the button. Otherwise the button is
        // hidden and the change layout is shown so a local body can be picked.
        String localBty = sharedClass.loadSharedPrefrences("localbody");
        if (!localBty.equals("") && !localBty.equals("0- ")) {
            changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.loadSharedPrefrences("localbody"));
        } else {
            changelocalbodyButton.setVisibility(View.GONE);
            showViewsForLocalBody();
        }
        // Order matters here. getDistrictid reads the district spinner and
        // setLocalBodySpinnerValuess reads the type spinner, so both must be filled before the
        // name list is built.
        showDistrictData();
        showLocalBodayData();
        // "27" is passed as stateId. The list arrives asynchronously and is applied in
        // RequestClass.
        getLocalElectionProgram("27");


        setLocalBodySpinnerValuess(selectDistrict_Spinner.getSelectedItemPosition());
        // Reads registration data into distid, localbodynameid, localBodyType and the division and
        // college fields, and shows the selection layouts when no local body is registered.
        getAllData();

        // This replaces the activity listener set on this spinner in getViewsOfWidgets, so program
        // selections never reach onItemSelected. Every selection event starts
        // RoleActivity.downloadLocalBodyTask with the current district id, the selected program id
        // and adapter. That includes the placeholder at position 0, which has id 0, and the
        // preselection made by RequestClass.
        selectElection_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                String districtId = getDistrictid();
                new RoleActivity.downloadLocalBodyTask(context, districtId, "" + showprogramIdList.get(selectElection_Spinner.getSelectedItemPosition()), adapter).execute();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The registered type string is used directly as a spinner position; for example "3"
        // selects "Nagar Panchayat".
        String localbodytyp = dbAdapter.getAppRegiData().getCLOCALBODYTYPE();
        if (!localbodytyp.equals("") && localbodytyp != null) {

            selectLocalBody_Spinner.setSelection(Integer.parseInt(localbodytyp));
        }


        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                try {

                    if (checkWifi_mobileConnectClass.checkConnectivity()) {


                        // Position 0 of the status spinner is rejected, so a download always
                        // carries a real status position.
                        if (emergencyservicesspinner.getSelectedItemPosition() == 0) {
                            Toast.makeText(ElectionActivityReport.this, "Please Select the Correct Status", Toast.LENGTH_SHORT).show();
                        } else {


                            String userdes = dbAdapter.getUserDesignation();
                            // Designations 1 to 5 and all other designations take identical steps
                            // in this handler.
                            if (userdes.equals("1") || userdes.equals("2") || userdes.equals("3") || userdes.equals("4") || userdes.equals("5")) {


                                selectDistrict_Spinner.getSelectedItem().toString();

                                // The id comes from the parallel showDistrictIdList by spinner
                                // position; position 2, for example, gives the second id read from
                                // the district table.
                                distid = String.valueOf(showDistrictIdList.get(selectDistrict_Spinner.getSelectedItemPosition()));
                                localBodyType = String.valueOf(selectLocalBody_Spinner.getSelectedItemPosition());

                                // Name entries have the form "id-name", so "12-Alpha" gives 12.
                                // The placeholder "Select LocalBody Name" has no hyphen, so
                                // parseInt throws and the catch below shows "Please provide proper
                                // input".
                                String selectedLocalBodyArray[] = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                                localbodyid = Integer.parseInt(selectedLocalBodyArray[0]);
                                epid = String.valueOf(showprogramIdList.get(selectElection_Spinner.getSelectedItemPosition()));
                                // distid and epid are set as fields just before this call because
                                // DownloadElectionData builds its URL from those fields.
                                DownloadElectionData(distid, localBodyType, localbodyid, epid);


                            } else {

                                selectDistrict_Spinner.getSelectedItem().toString();
                                distid = String.valueOf(showDistrictIdList.get(selectDistrict_Spinner.getSelectedItemPosition()));

                                localBodyType = String.valueOf(selectLocalBody_Spinner.getSelectedItemPosition());


                                String selectedLocalBodyArray[] = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                                localbodyid = Integer.parseInt(selectedLocalBodyArray[0]);
                                epid = String.valueOf(showprogramIdList.get(selectElection_Spinner.getSelectedItemPosition()));
                                DownloadElectionData(distid, localBodyType, localbodyid, epid);
                            }
                        }
                    } else {
                        checkWifi_mobileConnectClass.noNetwork();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ElectionActivityReport.this, "Please provide proper input", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens ElectionActivityReportNew with no extras.
        election_activity_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent iConnect = new Intent(ElectionActivityReport.this, ElectionActivityReportNew.class);
                startActivity(iConnect);

            }
        });

        // Shows already stored records without downloading. It passes the status position, the
        // localbodynameid from the last name selection or from registration, and the selected
        // program label.
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userdes = dbAdapter.getUserDesignation();
                if (userdes.equals("1") || userdes.equals("2") || userdes.equals("3") || userdes.equals("4") || userdes.equals("5")) {
                    if (emergencyservicesspinner.getSelectedItemPosition() != 0 && emergencyservicesspinner.getSelectedItem().toString() != null) {

                        pos = emergencyservicesspinner.getSelectedItemPosition();


                        Intent iA = new Intent(ElectionActivityReport.this, ElectionActivityRportShow.class);

                        iA.putExtra("Status", String.valueOf(pos));
                        iA.putExtra("Local", localbodynameid);
                        iA.putExtra("LocalName", String.valueOf(selectElection_Spinner.getSelectedItem()));
                        startActivity(iA);

                    } else {
                        Toast.makeText(ElectionActivityReport.this, "Please Select the  Status ", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    if (emergencyservicesspinner.getSelectedItemPosition() != 0 && emergencyservicesspinner.getSelectedItem().toString() != null) {

                        pos = emergencyservicesspinner.getSelectedItemPosition();

                        Intent iA = new Intent(ElectionActivityReport.this, ElectionActivityRportShow.class);

                        iA.putExtra("Status", String.valueOf(pos));
                        iA.putExtra("Local", localbodynameid);
                        iA.putExtra("LocalName", String.valueOf(selectElection_Spinner.getSelectedItem()));
                        startActivity(iA);

                    } else {
                        Toast.makeText(ElectionActivityReport.this, "Please Select the  Status ", Toast.LENGTH_SHORT).show();
                    }


                }


            }
        });


    }

    /**
     * Both program lists are reset before the request, so repeated calls do not accumulate
     * entries. The non-cancelable dialog is handed to RequestClass, which dismisses it on success
     * and on failure.
     */
    public void getLocalElectionProgram(String stateId) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<String>();
        showprogramIdList = new ArrayList<Integer>();
        Ion.with(this).load("https://voting-api.example/service/getelectionprogram?stateId=" + stateId).asJsonObject().setCallback(new ElectionActivityReport.RequestClass(ElectionActivityReport.this, progressDialog));
    }

    /**
     * Requires a status position above 0 in the spinner; the caller checks this before calling.
     */
    private void DownloadElectionData(String distid, String localbtype, int localBy, final String epid) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            appRegistrationBeens =  new AppRegistrationBeens() ;
            // uid and token come from the role registration row and are sent as query parameters.
            appRegistrationBeens = adapter.getAppRegiRoleData();
            uid = appRegistrationBeens.getUid();
            token = appRegistrationBeens.getToken();
            // divmname is forced to "0" here, so the request always carries divName=0, whatever
            // division was chosen.
            divmname = "0";
            pos = emergencyservicesspinner.getSelectedItemPosition();

            // sname is derived from the status position but is not part of the request.
            sname = getEmergencyServiceName(pos);


            // The URL takes localBy from the parameter but reads localBodyType, distid, epid and
            // collname from the fields.
            String url = "https://voting-api.example/service/downloadElectionActivityReport?localBodyId=" + localBy + "&divName=" + divmname + "&collName=" + collname + "&localBodyType=" + localBodyType + "&distId=" + this.distid + "&epId=" + this.epid + "&uId=" + uid + "&token=" + token;
            System.out.println(url);

            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result means the request failed. The exception e is not
                            // inspected; the dialog is closed and a generic toast shown.
                            if (result != null) {
                                try {
                                    System.out.println(result);
                                    // Dismissed before parsing so that every outcome below leaves
                                    // the dialog closed.
                                    progressDialog.dismiss();
                                    electionActivityModelList = new ArrayList<ElectionActivityModel>();

                                    JSONObject jsonObject = new JSONObject(result);

                                    // Status codes other than 200 and 204 fall through with no
                                    // message to the user.
                                    int status = jsonObject.getInt("StatusCode");
                                    if (status == 200) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.getJSONObject(i);
                                            electionActivityModel = new ElectionActivityModel();
                                            electionActivityModel.setESID(json.getString("id"));
                                            electionActivityModel.setElectionStatusId(json.getString("electionStatusId"));
                                            electionActivityModel.setElectionStatusName(json.getString("electionStatusName"));
                                            electionActivityModel.setRemarks(json.getString("remarks"));
                                            electionActivityModel.setLocalBodyID(json.getString("localBodyId"));
                                            electionActivityModel.setWardNo(json.getString("wardNo"));
                                            electionActivityModel.setBoothNo(json.getString("boothNo"));
                                            electionActivityModel.setDistrictID(json.getString("distId"));
                                            electionActivityModel.setCreatedDate(json.getString("date"));
                                            electionActivityModel.setCreatedBy(json.getString("createdBy"));
                                            electionActivityModel.setEdit_voter_count(json.getString("editVoterCount"));
                                            electionActivityModel.setChallanged_voter_count(json.getString("challangedVoterCount"));
                                            electionActivityModel.setEdit_cu_deposited(json.getString("editCuDeposited"));
                                            electionActivityModel.setEdit_bu_deposited(json.getString("editBuDeposited"));
                                            // mockCleared is read as an int and every other field
                                            // as a string. A missing key throws JSONException,
                                            // which is handled below with "Something went wrong".
                                            electionActivityModel.setMock_cleared(json.getInt("mockCleared"));

                                            electionActivityModelList.add(electionActivityModel);
                                        }
                                        // After the insert the records are read back filtered by
                                        // localbodynameid and status position. The show screen
                                        // opens only if stored rows match the current name and
                                        // status; downloaded rows for another status are stored
                                        // but not shown.
                                        dbAdapter.insertEmergencyActivityReport(electionActivityModelList);
                                        electionActivityModelList = dbAdapter.getElectionActivityReport1(localbodynameid, String.valueOf(pos));
                                        if (electionActivityModelList.size() > 0) {
                                            Intent iA = new Intent(ElectionActivityReport.this, ElectionActivityRportShow.class);

                                            iA.putExtra("Status", String.valueOf(pos));
                                            iA.putExtra("Local", localbodynameid);
                                            iA.putExtra("LocalName", String.valueOf(selectElection_Spinner.getSelectedItem()));
                                            startActivity(iA);

                                        } else {
                                            Toast.makeText(ElectionActivityReport.this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (status == 204) {

                                        Toast.makeText(ElectionActivityReport.this, "Data Not Found..", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(ElectionActivityReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ElectionActivityReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

        } else {
            progressDialog.dismiss();
            Toast.makeText(ElectionActivityReport.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads registration data into the selection fields and chooses which selection layouts to
     * show.
     */
    public void getAllData() {

        new EmergencyServicesModel();
        dbAdapter.getUserNumber();
        pos = emergencyservicesspinner.getSelectedItemPosition();
        sname = getEmergencyServiceName(pos);


        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens = adapter.getAppRegiData();
        // These defaults stand until a spinner selection replaces them; a name spinner selection
        // overwrites localbodynameid.
        distid = String.valueOf(appRegistrationBeens.getDistrict());
        localbodynameid = String.valueOf(appRegistrationBeens.getSLBWF());


        // With no registered local body, the district, type and name layouts are shown so the user
        // can choose.
        if (localbodynameid == null || localbodynameid.equals("0") || localbodynameid.equals("")) {
            layoutDistrict.setVisibility(View.VISIBLE);
            layoutLocalBodyType.setVisibility(View.VISIBLE);
            layoutLocalBodyName.setVisibility(View.VISIBLE);
        } else {

            // localBodyType takes the registration value from getCLOCALBODYID.
            localBodyType = appRegistrationBeens.getCLOCALBODYID();

            if (localBodyType != null && (!localBodyType.equals("0") && !localBodyType.equals(""))) {


                divmname = appRegistrationBeens.getDivisionId();
                if (divmname != null && (!divmname.equals("0") || !divmname.equals(""))) {


                    // Only type "5" reads a college id from registration, and a null value falls
                    // back to "0".
                    if (localBodyType.equals("5")) {

                        collname = appRegistrationBeens.getElectoralColId();
                        if (collname == null) {

                            collname = "0";
                        }

                    }

                } else {
                    divmname = "0";
                    collname = "0";
                }

            } else {
                // A registered local body without a type shows the selection layouts, including
                // the program layout.
                layoutDistrict.setVisibility(View.VISIBLE);
                layoutLocalBodyType.setVisibility(View.VISIBLE);

                layoutLocalBodyName.setVisibility(View.VISIBLE);
                election_LinearLayout.setVisibility(View.VISIBLE);

            }

        }





    }


    /**
     * Maps a status spinner position to its label and also stores it in servicename. For example,
     * 3 gives "Riot At Booth", while 0 or any value outside 1 to 5 gives "".
     */
    public String getEmergencyServiceName(int position) {
        servicename = "";
        switch (position) {
            case 1:
                servicename = "EVM Fault";
                break;

            case 2:
                servicename = "Marker Pen Fault";
                break;

            case 3:
                servicename = "Riot At Booth";
                break;

            case 4:
                servicename = "Bogus Voter";
                break;

            case 5:
                servicename = "Booth Capture";
                break;

        }

        return servicename;
    }

    /**
     * Rebuilds the name spinner from the database for the selected district code and type
     * position; it runs from handler message 21 after local bodies are downloaded. The placeholder
     * goes first, then the registered local body id is preselected if present.
     */
    public void setLocalBodyValues() {
        ArrayList<String> nameString = new ArrayList<String>();
        nameString.add("Select LocalBody Name");
        // getDistrictid returns a code string, or "0" on SQLException, and it is parsed as an int
        // here.
        List<String> nameList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());
        for (int j = 0; j < nameList.size(); j++) {
            nameString.add(nameList.get(j));
        }
        ArrayAdapter<String> countryadapter2 = new ArrayAdapter<String>(ElectionActivityReport.this, R.layout.spinner_item, nameString);
        countryadapter2.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(countryadapter2);


        String localname = adapter.getAppRegiData().getCLOCALBODYNAME();
        String localbodyid = adapter.getAppRegiData().getCLOCALBODYID();
        // Matches the registered id against the prefix before the first "-" of each "id-name"
        // entry.
        if (!localbodyid.equals("") && localbodyid != null) {
            if (nameList.size() > 0) {
                int ns = 0;
                for (int j = 0; j < nameList.size(); j++) {
                    String datasplit[] = nameList.get(j).split("-");
                    if (datasplit[0].equals(localbodyid)) {


                        ns = j;
                        break;
                    }


                }
                // Adds 1 to skip the placeholder. With entries "12-Alpha" and "15-Beta" and
                // registered id "15", j is 1 and position 2 is selected. With no match ns stays 0,
                // so position 1 (the first real entry) is selected rather than the placeholder.
                selectLocalBody_Name_Spinner.setSelection(ns + 1);
            }
        }
    }

    /**
     * Hides the change layout; onClick pairs this with clearing changelocalbody.
     */
    private void hideViewsForLocalBody() {
        layout_changLocalbody.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody() {
        layout_changLocalbody.setVisibility(View.VISIBLE);
    }

    /**
     * Parallel district lists: names for the spinner and matching ids. Index 0 is the placeholder
     * with id 0.
     */
    List<String> showDistrictList = new ArrayList<String>();
    List<Integer> showDistrictIdList = new ArrayList<Integer>();

    /**
     * Binds widgets and creates the helper objects. It must run before any method that reads these
     * fields.
     */
    private void getViewsOfWidgets() {
        sharedClass = new SharedClass(getApplicationContext());

        masterAdepter = new ElecionMasterAdepter(getApplicationContext());

        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        changelocalbodyButton.setOnClickListener(this);
        layout_changLocalbody = findViewById(R.id.layout_changLocalbody);
        emergencyservicesspinner = findViewById(R.id.emergencyservicesSP);
        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        selectElection_Spinner = findViewById(R.id.selectElection_Spinner);
        layoutDistrict = findViewById(R.id.district_LinearLayout);
        election_LinearLayout = findViewById(R.id.election_LinearLayout);
        layoutLocalBodyType = findViewById(R.id.localBody_LinearLayout);
        layoutLocalBodyName = findViewById(R.id.localBody_Name_LinearLayout_id);

        division_name_linearlayout = findViewById(R.id.division_name_linearlayout);

        college_name_linearlayout = findViewById(R.id.college_name_linearlayout);

        collegename = findViewById(R.id.collegename);

        division = findViewById(R.id.division);

        // The activity becomes the selection listener for four spinners. onCreate later replaces
        // the one on the program spinner.
        selectDistrict_Spinner.setOnItemSelectedListener(this);

        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        selectElection_Spinner.setOnItemSelectedListener(this);


        remark = findViewById(R.id.remarkText);

        submitButton = findViewById(R.id.submitButton);
        showButton = findViewById(R.id.showButton);
        election_activity_new = findViewById(R.id.election_activity_new);

        serviceslist = findViewById(R.id.serviceslist);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);

    }

    /**
     * Each failure on status, district or type sets an error on that spinner's view and keeps
     * checking. The division and college checks return false at once. For example, type "4" with
     * an empty divmname fails even when every earlier check passed. A value of "0" for the
     * division or college passes, because only the empty string is checked.
     */
    public boolean validate() {

        boolean valid = true;

        if (emergencyservicesspinner.getSelectedItemPosition() == 0 || emergencyservicesspinner.getSelectedItem().toString() == null) {
            valid = false;
            ((TextView) emergencyservicesspinner.getSelectedView()).setError("Please Select the Correct Status");
        }
        if (distid.equals("0") || distid.equals("")) {
            valid = false;
            ((TextView) selectDistrict_Spinner.getSelectedView()).setError("Please Select the District");


        }
        if (localBodyType.equals("0")) {
            valid = false;
            ((TextView) selectLocalBody_Spinner.getSelectedView()).setError("Please Select the Local Body");


        } else if (localBodyType.equals("4") && divmname.equals("")) {
            ((TextView) division.getSelectedView()).setError("Please Select the Division");
            return false;

        } else if (localBodyType.equals("5") && collname.equals("")) {
            ((TextView) collegename.getSelectedView()).setError("Please Select the College");
            return false;

        }


        return valid;
    }


    /**
     * Fills serviceslist with the election service names stored in the database.
     */
    public void setList() {
        slist = dbAdapter.getElectionService();
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, slist);
        serviceslist.setAdapter(listAdapter);

    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    /**
     * Fills the district spinner from the district table and preselects the officer's district
     * from registration data.
     */
    private void showDistrictData() {

        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);

        int districtSelectedItem = 0;

        // Rows are read in table order, and each one appends a name and its id together so both
        // lists stay aligned.
        Cursor c = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // An empty table leaves the spinner without an adapter from this method.
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    showDistrictList.add(c.getString(c.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(c.getInt(c.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (c.moveToNext());

                ArrayAdapter<String> countryAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                countryAdapter1.setDropDownViewResource(R.layout.spinner_layout);
                selectDistrict_Spinner.setAdapter(countryAdapter1);
            }
        } else {
            showDistrictList.clear();
        }
        c.close();
        AppRegistrationBeens appRegiData = adapter.getAppRegiData();
        // The officer district id is searched in the id list. For example, with ids [0, 5, 9] and
        // "9", index 2 is selected. A result of 0 means no match and makes no setSelection call,
        // so the placeholder stays.
        String districId = appRegiData.getOFFICERDISTRICTID();
        if (!districId.equals("") && districId != null) {


            for (int i = 0; i < showDistrictIdList.size(); i++) {
                if (showDistrictIdList.get(i) == Integer.parseInt(districId)) {
                    districtSelectedItem = i;
                    break;
                }
            }
        }

        if (districtSelectedItem != 0)
            selectDistrict_Spinner.setSelection(districtSelectedItem);


    }


    /**
     * Positions are used elsewhere as type codes. Position 4 ("Zilla Parishad") shows the division
     * list, and position 5 ("Panchayat Samiti") shows both the division and college lists.
     */
    private void showLocalBodayData() {


        ArrayList<String> type = new ArrayList<String>();
        type.add("Select Localbody");
        type.add("Municipal Corporation");
        type.add("Municipal Council");
        type.add("Nagar Panchayat");
        type.add("Zilla Parishad");
        type.add("Panchayat Samiti");
        type.add("Gram Panchayat");


        ArrayAdapter<String> countryadapter = new ArrayAdapter<String>(this, R.layout.spinner_item, type);
        countryadapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(countryadapter);


        String localbodytyp = dbAdapter.getAppRegiData().getCLOCALBODYTYPE();
        if (!localbodytyp.equals("") && localbodytyp != null) {

            selectLocalBody_Spinner.setSelection(Integer.parseInt(localbodytyp));
        }
    }

    /**
     * Sets the name spinner to the distinct election names for the given ids. Callers get null;
     * the only effect is the adapter that is set.
     */
    private ArrayAdapter<String> listOfElectionName(String electionId, String localBodyId) {
        ArrayList<String> nameString = new ArrayList<String>();

        try {

            nameString.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> nameList = masterAdepter.listofelectionName(electionId, localBodyId);
            if (nameList.size() > 0) {


                // LinkedHashSet removes duplicates and keeps first-seen order, so ["3-A", "5-B",
                // "3-A"] becomes ["3-A", "5-B"].
                List<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(nameList));
                ArrayAdapter<String> countryadapter5 = new ArrayAdapter<String>(ElectionActivityReport.this, R.layout.spinner_item, listWithoutDuplicates);
                selectLocalBody_Name_Spinner.setAdapter(countryadapter5);
            } else {
                List<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(nameList));
                ArrayAdapter<String> countryadapter5 = new ArrayAdapter<String>(ElectionActivityReport.this, R.layout.spinner_item, listWithoutDuplicates);
                selectLocalBody_Name_Spinner.setAdapter(countryadapter5);
            }



        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    /**
     * A type position above 0 rebuilds the names from the database. Position 0, the placeholder,
     * sets an empty adapter, so the name spinner has no items and no name selection follows.
     */
    public void setLocalBodyNameSpinner(int item) {
        if (item > 0) {
            setLocalBodySpinnerValuess(selectDistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> nameList = new ArrayList<>();
            nameList.clear();
            ArrayAdapter<String> countryadapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, nameList);
            countryadapter2.notifyDataSetChanged();
            countryadapter2.clear();
            selectLocalBody_Name_Spinner.setAdapter(countryadapter2);

            String localname = adapter.getAppRegiData().getCLOCALBODYNAME();
            String localbodyid = adapter.getAppRegiData().getCLOCALBODYID();
            if (!localbodyid.equals("") && localbodyid != null) {
                if (nameList.size() > 0) {
                    int ns = 0;
                    for (int j = 0; j < nameList.size(); j++) {
                        String datasplit[] = nameList.get(j).split("-");
                        if (datasplit[0].equals(localbodyid)) {


                            ns = j;
                            break;
                        }


                    }
                    selectLocalBody_Name_Spinner.setSelection(ns + 1);
                }
            }

        }


    }

    /**
     * Builds the same list as setLocalBodyValues and keeps its items in typeList. The registered
     * id is preselected with the same ns + 1 offset.
     */
    private void setLocalBodySpinnerValuess(int item) {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");

        List<String> nameList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());
        for (int j = 0; j < nameList.size(); j++) {
            typeList.add(nameList.get(j));
        }
        ArrayAdapter<String> countryadapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        countryadapter2.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(countryadapter2);


        String localname = adapter.getAppRegiData().getCLOCALBODYNAME();
        String localbodyid = adapter.getAppRegiData().getCLOCALBODYID();
        if (!localbodyid.equals("") && localbodyid != null) {
            if (nameList.size() > 0) {
                int ns = 0;
                for (int j = 0; j < nameList.size(); j++) {
                    String datasplit[] = nameList.get(j).split("-");
                    if (datasplit[0].equals(localbodyid)) {


                        ns = j;
                        break;
                    }


                }
                selectLocalBody_Name_Spinner.setSelection(ns + 1);
            }
        }
    }


    /**
     * Looks up the district code by the display name of the selected district; the placeholder
     * name is passed as it is. Any SQLException gives "0". This also reassigns the adapter field
     * to the application-context instance.
     */
    private String getDistrictid() {
        int disno = selectDistrict_Spinner.getSelectedItemPosition();
        String selectedItem = selectDistrict_Spinner.getItemAtPosition(disno).toString();

        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            return adapter.getDistrictCode(selectedItem);
        } catch (SQLException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Set to true on a district selection; nothing in this class resets it.
     */
    boolean DCLFlag = false;

    /**
     * Dispatches on the id of the spinner that changed.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == selectLocalBody_Spinner.getId()) {

            // The type position is the type code, so "Zilla Parishad" at 4 gives "4".
            localBodyType = String.valueOf(i);

            // The name list is rebuilt first because getElectionId, called next, reads the name
            // spinner's selection.
            setLocalBodyNameSpinner(i);
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 4) {
                division_name_linearlayout.setVisibility(View.VISIBLE);
                college_name_linearlayout.setVisibility(View.GONE);

                ArrayList<String> nameList = masterAdepter.listOfElectrolDivName(getElectionId());
                ArrayAdapter<String> countryadapter2 = new ArrayAdapter<String>(ElectionActivityReport.this, R.layout.spinner_item, nameList);
                countryadapter2.setDropDownViewResource(R.layout.spinner_layout);
                division.setAdapter(countryadapter2);


            } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 5) {
                division_name_linearlayout.setVisibility(View.VISIBLE);
                ArrayList<String> nameList = masterAdepter.listOfElectrolDivName(getElectionId());
                ArrayAdapter<String> countryadapter2 = new ArrayAdapter<String>(ElectionActivityReport.this, R.layout.spinner_item, nameList);
                countryadapter2.setDropDownViewResource(R.layout.spinner_layout);
                division.setAdapter(countryadapter2);


                college_name_linearlayout.setVisibility(View.VISIBLE);

                if (division.getSelectedItem() != null) {
                    String divisionName = division.getSelectedItem().toString();


                    if (!divisionName.equals("") && divisionName != null) {
                        String ElectroalDivId1 = divisionName.split("#")[0];
                        ElectoralDivAndElectoralCollClass ELL = masterAdepter.getElectoralCollegeId(ElectroalDivId1, getElectionId());
                        ArrayList<String> nameList1 = masterAdepter.listOfElectrolCollegeName(getElectionId(), ELL.getElectoralCollegeId_One(), ELL.getElectoralCollegeId_Two());
                        ArrayAdapter<String> countryadapter3 = new ArrayAdapter<String>(ElectionActivityReport.this, R.layout.spinner_item, nameList1);
                        countryadapter3.setDropDownViewResource(R.layout.spinner_layout);
                        collegename.setAdapter(countryadapter3);

                    }

                }

            } else {
                division_name_linearlayout.setVisibility(View.GONE);
                college_name_linearlayout.setVisibility(View.GONE);

            }


        } else if (adapterView.getId() == selectLocalBody_Name_Spinner.getId()) {


            // "12-Alpha" gives "12". The placeholder has no hyphen, so the whole text "Select
            // LocalBody Name" becomes localbodynameid.
            String selectedLocalBodyArray1[] = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
            localbodynameid = selectedLocalBodyArray1[0];


        } else if (adapterView.getId() == selectDistrict_Spinner.getId()) {
            // The name list is rebuilt at once from stored data, then refreshed again through
            // message 21 if a download runs.
            DCLFlag = true;
            setAssemblyList();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // The placeholder at position 0 skips the download; when offline, noNetwork is
                // shown instead.
                if (i != 0) {

                    new downloadLocalBodyTask(ElectionActivityReport.this, getDistrictid(), adapter, handler).execute();
                }

            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else if (adapterView.getId() == R.id.selectTaluka_Spinner) {


        } else if (adapterView.getId() == division.getId()) {


            // divmname changes only when the type position is 4; "7#North" gives "7".
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 4) {

                divmname = division.getSelectedItem().toString();
                divmname = divmname.split("#")[0];


            }


        } else if (adapterView.getId() == collegename.getId()) {


            // For type position 5, both the division and college ids are taken from their
            // "id#name" entries.
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 5) {

                divmname = division.getSelectedItem().toString();
                divmname = divmname.split("#")[0];


                collname = collegename.getSelectedItem().toString();
                collname = collname.split("#")[0];

            }


        }


    }

    /**
     * Rebuilds the name list for the current type position. The district values read first do not
     * affect the result.
     */
    private void setAssemblyList() {
        int disno = selectDistrict_Spinner.getSelectedItemPosition();
        String selectedItem = selectDistrict_Spinner.getItemAtPosition(disno).toString();
        int pos = selectLocalBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * No menu resource is inflated here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_ElectionActivity) {

            if (dbAdapter.getUserDesignation() != null) {
                // Only designations "14", "15" and "16" open ElectionActivity, and this activity
                // finishes. Others get an access toast, and a null designation gets a permission
                // toast.
                if (dbAdapter.getUserDesignation().equals("14") || dbAdapter.getUserDesignation().equals("15") || dbAdapter.getUserDesignation().equals("16")) {

                    Intent i = new Intent(ElectionActivityReport.this, ElectionActivity.class);
                    startActivity(i);
                    finish();
                } else {

                    Toast.makeText(ElectionActivityReport.this, "Sorry,You don't have access to this feature", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(ElectionActivityReport.this, "Sorry,you don't have permission", Toast.LENGTH_SHORT).show();
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the prefix before the first "-" of the selected name entry; for example, "12-Alpha"
     * gives "12". The placeholder returns its whole text.
     */
    private String getElectionId() {

        String nameString = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String electionId = nameString.split("-")[0];

        return electionId;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.changelocalbodyButton) {
            // Each press flips the flag and the change layout's visibility together.
            if (changelocalbody == true) {
                changelocalbody = false;
                hideViewsForLocalBody();

            } else {
                changelocalbody = true;
                showViewsForLocalBody();

            }
        }
    }

    /**
     * Handles the program list response. It fills the parallel program lists, stores the programs
     * through adapter, sets the spinner and preselects the registered program.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<ELECTIONPROGRAMIDS>();
        ProgressDialog progressDialog;
        Context context1;

        public RequestClass(Context context1, ProgressDialog progressDialog) {

            this.progressDialog = progressDialog;
            this.context1 = context1;

        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            if (result != null) {


                // Expects a "response" array of objects, each with an id and an
                // electionProgramName.
                JsonArray response = result.getAsJsonArray("response");

                // The placeholder with id 0 is added here, on lists that getLocalElectionProgram
                // has just reset.
                showprogramIdList.add(0);

                showprogramList.add("Select Election Program");

                for (int i = 0; i < response.size(); i++) {
                    JsonObject json = response.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS model = new ELECTIONPROGRAMIDS();
                    model.setServerid(json.get("id").getAsInt());
                    model.setElectionProgramName(json.get("electionProgramName").getAsString());
                    arrayList.add(model);
                    showprogramIdList.add(json.get("id").getAsInt());
                    // The label combines the id and the name, so id 9 with name "General" gives
                    // "9-General".
                    showprogramList.add(json.get("id").getAsInt() + "-" + json.get("electionProgramName").getAsString());

                }
                adapter.InsertfromserverElectionprogramidslist(arrayList);
                ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(ElectionActivityReport.this, R.layout.spinner_item, showprogramList);
                countryAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectElection_Spinner.setAdapter(countryAdapter);

                // Selects the registered program id if it appears in the list; if there is no
                // match, position 0 is kept. This selection fires the program listener set in
                // onCreate.
                String progrmeName = adapter.getAppRegiData().getElectionProgramid();
                int progrmePosition = 0;

                if (!progrmeName.equals("") && progrmeName != null) {


                    for (int i = 0; i < showprogramIdList.size(); i++) {
                        if (showprogramIdList.get(i) == Integer.parseInt(progrmeName)) {
                            progrmePosition = i;
                            break;
                        }

                    }
                    selectElection_Spinner.setSelection(progrmePosition);
                }

                // The dialog stays up until the spinner is fully set.
                progressDialog.dismiss();
            } else {

                progressDialog.dismiss();
                Toast.makeText(ElectionActivityReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }


    //---start Handler
    Handler handler = new Handler() {
        // Message codes: 1 opens the report screen for the current selection, 0 and 11 show the
        // failure alert, 2 shows the no-record alert, and 21 rebuilds the local body names.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1:
                    // Reads the current values of pos and localbodynameid and the name spinner's
                    // label text at the moment the message is handled.
                    Intent iA = new Intent(ElectionActivityReport.this, ElectionActivityRportShow.class);

                    iA.putExtra("Status", String.valueOf(pos));
                    iA.putExtra("Local", localbodynameid);
                    iA.putExtra("LocalName", selectLocalBody_Name_Spinner.getSelectedItem().toString());
                    startActivity(iA);

                    Toast.makeText(getApplicationContext(), "Data Inserted Successfully...", Toast.LENGTH_SHORT).show();


                    break;
                case 11:
                case 0:
                    AlertDialog.Builder ab0 = new AlertDialog.Builder(ElectionActivityReport.this);
                    ab0.setTitle(getString(R.string.app_name));
                    ab0.setIcon(R.drawable.ic_alert);
                    ab0.setMessage("Download Failed Please Try Again..");
                    ab0.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

                    AlertDialog alertDialog1 = ab0.create();

                    alertDialog1.show();

                    break;
                case 2:

                    AlertDialog.Builder ab2 = new AlertDialog.Builder(ElectionActivityReport.this);
                    ab2.setTitle(getString(R.string.app_name));
                    ab2.setIcon(R.drawable.ic_alert);
                    ab2.setMessage("No new record found..");
                    ab2.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

                    AlertDialog alertDialog2 = ab2.create();

                    alertDialog2.show();


                    break;
                case 21:
                    // Posted by downloadLocalBodyTask after new local bodies are stored, so the
                    // name list reflects them.
                    setLocalBodyValues();
                    break;

            }
        }
    };


    /**
     * Static, so it reaches the activity only through the passed handler and dialog. Results are
     * reported as handler messages: 21 after storing and 11 on a network error.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        ProgressDialog dialog;
        String dist;
        DBAdapter dbAdapter;
        Handler handler;
        Context context;

        public downloadLocalBodyTask(Context context, String distId, DBAdapter obj, Handler obj2) {
            this.dist = distId;
            this.dbAdapter = obj;
            this.dialog = new ProgressDialog(context);
            this.handler = obj2;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The district id is appended to the query as it is; the getDistrictid failure value
            // "0" is sent too.
            String link = "https://voting-api.example/service/getlocalbodyforEP?districtId=" + dist;
            StringBuilder sb = new StringBuilder();
            HttpURLConnection conn = null;
            try {
                URL url = new URL(link);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");


                conn.connect();

                InputStream in = conn.getInputStream();
                String line = "";
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));

                // Lines are joined without separators, which keeps the JSON body intact.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();

                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // "error" is a sentinel that onPostExecute checks before parsing.
                return "error";
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String response) {
            List<LocalBodyBeens> localBodyBeensList = new ArrayList<>();
            try {
                if (!response.equals("error")) {
                    JSONObject object = new JSONObject(response);
                    Integer statusCode = object.getInt("StatusCode");


                    // For codes 200 and 204, "message" is read first, so a body without it throws
                    // JSONException and no handler message is sent. Any other status code does
                    // nothing.
                    switch (statusCode) {
                        case 200:
                        case 204:
                            String msg = object.getString("message");
                            switch (statusCode) {
                                case 200:
                                    JSONArray array = object.getJSONArray("response");
                                    // Stored local bodies are deleted before the array is parsed.
                                    // A parse error partway through leaves them deleted with
                                    // nothing inserted.
                                    dbAdapter.deleteLocalBodyId();
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject childObject = array.getJSONObject(i);
                                        LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                        localBodyBeens.setName_E(childObject.getString("localBodyName"));
                                        localBodyBeens.setLocalBody_Id(childObject.getInt("localBodyId"));
                                        localBodyBeens.setDist_id(childObject.getInt("districtId"));
                                        localBodyBeensList.add(localBodyBeens);
                                    }
                                    dbAdapter.open();
                                    dbAdapter.insertLocalBody(localBodyBeensList);
                                    handler.obtainMessage(21).sendToTarget();
                                    break;
                                case 204:
                                    break;

                                default:
                                    break;
                            }
                            break;
                    }
                } else {

                    // Message 11 shows the "Download Failed" alert through the handler.
                    handler.obtainMessage(11).sendToTarget();
                }


            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();

            }
            // Reached on every normal path, including after the JSONException handler has already
            // dismissed the dialog.
            dialog.dismiss();
        }
    }
}

/*
 * Collects one emergency contact for a chosen district and local body, stores it in the local
 * database and posts the adapter's contact list to a remote service. Picking a district starts
 * downloadLocalBodyTask, which replaces the stored local bodies and messages the handler so the
 * local body name spinner is refilled. The type and name spinners then fill the division and
 * college spinners, and those fill and lock the ward number. On submit, validate gates the form, a
 * BeanEmergencycontactlist is built from spinner positions, text fields and a GPS reading,
 * inserted through DBAdapter, and uploadEmergencyContactDetails sends the list as a JSON array
 * with Ion. Server ids returned per localTableId are written back, then the screen moves to
 * EmegencyReport; the DBAdapter opened in onCreate serves every step and is closed in onDestroy.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanEmergencycontactlist;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Acts as the one selection listener for all five location spinners; onItemSelected tells them
 * apart by view id.
 */
public class AddEmergencyContactDetails extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ProgressDialog progressDialog;
    Context context;
    DBAdapter dbAdapter;
    EditText FullnameText, mobilenumber, wardNoEditText, remark;
    Button submitButton;
    Spinner emergencyservicesspinner;
    /**
     * lat and longi start as "0" and are later overwritten with Double.toString output, so a zero
     * reading becomes "0.0", the exact string the submit path checks for.
     */
    String servicename, lat = "0", longi = "0";
    BeanEmergencycontactlist beanEmergencycontactlist;
    GPSTracker tracker;
    /**
     * Static, so the last submitted local body label and service name stay on the class after this
     * activity is gone.
     */
    public static String s1, sname, storeremark;
    ListView serviceslist;
    ArrayList<String> slist;
    boolean loc;
    /**
     * Supplies the election, division and college lists; listOfElectionName replaces it with a new
     * instance.
     */
    private ElecionMasterAdepter masterAdepter;
    Spinner selectDistrict_Spinner, selectLocalBody_Spinner, selectLocalBody_Name_Spinner;
    List<String> showDistrictList = new ArrayList<>();


    LinearLayout electroalDivName_LinearLayout, electoralCollegeName_LinearLayout;
    Spinner electroalDivName_Spinner, electoralCollegeName_Spinner;

    private ArrayList<String> typeList;

    int localbodyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emergency_contact_details);

        addTopAppBar();
        emergencyservicesspinner = findViewById(R.id.emergencyservicesSP);

        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        // Android also fires onItemSelected for a spinner's initial selection after an adapter is
        // set, so these handlers run at startup with position 0 as well as on user choices.
        selectDistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);


        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);


        remark = findViewById(R.id.remarkText);
        wardNoEditText = findViewById(R.id.wardNo_EditText);
        mobilenumber = findViewById(R.id.mobilenumber);
        FullnameText = findViewById(R.id.FullnameText);
        submitButton = findViewById(R.id.submitButton);

        serviceslist = findViewById(R.id.serviceslist);
        context = AddEmergencyContactDetails.this;
        dbAdapter = DBAdapter.getInstance(context);
        // Opened here and closed in onDestroy; every query and insert in this activity depends on
        // it being open.
        dbAdapter.open();
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());


        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(AddEmergencyContactDetails.this);


        // The district list comes from the local table; the local body type list is fixed, so type
        // positions 1 to 6 stand for Municipal Corporation through Gram Panchayat everywhere
        // below.
        showDistrictData();
        showLocalBodyData();


        clear();
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // validate shows its own toast and returns false on the first failed check, so
                    // nothing is built or stored for an incomplete form.
                    if (validate()) {


                        BeanEmergencycontactlist beanEmergencycontactlist = new BeanEmergencycontactlist();
                        beanEmergencycontactlist.setDistrictId(getDistrictid());

                        // The type spinner's position, not a database id, is sent as the local
                        // body type; for example Zilla Parishad is position 4 and goes out as "4".
                        int localbody_id = selectLocalBody_Spinner.getSelectedItemPosition();
                        beanEmergencycontactlist.setLocalbodytype(String.valueOf(localbody_id));


                        // Only types 4 and 5 show the division spinner. Type 4 sends the division
                        // with an empty college id, type 5 adds the selected college when one is
                        // present, and every other type sends both as empty strings.
                        if ((localbody_id == 4 || localbody_id == 5) && electroalDivName_Spinner.getSelectedItem() != null) {

                            if (localbody_id == 4) {

                                beanEmergencycontactlist.setDivisionId(electroalDivName_Spinner.getSelectedItem().toString());

                                beanEmergencycontactlist.setElectoralcollegeId("");


                            } else if (localbody_id == 5) {

                                beanEmergencycontactlist.setDivisionId(electroalDivName_Spinner.getSelectedItem().toString());

                                beanEmergencycontactlist.setElectoralcollegeId(electoralCollegeName_Spinner.getSelectedItem() == null ? "" : electoralCollegeName_Spinner.getSelectedItem().toString());

                            }

                        } else {
                            beanEmergencycontactlist.setDivisionId("");
                            beanEmergencycontactlist.setElectoralcollegeId("");
                        }


                        beanEmergencycontactlist.setName(FullnameText.getText().toString());

                        String uid = dbAdapter.getUserNumber();

                        int emergency = emergencyservicesspinner.getSelectedItemPosition();

                        // The role id is the raw service spinner position, which validate has
                        // already required to be above 0.
                        beanEmergencycontactlist.setRoleId(String.valueOf(emergency));


                        // getEmergencyServiceName maps positions 1 to 3 to labels and gives an
                        // empty string for any other position.
                        sname = getEmergencyServiceName(emergency);


                        // Name entries are split on "-" and the part before the first dash is
                        // stored as the local body id; an entry such as "123-Name" yields "123".
                        // validate already required a position above 0, so the header row never
                        // reaches this point.
                        s1 = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                        String[] code = s1.split("-");
                        String southWardNo = code[0];

                        beanEmergencycontactlist.setCreatedBy(uid);
                        beanEmergencycontactlist.setMobileno(mobilenumber.getText().toString());
                        beanEmergencycontactlist.setCreatedDate(getDate());
                        beanEmergencycontactlist.setLocalbodyID(southWardNo);
                        beanEmergencycontactlist.setWordno(wardNoEditText.getText().toString().trim());
                        beanEmergencycontactlist.setDesignation(dbAdapter.getUserDesignation());

                        // A fresh GPSTracker reads the current fix; if reading throws, lat and
                        // longi keep their previous strings, which start as "0".
                        tracker = new GPSTracker(context);
                        try {
                            lat = String.valueOf(Double.toString(tracker.getLatitude()));
                            longi = String.valueOf(Double.toString(tracker.getLongitude()));


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // A latitude string of exactly "0.0" means no fix. getLatLong sets lat and
                        // longi at once when the GPS provider is on; otherwise it only shows a
                        // dialog offering the location settings.
                        if (lat.equals("0.0")) getLatLong();
                        beanEmergencycontactlist.setLat(lat);
                        beanEmergencycontactlist.setLongt(longi);
                        // Server id, status and record type start at "0"; the upload callback
                        // later writes the real server id onto the stored row.
                        beanEmergencycontactlist.setServerID("0");
                        beanEmergencycontactlist.setStatus("0");
                        beanEmergencycontactlist.setRecordType("0");


                        // Connectivity is checked before the insert, so an offline submission is
                        // not stored at all; the user only sees the no-network notice.
                        CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(AddEmergencyContactDetails.this);
                        if (checkWifi_mobileConnectClass.checkConnectivity()) {

                            // Only a positive insert result leads on to the upload.
                            if (dbAdapter.addinsertEmergencycontactdetails(beanEmergencycontactlist) > 0) {

                                dbAdapter.getemeergencydetailscontactlist("1");


                                uploadEmergencyContactDetails();

                            }
                        } else {
                            checkWifi_mobileConnectClass.noNetwork();
                        }


                    }

                } catch (Exception e) {
                    // Any exception in the submit path, such as a spinner with no selected item,
                    // ends in a generic Error toast instead of a crash.
                    e.printStackTrace();
                    Toast.makeText(AddEmergencyContactDetails.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void addTopAppBar() {
        // The title colour comes from an HTML font tag parsed by Html.fromHtml; every call here
        // needs getSupportActionBar to be non-null, which requires a theme with an action bar.
        getSupportActionBar().setTitle(Html.fromHtml(
                "<font color='#333333'>" + getString(R.string.app_name) + "</font>")
        );
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    /**
     * Sends every record returned by getemeergencydetailscontactlist("1") in one request. Each
     * object carries its localTableId, which the server echoes back beside its own id so the
     * callback can match rows.
     */
    private void uploadEmergencyContactDetails() {

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            progressDialog = new ProgressDialog(AddEmergencyContactDetails.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            // The dialog cannot be cancelled by the user; the callback dismisses it on a null
            // result, a status other than 200, success, or a JSONException.
            progressDialog.show();
            ArrayList<BeanEmergencycontactlist> beanEmergencycontactlists = new ArrayList<>();
            beanEmergencycontactlists = dbAdapter.getemeergencydetailscontactlist("1");

            JsonArray rootOb = new JsonArray();

            for (int i = 0; i < beanEmergencycontactlists.size(); i++) {
                beanEmergencycontactlist = new BeanEmergencycontactlist();
                // The beanEmergencycontactlist field ends up pointing at the last record in the
                // list.
                beanEmergencycontactlist = beanEmergencycontactlists.get(i);


                JsonObject object1 = new JsonObject();
                object1.addProperty("name", beanEmergencycontactlist.getName());
                object1.addProperty("mobileNo", beanEmergencycontactlist.getMobileno());
                object1.addProperty("roleId", beanEmergencycontactlist.getRoleId());
                object1.addProperty("wardNo", beanEmergencycontactlist.getWordno());
                object1.addProperty("distId", beanEmergencycontactlist.getDistrictId());
                object1.addProperty("localBodyId", beanEmergencycontactlist.getLocalbodyID());

                object1.addProperty("localBodyType", beanEmergencycontactlist.getLocalbodytype());
                object1.addProperty("divisionId", beanEmergencycontactlist.getDivisionId());
                object1.addProperty("electoralCollegeId", beanEmergencycontactlist.getElectoralcollegeId());
                // uId comes from the adapter's stored user rather than from the record, so every
                // object in one upload carries the same value.
                object1.addProperty("uId", dbAdapter.getUID());

                object1.addProperty("localTableId", beanEmergencycontactlist.getLocalId());


                rootOb.add(object1);
            }


            // Ion runs the POST off the main thread and, being started with this activity,
            // delivers onCompleted on the main thread, which lets the callback touch the dialog
            // and toasts directly.
            Ion.with(AddEmergencyContactDetails.this)
                    .load("https://api.election-service.example/ElectionApi/addUpdateEmergencyContactDetails")
                    .setJsonArrayBody(rootOb)
                    .asString()
                    .setCallback(new FutureCallback<String>() {


                        @Override
                        public void onCompleted(Exception e, String result) {

                            // request failed without a response body
                            if (result == null) {
                                progressDialog.dismiss();
                                Toast.makeText(AddEmergencyContactDetails.this, "Fail...", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Success is judged by the StatusCode field in the body, not the
                                // HTTP status; only 200 updates local rows.
                                int code = jsonObject.getInt("StatusCode");

                                if (code == 200) {
                                    JSONArray mJsonArray = jsonObject.getJSONArray("response");

                                    for (int j = 0; j < mJsonArray.length(); j++) {
                                        JSONObject jsonObjectArray = mJsonArray.getJSONObject(j);

                                        // Each response entry pairs a server id with the
                                        // localTableId sent earlier; updateemegencyaddcontact
                                        // writes that server id onto the matching local row.
                                        String serverId = jsonObjectArray.getString("id");
                                        String localId = jsonObjectArray.getString("localTableId");

                                        dbAdapter.updateemegencyaddcontact(localId,serverId);

                                    }
                                    progressDialog.dismiss();

                                    Toast.makeText(AddEmergencyContactDetails.this, "Successfully...", Toast.LENGTH_SHORT).show();
                                    // onBackPressed here finishes this screen and opens
                                    // EmegencyReport.
                                    onBackPressed();


                                } else {
                                    progressDialog.dismiss();
                                    Toast.makeText(AddEmergencyContactDetails.this, "Fail...", Toast.LENGTH_SHORT).show();

                                }

                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }
                        }
                    });
        } else
            Toast.makeText(this, "Please Check Internet Connectivity", Toast.LENGTH_SHORT).show();

    }
    private void clear() {

        wardNoEditText.setText("");
        FullnameText.setText("");
        mobilenumber.setText("");


    }
    /**
     * Produces today's date in the device's default time zone as a four-digit year, two-digit
     * month and two-digit day joined by dashes, the form stored as the created date.
     */
    private String getDate() {
        Date calender = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(calender);
        return date;
    }
    /**
     * Position 0 and any position above 3 leave the result as the empty string; the result is also
     * kept in the servicename field.
     */
    public String getEmergencyServiceName(int select_pos) {
        servicename = "";
        switch (select_pos) {
            case 1:
                servicename = "Police Commissioner ";
                break;
            case 2:
                servicename = "PSI";
                break;
            case 3:
                servicename = "DCP";
                break;

        }
        return servicename;

    }

    /**
     * Checks run in a fixed order and only the first failing one shows a toast, so a form with
     * neither district nor name reports only the missing district.
     */
    public boolean validate() {

        boolean valid = false;
        int distrcit = selectDistrict_Spinner.getSelectedItemPosition();
        int localbody = selectLocalBody_Spinner.getSelectedItemPosition();

        if (distrcit == 0) {

            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this, "Please select district", Toast.LENGTH_SHORT).show();
        } else if (localbody == 0) {

            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this, "Please select local body", Toast.LENGTH_SHORT).show();
        }
        else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {

            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this, "Please select local body name", Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(wardNoEditText.getText().toString().trim())) {

            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this, "Please enter ward no", Toast.LENGTH_SHORT).show();
        } else if (emergencyservicesspinner.getSelectedItemPosition() == 0) {
            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this,
                    "Please select emergency service", Toast.LENGTH_SHORT)
                    .show();
        } else if (mobilenumber.getText().toString().length() < 10) {
            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this,
                    "Enter Correct Mobile Number", Toast.LENGTH_SHORT).show();
        } else if (mobilenumber.getText().toString().startsWith("0")) {


            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this,
                    "Mobile number should not start with zero", Toast.LENGTH_SHORT).show();
        } else if (FullnameText.getText().toString().equals("")) {


            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this,
                    "Enter your Full Name", Toast.LENGTH_SHORT).show();

        } else if (FullnameText.getText().length() < 5) {

            valid = false;
            Toast.makeText(AddEmergencyContactDetails.this,
                    "Enter your Full Name", Toast.LENGTH_SHORT).show();


        } else {
            valid = true;

        }
        return valid;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity and EmegencyReport is then started, so both
        // the back key and a successful upload land on that screen.
        super.onBackPressed();
        Intent intent = new Intent(AddEmergencyContactDetails.this, EmegencyReport.class);
        startActivity(intent);

    }

    /**
     * Whenever the table has rows, position 0 is the "Select District" prompt, which validate
     * treats as no district and the district listener skips for downloads. The adapter is rebuilt
     * on each row, so after the loop the spinner holds every row in cursor order; with an empty
     * table the list is cleared and no adapter is set.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor districtData = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (districtData.getCount() > 0) {
            if (districtData.moveToFirst()) {
                do {
                    // The English name shown here is also the key getDistrictid uses to look up
                    // the district code, so display text and lookup key must match.
                    showDistrictList.add(districtData.getString(districtData.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(AddEmergencyContactDetails.this, R.layout.spinner_item, showDistrictList);
                    mAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    selectDistrict_Spinner.setAdapter(mAdapter);
                } while (districtData.moveToNext());
            }
        } else {
            showDistrictList.clear();
        }
        districtData.close();
    }

    private void showLocalBodyData() {

        // This order is relied on elsewhere: positions 4 and 5 drive the division and college
        // spinners, and the position is passed to getLocalBodyNames and sent as localBodyType.
        ArrayList<String> localbody = new ArrayList<>();
        localbody.add("Select Localbody");
        localbody.add("Municipal Corporation");
        localbody.add("Municipal Council");
        localbody.add("Nagar Panchayat");
        localbody.add("Zilla Parishad");
        localbody.add("Panchayat Samiti");
        localbody.add("Gram Panchayat");

        ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(AddEmergencyContactDetails.this, R.layout.spinner_item, localbody);
        mAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(mAdapter2);
    }

    /**
     * Deduplicates names with a LinkedHashSet, which keeps the first occurrence of each entry in
     * its original order, and sets them straight onto the local body name spinner; the returned
     * value is always null. Both branches build the same adapter, so an empty source list leaves
     * the spinner empty.
     */
    private ArrayAdapter<String> listOfElectionName(String code, String localbodyid) {
        ArrayList<String> electionNames = new ArrayList<>();
        try {
            electionNames.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> getList = masterAdepter.listofelectionName(code, localbodyid);
            if (getList.size() > 0) {
                ArrayList<String> uniqueList = new ArrayList<>(new LinkedHashSet<>(getList));
                ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, uniqueList);
                selectLocalBody_Name_Spinner.setAdapter(mAdapter2);
            } else {
                ArrayList<String> uniqueList = new ArrayList<>(new LinkedHashSet<>(getList));
                ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, uniqueList);
                selectLocalBody_Name_Spinner.setAdapter(mAdapter2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The chain runs district, local body type, local body name, division, college, and each step
     * refills or reveals the next.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


        if (adapterView.getId() == R.id.selectLocalBody_Spinner) {
            setLocalBodyNameSpinner(i);

            // Type 4 shows only the division row and type 5 shows division and college; any other
            // type, including the prompt at 0, hides both and unlocks the ward field for typing.
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
            } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 5) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            } else {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                wardNoEditText.setText("");
                wardNoEditText.setEnabled(true);
            }


            // Positions 1, 2, 3 and 6 repeat the reset already done in the branch above.
            if (selectLocalBody_Spinner.getSelectedItemPosition() == 1 || selectLocalBody_Spinner.getSelectedItemPosition() == 2 || selectLocalBody_Spinner.getSelectedItemPosition() == 3 || selectLocalBody_Spinner.getSelectedItemPosition() == 6) {

                wardNoEditText.setText("");
                wardNoEditText.setEnabled(true);

            }
        } else if (adapterView.getId() == R.id.selectDistrict_Spinner) {

            // setAssemblyList refills the name spinner from whatever is already stored for the new
            // district before the download replaces it; position 0 is the prompt, so no download
            // starts for it.
            DCLFlag = true;
            setAssemblyList();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (i != 0) {

                    // The task posts message 21 after storing the downloaded list, and the handler
                    // then refills the name spinner again.
                    new downloadLocalBodyTask(AddEmergencyContactDetails.this, getDistrictid(), dbAdapter, handler).execute();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }


        } else if (adapterView.getId() == R.id.selectLocalBody_Name_Spinner) {


            try {

                // Divisions are looked up by the election id, the text before the first dash of
                // the chosen name. If the lookup or adapter setup throws, both rows are hidden and
                // the ward field is cleared.
                ArrayList<String> getList = masterAdepter.listOfElectrolDivName(getElectionId());
                ArrayAdapter<String> eliDivName = new ArrayAdapter<String>(this, R.layout.spinner_item, getList);
                eliDivName.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(eliDivName);


            } catch (Exception e) {
                e.printStackTrace();
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                wardNoEditText.setText("");
            }
        } else if (adapterView.getId() == R.id.electroalDivName_Spinner) {

            try {


                if (electroalDivName_Spinner != null) {


                    // Division entries have the form ward#name; the part before the first "#" is
                    // the ward number, so "12#North" gives "12". An entry without "#" makes the
                    // [1] access throw, which the catch below absorbs.
                    String wardNo = electroalDivName_Spinner.getSelectedItem().toString();

                    String[] wadNoSplit1 = wardNo.split("#");
                    String wadNoSplit = wadNoSplit1[0];
                    String divitionName = wadNoSplit1[1];


                    // For type 4 the division alone fixes the ward, so the field is filled and
                    // locked against editing.
                    if (selectLocalBody_Spinner.getSelectedItemPosition() == 4) {
                        wardNoEditText.setText(wadNoSplit);// send ward no
                        wardNoEditText.setEnabled(false);

                    } else if (selectLocalBody_Spinner.getSelectedItemPosition() == 5) {

                        String wardNo1 = electroalDivName_Spinner.getSelectedItem().toString();
                        String[] wadNoSplit2 = wardNo1.split("#");
                        String wadNoSplit12 = wadNoSplit2[0];

                        // For type 5 the division's ward part and the election id give two
                        // electoral college ids, and the college spinner is refilled from them;
                        // the ward field is only filled once a college is chosen.
                        ElectoralDivAndElectoralCollClass ele = masterAdepter.getElectoralCollegeId(wadNoSplit12, getElectionId());
                        ArrayList<String> getList2 = masterAdepter.listOfElectrolCollegeName(getElectionId(), ele.getElectoralCollegeId_One(), ele.getElectoralCollegeId_Two());
                        ArrayAdapter<String> eliCollName = new ArrayAdapter<String>(this, R.layout.spinner_item, getList2);
                        eliCollName.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(eliCollName);
                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (adapterView.getId() == R.id.electoralCollegeName_Spinner) {

            try {
                if (electroalDivName_Spinner != null) {
                    // College entries use the same ward#name form, and their ward part replaces
                    // the field's text and locks it.
                    String wardNo = electoralCollegeName_Spinner.getSelectedItem().toString();

                    String[] wadNoSplit1 = wardNo.split("#");
                    String wadNoSplit = wadNoSplit1[0];
                    String divitionName = wadNoSplit1[1];
                    wardNoEditText.setText(wadNoSplit);// send ward no
                    wardNoEditText.setEnabled(false);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Returns the text before the first dash of the selected local body name, the same prefix the
     * submit path stores as the local body id; it throws if nothing is selected.
     */
    private String getElectionId() {
        String wardNo = selectLocalBody_Name_Spinner.getSelectedItem().toString();

        String[] wadNoSplit1 = wardNo.split("-");
        return wadNoSplit1[0];
    }

    /**
     * A positive type position loads names for the current district and type; position 0 installs
     * an empty adapter so no names from an earlier choice remain.
     */
    public void setLocalBodyNameSpinner(int position) {
        if (position > 0) {


            setLocalBodySpinnerValuess(selectDistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> termlistview;
            termlistview = new ArrayList<String>();
            termlistview.clear();
            ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(context, R.layout.spinner_item, termlistview);
            mAdapter2.notifyDataSetChanged();
            mAdapter2.clear();
            selectLocalBody_Name_Spinner.setAdapter(mAdapter2);
        }
    }

    /**
     * Index 0 holds "Select LocalBody Name", so real names start at position 1, matching
     * validate's position above 0 check. The district id is parsed as an int, so this depends on
     * getDistrictid returning a numeric code.
     */
    private void setLocalBodySpinnerValuess(int position) {
        typeList = new ArrayList<String>();
        typeList.add(0, "Select LocalBody Name");
        List<String> getLocalBody = dbAdapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < getLocalBody.size(); i++) {
            typeList.add(getLocalBody.get(i));
        }
        ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(AddEmergencyContactDetails.this, R.layout.spinner_item, typeList);
        mAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(mAdapter2);
    }

    /**
     * Looks up the code for the displayed English district name. An android.database.SQLException
     * gives "0", while a java.sql.SQLException is only logged and leaves the empty string.
     */
    private String getDistrictid() {
        String districtCode = "";
        int selectDistrict = selectDistrict_Spinner.getSelectedItemPosition();

        String selectDistrictName = selectDistrict_Spinner.getItemAtPosition(selectDistrict).toString();
        try {
            try {
                districtCode = dbAdapter.getDistrictCode(selectDistrictName);

            } catch (SQLException e) {
                e.printStackTrace();
            }

        } catch (android.database.SQLException e) {
            e.printStackTrace();
            return "0";
        }

        return districtCode;
    }

    private boolean DCLFlag = false;

    /**
     * Refills the name spinner for the current type position, so changing district while a type is
     * already chosen shows that type's names for the new district.
     */
    private void setAssemblyList() {
        int selectDistrict = selectDistrict_Spinner.getSelectedItemPosition();

        String selectDistrictName = selectDistrict_Spinner.getItemAtPosition(selectDistrict).toString();
        int selectLocalBody_SpinnerPosition = selectLocalBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(selectLocalBody_SpinnerPosition);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * With the GPS provider on, lat and longi are set at once from a new GPSTracker. With it off,
     * a cancelable dialog offers the location settings: Yes opens them and then reads the tracker
     * once, No just closes the dialog and leaves lat and longi unchanged.
     */
    public void getLatLong() {

        final GPSTracker gpsTracker = new GPSTracker(AddEmergencyContactDetails.this);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AddEmergencyContactDetails.this);


        LocationManager service = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);


        loc = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!loc) {
            {
                builder.setCancelable(true);
                builder.setTitle("Alert");
                builder.setMessage("Your loaction is marked as 0.0,0.0 Please Enable Your GPS" + "\nPress YES if you want to make GPS On Or press NO proceed without proper location");
                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {


                                dialog.dismiss();
                                startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                System.out.println("Lat " + gpsTracker.getLatitude() + "\nLong " + gpsTracker.getLongitude());
                                lat = String.valueOf(Double.toString(gpsTracker.getLatitude()));
                                longi = String.valueOf(Double.toString(gpsTracker.getLongitude()));


                            }
                        });
                builder.setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });

                android.app.AlertDialog m = builder.create();
                m.show();

            }


        } else {
            System.out.println("Lat " + gpsTracker.getLatitude() + "\nLong " + gpsTracker.getLongitude());
            lat = String.valueOf(Double.toString(gpsTracker.getLatitude()));
            longi = String.valueOf(Double.toString(gpsTracker.getLongitude()));

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the adapter opened in onCreate.
        dbAdapter.close();
    }

    /**
     * Messages from downloadLocalBodyTask and the upload flow: 1 and 0 only show a toast. 21 means
     * the local body list was stored and the name spinner can be refilled. 11, sent on download
     * failure, tells the user the download failed.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {

            super.handleMessage(message);

            // The no-argument Handler binds to the looper of the thread that creates the activity,
            // the main thread, so these toasts and spinner updates run there.
            switch (message.what) {
                case 1:
                    Toast.makeText(AddEmergencyContactDetails.this, "Successfully...", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(AddEmergencyContactDetails.this, "No response from server will have send sms via smsmodule", Toast.LENGTH_SHORT).show();
                    break;
                case 11:
                    Toast.makeText(AddEmergencyContactDetails.this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                    break;


                case 21:

                        setLocalBodyValues();
                    break;


            }
        }
    };

    /**
     * Runs the same query as setLocalBodySpinnerValuess with a different header; either way the
     * header is at position 0, which validate rejects.
     */
    public void setLocalBodyValues() {
        List<String> termlistview = new ArrayList<String>();
        termlistview = new ArrayList<String>();
        termlistview.add(0, "Select LocalBody Type");
        List<String> getLocalBody = dbAdapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < getLocalBody.size(); i++) {
            termlistview.add(getLocalBody.get(i));
        }
        ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(AddEmergencyContactDetails.this, R.layout.spinner_item, termlistview);
        mAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(mAdapter2);
    }

    /**
     * Fetches the local bodies of one district over HTTP, replaces the stored local body rows and
     * posts message 21, or posts 11 when the request failed. It works only through the adapter and
     * handler it is given.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        String dist;
        DBAdapter dbAdapter;

        ProgressDialog dialog;
        Handler handler;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created in the constructor, so it already exists when execute calls
            // this method on the main thread.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist, DBAdapter dbAdapter, Handler mHandler) {
            this.dist = dist;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler = mHandler;
        }

        @Override
        protected String doInBackground(String... strings) {
            String data = "";
            // The district code from getDistrictid is the only query parameter.
            String getUrl = "https://api.election-service.example/ElectionApi/getlocalbodyforEP?districtId=" + dist;


            StringBuilder result = new StringBuilder();

            try {
                URL url = new URL(getUrl);
                HttpURLConnection urlConn;
                urlConn = (HttpURLConnection) url.openConnection();

                urlConn.setRequestMethod("GET");

                urlConn.setDoInput(true);

                urlConn.setRequestProperty("Content-type", "application/json");
                urlConn.setRequestProperty("Accept", "application/json");

                try {
                    urlConn.connect();


                    InputStream inputStream = urlConn.getInputStream();


                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                    try {
                        String line;
                        // Lines are joined without separators, which leaves a JSON body intact
                        // because line breaks are only whitespace there.
                        while ((line = bufferedReader.readLine()) != null)
                            result.append(line);
                    } finally {
                        bufferedReader.close();
                    }

                    data = result.toString();
                } finally {
                    urlConn.disconnect();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any connection or read failure returns the sentinel "error", which onPostExecute
                // turns into message 11.
                return "error";
            }
            return data;


        }


        @Override
        protected void onPostExecute(String s) {
            String msg;
            int code;
            List<LocalBodyBeens> localList = new ArrayList<>();
            try {

                if (!s.equals("error")) {
                    JSONObject jsonObject = new JSONObject(s);
                    code = jsonObject.getInt("StatusCode");
                    switch (code) {
                        case 200:
                            msg = jsonObject.getString("message");
                            break;
                        case 204:
                            msg = jsonObject.getString("message");
                            break;
                    }

                    // Only StatusCode 200 changes stored data; 204 or any other code leaves the
                    // table as it was and sends no message, so the name spinner keeps what
                    // setAssemblyList showed.
                    if (code == 200) {
                        JSONArray jsonarray = jsonObject.getJSONArray("response");

                        // Existing local body rows are removed before the new list is parsed and
                        // then inserted in one call.
                        dbAdapter.deleteLocalBodyId();

                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jobj = jsonarray.getJSONObject(i);
                            LocalBodyBeens local = new LocalBodyBeens();

                            local.setName_E(jobj.getString("localBodyName"));
                            local.setLocalBody_Id(jobj.getInt("localBodyId"));
                            local.setDist_id(jobj.getInt("districtId"));

                            localList.add(local);

                        }
                        dbAdapter.open();
                        dbAdapter.insertLocalBody(localList);
                        handler.obtainMessage(21).sendToTarget();
                    }

                } else {

                    handler.obtainMessage(11).sendToTarget();
                }
                // The dialog is dismissed after either branch; a JSONException dismisses it in the
                // catch instead.
                dialog.dismiss();
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
        }


    }
}

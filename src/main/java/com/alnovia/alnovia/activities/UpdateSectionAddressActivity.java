/*
 * Lets a user fill in or correct the address details and coordinates of one section, save them as
 * rows in the local database through DBAdapter, and push every pending row for the current acNo
 * and partNo to a web service as one JSON array. onCreate reads intent extras and shared
 * preferences to pick the section, prefills the form, and stores session fields such as acNo,
 * partNo, sectionNo, newSection and ECIserverID, which the save and upload methods later read. A
 * Submit click validates the form and picks getData, getData2 or getData3 from the "StatusFlag"
 * extra. Each of these inserts rows with uploadStatus "0" and then calls uploadData, which leads
 * to UploadAddrss. The server reply gives a server id for each local table id, and the adapter
 * marks those rows uploaded before the screen finishes.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GPSTracker;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.sucho.placepicker.AddressData;
import com.sucho.placepicker.MapType;
import com.sucho.placepicker.PlacePicker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

/**
 * The activity is its own listener for four buttons, for location updates and for Google API
 * connection failures, so onClick tells the buttons apart by view id and each callback writes
 * straight into the shared fields and views.
 */
public class UpdateSectionAddressActivity extends AppCompatActivity implements View.OnClickListener, LocationListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Form inputs bound in getId; validate requires the six address fields, from building name to
     * pincode, to be non-empty before any save.
     */
    EditText edtAcNo, edtOriginalAddress;
    EditText edtBuildingName, edtSocietyName, edtLocality, edtStreetName, edtLandMark, edtPincode, edtPartNo;
    EditText edtSectionNo, edtNewSection;

    /**
     * The "from app" text views hold the coordinates that are actually saved; GPS, both map
     * pickers and a stored record all write here, while the "from map" rows are only ever hidden.
     */
    TextView txtLatitude, txtLongitude;
    TextView txt_LatFromMap, txtLongFromMap;
    Button btnSubmit;
    DBAdapter adapter;
    LinearLayout newSectionLayout;
    SharedValues sharedValues;
    /**
     * Session keys loaded from SharedValues in onCreate; every insert and every upload query uses
     * them, and sectionNo may be replaced by the "OldSection" extra when StatusFlag is "5".
     */
    String acNo, partNo, sectionNo, sectionAddress;
    Context context;
    Button btnUpload;
    /**
     * Rows waiting for upload, reloaded from the database with uploadStatus "0" just before each
     * JSON array is built.
     */
    ArrayList<SectionAddressBeens> addressBeensArrayList;
    ArrayList<SectionAddressBeens> addressBeensArrayList1;
    SectionAddressBeens sectionAddressBeens;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ProgressDialog progressDialog;
    AppRegistrationBeens appRegistrationBeens;
    Gson gson = new Gson();
    GPSTracker gpsTracker;
    /**
     * Current coordinates as strings; the save methods re-read them from txtLatitude and
     * txtLongitude, so the text views and not these fields decide what is stored.
     */
    String longitude, latitude;
    TextView btnRefresh, btnFromMap;
    Place place;
    LinearLayout layoutLatFromApp, layoutLatFromMap, layoutLongFromApp, layoutLongFromMap;
    /**
     * Request code 1 is matched against the Places picker result in onActivityResult; the map
     * picker launched from onClick uses request code 100 instead.
     */
    int PLACE_PICKER_REQUEST = 1;
    private GoogleApiClient mGoogleApiClient;
    /**
     * New section number stored on every saved row; it stays "" unless the split flow (StatusFlag
     * "2") sets it to "0" or to one of the "subSectionN" extras.
     */
    String newSection = "";
    private SharedClass sharedClass;
    GetImeiClass getImeiClass;
    String masterID;
    Intent intents;
    String flag;
    private String originalAddress, sectionNum;
    String jsonString="";
    /**
     * StatusFlag comes from the launching intent and chooses the save path; ECIserverID keeps "0"
     * only until onCreate replaces it with the value from the matching stored address.
     */
    String StatusFlag="",ECIserverID="0";
    String status;

    private String serverID;
    /**
     * LocationByApp starts as "1" and the refresh button sets it to "1" again before each GPS
     * fetch; serverId1 and listItemPos are copied from intent extras and written onto saved rows.
     */
    String OldSectionNoToWhichSplit="0", localTableID1, serverId1, listItemPos,LocationByApp="1";
    String ServerId="0";
    String sectionAddress1;

    /**
     * Handles three message codes: 1 and 102 reload the "lat,long" string stored for the section
     * in the fields and show it in the app rows, each with its own toast, and 103 only shows a "No
     * data" toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toast.makeText(UpdateSectionAddressActivity.this, "Done", Toast.LENGTH_LONG).show();
                try {
                    String latLong = adapter.getLatLongFromCOntrolChart(edtAcNo.getText().toString(), edtPartNo.getText().toString(), edtSectionNo.getText().toString());
                    // Only a value that contains a comma is split; for example "19.07,72.87" gives
                    // latitude "19.07" and longitude "72.87", while a value with no comma leaves
                    // the shown coordinates unchanged.
                    if (latLong.contains(",")) {
                        String[] parts = latLong.split(",");
                        latitude = parts[0];
                        longitude = parts[1];
                        txtLatitude.setText(latitude);
                        txtLongitude.setText(longitude);
                        layoutLongFromApp.setVisibility(View.VISIBLE);
                        layoutLatFromApp.setVisibility(View.VISIBLE);
                        layoutLatFromMap.setVisibility(View.GONE);
                        layoutLongFromMap.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (msg.what == 102) {
                Toast.makeText(UpdateSectionAddressActivity.this, "Lat-Long Download Successfully", Toast.LENGTH_LONG).show();
                try {
                    String latLong = adapter.getLatLongFromCOntrolChart(edtAcNo.getText().toString(), edtPartNo.getText().toString(), edtSectionNo.getText().toString());
                    if (latLong.contains(",")) {
                        String[] parts = latLong.split(",");
                        latitude = parts[0];
                        longitude = parts[1];
                        txtLatitude.setText(latitude);
                        txtLongitude.setText(longitude);
                        layoutLongFromApp.setVisibility(View.VISIBLE);
                        layoutLatFromApp.setVisibility(View.VISIBLE);
                        layoutLatFromMap.setVisibility(View.GONE);
                        layoutLongFromMap.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (msg.what == 103) {
                Toast.makeText(UpdateSectionAddressActivity.this, "No data", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before getId runs, because findViewById returns views only from
        // the content view that is already set.
        setContentView(R.layout.activity_update_section_address);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        // Replaces the action bar content with a custom title view and paints its background with
        // a fixed colour.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        sharedClass = new SharedClass(this);
        // Builds a Places client with geo-data and place-detection APIs; enableAutoManage ties it
        // to this activity's lifecycle and sends connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();
        adapter = DBAdapter.getInstance(context);
        // getId must run before the visibility and setText calls below, because every view field
        // stays null until then.
        getId();
        // The registration record is kept for the "epId" value that UploadAddrss puts into each
        // uploaded object.
        appRegistrationBeens = adapter.getAppRegiData();
        sectionAddressBeens = new SectionAddressBeens();
        gpsTracker = new GPSTracker(context);
        sharedValues = new SharedValues(context);
        addressBeensArrayList = new ArrayList<>();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        // The caller must supply the "StatusFlag" extra: later lines call equals on it directly,
        // so a missing extra would throw when it is compared.
        StatusFlag = getIntent().getStringExtra("StatusFlag");
        originalAddress=getIntent().getStringExtra("sectionAddress");
        sectionNum = getIntent().getStringExtra("NewSection");
        serverId1 = getIntent().getStringExtra("serverID");
        listItemPos = getIntent().getStringExtra("listPostion");
        // These GPS values are shown at once, but a stored record found at the end of onCreate
        // replaces them.
        latitude = String.valueOf(gpsTracker.getLatitude());
        longitude = String.valueOf(gpsTracker.getLongitude());

        // Each place that sets coordinates uses this same visibility pattern, showing the app rows
        // and hiding the map rows, so the user always sees the values that will be saved.
        layoutLongFromApp.setVisibility(View.VISIBLE);
        layoutLatFromApp.setVisibility(View.VISIBLE);
        layoutLatFromMap.setVisibility(View.GONE);
        layoutLongFromMap.setVisibility(View.GONE);
        txtLatitude.setText(latitude);
        txtLongitude.setText(longitude);

        acNo = sharedValues.loadSharedPreference_No("acNumber");
        partNo = sharedValues.loadSharedPreference_No("partNumber");
        sectionNo = sharedValues.loadSharedPreference_No("SectionNo");
        sectionAddress = sharedValues.loadSharedPreference_No("SectionAddress");
        // Looks up a stored address by the server id passed in; if one exists, it overrides most
        // of the prefilled fields at the end of onCreate.
        sectionAddressBeens = adapter.getAddressDetails(serverId1);

        edtOriginalAddress.setText(originalAddress);
        edtAcNo.setText(acNo);
        edtPartNo.setText(partNo);
        // This lookup runs before the "OldSection" swap below, so ECIserverID always comes from
        // the preference sectionNo and sectionAddress.
        ECIserverID=adapter.getAddressDetails(acNo, partNo, sectionNo, sectionAddress).getEciServerID();

        // For StatusFlag "5" the old section number from the intent replaces the stored one; the
        // pincode lookup and every later save use that number.
        if(getIntent().getStringExtra("StatusFlag").equals("5")) {
            sectionNo = getIntent().getStringExtra("OldSection");
        }
        edtSectionNo.setText(sectionNo);
        // The pincode is looked up from the section shown on screen; the split-flow prefill or a
        // stored record may overwrite it further down.
        String pincdoe = adapter.getPincode(edtAcNo.getText().toString(), edtPartNo.getText().toString(), edtSectionNo.getText().toString());
        edtPincode.setText(pincdoe);
        // Split flow: the "flag" extra, which must be present, picks which "subSectionN" extra
        // becomes newSection. For example, flag "3" reads "subSection3" and also replaces the
        // original address with the "SectionAddress" extra. Flag "0" sets newSection to "0" and
        // keeps the new-section row hidden; any flag outside "0" to "10" leaves newSection as "".
        if( getIntent().getStringExtra("StatusFlag").equals("2"))
        {
            OldSectionNoToWhichSplit =getIntent().getStringExtra("OldSectionNoToWhichSplit");
            flag = getIntent().getStringExtra("flag");
            if (flag.equals("0")) {
                newSection = "0";
            } else if (flag.equals("1")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection1");
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
                edtNewSection.setText(newSection);
            } else if (flag.equals("2")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection2");
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
                edtNewSection.setText(newSection);
            } else if (flag.equals("3")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection3");
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
                edtNewSection.setText(newSection);
            } else if (flag.equals("4")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection4");
                edtNewSection.setText(newSection);
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
            } else if (flag.equals("5")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection5");
                edtNewSection.setText(newSection);
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
            } else if (flag.equals("6")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection6");
                edtNewSection.setText(newSection);
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
            } else if (flag.equals("7")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection7");
                edtNewSection.setText(newSection);
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
            } else if (flag.equals("8")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection8");
                edtNewSection.setText(newSection);
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
            } else if (flag.equals("9")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection9");
                edtNewSection.setText(newSection);
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
            } else if (flag.equals("10")) {
                newSectionLayout.setVisibility(View.VISIBLE);
                newSection = getIntent().getStringExtra("subSection10");
                edtNewSection.setText(newSection);
                sectionAddress1 = getIntent().getStringExtra("SectionAddress");
                edtOriginalAddress.setText(sectionAddress1);
            }
            // The new section number comes from the intent, so the field is read-only here.
            edtNewSection.setEnabled(false);
            // For a real sub-section, the form is prefilled from the first stored address row of
            // that new section; other rows are ignored and an empty list leaves the fields
            // untouched.
            if(!flag.equals("0")) {
                addressBeensArrayList1 = new ArrayList<>();
                addressBeensArrayList1 = adapter.getSectionAddressListData(edtAcNo.getText().toString(), edtPartNo.getText().toString(), edtNewSection.getText().toString());
                if (addressBeensArrayList1.size() > 0) {
                    edtBuildingName.setText(addressBeensArrayList1.get(0).getBuildingName());
                    edtSocietyName.setText(addressBeensArrayList1.get(0).getSocietyName());
                    edtLocality.setText(addressBeensArrayList1.get(0).getLocality());
                    edtLandMark.setText(addressBeensArrayList1.get(0).getLandmark());
                    edtStreetName.setText(addressBeensArrayList1.get(0).getStreetName());
                    edtPincode.setText(addressBeensArrayList1.get(0).getPincode());
                }
            }
        }
        // Runs last, so a stored record found by server id wins over the GPS values, the pincode
        // lookup and the split prefill. When no record is found, an empty bean is kept so the
        // field is never null.
        if (sectionAddressBeens != null) {
            edtBuildingName.setText(sectionAddressBeens.getBuildingName());
            edtSocietyName.setText(sectionAddressBeens.getSocietyName());
            edtLocality.setText(sectionAddressBeens.getLocality());
            edtLandMark.setText(sectionAddressBeens.getLandmark());
            edtStreetName.setText(sectionAddressBeens.getStreetName());
            edtPincode.setText(sectionAddressBeens.getPincode());
            txtLatitude.setText(sectionAddressBeens.getLatitude());
            txtLongitude.setText(sectionAddressBeens.getLongitude());
        } else {
            sectionAddressBeens = new SectionAddressBeens();
        }
    }

    /**
     * Binds every view field and registers this activity as the click listener for Submit, Upload,
     * refresh and map; Button extends TextView, so the two casts only need the layout to declare
     * those ids as buttons.
     */
    private void getId() {
        edtAcNo = findViewById(R.id.edt_acNo);
        edtPartNo = findViewById(R.id.edt_partNo);
        edtSectionNo = findViewById(R.id.edt_sectionNo);
        edtOriginalAddress=findViewById(R.id.edt_originalAddress);
        edtBuildingName = findViewById(R.id.edt_buildName);
        edtSocietyName = findViewById(R.id.edt_societyName);
        edtLocality = findViewById(R.id.edt_locality);
        edtStreetName = findViewById(R.id.edt_streetName);
        edtLandMark = findViewById(R.id.edt_landmark);
        edtPincode = findViewById(R.id.edt_pincode);
        edtNewSection = findViewById(R.id.edt_NewSection);
        txtLatitude=findViewById(R.id.txt_lat_from_app);
        txtLongitude=findViewById(R.id.txt_long_from_app);
        txt_LatFromMap=findViewById(R.id.txt_lat_from_map);
        txtLongFromMap=findViewById(R.id.txt_long_from_map);
        newSectionLayout = findViewById(R.id.layoutNewSection);
        btnSubmit = findViewById(R.id.btn_Submit);
        btnUpload = findViewById(R.id.btn_Upload);
        btnRefresh=(Button)findViewById(R.id.btn_refresh_lat_long);
        btnFromMap=(Button)findViewById(R.id.btn_get_lat_long_from_map);
        layoutLatFromApp=findViewById(R.id.layout_lat_from_app);
        layoutLongFromApp=findViewById(R.id.layout_long_from_app);
        layoutLatFromMap=findViewById(R.id.layout_lat_from_map);
        layoutLongFromMap=findViewById(R.id.layout_long_from_map);

        btnSubmit.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        btnFromMap.setOnClickListener(this);
    }
    /**
     * Save path for StatusFlag "1": builds one new row from the form and the session fields,
     * inserts it with mode 1, and refreshes the pending count. If the insert returns a positive
     * row value, it starts the upload. The form is cleared whether or not the insert succeeded.
     */
    private void getData() {
        masterID=getIntent().getStringExtra("masterID");
        String VoteCount=getIntent().getStringExtra("VoterCount");
        String buildingName = edtBuildingName.getText().toString();
        String societyName = edtSocietyName.getText().toString();
        String locality = edtLocality.getText().toString();
        String streetName = edtStreetName.getText().toString();
        String landMark = edtLandMark.getText().toString();
        String pincode = edtPincode.getText().toString();
        // The registered mobile number is written as creator, modifier, reference number and
        // mobile number of the row.
        String registeredMobile = adapter.getAppRegiData().getMobileNumber();
        // Coordinates are taken from the displayed text, so whichever source wrote last (GPS, a
        // map picker or a stored record) is the one saved.
        latitude = txtLatitude.getText().toString();
        longitude = txtLongitude.getText().toString();
        sectionAddressBeens = new SectionAddressBeens();

        sectionAddressBeens.setAcNo(acNo);
        sectionAddressBeens.setPartNo(partNo);
        sectionAddressBeens.setSectionNo(sectionNo);
        sectionAddressBeens.setSectionAddress(sectionAddress);
        sectionAddressBeens.setBuildingName(buildingName);
        sectionAddressBeens.setSocietyName(societyName);
        sectionAddressBeens.setLocality(locality);
        sectionAddressBeens.setStreetName(streetName);
        sectionAddressBeens.setLandmark(landMark);
        sectionAddressBeens.setPincode(pincode);
        sectionAddressBeens.setLatitude(latitude);
        sectionAddressBeens.setLongitude(longitude);
        sectionAddressBeens.setCreatedBy(registeredMobile);
        sectionAddressBeens.setModifiedBy(registeredMobile);
        sectionAddressBeens.setRefMobno(registeredMobile);
        sectionAddressBeens.setMobileNo(registeredMobile);
        sectionAddressBeens.setLocationByApp(LocationByApp);
        sectionAddressBeens.setNewSectionNo(newSection);
        sectionAddressBeens.setEciServerID(ECIserverID);
        sectionAddressBeens.setServerId(serverId1);
        // uploadStatus "0" marks the row as pending; uploadData and UploadAddrss select only rows
        // with that status.
        sectionAddressBeens.setUploadStatus("0");
        sectionAddressBeens.setStatus("1");
        sectionAddressBeens.setPostion(listItemPos);
        sectionAddressBeens.setSectionMasterId(masterID);
        sectionAddressBeens.setVoterCount(VoteCount);
        // Integer.parseInt("1") is simply 1; the three save methods pass 1, 2 and 3 to tell the
        // adapter which path made the row.
        long row = adapter.insertSectionAddress(sectionAddressBeens, Integer.parseInt("1"));
        getNotuploadedCount();
        if (row > 0) {
            Toast.makeText(context, "Data Inserted successfully", Toast.LENGTH_SHORT).show();
            uploadData();
        }
        // clearData empties five address fields but keeps the pincode and coordinates, and it also
        // runs after a failed insert.
        clearData();
    }
    /**
     * Save path for StatusFlag "2": instead of making a new row, it loads the stored rows for
     * acNo, partNo, sectionNo and newSection, overwrites each with the form values, and re-inserts
     * it with mode 2. The upload starts once after the loop, and only if at least one insert
     * succeeded. An empty list saves nothing, shows no toast and leaves the form as it is.
     */
    private void getData2()
    {
        boolean inserted = false;
        String buildingName = edtBuildingName.getText().toString();
        String societyName = edtSocietyName.getText().toString();
        String locality = edtLocality.getText().toString();
        String streetName = edtStreetName.getText().toString();
        String landMark = edtLandMark.getText().toString();
        String pincode = edtPincode.getText().toString();
        String registeredMobile = adapter.getAppRegiData().getMobileNumber();
        latitude = txtLatitude.getText().toString();
        longitude = txtLongitude.getText().toString();
        masterID = getIntent().getStringExtra("masterID");
        String VoteCount=getIntent().getStringExtra("VoterCount");

        // Form values were already copied into locals, so clearData inside the loop does not blank
        // the values used for later rows.
        ArrayList<SectionAddressBeens> addressBeens = new ArrayList<>();
        addressBeens = adapter.getSectionAddressess(acNo, partNo, sectionNo, newSection);
        for (SectionAddressBeens items : addressBeens) {
            items.setAcNo(acNo);
            items.setPartNo(partNo);
            items.setSectionNo(sectionNo);
            items.setSectionAddress(sectionAddress);
            items.setBuildingName(buildingName);
            items.setSocietyName(societyName);
            items.setLocality(locality);
            items.setStreetName(streetName);
            items.setLandmark(landMark);
            items.setPincode(pincode);
            items.setLatitude(latitude);
            items.setLongitude(longitude);
            items.setCreatedBy(registeredMobile);
            items.setModifiedBy(registeredMobile);
            items.setNewSectionNo(newSection);
            items.setEciServerID(ECIserverID);
            items.setServerId(serverId1);
            items.setRefMobno(registeredMobile);
            items.setMobileNo(registeredMobile);
            items.setLocationByApp(LocationByApp);

            items.setVoterCount(VoteCount);
            items.setUploadStatus("0");
            // Status is set to "1" only for rows that already carry a status; a row whose status
            // is null keeps it.
            if(items.getStatus()!=null)
            {
                items.setStatus("1");
            }
            long row = adapter.insertSectionAddress(items,Integer.parseInt("2"));
            getNotuploadedCount();
            if (row > 0) {
                Toast.makeText(context, "Data Inserted successfully", Toast.LENGTH_SHORT).show();
                inserted = true;
            }
            clearData();
        }
        if (inserted) {
            uploadData();
        }
    }
    /**
     * Save path for StatusFlag "3": it follows the same steps as getData2, loading stored rows by
     * acNo, partNo, sectionNo and newSection, but re-inserts each with mode 3.
     */
    private void getData3()
    {
        boolean inserted = false;
        String buildingName = edtBuildingName.getText().toString();
        String societyName = edtSocietyName.getText().toString();
        String locality = edtLocality.getText().toString();
        String streetName = edtStreetName.getText().toString();
        String landMark = edtLandMark.getText().toString();
        String pincode = edtPincode.getText().toString();
        String registeredMobile = adapter.getAppRegiData().getMobileNumber();
        latitude = txtLatitude.getText().toString();
        longitude = txtLongitude.getText().toString();
        masterID = getIntent().getStringExtra("masterID");
        String VoteCount=getIntent().getStringExtra("VoterCount");

        ArrayList<SectionAddressBeens> addressBeens = new ArrayList<>();
        addressBeens = adapter.getSectionAddressess(acNo, partNo, sectionNo, newSection);
        for (SectionAddressBeens items : addressBeens) {
            items.setAcNo(acNo);
            items.setPartNo(partNo);
            items.setSectionNo(sectionNo);
            items.setSectionAddress(sectionAddress);
            items.setBuildingName(buildingName);
            items.setSocietyName(societyName);
            items.setLocality(locality);
            items.setStreetName(streetName);
            items.setLandmark(landMark);
            items.setPincode(pincode);
            items.setLatitude(latitude);
            items.setLongitude(longitude);
            items.setCreatedBy(registeredMobile);
            items.setModifiedBy(registeredMobile);
            items.setNewSectionNo(newSection);
            items.setEciServerID(ECIserverID);
            items.setServerId(serverId1);
            items.setRefMobno(registeredMobile);
            items.setMobileNo(registeredMobile);
            items.setLocationByApp(LocationByApp);

            items.setVoterCount(VoteCount);
            items.setUploadStatus("0");
            if(items.getStatus()!=null)
            {
                items.setStatus("1");
            }
            long row = adapter.insertSectionAddress(items,Integer.parseInt("3"));
            getNotuploadedCount();
            if (row > 0) {
                Toast.makeText(context, "Data Inserted successfully", Toast.LENGTH_SHORT).show();
                inserted = true;
            }
            clearData();
        }
        if (inserted) {
            uploadData();
        }
    }
    private void PostData(String jsonString) throws JSONException {
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please wait");
        progressDialog.show();

        Ion.with(getApplicationContext())
                .load("http://www.section-service.example:8100/VoterObjectionService.svc/NewSection/SectionData")
                .setStringBody(jsonString)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            if(result!=null) {

                                JSONObject jsonObject = new JSONObject(result);
                                progressDialog.dismiss();
                                JSONArray jsonArray = jsonObject.getJSONArray("NewSectionResult");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    String serverID = object.getString("ServerId");
                                    String localTableID = object.getString("tableid");
                                    adapter.changeUploadStatus(localTableID, serverID);
                                    if(i == jsonArray.length()-1)
                                    {
                                        if(getIntent().getStringExtra("StatusFlag").equals("2"))
                                        {
                                            int primaryID = adapter.getPrimaryId(acNo,partNo,sectionNo);
                                            adapter.changeNewSectionNoSplitted(acNo,partNo,sectionNo, primaryID,"4", newSection);
                                        }
                                        getNotuploadedCount();
                                        Toast.makeText(context, "Data uploaded successfully.", Toast.LENGTH_SHORT).show();
                                        clearData();
                                    }

                                    UpdateSectionAddressActivity.this.onBackPressed();

                                }
                            }else
                            {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            progressDialog.dismiss();
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns false when any of the six address inputs is exactly empty; whitespace counts as
     * filled, and the coordinates are not checked.
     */
    private boolean validate() {

        boolean flag = true;
        if (edtBuildingName.getText().toString().equals("")) {
            flag = false;
        }
        if (edtSocietyName.getText().toString().equals("")) {
            flag = false;
        }
        if (edtLocality.getText().toString().equals("")) {
            flag = false;
        }
        if (edtStreetName.getText().toString().equals("")) {
            flag = false;
        }
        if (edtLandMark.getText().toString().equals("")) {
            flag = false;
        }
        if (edtPincode.getText().toString().equals("")) {
            flag = false;
        }
        return flag;
    }

    /**
     * Clears only the free-text address fields; pincode, coordinates and the section identifiers
     * stay on screen.
     */
    private void clearData() {
        edtBuildingName.setText("");
        edtSocietyName.setText("");
        edtLocality.setText("");
        edtStreetName.setText("");
        edtLandMark.setText("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the number of pending rows reported by the adapter on the Upload button; for example,
     * 3 pending rows give "Save (3)". When there are none, the label reads "Save (0)" and the
     * button's visibility is left as it was.
     */
    public void getNotuploadedCount() {
        int size = adapter.getNotuploadedEvents();
        if (size > 0) {
            btnUpload.setVisibility(View.VISIBLE);
            btnUpload.setText("Save (" + size + ")");
        } else {
            btnUpload.setText("Save (" + 0 + ")");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_Submit) {
            if (validate())
            {
                // Only flags "1", "2" and "3" save anything; for any other flag, such as "5", a
                // valid form does nothing when Submit is pressed.
                if (getIntent().getStringExtra("StatusFlag").equals("1")) {
                    getData();
                } else if (getIntent().getStringExtra("StatusFlag").equals("2")) {
                    getData2();
                } else if (getIntent().getStringExtra("StatusFlag").equals("3")) {
                    getData3();
                }
            }else {
                Toast.makeText(context, "Please fill the data", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_Upload) {
            // Upload skips validation and sends whatever pending rows already exist for acNo and
            // partNo.
            uploadData();
        } else if (id == R.id.btn_refresh_lat_long) {
            // A fresh GPSTracker is made on each press to ask for a new fix. If it returns null, a
            // failure toast is shown; if it throws, the old coordinates stay on screen and no
            // message appears.
            LocationByApp="1";
            try {
                gpsTracker = new GPSTracker(this);
                Location location = gpsTracker.getLocation();

                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    txtLatitude.setText(latitude);
                    txtLongitude.setText(longitude);

                    layoutLongFromApp.setVisibility(View.VISIBLE);
                    layoutLatFromApp.setVisibility(View.VISIBLE);
                    layoutLatFromMap.setVisibility(View.GONE);
                    layoutLongFromMap.setVisibility(View.GONE);

                    Toast.makeText(this, "Your current location is fetched", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "Failed to getting location", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e)
            {

            }
        } else if (id == R.id.btn_get_lat_long_from_map) {

            // A second GPSTracker class supplies only the starting map centre; the picked point
            // comes back through onActivityResult.
            final com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker gpsTracker1 = new com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker(this);

            // The picker is set to return coordinates only, and its result arrives under the
            // "ADDRESS_INTENT" extra with request code 100.
            Intent intent = new PlacePicker.IntentBuilder()
                    .setLatLong(gpsTracker1.getLatitude(),gpsTracker1.getLongitude())  // Initial Latitude and Longitude the Map will load into
                    .showLatLong(true)  // Show Coordinates in the Activity
                    .setMapZoom(18.0f)  // Map Zoom Level
                    .setAddressRequired(true)
                    .hideMarkerShadow(true) // Hides the shadow under the map marker
                    .setMarkerImageImageColor(R.color.colorPrimary)
                    .setMapType(MapType.NORMAL)
                    .setPlaceSearchBar(false, getString(R.string.google_api_key))
                    .onlyCoordinates(true)  //Get only Coordinates from Place Picker
                    .build(this);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Checks connectivity first and then the adapter's total count of pending rows; only when both
     * pass does it hand over to UploadAddrss, which reloads the rows itself.
     */
    private void uploadData() {

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            if (adapter.getNotuploadedEvents() > 0) {
                addressBeensArrayList = new ArrayList<>();
                addressBeensArrayList = adapter.getSectionAddressListToUpload(acNo, partNo, "0");
                UploadAddrss();
            } else {
                Toast.makeText(this, "No Data Available to Upload", Toast.LENGTH_SHORT).show();
            }
        } else {
            checkWifi_mobileConnectClass.noNetwork();

        }
    }

    /**
     * Sends all pending rows for acNo and partNo as one JSON array. A reply with StatusCode 200 or
     * 201 marks each returned localTableId uploaded with its server id; any other reply leaves the
     * rows at "0", so they are sent again on the next upload. The progress dialog cannot be
     * cancelled, so each callback branch has to dismiss it.
     */
    private void UploadAddrss() {

        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            progressDialog=new ProgressDialog(UpdateSectionAddressActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setTitle("Uploading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();

            addressBeensArrayList = new ArrayList<>();
            addressBeensArrayList = adapter.getSectionAddressListToUpload(acNo, partNo, "0");
            getImeiClass = new GetImeiClass(UpdateSectionAddressActivity.this);
            // The IMEI is read once and repeated in every object of the array.
            String imeiNumber = getImeiClass.getIMEINumber();
            String voterCount = getIntent().getStringExtra("VoterCount");
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < addressBeensArrayList.size(); i++) {
                sectionAddressBeens = new SectionAddressBeens();
                sectionAddressBeens = addressBeensArrayList.get(i);
                JsonObject jsonObject = new JsonObject();
                // "id" is the row's stored server id; Gson writes a null value as JSON null.
                jsonObject.addProperty("id",sectionAddressBeens.getServerId());
                jsonObject.addProperty("acNo", sectionAddressBeens.getAcNo());
                jsonObject.addProperty("partNo", sectionAddressBeens.getPartNo());
                jsonObject.addProperty("sectionNo", sectionAddressBeens.getSectionNo());
                jsonObject.addProperty("sectionAddress", sectionAddressBeens.getSectionAddress());
                jsonObject.addProperty("newSectionNo", sectionAddressBeens.getNewSectionNo());
                jsonObject.addProperty("buildingName", sectionAddressBeens.getBuildingName());
                jsonObject.addProperty("societyName", sectionAddressBeens.getSocietyName());
                jsonObject.addProperty("locality", sectionAddressBeens.getLocality());
                jsonObject.addProperty("streetName", sectionAddressBeens.getStreetName());
                jsonObject.addProperty("landmark", sectionAddressBeens.getLandmark());
                jsonObject.addProperty("pinCode", sectionAddressBeens.getPincode());
                jsonObject.addProperty("latitude", sectionAddressBeens.getLatitude());
                jsonObject.addProperty("longitude", sectionAddressBeens.getLongitude());
                jsonObject.addProperty("locationByApp", sectionAddressBeens.getLocationByApp());
                jsonObject.addProperty("box", "");
                jsonObject.addProperty("uploadStatus", sectionAddressBeens.getUploadStatus());
                jsonObject.addProperty("newSectionAddress", sectionAddressBeens.getNewSectionAddress());
                // The uId and token values come from the adapter and are repeated in each row
                // object.
                jsonObject.addProperty("uId", adapter.getUID());
                jsonObject.addProperty("token", adapter.getToken());
                jsonObject.addProperty("sectionMasterId", sectionAddressBeens.getSectionMasterId());
                jsonObject.addProperty("imei",imeiNumber);
                jsonObject.addProperty("localTableId", sectionAddressBeens.getTableid());
                jsonObject.addProperty("epId", appRegistrationBeens.getElectionProgramid());
                // localBodyId is the text before the first "-" of the "localbody" preference; for
                // example "12-North" sends "12". If reading or splitting throws, an empty string
                // is sent instead.
                try {
                    jsonObject.addProperty("localBodyId", sharedClass.loadSharedPrefrences("localbody").split("-")[0]);
                } catch (Exception e) {
                    jsonObject.addProperty("localBodyId", "");
                }
                jsonObject.addProperty("voterCount", sectionAddressBeens.getVoterCount());
                jsonArray.add(jsonObject);

            }
            System.out.println("https://webapi.section-service.example/api/NewSection/addorUpdateNewSection");
            Ion.with(context).load("https://webapi.section-service.example/api/NewSection/addorUpdateNewSection")
                    .setJsonArrayBody(jsonArray)
                    .asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    try {
                        System.out.println(result);
                        // A null result means the request produced no body, so the dialog is
                        // closed, the user is asked to retry, and every row stays pending.
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(result);
                        // StatusCode 200 and 201 are handled alike except for the toast text; the
                        // body must hold a "response" array of objects with "id" and
                        // "localTableId".
                        if(jsonObject.getInt("StatusCode")==200)
                        {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String serverID = object.getString("id");
                                String localTableID = object.getString("localTableId");
                                adapter.changeUploadStatus( localTableID, serverID);
                                // In the split flow, the section's primary id is looked up and its
                                // split state is updated with "2" once for each returned element,
                                // not only once per upload.
                                if(getIntent().getStringExtra("StatusFlag").equals("2"))
                                {
                                    int primaryId = adapter.getPrimaryId(acNo,partNo,sectionNo);
                                    adapter.changeNewSectionNoSplitted(acNo,partNo,sectionNo, primaryId, "2", newSection);
                                }
                                // Only the last element triggers the toast, the count refresh, the
                                // form clear and finish. If the response array is empty, the
                                // screen stays open and the dialog is closed below.
                                if(i == jsonArray.length()-1)
                                {
                                    Toast.makeText(context, "Data Inserted successfully.", Toast.LENGTH_SHORT).show();
                                    getNotuploadedCount();
                                    clearData();
                                    finish();
                                }
                            }
                            // finish only queues the activity's end, so this dismiss still runs
                            // after the loop.
                            progressDialog.dismiss();
                        }else if(jsonObject.getInt("StatusCode")==201)
                        {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String serverID = object.getString("id");
                                String localTableID = object.getString("localTableId");
                                adapter.changeUploadStatus( localTableID, serverID);
                                if(getIntent().getStringExtra("StatusFlag").equals("2"))
                                {
                                    int primaryId = adapter.getPrimaryId(acNo,partNo,sectionNo);
                                    adapter.changeNewSectionNoSplitted(acNo,partNo,sectionNo, primaryId, "2", newSection);

                                }
                                if(i == jsonArray.length()-1)
                                {
                                    Toast.makeText(context, "Data uploaded successfully.", Toast.LENGTH_SHORT).show();
                                    getNotuploadedCount();
                                    clearData();
                                    finish();
                                }
                            }
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        progressDialog.dismiss();
                        e1.printStackTrace();
                    }
                }
            });
        }

    }

    private void UploadSectionAddress() {

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            System.out.println("https://webapi.section-service.example/api/NewSection/addorUpdateNewSection");
            addressBeensArrayList = new ArrayList<>();
            addressBeensArrayList = adapter.getSectionAddressListToUpload(acNo, partNo, "0");
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < addressBeensArrayList.size(); i++) {
                sectionAddressBeens = new SectionAddressBeens();
                sectionAddressBeens = addressBeensArrayList.get(i);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id",sectionAddressBeens.getServerId()!= null &&  !sectionAddressBeens.getServerId().isEmpty() ? sectionAddressBeens.getServerId() :"0" );
                jsonObject.addProperty("acNo", sectionAddressBeens.getAcNo());
                jsonObject.addProperty("partNo", sectionAddressBeens.getPartNo());
                jsonObject.addProperty("sectionNo", sectionAddressBeens.getSectionNo());
                jsonObject.addProperty("sectionAddress", sectionAddressBeens.getSectionAddress());
                jsonObject.addProperty("newSectionNo", sectionAddressBeens.getSectionNo());
                jsonObject.addProperty("buildingName", sectionAddressBeens.getBuildingName());
                jsonObject.addProperty("societyName", sectionAddressBeens.getSocietyName());
                jsonObject.addProperty("locality", sectionAddressBeens.getLocality());
                jsonObject.addProperty("streetName", sectionAddressBeens.getStreetName());
                jsonObject.addProperty("landmark", sectionAddressBeens.getLandmark());
                jsonObject.addProperty("pinCode", sectionAddressBeens.getPincode());
                jsonObject.addProperty("latitude", sectionAddressBeens.getLatitude());
                jsonObject.addProperty("longitude", sectionAddressBeens.getLongitude());
                jsonObject.addProperty("locationByApp", sectionAddressBeens.getLocationByApp());
                jsonObject.addProperty("uploadStatus", sectionAddressBeens.getUploadStatus());
                jsonObject.addProperty("box", "1");
                jsonObject.addProperty("newSectionAddress", sectionAddressBeens.getNewSectionAddress());
                jsonObject.addProperty("uId", adapter.getUID());
                jsonObject.addProperty("token", adapter.getToken());
                jsonObject.addProperty("sectionMasterId", sectionAddressBeens.getSectionMasterId());
                jsonObject.addProperty("localTableId", sectionAddressBeens.getTableid());
                jsonArray.add(jsonObject);

            }
            Ion.with(this).load("https://webapi.section-service.example/api/NewSection/addorUpdateNewSection")
                    .setJsonArrayBody(jsonArray)
                    .asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    try {
                        System.out.println(result);
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("StatusCode") == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String serverID = object.getString("id");
                                String localTableID = object.getString("localTableId");
                                adapter.changeUploadStatus(localTableID, serverID);
                                if(i == jsonArray.length()-1)
                                {
                                    if(getIntent().getStringExtra("StatusFlag").equals("2"))
                                    {
                                        int primaryId = adapter.getPrimaryId(acNo,partNo,sectionNo);
                                        adapter.changeUploadStatus1( localTableID, serverID, "2");

                                    }
                                    Toast.makeText(context, "Data uploaded successfully.", Toast.LENGTH_SHORT).show();
                                    getNotuploadedCount();
                                    clearData();
                                }
                            }
                            UpdateSectionAddressActivity.this.onBackPressed();
                        } else {
                            Toast.makeText(context, "Data Not uploaded .", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Handles two pickers. Request 100 reads AddressData from "ADDRESS_INTENT", and
     * PLACE_PICKER_REQUEST reads a Places result. Both write into the app text views, so the
     * picked point is what the next save stores; for example, a latitude of 18.52 is shown and
     * saved as "18.52".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            AddressData addressData = (AddressData) data.getParcelableExtra("ADDRESS_INTENT");
            String latFromMap = String.valueOf(addressData.getLatitude());
            String longFromMap = String.valueOf(addressData.getLongitude());

            txtLatitude.setText(latFromMap);
            txtLongitude.setText(longFromMap);

            layoutLongFromApp.setVisibility(View.VISIBLE);
            layoutLatFromApp.setVisibility(View.VISIBLE);
            layoutLatFromMap.setVisibility(View.GONE);
            layoutLongFromMap.setVisibility(View.GONE);

        }
        // This check is separate from the one above, so it runs whether or not the first branch
        // matched; the codes 100 and 1 cannot both match at once.
        if(requestCode == PLACE_PICKER_REQUEST)
        {
            if (resultCode == RESULT_OK) {
                place = com.google.android.gms.location.places.ui.PlacePicker.getPlace(data, context);
                String toastMsg = String.format("Place %s", place.getLatLng());
                String latFromMap = String.valueOf(place.getLatLng().latitude);
                String longFromMao = String.valueOf(place.getLatLng().longitude);

                txtLatitude.setText(latFromMap);
                txtLongitude.setText(longFromMao);

                layoutLongFromApp.setVisibility(View.VISIBLE);
                layoutLatFromApp.setVisibility(View.VISIBLE);
                layoutLatFromMap.setVisibility(View.GONE);
                layoutLongFromMap.setVisibility(View.GONE);

            }
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Connects the Places client each time the activity becomes visible.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Shows the failure text as a toast; the "" prefix turns a null message into the text
        // "null" instead of throwing.
        Toast.makeText(context, "" + connectionResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates the displayed coordinates from a delivered fix; any exception is ignored, which
        // keeps the previous values on screen.
        if(location != null)
        {
            try {
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
                txtLatitude.setText(latitude);
                txtLongitude.setText(longitude);

                layoutLongFromApp.setVisibility(View.VISIBLE);
                layoutLatFromApp.setVisibility(View.VISIBLE);
                layoutLatFromMap.setVisibility(View.GONE);
                layoutLongFromMap.setVisibility(View.GONE);

            } catch (Exception e)
            {

            }

        }
    }
    /**
     * Empty bodies are kept only because LocationListener declares these callbacks; this screen
     * does not react to provider changes.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }
    @Override
    public void onProviderEnabled(String provider) {

    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}

/*
 * Runs a voter search screen: the user picks a mode (name, identity card number or mobile number)
 * and a scope (general district and assembly, or local body), and the activity starts a web
 * download whose callbacks open results or show dialogs. District, assembly and local body name
 * spinners are filled from local database adapters, and their positions are saved to
 * SharedPreferences and restored on the next launch. A Handler turns numeric codes from background
 * tasks into dialogs, toasts or navigation, and checkDownloadAndFail maps result codes 100 to 500
 * to outcomes. After a server error, a new auth token is fetched at most once per instance and the
 * failed request repeated.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AssemblyBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.CheckFamilyRelationDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistricts;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadEpicIdWiseData;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadLocalBodySearchDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNameWiseResult;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.SearchByMobileWebService;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNewLocalBodyIds;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.Ceo_Links_Activity;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * One instance is the target for every UI event on the screen (radio groups, clicks, spinner
 * selections) and for the completion callbacks of the search downloads, the local body id download
 * and the token request.
 */
public class Search_Activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadEpicIdWiseData.OnDetailsDownloadComplete, DownloadNameWiseResult.OnDetailsDownloadComplete, DownloadLocalBodySearchDetails.OnDetailsDownloadComplete, GetAuthToken.onTokenSuccess, DownloadNewLocalBodyIds.OnLocalBodyIdDownloadComplete {

    EditText first_NameEditText, middleName_EditText, lastName_EditText, idCardNo_EditText;
    EditText mobileNumber_EditText;
    Spinner district_Spinner, taluka_Spinner, localBody_Spinner, assemblySpinner, sp_local_Body_Name;
    DBAdapter adapter;
    Handler haldler_assembly, handler;
    AlertDialog.Builder alertDialog;
    Ac_Masteradapter ac_masteradapter;
    ArrayAdapter<String> districtAdapter2;
    /**
     * Static, so one list object is shared by every instance of this activity and outlives any
     * single one of them.
     */
    public static List<SearchClass> listSearchClasses = new ArrayList<SearchClass>();
    public static List<CheckFamilyRelationDetailsBeens> listFamilyDetailsBeens = new ArrayList<CheckFamilyRelationDetailsBeens>();
    String[] assembly = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "28", "32", "33", "34",
            "35", "60", "61", "62", "128", "129", "130", "131", "132",
            "133", "134", "135", "138", "139", "150", "151"};
    String distTemp = "";
    /**
     * Built at field initialisation with this activity as its context; the search button asks it
     * for connectivity before any non-mobile search and uses it for the no-network message.
     */
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(this);
    List<String> showDistrictList = new ArrayList<String>();
    List<String> showAssemblyList = new ArrayList<String>();
    List<String> showTalukaList = new ArrayList<String>();
    List<String> showLocalBodyList = new ArrayList<String>();
    LinearLayout district_LinearLayout, assembly_LinearLayout, searchYourNameIN_LinearLayout, lastName_LinearLayout;
    LinearLayout searchRuralAndUrbanWise_LinearLayout, search_Button_LinearLayout, districtAndAssemblyWise_RadioButton_LinearLayout;
    LinearLayout firstName_LinearLayout, middleName_LinearLayout, idCardNumber_LinearLayout, mobileNumber_LinearLayout;
    LinearLayout taluka_LinearLayout, localBody_LinearLayout, lin_LocalBody_Name, localBody_Name_LinearLayout_id;
    LinearLayout searchAvailable_LinearLayout;
    SharedPreferences.Editor editor, pref_assembly;
    boolean Flag = false;
    Button search_Button, changelocalbody_Button, searchAvailable_Button;
    /**
     * 5555 means no district position arrived in the launching intent; showDistrictData replaces
     * it with the parsed extra, and setAssemblyList reads the assembly extra only once it differs
     * from 5555.
     */
    int dIdFromPrevActivity = 5555;
    int acIdFromPrevActivity;
    int flag = 0;
    int dist_Id;
    int localBody_Id;
    int taluka_Id;
    SharedClass sc;
    ElecionMasterAdepter masterAdepter;
    RadioButton nameWiseRadioButton, ruralWiseRadioButton, idCardWiseRadioButton,
            mobileNumberRadioButton, urbanWiseRadioButton;
    RadioGroup nameAndIdCardWiseRadioGroup, ruralAndUrbanWiseRadioGroup;
    private LinearLayout changelocalbody_LinearLayout;
    RadioGroup rdogrp_type;
    RadioButton rdobtn_general;
    RadioButton rdobtn_local_body;
    SharedClass sharedClass;
    /**
     * Set true by the first server-error or local-body-failure callback and never reset in this
     * class, so each activity instance asks for a replacement token at most once; later failures
     * go straight to the failure message.
     */
    boolean status = false;
    // true when the token was requested after the local body download, not the search, failed
    boolean localBodyIdsFailed = false;
    /**
     * These hold spinner positions, not ids. dist_id and ass_id come from the local-body store and
     * are overridden by the general store when it holds them; set_local_bodyId comes only from the
     * local-body store.
     */
    int dist_id = 0;
    int ass_id = 0;
    int set_local_bodyId = 0;
    /**
     * Type code chosen by setLocalBodyNameSpinner from a local body type position.
     */
    int localbodyid;
    /**
     * Only forwards to the default Handler behaviour; it acts on no message code.
     */
    Handler gcmHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Message codes for haldler_assembly: 1 is accepted without any action and 0 shows an
     * "Assembly Not Found" toast.
     */
    public static int ASSEMBLYSUCESS = 1;
    public static int ASSEMBLY_UNSUCESS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Switches the action bar to display only a custom view, then gives it a fixed blue
        // background colour.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);


        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Database singleton used for table checks, login state and token storage;
        // setAssemblytoSpinner fetches the same singleton again.
        adapter = DBAdapter.getInstance(getApplicationContext());
        sc = new SharedClass(Search_Activity.this);
        ac_masteradapter = new Ac_Masteradapter(this);
        masterAdepter = new ElecionMasterAdepter(this);
        sharedClass = new SharedClass(this);
        // fetch an auth token when none is stored yet
        if (getSharedPreferences("UserToken", MODE_PRIVATE).getString("token", "").equals("")) {
            try {
                // status is still false here, so when this token arrives onGetTokenSucess only
                // stores it and repeats no request. Any exception from reading the device id or
                // asking for the token is printed and the screen carries on without a token.
                new GetAuthToken(this, this).getToken(Utility.getImei(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        searchYourNameIN_LinearLayout = findViewById(R.id.searchYourNameIn_LinearLayout);
        districtAndAssemblyWise_RadioButton_LinearLayout = findViewById(R.id.districtAndAssemblywise_RadioButton_LinearLayout);
        searchRuralAndUrbanWise_LinearLayout = findViewById(R.id.searchRuralWiseAndUrbanWise_LinearLayout);
        idCardNumber_LinearLayout = findViewById(R.id.idCardNumber_LinearLayout);
        mobileNumber_LinearLayout = findViewById(R.id.mobileNumber_LinearLayout);
        firstName_LinearLayout = findViewById(R.id.firstName_LinearLayout);
        middleName_LinearLayout = findViewById(R.id.middleName_LinearLayout);
        lastName_LinearLayout = findViewById(R.id.lastName_LinearLayout);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        taluka_LinearLayout = findViewById(R.id.taluka_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        // localBody_Name_LinearLayout_id and lin_LocalBody_Name are found by the same id, so both
        // fields refer to one layout and hiding or showing either one changes the local body name
        // row.
        localBody_Name_LinearLayout_id.setVisibility(LinearLayout.GONE);
        lin_LocalBody_Name = findViewById(R.id.localBody_Name_LinearLayout_id);
        assembly_LinearLayout = findViewById(R.id.assembly_LinearLayout);
        nameAndIdCardWiseRadioGroup = findViewById(R.id.nameAndIdCardWise_radioGroup);
        ruralAndUrbanWiseRadioGroup = findViewById(R.id.ruralAndUrbanWise_radioGroup);
        nameWiseRadioButton = findViewById(R.id.nameWise_Radio);
        idCardWiseRadioButton = findViewById(R.id.IdCardWise_Radio);
        mobileNumberRadioButton = findViewById(R.id.mobileNumberWise_Radio);
        ruralWiseRadioButton = findViewById(R.id.ruralWise_Radio);
        urbanWiseRadioButton = findViewById(R.id.urbanWise_Radio);
        // Both search-mode groups and rdogrp_type share onCheckedChanged, which redraws the form
        // from the current mode whenever any of them changes.
        nameAndIdCardWiseRadioGroup.setOnCheckedChangeListener(this);
        ruralAndUrbanWiseRadioGroup.setOnCheckedChangeListener(this);

        first_NameEditText = findViewById(R.id.firstName_EditText);
        middleName_EditText = findViewById(R.id.middleName_EditText);
        lastName_EditText = findViewById(R.id.lastName_EditText);
        idCardNo_EditText = findViewById(R.id.idCardNumber_EditText);

        mobileNumber_EditText = findViewById(R.id.mobileNumber_EditText);
        district_Spinner = findViewById(R.id.selectDistrict_Spinner);
        taluka_Spinner = findViewById(R.id.selectTaluka_Spinner);
        localBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        assemblySpinner = findViewById(R.id.selectAssembly_Spinner);
        sp_local_Body_Name = findViewById(R.id.selectLocalBody_Name_Spinner);
        changelocalbody_Button = findViewById(R.id.changelocalbody_Button);
        changelocalbody_LinearLayout = findViewById(R.id.changelocalbody_LinearLayout);

        rdogrp_type = findViewById(R.id.rdogrp_type);
        rdogrp_type.setOnCheckedChangeListener(this);
        rdobtn_general = findViewById(R.id.rdobtn_general);
        rdobtn_local_body = findViewById(R.id.rdobtn_local_body);
        changelocalbody_Button.setVisibility(LinearLayout.GONE);
        changelocalbody_LinearLayout.setVisibility(LinearLayout.GONE);

        sp_local_Body_Name.setOnItemSelectedListener(this);
        district_Spinner.setOnItemSelectedListener(this);

        taluka_Spinner.setOnItemSelectedListener(this);
        localBody_Spinner.setOnItemSelectedListener(this);
        sp_local_Body_Name.setOnItemSelectedListener(this);
        assemblySpinner.setOnItemSelectedListener(this);

        search_Button = findViewById(R.id.search_Button);
        search_Button.setOnClickListener(this);
        changelocalbody_Button.setOnClickListener(this);
        search_Button_LinearLayout = findViewById(R.id.search_Button_LinearLayout);

        searchAvailable_Button = findViewById(R.id.availableSearch_Button);
        searchAvailable_LinearLayout = findViewById(R.id.availableSearch_LinearLayout);
        searchAvailable_Button.setOnClickListener(this);
        searchAvailable_LinearLayout.setVisibility(LinearLayout.GONE);

        // This is the starting layout; the calls that follow restore saved selections, and the
        // last four visibility calls hide the local body rows and the change button again, so the
        // screen opens without local body controls.
        assembly_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        searchYourNameIN_LinearLayout.setVisibility(LinearLayout.GONE);
        districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(LinearLayout.GONE);
        firstName_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        middleName_LinearLayout.setVisibility(LinearLayout.GONE);
        lastName_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        searchRuralAndUrbanWise_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        district_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        idCardNumber_LinearLayout.setVisibility(LinearLayout.GONE);
        search_Button_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        mobileNumber_LinearLayout.setVisibility(LinearLayout.GONE);
        taluka_LinearLayout.setVisibility(LinearLayout.GONE);
        localBody_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        lin_LocalBody_Name.setVisibility(LinearLayout.VISIBLE);
        rdogrp_type.setOnCheckedChangeListener(this);
        // Order matters: the local-body store is read first and the general store second, and
        // loadGeneralSharedValues falls back to the values just read. Example: the local store
        // holds dist_id 3 and the general store has none, so dist_id stays 3; if the general store
        // holds 5, dist_id becomes 5.
        loadLocalBodySharedValues();
        loadGeneralSharedValues();
        // Builds the fixed local body type list and restores the saved type position before any
        // district selection callback reads it.
        showLocalBodayData(set_local_bodyId);
        // Binds the district spinner when districts are stored, otherwise shows a non-cancellable
        // dialog offering to download them; showDistrictData then runs again with the saved
        // position so the previous district is selected.
        isDistrictAvailable();
        showDistrictData(dist_id);
        // Shows the button that opens previously downloaded results only when the assembly search
        // table has rows.
        isSearchAvailable();
        changelocalbody_Button.setVisibility(LinearLayout.GONE);
        changelocalbody_LinearLayout.setVisibility(LinearLayout.GONE);
        localBody_LinearLayout.setVisibility(LinearLayout.GONE);
        lin_LocalBody_Name.setVisibility(LinearLayout.GONE);

        // Created in onCreate, so it runs on the main thread; the district download and the mobile
        // search get it to report back. Codes 1 and 0 carry the district download messages, 10 and
        // 11 empty the taluka and local body lists, 25 opens the mobile-number result screen, and
        // 100 to 500 are passed on to checkDownloadAndFail.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    alertDialog = new AlertDialog.Builder(Search_Activity.this);
                    alertDialog.setTitle("Success");
                    alertDialog.setIcon(R.drawable.ic_success);
                    alertDialog.setMessage("Districts Download Sucessfully..");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                } else if (msg.what == 0) {
                    alertDialog = new AlertDialog.Builder(Search_Activity.this);
                    alertDialog.setTitle("Failed");
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage("Unable To Download Districts..");
                    alertDialog.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                } else if (msg.what == 10) {
                    // Only the backing list is emptied; the taluka spinner keeps whatever adapter
                    // it has until showTalukaData rebinds it.
                    showTalukaList.clear();

                } else if (msg.what == 11) {
                    showLocalBodyList.clear();

                } else if (msg.what == 25) {
                    // The field is cleared before navigating, so coming back to this screen shows
                    // an empty mobile number.
                    mobileNumber_EditText.setText("");

                    Intent intent = new Intent(Search_Activity.this, ShowSearchedMobileNoResult.class);
                    startActivity(intent);
                    Toast.makeText(Search_Activity.this, "Mobile Number Matched", Toast.LENGTH_LONG).show();
                } else if (msg.what == 100) {
                    checkDownloadAndFail(100);
                } else if (msg.what == 200) {
                    checkDownloadAndFail(200);
                } else if (msg.what == 300) {
                    checkDownloadAndFail(300);
                } else if (msg.what == 400) {
                    checkDownloadAndFail(400);
                } else if (msg.what == 500) {
                    checkDownloadAndFail(500);
                }
            }
        };

        // Codes are compared against ASSEMBLYSUCESS and ASSEMBLY_UNSUCESS; only the failure code
        // produces feedback for the user.
        haldler_assembly = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == ASSEMBLYSUCESS) {
                } else if (msg.what == ASSEMBLY_UNSUCESS) {
                    Toast.makeText(getApplicationContext(), "Assembly Not Found",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        // initialise ads and load the banner
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Builds a default ad request and loads it into the banner right away, without waiting for
        // the initialisation listener above.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adViewSearchactivity);

        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ceo_links, menu);
        // The first inflated item is the CEO links entry; a ForegroundColorSpan over the whole
        // title string colours it white.
        MenuItem item = menu.getItem(0);
        SpannableString s = new SpannableString(getString(R.string.ceo_links));
        s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
        item.setTitle(s);
        // Adds an item with id 1 in group 0 at order 1; onOptionsItemSelected matches id 1 and
        // opens VotersPortalActivity.
        menu.add(0, 1, 1, getString(R.string.government_link));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is returned in every case, including after one of the two
        // activities has been started.
        int id = item.getItemId();
        if (id == R.id.action_ceo) {
            Intent i = new Intent(this, Ceo_Links_Activity.class);
            startActivity(i);
        } else if (id == 1) {
            startActivity(new Intent(this, VotersPortalActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Registers with GCM when no registration id is stored and then runs doGcmregistretion in both
     * branches; any exception, including a failed device or manifest check, is swallowed.
     */
    private void getGcmRegId() {

        try {
            GCMRegistrar.checkDevice(this);
            GCMRegistrar.checkManifest(this);
            final String regId = GCMRegistrar.getRegistrationId(this);

            if (regId.equals("")) {
                GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
                doGcmregistretion();
                Log.v("Gcm Device RegId", " " + regId);

            } else {
                Toast.makeText(this, "Already refreshed", Toast.LENGTH_SHORT).show();
                Log.v("Already registered", "Yes");
                doGcmregistretion();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns whatever the telephony service reports when the read succeeds, which includes an
     * empty string; the ten-zero string is returned when reading the number throws.
     */
    private String getMobileNumber() {
        TelephonyManager telephonyManeger = (TelephonyManager) getSystemService(
                Context.TELEPHONY_SERVICE);
        String mobileNo = "0000000000";
        try {
            mobileNo = telephonyManeger.getLine1Number();
            if (mobileNo == null && mobileNo.isEmpty() == true) {

            } else {
                return mobileNo;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mobileNo = "0000000000";
        }

        return mobileNo;
    }

    /**
     * Reads the mobile number and the stored GCM id without keeping either result, then shows the
     * no-network message when there is no connectivity; exceptions are printed and ignored.
     */
    private void doGcmregistretion() {
        try {

            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
            getMobileNumber();

            sharedClass.getGcmRegIdSharedPreference();
            boolean isInt = cwmcc.checkConnectivity();
            if (!isInt) {
                cwmcc.noNetwork();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The check runs once in onCreate, so the button's visibility reflects the table as it was
     * when the screen opened.
     */
    private void isSearchAvailable() {

        String tableName = DBAdapter.TABLE_NAME_ASSEMBLY_SEARCH;
        if (adapter.isDataAvailable(tableName)) {
            searchAvailable_LinearLayout.setVisibility(LinearLayout.VISIBLE);
        } else {
            searchAvailable_LinearLayout.setVisibility(LinearLayout.GONE);
        }
    }

    /**
     * Gives the taluka spinner an empty list, which removes its choices. The local ArrayAdapter
     * named adapter shadows the DBAdapter field, so the getInstance line writes the field and
     * setAdapter uses the empty list.
     */
    private void setAssemblytoSpinner() {

        ArrayList<String> list = new ArrayList<String>();

        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, list);
            taluka_Spinner.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a result code to its outcome: 100 opens ShowVoterNameActivity at once, 300 opens it
     * only after the success dialog's OK, 200, 400 and 500 show failure dialogs with different
     * messages, and any other code does nothing. Both navigating codes pass the district and
     * assembly spinner positions as strings, which showDistrictData and setAssemblyList read back
     * when an intent with these keys starts this activity.
     */
    private void checkDownloadAndFail(int what) {

        if (what == 100) {

            Toast.makeText(Search_Activity.this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Search_Activity.this,
                    ShowVoterNameActivity.class);
            intent.putExtra("dIdofDownloadedVoterList",
                    String.valueOf(district_Spinner
                            .getSelectedItemPosition()));
            intent.putExtra(
                    "acIdofDownloadedVoterList",
                    String.valueOf(assemblySpinner
                            .getSelectedItemPosition()));
            startActivity(intent);
        } else if (what == 200) { // Failed to download
            // Only the 200 dialog is skipped while the activity is finishing; showing a dialog on
            // a finishing activity can fail with a window error.
            if (!isFinishing()) {
                alertDialog = new AlertDialog.Builder(
                        Search_Activity.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Voter name not found, please try after some time.");
                alertDialog.setPositiveButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.create().show();
            }
        } else if (what == 300) { // Success


            alertDialog = new AlertDialog.Builder(
                    Search_Activity.this);
            alertDialog.setTitle("Success");
            alertDialog.setIcon(R.drawable.ic_success);
            alertDialog.setMessage("Voter Search Successfully");
            alertDialog.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(
                                    Search_Activity.this,
                                    ShowVoterNameActivity.class);
                            intent.putExtra(
                                    "dIdofDownloadedVoterList",
                                    String.valueOf(district_Spinner
                                            .getSelectedItemPosition()));
                            intent.putExtra(
                                    "acIdofDownloadedVoterList",
                                    String.valueOf(assemblySpinner
                                            .getSelectedItemPosition()));
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else if (what == 400) {
            alertDialog = new AlertDialog.Builder(
                    Search_Activity.this);
            alertDialog.setTitle("Failed");
            alertDialog.setIcon(R.drawable.ic_alert);
            alertDialog.setMessage("Unable To Search Voter");
            alertDialog.setPositiveButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.create().show();
        } else if (what == 500) {
            alertDialog = new AlertDialog.Builder(
                    Search_Activity.this);
            alertDialog.setTitle("Failed");
            alertDialog.setIcon(R.drawable.ic_alert);
            alertDialog
                    .setMessage("Server is too busy, to respond please try after some time.");
            alertDialog.setPositiveButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.create().show();
        }
    }

    /**
     * The builder is prepared before the check but shown only when the district table is empty;
     * choosing download dismisses it and calls downloadData, and handler codes 1 and 0 then carry
     * the district download messages.
     */
    private void isDistrictAvailable() {
        alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("Districts Not Found Please Download First..");
        alertDialog.setCancelable(false);
        String tableName = DBAdapter.TABLE_NAME_DISTRICT;
        if (adapter.isDataAvailable(tableName)) {
            showDistrictData(0);
        } else {
            alertDialog.setPositiveButton(getString(R.string.download),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            downloadData();
                        }
                    });
            alertDialog.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.create().show();

        }
    }

    /**
     * Starts the district download only when connected, passing the shared handler for its result;
     * otherwise the no-network message is shown and nothing is downloaded.
     */
    private void downloadData() {
        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(
                this);

        boolean isInt = cwmcc.checkConnectivity();
        if (isInt) {
            new DownloadDistricts(this, getApplicationContext(), handler)
                    .execute("");

        } else {
            cwmcc.noNetwork();
        }
    }

    /**
     * Rebinds the district spinner from the master list when it has entries, keeping the old
     * adapter when it is empty, then applies up to two selections in order: the saved position
     * when non-zero, then any district position from the launching intent, which wins because it
     * is applied last. Example: saved position 4 and extra "2" leave position 2 selected and set
     * dIdFromPrevActivity to 2.
     */
    private void showDistrictData(int dist_Id) {

        showDistrictList = ac_masteradapter.getDistrictList();
        if (showDistrictList.size() > 0) {

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, showDistrictList);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            district_Spinner.setAdapter(adapter);
        }
        if (dist_Id != 0) {
            district_Spinner.setSelection(dist_Id);
        }

        distTemp = getIntent().getStringExtra("dIdofDownloadedVoterList");

        if (distTemp != null && !distTemp.equals("")) {
            if (distTemp != null) {
                // Integer.parseInt throws on a non-numeric extra; the value is a spinner position
                // as written by checkDownloadAndFail or the available-search button.
                dIdFromPrevActivity = Integer.parseInt(distTemp);
                district_Spinner.setSelection(dIdFromPrevActivity);
            }

        }
    }

    /**
     * Every change in any of the three groups first hides the optional rows, then rebuilds the
     * layout from the name, ID or mobile group's checked button, whichever group fired. So
     * switching rdogrp_type between general and local body redraws the current search mode, and
     * the rural/urban group triggers the same redraw.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        localBody_Name_LinearLayout_id.setVisibility(LinearLayout.GONE);
        localBody_LinearLayout.setVisibility(LinearLayout.GONE);
        searchYourNameIN_LinearLayout.setVisibility(LinearLayout.GONE);
        districtAndAssemblyWise_RadioButton_LinearLayout
                .setVisibility(LinearLayout.GONE);
        searchRuralAndUrbanWise_LinearLayout.setVisibility(LinearLayout.GONE);
        middleName_LinearLayout.setVisibility(LinearLayout.GONE);
        mobileNumber_LinearLayout.setVisibility(LinearLayout.GONE);
        taluka_LinearLayout.setVisibility(LinearLayout.GONE);
        localBody_LinearLayout.setVisibility(LinearLayout.GONE);
        switch (nameAndIdCardWiseRadioGroup.getCheckedRadioButtonId()) {
            case R.id.nameWise_Radio:
                if (nameWiseRadioButton.isChecked()) {

                    // Local body scope shows the local body type and name rows with first and last
                    // name; general scope shows just the name fields and the search button.
                    if (rdobtn_local_body.isChecked()) {
                        localBody_Name_LinearLayout_id
                                .setVisibility(LinearLayout.VISIBLE);
                        localBody_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                        idCardNumber_LinearLayout.setVisibility(LinearLayout.GONE);
                        firstName_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                        middleName_LinearLayout.setVisibility(LinearLayout.GONE);
                        lastName_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        searchYourNameIN_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        districtAndAssemblyWise_RadioButton_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        firstName_LinearLayout
                                .setVisibility(LinearLayout.VISIBLE);
                        middleName_LinearLayout.setVisibility(LinearLayout.GONE);
                        lastName_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                        searchRuralAndUrbanWise_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        idCardNumber_LinearLayout.setVisibility(LinearLayout.GONE);
                        search_Button_LinearLayout
                                .setVisibility(LinearLayout.VISIBLE);
                        mobileNumber_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        taluka_LinearLayout.setVisibility(LinearLayout.GONE);
                        localBody_LinearLayout.setVisibility(LinearLayout.GONE);
                        lin_LocalBody_Name.setVisibility(LinearLayout.GONE);
                    }

                }
                break;
            case R.id.IdCardWise_Radio:
                if (idCardWiseRadioButton.isChecked()) {
                    // ID-card mode shows only the card number field, plus the local body type and
                    // name rows when local body scope is selected.
                    if (rdobtn_local_body.isChecked()) {
                        localBody_Name_LinearLayout_id
                                .setVisibility(LinearLayout.VISIBLE);
                        localBody_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                        firstName_LinearLayout.setVisibility(LinearLayout.GONE);
                        lastName_LinearLayout.setVisibility(LinearLayout.GONE);
                        idCardNumber_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        localBody_Name_LinearLayout_id
                                .setVisibility(LinearLayout.GONE);
                        localBody_LinearLayout.setVisibility(LinearLayout.GONE);
                        searchYourNameIN_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        districtAndAssemblyWise_RadioButton_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        firstName_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        middleName_LinearLayout.setVisibility(LinearLayout.GONE);
                        lastName_LinearLayout.setVisibility(LinearLayout.GONE);
                        searchRuralAndUrbanWise_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        idCardNumber_LinearLayout
                                .setVisibility(LinearLayout.VISIBLE);
                        search_Button_LinearLayout
                                .setVisibility(LinearLayout.VISIBLE);
                        mobileNumber_LinearLayout
                                .setVisibility(LinearLayout.GONE);
                        taluka_LinearLayout.setVisibility(LinearLayout.GONE);
                        localBody_LinearLayout.setVisibility(LinearLayout.GONE);
                        lin_LocalBody_Name.setVisibility(LinearLayout.GONE);
                    }
                }
                break;
            case R.id.mobileNumberWise_Radio:
                // Mobile mode also hides the district row and ignores the scope buttons; the
                // search button then skips validate and the district and assembly selections.
                if (mobileNumberRadioButton.isChecked()) {
                    searchYourNameIN_LinearLayout
                            .setVisibility(LinearLayout.GONE);
                    districtAndAssemblyWise_RadioButton_LinearLayout
                            .setVisibility(LinearLayout.GONE);
                    firstName_LinearLayout.setVisibility(LinearLayout.GONE);
                    middleName_LinearLayout.setVisibility(LinearLayout.GONE);
                    lastName_LinearLayout.setVisibility(LinearLayout.GONE);
                    searchRuralAndUrbanWise_LinearLayout
                            .setVisibility(LinearLayout.GONE);
                    district_LinearLayout.setVisibility(LinearLayout.GONE);
                    idCardNumber_LinearLayout.setVisibility(LinearLayout.GONE);
                    search_Button_LinearLayout
                            .setVisibility(LinearLayout.VISIBLE);
                    mobileNumber_LinearLayout
                            .setVisibility(LinearLayout.VISIBLE);
                    taluka_LinearLayout.setVisibility(LinearLayout.GONE);
                    localBody_LinearLayout.setVisibility(LinearLayout.GONE);

                    lin_LocalBody_Name.setVisibility(LinearLayout.GONE);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Empties all five text inputs.
     */
    private void clearAllViews() {
        first_NameEditText.setText("");
        middleName_EditText.setText("");
        lastName_EditText.setText("");
        idCardNo_EditText.setText("");
        mobileNumber_EditText.setText("");

    }

    /**
     * In mobile mode the trimmed number goes straight to SearchByMobileWebService with the shared
     * handler. Other modes must pass validate and the connectivity check before the assembly is
     * resolved, preferences are saved and one of three downloads is started. Any exception in this
     * flow, such as a selected assembly without a hyphen, ends in the 400 "Unable To Search Voter"
     * dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_Button:

                try {
                    if (mobileNumberRadioButton.isChecked()) {
                        new SearchByMobileWebService(this, this, mobileNumber_EditText.getText().toString().trim(), handler).execute();
                    } else if (validate()) {
                        if (checkWifi_MobileConnectClass
                                .checkConnectivity()) {
                            Ac_Masteradapter a1 = ac_masteradapter;
                            String temp = assemblySpinner
                                    .getSelectedItem().toString();
                            // Assembly entries are expected as hyphen-separated parts; the second
                            // part is the key given to getAssemblyId, and a missing second part
                            // throws.
                            String beens1[] = temp
                                    .split("-");
                            AssemblyBeans bb = a1.getAssemblyId(beens1[1]);
                            String ii = bb.getAcId();
                            System.out.print("acid " + ii);
                            // Must run before the read below: it stores the selected assembly's
                            // district id under vDistId_ and its assembly id under Assembly_id. If
                            // it fails inside, the exception is printed there and older stored
                            // values are read instead.
                            saveSharedValues();

                            // pad the assembly id to three digits
                            String acid = sharedClass
                                    .loadSharedPrefrences("Assembly_id");
                            int i = acid.length();

                            // Example: "7" becomes "007" and "45" becomes "045"; ids of three or
                            // more digits pass through unchanged.
                            if (i == 1) {
                                acid = "00" + acid;
                            } else if (acid.length() == 2) {
                                acid = "0" + acid;
                            }

                            if (nameWiseRadioButton.isChecked()) {
                                if (rdobtn_local_body.isChecked()) {
                                    // Converts the local body type position into the code sent to
                                    // the server: positions 1 to 6 map to 5, 4, 2, 3, 6 and 1, and
                                    // position 0 leaves 0. Example: position 3, Nagar Panchayat in
                                    // showLocalBodayData's list, sends 2. downloadLocalBodyIds
                                    // uses the same mapping.
                                    int i1 = localBody_Spinner.getSelectedItemPosition();
                                    int localblock = 0;
                                    String districtid = getDistrictid();
                                    if (i1 > 0) {
                                        switch (i1) {
                                            case 1:
                                                localblock = 5;
                                                break;
                                            case 2:
                                                localblock = 4;
                                                break;
                                            case 3:
                                                localblock = 2;
                                                break;
                                            case 4:
                                                localblock = 3;
                                                break;
                                            case 5:
                                                localblock = 6;
                                                break;
                                            case 6:
                                                localblock = 1;
                                                break;
                                            default:

                                                break;
                                        }
                                    }
                                    // Saves district, assembly and type positions to
                                    // MyLocalprefIDs before the download starts, so onCreate can
                                    // restore this scope next time.
                                    saveLocalBodySharedValues();
                                    String temp1 = String.valueOf(sp_local_Body_Name.getSelectedItem());
                                    // The part of the chosen local body name before the first
                                    // hyphen is sent as its id; validate has already rejected an
                                    // empty name spinner.
                                    String arr[] = temp1.split("-");
                                    // The trailing "1" is the same code saveSharedValues stores
                                    // under nameOrIdCardWise for name searches.
                                    new DownloadLocalBodySearchDetails(this, this)
                                            .downloadData(first_NameEditText.getText()
                                                            .toString().trim(),
                                                    lastName_EditText.getText().toString().trim(),
                                                    acid, arr[0], String.valueOf(localblock), districtid, "1");
                                } else {

                                    // Clears any error markers left on the name fields by an
                                    // earlier failed validate before sending the general name
                                    // search.
                                    first_NameEditText.setError(null);
                                    lastName_EditText.setError(null);

                                    // The district id comes from what saveSharedValues just stored
                                    // rather than from the spinner; the empty fourth argument and
                                    // "1" are passed as given.
                                    new DownloadNameWiseResult(this, this).downloadData(first_NameEditText.getText().toString().trim(), lastName_EditText.getText().toString().trim(), sharedClass
                                            .loadSharedPrefrences("vDistId_"), "", "1", acid);
                                }
                            } else if (idCardWiseRadioButton.isChecked()) {

                                // ID-card search saves positions to the general store only, then
                                // sends the card number with "2", the same code saveSharedValues
                                // stores for this mode.
                                saveGeneralSharedValues();
                                new DownloadEpicIdWiseData(this, this).downloadData(acid, idCardNo_EditText.getText().toString().trim(),
                                        sharedClass.loadSharedPrefrences("vDistId_"), "2");
                            }
                            // Both writes run right after the download call returns, replacing the
                            // pageNumber entry and the entry in the Assembly_id preference file
                            // with "val"; getpreference and getAssembly read these keys.
                            saveShaieredPreference("val");
                            saveAssemblypreferences("val");
                        } else {
                            checkWifi_MobileConnectClass.noNetwork();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    checkDownloadAndFail(400);
                }

                break;
            // Toasts the stored local body selection and reopens the district, local body type and
            // name rows so another local body can be picked.
            case R.id.changelocalbody_Button:

                Toast.makeText(getApplicationContext(), sc.getSelectedLocalbodySharedPreference(), Toast.LENGTH_SHORT).show();
                district_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                lin_LocalBody_Name.setVisibility(LinearLayout.VISIBLE);
                localBody_LinearLayout.setVisibility(LinearLayout.VISIBLE);
                taluka_LinearLayout.setVisibility(LinearLayout.GONE);
                Flag = false;
                break;
            case R.id.availableSearch_Button:
                // Opens the previously downloaded results with the current district and assembly
                // positions, under the same extra keys that checkDownloadAndFail uses.
                Intent intent = new Intent(Search_Activity.this, ShowVoterNameActivity.class);
                intent.putExtra("dIdofDownloadedVoterList",
                        String.valueOf(district_Spinner.getSelectedItemPosition()));
                intent.putExtra(
                        "acIdofDownloadedVoterList",
                        String.valueOf(assemblySpinner
                                .getSelectedItemPosition()));
                startActivity(intent);
            default:
                break;
        }
    }

    /**
     * Positions are stored, not ids, so a restored selection points to whatever entry sits at that
     * index when the lists are rebuilt.
     */
    private void saveLocalBodySharedValues() {

        SharedPreferences pref = getSharedPreferences("MyLocalprefIDs",
                MODE_PRIVATE);

        SharedPreferences.Editor editor;

        editor = pref.edit();

        editor.putInt("dist_id", district_Spinner.getSelectedItemPosition());
        editor.putInt("assembly_id", assemblySpinner.getSelectedItemPosition());
        editor.putInt("local_body", localBody_Spinner.getSelectedItemPosition());
        editor.apply();
    }

    private void loadLocalBodySharedValues() {
        SharedPreferences pref = getSharedPreferences("MyLocalprefIDs",
                Context.MODE_PRIVATE);

        // Missing keys default to 0, which the restore code treats as no selection:
        // showDistrictData, showLocalBodayData and setAssemblyList skip setSelection for 0.
        dist_id = pref.getInt("dist_id", 0);
        ass_id = pref.getInt("assembly_id", 0);
        set_local_bodyId = pref.getInt("local_body", 0);
    }

    private void saveGeneralSharedValues() {

        SharedPreferences pref = getSharedPreferences("MyprefIDs",
                MODE_PRIVATE);

        SharedPreferences.Editor editor;

        editor = pref.edit();

        editor.putInt("dist_id", district_Spinner.getSelectedItemPosition());
        editor.putInt("assembly_id", assemblySpinner.getSelectedItemPosition());

        editor.apply();
    }

    private void loadGeneralSharedValues() {
        SharedPreferences pref = getSharedPreferences("MyprefIDs",
                Context.MODE_PRIVATE);

        // The values already loaded serve as defaults, so keys absent from MyprefIDs keep the
        // local-body values.
        dist_id = pref.getInt("dist_id", dist_id);
        ass_id = pref.getInt("assembly_id", ass_id);
    }

    /**
     * Returns the stored page number, or an empty string when none was saved.
     */
    private String getpreference() {
        SharedPreferences pref = getSharedPreferences("pageNumber",
                Context.MODE_PRIVATE);

        String n = pref.getString("pageNumber", null);
        return n == null ? "" : n;
    }

    /**
     * Looks up the selected assembly by the part after the hyphen and stores its district and
     * assembly ids through SharedClass, plus the current mode's inputs: mode "1" with first and
     * last name, or "2" with the card number. Failures are printed and swallowed, so the caller
     * goes on with whatever was stored before.
     */
    private void saveSharedValues() {
        try {

            AssemblyBeans bb = ac_masteradapter.getAssemblyId(assemblySpinner.getSelectedItem().toString().split("-")[1]);
            sharedClass.saveSharedPrefrences("vDistId_", bb.getDistId());
            sharedClass.saveSharedPrefrences("Assembly_id", bb.getAcId());
            if (nameWiseRadioButton.isChecked()) {

                sharedClass.saveSharedPrefrences("nameOrIdCardWise", "1");
                sharedClass.saveSharedPrefrences("fNameV", first_NameEditText.getText().toString().trim());
                sharedClass.saveSharedPrefrences("lNamev", lastName_EditText.getText().toString().trim());
            } else if (idCardWiseRadioButton.isChecked()) {
                sharedClass.saveSharedPrefrences("nameOrIdCardWise", "2");

                sharedClass.saveSharedPrefrences("idCardNoV", idCardNo_EditText.getText().toString().trim());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Assembly_id preference or an empty string. When a local body name is selected it
     * also stores the district id, the raw type position and the name's leading part through a new
     * SharedClass.
     */
    private String getAssembly() {
        String accId = "";
        SharedPreferences pref = getSharedPreferences("Assembly_id",
                Context.MODE_PRIVATE);

        accId = pref.getString("Assembly_id", null);

        if (accId == null) {
            accId = "";
        }
        String sublocalbody = "";
        if (sp_local_Body_Name.getSelectedItem() != null) {
            String sublocal = sp_local_Body_Name.getSelectedItem().toString();
            String arr[] = sublocal.split("-");
            sublocalbody = arr[0];

            SharedClass sharedClass = new SharedClass(this);
            sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
            sharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(localBody_Spinner.getSelectedItemPosition()));
            sharedClass.saveSharedPrefrences("vLocalBodyId_", sublocalbody);

        }
        return accId;
    }

    /**
     * @param value value stored under the page number key
     *              <p/>
     *              Creating method to save shared values
     */

    private void saveShaieredPreference(String value) {
        // The editor is kept in the editor field; apply updates the in-memory preferences at once
        // and writes to disk in the background.
        SharedPreferences pref = getSharedPreferences("pageNumber",
                Context.MODE_PRIVATE);

        editor = pref.edit();
        editor.putString("pageNumber", value);
        editor.apply();
    }

    /**
     * @param value value stored under the assembly id key
     *              <p/>
     *              Creating method to save shared values
     */
    private void saveAssemblypreferences(String value) {
        // Uses the pref_assembly field for the editor; getAssembly reads the same file and key.
        SharedPreferences pref = getSharedPreferences("Assembly_id",
                Context.MODE_PRIVATE);

        pref_assembly = pref.edit();
        pref_assembly.putString("Assembly_id", value);
        pref_assembly.apply();
    }

    /**
     * The district spinner rebuilds the assembly list on every selection, including the first one
     * a Spinner reports after its adapter is set. In local body scope, choosing a district, a type
     * or an assembly downloads the local body ids once the district and type positions are both
     * above 0, so changing any of the three refreshes the name list.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        switch (parent.getId()) {
            case R.id.selectDistrict_Spinner:
                // Passes the saved assembly position, which setAssemblyList applies only while the
                // district is at its saved position.
                setAssemblyList(ass_id);
                if (position != 0 && localBody_Spinner.getSelectedItemPosition() > 0
                        && rdogrp_type.getCheckedRadioButtonId() == R.id.rdobtn_local_body) {
                    downloadLocalBodyIds();
                }
                break;
            case R.id.selectTaluka_Spinner:
                break;
            case R.id.selectLocalBody_Spinner:
                if (position != 0 && district_Spinner.getSelectedItemPosition() > 0
                        && rdogrp_type.getCheckedRadioButtonId() == R.id.rdobtn_local_body) {
                    downloadLocalBodyIds();
                }
                break;
            case R.id.selectLocalBody_Name_Spinner:

                break;
            case R.id.selectAssembly_Spinner:
                if (localBody_Spinner.getSelectedItemPosition() > 0 && district_Spinner.getSelectedItemPosition() > 0
                        && rdogrp_type.getCheckedRadioButtonId() == R.id.rdobtn_local_body) {
                    downloadLocalBodyIds();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the assembly id for the selected local body name from the district id and the
     * name's leading part. As side effects it stores the full name under localbody and the
     * district id, raw type position and leading part under the v-prefixed keys.
     */
    private String getAssemblyId() {
        String districtid = getDistrictid();
        String localbodyname = sp_local_Body_Name.getSelectedItem().toString();
        String arr[] = localbodyname.split("-");
        String localblock = arr[0];
        String sublocator_name = arr[0];
        String Assemblyid = masterAdepter.getAssemblyID(districtid, localblock);
        sc.saveSharedPrefrences("localbody", localbodyname);

        SharedClass sharedClass = new SharedClass(this);
        sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
        sharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(localBody_Spinner.getSelectedItemPosition()));
        sharedClass.saveSharedPrefrences("vLocalBodyId_", sublocator_name);
        return Assemblyid;
    }

    /**
     * Same lookup for a given name string; it stores only that name under localbody.
     */
    private String getAssemblyId(String localbody) {
        String districtid = getDistrictid();
        String arr[] = localbody.split("-");
        String localblock = arr[0];
        String assemblyid = masterAdepter.getAssemblyID(districtid, localblock);
        sc.saveSharedPrefrences("localbody", localbody);
        return assemblyid;
    }

    /**
     * Rebinds the local body name spinner with election names for the district and type code,
     * dropping duplicates and keeping the first-seen order; example ["A-x", "B-y", "A-x"] shows
     * "A-x" and "B-y". An empty result binds an empty adapter, which validate treats as no
     * selection, and an exception leaves the previous adapter. The return value is always null, so
     * callers rely only on the side effect.
     */
    private ArrayAdapter<String> listOfElectionName(String str, String spid) {
        ArrayList<String> list = new ArrayList<String>();

        try {
            list.clear();
            // Replaces the instance created in onCreate with one built on the application context;
            // later calls through masterAdepter, including getAssemblyId, use this one.
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> listElectionName = masterAdepter.listOfElectionNames(str, spid);

            if (listElectionName.size() > 0) {
                ArrayList newList = new ArrayList(new LinkedHashSet(listElectionName));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, newList);
                sp_local_Body_Name.setAdapter(adapter);

            } else {
                ArrayList newList = new ArrayList(new LinkedHashSet(listElectionName));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, newList);
                sp_local_Body_Name.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    /**
     * Binds the taluka spinner to showTalukaList as it stands at the time of the call.
     */
    private void showTalukaData() {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, showTalukaList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        taluka_Spinner.setAdapter(adapter);
    }

    /**
     * The rest of the class depends on these positions: 0 is the prompt and 1 to 6 are the types
     * in this order. Both type-code mappings and setLocalBodyNameSpinner translate these indexes,
     * so reordering the list changes the codes sent.
     */
    private void showLocalBodayData(int spnPosition) {
        ArrayList<String> itemList = new ArrayList<String>();
        itemList.add("select localbody");
        itemList.add("Municipal Corporation");
        itemList.add("Municipal Council");
        itemList.add("Nagar Panchayat");
        itemList.add("Zilla Parishad");
        itemList.add("Panchayat Samiti");
        itemList.add("Gram Panchayat");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, itemList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        localBody_Spinner.setAdapter(adapter);

        if (spnPosition != 0) {
            localBody_Spinner.setSelection(spnPosition);
        }
    }

    /**
     * Inserts a "-select-" prompt at index 0 of the DBAdapter district list and binds that list to
     * the district spinner; exceptions are printed, and the method returns listSize as
     * initialised.
     */
    private int setDistrictList() {
        int listSize = 0;
        try {
            ArrayList<String> districtlist = new ArrayList<String>();
            ArrayList<String> listtemp = adapter.getDistrictList();

            listtemp.add(0, "-select-");
            if (!listtemp.isEmpty()) {

                ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, listtemp);
                district_Spinner.setAdapter(districtAdapter);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listSize;
    }

    /**
     * Maps the selected district name to its id through the master adapter; "0" is returned when
     * the lookup throws.
     */
    private String getDistrictid() {
        int posDistrct = district_Spinner.getSelectedItemPosition();
        String name = district_Spinner.getItemAtPosition(posDistrct).toString();
        String districtid = "0";
        try {
            districtid = ac_masteradapter.getDistrictId(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return districtid;
    }

    /**
     * Rebinds the assembly spinner for the selected district name, keeping the old adapter when
     * the list is empty. It then applies the saved assembly position only while the district is at
     * its saved position, and lastly the assembly position from the launching intent once a
     * district extra was parsed. Example: dist_id 3 and accId 2 select assembly 2 when the
     * district is at position 3, but at position 4 the saved assembly is skipped.
     */
    private void setAssemblyList(int accId) {
        int districtPosition = district_Spinner
                .getSelectedItemPosition();
        String districtName = district_Spinner.getItemAtPosition(districtPosition).toString();
        showAssemblyList = ac_masteradapter
                .getAssemblyList(districtName);
        if (showAssemblyList.size() > 0) {

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, showAssemblyList);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            assemblySpinner.setAdapter(adapter);
        }
        if (districtPosition == dist_id) {
            if (accId != 0) {
                assemblySpinner.setSelection(accId);
            }


        }
        if (dIdFromPrevActivity != 5555) {
            String acIdofFromPrevActivity = getIntent().getStringExtra("acIdofDownloadedVoterList");
            if (!acIdofFromPrevActivity.equals("") && acIdofFromPrevActivity != null) {
                acIdFromPrevActivity = Integer.parseInt(acIdofFromPrevActivity);
                assemblySpinner.setSelection(acIdFromPrevActivity);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the login state picks the next screen:
        // HomePage for a regular login, GovernmentUserActivity for a government login; otherwise
        // isLeaderLogin is called and its result is not used.
        super.onBackPressed();
        if (adapter.isLogin()) {
            Intent intent = new Intent(Search_Activity.this, HomePage.class);
            startActivity(intent);
            finish();
        } else if (adapter.isGovrenmentUserLogin()) {
            Intent intent = new Intent(Search_Activity.this, GovernmentUserActivity.class);
            startActivity(intent);
            finish();
        } else {
            adapter.isLeaderLogin();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Name mode needs a district position above 0 in either scope and at least two characters of
     * first name, and local body scope also needs a selected local body name; ID-card mode needs
     * at least five characters. Checks stop at the first failure, with a toast for spinners or an
     * error on the field. Example: first name "A" fails and "Al" passes. Mobile mode never calls
     * this.
     */
    private boolean validate() {
        if (nameWiseRadioButton.isChecked()) {
            if (rdogrp_type.getCheckedRadioButtonId() == R.id.rdobtn_general) {

                if (district_Spinner.getSelectedItemPosition() == 0) {

                    Toast.makeText(this, getString(R.string.select_district), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (first_NameEditText.getText().toString().length() < 2) {
                    first_NameEditText.setError(getString(R.string.enter_first_name));
                    return false;
                }
            } else if (rdogrp_type.getCheckedRadioButtonId() == R.id.rdobtn_local_body) {

                if (district_Spinner.getSelectedItemPosition() == 0) {

                    Toast.makeText(this, getString(R.string.select_district), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (sp_local_Body_Name.getSelectedItem() == null) {
                    Toast.makeText(this, getString(R.string.select_local_body_name), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (first_NameEditText.getText().toString().length() < 2) {
                    first_NameEditText.setError(getString(R.string.enter_first_name));
                    return false;
                }
            }
        } else if (idCardWiseRadioButton.isChecked()) {
            if (idCardNo_EditText.getText().toString().length() < 5) {
                idCardNo_EditText.setError("Enter the correct Id card number");
                if (idCardNo_EditText.getText().toString().contains("//") ||
                        idCardNo_EditText.getText().toString().contains("///") ||
                        idCardNo_EditText.getText().toString().contains("////")) {
                    idCardNo_EditText.setError("Enter the correct Id card number");
                    return false;
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Resolves the district id, the type code and the assembly id from the current selections and
     * starts the local body id download. Positions 1 to 6 map to the same codes as the local body
     * name search. Results return through downloadLocalBodyIdComplete, downloadLocalBodyIdNoData
     * or downloadLocalBodyIdFailed.
     */
    public void downloadLocalBodyIds() {
        int localbodytype = 0;
        int i1 = localBody_Spinner.getSelectedItemPosition();
        String districtid = getDistrictid();
        if (i1 > 0) {
            switch (i1) {
                case 1:
                    localbodytype = 5;
                    break;
                case 2:
                    localbodytype = 4;
                    break;
                case 3:
                    localbodytype = 2;
                    break;
                case 4:
                    localbodytype = 3;
                    break;
                case 5:
                    localbodytype = 6;
                    break;
                case 6:
                    localbodytype = 1;
                    break;
                default:
                    break;
            }
        }

        // The assembly id comes from the part after the hyphen in the selected entry, as in the
        // search flow, so an entry without a hyphen throws here.
        String acId = ac_masteradapter.getAssemblyId(assemblySpinner
                .getSelectedItem().toString().split("-")[1]).getAcId();
        new DownloadNewLocalBodyIds(this, this).downloadData(districtid, localbodytype, acId);
    }

    /**
     * Chooses a type code for listOfElectionName from a type position: positions 1 to 5 give 7, 8,
     * 9, 10 and 10, and any other position leaves localbodyid unchanged and loads no names.
     */
    public void setLocalBodyNameSpinner(int spinnerPosition) {
        // load election names for the selected local body type
        switch (spinnerPosition) {
            case 1://Municipal Corporation

                localbodyid = 7;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 2://"Municipal Council"
                localbodyid = 8;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3://"Nagar Panchayat"

                localbodyid = 9;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 4://"Zilla Parishad"
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 5://"Panchayat Samiti"
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadDetailsComplete() {
        // Success shows down_success here, and checkDownloadAndFail(100) then shows
        // download_success as well before opening the results screen.
        Toast.makeText(Search_Activity.this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(100);
    }

    @Override
    public void downloadDetailsNoData() {
        // The no-data and failure callbacks both end in the 200 dialog after their own toast.
        Toast.makeText(Search_Activity.this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(200);
    }

    @Override
    public void downloadDetailsFailed() {
        Toast.makeText(Search_Activity.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(200);
    }

    @Override
    public void downloadIdServerError() {

        // On the first server error this sets status and requests a new token, and
        // onGetTokenSucess then repeats the search; any later one shows the failure toast and the
        // 200 dialog.
        if (!status) {
            status = true;
            new GetAuthToken(this, this).getToken(Utility.getImei(this));
        } else {
            Toast.makeText(Search_Activity.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            checkDownloadAndFail(200);
        }
    }

    @Override
    public void downloadNameDetailsComplete() {

        Toast.makeText(Search_Activity.this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(100);
    }

    @Override
    public void downloadNameDetailsNoData() {
        // Unlike downloadDetailsNoData, this only shows a toast and no dialog.
        Toast.makeText(Search_Activity.this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadNameDetailsFailed() {
        Toast.makeText(Search_Activity.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(200);
    }

    @Override
    public void downloadServerError() {
        // Same single-retry rule as downloadIdServerError, sharing the status flag, so a retry
        // spent by one kind of search is spent for all of them.
        if (!status) {
            status = true;
            new GetAuthToken(this, this).getToken(Utility.getImei(this));
        } else {
            Toast.makeText(Search_Activity.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            checkDownloadAndFail(200);
        }
    }

    @Override
    public void onGetTokenSucess(String token) {
        // The token is stored first so the repeated request can use it. status stays true, so a
        // failure in the repeat asks for no further token, and onClick re-reads the current
        // inputs, so edits made meanwhile go into the repeat.
        adapter.insertToken(token);
        // After a failed download asked for the token, that download is started again.
        if (status) {
            if (localBodyIdsFailed) {
                downloadLocalBodyIds();
            } else {
                onClick(search_Button);
            }
        }
    }

    /**
     * No action is taken: when the token request fails, nothing is repeated and no message is
     * shown here.
     */
    @Override
    public void onGetTokenFailed() {

    }

    @Override
    public void downloadLocalBodyIdComplete(String districtId, int localbodytype) {
        // Fills the name spinner for the district and type that the download reports back, not for
        // the current spinner selections.
        listOfElectionName(districtId, String.valueOf(localbodytype));
        Toast.makeText(Search_Activity.this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyIdNoData() {
        // Clearing the name spinner makes validate block a local body name search until names have
        // been loaded.
        sp_local_Body_Name.setAdapter(null);
        Toast.makeText(Search_Activity.this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyIdFailed() {
        // The first failure marks localBodyIdsFailed, so the token callback repeats
        // downloadLocalBodyIds instead of the search; once status is already set, the failure
        // toast shows and the name spinner is cleared.
        if (!status) {
            status = true;
            localBodyIdsFailed = true;
            new GetAuthToken(this, this).getToken(Utility.getImei(this));
        } else {
            Toast.makeText(Search_Activity.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            sp_local_Body_Name.setAdapter(null);
        }
    }
}

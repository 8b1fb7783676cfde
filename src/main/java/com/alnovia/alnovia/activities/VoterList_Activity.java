/*
 * Runs a voter-list search screen. The user narrows a place either through state, district,
 * assembly and part spinners, or through a local-body type, a local-body name and ward and booth
 * fields. The screen then downloads the voter list for that place or opens another screen that
 * shows it. Spinner choices cascade through onItemSelected: a state fills the districts from the
 * election master store, a district fills the assemblies, and an assembly starts a part-name
 * download whose callback fills the part spinner. A local-body type fills local-body names from
 * the local database and from the server. The checked search mode is held in the field what, the
 * search button dispatches on it, selections are written through SharedClass for later visits and
 * other screens, and download callbacks report through checkDownloadAndFail, fetching a fresh
 * token once after a server error and rerunning the search.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.beans.ZipBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.AssemblyBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.PartName;
import com.alnovia.alnovia.managementnew.truevoter.beens.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadBoothWiseSearchNew;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistricts;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadLocalBodyIds;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNewLocalBodyIds;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartName;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadSectionAddress;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadWardWiseSearchDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.AppRegistration;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * The activity is its own listener for both radio groups, all nine spinners and its buttons, so
 * onCheckedChanged, onItemSelected and onClick tell sources apart by view id. It also receives the
 * result callbacks of each downloader it starts, passing itself to them as both context and
 * listener.
 */
public class VoterList_Activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadLocalBodyIds.OnDownloadComplete, DownloadPartWiseDetails.OnDetailsDownloadComplete, DownloadNewLocalBodyIds.OnLocalBodyIdDownloadComplete, DownloadWardWiseSearchDetails.OnDetailsDownloadComplete, GetAuthToken.onTokenSuccess, DownloadBoothWiseSearchNew.OnDetailsDownloadComplete, DownloadSectionAddress.OnSectionDownloadComplete, DownloadPartName.OnPartNameDownloadComplete {

    RadioButton nameWiseRadioButton, idCardWiseRadioButton, mobileNumberRadioButton, boothWise_Radio, ruralWiseRadioButton, urbanWiseRadioButton;
    RadioButton sectionwiseWise_Radio;
    LinearLayout searchYourNameIN_LinearLayout, middleName_LinearLayout, district_LinearLayout, electroalDivName_LinearLayout, electoralCollegeName_LinearLayout,
            taluka_LinearLayout, localBody_LinearLayout, districtAndAssemblyWise_RadioButton_LinearLayout, lin_LocalBody_Name, ll_download, boothNo_LinearLayout,
            searchRuralAndUrbanWise_LinearLayout, idCardNumber_LinearLayout, lastName_LinearLayout, mobileNumber_LinearLayout,
            firstName_LinearLayout, search_Button_LinearLayout, searchAvailable_LinearLayout, wardNo_LinearLayout;
    LinearLayout checkboxes;
    Spinner district_Spinner, localBody_Spinner, taluka_Spinner, sp_local_Body_Name, part_Spinner, state_Spinner, electroalDivName_Spinner, electoralCollegeName_Spinner;
    EditText first_NameEditText, middleName_EditText, lastName_EditText, idCardNo_EditText, mobileNumber_EditText, wardno_EditText, boothno_EditText;
    RadioGroup nameAndIdCardWiseRadioGroup, ruralAndUrbanWiseRadioGroup;
    Button delete_Button, search_Button, searchAvailable_Button, ac_part_report, btn_section_address, changelocalbody_Button, advance_facility, avail_sction_address;
    Spinner assemblySpinner;
    LinearLayout assembly_LinearLayout, upload_Button_LinearLayout;
    /**
     * Location ids copied from registration data for a role-3 user. localBodyId is the part of the
     * registered local-body name before the first "-", and saveSharedValues stores it for users
     * who are not officers.
     */
    String dist_id, localBodyId, divId, eCollId;
    /**
     * Local-body type code last chosen by setLocalBodyNameSpinner; for example, it is 5 when the
     * local-body spinner is at position 1.
     */
    int localbodyid;
    TextView partno, txtv_filePath, showAppDetailsTV;
    /**
     * Registered local-body type, kept as text. onCreate uses it as an index into the
     * arrayselectlocalbody string array, and saveSharedValues stores it under vLocalBodyType_ for
     * non-officers.
     */
    String localBodyType;
    ProgressBar progressbar;
    /**
     * Part names reloaded from the database each time an assembly past the placeholder is
     * selected.
     */
    ArrayList<PartName> al_part;
    ArrayList<PlacesBean> al_part_list;
    DBAdapter adapter;
    SharedPreferences.Editor editor, pref_assembly;
    ArrayList<String> showBlockList = new ArrayList<String>();
    /**
     * False only when the registration data carries user role 3. It decides whether
     * saveSharedValues takes the local body from the spinners or from the registration fields, and
     * which branch the search button takes.
     */
    boolean isOfficer = false;
    /**
     * Set to 1 only when no registration data exists.
     */
    int show = 0;
    String voterlistsize;
    /**
     * Two SharedClass handles: sc is built on the activity and sharedClass on the application
     * context. Most reads and writes in this class go through sharedClass.
     */
    SharedClass sc, sharedClass;
    /**
     * Search mode, one of "wardwise", "boothwise", "accmblywise", "ACwise" or "partwise". onClick,
     * saveSharedValues and the available-list button branch on it, and it is stored under KEYWORD
     * before report screens open.
     */
    String what = "wardwise";

    /**
     * Binds views, attaches listeners and then fills the state spinner. The state listener is
     * attached before setStateData runs, so the state that setStateData preselects reaches
     * onItemSelected and starts the district, assembly and part cascade. The stored registration
     * data then shapes the form: user role 3 gets a fixed district and local body, while other
     * roles and unregistered users are treated as officers and see the local-body pickers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_list_download);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        adapter = DBAdapter.getInstance(getApplicationContext());
        // The capitalised checker is the instance the search button uses for its connectivity
        // test; the lower-case field set just above is a separate instance.
        checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(VoterList_Activity.this);
        sharedClass = new SharedClass(getApplicationContext());
        sc = new SharedClass(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        ac_masteradapter = new Ac_Masteradapter(this);
        listSearchClasses = new ArrayList<SearchClass>();
        showDistrictList = new ArrayList<String>();
        showDistrictIdList = new ArrayList<String>();
        fshowDistrictIdList = new ArrayList<Integer>();

        showTalukaList = new ArrayList<String>();
        showLocalBodyList = new ArrayList<String>();
        showAssemblyList = new ArrayList<String>();
        showAssemplyIdList = new ArrayList<String>();
        showPartList = new ArrayList<String>();
        showPartIdList = new ArrayList<String>();
        al_part = new ArrayList<PartName>();

        searchYourNameIN_LinearLayout = findViewById(R.id.searchYourNameIn_LinearLayout);
        showAppDetailsTV = findViewById(R.id.showAppDetailsTV);
        districtAndAssemblyWise_RadioButton_LinearLayout = findViewById(R.id.districtAndAssemblywise_RadioButton_LinearLayout);
        searchRuralAndUrbanWise_LinearLayout = findViewById(R.id.searchRuralWiseAndUrbanWise_LinearLayout);
        search_Button_LinearLayout = findViewById(R.id.search_Button_LinearLayout);
        btn_section_address = findViewById(R.id.btn_section_address);
        idCardNumber_LinearLayout = findViewById(R.id.idCardNumber_LinearLayout);
        mobileNumber_LinearLayout = findViewById(R.id.mobileNumber_LinearLayout);
        firstName_LinearLayout = findViewById(R.id.firstName_LinearLayout);
        progressbar = findViewById(R.id.progressbar);
        middleName_LinearLayout = findViewById(R.id.middleName_LinearLayout);
        lastName_LinearLayout = findViewById(R.id.lastName_LinearLayout);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        ll_download = findViewById(R.id.ll_download);
        taluka_LinearLayout = findViewById(R.id.taluka_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        lin_LocalBody_Name = findViewById(R.id.localBody_Name_LinearLayout_id);
        boothNo_LinearLayout = findViewById(R.id.boothNo_LinearLayout);
        wardNo_LinearLayout = findViewById(R.id.wardNo_LinearLayout);
        imgv_next = findViewById(R.id.imgv_next);
        checkboxes = findViewById(R.id.checkboxes);
        nameAndIdCardWiseRadioGroup = findViewById(R.id.nameAndIdCardWise_radioGroup);
        ruralAndUrbanWiseRadioGroup = findViewById(R.id.ruralAndUrbanWise_radioGroup);
        nameWiseRadioButton = findViewById(R.id.nameWise_Radio);
        idCardWiseRadioButton = findViewById(R.id.IdCardWise_Radio);
        mobileNumberRadioButton = findViewById(R.id.mobileNumberWise_Radio);
        boothWise_Radio = findViewById(R.id.boothWise_Radio);

        ruralWiseRadioButton = findViewById(R.id.ruralWise_Radio);
        urbanWiseRadioButton = findViewById(R.id.urbanWise_Radio);

        nameAndIdCardWiseRadioGroup.setOnCheckedChangeListener(VoterList_Activity.this);
        ruralAndUrbanWiseRadioGroup.setOnCheckedChangeListener(VoterList_Activity.this);
        first_NameEditText = findViewById(R.id.firstName_EditText);
        middleName_EditText = findViewById(R.id.middleName_EditText);
        lastName_EditText = findViewById(R.id.lastName_EditText);
        idCardNo_EditText = findViewById(R.id.idCardNumber_EditText);
        mobileNumber_EditText = findViewById(R.id.mobileNumber_EditText);
        assemply_EditText = findViewById(R.id.assemply_EditText);
        wardno_EditText = findViewById(R.id.wardno_EditText);
        boothno_EditText = findViewById(R.id.boothno_EditText);
        district_Spinner = findViewById(R.id.selectDistrict_Spinner);
        part_Spinner = findViewById(R.id.part_Spinner);
        state_Spinner = findViewById(R.id.selectstate_Spinner);
        taluka_Spinner = findViewById(R.id.selectTaluka_Spinner);
        localBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        sp_local_Body_Name = findViewById(R.id.selectLocalBody_Name_Spinner);

        changelocalbody_Button = findViewById(R.id.changelocalbody_Button);

        txtv_filePath = findViewById(R.id.txtv_filePath);
        imgv_next = findViewById(R.id.imgv_next);

        changelocalbody_Button.setVisibility(View.GONE);

        assemblySpinner = findViewById(R.id.selectAssembly_Spinner);
        assembly_LinearLayout = findViewById(R.id.assembly_LinearLayout);
        upload_Button_LinearLayout = findViewById(R.id.upload_Button_LinearLayout);

        sp_local_Body_Name.setOnItemSelectedListener(VoterList_Activity.this);
        district_Spinner.setOnItemSelectedListener(VoterList_Activity.this);
        assemblySpinner.setOnItemSelectedListener(VoterList_Activity.this);
        taluka_Spinner.setOnItemSelectedListener(VoterList_Activity.this);
        localBody_Spinner.setOnItemSelectedListener(VoterList_Activity.this);
        part_Spinner.setOnItemSelectedListener(VoterList_Activity.this);
        upload_Button_LinearLayout.setOnClickListener(this);

        search_Button = findViewById(R.id.search_Button);
        delete_Button = findViewById(R.id.delete_Button);
        search_Button.setOnClickListener(this);
        btn_section_address.setOnClickListener(this);
        delete_Button.setOnClickListener(this);
        changelocalbody_Button.setOnClickListener(this);
        searchAvailable_Button = findViewById(R.id.availableSearch_Button);
        avail_sction_address = findViewById(R.id.avail_sction_address);
        ac_part_report = findViewById(R.id.ac_part_report);
        advance_facility = findViewById(R.id.advance_facility);

        searchAvailable_LinearLayout = findViewById(R.id.availableSearch_LinearLayout);


        searchAvailable_Button.setOnClickListener(this);
        avail_sction_address.setOnClickListener(this);
        ac_part_report.setOnClickListener(this);
        advance_facility.setOnClickListener(this);
        imgv_next.setOnClickListener(this);
        ll_download.setOnClickListener(this);
        partno = findViewById(R.id.partnumber);

        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);


        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);

        // The user's stored ward, used to prefill the ward field; a null ward leaves the field as
        // it is.
        ward = adapter.getuserward();

        electroalDivName_Spinner.setOnItemSelectedListener(VoterList_Activity.this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(VoterList_Activity.this);


        searchYourNameIN_LinearLayout.setVisibility(View.GONE);
        districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(View.GONE);
        middleName_LinearLayout.setVisibility(View.GONE);
        searchRuralAndUrbanWise_LinearLayout.setVisibility(View.VISIBLE);
        idCardNumber_LinearLayout.setVisibility(View.GONE);
        search_Button_LinearLayout.setVisibility(View.VISIBLE);
        mobileNumber_LinearLayout.setVisibility(View.GONE);
        taluka_LinearLayout.setVisibility(View.GONE);

        state_Spinner.setOnItemSelectedListener(this);
        // Any candidate role other than "2" locks the district and assembly spinners, so those
        // users stay on the location derived from their assigned AC. showDistrictData,
        // showAssemplyData and showPartData use the same role test to choose which stored value to
        // preselect.
        cRoleId = adapter.getCandidateRole();

        if (cRoleId != null && !cRoleId.equals("2")) {
            district_Spinner.setEnabled(false);
            assemblySpinner.setEnabled(false);
        } else {
            district_Spinner.setEnabled(true);
            assemblySpinner.setEnabled(true);

        }
        assembly_LinearLayout.setVisibility(View.VISIBLE);
        if (ward != null && !ward.equals(null)) {
            wardno_EditText.setText("" + ward);
        }
        showDistrictList.clear();

        // setStateData must run before showAcPArt at the end of onCreate, because showAcPArt reads
        // showStateIdList at the state spinner's current position.
        setStateData();
        // Prompts for a district download when the local district table has no rows.
        isDistrictAvailable();

        // Registration data decides the layout. Role-3 users get a fixed location summary, while
        // other registered roles and a missing registration both count as officers.
        AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
        if (appRegistrationBeens != null) {


            if (appRegistrationBeens.getUserRoleId() == 3) {
                isOfficer = false;
                wardNo = appRegistrationBeens.getWARDNO();
                distId = appRegistrationBeens.getCDISTRICT();
                dist_id = appRegistrationBeens.getCDISTRICT();
                localBodyType = appRegistrationBeens.getCLOCALBODYTYPE();
                String locaBodyName = appRegistrationBeens.getCLOCALBODYNAME();
                // Registered local-body names have the form "id-name"; for "412-Ward Office",
                // localBodyId becomes "412". The text "null" is treated the same as a missing
                // name.
                if (locaBodyName != null && !locaBodyName.equals("null"))
                    localBodyId = locaBodyName.split("-")[0];
                divId = appRegistrationBeens.getDivisionId();
                eCollId = appRegistrationBeens.getElectoralColId();
                district_LinearLayout.setVisibility(View.VISIBLE);
                localBody_LinearLayout.setVisibility(View.GONE);
                lin_LocalBody_Name.setVisibility(View.GONE);
                searchAvailable_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);


                String mLocalBodyName = "";
                // The registered type indexes the arrayselectlocalbody array. A non-numeric or
                // out-of-range type throws, the exception is swallowed, and the label stays empty.
                try {
                    String arrayselectlocalbody[] = getResources().getStringArray(R.array.arrayselectlocalbody);
                    int lbType = Integer.valueOf(localBodyType);
                    mLocalBodyName = arrayselectlocalbody[lbType];

                } catch (Exception e) {
                }
                if (locaBodyName != null && !locaBodyName.equals("null")) {
                    // A local-body name of "0" means the user has no local body: the checkboxes
                    // are hidden, the label asks for a part number, and the mode becomes
                    // part-wise.
                    if (!locaBodyName.equals("0")) {
                        showAppDetailsTV.setText(getString(R.string.district) + ": " + adapter.getDistrictName(distId) + "\n" + mLocalBodyName + "\n" + locaBodyName);
                        if (ward != null && !ward.equals(null)) {
                            wardno_EditText.setText("" + ward);
                            // With a local body and a stored ward, the ward is filled in and
                            // locked so it cannot be edited.
                            wardno_EditText.setEnabled(false);
                        }
                    } else {
                        showAppDetailsTV.setText(getString(R.string.district) + ": " + adapter.getDistrictName(distId));
                        checkboxes.setVisibility(View.GONE);
                        partno.setText(R.string.enter_part_no);
                        what = "partwise";
                    }
                }
            } else {
                isOfficer = true;
                district_LinearLayout.setVisibility(View.GONE);
                localBody_LinearLayout.setVisibility(View.VISIBLE);
                lin_LocalBody_Name.setVisibility(View.VISIBLE);
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                // Officers see the local-body pickers. showLocalBodayData(0) lists the placeholder
                // and all six local-body types, including Gram Panchayat.
                showLocalBodayData(0);
                dist_id = String.valueOf(appRegistrationBeens.getDistrict());


            }
        } else {
            isOfficer = true;
            // Without registration data the user is also treated as an officer, show is set to 1,
            // and the advance facility button is hidden.
            show = 1;
            district_LinearLayout.setVisibility(View.VISIBLE);
            localBody_LinearLayout.setVisibility(View.VISIBLE);
            lin_LocalBody_Name.setVisibility(View.VISIBLE);
            searchAvailable_LinearLayout.setVisibility(View.GONE);
            electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
            electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            advance_facility.setVisibility(View.GONE);

        }
        // Shown whichever branch ran above, replacing the GONE set inside those branches.
        searchAvailable_LinearLayout.setVisibility(View.VISIBLE);


        // Government logins never see the advance facility button, here or in the options menu.
        if (adapter.isGovrenmentUserLogin()) {
            advance_facility.setVisibility(View.GONE);
        }
        // A blank stored JWT starts a token request keyed by the device IMEI. onGetTokenSucess
        // stores the token, and because status is still false at this point, no search is rerun.
        String giv_token = adapter.getJWTToken();
        if (giv_token.equals("")) {
            new GetAuthToken(this, this).getToken(Utility.getImei(this));
        }

        isSearchAvailable();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        taluka_LinearLayout.setVisibility(View.GONE);

        changelocalbody_Button.setVisibility(View.GONE);

        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loads a banner ad into the adViewVOterlist view once the ads SDK initialisation has been
        // started.
        AdView mAdView = findViewById(R.id.adViewVOterlist);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        voterlistsize = sharedClass.loadSharedPrefrences("voterlistsize");
        if (voterlistsize.equals("0") || voterlistsize.equals("")) {
            delete_Button.setVisibility(View.GONE);
        } else {
            delete_Button.setVisibility(View.GONE);
        }
        if (ward != null && !ward.equals(null)) {
            wardno_EditText.setText("" + ward);
        }
        // Designations "1" to "5" make the ward field and its label visible and clear any
        // prefilled ward. onCheckedChanged applies the same rule on every mode change.
        String userDesigantion = adapter.getUserDesignation();
        if (userDesigantion != null) {
            if (userDesigantion.equals("1") || userDesigantion.equals("2") || userDesigantion.equals("3")
                    || userDesigantion.equals("4") || userDesigantion.equals("5")) {
                wardno_EditText.setVisibility(View.VISIBLE);
                partno.setVisibility(View.VISIBLE);
                wardno_EditText.setText("");
            }
        }
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);
        // Checking this button calls onCheckedChanged if it was not already checked. That sets the
        // mode to "accmblywise" and hides the local-body layout, replacing the part-wise mode set
        // earlier for users without a local body.
        idCardWiseRadioButton.setChecked(true);

        // Runs last so that the state list and its spinner position already exist.
        showAcPArt();
    }

    /**
     * When both an assigned AC and an assigned part are stored, refills the district spinner for
     * the selected state and shows the assignment in an OK-only dialog. If either value is empty,
     * it does nothing.
     */
    private void showAcPArt() {
        String ac, part;
        ac = sharedClass.getRepAc();
        part = sharedClass.getRepPart();
        if (ac != null && part != null && !ac.equals("") && !part.equals("")) {
            // The empty preselect argument has no effect, because showDistrictData derives its own
            // preselection from the stored AC.
            showDistrictData("" + showStateIdList.get(state_Spinner.getSelectedItemPosition()), "");

            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setMessage("Your Assigned Ac. no. is  " + ac + " Part no is " + part);


            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();

                }
            });
            alert.show();
        }
    }

    /**
     * Inflates the menu, hides the show-data and clear-data items, and shows advance facilities
     * only for non-government logins. It then appends a Key address item whose id is
     * R.id.action_KeyAddress, so onOptionsItemSelected can route it like an inflated item.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_nomination, menu);
        menu.findItem(R.id.action_ShowData).setVisible(false);
        menu.findItem(R.id.action_ClearData).setVisible(false);
        if (adapter.isGovrenmentUserLogin()) {
            menu.findItem(R.id.action_advance_facilities).setVisible(false);
        } else {
            menu.findItem(R.id.action_advance_facilities).setVisible(true);
        }
        menu.add(Menu.NONE, R.id.action_KeyAddress, Menu.NONE, "Key address");
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Converts the local-body spinner position to a type code: 1 gives 5, 2 gives 4, 3 gives
        // 2, 4 gives 3, 5 gives 6, 6 gives 1, and 0 keeps 0. downloadLocalBodyIds uses the same
        // table, but setLocalBodyNameSpinner and downloadComplete use a different one, so editing
        // one table leaves the others unchanged.
        if (id == R.id.action_download_id) {
            int local = localBody_Spinner.getSelectedItemPosition();
            //0 = Select   1=MC  2=Municipal council 3= NP 4= ZP 5=PS 6 =GP
            int local_body_type = 0;

            String districtid = getDistrictid();

            if (local > 0) {
                if (local == 1) {
                    local_body_type = 5;
                } else if (local == 2) {
                    local_body_type = 4;
                } else if (local == 3) {
                    local_body_type = 2;
                } else if (local == 4) {
                    local_body_type = 3;
                } else if (local == 5) {
                    local_body_type = 6;
                } else if (local == 6) {
                    local_body_type = 1;
                } else {
                    local_body_type = 0;
                }
            }

            // With no assembly selected the download is refused with a toast, and the menu event
            // still goes to the base class.
            if (assemblySpinner.getSelectedItem() == null) {
                Toast.makeText(VoterList_Activity.this, R.string.pls_select_assembly, Toast.LENGTH_SHORT).show();
                return super.onOptionsItemSelected(item);
            }
            // The AC id comes from the assembly text field, not from the assembly spinner. The
            // download result is delivered to downloadLocalBodyIdComplete or to one of the no-data
            // and failure callbacks.
            String acId = ac_masteradapter.getAssemblyId(assemply_EditText.getText().toString()).getAcId();
            new DownloadNewLocalBodyIds(VoterList_Activity.this, VoterList_Activity.this).downloadData(districtid, local_body_type, acId);


        } else if (id == R.id.action_advance_facilities) {
            // Advance facilities replaces this screen: finish() removes it from the back stack.
            startActivity(new Intent(this, VoterAnalysisActivity.class));
            finish();
        } else if (id == R.id.action_ac_report) {
            startActivity(new Intent(this, ActivityAcNoWiseReport.class));
        } else if (id == R.id.action_KeyAddress) {
            startActivity(new Intent(this, KeyAddressActivity.class));
        } else if (id == R.id.action_delete) {
            if (nameWiseRadioButton.isChecked()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage(getString(R.string.you_will_lost_voterlist) + getString(R.string.do_you_want_delete_voter_list));
                alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        adapter.deleteVoterList();
                        Toast.makeText(VoterList_Activity.this, getString(R.string.data_deleted_successfully), Toast.LENGTH_SHORT).show();
                    }
                });

                alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

                alert.create().show();

            } else if (idCardWiseRadioButton.isChecked()) {
                // An empty partId shows a part-number prompt instead of the dialog. The assembly
                // number is read when the dialog is built, not when Yes is pressed.
                if (!partId.equals("")) {
                    SharedClass mSharedClass = new SharedClass(getApplicationContext());
                    String assemblyNo = mSharedClass.loadSharedPrefrences("Assembly_id");
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setMessage(getString(R.string.you_will_loose_your_voter_list) + getString(R.string.do_you_want_delete_voter_list));
                    alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (partId == null) {
                                Toast.makeText(VoterList_Activity.this, R.string.select_partno, Toast.LENGTH_SHORT).show();
                            } else {
                                adapter.deleteAssemblyWiseVoterList(assemblyNo, partId);
                                Toast.makeText(VoterList_Activity.this, R.string.data_deleted_successfully, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
                    alert.create().show();
                } else {
                    Toast.makeText(this, getString(R.string.give_part_no), Toast.LENGTH_SHORT).show();
                }
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads three index-aligned lists from the election master state table: labels "code name",
     * state codes and state ids, each starting with a "Select State"/"0"/"0" placeholder. The row
     * whose code equals the stored state value is preselected, and position 20 is selected when no
     * row matches.
     */
    private void setStateData() {
        showStateList.clear();
        showStateIdList.clear();
        showfStateIdList.clear();
        List<String> showStateElectionList = new ArrayList<>();
        elecionMasterAdepter.open();
        Cursor stateCursor = elecionMasterAdepter.getAllStateData();
        int selction = 20;
        //add pre select value
        showStateList.add("Select State");
        showStateIdList.add("0");
        showfStateIdList.add("0");
        String preState = sharedClass.getstateVal();
        if (stateCursor.moveToFirst()) {
            int count = 0;
            do {
                count = count + 1;
                String stateCdStr = stateCursor.getString(stateCursor.getColumnIndex("stateCd"));
                String stateNameStr = stateCursor.getString(stateCursor.getColumnIndex("stateName"));
                String stateId = stateCursor.getString(stateCursor.getColumnIndex("stateId"));

                showStateList.add(stateCdStr + " " + stateNameStr);
                showStateIdList.add(stateCdStr);
                showfStateIdList.add(stateId);
                // count starts at 1 so that positions line up with the placeholder. For example,
                // with rows A, B, C and a stored code of B, count is 2 at B and position 2 is
                // selected.
                if (preState.equals(stateCdStr)) {
                    selction = count;
                }
                showStateElectionList.add(stateCdStr + "- " + stateNameStr);
            } while (stateCursor.moveToNext());
        }
        stateCursor.close();
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showStateList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
        state_Spinner.setAdapter(stateAdapter);
        state_Spinner.setSelection(selction);
    }

    /**
     * Rebuilds the index-aligned district lists for stateCode (labels "code name", district codes
     * and district numbers), each headed by a placeholder, and preselects one district. The
     * distpreSelect argument is always replaced: the district is derived from the stored AC (the
     * assigned AC for roles other than "2", the saved AC otherwise) or, when no AC is stored, from
     * the saved district value. Finally, the saved booth is written back into the booth field.
     */
    private void showDistrictData(String stateCode, String distpreSelect) {
        showDistrictList.clear();
        showDistrictIdList.clear();
        fshowDistrictIdList.clear();
        int selection = 0;
        int preSelction = 0;
        // The AC lookup uses the state selected in the spinner. Both callers in this class pass
        // that same state's code as stateCode.
        String selectedStateCode = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());

        String locationCodeId = null;
        if (cRoleId != null && !cRoleId.equals("2")) {
            locationCodeId = sharedClass.getRepAc();

        } else {
            locationCodeId = sharedClass.getAcNoVal();
        }

        if (locationCodeId != null && !locationCodeId.trim().isEmpty()) {
            // locationCodeId must be numeric: parseInt throws NumberFormatException on any other
            // text, and nothing in this method catches it.
            distpreSelect = elecionMasterAdepter.getDistrictCdById(Integer.parseInt(locationCodeId), selectedStateCode);
            System.out.println("DistId" + distpreSelect);
        } else {
            distpreSelect = "";
        }
        String preDist = sharedClass.getDistNoval();


        Cursor districtCursor = elecionMasterAdepter.getAllDistrictData("" + stateCode);
        showDistrictList.add("Select District");
        showDistrictIdList.add("0");
        fshowDistrictIdList.add(0);
        if (distpreSelect != null && !distpreSelect.trim().isEmpty()) {
            preDist = distpreSelect;
            System.out.println("dist" + preDist);

        } else {
            preDist = sharedClass.getdistrictVal();
            System.out.println("dist1" + preDist);
        }
        if (districtCursor.getCount() > 0) {
            districtCursor.moveToFirst();
            int count = 0;
            do {
                count = count + 1;
                showDistrictIdList.add(districtCursor.getString(districtCursor.getColumnIndex("districtCd")));
                fshowDistrictIdList.add(districtCursor.getInt(districtCursor.getColumnIndex("districtNo")));
                showDistrictList.add(districtCursor.getString(districtCursor.getColumnIndex("districtCd")) + " " + districtCursor.getString(districtCursor.getColumnIndex("districtValue")));
                // count equals the index just added to showDistrictIdList, because index 0 holds
                // the placeholder. For rows "01" and "02" with a stored district of "02", position
                // 2 is selected; with no match, position 0 stays selected.
                if (preDist.equals(showDistrictIdList.get(count))) {
                    preSelction = count;
                }
            } while (districtCursor.moveToNext());
        }
        districtCursor.close();
        if (showDistrictList.size() > 0) {
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
            stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
            district_Spinner.setAdapter(stateAdapter);
        }
        try {
            selection = preSelction;
            System.out.println("Position Dist" + selection);
            district_Spinner.setSelection(selection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restores the booth number that the search button saved with saveWardWisePart.
        boothno_EditText.setText(sharedClass.getWardWisePart());
        districtCursor.close();
    }

    /**
     * Fills the district spinner with English district names from the local district table, after
     * a "Select District" entry. When the table has no rows, the label list is emptied and no new
     * adapter is set.
     */
    private void showDistrictDataForOfficer() {
        showDistrictList.clear();
        showDistrictList.add("Select District");

        Cursor districtCursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (districtCursor.getCount() > 0) {
            if (districtCursor.moveToFirst()) {
                do {
                    showDistrictList.add(districtCursor.getString(districtCursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                } while (districtCursor.moveToNext());
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
                district_Spinner.setAdapter(stateAdapter);
            }
        } else
            showDistrictList.clear();
    }

    /**
     * Checks the device and manifest for GCM support, registers when no registration id is stored,
     * and otherwise shows an "Already refreshed" toast. Both paths end in doGcmregistretion, and
     * any exception, such as from the device check, is swallowed.
     */
    private void getGcmRegId() {
        try {
            GCMRegistrar.checkDevice(VoterList_Activity.this);
            GCMRegistrar.checkManifest(VoterList_Activity.this);
            final String regId = GCMRegistrar.getRegistrationId(VoterList_Activity.this);
            if (regId.equals("")) {
                GCMRegistrar.register(VoterList_Activity.this, "YOUR_GCM_SENDER_ID");
                doGcmregistretion();
                Log.v("Gcm Device RegId", " " + regId);
            } else {
                Toast.makeText(VoterList_Activity.this, "Already refreshed", Toast.LENGTH_SHORT).show();
                Log.v("Already registered", "Yes");
                doGcmregistretion();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Reads the SIM's line-1 number through TelephonyManager. Any exception, such as the
     * SecurityException raised without the phone-state permission, or a null number reaching the
     * test below, ends in the catch block and returns "0000000000".
     */
    private String getMobileNumber() {
        String mNumber = null;
        TelephonyManager tManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        try {
            mNumber = tManager.getLine1Number();
            if (mNumber == null && mNumber.isEmpty()) {
                return mNumber;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mNumber = "0000000000";
            return mNumber;
        }
        return mNumber;
    }

    /**
     * Apart from reading the mobile number and the stored GCM id, its effect is to show the
     * no-network notice when there is no connection. Exceptions are printed and dropped.
     */
    private void doGcmregistretion() {
        try {
            CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(VoterList_Activity.this);
            SharedClass sharedClass = new SharedClass(VoterList_Activity.this);
            String mobileNo = getMobileNumber();
            String deviceId = sharedClass.getGcmRegIdSharedPreference();
            boolean wifi_connection = checkWifi_mobileConnectClass.checkConnectivity();
            if (!wifi_connection) {
                checkWifi_mobileConnectClass.noNetwork();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void isSearchAvailable() {
        boolean search = adapter.isDataAvailable(DBAdapter.TABLE_NAME_VOTER_LIST);
    }

    /**
     * Fetches the DBAdapter singleton again and gives the taluka spinner an adapter over an empty
     * list.
     */
    private void setAssemblytoSpinner() {
        List<String> assemblyList = new ArrayList<>();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            ArrayAdapter<String> assemblyAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, assemblyList);
            taluka_Spinner.setAdapter(assemblyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showStateList holds the labels, showStateIdList the state codes used for lookups and
     * downloads, and showfStateIdList the state ids. setStateData keeps all three the same length,
     * so one spinner position indexes each of them.
     */
    private List<String> showStateList = new ArrayList<>();
    private List<String> showStateIdList = new ArrayList<>();
    private List<String> showfStateIdList = new ArrayList<>();
    /**
     * District labels, district codes and district numbers, kept index-aligned with the district
     * spinner by showDistrictData. onClick, downloadPartNames and getDistrictid read codes at the
     * spinner position.
     */
    List<String> showDistrictList, showDistrictIdList;
    List<Integer> fshowDistrictIdList;
    /**
     * Part labels "number - name" and part numbers, aligned with the part spinner, with no
     * placeholder entry.
     */
    List<String> showPartList, showPartIdList;
    List<String> showLocalBodyList;
    /**
     * showAssemplyData fills both assembly lists together, with a placeholder at index 0. The
     * other assembly fillers replace only the label list, while onClick, showPartData and
     * downloadSectionAddress read ids from showAssemplyIdList by spinner position.
     */
    List<String> showAssemblyList;
    List<String> showAssemplyIdList;
    List<String> showTalukaList;
    EditText assemply_EditText;
    /**
     * Shared through a static field; onCreate replaces it with a new empty list each time the
     * activity is created.
     */
    public static List<SearchClass> listSearchClasses;
    ElecionMasterAdepter elecionMasterAdepter;
    /**
     * Assigned only in listOfElectionName. The local-body-name and division branches of
     * onItemSelected and both getAssemblyId overloads use it, so they depend on that method having
     * run first.
     */
    private ElecionMasterAdepter masterAdepter;
    Ac_Masteradapter ac_masteradapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass, checkWifi_MobileConnectClass;
    AlertDialog.Builder alertDialog;
    private ArrayList<String> typeList;
    /**
     * Set to true when the change-local-body button is pressed.
     */
    boolean Flag = false;
    String role = "";
    /**
     * Selected part number. It starts as "" and is updated by part spinner selection and by the
     * search button, then sent as the wardno extra to report screens and used by the delete
     * actions and the downloads.
     */
    String partId = "", ward = null;
    String wardNo, cRoleId;
    String distId;
    /**
     * Token-retry flag. The first server error or failed download sets it and requests a new
     * token, and onGetTokenSucess reruns the search while it is true. Nothing in this class clears
     * it, so later server errors show the failure instead of requesting another token.
     */
    boolean status = false;
    /**
     * Handles no message itself; every message goes to the base Handler.
     */
    Handler gcmHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Shows "Assembly Not Found" when msg.what equals ASSEMBLY_UNSUCESS, which is 0 because that
     * static field has no initializer. A message of 1 (ASSEMBLYSUCESS) is ignored.
     */
    Handler haldler_assembly = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what != ASSEMBLYSUCESS && msg.what == ASSEMBLY_UNSUCESS) {
                Toast.makeText(getApplicationContext(), "Assembly Not Found", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public static int ASSEMBLYSUCESS = 1, ASSEMBLY_UNSUCESS;
    /**
     * Receives the messages of DownloadDistricts, which downloadData starts with this handler, and
     * of any downloadLocalBodyTask given it, which sends 21 after storing local bodies and 20 on a
     * failed request. Code 21 is ignored, 20 matches no case, 1 and 0 report the district
     * download, 25 opens the mobile-number result, and 100 to 500 go to checkDownloadAndFail.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 21:
                    break;
                case 1:
                    showDistrictList.clear();
                    alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
                    alertDialog.setTitle(R.string.success);
                    alertDialog.setIcon(R.drawable.ic_success);
                    alertDialog.setMessage(R.string.district_download_success);
                    alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                    break;
                case 0:
                    alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
                    alertDialog.setTitle(R.string.failed);
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage(R.string.unable_to_load_dist);
                    alertDialog.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                    break;

                // Code 10 clears the taluka labels and 11 clears the local-body labels; code 11
                // then also reaches the second switch below.
                case 10:
                    showTalukaList.clear();

                    break;
                case 11:
                    showLocalBodyList.clear();

                    break;
                // A matched mobile-number search clears the number field, opens
                // ShowSearchedMobileNoResult and shows a match toast.
                case 25:
                    mobileNumber_EditText.setText("");
                    Intent intent = new Intent(VoterList_Activity.this, ShowSearchedMobileNoResult.class);
                    startActivity(intent);
                    Toast.makeText(VoterList_Activity.this, getString(R.string.mob_no_matched), Toast.LENGTH_LONG).show();
                    break;
                case 100:
                    String name = (String) msg.obj;
                    checkDownloadAndFail(100);

                    break;
                case 200:
                    checkDownloadAndFail(200);
                    break;
                case 300:
                    checkDownloadAndFail(300);
                    break;
                case 400:
                    checkDownloadAndFail(400);
                    break;
                case 500:
                    checkDownloadAndFail(500);
                    break;
            }
            // Code 11 continues into this second switch, which shows a local-body failure alert.
            // Its OK button reopens AppRegistration with userRole "3" and closes this screen.
            if (msg.what != 21) {
                switch (msg.what) {
                    case 11:
                        AlertDialog.Builder alert = new AlertDialog.Builder(VoterList_Activity.this);
                        alert.setTitle(R.string.failed);
                        alert.setIcon(R.drawable.ic_alert);
                        alert.setMessage(R.string.local_body_down_failed);
                        alert.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                Toast.makeText(VoterList_Activity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(VoterList_Activity.this, AppRegistration.class).putExtra("userRole", "3"));
                                finish();
                            }
                        });
                        alert.create().show();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Turns a result code into a screen change or a dialog. 100 opens the part-wise voter list for
     * partId after storing the mode under KEYWORD; 200 and 600 report that no voter list was
     * found; 300 reports success, then opens ShowVoterNameActivity with empty id extras and closes
     * this screen; 400 reports a failed search and 500 a busy server. Any other code does nothing.
     */
    private void checkDownloadAndFail(int ch) {
        if (ch == 100) {
            Intent intnet10 = new Intent(VoterList_Activity.this, ActivityPartWiseVoterList.class);
            intnet10.putExtra("wardno", partId);
            intnet10.putExtra("back", "2");
            sharedClass.saveSharedPrefrences("KEYWORD", what);
            startActivity(intnet10);
            Toast.makeText(VoterList_Activity.this, "Download Success", Toast.LENGTH_SHORT).show();
        } else if (ch == 200) {
            // Showing a dialog on a finishing activity can fail for lack of a valid window, so
            // code 200 returns early in that case. The other codes have no such check.
            if (isFinishing())
                return;

            alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
            alertDialog.setTitle(R.string.failed);
            alertDialog.setIcon(R.drawable.ic_alert);
            alertDialog.setMessage(R.string.voter_list_not_found_or_end_list);
            alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();
        } else if (ch == 300) {

            alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
            alertDialog.setTitle(R.string.success);
            alertDialog.setIcon(R.drawable.ic_success);
            alertDialog.setMessage(R.string.voter_search_success);
            alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(VoterList_Activity.this, ShowVoterNameActivity.class);
                    intent.putExtra("dIdofDownloadedVoterList", "");
                    intent.putExtra("acIdofDownloadedVoterList", "");
                    startActivity(intent);
                    finish();
                }
            });
            alertDialog.create().show();
        } else if (ch == 400) {
            alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
            alertDialog.setTitle(R.string.failed);
            alertDialog.setIcon(R.drawable.ic_alert);
            alertDialog.setMessage(R.string.unable_to_search_voter);
            alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();

        } else if (ch == 500) {
            alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
            alertDialog.setTitle(R.string.failed);
            alertDialog.setIcon(R.drawable.ic_alert);
            alertDialog.setMessage(R.string.server_is_too_busy_try_later);
            alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();

        } else if (ch == 600) {
            alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
            alertDialog.setTitle(R.string.no_data);
            alertDialog.setIcon(R.drawable.ic_alert);
            alertDialog.setMessage(R.string.voter_list_not_found_or_end_list);
            alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();
        }
    }

    /**
     * Shows a non-cancelable prompt only when the district table has no rows: Download calls
     * downloadData, and Cancel just closes the prompt. The builder is kept in alertDialog, the
     * same field the handler and checkDownloadAndFail reuse.
     */
    private void isDistrictAvailable() {

        alertDialog = new AlertDialog.Builder(VoterList_Activity.this);
        alertDialog.setTitle(R.string.alert);
        alertDialog.setMessage(R.string.districts_not_found_download_first);
        alertDialog.setCancelable(false);

        boolean isAvailable = adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT);
        if (!isAvailable) {
            alertDialog.setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloadData();
                }
            });
            alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDialog.create().show();
        }
    }

    /**
     * Starts DownloadDistricts with this activity's handler, whose cases 1 and 0 report the
     * result. Without a connection it only shows the no-network notice.
     */
    private void downloadData() {

        CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(VoterList_Activity.this);
        if (connectClass.checkConnectivity()) {
            new DownloadDistricts(VoterList_Activity.this, getApplicationContext(), handler).execute("");
        } else
            connectClass.noNetwork();
    }

    /**
     * Both radio groups report here, but the mode is always read from nameAndIdCardWiseRadioGroup,
     * so a rural/urban change reapplies the current mode. The shared layouts are reset first, then
     * the branch for the checked button sets visibility, hints, labels and what.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        searchYourNameIN_LinearLayout.setVisibility(View.GONE);
        districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(View.GONE);
        searchRuralAndUrbanWise_LinearLayout.setVisibility(View.VISIBLE);
        idCardNumber_LinearLayout.setVisibility(View.GONE);
        search_Button_LinearLayout.setVisibility(View.GONE);
        mobileNumber_LinearLayout.setVisibility(View.GONE);
        taluka_LinearLayout.setVisibility(View.GONE);

        localBody_LinearLayout.setVisibility(View.VISIBLE);
        // Same designation rule as in onCreate: designations "1" to "5" show the ward field and
        // clear it before the mode branch runs.
        String userDesigantion = adapter.getUserDesignation();
        if (userDesigantion != null) {
            if (userDesigantion.equals("1") || userDesigantion.equals("2")
                    || userDesigantion.equals("3") || userDesigantion.equals("4") || userDesigantion.equals("5")) {
                wardno_EditText.setVisibility(View.VISIBLE);
                partno.setVisibility(View.VISIBLE);

                wardno_EditText.setText("");
            }
        }


        int checkedRadioButtonId = nameAndIdCardWiseRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.nameWise_Radio) {

            if (nameWiseRadioButton.isChecked()) {
                // Name-wise uses the ward mode: it lists all six local-body types, shows the
                // local-body pickers, and sets what to "wardwise".
                showLocalBodayData(0);
                searchYourNameIN_LinearLayout.setVisibility(View.GONE);
                districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(View.GONE);

                localBody_LinearLayout.setVisibility(View.VISIBLE);
                lin_LocalBody_Name.setVisibility(View.VISIBLE);
                searchAvailable_LinearLayout.setVisibility(View.GONE);
                searchRuralAndUrbanWise_LinearLayout.setVisibility(View.VISIBLE);
                boothNo_LinearLayout.setVisibility(View.GONE);
                idCardNumber_LinearLayout.setVisibility(View.GONE);
                search_Button_LinearLayout.setVisibility(View.VISIBLE);
                mobileNumber_LinearLayout.setVisibility(View.GONE);
                showAppDetailsTV.setVisibility(View.VISIBLE);
                searchAvailable_Button.setText("Available ward voter list");

                if (adapter.getuserrole() != null)
                    if (adapter.getuserrole().equals("2")) {
                        localBody_LinearLayout.setVisibility(View.VISIBLE);
                        lin_LocalBody_Name.setVisibility(View.VISIBLE);
                    }


                wardno_EditText.setHint("Enter Ward number");
                if (ward != null && !ward.equals(null)) {
                    wardno_EditText.setText("" + ward);
                    wardno_EditText.setTextColor(Color.BLACK);
                }
                what = "wardwise";
                if (userDesigantion != null) {
                    if (userDesigantion.equals("1") || userDesigantion.equals("2")
                            || userDesigantion.equals("3") || userDesigantion.equals("4") || userDesigantion.equals("5")) {
                        wardno_EditText.setText("");
                    }
                }
                partno.setText("Ward Number");
                // The designation rule clears the ward field above, but a stored ward is written
                // back last, so a stored ward always ends up in the field in this mode.
                if (ward != null && !ward.equals(null)) {
                    wardno_EditText.setText("" + ward);
                }


            }

        } else if (checkedRadioButtonId == R.id.IdCardWise_Radio) {
            // Id-card-wise is the part-per-assembly mode. It sets what to "accmblywise", which the
            // search button sends to DownloadPartWiseDetails.downloadData, and it copies the
            // stored ward into the assembly field.
            if (idCardWiseRadioButton.isChecked()) {
                wardNo_LinearLayout.setVisibility(View.VISIBLE);
                searchYourNameIN_LinearLayout.setVisibility(View.GONE);
                districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(View.GONE);
                searchRuralAndUrbanWise_LinearLayout.setVisibility(View.VISIBLE);
                idCardNumber_LinearLayout.setVisibility(View.GONE);
                search_Button_LinearLayout.setVisibility(View.VISIBLE);
                boothNo_LinearLayout.setVisibility(View.GONE);
                mobileNumber_LinearLayout.setVisibility(View.GONE);
                wardno_EditText.setEnabled(true);
                showAppDetailsTV.setVisibility(View.VISIBLE);
                lin_LocalBody_Name.setVisibility(View.GONE);
                searchAvailable_Button.setText("Available voter list");
                searchAvailable_LinearLayout.setVisibility(View.VISIBLE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);


                wardno_EditText.setHint(R.string.enter_part_no);
                partno.setText(R.string.enter_part_no);
                wardno_EditText.setText("");
                if (ward != null)
                    assemply_EditText.setText(ward);
                what = "accmblywise";

                // Saves the current partId as the part value when this mode is entered.
                sharedClass.savePartNoValue(partId);

                localBody_LinearLayout.setVisibility(View.GONE);
            }
        } else if (checkedRadioButtonId == R.id.boothWise_Radio) {
            // Booth-wise calls showLocalBodayData(1), which leaves out Gram Panchayat, shows the
            // booth field, and sets what to "boothwise".
            if (boothWise_Radio.isChecked()) {
                searchAvailable_LinearLayout.setVisibility(View.GONE);
                showLocalBodayData(1);
                wardno_EditText.setEnabled(true);
                lin_LocalBody_Name.setVisibility(View.VISIBLE);
                searchYourNameIN_LinearLayout.setVisibility(View.GONE);
                boothNo_LinearLayout.setVisibility(View.VISIBLE);
                districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(View.GONE);
                searchRuralAndUrbanWise_LinearLayout.setVisibility(View.VISIBLE);
                idCardNumber_LinearLayout.setVisibility(View.GONE);
                search_Button_LinearLayout.setVisibility(View.VISIBLE);
                mobileNumber_LinearLayout.setVisibility(View.GONE);
                showAppDetailsTV.setVisibility(View.VISIBLE);


                if (adapter.getuserrole() != null)
                    if (adapter.getuserrole().equals("2")) {
                        localBody_LinearLayout.setVisibility(View.VISIBLE);
                        lin_LocalBody_Name.setVisibility(View.VISIBLE);
                        searchAvailable_LinearLayout.setVisibility(View.GONE);
                    }

                wardno_EditText.setHint(R.string.enter_ward_no);
                wardno_EditText.setText("");
                wardno_EditText.setTextColor(Color.BLACK);
                boothno_EditText.setHint(R.string.enter_booth_no);
                wardno_EditText.setTextColor(Color.BLACK);
                what = "boothwise";
                if (ward != null && !ward.equals(null)) {
                    wardno_EditText.setText("" + ward);
                }

            }
        } else if (checkedRadioButtonId == R.id.mobileNumberWise_Radio) {
            // Mobile-number mode hides the rural/urban row and shows the number field. It leaves
            // what unchanged, so the search button still acts on the previous mode.
            if (mobileNumberRadioButton.isChecked()) {
                showLocalBodayData(0);
                searchYourNameIN_LinearLayout.setVisibility(View.GONE);
                districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(View.GONE);
                searchRuralAndUrbanWise_LinearLayout.setVisibility(View.GONE);
                idCardNumber_LinearLayout.setVisibility(View.GONE);
                search_Button_LinearLayout.setVisibility(View.VISIBLE);
                mobileNumber_LinearLayout.setVisibility(View.VISIBLE);

            }
        } else if (checkedRadioButtonId == R.id.AcWise_Radio) {
            // AC-wise makes the search button download the whole assembly as a zip and the
            // available-list button open ActivityPartsWise. The ward row and the local-body layout
            // are hidden.
            what = "ACwise";
            searchYourNameIN_LinearLayout.setVisibility(View.GONE);
            districtAndAssemblyWise_RadioButton_LinearLayout.setVisibility(View.GONE);
            searchRuralAndUrbanWise_LinearLayout.setVisibility(View.VISIBLE);
            idCardNumber_LinearLayout.setVisibility(View.GONE);
            search_Button_LinearLayout.setVisibility(View.VISIBLE);
            boothNo_LinearLayout.setVisibility(View.GONE);
            mobileNumber_LinearLayout.setVisibility(View.GONE);
            wardno_EditText.setEnabled(true);
            showAppDetailsTV.setVisibility(View.VISIBLE);
            lin_LocalBody_Name.setVisibility(View.GONE);
            searchAvailable_Button.setText("Available Assembly");
            searchAvailable_LinearLayout.setVisibility(View.VISIBLE);
            electroalDivName_LinearLayout.setVisibility(View.GONE);


            wardno_EditText.setHint(R.string.enter_part_no);
            partno.setText(R.string.enter_part_no);
            wardno_EditText.setText("");
            if (ward != null)
                assemply_EditText.setText(ward);
            sharedClass.savePartNoValue(partId);

            localBody_LinearLayout.setVisibility(View.GONE);
            wardNo_LinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the district spinner to its placeholder without animation and blanks the name,
     * id-card and mobile fields.
     */
    private void clearAllViews() {
        district_Spinner.setSelection(0, false);
        first_NameEditText.setText("");
        middleName_EditText.setText("");
        lastName_EditText.setText("");
        idCardNo_EditText.setText("");
        mobileNumber_EditText.setText("");


    }

    /**
     * Requests read-storage permission when it is missing, using PICK_FILE_REQUEST as the request
     * code so that onRequestPermissionsResult can open the picker once it is granted.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PICK_FILE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant for this request code opens the picker; a denial or an empty result array
        // does nothing.
        if (requestCode == PICK_FILE_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            }
        }

    }

    ImageView imgv_next;

    /**
     * Used both as the permission request code and as the activity-result request code. The two
     * results arrive in different callbacks, so the shared value does not clash.
     */
    private static final int PICK_FILE_REQUEST = 1;

    /**
     * Lets the user pick any openable file of any MIME type through a chooser; the choice arrives
     * in onActivityResult.
     */
    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(Intent.createChooser(intent, "Select a file"), PICK_FILE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result that carries data is handled; the resolved path is shown in a toast
        // and in txtv_filePath.
        if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String path = getPathFromUri(uri);
            Toast.makeText(this, "File path: " + path, Toast.LENGTH_SHORT).show();
            txtv_filePath.setText(path);
        }

    }

    /**
     * Queries the content resolver for the MediaStore DATA column of the chosen uri and returns
     * it, or null when the query yields no cursor. The provider must expose that column and return
     * a row; otherwise getColumnIndexOrThrow or getString throws, and nothing here catches it.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(columnIndex);
            cursor.close();
        }
        return path;
    }

    /**
     * Dispatches on view id. Both download links open the same web page in ShowWebView, and the
     * search button validates and starts a download chosen by what. The remaining buttons open
     * reports or the advance screen, start the section address download, or show the delete
     * dialogs.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upload_Button_LinearLayout) {

            openFilePicker();
        } else if (id == R.id.imgv_next) {
            Intent intent = new Intent(VoterList_Activity.this, ShowWebView.class);
            intent.putExtra("weburl", "https://voters.eci.gov.in/download-eroll");
            startActivity(intent);
        } else if (id == R.id.ll_download) {
            Intent intent1 = new Intent(VoterList_Activity.this, ShowWebView.class);
            intent1.putExtra("weburl", "https://voters.eci.gov.in/download-eroll");
            startActivity(intent1);

        } else if (id == R.id.search_Button) {

            if (validate()) {

                // Codes are read from the parallel lists at the spinner positions, so these lists
                // must match the adapters currently set on the spinners.
                String districtCode = "" + showDistrictIdList.get(district_Spinner.getSelectedItemPosition());
                String districtCode2 = "" + fshowDistrictIdList.get(district_Spinner.getSelectedItemPosition());
                String stateCode = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());
                String stateCode2 = "" + showfStateIdList.get(state_Spinner.getSelectedItemPosition());
                String acId = showAssemplyIdList.get(assemblySpinner.getSelectedItemPosition());
                String electionProgramId = sharedClass.getEtype();

                // An empty part spinner reports -1, so partId keeps its previous value in that
                // case.
                if (part_Spinner.getSelectedItemPosition() >= 0)
                    partId = "" + showPartIdList.get(part_Spinner.getSelectedItemPosition());

                // Saves the AC, district, state and election program for the next visit;
                // showDistrictData and showAssemplyData preselect from the saved AC.
                sharedClass.saveAcNoVal(acId, districtCode, stateCode, electionProgramId);

                if (checkWifi_MobileConnectClass.checkConnectivity()) {
                    // remember the selection for the next visit
                    try {
                        sharedClass.saveWardWiseAssembly(acId);
                    } catch (Exception e) {
                    }
                    // Positions, not ids, are saved for the district and the local-body type.
                    // showLocalBodayData restores the type position, and showDistrictData writes
                    // the saved booth back into the booth field.
                    sharedClass.saveWardWiseDist(String.valueOf(district_Spinner.getSelectedItemPosition()));
                    sharedClass.saveWardWisePart(boothno_EditText.getText().toString());
                    sharedClass.saveWardWiseLbType(String.valueOf(localBody_Spinner.getSelectedItemPosition()));


                    // saveSharedValues writes Assembly_id, which is read just below.
                    saveSharedValues();
                    String mobileNumber;
                    SharedClass sharedClass = new SharedClass(
                            getApplicationContext());
                    String assembly = sharedClass.loadSharedPrefrences("Assembly_id");
                    // Pads the assembly number to three digits: "7" becomes "007", "45" becomes
                    // "045", "123" or anything longer stays as it is, and an empty value stays
                    // empty.
                    if (assembly.length() == 1) {
                        assembly = "00" + assembly;
                    } else {
                        if (assembly.length() == 2) {
                            assembly = "0" + assembly;
                        }
                    }
                    String wardno = "" + wardno_EditText.getText().toString().trim();
                    adapter.lastid(assembly);
                    adapter.lastmaxid(assembly, wardno);
                    AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
                    // Registered users send their own mobile number; without registration data,
                    // "0" is sent.
                    if (appRegistrationBeens != null) {
                        mobileNumber = appRegistrationBeens.getMobileNumber();
                        appRegistrationBeens.getRefMobileNumber().equals("0");
                    } else {
                        mobileNumber = "0";
                    }

                    // Each of the three role branches below dispatches on what in the same way.
                    // "ACwise" downloads the assembly zip, "wardwise" and "boothwise" open
                    // ActivityPartWiseAndWardWise with download 1, and any other mode downloads
                    // the part list for acId and partId.
                    role = sharedClass.loadSharedPrefrences("VoterUserrole");
                    if (role.equals("Volunteer")) {
                        if (what.equals("ACwise")) {
                            ZipBean zipBean = new ZipBean();
                            // validate rejects assembly position 0 in AC-wise mode, so acId here
                            // is a real assembly number for parseInt.
                            zipBean.setAcno(Integer.parseInt(acId));
                            zipBean.setDistrict(districtCode);
                            zipBean.setState(stateCode);
                            new DownloadPartWiseDetails(VoterList_Activity.this,
                                    VoterList_Activity.this).downloadAcWiseZip(zipBean, progressbar);

                        } else if (what.equals("wardwise") || what.equals("boothwise")) {
                            int checktype = 1;
                            downloadCountWardWise(checktype, what);
                        } else {
                            new DownloadPartWiseDetails(VoterList_Activity.this,
                                    VoterList_Activity.this).downloadData(acId, partId,
                                    mobileNumber, mobileNumber, "0");
                        }

                    } else {
                        if (isOfficer) {
                            if (what.equals("ACwise")) {
                                ZipBean zipBean = new ZipBean();
                                zipBean.setAcno(Integer.parseInt(acId));
                                zipBean.setDistrict(districtCode);
                                zipBean.setState(stateCode);
                                new DownloadPartWiseDetails(VoterList_Activity.this,
                                        VoterList_Activity.this).downloadAcWiseZip(zipBean, progressbar);

                            } else if (what.equals("wardwise") || what.equals("boothwise")) {
                                int checktype = 1;
                                downloadCountWardWise(checktype, what);

                            } else {

                                new DownloadPartWiseDetails(VoterList_Activity.this,
                                        VoterList_Activity.this).downloadData(acId, partId,
                                        mobileNumber, mobileNumber, "0");


                            }
                        } else {
                            if (what.equals("ACwise")) {
                                ZipBean zipBean = new ZipBean();
                                zipBean.setAcno(Integer.parseInt(acId));
                                zipBean.setDistrict(districtCode);
                                zipBean.setState(stateCode);
                                new DownloadPartWiseDetails(VoterList_Activity.this,
                                        VoterList_Activity.this).downloadAcWiseZip(zipBean, progressbar);

                            } else if (what.equals("wardwise") || what.equals("boothwise")) {
                                int checktype = 1;
                                downloadCountWardWise(checktype, what);

                            } else {
                                new DownloadPartWiseDetails(VoterList_Activity.this,
                                        VoterList_Activity.this).downloadData(acId, partId,
                                        mobileNumber, mobileNumber, "0");
                            }

                        }
                    }
                } else {
                    checkWifi_MobileConnectClass.noNetwork();
                }
            } else {
                Log.i("Error To Search", "Yes");
            }
        } else if (id == R.id.btn_section_address) {
            // Runs validate, saves the form and requests section addresses for the current
            // assembly and part.
            downloadSectionAddress();
        } else if (id == R.id.changelocalbody_Button) {
            // Shows the saved local-body choice in a toast, reopens the local-body pickers and
            // sets Flag.
            Toast.makeText(getApplicationContext(), sc.getSelectedLocalbodySharedPreference(), Toast.LENGTH_SHORT).show();
            lin_LocalBody_Name.setVisibility(View.VISIBLE);
            searchAvailable_LinearLayout.setVisibility(View.GONE);
            localBody_LinearLayout.setVisibility(View.VISIBLE);
            taluka_LinearLayout.setVisibility(View.GONE);
            Flag = true;
        } else if (id == R.id.availableSearch_Button) {
            // The check passes when the mode is neither ward nor booth, or when the ward field has
            // text. For example, ward mode with an empty ward field shows the part-number prompt.
            if (!(what.equals("wardwise") || what.equals("boothwise")) || !wardno_EditText.getText().toString().equals("")) {
                if (what.equals("boothwise")) {
                    if (!boothno_EditText.getText().toString().equals("") && boothno_EditText.getText().toString() != null) {
                        // Download flag 0 makes downloadCountWardWise open the ward screen without
                        // any location extras.
                        int checktype = 0;
                        downloadCountWardWise(checktype, what);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please enter Booth number", Toast.LENGTH_LONG).show();
                    }
                } else if (what.equals("wardwise")) {
                    int checktype = 0;
                    downloadCountWardWise(checktype, what);

                } else if (what.equals("ACwise")) {
                    Intent intnet10 = new Intent(VoterList_Activity.this, ActivityPartsWise.class);
                    intnet10.putExtra("type", 1);
                    startActivity(intnet10);
                } else {
                    // Other modes open the part-wise list for partId; unlike result code 100, this
                    // path does not update KEYWORD.
                    Intent intnet10 = new Intent(VoterList_Activity.this, ActivityPartWiseVoterList.class);
                    intnet10.putExtra("wardno", partId);
                    intnet10.putExtra("back", "2");

                    startActivity(intnet10);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please enter part number", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.avail_sction_address) {
            if (wardno_EditText.getText().toString() != "" && wardno_EditText.getText().toString() != null) {
                // Opens the section address report for partId and stores the mode under KEYWORD,
                // as downloadSectionComplete does.
                Intent intnet10 = new Intent(VoterList_Activity.this, ActivitySectionAddressReport.class);
                intnet10.putExtra("wardno", partId);
                intnet10.putExtra("back", "2");
                sharedClass.saveSharedPrefrences("KEYWORD", what);
                startActivity(intnet10);
            } else {
                Toast.makeText(getApplicationContext(), "Please enter part number", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.ac_part_report) {
            startActivity(new Intent(VoterList_Activity.this, ActivityAcNoWiseReport.class));
        } else if (id == R.id.advance_facility) {
            startActivity(new Intent(this, VoterAnalysisActivity.class));
            finish();
        } else if (id == R.id.delete_Button) {
            // Same choices as the menu's delete action, except that both buttons here dismiss the
            // dialog explicitly.
            if (nameWiseRadioButton.isChecked()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage(getString(R.string.you_will_lost_voterlist) + getString(R.string.do_you_want_delete_voter_list));
                alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        adapter.deleteVoterList();
                        Toast.makeText(VoterList_Activity.this, getString(R.string.data_deleted_successfully), Toast.LENGTH_SHORT).show();
                    }
                });

                alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

                alert.create().show();
            } else if (idCardWiseRadioButton.isChecked()) {
                if (!partId.equals("")) {

                    SharedClass mSharedClass = new SharedClass(
                            getApplicationContext());
                    String assemblyNo = mSharedClass
                            .loadSharedPrefrences("Assembly_id");
                    AlertDialog.Builder alert = new AlertDialog.Builder(
                            this);
                    alert.setMessage(getString(R.string.you_will_loose_your_voter_list) + getString(R.string.do_you_want_delete_voter_list)
                    );
                    alert.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            if (partId == null) {
                                Toast.makeText(VoterList_Activity.this, R.string.select_partno, Toast.LENGTH_SHORT).show();
                            } else {
                                adapter.deleteAssemblyWiseVoterList(assemblyNo, partId);
                                Toast.makeText(VoterList_Activity.this, R.string.data_deleted_successfully, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    alert.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.create().show();
                } else {
                    Toast.makeText(this, getString(R.string.give_part_no), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Opens ActivityPartWiseAndWardWise with the download flag. For any checktype other than 0, it
     * adds the local body, assembly, ward and booth. The local named districtId holds partId and
     * is sent as wardnumber, and wardNo holds the booth field text; ward mode sends an empty
     * boothno.
     */
    private void downloadCountWardWise(int checktype, String s) {
        String topLocationId = sharedClass.loadSharedPrefrences("Assembly_id");
        String districtId = partId;
        String wardNo = boothno_EditText.getText().toString().trim();
        // These keys are written by saveSharedValues and getAssembly, so they reflect the last
        // save rather than the spinners' current state.
        String localBodyId = sharedClass.loadSharedPrefrences("vLocalBodyId_");
        String localBodyType = sharedClass.loadSharedPrefrences("vLocalBodyType_");
        Intent intent = new Intent(VoterList_Activity.this, ActivityPartWiseAndWardWise.class);
        if (checktype != 0) {
            if (s.equals("boothwise")) {
                intent.putExtra("localbodyid", localBodyId);
                intent.putExtra("localbodytype", localBodyType);
                intent.putExtra("acno", topLocationId);
                intent.putExtra("wardnumber", districtId);
                intent.putExtra("boothno", wardNo);
            } else {
                intent.putExtra("localbodyid", localBodyId);
                intent.putExtra("localbodytype", localBodyType);
                intent.putExtra("acno", topLocationId);
                intent.putExtra("wardnumber", districtId);
                intent.putExtra("boothno", "");
            }
        }
        intent.putExtra("download", checktype);
        startActivity(intent);
    }

    /**
     * Reads pageNumber from a preferences file of the same name and returns "" when the key is
     * absent; saveShaieredPreference writes that key.
     */
    private String getpreference() {
        SharedPreferences shPref;
        shPref = getSharedPreferences("pageNumber",
                Context.MODE_PRIVATE);
        String pageNumber = shPref.getString("pageNumber", null);
        if (pageNumber == null) {
            pageNumber = "";
        }
        return pageNumber;
    }

    /**
     * Returns Assembly_id from a preferences file of that name, or "" when it is absent. As a side
     * effect, when a local-body name is selected, it stores the district id, the local-body type
     * position and the local-body id through SharedClass.
     */
    private String getAssembly() {
        SharedPreferences shPref;
        shPref = getSharedPreferences("Assembly_id",
                Context.MODE_PRIVATE);
        String assembly = shPref.getString("Assembly_id", null);
        if (assembly == null) {
            assembly = "";
        }
        if (sp_local_Body_Name.getSelectedItem() != null) {
            // For "412-Ward Office" the local-body id is "412".
            String localBodyNameId = sp_local_Body_Name.getSelectedItem().toString().split("-")[0];
            SharedClass sc = new SharedClass(this);
            sc.saveSharedPrefrences("vDistId_", getDistrictid());
            sc.saveSharedPrefrences("vLocalBodyType_", String.valueOf(localBody_Spinner.getSelectedItemPosition()));
            sc.saveSharedPrefrences("vLocalBodyId_", localBodyNameId);
        }
        return assembly;
    }

    private void saveShaieredPreference(String page) {
        SharedPreferences shPref;
        shPref = getSharedPreferences("pageNumber",
                Context.MODE_PRIVATE);
        editor = shPref.edit();
        editor.putString("pageNumber", page);
        editor.apply();
    }

    /**
     * Writes the result of getAssemblyId() under Assembly_id in the "Assembly_id" preferences
     * file. getAssemblyId needs a selected local-body name and an existing masterAdepter.
     */
    private void saveAssemblypreferences() {
        SharedPreferences shPref;
        shPref = getSharedPreferences("Assembly_id",
                Context.MODE_PRIVATE);
        pref_assembly = shPref.edit();
        pref_assembly.putString("Assembly_id", getAssemblyId());
        pref_assembly.apply();
    }

    /**
     * Stores the search context for other screens: the assembly id looked up from the assembly
     * text field, the ward or part under Wardno, the booth under BoothNo, and the local body.
     * Officers take the local body from the two spinners, others from the registration fields. Any
     * exception stops the remaining writes and is only printed.
     */
    private void saveSharedValues() {
        try {
            SharedClass mSharedClass = new SharedClass(
                    getApplicationContext());
            AssemblyBeans assemblyCode = ac_masteradapter.getAssemblyId(assemply_EditText.getText().toString());
            mSharedClass.saveSharedPrefrences("Assembly_id", assemblyCode.getAcId());
            // ward and booth modes take the ward typed in the ward field (Next records sends it as WardNo)
            mSharedClass.saveSharedPrefrences("Wardno", what.equals("wardwise") || what.equals("boothwise") ? wardno_EditText.getText().toString().trim() : partId);
            mSharedClass.saveSharedPrefrences("BoothNo", boothno_EditText.getText().toString().trim());
            if (isOfficer) {
                if (sp_local_Body_Name.getSelectedItem() != null && localBody_Spinner.getSelectedItem() != null) {
                    // For an item "412-Ward Office", "412" is stored under vLocalBodyId_, and the
                    // full text goes under localbody and into the change button's label.
                    String localBody = sp_local_Body_Name.getSelectedItem().toString();
                    String assembly = localBody.split("-")[0];
                    mSharedClass.saveSharedPrefrences("localbody", localBody);
                    mSharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(localBody_Spinner.getSelectedItemPosition()));
                    mSharedClass.saveSharedPrefrences("vLocalBodyId_", assembly);
                    changelocalbody_Button.setText("Change Local Body \n " + localBody);
                }
            } else {
                mSharedClass.saveSharedPrefrences("vLocalBodyType_", localBodyType);
                mSharedClass.saveSharedPrefrences("vLocalBodyId_", localBodyId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the assembly label and id lists for a state and district, with a placeholder at 0,
     * and preselects the stored AC (the assigned AC for roles other than "2", the saved AC
     * otherwise). For example, ids "10" and "11" with a stored "11" select position 2; with no
     * match, position 0 is selected.
     */
    private void showAssemplyData(String stateCode, String distId) {
        showAssemblyList.clear();
        showAssemplyIdList.clear();
        int selection = 0;
        int presection = 0;
        showAssemblyList.add("Select Assemply");
        showAssemplyIdList.add("0");
        String preAsmly = null;
        if (cRoleId != null && !cRoleId.equals("2")) {
            preAsmly = sharedClass.getRepAc();
        } else {
            preAsmly = sharedClass.getAcNoVal();
        }
        Cursor assmblyCursor = elecionMasterAdepter.getAllAssemblyData(stateCode, distId);
        if (assmblyCursor.getCount() > 0) {
            assmblyCursor.moveToFirst();
            int count = 0;
            do {
                count = count + 1;
                showAssemplyIdList.add(assmblyCursor.getString(assmblyCursor.getColumnIndex("asmblyNo")));
                showAssemblyList.add(assmblyCursor.getString(assmblyCursor.getColumnIndex("asmblyNo")) + " " + assmblyCursor.getString(assmblyCursor.getColumnIndex("asmblyName")));
                // preAsmly.equals runs for every row, so a null stored AC throws here whenever the
                // cursor has rows.
                if (preAsmly.equals(showAssemplyIdList.get(count))) {
                    presection = count;
                }
            } while (assmblyCursor.moveToNext());
        }
        assmblyCursor.close();
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showAssemblyList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
        assemblySpinner.setAdapter(stateAdapter);
        assemblySpinner.setSelection(presection);
        try {
            selection = presection;
            System.out.println("Position Dist" + selection);
            assemblySpinner.setSelection(selection);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the part spinner from the part-name table for the selected state, district and
     * assembly; roles other than "2" query their assigned AC instead of the spinner's. When an
     * assigned part list is stored, only those parts are kept, in the stored order. Role "2" then
     * preselects the saved part number.
     */
    private void showPartData() {

        String stateCode = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());
        String distId = "" + showDistrictIdList.get(district_Spinner.getSelectedItemPosition());
        String preAsmly = "" + showAssemplyIdList.get(assemblySpinner.getSelectedItemPosition());
        System.out.println(stateCode + " State" + distId + "district " + preAsmly);
        showPartIdList.clear();
        showPartList.clear();
        int selection = 0;
        int presection = 0;


        if (cRoleId != null && !cRoleId.equals("2")) {
            preAsmly = sharedClass.getRepAc();
        }

        Cursor partCursor = adapter.getPartNamesByLocation(stateCode, distId, preAsmly);


        if (partCursor.getCount() > 0) {
            partCursor.moveToFirst();
            do {
                showPartIdList.add(partCursor.getString(partCursor.getColumnIndex("partNumber")));
                showPartList.add(partCursor.getString(partCursor.getColumnIndex("partNumber"))
                        + " - " + partCursor.getString(partCursor.getColumnIndex("partName")));
            } while (partCursor.moveToNext());
        }
        String repPart = sharedClass.getRepPart();
        // Assigned parts are stored comma-separated, and each entry is matched on the text before
        // "-". For "15-X,12-Y" the list becomes part 15 then part 12, provided both exist in the
        // cursor; entries without a matching row are skipped. An empty value or "0" means no
        // restriction.
        if (repPart != null && !repPart.equals("") && !repPart.equals("0")) {

            String[] showPartList_1 = sharedClass.getRepPart().split(",");
            if (showPartList_1.length > 0) {
                showPartList.clear();
                showPartIdList.clear();
                for (String showPart : showPartList_1) {

                    // The cursor is rewound for each assigned entry, so the work grows with
                    // entries times rows.
                    partCursor.moveToFirst();
                    do {

                        String localPartId = partCursor.getString(partCursor.getColumnIndex("partNumber"));

                        if (localPartId.equals(showPart.split("-")[0])) {
                            String localPartName = partCursor.getString(partCursor.getColumnIndex("partName"));
                            showPartList.add(localPartId + " - " + localPartName);
                            showPartIdList.add(localPartId);
                            break;
                        }
                    } while (partCursor.moveToNext());
                }
            }
        }
        partCursor.close();
        System.out.println("showPartList size" + showPartList.size());
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showPartList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
        part_Spinner.setAdapter(stateAdapter);
        try {
            if (cRoleId != null && cRoleId.equals("2")) {
                String prePart = sharedClass.getPartNoval();
                System.out.println("partNo" + prePart);
                // There is no break, so if the same part number appears twice, the last index
                // wins; no match keeps position 0.
                for (int i = 0; i < showPartIdList.size(); i++) {
                    if (prePart.equals(showPartIdList.get(i))) {
                        presection = i;
                    }
                }
            }

            selection = presection;
            part_Spinner.setSelection(selection);
            System.out.println("Position Dist: " + selection);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The local-body type spinner is handled in its own block first; then one branch of the
     * else-if chain handles the state, district, assembly, part, local-body name, division or
     * college spinner. Position 0 stops the state, district and assembly cascade, because it is
     * the placeholder in each of those lists.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position,
                               long id) {

        if (parent.getId() == R.id.selectLocalBody_Spinner) {

            // A real local-body type with a chosen district starts the server download of
            // local-body ids, whose callback refills the name spinner. setLocalBodyNameSpinner
            // fills the spinner at once from the local database, so the list can change again when
            // the download returns.
            if (position != 0)
                if (district_Spinner.getSelectedItemPosition() > 0) {
                    downloadLocalBodyIds();
                }
            setLocalBodyNameSpinner(position);

            // The label and hint follow the type position: positions 4 and 5 ask for division and
            // college numbers instead of ward numbers.
            switch (position) {
                case 0:
                    partno.setText(getString(R.string.ward_no));
                    break;
                case 1:
                    partno.setText("ward no");
                    wardno_EditText.setHint("ward no");
                    break;
                case 2:
                    partno.setText("ward no");
                    wardno_EditText.setHint("ward no");
                    break;
                case 3:
                    partno.setText("ward no ");
                    wardno_EditText.setHint("ward no ");
                    break;
                case 4:

                    partno.setText("zp div no");
                    wardno_EditText.setHint("zp div no");

                    break;
                case 5:
                    partno.setText("ps col no ");
                    wardno_EditText.setHint("ps col no ");
                    break;
                case 6:
                    partno.setText("ward no ");
                    wardno_EditText.setHint("ward no ");
                    break;
                default:
                    break;
            }
            // Position 4 shows the division picker, position 5 shows both division and college,
            // and other positions hide both and unlock the ward field.
            if (localBody_Spinner.getSelectedItemPosition() == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);


            } else if (localBody_Spinner.getSelectedItemPosition() == 5) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            } else {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                wardno_EditText.setEnabled(true);
            }
            if (localBody_Spinner.getSelectedItemPosition() == 1) {
                wardno_EditText.setEnabled(true);
            }
            if (localBody_Spinner.getSelectedItemPosition() == 2) {
                wardno_EditText.setEnabled(true);
            }
            if (localBody_Spinner.getSelectedItemPosition() == 3) {
                wardno_EditText.setEnabled(true);
            }
            if (localBody_Spinner.getSelectedItemPosition() == 6) {
                wardno_EditText.setEnabled(true);
            }

        }


        if (parent.getId() == R.id.selectstate_Spinner) {
            if (position != 0) {
                String preDist = "";
                showDistrictData("" + showStateIdList.get(state_Spinner.getSelectedItemPosition()), preDist);
            }
        } else if (parent.getId() == R.id.selectDistrict_Spinner) {
            if (position != 0) {
                String stateCodeId = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());
                String districtCodeId = "" + showDistrictIdList.get(district_Spinner.getSelectedItemPosition());
                showAssemplyData(stateCodeId, districtCodeId);
            }
        } else if (parent.getId() == R.id.selectAssembly_Spinner) {
            if (position != 0) {
                // Choosing a real assembly reloads the part names locally and requests them from
                // the server; downloadPartNameComplete then fills the part spinner.
                al_part = adapter.getAllPartNames();
                downloadPartNames();
            }
        } else if (parent.getId() == R.id.part_Spinner) {
            partId = "" + showPartIdList.get(part_Spinner.getSelectedItemPosition());
            System.out.println("PART ID" + partId + "showPartIdList" + showPartIdList);
        } else if (parent.getId() == R.id.selectLocalBody_Name_Spinner) {
            try {
                // Picking a local-body name loads its electoral divisions, keyed by the id before
                // "-" in the name. A failure, such as masterAdepter not yet created, hides the
                // division and college rows.
                ArrayList<String> listOfElectrolDivName1 = masterAdepter.listOfElectrolDivName(getElectionId());

                ArrayAdapter<String> showTalukaAdapter = new ArrayAdapter<String>(
                        VoterList_Activity.this, R.layout.spinner_item,
                        listOfElectrolDivName1);
                showTalukaAdapter.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(showTalukaAdapter);
            } catch (Exception e) {
                e.printStackTrace();

                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);

            }

        } else if (parent.getId() == R.id.electroalDivName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {

                    // Division items have the form "number#name", and the number goes into the
                    // ward field. For "7#North" at type position 4, the ward field shows 7 and is
                    // locked. An item without "#" throws ArrayIndexOutOfBoundsException, which the
                    // catch prints.
                    String selected_Electokral_Division_Name = electroalDivName_Spinner
                            .getSelectedItem().toString();
                    String[] splitStr = selected_Electokral_Division_Name
                            .split("#");
                    String showno = splitStr[0];
                    String list_Electrol_Divi_name = splitStr[1];

                    if (localBody_Spinner.getSelectedItemPosition() == 4) {
                        wardno_EditText.setText(showno);
                        wardno_EditText.setEnabled(false);
                    } else if (localBody_Spinner.getSelectedItemPosition() == 5) {
                        String selected_Electokral_Division_Name1 = electroalDivName_Spinner.getSelectedItem()
                                .toString();
                        String[] splitStr1 = selected_Electokral_Division_Name1
                                .split("#");
                        String local_body_name_no = splitStr1[0];

                        ElectoralDivAndElectoralCollClass electoralCollegeId = masterAdepter.getElectoralCollegeId(local_body_name_no, getElectionId());

                        ArrayList<String> listOfElectrolCollegeName = masterAdepter.listOfElectrolCollegeName(getElectionId(),
                                electoralCollegeId.getElectoralCollegeId_One(), electoralCollegeId.getElectoralCollegeId_Two());

                        ArrayAdapter<String> showTalukaAdapter_ElectrolDivName = new ArrayAdapter<String>(
                                VoterList_Activity.this, R.layout.spinner_item,
                                listOfElectrolCollegeName);
                        showTalukaAdapter_ElectrolDivName.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(showTalukaAdapter_ElectrolDivName);

                        String mResultEplbname = adapter.getAppRegiData().getElectoralColId();
                        String mResultEPLB_id = adapter.getAppRegiData().getElectionProgramid();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        } else if (parent.getId() == R.id.electoralCollegeName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // College items use the same "number#name" form; the number is written into
                    // the ward field, which is then locked.
                    String selected_Electokral_Division_Name = electoralCollegeName_Spinner
                            .getSelectedItem().toString();
                    String[] splitStr = selected_Electokral_Division_Name
                            .split("#");
                    String showno = splitStr[0];
                    String list_Electrol_Divi_name = splitStr[1];

                    wardno_EditText.setText(showno);
                    wardno_EditText.setEnabled(false);
                }


            } catch (Exception e) {
                e.printStackTrace();

            }

        }

    }

    /**
     * Returns the text before the first "-" of the selected local-body name, such as "412" for
     * "412-Ward Office". A name with no "-" is returned whole, and having no selection throws
     * NullPointerException.
     */
    private String getElectionId() {

        String localBodyName = sp_local_Body_Name.getSelectedItem().toString();
        String[] splitStr = localBodyName.split("-");
        String localBodyName_id = splitStr[0];
        return localBodyName_id;

    }


    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Replaces showBlockList with the blocks of dist and shows them in the assembly spinner; an
     * empty result leaves the spinner's adapter as it was.
     */
    private void showBlockData(String dist) {
        showBlockList.clear();
        showBlockList = elecionMasterAdepter.getBlocklist(dist);
        if (showBlockList.size() > 0) {
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
            assemblySpinner.setAdapter(stateAdapter);
        }
    }

    /**
     * Loads assemblies using the district spinner's label as the key, shows them, and preselects
     * the first label that starts with the saved ward-wise assembly. Because the match is a
     * prefix, a saved "12" also matches "120 ..." if that label comes first, and an empty saved
     * value matches position 0.
     */
    private void setAssemblyList(int count) {
        int selectedItem = district_Spinner.getSelectedItemPosition();
        String disid = district_Spinner.getItemAtPosition(selectedItem).toString();
        showAssemblyList.clear();
        showAssemblyList = ac_masteradapter.getAssemblyList(disid);
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showAssemblyList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
        assemblySpinner.setAdapter(stateAdapter);
        stateAdapter.notifyDataSetChanged();
        int position = 0;
        String prePartValue = sharedClass.getWardWiseAssembly();
        for (int i = 0; i < showAssemblyList.size(); i++) {
            if (showAssemblyList.get(i).startsWith(prePartValue)) {
                position = i;
                break;
            }
        }
        assemblySpinner.setSelection(position);
    }

    private void setAssemblyList() {
        localBody_Spinner.getSelectedItemPosition();
    }

    /**
     * Shows the assembly names for the registered distId; an empty result keeps the old adapter.
     * setNewAssemblyList does exactly the same.
     */
    private void setAssemblyListOnDisId() {
        showAssemblyList.clear();
        showAssemblyList = ac_masteradapter.getAssemblyName(distId);
        if (showAssemblyList.size() > 0) {
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showAssemblyList);
            stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
            assemblySpinner.setAdapter(stateAdapter);
        }
    }

    /**
     * Looks up the assembly for the current district and the local-body id before "-" in the
     * selected name. It stores the full name under localbody through the sc field, then stores the
     * district id, type position and local-body id through a new local SharedClass that shadows
     * that field.
     */
    private String getAssemblyId() {
        String districtId = getDistrictid();
        String locBodyName = sp_local_Body_Name.getSelectedItem().toString();
        String[] splitStr = locBodyName.split("-");
        String locBodyNameId = splitStr[0];
        String asmblyId = masterAdepter.getAssemblyID(districtId, locBodyNameId);

        this.sc.saveSharedPrefrences("localbody", locBodyName);
        SharedClass sc = new SharedClass(this);
        sc.saveSharedPrefrences("vDistId_", getDistrictid());
        sc.saveSharedPrefrences("vLocalBodyType_", String.valueOf(localBody_Spinner.getSelectedItemPosition()));
        sc.saveSharedPrefrences("vLocalBodyId_", locBodyNameId);
        return asmblyId;
    }

    /**
     * Same lookup for a given "id-name" text; only that text is stored, under localbody.
     */
    private String getAssemblyId(String ac) {
        String districtId = getDistrictid();
        String[] splitStr = ac.split("-");
        String locBodyNameId = splitStr[0];
        String asmblyId = masterAdepter.getAssemblyID(districtId, locBodyNameId);

        sc.saveSharedPrefrences("localbody", ac);
        return asmblyId;
    }

    /**
     * Creates masterAdepter and loads the local-body names for a district and type. Duplicates are
     * dropped while keeping first-seen order ("A","B","A" becomes "A","B"), and the list, even an
     * empty one, is set on the local-body name spinner. It returns null on every path, so callers
     * rely only on that side effect.
     */
    private ArrayAdapter<String> listOfElectionName(String districtCode, String localBody_Id) {
        List<String> listOfSection = new ArrayList<String>();
        try {
            listOfSection.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> listOfElectionNames_before = masterAdepter.listOfElectionNames(districtCode, localBody_Id);

            if (listOfElectionNames_before.size() > 0) {
                ArrayList<String> listOfElectionNames = new ArrayList<String>(new LinkedHashSet<>(listOfElectionNames_before));
                ArrayAdapter<String> showTalukaAdapter = new ArrayAdapter<String>(
                        VoterList_Activity.this, R.layout.spinner_item,
                        listOfElectionNames);
                sp_local_Body_Name.setAdapter(showTalukaAdapter);
            } else {
                ArrayList<String> listOfElectionNames = new ArrayList<String>(new LinkedHashSet<>(listOfElectionNames_before));
                ArrayAdapter<String> showTalukaAdapter = new ArrayAdapter<String>(
                        VoterList_Activity.this, R.layout.spinner_item,
                        listOfElectionNames);
                sp_local_Body_Name.setAdapter(showTalukaAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives the taluka spinner an adapter over the emptied taluka list.
     */
    private void showTalukaData() {
        showTalukaList.clear();
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showTalukaList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
        taluka_Spinner.setAdapter(stateAdapter);
    }

    /**
     * Builds the local-body type list with positions as in the comment below, leaving out Gram
     * Panchayat when the argument is 1, and restores the saved type position when it fits. For
     * example, a saved "6" in booth mode, where the list has six entries, fails 6 < 6 and keeps
     * position 0. The saved value must be numeric, or parseInt throws.
     */
    private void showLocalBodayData(int localBody_list) {
        //0 = Select   1=MC  2=Municipal council 3= NP 4= ZP 5=PS 6 =GP
        List<String> showLocalBodyList = new ArrayList<>();
        showLocalBodyList.add("select localbody");
        showLocalBodyList.add("Municipal Corporation");
        showLocalBodyList.add("Municipal Council");
        showLocalBodyList.add("Nagar Panchayat");
        showLocalBodyList.add("Zilla Parishad");
        showLocalBodyList.add("Panchayat Samiti");
        if (localBody_list != 1) {
            showLocalBodyList.add("Gram Panchayat");
        }

        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showLocalBodyList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
        localBody_Spinner.setAdapter(stateAdapter);

        String prePartValue = sharedClass.getWardWiseLbType();
        if (Integer.parseInt(prePartValue) < showLocalBodyList.size())
            localBody_Spinner.setSelection(Integer.parseInt(prePartValue));

    }


    /**
     * Puts "-select-" before the district names from the database, so the list is never empty when
     * the adapter is set. Errors are printed, and the method returns 0 whatever happens.
     */
    private int setDistrictList() {
        try {
            List<String> districts = new ArrayList<>();
            districts = adapter.getDistrictList();
            districts.add(0, "-select-");
            if (!districts.isEmpty()) {
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, districts);
                district_Spinner.setAdapter(stateAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Resolves the district spinner's label to a district code through the election master store;
     * any exception, such as an empty spinner, returns "0".
     */
    private String getDistrictid() {
        try {
            int itemPosition = district_Spinner.getSelectedItemPosition();
            String districtName = district_Spinner.getItemAtPosition(itemPosition).toString();
            String districtCode = elecionMasterAdepter.getDistrictId(districtName);
            // The voter's list shows "code name" (showDistrictData): its code sits at the same place in showDistrictIdList.
            if (districtCode.isEmpty() && itemPosition < showDistrictIdList.size()) districtCode = showDistrictIdList.get(itemPosition);
            return districtCode;
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    private void setNewAssemblyList() {
        showAssemblyList.clear();
        showAssemblyList = ac_masteradapter.getAssemblyName(distId);
        if (showAssemblyList.size() > 0) {
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showAssemblyList);
            stateAdapter.setDropDownViewResource(R.layout.spinner_layout);
            assemblySpinner.setAdapter(stateAdapter);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Checks the form for the checked mode and shows a toast for the first problem found. AC-wise
     * and id-card-wise need an assembly; name-wise and booth-wise need a district, a local-body
     * type, a local-body name and a ward, and booth-wise also a booth. When an assigned AC and
     * part are stored, the assembly typed in the field must map to that AC, and any other mode
     * passes.
     */
    private boolean validate() {
        boolean validate = true;
        boolean validate_Ac = false;
        String ac, part;
        ac = sharedClass.getRepAc();
        part = sharedClass.getRepPart();


        if (ac != null && part != null && !ac.equals("") && !part.equals("")) {
            validate_Ac = true;
        }
        int checkedRadioButtonId = nameAndIdCardWiseRadioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.AcWise_Radio) {
            if (assemblySpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "" + getString(R.string.select_assembly), Toast.LENGTH_SHORT).show();
                validate = false;
            }
        } else if (checkedRadioButtonId == R.id.IdCardWise_Radio) {
            if (assemblySpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "" + getString(R.string.select_assembly), Toast.LENGTH_SHORT).show();
                validate = false;
            }
        } else if (checkedRadioButtonId == R.id.nameWise_Radio) {
            if (district_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "" + getString(R.string.select_district), Toast.LENGTH_SHORT).show();
                validate = false;
            } else if (localBody_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "" + getString(R.string.select_local_body), Toast.LENGTH_SHORT).show();
                validate = false;
            } else if (sp_local_Body_Name.getSelectedItem() == null) {
                Toast.makeText(this, "" + getString(R.string.select_local_body_name), Toast.LENGTH_SHORT).show();
                validate = false;
            } else if (wardno_EditText.getText().toString().equals("")) {
                Toast.makeText(this, "" + getString(R.string.enter_ward_no), Toast.LENGTH_SHORT).show();
                validate = false;
                //Condition for For Without Assigned Accept other access
            } else if (validate_Ac && !ac_masteradapter.getAssemblyId(assemply_EditText.getText().toString()).getAcId().equals(ac)) {
                Toast.makeText(this, "This Assemply Not Assigned", Toast.LENGTH_SHORT).show();
                validate = false;
            }
        } else if (checkedRadioButtonId == R.id.boothWise_Radio) {
            if (district_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "" + getString(R.string.select_district), Toast.LENGTH_SHORT).show();
                validate = false;
            } else if (localBody_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "" + getString(R.string.select_local_body), Toast.LENGTH_SHORT).show();
                validate = false;
            } else if (sp_local_Body_Name.getSelectedItem() == null) {
                Toast.makeText(this, "" + getString(R.string.select_local_body_name), Toast.LENGTH_SHORT).show();
                validate = false;
            } else if (wardno_EditText.getText().toString().equals("")) {
                Toast.makeText(this, "" + getString(R.string.enter_ward_no), Toast.LENGTH_SHORT).show();
                validate = false;
            } else if (wardno_EditText.getText().toString().contains("-")) {
                // a ward range must span exactly 100 wards, e.g. 1-100
                Pattern pattern = Pattern.compile("^(\\d+)-(\\d+)$");
                Matcher match = pattern.matcher(wardno_EditText.getText().toString());
                boolean check = true;
                // A ward containing "-" ends validation here, so the booth and assigned-AC checks
                // are skipped. "1-100" passes (100 - 1 = 99), "1-50" fails with a toast, and text
                // that is not two numbers around "-", such as "A-3", passes. Numbers too large for
                // int make parseInt throw NumberFormatException.
                if (match.matches()) {
                    int firstNumber = Integer.parseInt(match.group(1));
                    int secondNumber = Integer.parseInt(match.group(2));
                    int difference = secondNumber - firstNumber;
                    check = difference == 99;
                    if (!check) {
                        Toast.makeText(this, wardno_EditText.getText().toString() + " is not a valid range in 100 increments.", Toast.LENGTH_SHORT).show();
                    }
                }
                return check;
            } else if (boothno_EditText.getText().toString().equals("")) {
                Toast.makeText(this, "" + getString(R.string.enter_booth_no), Toast.LENGTH_SHORT).show();
                validate = false;
                //Condition for For Without Assigned Accept other access
            } else if (validate_Ac && !ac_masteradapter.getAssemblyId(assemply_EditText.getText().toString()).getAcId().equals(ac)) {
                Toast.makeText(this, "This Assemply Not Assigned", Toast.LENGTH_SHORT).show();
                validate = false;
            }
        }
        return validate;
    }

    /**
     * Maps a type position to a district and type code for listOfElectionName. Positions 1 to 5
     * use the selected district with codes 5, 3, 2, 10 and 2, so positions 3 and 5 share code 2.
     * Position 6 uses type 1 with an empty district, and 0 or any other value uses type 0 with an
     * empty district.
     */
    public void setLocalBodyNameSpinner(int position) {
        switch (position) {
            case 0:
                listOfElectionName("", String.valueOf(0));
                break;
            case 1:
                localbodyid = 5;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 3;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid = 2;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 4:
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid = 2;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 6:
                listOfElectionName("", String.valueOf(1));
                break;
            default:
                listOfElectionName("", String.valueOf(0));
                break;
        }
    }

    /**
     * Refills the local-body names after a download with the same codes as
     * setLocalBodyNameSpinner, except that position 6 uses the selected district. At position 0 no
     * refill happens, but the success toast still shows.
     */
    @Override
    public void downloadComplete() {
        int localBodyType = 0;
        int local_body_Position = localBody_Spinner.getSelectedItemPosition();
        if (local_body_Position > 0) {
            if (local_body_Position == 1) {
                localBodyType = 5;
            } else if (local_body_Position == 2) {
                localBodyType = 3;
            } else if (local_body_Position == 3) {
                localBodyType = 2;
            } else if (local_body_Position == 4) {
                localBodyType = 10;
            } else if (local_body_Position == 5) {
                localBodyType = 2;
            } else if (local_body_Position == 6) {
                localBodyType = 1;
            }
            listOfElectionName(getDistrictid(), String.valueOf(localBodyType));
        }


        Toast.makeText(this, R.string.down_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadFailed() {
        Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * A finished part-wise download opens the part-wise voter list through code 100.
     */
    @Override
    public void downloadDetailsComplete() {
        checkDownloadAndFail(100);
        Toast.makeText(this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDetailsNoData() {
        checkDownloadAndFail(200);
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    /**
     * On the first failure a new token is requested, and its success reruns the search. The
     * no-data dialog and the failure toast show in every case, so any retry starts after the
     * dialog has appeared.
     */
    @Override
    public void downloadDetailsFailed() {
        if (!status) {
            status = true;
            new GetAuthToken(VoterList_Activity.this, VoterList_Activity.this).getToken(Utility.getImei(VoterList_Activity.this));
        }
        checkDownloadAndFail(200);
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

    }

    /**
     * On the first server error only a token is requested; later server errors show the failure
     * toast and the no-data dialog.
     */
    @Override
    public void downloadDetailsServerError() {
        if (!status) {
            status = true;
            new GetAuthToken(VoterList_Activity.this, VoterList_Activity.this).getToken(Utility.getImei(VoterList_Activity.this));
        } else {
            Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            checkDownloadAndFail(200);
        }
    }

    /**
     * Refills the names with the district and type the download was made for, not with the
     * spinners' current values.
     */
    @Override
    public void downloadLocalBodyIdComplete(String districtId, int localBodyType) {
        listOfElectionName(districtId, String.valueOf(localBodyType));
        Toast.makeText(this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyIdNoData() {
        // Removes the name spinner's adapter so that no names from an earlier type remain.
        sp_local_Body_Name.setAdapter(null);
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyIdFailed() {
        sp_local_Body_Name.setAdapter(null);
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * The token is stored here. When a failed download asked for it (status is true), the search
     * that failed is started again.
     */
    @Override
    public void onGetTokenSucess(String giv_token) {
        adapter.insertToken(giv_token);
        if (status) {
            // Passing search_Button routes onClick into the search branch, so validate runs again
            // and every spinner is read anew.
            onClick(search_Button);
        }
    }

    /**
     * Nothing happens here, so after a failed token request status stays true and no retry
     * follows.
     */
    @Override
    public void onGetTokenFailed() {
    }

    /**
     * A finished booth download opens the part-wise voter list through code 100.
     */
    @Override
    public void downloadBoothDetailsComplete() {
        checkDownloadAndFail(100);
        Toast.makeText(this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();

    }

    /**
     * Booth no-data uses code 600 and a failed booth download uses code 400, each with its own
     * dialog.
     */
    @Override
    public void downloadBoothDetailsNoData() {
        checkDownloadAndFail(600);
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadBoothDetailsFailed() {
        checkDownloadAndFail(400);
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

    }

    /**
     * Like downloadDetailsServerError, but after the first retry only a toast is shown, with no
     * dialog.
     */
    @Override
    public void downloadBoothServerError() {
        if (!status) {
            status = true;
            new GetAuthToken(VoterList_Activity.this, VoterList_Activity.this).getToken(Utility.getImei(VoterList_Activity.this));
        } else {
            Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the section address report for partId and stores the mode under KEYWORD; a no-data
     * result opens the same report.
     */
    @Override
    public void downloadSectionComplete() {
        Intent intnet10 = new Intent(VoterList_Activity.this, ActivitySectionAddressReport.class);
        intnet10.putExtra("wardno", partId);
        intnet10.putExtra("back", "2");
        sharedClass.saveSharedPrefrences("KEYWORD", what);
        startActivity(intnet10);
    }

    @Override
    public void downloadSectionServerError() {

    }

    @Override
    public void downloadSectionNoData() {
        Intent intnet10 = new Intent(VoterList_Activity.this, ActivitySectionAddressReport.class);
        intnet10.putExtra("wardno", partId);
        intnet10.putExtra("back", "2");
        sharedClass.saveSharedPrefrences("KEYWORD", what);
        startActivity(intnet10);
    }

    @Override
    public void downloadSectionFailed() {
        Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Part names have been stored, so the part spinner is rebuilt from the local table.
     */
    @Override
    public void downloadPartNameComplete() {
        showPartData();
    }

    @Override
    public void downloadPartNameNoData() {

    }

    @Override
    public void downloadPartNameFailed() {

    }

    @Override
    public void downloadServerError() {

    }

    /**
     * Fills the local-body name spinner with a placeholder and the names from the local database
     * for the selected district and type 3. getDistrictid must return a number, or parseInt
     * throws.
     */
    public void setLocalBodySpinnerValues(int position) {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");
        List<String> temp = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        for (int i = 0; i < temp.size(); i++) {
            typeList.add(temp.get(i));
        }
        ArrayAdapter<String> localAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        localAdapter.setDropDownViewResource(R.layout.spinner_layout);
        sp_local_Body_Name.setAdapter(localAdapter);
    }

    /**
     * Requests local-body ids for the selected district, type code and AC; the type table matches
     * the options-menu download. acId is "" when no assembly is selected or the lookup yields no
     * id.
     */
    public void downloadLocalBodyIds() {
        int local = localBody_Spinner.getSelectedItemPosition();
        //0 = Select   1=MC  2=Municipal council 3= NP 4= ZP 5=PS 6 =GP
        int local_body_type = 0;

        String districtid = getDistrictid();
        if (local > 0) {
            if (local == 1) {
                local_body_type = 5;
            } else if (local == 2) {
                local_body_type = 4;
            } else if (local == 3) {
                local_body_type = 2;
            } else if (local == 4) {
                local_body_type = 3;
            } else if (local == 5) {
                local_body_type = 6;
            } else if (local == 6) {
                local_body_type = 1;
            }
        }
        AssemblyBeans Assemblyid = new AssemblyBeans();
        if (assemblySpinner.getSelectedItem() != null)
            Assemblyid = ac_masteradapter.getAssemblyId(assemply_EditText.getText().toString());
        String acId = Assemblyid != null && Assemblyid.getAcId() != null ? Assemblyid.getAcId() : "";

        new DownloadNewLocalBodyIds(VoterList_Activity.this, VoterList_Activity.this).downloadData(districtid, local_body_type, acId);

    }

    /**
     * Once validate passes, saves the search context and the ward-wise selections, then requests
     * section addresses for the assembly number at the assembly spinner position and partId.
     * Results arrive in the downloadSection callbacks.
     */
    public void downloadSectionAddress() {
        if (validate()) {
            saveSharedValues();
            SharedClass mSharedClass = new SharedClass(
                    getApplicationContext());
            String assembly = mSharedClass
                    .loadSharedPrefrences("Assembly_id");


            mSharedClass.saveWardWiseDist(String.valueOf(district_Spinner.getSelectedItemPosition()));
            // Here the assembly saved for the next visit is the Assembly_id just written by
            // saveSharedValues, whereas the search button saves the spinner's acId.
            mSharedClass.saveWardWiseAssembly(assembly);
            mSharedClass.saveWardWisePart(boothno_EditText.getText().toString());
            mSharedClass.saveWardWiseLbType(String.valueOf(localBody_Spinner.getSelectedItemPosition()));

            String mobileNumber;


            adapter.lastid(assembly);
            adapter.lastmaxid(assembly, wardno_EditText.getText().toString().trim());

            AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
            if (appRegistrationBeens != null) {
                mobileNumber = appRegistrationBeens.getMobileNumber();
                appRegistrationBeens.getRefMobileNumber().equals("0");
            } else {
                mobileNumber = "0";
            }
            int acId = assemblySpinner.getSelectedItemPosition();
            String acNo = showAssemplyIdList.get(acId);
            new DownloadSectionAddress(VoterList_Activity.this, VoterList_Activity.this)
                    .downloadData(acNo, partId, mobileNumber, mobileNumber);
        }
    }

    public void downloadPartNames() {
        // The request is sent when any one of the three spinners is past its placeholder, so a
        // chosen state with district 0 still requests part names, with "0" for the district and
        // the assembly.
        if ((state_Spinner.getSelectedItemPosition() != 0) || (district_Spinner.getSelectedItemPosition() != 0) || (assemblySpinner.getSelectedItemPosition() != 0)) {

            String stateCodeId = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());
            String districtCodeId = "" + showDistrictIdList.get(district_Spinner.getSelectedItemPosition());
            String preAsmly = "" + showAssemplyIdList.get(assemblySpinner.getSelectedItemPosition());

            new DownloadPartName(VoterList_Activity.this, VoterList_Activity.this).downloadPartName(stateCodeId, districtCodeId, preAsmly);

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Static AsyncTask that fetches local bodies for an election program, district and local-body
     * type, stores them in the local-body table and reports to the handler it was given. The
     * constructor creates the progress dialog from the given context, so that context must be able
     * to show dialogs.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        String dist_id;
        String local_body_type;
        int electionProgramId;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Handler handler;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request and shows a non-cancelable wait dialog.
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, int electionProgramId, DBAdapter dbAdapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        /**
         * Runs off the main thread: issues a GET, joins the body lines without separators, and
         * returns them as soon as the stream ends; any exception returns "error". The finally
         * block closes the reader and disconnects on both paths.
         */
        @Override
        protected String doInBackground(String... params) {
            String urlString = "https://api.registry.example/Registry/downloadlocalbodyaddedtoEPNew?stateId=27&epId="
                    + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder builder = new StringBuilder();
            String result;
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                connection = (HttpURLConnection) new URL(urlString).openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        return builder.toString();
                    }
                    builder.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "error";
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }

        /**
         * Runs on the main thread with the body. StatusCode 200 replaces the stored local-body ids
         * with the response array and sends 21, 204 reads the message and stores nothing, and
         * other codes send nothing. An "error" body sends 20, and malformed JSON dismisses the
         * dialog and is printed.
         */
        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> list = new ArrayList<>();
            try {
                if (!s.equals("error")) {
                    JSONObject object = new JSONObject(s);
                    int statusCode = object.getInt("StatusCode");
                    if (statusCode == 200 || statusCode == 204) {
                        object.getString("message");
                        if (statusCode == 200) {
                            JSONArray jsonArray = object.getJSONArray("response");
                            // The old ids are deleted only after the response array has been read,
                            // so a reply without "response" keeps them. A bad item partway through
                            // the loop, however, leaves the table empty, because the delete has
                            // already run.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                LocalBodyBeens beens = new LocalBodyBeens();
                                beens.setName_E(jsonObject.getString("localBodyName"));
                                beens.setName_M(jsonObject.getString("lbname_LL"));
                                beens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                beens.setDist_id(jsonObject.getInt("districtId"));
                                list.add(beens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(list);
                            handler.obtainMessage(21).sendToTarget();
                        }
                    }
                } else {
                    handler.obtainMessage(20).sendToTarget();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            // Dismisses the dialog when parsing ends, including after the JSONException path
            // above.
            dialog.dismiss();
        }
    }

}

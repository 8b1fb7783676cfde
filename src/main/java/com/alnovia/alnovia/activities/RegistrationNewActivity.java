/*
 * Runs a registration screen that collects a mobile number, name, designation, address, email and
 * a district and taluka, then stores the entry locally and passes it on for officer registration.
 * On creation it copies bundled data files into the app's database folder, prefills the email
 * field from device accounts, reads the selected state and fills the district spinner from the
 * local district table. Choosing a district loads that district's block list into the taluka
 * spinner. Pressing submit runs validate(), then a connectivity check, and only when both pass
 * does registerUser() write two records through DBAdapter and send them on through
 * AppCandidateRegistration.AppRegistrationOfficer.
 */
package com.alnovia.alnovia.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActionBar;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.support.GPSTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import sec.maharashtra.appregistration.AppCandidateRegistration;
import sec.maharashtra.appregistration.AppRegistration;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.CopyAssemblyMaster;
import sec.maharashtra.appregistration.CopyElectionMaster;
import sec.maharashtra.appregistration.CopySDTFile;
import sec.maharashtra.appregistration.CopyVoterResult;
import sec.maharashtra.appregistration.DBCityAdaptor;
import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sec.maharashtra.appregistration.SharedValues;

/**
 * The activity is its own listener for spinner selection, button clicks and GoogleApiClient
 * callbacks; the three client callbacks have empty bodies.
 */
public class RegistrationNewActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
    EditText mobileNumberTxt, firstNameTxt, lastNameTxt, designationTxt, addressTxt, emailIdTxt;
    Spinner selectdistrict_Spinner, selecttaluka_Spinner;
    String deviceId;
    /**
     * showDistrictList and showDistrictIdList are parallel lists: index 0 holds the "Select
     * District" placeholder with id 0, and index n holds the "id-name" label and the id of the
     * same district row, so a spinner position maps straight to an id.
     */
    java.util.List<String> showDistrictList = new ArrayList<>();
    ArrayList<String> showBlockList = new ArrayList<>();
    java.util.List<Integer> showDistrictIdList = new ArrayList<>();
    DBCityAdaptor dbCity;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter dbAdapter;

    ElecionMasterAdepter masterAdepter;
    Button submitButton;
    AppRegistrationBeens beens;
/**
 * Static, so the coordinates of the last registerUser() call stay readable from outside the
 * activity; both are 0.0 when GPSTracker throws.
 */
public static double latitude,longitude;
    GoogleApiClient mGoogleAPIClient;
    /**
     * possibleEmail starts as the last account name matching an email pattern, then getEmailId()
     * appends a text listing of accounts to it; mail holds the last account name of type
     * com.google; state_id holds the selected state as text and is parsed back to an int in
     * registerUser().
     */
    String possibleEmail,mail,state_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_new);
        addActionBar();
        // initUI() must run before the calls below, because they use the views and adapters it
        // assigns.
        initUI();

        setEmailId();
        // getEmailId() runs second and sets the email field again, so its result wins: the last
        // com.google account name, or an empty field when there is none, even if setEmailId() had
        // found a matching address.
        getEmailId();
        copySDT();
        copyELECTIONMASTER_DTLS();
        state_id=String.valueOf(Utility.getSelectedState(RegistrationNewActivity.this));
        new CopyVoterResult(getApplicationContext()).copyFile();
            showDistrictData();
    }

    public void addActionBar(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    /**
     * Also registers the click and district-selection listeners; the taluka spinner gets no
     * listener, since only its current selection is read on submit.
     */
    public void initUI(){
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        masterAdepter = new ElecionMasterAdepter(this);
        // The device id is kept for the officer registration call in registerUser().
        deviceId=Utility.getImei(RegistrationNewActivity.this);
        dbCity = new DBCityAdaptor(RegistrationNewActivity.this);
        mobileNumberTxt = findViewById(R.id.mobileNumberTxt);
        firstNameTxt = findViewById(R.id.firstNameTxt);
        lastNameTxt = findViewById(R.id.lastNameTxt);
        designationTxt = findViewById(R.id.designationTxt);
        addressTxt = findViewById(R.id.addressTxt);
        emailIdTxt = findViewById(R.id.emailIdTxt);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selecttaluka_Spinner = findViewById(R.id.selecttaluka_Spinner);
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);

    }

    /**
     * The copy runs only when the SDT file is not yet at data/<package>/database, so later
     * launches skip it.
     */
    private void copySDT() {
        File dbsdt = new File(Environment.getDataDirectory()
                + "/data/" + getPackageName() + "/database/SDT");
        if (!dbsdt.exists()) {
            Log.i("in", "in");
            CopySDTFile copySDTFile = new CopySDTFile(getApplicationContext());
            copySDTFile.copyFile();

        }
    }

    /**
     * The election master file is copied only when missing, while the assembly master copy below
     * runs on every call.
     */
    private void copyELECTIONMASTER_DTLS() {
        File dbsdt = new File(Environment.getDataDirectory()
                + "/data/" + getPackageName() + "/database/ELECTIONMASTER_DTLS");
        if (!dbsdt.exists()) {
            Log.i("in", "in");
            CopyElectionMaster copySDTFile = new CopyElectionMaster(getApplicationContext());
            copySDTFile.copyFile();
        }
        CopyAssemblyMaster copyAssemblyMaster = new CopyAssemblyMaster(getApplicationContext());
        copyAssemblyMaster.copyFile();
    }

    private void setEmailId() {
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        Account[] accounts = AccountManager.get(this).getAccounts();
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                possibleEmail = account.name;
            }
        }
        if (possibleEmail == null) {
            emailIdTxt.setText("");
        } else {
            emailIdTxt.setText("" + possibleEmail);

        }
    }

    /**
     * Each account query sits in its own try block, so a failure in the first is logged and the
     * second still runs.
     */
    private void getEmailId() {
        try {
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            for (Account account : accounts) {
                possibleEmail = possibleEmail + " --> " + account.name + " : " + account.type + " , " + "\n";


                mail = account.name;
                possibleEmail = possibleEmail + " \n\n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        try {
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {
                possibleEmail = possibleEmail + " --> " + account.name + " : " + account.type + " , " + "\n";

                possibleEmail = possibleEmail + " \n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        if (mail == null) {
            emailIdTxt.setText("");
        } else {
            emailIdTxt.setText("" + mail);
        }
    }

    /**
     * Fields are checked in a fixed order and checking stops at the first failure, so each call
     * marks at most one field with an error. District position 0 is the placeholder and counts as
     * no selection; the taluka spinner is not checked.
     */
    public boolean validate() {
        boolean valid = false;
        if (mobileNumberTxt.getText().toString().equals("")) {
            mobileNumberTxt.setError(getString(R.string.please_enter_mob));
        } else if (!Utility.isValidMobNo(mobileNumberTxt.getText().toString())) {
            mobileNumberTxt.setError(getString(R.string.please_enter_valid_mob));
        } else if (firstNameTxt.getText().toString().equals("")) {
            firstNameTxt.setError(getString(R.string.enter_first_name));
        } else if (lastNameTxt.getText().toString().equals("")) {
            lastNameTxt.setError(getString(R.string.enter_last_name));
        } else if (designationTxt.getText().toString().equals("")) {
            designationTxt.setError(getString(R.string.enter_your_designation));
        } else if (addressTxt.getText().toString().equals("")) {
            addressTxt.setError(getString(R.string.enter_address));
        } else if (emailIdTxt.getText().toString().equals("")) {
            emailIdTxt.setError(getString(R.string.enter_email_id));
        } else if (emailIdTxt.getText().toString().equals("")) {
            emailIdTxt.setError(getString(R.string.enter_email_id));
        } else if (!AppRegistration.isEmailAddressValid(emailIdTxt.getText().toString())) {
            emailIdTxt.setError(getString(R.string.enter_valid_email_id));
        } else if ((selectdistrict_Spinner.getSelectedItem() == null  ||  selectdistrict_Spinner.getSelectedItemPosition()==0)) {
            Toast.makeText(this, "" + getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;

    }

    /**
     * Expects validate() to have passed and a connection to be present, as onClick() ensures.
     */
    public void registerUser(){

        try {
            GPSTracker gps  = new GPSTracker(this);
            latitude=gps.getLatitude();
            longitude=gps.getLongitude();

        } catch (Exception e) {
            // Any failure while reading the location falls back to 0.0 for both coordinates
            // instead of stopping the registration.
            latitude=0.0;
            longitude=0.0;
            e.printStackTrace();
        }
        AppRegistrationBeens beens = new AppRegistrationBeens();
        beens.setFirstName(firstNameTxt.getText().toString());
        beens.setLastName(lastNameTxt.getText().toString());
        beens.setMobileNumber(mobileNumberTxt.getText().toString());
        beens.setUserRoleId(2);
        beens.setState(Integer.parseInt(state_id));
        beens.setAddress(addressTxt.getText().toString());
        beens.setEmailId(emailIdTxt.getText().toString());
        beens.setLatitude(String.valueOf(latitude));
        beens.setLogitude(String.valueOf(longitude));
        // First record: the personal details, with user role id 2 and the state parsed from
        // state_id.
        dbAdapter.insertAppRegister(beens);

        AppRegistrationBeens appcus=new AppRegistrationBeens();
        appcus.setRefMobileNumber("");
        appcus.setUserRole(2);
        appcus.setDESIGNATION("");
        appcus.setLOOKINGAFTER("");
        appcus.setElectionProgramid("");
        appcus.setOFFICERDISTRICTID("");
        appcus.setPersonal_state(state_id);
        // The spinner position indexes the parallel id list; position 3 gives the id of the third
        // district row, and validate() has already ruled out position 0.
        appcus.setPersonal_dist(String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition())));

        appcus.setSLBWF("");
        appcus.setPost("");
        appcus.setPersonal_post(designationTxt.getText().toString());
        appcus.setCLOCALBODYTYPE("");
        appcus.setDivisionId("");
        appcus.setCROLE("");
        appcus.setDivisionName("");
        appcus.setElectoralColId("");
        appcus.setElectoralColName("");
        appcus.setWARDNO("");
        appcus.setCLOCALBODYID("");
        appcus.setCLOCALBODYNAME("");
        appcus.setTaluka(0);

        if(selecttaluka_Spinner.getSelectedItem()!=null){
            // Keeps the text before the first hyphen of the taluka label, so "12-Name" gives "12";
            // with no taluka selected the value is "0".
            appcus.setPersonal_tal(String.valueOf(selecttaluka_Spinner.getSelectedItem()).split("-")[0]);
        }else{
            appcus.setPersonal_tal("0");
        }

        appcus.setEMERGENCYNUMBER2("");
        appcus.setLocalelectionprogram(0);
        // The adapter is opened before the role insert and the read-back that follow.
        dbAdapter.open();
        dbAdapter.insertRoleDetails(appcus,mobileNumberTxt.getText().toString());
        // The field beens is replaced by the registration read back from the database, and that
        // record, together with appcus, is what is sent on.
        this.beens = dbAdapter.getAppRegiData();
        SharedValues sharedValues = new SharedValues(this);
        // The short link stored in shared preferences is passed along with the device id.
        AppCandidateRegistration.AppRegistrationOfficer(this.beens,appcus,this,deviceId,"",this,sharedValues.loadSharedPreference_ShortLink());

    }

    /**
     * Builds "state_id- state_name" labels, with a space after the hyphen, one for each row of the
     * state cursor.
     */
    public void setStateData() {
        ArrayList<String> stateIdAndStateList = new ArrayList<>();

        dbCity.open();
        Cursor c = dbCity.getState();
        dbCity.close();

        if (c.moveToFirst()) {
            do {
                stateIdAndStateList.add(c.getString(c.getColumnIndex("state_id")) + "- " + c.getString(c.getColumnIndex("state_name")));
            } while (c.moveToNext());


        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stateIdAndStateList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


    }

    /**
     * Puts the placeholder first so that position 0 never maps to a real district; labels take the
     * form "id-name", e.g. "5-North".
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor cursor = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)) + "-" + cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());
                // The adapter is attached only when the table has rows; an empty table clears the
                // label list and leaves the spinner without an adapter.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource
                        (R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
            }
        } else {
            showDistrictList.clear();
        }
        cursor.close();
    }

    /**
     * The list is replaced by the one returned for the district name, and the taluka adapter is
     * swapped only when that list is non-empty, so an empty result leaves the previous taluka
     * choices in place.
     */
    private void showBlockData(String distname) {
        showBlockList.clear();

        showBlockList = masterAdepter.getBlocklist1(distname);
        if (showBlockList.size() > 0) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            dataAdapter.setDropDownViewResource
                    (R.layout.spinner_layout);
            selecttaluka_Spinner.setAdapter(dataAdapter);
        }
    }

     @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.selectdistrict_Spinner:
                if (position > 0) {
                    // Skips the placeholder at position 0 and passes the part after the first
                    // hyphen, so "5-North" loads the blocks for "North".
                    showBlockData(selectdistrict_Spinner.getSelectedItem().toString().split("-")[1]);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitButton:
                // Registration runs only when validation passes and a network connection is
                // present; without a connection only a toast is shown.
                if (validate()) {
                    boolean isConnected=checkWifi_mobileConnectClass.checkConnectivity();
                    if(isConnected){
                        registerUser();
                    }else{
                        Toast.makeText(this, ""+getString(R.string.please_check_network), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    public void requestHint() {

    }
}

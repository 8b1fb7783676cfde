/*
 * Collects a new user's registration details, checks them, sends them to the server, and stores a
 * local profile once the server reports success. Choosing a district or a local body type starts
 * downloadLocalBodyTask, which stores that district's local bodies and, through the shared
 * handler, refills the local body name spinner. Picking a local body then fills the electoral
 * division and college spinners, and those choices write the ward number. The submit button
 * validates the form, saves preferences and an app registration row, and starts
 * RegistrationWebService2 when a connection exists. Every background task reports back through the
 * one handler field, whose message codes choose between success dialogs, failure dialogs, a
 * spinner refresh and the follow-up token registration.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

import com.google.gson.Gson;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewUserProfileBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.RegistrationBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckUserNameWebService;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GcmRegisterWebService;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.RegistrationWebService2;
import com.alnovia.alnovia.support.EncDecArray;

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

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * Acts as the click listener for both buttons and as the item listener for all six spinners,
 * dispatching on the view id in onClick and onItemSelected.
 */
public class Registration extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    EditText nameTxt,lastNameTxt, middleTxt, mobileNumberTxt, userNameTxt, passwordTxt, confirmPasswordTxt,wardNumberTxt;
    Button  submitButton,checkUserNameButton;
    /**
     * Public and static, so other classes can read it without an instance; getData overwrites it
     * on every submit press.
     */
    public static String mobileNumber;
    String name, userName, password, confirmPassword;
    /**
     * Shared by matchPassword and vailidate; each resets it to false before deciding, so it only
     * reflects the most recent check.
     */
    private boolean status;
    private String deviceId, simSerialNo;
    Intent intent;
    public static String registration_Id;
    AlertDialog.Builder alertDialog;
    /**
     * Written only by getElectionId, as the part of the selected local body entry before the first
     * "-", and read by storeProfileData; it stays null until a local body selection has passed
     * through getElectionId.
     */
    private String localBodyId;

    /**
     * showDistrictList starts with the "Select District" prompt while showDistrictIdList holds ids
     * only, so id index i belongs to name index i + 1.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    LinearLayout electoralCollegeName_LinearLayout,electroalDivName_LinearLayout;
    String fullName, emailId, partNo, houseNo,sectionNo;
    String mName,lName, fname_M,lName_M,relationType,relationFnm_M,relationLnm_M,voterListNumber,
            age,acNo, relationFnm_E,relationLnm_E,eb_No,allocatedWardNo,
            serialNo_InWard,serialNo_ForFinalList,boothNo, possibleEmail, srNO, old_SerialInWard;
    int gender;
    String FName, LName, uidNumber, mail;

    String IdCardNo,requestString,strDevId,strSimSerialNo,statusType;
    /**
     * Set in onClick from getDistrictid just before the upload starts; storeProfileData reads it
     * later when the success message arrives.
     */
    String distId;
    UserProfileBeens profileBeens;
    Spinner role_Spinner, localboytype_Spinner,district_Spinner,localBodyNameSpinner,electroalDivName_Spinner,electoralCollegeName_Spinner;
    private int newLocalbodyid;
    SharedClass sharedClass;
    SearchClass searchClass;
    DBAdapter adapter;
    String dateOfBirth, attachPhoto, localBodyType, localBodyDistrict, localBodyTaluka;
    EditText refrencenumber;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass;
    /**
     * getDataBaseData fills this from the shared preference and then replaces it with the partly
     * encrypted form.
     */
    String registrationId;

    /**
     * Holds the reference mobile number when role position 2 is chosen, otherwise the placeholder
     * "0".
     */
    String refrencnumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Most methods use this single DBAdapter; getDistrictid reassigns the field from the same
        // getInstance call.
        adapter = DBAdapter.getInstance(this);

        // deviceId and strDevId receive the same value; deviceId goes to the registration upload
        // and strDevId to the token registration.
        deviceId = Utility.getImei(this);
        strDevId  = Utility.getImei(this);
        profileBeens = new UserProfileBeens();
        sharedClass = new SharedClass(this);
        checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // Must run before showDistrictData, which sets its adapter on the district_Spinner found
        // here.
        getId();
        // The district spinner is filled only when the local district table has rows; otherwise it
        // is left without items and only a toast is shown.
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)){
            showDistrictData();
        }else {
            Toast.makeText(this, "Data Not Available", Toast.LENGTH_SHORT).show();
        }
        // Replaces the default title with a custom layout and a fixed background colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    /**
     * Called for handler message 9, after downloadLocalBodyTask has stored the district's local
     * bodies. It asks the database for the names matching the selected district and the local body
     * type position, and places them after a fixed prompt entry at index 0.
     */
    public void setLocalBodySpinnerValues(){
        List<String> districtIdList = new ArrayList<>();
        List<String> districtList = new ArrayList<>();
        districtList.add("Select LocalBody Type");
        String districtId = getDistrictid();
        // The type is passed as the raw spinner position, so position 3 queries type 3. parseInt
        // throws if the district lookup returns a non-numeric code; the default "0" parses to 0.
        List<String> localbodyName =  adapter.getLocalBodyNames(Integer.parseInt(districtId), localboytype_Spinner.getSelectedItemPosition());
        for (int i = 0; i < localbodyName.size() ; i++) {
            districtList.add(localbodyName.get(i));
        }
        // This local adapter shadows the DBAdapter field inside this method only.
        ArrayAdapter adapter = new ArrayAdapter(Registration.this, R.layout.spinner_item, districtList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        localBodyNameSpinner.setAdapter(adapter);
    }


    /**
     * Binds the views and wires the listeners. The username check button starts hidden, and both
     * electoral layouts stay hidden until a local body type at position 4 or 5 is chosen.
     */
    private void getId(){
        nameTxt = findViewById(R.id.nameTxt);
        middleTxt = findViewById(R.id.middleNameTxt);
        lastNameTxt = findViewById(R.id.lastNameTxt);
        refrencenumber = findViewById(R.id.refrencenumber);
        mobileNumberTxt = findViewById(R.id.mobileNumberTxt);
        userNameTxt = findViewById(R.id.userNameTxt);
        passwordTxt = findViewById(R.id.passwordTxt);
        confirmPasswordTxt = findViewById(R.id.confirmPasswordTxt);
        wardNumberTxt =  findViewById(R.id.wardNumberTxt);

        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        checkUserNameButton = findViewById(R.id.checkUserName_Button);
        checkUserNameButton.setOnClickListener(this);
        checkUserNameButton.setVisibility(View.GONE);
        localboytype_Spinner = findViewById(R.id.localboytype_Spinner);
        localBodyNameSpinner = findViewById(R.id.localBodyNameSpinner);
        localboytype_Spinner.setOnItemSelectedListener(this);
        localBodyNameSpinner.setOnItemSelectedListener(this);


        district_Spinner = findViewById(R.id.district_Spinner);
        role_Spinner = findViewById(R.id.role_Spinner);

        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);

        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);

        role_Spinner.setOnItemSelectedListener(this);
        district_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);
        electroalDivName_LinearLayout.setVisibility(View.GONE);
    }

    /**
     * Copies the text fields into fields. onClick calls it first because matchPassword compares
     * the password and confirmPassword values set here.
     */
    private void getData(){
        name = nameTxt.getText().toString();
        mobileNumber = mobileNumberTxt.getText().toString();
        userName = userNameTxt.getText().toString();
        password = passwordTxt.getText().toString();
        confirmPassword = confirmPasswordTxt.getText().toString();
        mName = middleTxt.getText().toString();
        lName = lastNameTxt.getText().toString();
    }

    /**
     * The comparison is exact and case sensitive, so "abc123" against "ABC123" fails.
     */
    private boolean matchPassword(){
        status = false;
        if (password.equals(confirmPassword)){
            status = true;
        }
        return status;
    }

    /**
     * Runs the checks in order and shows a toast for the first failure only, so later checks are
     * not reached. The confirm field is only length checked here; equality is left to
     * matchPassword.
     */
    private boolean vailidate(){
        status = false;
        if (nameTxt.length() <= 0) {
            Toast.makeText(Registration.this, "Enter Name", Toast.LENGTH_SHORT).show();
        } else if (mobileNumberTxt.length() <= 9) {
            Toast.makeText(Registration.this, "Enter Mobile Number", Toast.LENGTH_SHORT).show();
        } else if (!userNameTxt.getText().toString().matches("^[a-z0-9_-]{3,15}$")) {
            Toast.makeText(Registration.this, "Enter User Name correct ", Toast.LENGTH_SHORT).show();
        } else if (passwordTxt.getText().toString().length() <= 5) {
            Toast.makeText(Registration.this, "Your Password Must Be between Six Or Twelve Characters Long", Toast.LENGTH_SHORT).show();
        } else if (confirmPasswordTxt.getText().toString().length() <= 5) {
            Toast.makeText(Registration.this, "Password Not Match", Toast.LENGTH_SHORT).show();
        }else if (localboytype_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(Registration.this, "Please select local body type", Toast.LENGTH_SHORT).show();
        }else if (wardNumberTxt.getText().toString().length() == 0) {
            Toast.makeText(Registration.this, "Please enter ward number", Toast.LENGTH_SHORT).show();
        } else if(role_Spinner.getSelectedItemPosition() == 0){
            Toast.makeText(getApplicationContext(), "Please select role", Toast.LENGTH_LONG).show();
        }
        else {
            status = true;
        }
        return status;
    }
    /**
     * Reached from handler codes 25 and 10 with arg1 1. Reads the stored token from the private
     * "firebase" preferences only to log it, then starts GcmRegisterWebService with strDevId and
     * the shared handler. Any exception is printed and dropped, so the dialog shown after this
     * call still appears.
     */
    private void sendGcmRegId() {
        try {
            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("firebase", MODE_PRIVATE);
            Log.e("fcm Id", " "+sharedPref.getString("regId", null));
            adapter.getProfile();
            new GcmRegisterWebService("", "", "1", "", "", "", handler, Registration.this, strDevId).execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored profile back, copies it into fields, and builds a one-element list of
     * NewUserProfileBean that Gson turns into JSON for the log. The whole body sits in a try with
     * an empty catch, so a null profile, a null house number or a short registration id ends the
     * method silently.
     */
    private void getDataBaseData() {
        try {
            UserProfileBeens userProfileBeens = DBAdapter.getInstance(getApplicationContext()).getProfile();
            registrationId = sharedClass.getRegIdSharedPreference();
            dateOfBirth = userProfileBeens.getDateOfBirth();
            emailId = userProfileBeens.getEmailId();
            FName = userProfileBeens.getFNAME();
            LName = userProfileBeens.getLNAME();
            uidNumber = userProfileBeens.getUidNumber();
            IdCardNo = userProfileBeens.getEpicId();
            acNo = userProfileBeens.getACNO();
            partNo = userProfileBeens.getPART_NO();
            srNO = userProfileBeens.getSRNO();
            houseNo = userProfileBeens.getHouseNumber();
            sectionNo = userProfileBeens.getSECTION_NO();
            fname_M = userProfileBeens.getFNAME_M();
            lName_M = userProfileBeens.getLNAME_M();
            relationType = userProfileBeens.getRELATION_TYPE();
            relationFnm_M = userProfileBeens.getRELATION_FNAME_M();
            relationLnm_M = userProfileBeens.getRELATION_LNAME_M();
            voterListNumber = userProfileBeens.getEpicId();
            statusType = userProfileBeens.getSTATUS_TYPE();
            age = userProfileBeens.getAGE();
            relationFnm_E = userProfileBeens.getRELATION_FNAME_E();
            relationLnm_E = userProfileBeens.getRELATION_LNAME_E();
            fullName = userProfileBeens.getFULLNAME_E();
            eb_No = userProfileBeens.getEB_NO();
            allocatedWardNo = userProfileBeens.getALLOCATED_WARD();
            serialNo_InWard = userProfileBeens.getSERIALNO_INWARD();
            serialNo_ForFinalList = userProfileBeens.getSERIALNO_FORFINALLIST();
            boothNo = userProfileBeens.getBOOTH_NO();
            old_SerialInWard = userProfileBeens.getOLD_SERIALIN_WARD();

            // These getters match by name the setters storeProfileData fills: local body id,
            // district, local body type position, and the ward number kept in FIELD_1.
            String localBody_Id = userProfileBeens.getLocalBodyId();
            GetImeiClass getImeiClass = new GetImeiClass(getApplicationContext());
            String distid = userProfileBeens.getDistrict();
            String localbdyType = userProfileBeens.getLocalBodyType();
            String wardNo = userProfileBeens.getFIELD_1();

            System.out.println("localBody_Id ==> "+localBody_Id);
            System.out.println("distid ==> "+distid);
            System.out.println("localbdyType ==> "+localbdyType);
            System.out.println("wardNo ==> "+wardNo);

            // keep the first three characters, encrypt the rest
            String urNo = registrationId;
            // With an id of "ABC12345", "ABC" stays plain and "12345" goes through
            // EncDecArray.encrypt. An id shorter than three characters throws here and falls into
            // the empty catch.
            String urRegId = urNo.substring(0, 3);
            String escapeUnacceptableQuery11 = urNo.substring(3, urNo.length());
            String escapeUnacceptableQuery1 = EncDecArray.encrypt(escapeUnacceptableQuery11);
            registrationId = urRegId + escapeUnacceptableQuery1;

            NewUserProfileBean newUserProfile = new NewUserProfileBean();
            List<NewUserProfileBean> newUserProfileBeanList = new ArrayList<>();

            // The bean carries the partly encrypted id built above, not the plain preference
            // value.
            newUserProfile.setUregid(registrationId);
            newUserProfile.setDob(dateOfBirth);
            newUserProfile.setImeiNo(getImeiClass.deviceId);
            newUserProfile.setAcno(acNo);
            newUserProfile.setPartNo(partNo);
            newUserProfile.setSlnoinpart(srNO);
            // trim throws on a null house number; the catch below absorbs it and no JSON is
            // produced.
            newUserProfile.setHouseNo(houseNo.trim());
            newUserProfile.setSectionno(sectionNo);
            newUserProfile.setFm_name_v1(fname_M);
            newUserProfile.setLastname_v1(lName_M);
            newUserProfile.setRLN_TYPE(relationType);
            newUserProfile.setRLN_FM_NM_v1(relationFnm_M);
            newUserProfile.setRLN_L_NM_v1(relationLnm_M);
            newUserProfile.setIDCARD_NO(IdCardNo);
            newUserProfile.setSTATUSTYPE(statusType);
            newUserProfile.setSEX(String.valueOf(gender));
            newUserProfile.setAGE(age);
            newUserProfile.setFM_NAMEEN(FName);
            newUserProfile.setLASTNAMEEN(LName);
            newUserProfile.setRLN_FM_NMEN(relationFnm_E);
            newUserProfile.setRLN_L_NMEN(relationLnm_E);
            newUserProfile.setEB_No(eb_No);
            newUserProfile.setAllocated_Ward(allocatedWardNo);
            newUserProfile.setSerialNo_InWard(serialNo_InWard);
            newUserProfile.setBoothNo(boothNo);
            newUserProfile.setSerialNo_ForFinalList(serialNo_ForFinalList);
            newUserProfile.setOld_serialIn_ward(old_SerialInWard);
            newUserProfile.setLocalBody(localBody_Id);
            newUserProfile.setUid(uidNumber);
            newUserProfile.setLatitude(userProfileBeens.getFIELD_2());
            newUserProfile.setLangitute(userProfileBeens.getFIELD_3());
            newUserProfile.setDistritId(distid);
            // The local body type value is placed in the assembly id slot.
            newUserProfile.setAssemblyId(localbdyType);
            newUserProfile.setVoterWardNo(wardNo);
            // Photo and email are fixed to "NA" even though emailId was read from the profile
            // above.
            newUserProfile.setPhoto("NA");
            newUserProfile.setEmail("NA");
            newUserProfileBeanList.add(newUserProfile);

            // The list is serialised, so the JSON is an array holding a single object.
            String jsonString = new Gson().toJson(newUserProfileBeanList);
            Log.e("response", " "+jsonString);
        } catch (Exception e) {

        }

    }

    /**
     * Builds the profile from the current form. Values the form does not ask for are filled with
     * "NA" or "0" placeholders. It depends on localBodyId from getElectionId and distId from
     * onClick, and is called only for handler code 1.
     */
    private void storeProfileData() {
        GetImeiClass getImeiClass = new GetImeiClass(Registration.this);
        profileBeens.setUserName(userNameTxt.getText().toString().trim());
        profileBeens.setMobileNo(mobileNumberTxt.getText().toString().trim());
        profileBeens.setAlternateMobileNo("0");
        profileBeens.setBuildingName("NA");
        profileBeens.setDateOfBirth("NA");
        profileBeens.setEmailId("NA");
        profileBeens.setImeiNumber(getImeiClass.deviceId);
        profileBeens.setHouseNumber("0");
        profileBeens.setLandmark("0");
        profileBeens.setVillage("0");
        profileBeens.setStreetName("0");
        profileBeens.setTaluka("0");
        profileBeens.setPincode("0");
        profileBeens.setUidNumber("NA");
        profileBeens.setFIELD_2("0");
        profileBeens.setFIELD_3("0");
        profileBeens.setFNAME(nameTxt.getText().toString());
        profileBeens.setLNAME(lastNameTxt.getText().toString());
        profileBeens.setMNAME(middleTxt.getText().toString());
        profileBeens.setADDRESS("NA");
        profileBeens.setWARD("NA");
        profileBeens.setVOTERLIST_PARTNO("NA");
        profileBeens.setVOTERLIST_SRNO("NA");
        profileBeens.setPOOLINGBOOTH_ADDRESS("NA");
        profileBeens.setLocalBodyId(localBodyId);
        // The type is stored as the spinner position in text form, for example "4" for the fifth
        // entry.
        profileBeens.setLocalBodyType(""+localboytype_Spinner.getSelectedItemPosition());
        profileBeens.setDistrict(distId);
        // The registration id is read from the preference at the moment this runs, not from the
        // registrationId field.
        profileBeens.setRegId(sharedClass.getRegIdSharedPreference());
        profileBeens.setFIELD_1(wardNumberTxt.getText().toString().trim());
        // The second argument is passed through to insertUserProfile unchanged; the returned value
        // is only printed.
        long l = adapter.insertUserProfile(profileBeens,1);
        System.out.println("l value "+l);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitButton:
                getData();
                // The username preference is written before validation, so a rejected submit still
                // overwrites "VoterUserName".
                sharedClass.saveSharedPrefrences("VoterUserName",userName);

                if (vailidate()) {
                    if (matchPassword()) {

                        RegistrationBeens regBeens = new RegistrationBeens();

                        regBeens.setName(name);
                        regBeens.setMobileNumber(mobileNumber);
                        regBeens.setUserName(userName);
                        regBeens.setPassword(password);
                        regBeens.setPassword(password);
                        // The role is sent as its spinner position; only position 2 also carries
                        // the reference mobile number.
                        regBeens.setRole(String.valueOf(role_Spinner.getSelectedItemPosition()));
                        if(role_Spinner.getSelectedItemPosition() == 2){
                            regBeens.setRefrencemobno(refrencenumber.getText().toString());
                        }
                        System.out.println(mobileNumber);

                        String URole = String.valueOf(role_Spinner.getSelectedItemPosition());
                        // Non-reference roles send "0" so the upload and the local row always have
                        // a value.
                        if(role_Spinner.getSelectedItemPosition() == 2){
                            refrencnumber = refrencenumber.getText().toString();
                        }else {
                            refrencnumber = "0";
                        }

                        SharedClass shared = new SharedClass(getApplicationContext());
                        shared.saveSharedPrefrences("UMNO",mobileNumberTxt.getText().toString());
                        // "URoleId" is stored as "1" for every role; the selected role's display
                        // text goes to "VoterUserrole".
                        shared.saveSharedPrefrences("URoleId",String.valueOf(1));
                        shared.saveSharedPrefrences("VoterUserrole",role_Spinner.getSelectedItem().toString());

                        // This local row is written before the connectivity check, so it is saved
                        // even when no upload starts.
                        AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
                        appRegistrationBeens.setFirstName(name);
                        appRegistrationBeens.setLastName(lName);
                        appRegistrationBeens.setMobileNumber(mobileNumber);
                        appRegistrationBeens.setRefMobileNumber(refrencnumber);
                        appRegistrationBeens.setUserRole(Integer.parseInt(URole));

                        // Refreshes the distId field, which storeProfileData reads when the
                        // success message arrives.
                        distId = getDistrictid();
                        // This local variable shadows the localBodyId field, which is left
                        // untouched. For an entry "105-Pune", the split keeps "105", and that
                        // value is passed on as localBodyName.
                        String localBodyId = localBodyNameSpinner.getSelectedItem().toString();
                        String localBodyName = localBodyId.split("-")[0];

                        int localbodyType = localboytype_Spinner.getSelectedItemPosition();

                        // parseInt throws on a non-numeric district code; the fallback "0" gives
                        // 0.
                        appRegistrationBeens.setDistrict(Integer.parseInt(distId));
                        adapter.insertAppRegister(appRegistrationBeens);

                        String wardno = wardNumberTxt.getText().toString();

                        // The upload reports through the shared handler, so the outcome appears as
                        // one of the message codes handled below.
                        if (checkWifi_MobileConnectClass.checkConnectivity()) {
                            new RegistrationWebService2(this, Registration.this, name, mobileNumber,userName, password,mName, lName,refrencnumber,URole, localBodyName, localbodyType, distId, wardno, deviceId, simSerialNo, handler).execute("");
                            System.out.println("Webservice call");
                        } else {
                            checkWifi_MobileConnectClass.noNetwork();
                        }

                    } else {
                        Toast.makeText(Registration.this, "Password does not match...", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.checkUserName_Button:
                if (checkWifi_MobileConnectClass.checkConnectivity()) {
                    // Sends the typed username unchanged; the reply also arrives through the
                    // shared handler.
                    new CheckUserNameWebService(Registration.this, Registration.this, userNameTxt.getText().toString(), handler).execute("");
                } else {
                    checkWifi_MobileConnectClass.noNetwork();
                }
                break;

        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread and may touch views. Codes: 1 and 25 are success, 4 is
     * failure, 8 is a duplicate username, 9 refreshes the local body list, 26 offers a retry, and
     * 10 is split on arg1.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Saves the form values, including both password fields, as a local registration
                // row before the profile is stored.
                DBAdapter.getInstance(getApplicationContext()).insertUserRegi(nameTxt.getText().toString(), middleTxt.getText().toString(), lastNameTxt.getText().toString(),
                        mobileNumberTxt.getText().toString(), userNameTxt.getText().toString(), passwordTxt.getText().toString(), confirmPasswordTxt.getText().toString());
                // storeProfileData runs before getDataBaseData, which reads the profile back
                // through getProfile.
                storeProfileData();
                getDataBaseData();
                alertDialog = new android.app.AlertDialog.Builder(Registration.this);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Your Profile Created Successfully");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Toast.makeText(Registration.this, "Registration Success", Toast.LENGTH_SHORT).show();
                        // The activity is finished after starting UserOTP, so Back does not return
                        // to the filled form.
                        intent = new Intent(Registration.this, UserOTP.class);
                        startActivity(intent);
                        finish();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 4) {
                alertDialog = new android.app.AlertDialog.Builder(Registration.this);
                // The dialog cannot be dismissed by touching outside it; the button is the only
                // way out.
                alertDialog.setCancelable(false);
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setTitle("Failed");
                alertDialog.setMessage("Registration Failed.\n Please Try Again..");
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 8) {
                alertDialog = new android.app.AlertDialog.Builder(Registration.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Username Already Exists .\nTry another User Name");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 25) {
                // Shows the same success dialog as code 1 but skips the local inserts, and starts
                // the token registration first.
                sendGcmRegId();
                alertDialog = new android.app.AlertDialog.Builder(Registration.this);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Your Profile Created Successfully");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Toast.makeText(Registration.this, "Registration Success", Toast.LENGTH_SHORT).show();
                        intent = new
                                Intent(Registration.this, UserOTP.class);
                        startActivity(intent);
                        finish();
                    }
                });
                alertDialog.create().show();
            } else if (msg.what == 9) {
                // Sent by downloadLocalBodyTask only after the new local bodies have been
                // inserted.
                setLocalBodySpinnerValues();
            } else if (msg.what == 10 && msg.arg1 == 1) {
                sendGcmRegId();
                alertDialog = new android.app.AlertDialog.Builder(Registration.this);
                alertDialog.setTitle("failed");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Local Body Download Failed");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Toast.makeText(Registration.this, "Download Failed", Toast.LENGTH_SHORT).show();
                    }
                });
                alertDialog.create().show();
            }else if (msg.what == 26) {
                alertDialog = new android.app.AlertDialog.Builder(Registration.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Do you want to send this request again?");
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Yes reruns getDataBaseData, which rebuilds and logs the profile JSON.
                        getDataBaseData();
                    }
                });
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }else if (msg.what == 10) {
                System.out.println("GCM Registered successfully...");

                // This local SharedClass shadows the field; it writes "GCMALREADYREGI" = "1".
                SharedClass sharedClass = new SharedClass(Registration.this);
                sharedClass.saveSharedPrefrences("GCMALREADYREGI", "1");

            }
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A fresh ElecionMasterAdepter is built on every selection event and shared by the
        // branches below.
        ElecionMasterAdepter electionMasterAdepter = new ElecionMasterAdepter(getApplicationContext());
        switch (parent.getId()){
            case R.id.localboytype_Spinner:
                ArrayList<String> listOfElectrolDivName;
                // Position 4 shows only the division row, and position 5 shows both division and
                // college; any other position, including the prompt, hides both.
                if(localboytype_Spinner.getSelectedItemPosition()==4){
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                }else if(localboytype_Spinner.getSelectedItemPosition()==5){
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                }else {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                }
                // Position 0 is the prompt row, so it never starts a download. Both the type
                // spinner and the district spinner restart the download for the currently selected
                // district, and setLocalBodySpinnerValues later filters by both values.
                if (position != 0) {
                    setAssemblyList();

                    String dist = getDistrictid();
                    new downloadLocalBodyTask(Registration.this, dist, adapter, handler).execute();
                }
                break;
            case R.id.district_Spinner:
                if (position != 0) {
                    setAssemblyList();

                    String distId = getDistrictid();
                    new downloadLocalBodyTask(Registration.this, distId, adapter, handler).execute();
                }
                break;
            case R.id.localBodyNameSpinner:
                try {
                    // getElectionId also records the local body id in the field and in the "LBID"
                    // preference. On the prompt row "Select LocalBody Type" there is no "-", so
                    // the whole string becomes that id. Any failure hides the electoral rows and
                    // re-enables manual ward entry.
                    listOfElectrolDivName = electionMasterAdepter.listOfElectrolDivName(getElectionId());
                    ArrayAdapter electrodivadaptr = new ArrayAdapter(this, R.layout.spinner_item, listOfElectrolDivName);
                    electrodivadaptr.setDropDownViewResource(R.layout.spinner_layout);
                    electroalDivName_Spinner.setAdapter(electrodivadaptr);
                } catch (Exception e) {
                    e.printStackTrace();
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    wardNumberTxt.setText("");
                    wardNumberTxt.setEnabled(true);
                }
                break;
            case R.id.electroalDivName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {
                        // For type 4 the ward is the text before "#", so "12#North" writes "12".
                        // The field is disabled so it stays in step with the spinner.
                        if(localboytype_Spinner.getSelectedItemPosition()==4){
                            String electrolDivName = electroalDivName_Spinner.getSelectedItem().toString();
                            String[] split = electrolDivName.split("#");
                            String divName = split[0];
                            wardNumberTxt.setText(divName);
                            wardNumberTxt.setEnabled(false);
                        }else if(localboytype_Spinner.getSelectedItemPosition()==5){
                            String electrolDivName = electroalDivName_Spinner.getSelectedItem().toString();
                            String[] split = electrolDivName.split("#");
                            String electroDivName = split[0];
                            ElectoralDivAndElectoralCollClass electoralDivAndElectoralCollClass = electionMasterAdepter.getElectoralCollegeId(electroDivName,getElectionId());
                            ArrayList<String> listofDate = electionMasterAdepter.listOfElectrolCollegeName(getElectionId(), electoralDivAndElectoralCollClass.getElectoralCollegeId_One(), electoralDivAndElectoralCollClass.getElectoralCollegeId_Two());
                            ArrayAdapter electrocollegitadapter = new ArrayAdapter(this, R.layout.spinner_item,listofDate);
                            electrocollegitadapter.setDropDownViewResource(R.layout.spinner_layout);
                            electoralCollegeName_Spinner.setAdapter(electrocollegitadapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.electoralCollegeName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {

                        // The ward becomes the college entry's text before "#", and the field is
                        // locked as for divisions.
                        String electrolColgName = electoralCollegeName_Spinner.getSelectedItem().toString();
                        String[] split = electrolColgName.split("#");
                        String collName = split[0];
                        wardNumberTxt.setText(collName);
                        wardNumberTxt.setEnabled(false);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.role_Spinner:
                // Shows the reference number field only for position 2, the same position onClick
                // checks before reading it.
                if(role_Spinner.getSelectedItemPosition() == 2){
                    refrencenumber.setVisibility(View.VISIBLE);

                }else {
                    refrencenumber.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Returns the text before the first "-" of the selected local body, so "105-Pune" gives "105".
     * As side effects it sets the localBodyId field and the "LBID" preference.
     */
    private String getElectionId() {
        String name = localBodyNameSpinner.getSelectedItem().toString();
        String localBodyNameid = name.split("-")[0];
        this.localBodyId = localBodyNameid;
        sharedClass.saveSharedPrefrences("LBID",localBodyId);
        return localBodyNameid;
    }

    private void setAssemblyList() {
        localboytype_Spinner.getSelectedItemPosition();

    }

    /**
     * Replaces the local body list with one entry built as database id + "-" + type label, so
     * getElectionId can split the id back out.
     */
    public void setLocalBodyNameSpinner(int localbodtTypeId) {
        List<String> localBodyNames = new ArrayList<>();
        String localbodyType = localboytype_Spinner.getSelectedItem().toString();
        String nm = adapter.getLocalbodyId(localbodyType)+"-"+localbodyType;
        localBodyNames.add(nm);
        ArrayAdapter adapter = new ArrayAdapter(Registration.this, R.layout.spinner_item, localBodyNames);
        localBodyNameSpinner.setAdapter(adapter);
    }

    /**
     * Fills the local body spinner from the election master data. The LinkedHashSet drops
     * duplicates and keeps first-seen order, so ["A","B","A"] becomes ["A","B"]. An empty result
     * gives the spinner an empty adapter, and exceptions are only printed.
     */
    private void listOfElectionName(String districtid, String localbodyid) {
        ArrayList<String> alert = new ArrayList<>();
        try {
            alert.clear();
            ElecionMasterAdepter electionmasterAdapter1 = new ElecionMasterAdepter(getApplicationContext());
            alert = electionmasterAdapter1.listofelectionName(districtid, localbodyid);

            if (alert.size() > 0) {
                ArrayList<String> listofDate1 = new ArrayList<String>(new LinkedHashSet<String>(alert));
                ArrayAdapter electionnameAdapter = new ArrayAdapter(this, R.layout.spinner_item, listofDate1);
                localBodyNameSpinner.setAdapter(electionnameAdapter);
            } else {
                ArrayList<String> listofDate1 = new ArrayList<String>(new LinkedHashSet<String>(alert));
                ArrayAdapter electionnameAdapter = new ArrayAdapter(this, R.layout.spinner_item, listofDate1);
                localBodyNameSpinner.setAdapter(electionnameAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same split as getElectionId but changes no field or preference.
     */
    private String getLocalBodyNameId() {
        String name = localBodyNameSpinner.getSelectedItem().toString();
        String localBodyNameid = name.split("-")[0];
        return localBodyNameid;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Clears five text fields; the middle name, last name, ward number and spinners keep their
     * values.
     */
    private void clearText() {
        nameTxt.setText("");
        mobileNumberTxt.setText("");
        userNameTxt.setText("");
        passwordTxt.setText("");
        confirmPasswordTxt.setText("");
    }



    /**
     * A static nested task, so it holds no hidden reference to the activity and reports only
     * through the handler it is given. The dialog is shown in onPreExecute, the GET runs in
     * doInBackground, and onPostExecute parses the reply and writes the database on the UI thread.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        String dist;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Context context;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Made non-cancelable, so the user cannot leave the spinners while the list is
            // replaced.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist, DBAdapter dbAdapter, Handler handler) {
            this.dist = dist;
            this.dbAdapter = dbAdapter;
            // The dialog is built from the given context, which must be an activity for show to
            // work.
            this.dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... params) {
            StringBuilder stringBuilder = null;
            URL url = null;
            // The district id is appended as the only query parameter, without encoding.
            String newUrl = "https://api.voterapp.example/voter_api/getlocalbodyforEP?districtId=" + dist;
            HttpURLConnection con = null;
            BufferedReader rd = null;
            try {
                url = new URL(newUrl);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setDoInput(true);
                con.setRequestProperty("Content-type", "application/json");
                con.setRequestProperty("Accept", "application/json");
                con.connect();
                // getInputStream throws for HTTP error statuses, which the catch turns into the
                // "error" result.
                InputStream is = con.getInputStream();

                rd = new BufferedReader(new InputStreamReader(is));
                stringBuilder = new StringBuilder();
                String response = "";
                // readLine drops line breaks, so the body is joined into one line; this does not
                // matter for JSON.
                while ((response = rd.readLine()) != null) {
                    stringBuilder.append(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // "error" marks any network or I/O failure for onPostExecute; the finally block
                // still closes the reader and the connection.
                return "error";
            } finally {
                if (rd != null) {
                    try {
                        rd.close();
                    } catch (Exception ignored) {
                    }
                }
                if (con != null) {
                    con.disconnect();
                }
            }
            return stringBuilder.toString();
        }

        @Override
        protected void onPostExecute(String str) {
            // Only StatusCode 200 stores anything. 204 is accepted but stores nothing and sends no
            // message, and the "error" result sends code 10 with arg1 1.
            List<LocalBodyBeens> localBodyArrayList = new ArrayList<>();
            JSONObject jsonObject = null;
            try {
                if (!str.equals("error")) {
                    jsonObject = new JSONObject(str);
                    Integer statusCode = jsonObject.getInt("StatusCode");
                    if (statusCode == 200 || statusCode == 204) {
                        String msg = jsonObject.getString("message");
                        if (statusCode == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Old rows are deleted before the new list is parsed, so if a later
                            // entry throws JSONException the table stays empty and no message 9 is
                            // sent.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                LocalBodyBeens  localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(obj.getString("localBodyName"));
                                localBodyBeens.setLocalBody_Id(obj.getInt("localBodyId"));
                                localBodyBeens.setDist_id(obj.getInt("districtId"));
                                localBodyArrayList.add(localBodyBeens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(localBodyArrayList);
                            // Sent after the insert so that setLocalBodySpinnerValues reads the
                            // fresh rows.
                            handler.obtainMessage(9).sendToTarget();
                        }
                    }
                } else {
                    handler.obtainMessage(10, 1, 0).sendToTarget();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            // The progress dialog is closed once the reply has been handled.
            dialog.dismiss();
        }
    }

    /**
     * Fills the district spinner from the local table, with a prompt at index 0. The adapter is
     * set only when the cursor has rows, and the cursor is closed in both cases.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        String provinceName = "";
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Columns are looked up by name, so their order in the query does not matter.
                    provinceName = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    showDistrictList.add(provinceName);
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                district_Spinner.setAdapter(adapter);
            }
        } else {
            showDistrictList.clear();
        }
        cursor.close();
    }

    /**
     * Maps the selected district name to its code through getDistrictCode instead of
     * showDistrictIdList. With the prompt selected, "Select District" is looked up. It returns "0"
     * when the lookup throws SQLException.
     */
    private String getDistrictid() {
        String distid = "0";
        int i = district_Spinner.getSelectedItemPosition();
        String name = district_Spinner.getItemAtPosition(i).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            distid =  adapter.getDistrictCode(name);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return distid;
    }

    private void setText() {

    }

    /**
     * super.onBackPressed already finishes this activity; NewMainActivity is then started in its
     * place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(Registration.this, NewMainActivity.class));
        finish();
    }

}

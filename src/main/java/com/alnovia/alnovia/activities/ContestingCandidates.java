/*
 * Drives a screen where the user picks a district, taluka, local body type, election program and
 * local body name, can verify a mobile number by OTP, then requests contesting-candidate data and
 * opens ShowNominationCandidates with the chosen values. Spinner changes go through
 * onItemSelected, which chains downloads: DownloadElectionProgram fills the program spinner, and
 * once a district and a program are both chosen, DownloadLocalBodyName fills the local body name
 * spinner through the listener callbacks at the end of the class. Several spinners carry ids
 * inside their row text, as "id-name" or "id#name", and helpers such as getElectionId and
 * getDistrictid re-read the current selection on each call instead of caching it. The fields
 * localBodyType, divId, eCollId and wardNo carry state from selection events to the search click.
 * DownloadCandidateInfo reports back as integer codes on the handler, while the OTP requests use
 * Ion callbacks that store a verified user in the local database.
 */
package com.alnovia.alnovia.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionProgramBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateInfo;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadElectionProgram;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadLocalBodyName;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNewLocalBodyIds;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * The activity is its own listener for every spinner and button it wires up, and also the callback
 * target for the local body id, election program, local body name and auth token downloads.
 * onItemSelected and onClick tell the sources apart by view id.
 */
public class ContestingCandidates extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadNewLocalBodyIds.OnLocalBodyIdDownloadComplete, DownloadElectionProgram.OnDetailsDownloadComplete, GetAuthToken.onTokenSuccess, DownloadLocalBodyName.OnDetailsDownloadComplete {
    /**
     * Shared DBAdapter instance, used for district lookups, the auth token, stored OTP users and
     * the nomination candidate table.
     */
    DBAdapter adapter;
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner, selectLocalBody_Name_Spinner, electoralCollegeName_Spinner, electroalDivName_Spinner, selectTaluka_Spinner;
    /**
     * Source of the block (taluka) list, the electoral division and college lists, and the stored
     * election names.
     */
    ElecionMasterAdepter masterAdepter;
    /**
     * All default to "0". onItemSelected sets localBodyType to the same numeric code that lb_type
     * gets elsewhere. The division and college spinners set divId and eCollId. The search click
     * resets them only for some local body types, so older values can carry over between searches.
     */
    String localBodyType = "0", localBodyId = "0", divId = "0", eCollId = "0", wardNo = "0";
    LinearLayout district_LinearLayout, localBody_LinearLayout, localBody_Name_LinearLayout_id, electroalDivName_LinearLayout, electoralCollegeName_LinearLayout, warno_LinearLayout,name_LinearLayout,mobile_LinearLayout,getOTP_LinearLayout,spinnerLinearLayout,verifyOTP_LinearLayout;
    Button changelocalbodyButton, searchButton, verifyOTPButton, getOPTButton,showButton;
    SharedClass sharedClass;
    EditText wardnumber_EditText, nameEditText,mobileNoEditText;
    String  user_type,mail,possibleEmail,localBodyName;
    /**
     * Election programs behind the program spinner. Spinner row n is element n-1, because row 0 is
     * a placeholder.
     */
    ArrayList<ElectionProgramBeans> al_elections;
    /**
     * Filled alongside showDistrictList, but with no placeholder, so the id at index i belongs to
     * district list entry i+1.
     */
    List<Integer>showDistrictIdList;
    /**
     * Set to true in onCreate when user_type is one of the three recognised values.
     */
    boolean GETOTPFLAG = false;
    List<String>showDistrictList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    GetImeiClass getImeiClass;
    String mobile_no = "";
    Spinner selectElectionProgram_Spinner;
    /**
     * Set to 1 when an OTP request is sent.
     */
    int counter = 0;
    /**
     * Set to true when the change-local-body click branch runs.
     */
    private boolean Flag = false;
    /**
     * Replaced with a new list from the block lookup on each district selection.
     */
    ArrayList<String> showBlockList = new ArrayList<>();
    /**
     * Static so receivedSms can write the OTP digits into the field.
     */
    static EditText verifyOTPEditText;
    /**
     * Builds the screen in a fixed order. getAllView must bind the views first, because
     * showDistrictData, setLocalBodySpinnerValues and downloadElectionProgram all read or fill
     * spinners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contesting_candidates);
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        adapter = DBAdapter.getInstance(getApplicationContext());
        sharedClass = new SharedClass(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        getImeiClass = new GetImeiClass(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new
                ColorDrawable(Color.parseColor("#3F80C4")));
        getAllView();

        // These lists must exist before showDistrictData adds to them.
        showDistrictList = new ArrayList<>();
        showDistrictIdList = new ArrayList<>();
        al_elections = new ArrayList<>();
        showDistrictData();
        // This selects row 6 (Gram Panchayat), so the downloadElectionProgram call below sees
        // position 6 and sends lb_type 1.
        setLocalBodySpinnerValues();
        // "voter", "candidate" and "officer" all reveal the spinner section plus the search and
        // show buttons. A null or other value leaves the section hidden, as getAllView set it.
        user_type=getIntent().getStringExtra("user_type");
        if (user_type!=null) {
            if (user_type.equals("voter")) {
                GETOTPFLAG = true;
                spinnerLinearLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                showButton.setVisibility(View.VISIBLE);
            }else if (user_type.equals("candidate")){
                GETOTPFLAG = true;
                spinnerLinearLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                showButton.setVisibility(View.VISIBLE);
            } else if (user_type.equals("officer")){
                GETOTPFLAG = true;
                spinnerLinearLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                showButton.setVisibility(View.VISIBLE);
            }
        }

        // Runs at startup with whatever district selection the spinner holds then, which is
        // usually the "Select District" placeholder row.
        downloadElectionProgram();
    }

    /**
     * Loads the talukas for the given district name into the taluka spinner. Rows are expected to
     * start with an id before a hyphen, because downloadLocalBodyData reads that prefix.
     */
    private void showBlockData(String distname) {
        showBlockList.clear();
        showBlockList = masterAdepter.getBlocklist1(distname);
        if (showDistrictList.size() > 0) {
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            selectTaluka_Spinner.setAdapter(adapter2);
        }
    }

    /**
     * Downloads election programs for the selected district and local body type
     */
    public void downloadElectionProgram() {

        /*select local body type */
        int spinnerPos = selectlocalBody_Spinner.getSelectedItemPosition();
        // Maps the local body type position to the numeric type code using the labels from
        // setLocalBodySpinnerValues: 1 Municipal Corporation→5, 2 Municipal Council→4, 3 Nagar
        // Panchayat→2, 4 Zilla Parishad→3, 5 Panchayat Samiti→6, 6 Gram Panchayat→1, and 0 stays
        // 0. For example, position 4 sends 3 along with the district code.
        String dist_id = getDistrictid();
        int lb_type = 0;
        if (spinnerPos > 0) {
            if (spinnerPos == 1)
                lb_type = 5;
            else if (spinnerPos == 2)
                lb_type = 4;
            else if (spinnerPos == 3)
                lb_type = 2;
            else if (spinnerPos == 4)
                lb_type = 3;
            else if (spinnerPos == 5)
                lb_type = 6;
            else if (spinnerPos == 6)
                lb_type = 1;
        }
        DownloadElectionProgram prog = new DownloadElectionProgram(this, this);
        prog.downloadData(dist_id, lb_type);
    }

    /**
     * Downloads local body names for the selected district, taluka and election program
     */
    public void downloadLocalBodyData() {

        /*select local body type */
        int spinnerPos = selectlocalBody_Spinner.getSelectedItemPosition();
        // Needs a selected taluka row and an election program row above 0. The onItemSelected
        // branches check the district and program positions before calling this.
        String dist_id = getDistrictid();
        int lb_type = 0;
        if (spinnerPos > 0) {
            if (spinnerPos == 1)
                lb_type = 5;
            else if (spinnerPos == 2)
                lb_type = 4;
            else if (spinnerPos == 3)
                lb_type = 2;
            else if (spinnerPos == 4)
                lb_type = 3;
            else if (spinnerPos == 5)
                lb_type = 6;
            else if (spinnerPos == 6)
                lb_type = 1;
        }

        // Takes the text before the first hyphen of the taluka row, so a row "12-Abc" sends "12".
        String lb_id=selectTaluka_Spinner.getSelectedItem().toString().split("-")[0];
        // Program row 0 would give index -1 and throw, which is why every caller first checks that
        // the program position is above 0.
        ElectionProgramBeans elec_prog = al_elections.get(selectElectionProgram_Spinner.getSelectedItemPosition() - 1);
        String elec_id = elec_prog.getElection_id();
        /*download local bodies*/
        DownloadLocalBodyName local_bodies = new DownloadLocalBodyName(this, this);
        local_bodies.downloadData(dist_id,lb_id,elec_id, lb_type);

    }
    /**
     * Rebuilds the program spinner as a placeholder followed by "id-name" rows, in the same order
     * as al_elections. This keeps the one-row offset used by the search and by
     * downloadLocalBodyData.
     */
    public void setElectionSpinner() {
        List<String> namesList = new ArrayList<>();
        namesList.add("Select Election Program Name");
        for (int i = 0; i < al_elections.size(); i++) {
            namesList.add(al_elections.get(i).getElection_id() + "-" + al_elections.get(i).getElection_name());
        }
        ArrayAdapter<String> program_names = new ArrayAdapter<String>(this, R.layout.spinner_item, namesList);
        program_names.setDropDownViewResource(R.layout.spinner_layout);
        selectElectionProgram_Spinner.setAdapter(program_names);
    }
    /**
     * Returns the name of the last account of type "com.google" that AccountManager lists. It
     * returns "NA" when there is none or when the lookup throws.
     */
    private String getEmailId() {
        mail = "NA";
        try {
            Account[] accounts_email = AccountManager.get(this).getAccountsByType("com.google");
            for (Account account : accounts_email) {
                possibleEmail = possibleEmail + " --> " + account.name + " : " + account.type + " , \n";
                mail = account.name;
                possibleEmail = possibleEmail + " \n\n";
            }
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" + ex);
        }
        try {
            // A second pass over all account types. It only appends to possibleEmail and does not
            // change the returned mail.
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {
                possibleEmail = possibleEmail + " --> " + account.name + " : " + account.type + " , \n";
                possibleEmail = possibleEmail + " \n";
            }
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" + ex);

        }
        return mail;
    }
    // set LocalBody Values
    public void setLocalBodyValues() {
        // Fills the local body name spinner from the database for the current district with type
        // argument 3, after a placeholder row. Integer.parseInt throws NumberFormatException if
        // getDistrictid returns a non-numeric string.
        List<String> nameList = new ArrayList<>();
        ArrayList<String> localBodyList = new ArrayList<>();
        localBodyList.add("Select LocalBody Type");
        int dist_id = Integer.parseInt(getDistrictid());
        nameList = adapter.getLocalBodyNames(dist_id, 3);
        for (int i = 0; i < nameList.size(); i++) {
            localBodyList.add(nameList.get(i));
        }
        ArrayAdapter<String> show_district = new ArrayAdapter<String>(
                this, R.layout.spinner_item, localBodyList);
        show_district.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(show_district);
    }
    /**
     * Saves the chosen local body row, district code, type position, local body id and ward text
     * to shared preferences, then relabels the change button with the row text.
     */
    private void saveSharedValues() {
        try {
            if (selectLocalBody_Name_Spinner.getSelectedItem() != null) {
                String vlocalBody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                String[] ss = vlocalBody.split("-");
                String vlocalBodyId = ss[0];
                 // A row with no hyphen has no ss[1]. The exception is caught and turned into the
                 // "Please Insert Correct Data" toast, and nothing after the failing line is
                 // saved.
                 localBodyName = ss[1];
                sharedClass.saveSharedPrefrences("localbody", vlocalBody);
                sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
                sharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                sharedClass.saveSharedPrefrences("vLocalBodyId_", vlocalBodyId);
                sharedClass.saveSharedPrefrences("vwardNo_", wardnumber_EditText.getText().toString());
                changelocalbodyButton.setText("Change Local Body \n " + vlocalBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Please Insert Correct Data", Toast.LENGTH_SHORT).show();
        }
    }
    /*hide views for localBody*/
    private void hideViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
    }
    /**
     * Binds every view field and registers this activity as the listener for the seven spinners
     * and four buttons. It hides the spinner section, which onCreate reveals only for the known
     * user types.
     */
    public void getAllView() {
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        selectdistrict_Spinner=findViewById(R.id.selectDistrict_Spinner);
        selectTaluka_Spinner=findViewById(R.id.selectTaluka_Spinner);
        selectElectionProgram_Spinner=findViewById(R.id.selectElectionProgram_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        selectElectionProgram_Spinner = findViewById(R.id.selectElectionProgram_Spinner);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        nameEditText=findViewById(R.id.name_EditText);
        mobileNoEditText=findViewById(R.id.mobile_EditText);
        verifyOTPEditText= findViewById(R.id.verify_EditText);
        searchButton=findViewById(R.id.searchButton);
        showButton=findViewById(R.id.showButton);
        verifyOTPButton=findViewById(R.id.verifyOTP);
        getOPTButton=findViewById(R.id.otpButton);
        spinnerLinearLayout=findViewById(R.id.spinnerLinearLayout);
        name_LinearLayout=findViewById(R.id.name_LinearLayout);
        mobile_LinearLayout=findViewById(R.id.mobile_LinearLayout);
        getOTP_LinearLayout=findViewById(R.id.getOTP_LinearLayout);
        verifyOTP_LinearLayout=findViewById(R.id.verifyOTP_LinearLayout);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        selectElectionProgram_Spinner.setOnItemSelectedListener(this);
        selectTaluka_Spinner.setOnItemSelectedListener(this);
        searchButton.setOnClickListener(this);
        verifyOTPButton.setOnClickListener(this);
        getOPTButton.setOnClickListener(this);
        showButton.setOnClickListener(this);
        spinnerLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Adds a "Select District" placeholder, then one name per district row, keeping ids in the
     * parallel list. The spinner adapter is set only when the table has rows.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());
                ArrayAdapter<String> show_district = new ArrayAdapter<String>(
                        this, R.layout.spinner_item, showDistrictList);
                show_district.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(show_district);
            }
        } else {
            // With no district rows, the placeholder is removed too, and the spinner keeps
            // whatever adapter it had.
            showDistrictList.clear();
        }
        // The cursor is closed on both paths.
        cursor.close();
    }
    /**
     * The order of these labels fixes the positions that every lb_type and localBodyType mapping
     * in this class relies on. Changing the order means changing each of those mappings.
     */
    public void setLocalBodySpinnerValues() {
        List<String> nameList = new ArrayList<>();
        ArrayList<String> localBodyList = new ArrayList<>();
        localBodyList.add("Select Localbody");
        localBodyList.add("Municipal Corporation");
        localBodyList.add("Municipal Council");
        localBodyList.add("Nagar Panchayat");
        localBodyList.add("Zilla Parishad");
        localBodyList.add("Panchayat Samiti");
        localBodyList.add("Gram Panchayat");

        ArrayAdapter<String> show_district = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyList);
        show_district.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(show_district);
        // Preselects Gram Panchayat. Once the listener runs, onItemSelected will set localBodyType
        // to "1".
        selectlocalBody_Spinner.setSelection(6);
    }
    /**
     * Dispatches on the clicked view id. Each network action first checks connectivity and
     * otherwise shows the no-network message.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.searchButton){
            if(checkWifi_mobileConnectClass.checkConnectivity()) {
                // Checks district, type, local body name and program in that order and stops at
                // the first missing one. The null check covers a name spinner whose adapter was
                // cleared by a failed download.
                if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(this, "Please select district", Toast.LENGTH_SHORT).show();
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(this, "Please select local body", Toast.LENGTH_SHORT).show();
                } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(this, "Please select local body name", Toast.LENGTH_SHORT).show();
                } else if (selectElectionProgram_Spinner.getSelectedItemPosition() <= 0) {
                    Toast.makeText(this, "Please select election program", Toast.LENGTH_SHORT).show();
                } else {

                    // Municipal Corporation clears eCollId and takes the ward from the text box.
                    // Municipal Council zeroes wardNo. Nagar Panchayat clears both ids. Types 4 to
                    // 6 keep whatever divId and eCollId earlier spinner selections left.
                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                        eCollId = "0";
                        wardNo = wardnumber_EditText.getText().toString();
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                        wardNo = "0";
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                        eCollId = "0";
                        divId = "0";
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    }
                    /*select local body type */
                    int spinnerPos = selectlocalBody_Spinner.getSelectedItemPosition();
                    int lb_type = 0;
                    if (spinnerPos > 0) {
                        if (spinnerPos == 1)
                            lb_type = 5;
                        else if (spinnerPos == 2)
                            lb_type = 4;
                        else if (spinnerPos == 3)
                            lb_type = 2;
                        else if (spinnerPos == 4)
                            lb_type = 3;
                        else if (spinnerPos == 5)
                            lb_type = 6;
                        else if (spinnerPos == 6)
                            lb_type = 1;
                    }
                    // Row 0 of the election program spinner is the "Select Election Program Name"
                    // placeholder, so row n maps to al_elections index n-1. The check above
                    // ensures a real program is selected here.
                    ElectionProgramBeans elec_prog = al_elections.get(selectElectionProgram_Spinner.getSelectedItemPosition() - 1);
                    String electionID = elec_prog.getElection_id();
                    // Sends the college id, the raw ward text, the division id, the local body id
                    // prefix from getElectionId, lb_type as a string, the district code and the
                    // program's election id. The outcome comes back as a code on handler.
                    new DownloadCandidateInfo(this, handler, eCollId, wardnumber_EditText.getText().toString(), divId, getElectionId(), String.valueOf(lb_type), getDistrictid(), electionID).execute("");
                }
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
       else if(view.getId()== R.id.otpButton){
            if(checkWifi_mobileConnectClass.checkConnectivity()){
                if(mobileNoEditText.getText().toString().length()==10) {
                    if (mobileNoEditText.getText().toString().length() == 0) {
                        Toast.makeText(this, "Please enter Mobile Number", Toast.LENGTH_SHORT).show();
                    } else if (nameEditText.getText().toString().equals("")) {
                        Toast.makeText(this, "Please enter Name", Toast.LENGTH_SHORT).show();
                    } else {
                        // Stores the name and mobile in the "kycdetails" preferences. commit
                        // writes them synchronously before the request starts.
                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("kycdetails", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("regname",nameEditText.getText().toString());
                        editor.putString("regmob", mobileNoEditText.getText().toString());
                        editor.commit();
                        mobile_no =mobileNoEditText.getText().toString();
                        counter=1;
                        // getEmailId and the device id from GetImeiClass go into the request body
                        // alongside the typed values.
                        getOtp(mobileNoEditText.getText().toString(),nameEditText.getText().toString(),getEmailId(), getImeiClass.deviceId);
                    }
                }else {
                    Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                }
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        }
        else if(view.getId()==R.id.verifyOTP){
            if(checkWifi_mobileConnectClass.checkConnectivity()){

                // An empty OTP is rejected locally. Otherwise the code is sent together with the
                // current mobile and name fields.
                if (verifyOTPEditText.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter otp", Toast.LENGTH_SHORT).show();
                }else {
                    verifyOtp(verifyOTPEditText.getText().toString(),mobileNoEditText.getText().toString(),nameEditText.getText().toString(),getEmailId(), getImeiClass.deviceId);

                }
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        }else if (view.getId() == R.id.changelocalbodyButton) {
            showViewsForLocalBody();
            Flag = true;
        } else if (view.getId() == R.id.showButton) {
            if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select district", Toast.LENGTH_SHORT).show();
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select local body", Toast.LENGTH_SHORT).show();
            }else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select local body name", Toast.LENGTH_SHORT).show();
            } else {

                if (wardnumber_EditText.getText().toString().equals("")) {
                    Toast.makeText(this, "Please enter ward no.", Toast.LENGTH_SHORT).show();
                } else {

                    // Splits the row on hyphens and takes the second piece when a hyphen exists.
                    // For example, "12-Abc" gives "Abc" and "12-Ab-Cd" gives "Ab". Without a
                    // hyphen the value stays empty.
                    String vlocalBody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    String[] ss = vlocalBody.split("-");
                    String vlocalBodyId="";
                    if(vlocalBody.contains("-"))
                       vlocalBodyId = ss[1];

                    // Key "4", the type code, the local body id prefix (under "localBodyId"), the
                    // district code and the ward text go to the next screen, and the name piece
                    // goes under "LocaBodyName".
                    startActivity(new Intent(this, ShowNominationCandidates.class).putExtra("key", "4").
                            putExtra("localBodyType", localBodyType).
                            putExtra("localBodyId", getElectionId()).
                            putExtra("distId", getDistrictid()).
                            putExtra("wardNo", wardnumber_EditText.getText().toString()).
                            putExtra("LocaBodyName",vlocalBodyId));
                  }
            }
        }
    }

    // Receives the result codes of DownloadCandidateInfo
    Handler handler = new Handler() {
        // Each code is tested on its own. 500 and 200 show failure dialogs, 100 opens the
        // candidate screen, 0, 1 and 3 report OTP send and verify results, and 2 and 4 confirm
        // verification. Any exception is only printed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int value = msg.what;
            try {
                if (value == 500) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                    alert.setTitle("Failed..");
                    alert.setMessage("Error occurred please try again....");
                    alert.setCancelable(false);
                    alert.setIcon(R.drawable.ic_alert);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.create();
                    alert.show();
                }
                // Code 200 means the final list has not been published, so there is nothing to
                // show.
                if (value == 200) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                    alert.setTitle("Failed..");
                    alert.setMessage("Final list is not published...");
                    alert.setCancelable(false);
                    alert.setIcon(R.drawable.ic_alert);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.create();
                    alert.show();
                }
                // Takes the text after the first hyphen of the local body row as the name. A row
                // without a hyphen throws, and the outer catch swallows it, so no screen opens.
                if (value == 100) {
                    String localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    String[] ss = localbody.split("-");
                    String lbName = ss[1];
                    startActivity(new Intent(ContestingCandidates.this, ShowNominationCandidates.class).
                            putExtra("localBodyType", localBodyType).
                            putExtra("localBodyId", getElectionId()).
                            putExtra("distId", getDistrictid()).
                            putExtra("wardNo", wardnumber_EditText.getText().toString()).
                            putExtra("LocaBodyName",lbName).
                            putExtra("key", "4"));
                }
                if (value == 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                    alert.setTitle("Failed..");
                    alert.setMessage("OTP Not sent on Mobile please try again....");
                    alert.setCancelable(false);
                    alert.setIcon(R.drawable.ic_alert);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.create();
                    alert.show();
                }
                if (value == 1) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                    alert.setTitle("Success..");
                    alert.setMessage("OTP sent successfully...");
                    alert.setCancelable(false);
                    alert.setIcon(R.drawable.ic_success);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.create();
                    alert.show();
                }
                // Codes 2 and 4 behave the same way: pressing OK hides the name, mobile and OTP
                // rows and shows the spinner section and search button.
                if (value == 2) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                    alert.setTitle("Success..");
                    alert.setMessage("OTP Verified");
                    alert.setCancelable(false);
                    alert.setIcon(R.drawable.ic_success);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();
                                name_LinearLayout.setVisibility(View.GONE);
                                mobile_LinearLayout.setVisibility(View.GONE);
                                getOTP_LinearLayout.setVisibility(View.GONE);
                                verifyOTP_LinearLayout.setVisibility(View.GONE);
                                spinnerLinearLayout.setVisibility(View.VISIBLE);
                                searchButton.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.create();
                    alert.show();
                }
                if (value == 4) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                    alert.setTitle("Success..");
                    alert.setMessage("OTP Verified");
                    alert.setCancelable(false);
                    alert.setIcon(R.drawable.ic_success);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();
                                name_LinearLayout.setVisibility(View.GONE);
                                mobile_LinearLayout.setVisibility(View.GONE);
                                getOTP_LinearLayout.setVisibility(View.GONE);
                                verifyOTP_LinearLayout.setVisibility(View.GONE);
                                spinnerLinearLayout.setVisibility(View.VISIBLE);
                                searchButton.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.create();
                    alert.show();
                }
                if (value == 3) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                    alert.setTitle("Failed..");
                    alert.setMessage("OTP Not Verified,Please Insert Correct OTP");
                    alert.setCancelable(false);
                    alert.setIcon(R.drawable.ic_alert);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alert.create();
                    alert.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Shows a non-cancellable progress dialog and posts a one-element JSON array holding the OTP
     * and mobile number. The callback then either stores the user or reports failure, and each
     * branch dismisses the dialog itself.
     */
    private void verifyOtp(final String otp, final String mobile, final String name, final String emailId, final String deviceId) {
        final ProgressDialog progressDailog=new ProgressDialog(ContestingCandidates.this);
        progressDailog.setTitle("Please wait ");
        progressDailog.setMessage("Wait For OTP");
        progressDailog.setCancelable(false);
        progressDailog.show();
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("mobileNo",mobile);
        jsonArray.add(jsonObject);
        // Ion sends the array as the request body and delivers the response text as a String to
        // the callback.
        Ion.with(ContestingCandidates.this)
                .load("https://api.kyc-service.example/api/kycVerification")
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A null result means the request failed. The exception argument is not
                        // inspected; only a toast is shown.
                        if (result!=null){
                            try {
                                JSONObject object=new JSONObject(result);
                                int status=object.getInt("StatusCode");
                                String message=object.getString("message");

                                // Only StatusCode 204 counts as verified. Any other code,
                                // including 200, shows the wrong-OTP dialog.
                                if(status==204){
                                    progressDailog.dismiss();
                                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                                    alert.setTitle("Success..");
                                    alert.setMessage("OTP Verified");
                                    alert.setCancelable(false);
                                    alert.setIcon(R.drawable.ic_success);
                                    alert.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            try {
                                                dialog.cancel();
                                                // Pressing OK records the verified user locally with
                                                // server id "1", using the values that were captured
                                                // when verifyOtp was called, not the current field
                                                // text.
                                                ComplaintOTPBeen complaintOTPBeen = new ComplaintOTPBeen();
                                                complaintOTPBeen.setUSERMOBILE(mobile);
                                                complaintOTPBeen.setNAME(name);
                                                complaintOTPBeen.setEMAIL(emailId);
                                                complaintOTPBeen.setIMEI(deviceId);
                                                complaintOTPBeen.setSERVERID("1");

                                                adapter.insertComplaintOTP2(complaintOTPBeen,"1" );

                                                // Switches from the OTP form to the search form, the
                                                // same swap the handler does for codes 2 and 4.
                                                name_LinearLayout.setVisibility(View.GONE);
                                                mobile_LinearLayout.setVisibility(View.GONE);
                                                getOTP_LinearLayout.setVisibility(View.GONE);
                                                verifyOTP_LinearLayout.setVisibility(View.GONE);
                                                spinnerLinearLayout.setVisibility(View.VISIBLE);
                                                searchButton.setVisibility(View.VISIBLE);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    alert.create();
                                    alert.show();
                                }else {
                                    progressDailog.dismiss();
                                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                                    alert.setTitle("Failed..");
                                    alert.setMessage("OTP Not Verified,Please Insert Correct OTP");
                                    alert.setCancelable(false);
                                    alert.setIcon(R.drawable.ic_alert);
                                    alert.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            try {
                                                dialog.cancel();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    alert.create();
                                    alert.show();
                                }

                            } catch (JSONException e1) {
                                // A response that is not JSON, or lacks StatusCode or message,
                                // only dismisses the dialog and shows the user nothing.
                                e1.printStackTrace();
                                progressDailog.dismiss();
                            }
                        }else {
                            progressDailog.dismiss();
                            Toast.makeText(ContestingCandidates.this, "Something wents wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * Posts the user's id "0", name, mobile, status "0", email and device id as a one-element JSON
     * array to request an OTP. The progress dialog is dismissed as soon as any response or failure
     * arrives.
     */
    private void getOtp(final String mobile, final String name, final String emailId, final String deviceId) {
        final ProgressDialog progressDailog=new ProgressDialog(ContestingCandidates.this);
        progressDailog.setCancelable(false);
        progressDailog.setTitle("Please Wait");
        progressDailog.setMessage("Wait For OTP");
        progressDailog.show();
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", "0");
        jsonObject.addProperty("userName", name);
        jsonObject.addProperty("mobileNo",mobile);
        jsonObject.addProperty("status", "0");
        jsonObject.addProperty("email", emailId);
        jsonObject.addProperty("imeiNo", deviceId);
        jsonArray.add(jsonObject);
        Log.d("dgbshas",""+jsonArray);
        Ion.with(this)
                .load("https://api.kyc-service.example/api/insertkyc")
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        progressDailog.dismiss();
                        if (result!=null){
                            try {
                                JSONObject object=new JSONObject(result);
                                int status=object.getInt("StatusCode");
                                String message=object.getString("message");
                                // 200 and 204 both mean the OTP was sent. The "response" array
                                // must exist, or getJSONArray throws into the catch below.
                                if(status==200||status==204){
                                    JSONArray array=object.getJSONArray("response");
                                    // One toast per element of "response", so an empty array shows
                                    // nothing and three elements show three toasts.
                                    for (int j=0;j<array.length();j++){
                                        Toast.makeText(ContestingCandidates.this, "OTP Send.", Toast.LENGTH_SHORT).show();
                                    }

                                }else if (status==202){
                                    // Status 202 means this number was already verified. OK stores
                                    // the user and swaps to the search form, just as a successful
                                    // verify does, so no OTP entry is needed.
                                    AlertDialog.Builder alert = new AlertDialog.Builder(ContestingCandidates.this);
                                    alert.setTitle("Success..");
                                    alert.setMessage("OTP Already Verified");
                                    alert.setCancelable(false);
                                    alert.setIcon(R.drawable.ic_success);
                                    alert.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            try {
                                                dialog.cancel();

                                                ComplaintOTPBeen complaintOTPBeen = new ComplaintOTPBeen();
                                                complaintOTPBeen.setUSERMOBILE(mobile);
                                                complaintOTPBeen.setNAME(name);
                                                complaintOTPBeen.setEMAIL(emailId);
                                                complaintOTPBeen.setIMEI(deviceId);
                                                complaintOTPBeen.setSERVERID("1");

                                                adapter.insertComplaintOTP2(complaintOTPBeen, "1");

                                                name_LinearLayout.setVisibility(View.GONE);
                                                mobile_LinearLayout.setVisibility(View.GONE);
                                                getOTP_LinearLayout.setVisibility(View.GONE);
                                                verifyOTP_LinearLayout.setVisibility(View.GONE);
                                                spinnerLinearLayout.setVisibility(View.VISIBLE);
                                                searchButton.setVisibility(View.VISIBLE);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    alert.create();
                                    alert.show();
                                }
                                else {
                                    // Any other status shows the server's message text.
                                    Toast.makeText(ContestingCandidates.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                // Parse failures are only printed, and the dialog is already
                                // dismissed by this point.
                                e1.printStackTrace();
                            }
                        }else {
                            Toast.makeText(ContestingCandidates.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    /**
     * Central selection handler. Each branch either updates the visible rows and type code or
     * starts the next download in the chain, depending on which inputs are already chosen.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.selectLocalBody_Spinner) {
            // The placeholder row skips the name spinner setup but still runs the type code logic
            // below.
            if (position != 0)
                setLocalBodyNameSpinner(position);
            // Sets localBodyType with the same position-to-code mapping as lb_type. The division
            // row shows only for Nagar Panchayat and Zilla Parishad, and the college row only for
            // Zilla Parishad.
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
            // Re-enables the ward box for these four types, because a division or college
            // selection may have disabled it earlier.
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1||
                    selectlocalBody_Spinner.getSelectedItemPosition() == 2||
                    selectlocalBody_Spinner.getSelectedItemPosition() == 3||
                    selectlocalBody_Spinner.getSelectedItemPosition() == 6) {
                wardnumber_EditText.setEnabled(true);
            }

        } else if (parent.getId() == R.id.selectDistrict_Spinner) {
            // A district change refreshes the name spinner state. A real district then loads its
            // talukas and, if a program is already chosen, downloads the local body names.
            setAssemblyList();
            if(position>0) {
                showBlockData(selectdistrict_Spinner.getSelectedItem().toString());
                if(selectElectionProgram_Spinner.getSelectedItemPosition()>0){
                    downloadLocalBodyData();
                }
            }


        } else if (parent.getId() == R.id.selectElectionProgram_Spinner) {
            // The program and taluka branches download local body names only once both district
            // and program are chosen, so downloadLocalBodyData never sees program row 0 from these
            // paths.
            if(position>0){
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                    downloadLocalBodyData();
                }
            }

        } else if (parent.getId() == R.id.selectTaluka_Spinner) {
            if(selectdistrict_Spinner.getSelectedItemPosition()>0&&selectElectionProgram_Spinner.getSelectedItemPosition()>0) {
                downloadLocalBodyData();
            }
        } else if (parent.getId() == R.id.selectLocalBody_Name_Spinner) {
            try {
                // Loads electoral divisions keyed by the selected row's id prefix. On any failure
                // the division and college rows are hidden and the ward box is cleared.
                ArrayList<String> areaData = masterAdepter.listOfZpElectrolDivName(getElectionId());
                ArrayAdapter<String> electroalDiv = new ArrayAdapter<String>(this, R.layout.spinner_item, areaData);
                electroalDiv.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(electroalDiv);

            } catch (Exception e) {
                e.printStackTrace();
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setText("");
            }
        } else if (parent.getId() == R.id.electroalDivName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // Division rows are "id#name". For example, "7#North" sets divId to "7". A row
                    // without "#" throws at farea1[1] and is only printed.
                    String farea1[] = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                    String area_id = farea1[0];
                    String area_name = farea1[1];
                    divId = area_id;
                    // For Municipal Corporation the division id becomes the ward number, and the
                    // ward box is locked to it.
                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                        wardnumber_EditText.setText(area_id);
                        wardnumber_EditText.setEnabled(false);
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                        // For Municipal Council the two row parts are used to look up an ED id,
                        // which then drives the electoral college list.
                        String farea[] = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                        String district_id = farea[0];
                        String edname = farea[1];

                        String EdId = masterAdepter.getEdId(district_id, edname);
                        ArrayList<String> electoralCollege = masterAdepter.listOfPsElectrolCollegeName(EdId);
                        ArrayAdapter<String> electroalColleg = new ArrayAdapter<String>(this, R.layout.spinner_item, electoralCollege);
                        electroalColleg.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(electroalColleg);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (parent.getId() == R.id.electoralCollegeName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // College rows are "id#name". The id becomes both the locked ward text and
                    // eCollId, which the search click then sends.
                    String farea2[] = electoralCollegeName_Spinner.getSelectedItem().toString().split("#");
                    String EcollName = farea2[0];
                    String collName = farea2[1];
                    wardnumber_EditText.setText(EcollName);
                    wardnumber_EditText.setEnabled(false);
                    eCollId = EcollName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Re-applies the name spinner setup for the current type position after a district change.
     */
    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
    }
    /**
     * Maps the type position to a code for listOfElectionName: 1→5, 2→3, 3→2, 4→10, 5→2. Position
     * 0, 6 and any other value pass an empty district and "0". These codes differ from the lb_type
     * codes, so the two sets are not interchangeable.
     */
    public void setLocalBodyNameSpinner(int localbodyPostion) {
        switch (localbodyPostion) {
            case 0:
                listOfElectionName("",String.valueOf(0));
                break;
            case 1:
                listOfElectionName(getDistrictid(),String.valueOf(5));
                break;
            case 2:
                listOfElectionName(getDistrictid(),String.valueOf(3));
                break;
            case 3:
                listOfElectionName(getDistrictid(),String.valueOf(2));
                break;
            case 4:
                listOfElectionName(getDistrictid(),String.valueOf(10));
                break;
            case 5:
                listOfElectionName(getDistrictid(),String.valueOf(2));
                break;
            default:
                listOfElectionName("",String.valueOf(0));
                break;

        }
    }
    private void listOfElectionName(final String districtId, final String localbodyid) {
    }
    /**
     * Looks up the district code by the selected row's display text. An SQLException gives "0".
     * With nothing selected, String.valueOf turns the null item into "null" before the lookup.
     */
    private String getDistrictid() {
        int mainPosition = selectdistrict_Spinner.getSelectedItemPosition();
        String districtName = String.valueOf(selectdistrict_Spinner.getSelectedItem());
        try {
            return adapter.getDistrictCode(districtName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";
    }
    /**
     * Returns the text before the first hyphen of the selected local body name row, which for rows
     * from downloadLocalBodyDetailsComplete is the local body id. For example, "345-Abc" gives
     * "345". The placeholder row has no hyphen and is returned whole, and a spinner with no
     * selection throws NullPointerException here.
     */
    private String getElectionId() {
        String val="0";
        String localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String[] ss = localbody.split("-");
         val = ss[0];
        return val;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_nomination,menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * "Show data" opens ShowNominationCandidates with only key "4". "Clear data" asks for
     * confirmation before emptying the nomination candidate table.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.action_ShowData){
            startActivity(new Intent(this, ShowNominationCandidates.class)
                    .putExtra("key","4"));
        }else if (item.getItemId()==R.id.action_ClearData){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Alert");
            builder.setIcon(R.drawable.ic_alert);
            builder.setMessage("Are you sure you want to clear data");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    dialogInterface.dismiss();

                    // Runs only on "Yes". "No" just dismisses the dialog.
                    adapter.deleteTable(DBAdapter.TABLE_NAME_NOMINATION_CANDIDATES);
                    Toast.makeText(ContestingCandidates.this, "Data cleared successfully", Toast.LENGTH_SHORT).show();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Puts the last four characters of the message into the OTP box. A message shorter than four
     * characters, or a null one, throws, and the exception is caught and printed, leaving the box
     * unchanged.
     */
    public void receivedSms(String message) {
        try {
            System.out.println(message);
            verifyOTPEditText.setText(message.substring(message.length()-4));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to reset; the previous field values stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * Lists the stored local body ids, downloading them when none are stored
     */
    public void downloadLocalBodyIds() {

        /*select local body type */
        int spinnerPos = selectlocalBody_Spinner.getSelectedItemPosition();
        // Computes lb_type with the same mapping as downloadElectionProgram. It uses stored
        // election names when the database has any for this district and type, and otherwise
        // downloads the local body ids first.
        String dist_id = getDistrictid();
        int lb_type = 0;
        if (spinnerPos > 0) {
            if (spinnerPos == 1)
                lb_type = 5;
            else if (spinnerPos == 2)
                lb_type = 4;
            else if (spinnerPos == 3)
                lb_type = 2;
            else if (spinnerPos == 4)
                lb_type = 3;
            else if (spinnerPos == 5)
                lb_type = 6;
            else if (spinnerPos == 6)
                lb_type = 1;
        }

        ArrayList<String> electionlist = new ArrayList<>();
        electionlist.clear();
        // A fresh ElecionMasterAdepter replaces the field before the stored list is queried.
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        if(masterAdepter.listOfElectionNames(dist_id,String.valueOf(lb_type)).size() > 0){
            listOfElectionName(dist_id,String.valueOf(lb_type));
        }else {
            DownloadNewLocalBodyIds lb_ids = new DownloadNewLocalBodyIds(this, this);
            lb_ids.downloadData(dist_id, lb_type,"");
        }
    }
    /**
     * Called after the id download finishes. It reuses the district and type it was given instead
     * of re-reading the spinners.
     */
    @Override
    public void downloadLocalBodyIdComplete(String dist_id, int lb_type) {
        listOfElectionName(dist_id,String.valueOf(lb_type));
        Toast.makeText(this, ""+getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyIdNoData() {
        // Removing the adapter leaves getSelectedItem null, which the search and show validation
        // treats as no local body name selected.
        selectLocalBody_Name_Spinner.setAdapter(null);
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyIdFailed() {
        selectLocalBody_Name_Spinner.setAdapter(null);
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }
    /**
     * Clears the old list, then points the field at the received one and rebuilds the program
     * spinner, so spinner rows and al_elections stay aligned.
     */
    @Override
    public void downloadElectionDetailsComplete(ArrayList<ElectionProgramBeans> al_elections_programs) {
        al_elections.clear();
        al_elections = al_elections_programs;
        Toast.makeText(this, ""+getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        setElectionSpinner();
    }

    @Override
    public void downloadElectionDetailsNoData() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadElectionDetailsFailed() {
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetTokenSucess(String token) {
        // Stores the received token through DBAdapter; the failure callback does nothing.
        adapter.insertToken(token);
    }

    @Override
    public void onGetTokenFailed() {

    }

    /**
     * Builds a placeholder followed by "lbid-lbname" rows. getElectionId and the show and handler
     * branches later split these rows on hyphens to get the id and name back.
     */
    @Override
    public void downloadLocalBodyDetailsComplete(ArrayList<LocalBodyBeans> al_local_bodys) {

        List<String> namesList = new ArrayList<>();
        try {
            namesList.clear();
            namesList.add("Select Local Body Name");
            for (int i = 0; i < al_local_bodys.size(); i++) {
                namesList.add(al_local_bodys.get(i).getLbid() + "-" + al_local_bodys.get(i).getLbname());
            }

            ArrayAdapter<String> localBodyNames = new ArrayAdapter<String>(this, R.layout.spinner_item, namesList);
            selectLocalBody_Name_Spinner.setAdapter(localBodyNames);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void downloadLocalBodyDetailsNoData() {
        // Leaves only the placeholder row, so the validation for position 0 blocks search and show
        // until another download succeeds.
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();

        List<String> namesList = new ArrayList<>();
        try {
            namesList.clear();
            namesList.add("Select Local Body Name");
            ArrayAdapter<String> localBodyNames = new ArrayAdapter<String>(this, R.layout.spinner_item, namesList);
            selectLocalBody_Name_Spinner.setAdapter(localBodyNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadLocalBodyDetailsFailed() {
        // Only a toast; the name spinner keeps the rows from the last successful download.
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }
}

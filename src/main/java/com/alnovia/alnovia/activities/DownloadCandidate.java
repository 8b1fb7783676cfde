/*
 * Lets a user choose an election program, district, local body type, local body and ward, then
 * downloads that ward's candidate records from a web service, stores them through DBAdapter and
 * opens CandidateReport with the same keys. The kind of login (profile login, leader, government
 * user by designation, or complaint-OTP voter) decides in onCreate which pickers are shown.
 * Through setflag, isVoterLogin and DCLFlag it also decides where onClick takes its keys from.
 * Picker choices are saved by saveSharedValues in SharedClass preferences and restored whenever a
 * spinner is refilled. Local body names come from the database; when none are stored,
 * downloadLocalBodyTask fetches them and posts message 21 to the handler so the name picker is
 * refilled.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GeneralData;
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
 * One instance is both the click listener for the buttons and the selection listener for the
 * spinners. onClick and onItemSelected tell the sources apart by view id, so a new control needs a
 * registration in getAllView or setVisibleView and a branch in the matching dispatcher.
 */
public class DownloadCandidate extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner, reporttype_Spinner, selectward_Spinner;
    private int dist;
    int localbodyid;
    /**
     * Parallel lists for the district picker: position i shows showDistrictList.get(i) and stands
     * for showDistrictIdList.get(i). Position 0 is the "Select District" prompt, paired with id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * Flag is true while the local body pickers are hidden and flips on each press of the change
     * button. flag turns true on the first press and stays true, which makes validate require
     * every picker again. DCLFlag marks that keys come from the pickers; it is set for the listed
     * designations in onCreate and whenever a district or local body type is chosen.
     */
    boolean Flag = false, flag = false, DCLFlag = false;
    Button changelocalbodyButton, submitButton, showButton, setlocalbodyButton;
    LinearLayout district_LinearLayout, localBody_LinearLayout, reporttype_LinearLayout, changelocalbody_LinearLayout,
            warno_LinearLayout, submitbutton_LinearLayout, ward_Spinner_LinearLayout;
    private String localBodyType;
    /**
     * ilocalbodyid starts as an empty string because validate calls equals on it before any login
     * branch may have set it; idistrict and ilocalbodytype start null and are filled per login
     * kind.
     */
    String idistrict, ilocalbodytype, ilocalbodyid = "";
    /**
     * wardno is the ward sent with a download and prefilled into the ward field. reporttype is a
     * spinner position as text on the voter path and the fixed "2" on the leader and officer
     * paths.
     */
    String wardno, reporttype;
    private String token;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Activity activity;
    Context context;
    DBAdapter adapter;
    SharedClass sharedClass;
    String roleId;
    /**
     * Receives the caller's "valueintent" extra; being static, the value is shared by every
     * instance of this activity and stays after the activity finishes.
     */
    public static String Intentbackvalue;
    ArrayList<DownloadCandidateBeens> downloadCandidateBeensArrayList;
    DownloadCandidateBeens downloadCandidateBeens;
    EditText wardnumber_EditText;
    /**
     * Set to "1" for government logins, switched to "2" for designations outside the listed ids,
     * and "3" for leader logins. onClick checks isVoterLogin first, then "3", then "2", then
     * DCLFlag, so a "1" user reaches the picker branch only through DCLFlag.
     */
    String setflag;
    /**
     * Set for complaint-OTP logins and for profile logins; it sends submit to the voter branch and
     * changes how the report-type picker fills the ward field.
     */
    boolean isVoterLogin = false;
    SearchableSpinner selectLocalBody_Name_Spinner;
    /**
     * Items of the ward spinner used by designations "11" and "12": index 0 is the "Select Ward
     * No." prompt, followed by the ward numbers from the ward-assignment service.
     */
    ArrayList<String> arrayListWard;
    /**
     * Parallel to showprogramList: index 0 is the prompt with id 0. saveSharedValues stores the id
     * at the selected position as vEPID_, and restoring searches this list for it.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    private ArrayList<String> typeList;
    private ArrayList<ELECTIONPROGRAMIDS> electionprogramidsArrayList;
    private ElecionMasterAdepter masterAdepter;
    /**
     * Progress dialog of the current candidate download, shown by downloadCandidateList and
     * dismissed in each branch of its callback.
     */
    ProgressDialog progressDialog;
    private String uID;

    private GeneralData generalData = null;
    LinearLayout electroalDivName_LinearLayout, electoralCollegeName_LinearLayout, localBody_Name_LinearLayout_id,
            spinnerelectionProgram_LinearLayout;
    Spinner electroalDivName_Spinner, spinnerelectionProgram, electoralCollegeName_Spinner;
    ElecionMasterAdepter elecionMasterAdepter;
    /**
     * Election program id of the download; downloadCandidateList leaves epId out of the request
     * body when this is the empty string.
     */
    String epId = "";
    /**
     * Saved local body string in "id-name" form, as stored under "localbody" by saveSharedValues,
     * and split on "-" before use.
     */
    private String lcalbodynameDigitNofromSharepreferance;
    String newName;
    /**
     * Name half of the "id-name" local body string, passed to downloadCandidateList and from there
     * to CandidateReport as localBodyName.
     */
    String localbodyName;

    /**
     * Builds the screen in a fixed order: views are bound, election programs loaded, the login
     * kind resolved into setflag, DCLFlag and isVoterLogin, saved picker values restored, and then
     * row visibility set per login kind. Later blocks can hide rows an earlier block showed, so
     * reordering them changes what each kind of user sees.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The custom title layout replaces the default action bar title; the colour drawable below
        // then sets the bar's background.
        setContentView(R.layout.activity_download_candidate);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        final ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        actionBar.setBackgroundDrawable(colorDrawable);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        activity = this;
        context = this;
        // Singleton database helper; getDistrictid fetches the same instance again before each
        // lookup.
        adapter = DBAdapter.getInstance(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        sharedClass = new SharedClass(context);
        arrayListWard = new ArrayList<>();

        downloadCandidateBeensArrayList = new ArrayList<>();
        // getAllView assigns every view field, so it has to run after setContentView and before
        // any spinner or button is touched below.
        getAllView();

        // When no election program rows are stored, they are fetched for state id "27" and stored
        // by RequestClass once the answer arrives; otherwise the spinner is filled from the
        // database at once.
        if (!adapter.isElectionProgramrecordavailable())
            getLocalElectionProgram("27");
        else
            setElectionProgramSpinner();

        // Government users whose designation is one of the listed ids get the full picker path:
        // setflag "1", picker rows shown and DCLFlag set, which the next block uses to call
        // setVisibleView.
        if (adapter.isGovrenmentUserLogin()) {
            String roleid = adapter.getUserDesignation();
            if (roleid.equals("1") || roleid.equals("2") || roleid.equals("3") || roleid.equals("4") || roleid.equals("5") || roleid.equals("6") || roleid.equals("11")) {
                setflag = "1";
                showViewsForLocalBody();
                DCLFlag = true;
            }
        }

        // Leader and government logins take the election program id, uid and token from the stored
        // candidate data; token and uID are later sent with every candidate download. Without
        // either login, a stored complaint-OTP record marks a voter, who also gets the pickers.
        if (adapter.isGovrenmentUserLogin() || adapter.isLeaderLogin()) {
            AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
            appRegistrationBeens = adapter.getCandidateData();
            epId = appRegistrationBeens.getElectionProgramid();
            uID = appRegistrationBeens.getUid();
            token = appRegistrationBeens.getToken();

            // DCLFlag is only true here for the listed government designations, so leaders keep
            // the pickers hidden.
            if (DCLFlag)
                setVisibleView();
        } else if (adapter.getComplaintOTPBeen2() != null) {
            isVoterLogin = true;
            setVisibleView();
        }
        // Restores the local body type picker from vLocalBodyType_, which holds a spinner
        // position, not an id. A missing or empty value makes parseInt throw, and the catch leaves
        // the picker on its prompt.
        try {
            int borDistrictId = Integer.parseInt(sharedClass.loadSharedPrefrences("vLocalBodyType_"));
            selectlocalBody_Spinner.setSelection(borDistrictId);
        } catch (Exception w) {
            w.printStackTrace();
        }

        // Fills the district picker from the district table and selects the saved vDistId_.
        showDistrictData();
        Intent intent = getIntent();
        if (intent != null) {
            try {
                Intentbackvalue = intent.getStringExtra("valueintent");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The local body buttons carry no text until a branch gives them a name, so empty ones
        // start hidden; setVisibleView may already have put text on the change button.
        if (setlocalbodyButton.getText().toString().equals("")) {
            setlocalbodyButton.setVisibility(View.GONE);
        }
        if (changelocalbodyButton.getText().toString().equals("")) {
            changelocalbodyButton.setVisibility(View.GONE);
        }
        // Profile login: the pickers and the electoral division and college rows are hidden, and
        // district, local body type, local body id and ward come from the stored profile instead.
        // setlocalbodyButton is shown for this login.
        if (adapter.isLogin()) {
            try {
                isVoterLogin = true;
                changelocalbodyButton.setVisibility(View.GONE);
                hideViewsForLocalBody();
                electroalDivName_Spinner.setVisibility(View.GONE);
                electoralCollegeName_Spinner.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                setlocalbodyButton.setVisibility(View.VISIBLE);

                // An exception here, such as a non-numeric local body type or one past the end of
                // the string array, is caught after the fields read before it were already set.
                UserProfileBeens userProfileBeens = adapter.getProfile();
                idistrict = userProfileBeens.getDistrict();
                ilocalbodytype = userProfileBeens.getLocalBodyType();
                ilocalbodyid = userProfileBeens.getLocalBodyId();
                wardno = userProfileBeens.getFIELD_1();
                // The report-type row is shown only when the profile's local body id is "2".
                visiblespinner(ilocalbodyid);
                String[] reportarray = getResources().getStringArray(R.array.arrayselectlocalbody);
                int a = Integer.valueOf(ilocalbodytype);

                String localBodyTypeName = reportarray[a];
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The report-type list follows the profile's local body id: "2" gives the prompt plus
            // "President List" and "Member List"; any other id gives "Member List" alone with the
            // spinner disabled. A null id leaves the spinner without a new adapter.
            ArrayList<String> list = new ArrayList<String>();
            if (ilocalbodyid != null) {
                if (ilocalbodyid.equals("2")) {
                    list.add("Select Report Type");
                    list.add("President List");
                    list.add("Member List");
                } else {
                    list.add("Member List");
                    reporttype_Spinner.setEnabled(false);
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(DownloadCandidate.this, R.layout.spinner_item, list);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                reporttype_Spinner.setAdapter(arrayAdapter);
                hideViewsForLocalBody();
                changelocalbodyButton.setVisibility(View.GONE);
            }
        } else if (adapter.isLeaderLogin()) {
            setflag = "3";
            setlocalbodyButton.setVisibility(View.VISIBLE);
            changelocalbodyButton.setVisibility(View.GONE);
            hideViewsForLocalBody();
            AppRegistrationBeens appRegiRoleData = new AppRegistrationBeens();
            appRegiRoleData = adapter.getCandidateData();
            ilocalbodyid = appRegiRoleData.getCLOCALBODYID();
            // parseInt needs CDISTRICT to be a decimal integer string.
            dist = Integer.parseInt(appRegiRoleData.getCDISTRICT());
            localBodyType = appRegiRoleData.getCLOCALBODYTYPE();
            token = appRegiRoleData.getToken();
            setlocalbodyButton.setText(appRegiRoleData.getCLOCALBODYNAME());

            ArrayList<String> list = new ArrayList<String>();
            if (ilocalbodyid != null) {
                if (ilocalbodyid.equals("2")) {
                    list.add("Select Report Type");
                    list.add("President List");
                    list.add("Member List");
                } else {
                    list.add("Member List");
                    reporttype_Spinner.setEnabled(false);
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(DownloadCandidate.this, R.layout.spinner_item, list);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                reporttype_Spinner.setAdapter(arrayAdapter);
                hideViewsForLocalBody();
                changelocalbodyButton.setVisibility(View.GONE);
            }
        } else if (adapter.isGovrenmentUserLogin()) {
            setflag = "1";
            String desiation = adapter.getUserDesignation();
            if (!desiation.equals("1") && !desiation.equals("2") && !desiation.equals("3") && !desiation.equals("4")
                    && !desiation.equals("5") && !desiation.equals("11")) {// other than ro
                hideViewsForLocalBody();
                setflag = "2";
                setlocalbodyButton.setVisibility(View.VISIBLE);

                changelocalbodyButton.setVisibility(View.GONE);
            }

            AppRegistrationBeens appRegiRoleData = new AppRegistrationBeens();
            appRegiRoleData = adapter.getAppRegiRoleData();
            appRegiRoleData.getOFFICERDISTRICTID();
            appRegiRoleData.getCLOCALBODYNAME();
            appRegiRoleData.getEMERGENCYNUMBER5();
            appRegiRoleData.getLocalBodyId();
            setlocalbodyButton.setText(appRegiRoleData.getLOCALBODYNAME());

            // Designations "11" and "12" take the ward from a spinner filled by downloadWardno,
            // which is only called when a connection is present; other designations type the ward
            // into the text field.
            if (adapter.getdesignatiion().equals("11") || adapter.getdesignatiion().equals("12")) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    downloadWardno();
                }
                warno_LinearLayout.setVisibility(View.GONE);
                ward_Spinner_LinearLayout.setVisibility(View.VISIBLE);
                warno_LinearLayout.setVisibility(View.GONE);
            } else {
                warno_LinearLayout.setVisibility(View.VISIBLE);
                ward_Spinner_LinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the wards assigned to the logged-in mobile number and appends them to arrayListWard
     * behind the prompt. The Ion request runs asynchronously, so the method returns before any
     * ward arrives; the adapter attached at the end reads the same list the callback later appends
     * to.
     */
    private void downloadWardno() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.show();

        String url = "https://api.election-portal.example/ElectionApi/downloadAssignedWordForRO?mobNo=" + adapter.getUserNumber();
        // The list is cleared and given its prompt before the request starts, so a second call
        // does not keep wards from an earlier answer.
        arrayListWard.clear();

        arrayListWard.add("Select Ward No.");
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {

                    @Override
                    public void onCompleted(Exception e, String result) {
                        progressDialog.dismiss();
                        // A null result, meaning the request itself failed, only dismisses the
                        // progress dialog; no message is shown.
                        if (result != null) {
                            try {
                                JSONObject responseObject = new JSONObject(result);
                                String statusCode = responseObject.getString("StatusCode");
                                // StatusCode is compared as text; with Android's org.json a
                                // numeric 200 also reads as "200" through getString. Any other
                                // code means no ward is assigned and raises the alert below.
                                if (statusCode.equals("200")) {
                                    JSONArray jsonArray = responseObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        arrayListWard.add(jsonObject.getString("wardNo"));
                                    }

                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(DownloadCandidate.this);
                                    builder.setTitle(getString(R.string.alert));
                                    builder.setMessage(getString(R.string.ward_no_not_assign));
                                    builder.setCancelable(true);
                                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    // Cancel closes the alert and finishes this activity; OK only
                                    // closes the alert and leaves the ward spinner with just its
                                    // prompt.
                                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });

        // ArrayAdapter keeps a reference to arrayListWard, so wards appended in the callback
        // become part of this adapter's data.
        selectward_Spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item, arrayListWard));
    }

    /**
     * Fills the election program picker from stored rows as "id-name" entries behind a prompt with
     * id 0, then selects the saved vEPID_. The scan keeps the last match: with ids [0, 5, 9] and
     * vEPID_ "9", position 2 is selected. An id not in the list leaves position 0, and an empty
     * value makes parseInt throw into the catch.
     */
    private void setElectionProgramSpinner() {
        showprogramIdList = new ArrayList<>();
        showprogramList = new ArrayList<>();
        showprogramList.add("Select Election Program");
        showprogramIdList.add(0);
        ArrayList<ELECTIONPROGRAMIDS> electionPrograms = adapter.getElectionProgramIds();
        for (int i = 0; i < electionPrograms.size(); i++) {
            showprogramIdList.add(electionPrograms.get(i).getServerid());
            showprogramList.add(electionPrograms.get(i).getServerid() + "-" + electionPrograms.get(i)
                    .getElectionProgramName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(DownloadCandidate.this, R.layout.spinner_item, showprogramList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerelectionProgram.setAdapter(arrayAdapter);

        try {
            int id = Integer.parseInt(sharedClass.loadSharedPrefrences("vEPID_"));
            int a = 0;
            for (int doId = 0; doId < showprogramIdList.size(); doId++) {
                if (id == showprogramIdList.get(doId)) {
                    a = doId;
                }
            }
            spinnerelectionProgram.setSelection(a);
        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    /**
     * Shows the picker rows and the change button. When an election program id has been saved, the
     * pickers are hidden again at once and Flag is set, so the first press of the change button
     * shows them; the button text then names the saved local body.
     */
    private void setVisibleView() {
        changelocalbodyButton.setOnClickListener(this);
        adapter.getProfile();
        changelocalbodyButton.setVisibility(View.VISIBLE);
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        selectlocalBody_Spinner.setVisibility(View.VISIBLE);
        selectLocalBody_Name_Spinner.setVisibility(View.VISIBLE);
        spinnerelectionProgram_LinearLayout.setVisibility(View.VISIBLE);
        changelocalbodyButton.setOnClickListener(this);
        if (!sharedClass.loadSharedPrefrences("vEPID_").equals("")) {
            changelocalbodyButton.setText(getString(R.string.change_localbody) + "  \n" + sharedClass.loadSharedPrefrences("localbody"));
            hideViewsForLocalBody();
            Flag = true;
        }
    }

    /**
     * Starts the election program download for the given state id. The lists are recreated here so
     * RequestClass, which appends the prompt and each program, starts from empty; the dialog is
     * not cancelable and stays until RequestClass dismisses it.
     */
    public void getLocalElectionProgram(String stateid) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();

        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        Ion.with(this).load("https://api.election-portal.example/ElectionApi/getelectionprogram?stateId=" + stateid)
                .asString().setCallback(new RequestClass(this, dialog));
    }

    /**
     * Shows the report-type row only for local body id "2"; a null argument throws, which the
     * caller in onCreate catches.
     */
    private void visiblespinner(String ilocalbodyid) {
        if (ilocalbodyid.equals("2")) {
            reporttype_LinearLayout.setVisibility(View.VISIBLE);
        } else {
            reporttype_LinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Views are matched by identity with findViewById, so a branch runs only for the exact view
     * that was clicked, and at most one branch matches.
     */
    public void onClick(View v) {
        if (v == findViewById(R.id.changelocalbodyButton)) {

            // Once the change button has been pressed, flag stays true for the rest of this
            // activity, and validate then asks for every picker again instead of only the ward.
            flag = true;

            // Flag toggles the picker rows: shown when they were hidden, hidden when they were
            // shown.
            if (Flag) {
                showViewsForLocalBody();
                Flag = false;
            } else {
                hideViewsForLocalBody();
                Flag = true;

            }
        }
        // Show button: opens the report from data already stored, without downloading. Selections
        // are validated and saved first so the keys read back from preferences below are the
        // current ones.
        if (v == findViewById(R.id.showButton)) {

            if (validate()) {
                saveSharedValues();

                String localbodyname, localId, id;
                localId = sharedClass.getSelectedDistrictSharedPreference();
                lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
                // The saved local body has the form "id-name": "123-Town" gives id "123" and name
                // "Town", while "12-Ab-Cd" gives name "Ab". A value without "-" leaves both empty,
                // and the query runs with an empty id.
                if (lcalbodynameDigitNofromSharepreferance.contains("-")) {
                    String[] numberName = lcalbodynameDigitNofromSharepreferance.split("-");
                    id = numberName[0];
                    localbodyname = numberName[1];
                } else {
                    localbodyname = "";
                    id = "";
                }
                this.ilocalbodytype = sharedClass.getSelectedLocalBodyTypeSharedPreference();
                epId = sharedClass.getSelectedEPIDTypeSharedPreference();
                wardno = sharedClass.getSelectedWordTypeSharedPreference();

                // The report opens only when stored candidates exist for this district, type,
                // local body id and ward; otherwise the user is told to download first. reporttype
                // goes out as whatever an earlier step left in it.
                List<DownloadCandidateBeens> validationData = adapter.getAllDownloadCandidate(localId, ilocalbodytype, String.valueOf(id), wardno);
                if (validationData.size() > 0) {

                    Intent intent = new Intent(activity, CandidateReport.class);
                    intent.putExtra("district", localId);
                    intent.putExtra("localbodytype", ilocalbodytype);
                    intent.putExtra("localbodyid", id);
                    intent.putExtra("reporttype", reporttype);
                    intent.putExtra("wardno", wardno);
                    intent.putExtra("epId", epId);
                    intent.putExtra("uid", uID);
                    intent.putExtra("localBodyName", localbodyname);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(this, getString(R.string.data_not_avail_download_first), Toast.LENGTH_LONG).show();
                }
            }
        }

        // Submit button: validates, saves the selections, then downloads with keys from one source
        // chosen by login kind. The whole block sits in one try, so a failure such as a local body
        // string without "-" ends the click after the stack trace, with no message.
        if (v == findViewById(R.id.submitButton)) {
            try {
                if (validate()) {
                    saveSharedValues();
                    // Voter path. The district and "id-name" local body come from preferences just
                    // written by saveSharedValues. The ward comes from the text field.
                    // The search log sends the local body type read below.
                    if (isVoterLogin) {
                        String localId, id;
                        // A profile login's pickers are hidden: its district, local body and type
                        // are the profile's (read in onCreate).
                        localId = adapter.isLogin() ? idistrict : sharedClass.getSelectedDistrictSharedPreference();
                        // The saved local body is read even on a profile login, though only the
                        // non-profile branch of the next line uses it.
                        lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();

                        // "45-City" gives id "45" and name "City". A profile login passes its own
                        // local body id with an empty name. A non-profile string without "-" has
                        // no index 1, so the next line throws into the outer catch and nothing is
                        // downloaded.
                        String[] numberName = adapter.isLogin() ? new String[]{ilocalbodyid, ""} : lcalbodynameDigitNofromSharepreferance.split("-");
                        id = numberName[0];
                        localbodyName = numberName[1];
                        ilocalbodytype = adapter.isLogin() ? adapter.getProfile().getLocalBodyType() : sharedClass.getSelectedLocalBodyTypeSharedPreference();

                        // Mobile number and uid come from the complaint-OTP record and stay empty
                        // strings when none is stored; both go into the search log.
                        ComplaintOTPBeen complaintOTPBeen = adapter.getComplaintOTPBeen2();
                        String mobNo = "";
                        String user_Id = "";
                        if (complaintOTPBeen != null) {
                            mobNo = complaintOTPBeen.getUSERMOBILE();
                            user_Id = complaintOTPBeen.getUID();
                        }

                        wardnumber_EditText.getText().toString();
                        // reporttype is the report spinner position as text: "2" for Member List
                        // in the three-entry list, "0" when Member List is the only entry.
                        reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
                        wardno = wardnumber_EditText.getText().toString().trim();
                        epId = sharedClass.getSelectedEPIDTypeSharedPreference();
                        // When getAllSearchLog reports an entry for this user, local body and
                        // page, the search log request is skipped and the download starts directly
                        // if a connection is present.
                        if (adapter.getAllSearchLog(user_Id, id, "downloadcandidate")) {
                            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                                downloadCandidateList(id, epId, wardno, localId, localbodyName);

                            } else
                                checkWifi_mobileConnectClass.noNetwork();
                        } else {
                            // One-element JSON array for the search log service describing this
                            // lookup, with the fixed page name "downloadcandidate" and
                            // localTableId 1.
                            JsonArray searchQueryArray = new JsonArray();
                            JsonObject object2 = new JsonObject();
                            object2.addProperty("uId", user_Id);
                            object2.addProperty("localBodyId", id);
                            object2.addProperty("localBodyType", ilocalbodytype);
                            object2.addProperty("wardNo", wardno);
                            object2.addProperty("distId", localId);
                            object2.addProperty("mobileNo", mobNo);
                            object2.addProperty("searchedPage", "downloadcandidate");
                            object2.addProperty("localTableId", 1);
                            searchQueryArray.add(object2);
                            System.out.println("https://api.election-portal.example/ElectionApi/addUserSearchLog");
                            System.out.println(searchQueryArray.toString());
                            // mobNo and user_Id are assigned twice, so they are not effectively
                            // final and cannot be captured by the anonymous callback; these copies
                            // can. id is assigned once and is captured as it is.
                            final String finalMob = mobNo;
                            final String finalUid = user_Id;
                            final String localId1 = localId;

                            // The download follows the search log call whatever its answer. Only a
                            // 200 status also records the log locally through insertSearchLog, so
                            // the next submit for the same user and local body skips the call.
                            Ion.with(this).load("https://api.election-portal.example/ElectionApi/addUserSearchLog").setJsonArrayBody(searchQueryArray).asString().setCallback(new FutureCallback<String>() {
                                @Override
                                public void onCompleted(Exception e, String endStatusCode) {
                                    // The connection is checked again when the answer arrives;
                                    // without one, neither the download nor the local log happens.
                                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                                        try {
                                            JSONObject responseObject = new JSONObject(endStatusCode);
                                            String statusCode1 = responseObject.getString("StatusCode");
                                            // Any parse failure, a null answer included, takes the
                                            // catch below and is handled like a non-200 status:
                                            // download first, then a failure toast.
                                            if (statusCode1.equals("200")) {
                                                adapter.insertSearchLog(finalUid, id, finalMob, "downloadcandidate", localId1);
                                                Toast.makeText(DownloadCandidate.this, R.string.success, Toast.LENGTH_SHORT).show();
                                                downloadCandidateList(id, epId, wardno, localId1, localbodyName);
                                            } else {
                                                downloadCandidateList(id, epId, wardno, localId1, localbodyName);
                                                Toast.makeText(DownloadCandidate.this, R.string.failed, Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e1) {
                                            downloadCandidateList(id, epId, wardno, localId1, localbodyName);
                                            Toast.makeText(DownloadCandidate.this, R.string.failed, Toast.LENGTH_SHORT).show();
                                            e1.printStackTrace();
                                        }
                                    } else {
                                        checkWifi_mobileConnectClass.noNetwork();
                                    }
                                }
                            });
                        }
                    } else if (setflag.equals("3")) {
                        // Leader path: keys come from the stored candidate data rather than the
                        // pickers, and the ward is the trimmed text field. The name is the text
                        // after the first "-" of CLOCALBODYNAME, so a name without "-" throws into
                        // the outer catch.
                        wardno = wardnumber_EditText.getText().toString().trim();
                        AppRegistrationBeens appRegiRoleData = adapter.getCandidateData();

                        idistrict = appRegiRoleData.getCDISTRICT();
                        localbodyName = appRegiRoleData.getCLOCALBODYNAME().split("-")[1];
                        ilocalbodytype = appRegiRoleData.getCLOCALBODYTYPE();
                        // The CLOCALBODYID value read on the next line replaces the local body id
                        // read here.
                        ilocalbodyid = appRegiRoleData.getLocalBodyId();
                        ilocalbodyid = appRegiRoleData.getCLOCALBODYID();
                        epId = appRegiRoleData.getElectionProgramid();
                        // The leader and officer paths fix reporttype at "2" instead of reading
                        // the report-type spinner.
                        reporttype = "2";

                        CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
                        if (checkWifi_mobileConnectClass.checkConnectivity()) {
                            downloadCandidateList(ilocalbodyid, epId, wardno, idistrict, localbodyName);
                        } else
                            checkWifi_mobileConnectClass.noNetwork();
                    } else if (setflag.equals("2")) {
                        // Officer path: local body type, id and election program come from the
                        // stored registration data, and the district from OFFICERDISTRICTID.
                        AppRegistrationBeens appRegiRoleData = adapter.getAppRegiRoleData();
                        // Designations "11" and "12" take the ward from the ward spinner and the
                        // name from the registered local body; other designations take the name
                        // from the saved picker value and the ward from the text field.
                        if (adapter.getdesignatiion().equals("11") || adapter.getdesignatiion().equals("12")) {
                            wardno = String.valueOf(selectward_Spinner.getSelectedItem());
                            localbodyName = appRegiRoleData.getLOCALBODYNAME().split("-")[1];
                        } else {
                            localbodyName = sharedClass.getSelectedLocalbodySharedPreference().split("-")[1];
                            wardno = wardnumber_EditText.getText().toString().trim();
                        }

                        String officerDistrictId = appRegiRoleData.getOFFICERDISTRICTID();
                        ilocalbodytype = appRegiRoleData.getCLOCALBODYTYPE();
                        ilocalbodyid = appRegiRoleData.getLocalBodyId();
                        reporttype = "2";
                        epId = appRegiRoleData.getElectionProgramid();
                        appRegiRoleData.getCLOCALBODYNAME();
                        appRegiRoleData.getEMERGENCYNUMBER5();
                        CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
                        if (checkWifi_mobileConnectClass.checkConnectivity()) {
                            downloadCandidateList(ilocalbodyid, epId, wardno, officerDistrictId, localbodyName);
                        } else
                            checkWifi_mobileConnectClass.noNetwork();
                    } else if (DCLFlag) {
                        // Picker path: every key comes from the preferences just written by
                        // saveSharedValues; the ward text is passed untrimmed, unlike on the other
                        // paths.
                        String localId, id;
                        localId = sharedClass.getSelectedDistrictSharedPreference();
                        lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();

                        String[] numberName = lcalbodynameDigitNofromSharepreferance.split("-");
                        id = numberName[0];
                        localbodyName = numberName[1];
                        ilocalbodytype = sharedClass.getSelectedLocalBodyTypeSharedPreference();
                        epId = sharedClass.getSelectedEPIDTypeSharedPreference();

                        CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
                        if (checkWifi_mobileConnectClass.checkConnectivity()) {
                            downloadCandidateList(id, epId, wardnumber_EditText.getText().toString(), localId, localbodyName);
                        } else
                            checkWifi_mobileConnectClass.noNetwork();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the current selections so the next visit and the show button can reuse them. The ward
     * is saved only when non-empty, so clearing the field keeps the previously saved ward. For
     * designation "12" the ward comes from the ward spinner and is saved only past its prompt;
     * otherwise a toast is shown and the method carries on.
     */
    private void saveSharedValues() {
        try {
            if (adapter.isGovrenmentUserLogin()) {
                if (adapter.getdesignatiion().equals("12")) {
                    if (selectward_Spinner.getSelectedItemPosition() > 0) {
                        sharedClass.saveSharedPrefrences("vwardNumber_", String.valueOf(selectward_Spinner.getSelectedItem()));
                    } else
                        Toast.makeText(this, getString(R.string.slect_ward_no), Toast.LENGTH_SHORT).show();
                } else {
                    if (!wardnumber_EditText.getText().toString().equals(""))
                        sharedClass.saveSharedPrefrences("vwardNumber_", wardnumber_EditText.getText().toString());
                }
            } else {
                if (!wardnumber_EditText.getText().toString().equals(""))
                    sharedClass.saveSharedPrefrences("vwardNumber_", wardnumber_EditText.getText().toString());
            }

            // This method writes the picker values only as a set, when local body name, type and
            // district are all past their prompts, so a partial choice does not overwrite a saved
            // set.
            if (!((selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0)
                    || (selectlocalBody_Spinner.getSelectedItemPosition() == 0) ||
                    (selectdistrict_Spinner.getSelectedItemPosition() == 0))) {
                // The full "id-name" entry is kept under "localbody" so setLocalBodyValues can
                // reselect it by exact text; the id half goes to bLocalBodyId_.
                String ZRLBName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                String Id = ZRLBName.split("-")[0];
                sharedClass.saveSharedPrefrences("localbody", ZRLBName);
                sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
                sharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                // vEPID_ holds the program id at the selected position; with the program picker on
                // its prompt it stores "0", which still counts as saved for validate and
                // setVisibleView, since they only test for the empty string.
                sharedClass.saveSharedPrefrences("vEPID_", String.valueOf(showprogramIdList
                        .get(spinnerelectionProgram.getSelectedItemPosition())));
                sharedClass.saveSharedPrefrences("bLocalBodyId_", Id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the four picker spinners visible; their row layouts keep whatever visibility they had.
     */
    private void visibleAllSpinners() {
        spinnerelectionProgram.setVisibility(View.VISIBLE);
        selectdistrict_Spinner.setVisibility(View.VISIBLE);
        selectlocalBody_Spinner.setVisibility(View.VISIBLE);
        selectLocalBody_Name_Spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the district, local body and ward keys with token and uID to the candidate-list
     * service. On success it replaces the in-memory list, stores the records and opens
     * CandidateReport. The local body type sent is the ilocalbodytype field, not a parameter, so
     * each caller sets that field first.
     */
    private void downloadCandidateList(final String id, final String epId, final String wardno, final String localid,
                                       final String lbodyname) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Downloading, Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        JsonObject downloadCandidateProfile = new JsonObject();
        downloadCandidateProfile.addProperty("distId", localid);
        downloadCandidateProfile.addProperty("localBodyType", ilocalbodytype);
        downloadCandidateProfile.addProperty("localBodyId", id);
        downloadCandidateProfile.addProperty("wardNo", wardno);
        downloadCandidateProfile.addProperty("token", token);
        downloadCandidateProfile.addProperty("uId", uID);
        if (!(epId.equals(""))){
            downloadCandidateProfile.addProperty("epId", epId);
        }

        System.out.println("https://api.election-portal.example/ElectionApi/downloadWardWiseCandList");

        Ion.with(context).load("https://api.election-portal.example/ElectionApi/downloadWardWiseCandList").setJsonObjectBody(downloadCandidateProfile).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                try {
                    // A null result means the request itself failed and goes to the generic error
                    // toast at the end.
                    if (result != null) {
                        JSONObject jsonObject = new JSONObject(result);
                        // getInt also accepts a StatusCode sent as the text "200". 200 stores and
                        // opens the report, 500 reports a failed download, and any other code is
                        // shown as no expense data.
                        int statusCode = jsonObject.getInt("StatusCode");
                        if (statusCode == 200) {
                            JSONArray response = jsonObject.getJSONArray("response");
                            // The shared list is cleared before parsing so a second download does
                            // not carry records from the first into the insert.
                            downloadCandidateBeensArrayList.clear();
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject responseObject = response.getJSONObject(i);
                                downloadCandidateBeens = new DownloadCandidateBeens();
                                downloadCandidateBeens.setServerid(responseObject.getString("uId"));
                                downloadCandidateBeens.setUserMobileNo(responseObject.getString("userMobileNo"));
                                // The uid set here is replaced a few lines below by the item's own
                                // uId, so each stored record carries the server's value.
                                try {
                                    downloadCandidateBeens.setuId(uID);
                                } catch (Exception re) {
                                    re.printStackTrace();
                                    downloadCandidateBeens.setuId("0");
                                }
                                // Role and role name both take candidateRole.
                                downloadCandidateBeens.setCandidateRole(responseObject.getString("candidateRole"));
                                downloadCandidateBeens.setCandidateRoleName(responseObject.getString("candidateRole"));
                                downloadCandidateBeens.setDistId(localid);
                                downloadCandidateBeens.setLocalBodyType(ilocalbodytype);
                                downloadCandidateBeens.setLocalBodyName(lbodyname);
                                downloadCandidateBeens.setWardNo(wardno);
                                downloadCandidateBeens.setLocalBodyId(id);
                                downloadCandidateBeens.setAssemblyID("");
                                try {
                                    downloadCandidateBeens.setuId(responseObject.getString("uId"));
                                } catch (Exception re) {
                                    re.printStackTrace();
                                    downloadCandidateBeens.setuId("0");
                                }
                                downloadCandidateBeens.setName(responseObject.getString("firstName"));
                                downloadCandidateBeens.setNoData("");
                                downloadCandidateBeens.setError("");
                                downloadCandidateBeens.setLastName(responseObject.getString("lastName"));
                                downloadCandidateBeens.setNominationId(responseObject.getString("nominationId"));
                                downloadCandidateBeens.setDelaycnt(responseObject.getString("delaycnt"));
                                // The numeric fields below are required: an absent key or
                                // non-numeric value throws JSONException, which drops the whole
                                // batch before anything is stored.
                                downloadCandidateBeens.setExpenseId(responseObject.getInt("expenseId"));
                                downloadCandidateBeens.setSubExpenseId(responseObject.getInt("subExpenseId"));
                                downloadCandidateBeens.setRate(responseObject.getInt("rate"));
                                downloadCandidateBeens.setTotalExpense(responseObject.getInt("totalExpense"));
                                // paidAmount and balancePayment are the only optional fields and
                                // stay unset on the record when absent.
                                if (responseObject.has("paidAmount")) {
                                    downloadCandidateBeens.setPaidAmount(responseObject.getDouble("paidAmount"));
                                }
                                if (responseObject.has("balancePayment")) {
                                    downloadCandidateBeens.setBalancePayment(responseObject.getDouble("balancePayment"));
                                }
                                downloadCandidateBeens.setGroupExpId(responseObject.getInt("groupExpId"));
                                downloadCandidateBeens.setRefExpenseOldId(responseObject.getInt("refExpenseOldId"));
                                downloadCandidateBeens.setDiffAmount(responseObject.getInt("diffAmount"));
                                downloadCandidateBeens.setAcceptedEntry(responseObject.getInt("acceptedEntry"));
                                downloadCandidateBeens.setIsApproved(responseObject.getInt("isApproved"));
                                downloadCandidateBeens.setIsActive(responseObject.getInt("isActive"));
                                downloadCandidateBeens.setIsPrinted(responseObject.getInt("isPrinted"));
                                downloadCandidateBeens.setEpId(responseObject.getInt("epId"));
                                downloadCandidateBeens.setStateId(responseObject.getInt("stateId"));
                                downloadCandidateBeens.setSeatId(responseObject.getInt("seatId"));
                                downloadCandidateBeens.setTotcnt(responseObject.getInt("totcnt"));
                                downloadCandidateBeens.setTotsum(responseObject.getDouble("totsum"));
                                downloadCandidateBeens.setDeviationCount(responseObject.getInt("deviationCount"));
                                downloadCandidateBeens.setExpenseHead(0);
                                downloadCandidateBeens.setSubExpenseHead(0);
                                downloadCandidateBeensArrayList.add(downloadCandidateBeens);
                            }
                            // The dialog is dismissed before the database write and the start of
                            // the report.
                            progressDialog.dismiss();
                            adapter.open();
                            // Stored records carry the request's district, type, local body and
                            // ward, so the show button later finds them through
                            // getAllDownloadCandidate with the same keys.
                            adapter.insertDownloadCandidate(downloadCandidateBeensArrayList);
                            Toast.makeText(DownloadCandidate.this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(activity, CandidateReport.class);
                            intent.putExtra("district", localid);
                            intent.putExtra("localbodytype", ilocalbodytype);
                            intent.putExtra("localbodyid", id);
                            intent.putExtra("reporttype", reporttype);
                            intent.putExtra("wardno", wardno);
                            intent.putExtra("epId", epId);
                            intent.putExtra("uid", uID);
                            intent.putExtra("localBodyName", lbodyname);
                            startActivity(intent);
                            // Finishing puts CandidateReport in place of this screen, so going
                            // back from the report does not return here.
                            finish();

                        } else if (statusCode == 500) {
                            progressDialog.dismiss();
                            Toast.makeText(DownloadCandidate.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(DownloadCandidate.this, "" + getString(R.string.expense_not_avail), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        // Only a generic try-again toast is shown when no answer arrived.
                        progressDialog.dismiss();
                        Toast.makeText(activity, R.string.error_occured_try_again, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException j) {
                    // Malformed JSON dismisses the dialog without a message to the user.
                    progressDialog.dismiss();
                    j.printStackTrace();
                }

            }
        });
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so background work can post here to touch views. Of the codes handled, the shown
     * code sends only 11 and 21, both from downloadLocalBodyTask.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.download_failed_try_again);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            }
            // Code 1 opens the report with the field values as they stand, without finishing this
            // activity.
            if (msg.what == 1) {
                Toast.makeText(DownloadCandidate.this, R.string.download_success, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, CandidateReport.class);
                intent.putExtra("district", idistrict);
                intent.putExtra("localbodytype", ilocalbodytype);
                intent.putExtra("localbodyid", ilocalbodyid);
                intent.putExtra("reporttype", reporttype);
                intent.putExtra("wardno", wardno);
                startActivity(intent);

            }

            // Codes 10 and 11 are exclusive of each other; 10 raises an alert that stays until OK,
            // while 11 is a short toast.
            if (msg.what == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.expense_not_avail);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (msg.what == 11) {
                Toast.makeText(DownloadCandidate.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
            }
            // Code 21 follows a successful local body download and refills the name picker from
            // the newly stored rows.
            if (msg.what == 21) {
                setLocalBodyValues();
            }
        }
    };

    /**
     * Binds every view field and registers listeners: three buttons for clicks and six spinners
     * for selection. The change button gets its listener only in setVisibleView, so it responds
     * only after that method has run.
     */
    public void getAllView() {
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        reporttype_LinearLayout = findViewById(R.id.reporttype_LinearLayout);
        changelocalbody_LinearLayout = findViewById(R.id.changelocalbody_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        ward_Spinner_LinearLayout = findViewById(R.id.ward_Spinner_LinearLayout);
        submitbutton_LinearLayout = findViewById(R.id.submitbutton_LinearLayout);


        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);

        reporttype_Spinner = findViewById(R.id.reporttype_Spinner);

        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        setlocalbodyButton = findViewById(R.id.setlocalbodyButton);
        submitButton = findViewById(R.id.submitButton);
        showButton = findViewById(R.id.showButton);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        selectward_Spinner = findViewById(R.id.selectward_Spinner);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);

        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        spinnerelectionProgram_LinearLayout = findViewById(R.id.spinnerelectionProgram_LinearLayout);

        setlocalbodyButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        showButton.setOnClickListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        reporttype_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
    }

    /**
     * Reacts to a picker choice by refilling the pickers that depend on it. Selections made in
     * code through setSelection, such as restored values, also arrive here when they change the
     * position.
     */
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        switch (parent.getId()) {
            // With a program chosen and both district and type past their prompts, the local
            // bodies of that combination are downloaded without a look at the database first.
            case R.id.spinnerelectionProgram:

                if (checkWifi_mobileConnectClass.checkConnectivity()) {

                    if (position != 0) {
                        if (selectdistrict_Spinner.getSelectedItemPosition() > 0 && selectlocalBody_Spinner.getSelectedItemPosition() > 0) {
                            String distid = getDistrictid();
                            downloadLocalBodyTask task = new downloadLocalBodyTask(DownloadCandidate.this, distid,
                                    String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()),
                                    "" + String.valueOf(showprogramIdList.get(spinnerelectionProgram.
                                            getSelectedItemPosition())), adapter, handler);
                            task.execute();
                        }
                    }
                } else checkWifi_mobileConnectClass.noNetwork();

                break;

            case R.id.selectdistrict_Spinner:
                // A district choice marks the picker path. setAssemblyList refills the name picker
                // from stored rows before the connection check, so stored names appear even
                // offline; the check only gates the download.
                DCLFlag = true;
                setAssemblyList();
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    if (position != 0) {
                        if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectlocalBody_Spinner.getSelectedItemPosition() > 0) {
                            String distid = getDistrictid();

                            // The database is checked first. Local bodies are downloaded only when
                            // none are stored for this district and type. Otherwise the picker is
                            // filled from storage.
                            List<String> localBodyName = adapter.getLocalBodyNames(Integer.parseInt(distid),
                                    selectlocalBody_Spinner.getSelectedItemPosition());
                            if (localBodyName.size() <= 0) {
                                downloadLocalBodyTask task = new downloadLocalBodyTask(DownloadCandidate.this, distid,
                                        String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()),
                                        "" + String.valueOf(showprogramIdList.get(spinnerelectionProgram.
                                                getSelectedItemPosition())), adapter, handler);
                                task.execute();
                            } else {
                                setLocalBodyValues();
                            }
                        }
                    }

                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
                break;

            case R.id.selectlocalBody_Spinner:

                // The name picker is refilled for the new type here, and again in the else branch
                // below for types past the prompt.
                setLocalBodyNameSpinner(position);

                // With the type on its prompt, the name picker gets an empty adapter so no names
                // from an earlier type remain.
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                    ArrayList<String> codBiodutString = new ArrayList<String>();
                    ArrayList<String> finalCodBiodutString = new ArrayList<String>(new LinkedHashSet<String>(codBiodutString));
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, finalCodBiodutString);
                    selectLocalBody_Name_Spinner.setAdapter(adapter);

                } else {
                    DCLFlag = true;
                    setLocalBodyNameSpinner(position);
                }
                // Types 4 and 5 fill the ward from an electoral division row, and 5 also from an
                // electoral college row. Any other type hides both rows and clears the ward.
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);

                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5)
                {
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);

                } else
                {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                }
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 || selectlocalBody_Spinner.getSelectedItemPosition() == 2 ||
                        selectlocalBody_Spinner.getSelectedItemPosition() == 3 || selectlocalBody_Spinner.getSelectedItemPosition() == 6)
                    wardnumber_EditText.setText("");

                // The report type list follows the type position: position 2 gets the three-entry
                // list, any other the single "Member List" entry with the spinner disabled.
                if(selectlocalBody_Spinner.getSelectedItemPosition()>0)
                {
                   setReportTypeSpinnerValues(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                }

                // Same database-first rule as the district case. There is no connection check
                // here, so offline the task's request fails and message 11 shows a failure toast.
                if (position > 0 && spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                    String distid = getDistrictid();
                    List<String> localBodyName = adapter.getLocalBodyNames(Integer.parseInt(distid), position);
                    if (localBodyName.size() <= 0) {
                        downloadLocalBodyTask task = new downloadLocalBodyTask(DownloadCandidate.this,
                                distid, String.valueOf(position),
                                "" + String.valueOf(showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())), adapter, handler);
                        task.execute();
                    } else {
                        setLocalBodyValues();
                    }
                }
                break;
            case R.id.reporttype_Spinner:

                // Member List shows the ward row and prefills wardno; any other choice makes the
                // row INVISIBLE, which keeps its space, and clears the ward.
                if (isVoterLogin ) {
                    if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {
                        warno_LinearLayout.setVisibility(View.VISIBLE);
                        wardnumber_EditText.setText(wardno);
                        wardnumber_EditText.setTextColor(Color.BLACK);
                    } else {
                        warno_LinearLayout.setVisibility(View.INVISIBLE);
                        wardnumber_EditText.setText("");
                    }
                }
                else
                {
                try {
                    if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {
                        // An empty wardno leaves the field as it was, while a null one is passed
                        // to setText, which shows an empty field.
                        if (wardno != null) {
                            if (wardno.equals("")) {
                                System.out.print("ward no not available");

                            } else
                                wardnumber_EditText.setText(wardno);
                        } else {
                            wardnumber_EditText.setText(wardno);
                        }

                        warno_LinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        warno_LinearLayout.setVisibility(View.INVISIBLE);
                        wardnumber_EditText.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
                break;
            // Fills the electoral division picker for the chosen local body; getElectionId also
            // stores that id in ilocalbodyid. Any failure hides both electoral rows and clears the
            // ward.
            case R.id.selectLocalBody_Name_Spinner:

                try {
                    ArrayList<String> electoralDivName = masterAdepter.listOfElectrolDivName(getElectionId());
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electoralDivName);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    electroalDivName_Spinner.setAdapter(arrayAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                }

                break;
            case R.id.electroalDivName_Spinner:

                try {
                    if (electroalDivName_Spinner != null)
                    {
                        // For type 4 the ward is the part of the division entry before "#":
                        // "7#North" gives "7".
                        if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                            String electoralDivName = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                            wardnumber_EditText.setText(electoralDivName);
                        }
                        else if (selectlocalBody_Spinner.getSelectedItemPosition() ==5)
                        {
                            String electoralDivName = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                            // For type 5 the chosen division yields two college ids, and the
                            // college picker lists what listOfElectrolCollegeName returns for this
                            // election and those ids.
                            ElectoralDivAndElectoralCollClass electoralDivAndElectoralCollClass = masterAdepter.getElectoralCollegeId(electoralDivName, getElectionId());

                            ArrayList<String> electoralDivName_arrayList = masterAdepter.listOfElectrolCollegeName(getElectionId(),
                                    electoralDivAndElectoralCollClass.getElectoralCollegeId_One(), electoralDivAndElectoralCollClass
                                            .getElectoralCollegeId_Two());
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electoralDivName_arrayList);
                            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                            electoralCollegeName_Spinner.setAdapter(arrayAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.electoralCollegeName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {

                        // The ward becomes the part of the college entry before "#", as with
                        // divisions.
                        String electoralCollName = electoralCollegeName_Spinner.getSelectedItem().toString().split("#")[0];
                        wardnumber_EditText.setText(electoralCollName);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Static, so it keeps no hidden reference to the activity, and results reach the activity only
     * through the handler. Downloads the local bodies of one district, type and program, replaces
     * the stored local body rows with them and posts message 21, or 11 when the request fails.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        Context context;
        String dist_id, local_body_type, epid;
        DBAdapter dbAdapter;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();

        }

        /**
         * The dialog is built here on the caller's thread with the given context; onPreExecute
         * shows it before the background work starts.
         */
        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String epid, DBAdapter dbAdapter,
                                     Handler handler) {
            this.epid = epid;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            this.dbAdapter = dbAdapter;
            this.dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... params) {

            // The state id is fixed at 27; program, district and type come from the constructor.
            String updatedUrl = "https://api.election-portal.example/ElectionApi/downloadlocalbodyaddedtoEPNew?stateId=" + 27 + "&epId=" + epid +
                    "&districtId=" + dist_id + "&localBodyType=" + local_body_type;

            System.out.println(updatedUrl);
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(updatedUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestProperty("Content-type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");

                urlConnection.connect();

                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String temp;
                StringBuilder response = new StringBuilder();
                // Lines are joined without separators, which leaves a JSON body intact.
                while ((temp = bufferedReader.readLine()) != null) {
                    response.append(temp);
                }
                bufferedReader.close();
                return response.toString();

            } catch (Exception e) {

                e.printStackTrace();
                // Any failure, from a bad URL to an HTTP error status that makes getInputStream
                // throw, becomes the text "error" that onPostExecute checks for.
                return "error";
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }

        }

        /**
         * Runs on the main thread. Status 200 replaces the stored local bodies and posts 21; 204
         * and any other code change nothing and post no message; "error" posts 11. The dialog is
         * dismissed on each of these paths.
         */
        @Override
        protected void onPostExecute(String response) {
            ArrayList<LocalBodyBeens> localBodyBeens = new ArrayList<>();
            try {
                if (!response.equals("error")) {
                    JSONObject jsonObject = new JSONObject(response);
                    int statusCode = jsonObject.getInt("StatusCode");
                    // the message is only read for the 200 and 204 answers
                    if (statusCode == 200 || statusCode == 204) {
                        jsonObject.getString("message");
                        if (statusCode == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // The stored rows are deleted before the items are parsed, so a
                            // malformed item leaves the table empty and no message is sent.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject localBody = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens1 = new LocalBodyBeens();
                                localBodyBeens1.setName_E(localBody.getString("localBodyName"));
                                localBodyBeens1.setName_M(localBody.getString("lbname_LL"));
                                localBodyBeens1.setLocalBody_Id(localBody.getInt("localBodyId"));
                                localBodyBeens1.setDist_id(localBody.getInt("districtId"));
                                localBodyBeens.add(localBodyBeens1);
                            }
                            // Message 21 is sent only after the insert, so the refill reads the
                            // new rows.
                            dbAdapter.insertLocalBody(localBodyBeens);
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

    /**
     * Fills the district picker from the district table behind a prompt with id 0, then selects
     * the saved vDistId_ with the same last-match scan as the program picker. An empty table
     * leaves the spinner without an adapter.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        Cursor getDistrict = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (getDistrict.getCount() > 0) {
            if (getDistrict.moveToFirst()) {
                showDistrictList.add("Select District");
                showDistrictIdList.add(0);
                do {
                    showDistrictList.add(getDistrict.getString(getDistrict.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(getDistrict.getInt(getDistrict.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (getDistrict.moveToNext());

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(arrayAdapter);

                try {
                    int id = Integer.parseInt(sharedClass.loadSharedPrefrences("vDistId_"));
                    int a = 0;
                    for (int doId = 0; doId < showDistrictIdList.size(); doId++) {
                        if (id == showDistrictIdList.get(doId)) {
                            a = doId;
                        }
                    }
                    selectdistrict_Spinner.setSelection(a);
                } catch (Exception w) {
                    w.printStackTrace();
                }

            }
        } else {
            showDistrictList.clear();


        }
        // The cursor is closed on both paths.
        getDistrict.close();

    }

    /**
     * Refills the name picker from the stored local bodies of the chosen district and type
     * position, then reselects the saved "localbody" entry by exact text. A saved "123-Town"
     * selects the row "123-Town"; no match leaves the prompt.
     */
    public void setLocalBodyValues() {
        ArrayList<String> typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");

        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < localBodyNames.size(); i++) {
            typeList.add(localBodyNames.get(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter);
        try {
            String id = sharedClass.loadSharedPrefrences("localbody");
            int a = 0;
            for (int iD = 0; iD < typeList.size(); iD++) {
                if (id.equals(typeList.get(iD))) {
                    a = iD;
                }
            }
            selectLocalBody_Name_Spinner.setSelection(a);
        } catch (Exception w) {
            w.printStackTrace();
        }

    }

    /**
     * Same fill and reselect as setLocalBodyValues, but the list is kept in the typeList field;
     * district and type come from the pickers.
     */
    private void setLocalBodySpinnerValuess(int localbodytype) {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");

        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < localBodyNames.size(); i++) {
            typeList.add(localBodyNames.get(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter);
        try {
            String id = sharedClass.loadSharedPrefrences("localbody");
            int a = 0;
            for (int iD = 0; iD < typeList.size(); iD++) {
                if (id.equals(typeList.get(iD))) {
                    a = iD;
                }
            }
            selectLocalBody_Name_Spinner.setSelection(a);
        } catch (Exception w) {
            w.printStackTrace();
        }

    }

    /**
     * Fills the name picker behind a "Select LocalBody" prompt, without reselecting a saved value.
     */
    private void setLocalBodySpinnerValues(int localbodytype) {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody");

        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < localBodyNames.size(); i++) {
            typeList.add(localBodyNames.get(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter);

    }

    /**
     * Receives the type position as text: "2" gives the prompt plus both report lists; anything
     * else gives only "Member List" with the spinner disabled.
     */
    private void setReportTypeSpinnerValues( String localbodyid) {

        ArrayList<String> list = new ArrayList<String>();
        if (localbodyid.equals("2")) {
            list.add("Select Report Type");
            list.add("President List");
            list.add("Member List");
        } else {
            list.add("Member List");
            reporttype_Spinner.setEnabled(false);
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        reporttype_Spinner.setAdapter(arrayAdapter);

    }


    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Reads the candidate's local body name, district and type from the database, saving each
     * under its own preference key only when non-null and non-empty. A name also goes onto the
     * change button, hides the pickers and sets Flag so the next press shows them.
     */
    private void setLocalBodyButtonText() {
        String localbodyname = adapter.getLocalBodyName();
        String cdistrict = adapter.getCDISTRICT();
        String clocalbody = adapter.getCLOCALBODYTYPE();
        if (localbodyname != null) {
            if (!localbodyname.equals("")) {
                changelocalbodyButton.setText("Change LocalBody \n " + localbodyname);
                hideViewsForLocalBody();
                sharedClass.saveSharedPrefrences("dclocalbody", localbodyname);
                Flag = true;
            }
        }
        if (cdistrict != null) {
            if (!cdistrict.equals("")) {
                sharedClass.saveSharedPrefrences("cdistrict", cdistrict);
            }
        }
        if (clocalbody != null) {
            if (!clocalbody.equals("")) {
                sharedClass.saveSharedPrefrences("clocalbody", clocalbody);
            }
        }
    }

    /**
     * A position past the prompt refills the name picker from the database; position 0 gives it an
     * empty adapter.
     */
    public void setLocalBodyNameSpinner(int position) {
        if (position > 0) {
            setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> codBiodutString = new ArrayList<>();
            codBiodutString.clear();
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, codBiodutString);
            adapter.notifyDataSetChanged();
            adapter.clear();
            selectLocalBody_Name_Spinner.setAdapter(adapter);

        }
    }

    /**
     * Creates masterAdepter and fills the name picker with the election names of the district and
     * type, duplicates removed in first-seen order: [A, B, A] becomes [A, B]. An empty result also
     * resets the type picker to its prompt.
     */
    private void listOfElectionName(String districtid, String localbodyType) {
        ArrayList<String> electionNmeList = new ArrayList<>();
        try {
            electionNmeList.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> electionName = masterAdepter.listofelectionName(
                    districtid, localbodyType);
            if (electionName.size() > 0) {
                ArrayList<String> finalelectionName = new ArrayList<String>(
                        new LinkedHashSet<String>(electionName));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, finalelectionName);
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            } else {
                ArrayList<String> finalelectionName = new ArrayList<String>(
                        new LinkedHashSet<String>(electionName));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, finalelectionName);
                selectLocalBody_Name_Spinner.setAdapter(adapter);
                selectlocalBody_Spinner.setSelection(0);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the selected district's displayed name to its code through the database; with the
     * prompt selected, the prompt text is looked up. An SQLException gives "0". Callers pass the
     * result to Integer.parseInt, so it must be a decimal string.
     */
    private String getDistrictid() {
        int pos = selectdistrict_Spinner.getSelectedItemPosition();
        String districtName = selectdistrict_Spinner.getItemAtPosition(pos).toString();
        String Localbodyident = null;

        try {
            adapter = DBAdapter.getInstance(this);
            Localbodyident = adapter.getDistrictCode(districtName);
        } catch (SQLException e) {
            e.printStackTrace();
            Localbodyident = "0";
        }
        return Localbodyident;
    }

    /**
     * Refreshes the name picker for the current type when the district changes.
     */
    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
    }

    /**
     * Hides the district, type, name, program and electoral rows; the ward and report-type rows
     * keep their visibility.
     */
    private void hideViewsForLocalBody() {

        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
        electroalDivName_LinearLayout.setVisibility(View.GONE);
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);
        spinnerelectionProgram_LinearLayout.setVisibility(View.GONE);

    }

    /**
     * Shows district, type, name and program rows; the electoral rows follow the type picker's
     * handler.
     */
    private void showViewsForLocalBody() {

        selectdistrict_Spinner.setVisibility(View.VISIBLE);
        district_LinearLayout.setVisibility(View.VISIBLE);

        selectlocalBody_Spinner.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        spinnerelectionProgram_LinearLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Checks inputs for a submit or show click, showing a toast for most failures. Four blocks
     * apply in turn: before any selection was saved; once one is saved and the change button was
     * never pressed; after the change button was pressed; and whenever a local body id is known.
     */
    private boolean validate() {
        boolean validationdata = true;
        // vEPID_ is non-empty after any saveSharedValues that wrote the picker set, even when it
        // stored "0" for an unchosen program.
        String setelection_programId = sharedClass.loadSharedPrefrences("vEPID_");

        // An empty vEPID_ means no selection has been saved yet. In that case every picker must be
        // past its prompt and a ward must be given. Checks do not stop at the first failure, so
        // ward toasts can follow a picker toast.
        // A profile login has no pickers to fill (they are hidden): only its ward is checked below.
        if (setelection_programId.equals("") && !adapter.isLogin()) {
            if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select election program", Toast.LENGTH_SHORT).show();
                validationdata = false;
            } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
                validationdata = false;
                Toast.makeText(this, "Please select district", Toast.LENGTH_SHORT).show();

            } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select local body name", Toast.LENGTH_SHORT).show();

                validationdata = false;
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {

                Toast.makeText(this, "Please select local body", Toast.LENGTH_SHORT).show();

                validationdata = false;
            }

            if (adapter.isGovrenmentUserLogin()) {
                if (adapter.getdesignatiion().equals("11") || adapter.getdesignatiion().equals("12")) {
                    if (selectward_Spinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(this, "Select ward number", Toast.LENGTH_SHORT).show();
                        validationdata = false;
                    }
                } else {
                    if (wardnumber_EditText.getText().toString().equals("")) {
                        Toast.makeText(this, "Enter ward number", Toast.LENGTH_SHORT).show();
                        validationdata = false;
                    }
                }
            } else {
                if (wardnumber_EditText.getText().toString().equals("")) {
                    Toast.makeText(this, "Enter ward number", Toast.LENGTH_SHORT).show();
                    validationdata = false;
                }
            }
        }
        // With a saved local body and the change button not pressed, only the ward is checked: it
        // must be given, as a spinner choice for "11" and "12", and must not be "0". A ward of "0"
        // shows "Enter correct number" and fails.
        String lcalbodyname = sharedClass.loadSharedPrefrences("localbody");
        if (!lcalbodyname.equals("")) {
            if (!flag) {
                if (adapter.isGovrenmentUserLogin()) {
                    if (adapter.getdesignatiion().equals("11") || adapter.getdesignatiion().equals("12")) {
                        if (selectward_Spinner.getSelectedItemPosition() == 0) {
                            Toast.makeText(this, "Select ward number", Toast.LENGTH_SHORT).show();
                            validationdata = false;
                        }
                    } else {
                        if (wardnumber_EditText.getText().toString().equals("")) {
                            Toast.makeText(this, "Enter ward number", Toast.LENGTH_SHORT).show();
                            validationdata = false;
                        }
                    }
                } else {
                    if (wardnumber_EditText.getText().toString().equals("")) {
                        Toast.makeText(this, "Enter ward number", Toast.LENGTH_SHORT).show();
                        validationdata = false;
                    }

                }

                if (adapter.isGovrenmentUserLogin()) {
                    if (adapter.getUserDesignation().equals("11") || adapter.getUserDesignation().equals("12")) {
                        if (selectward_Spinner.getSelectedItemPosition() == 0) {
                            validationdata = false;
                        }
                    } else {
                        if (wardnumber_EditText.getText().toString().equals("0")) {
                            Toast.makeText(this, "Enter correct number", Toast.LENGTH_SHORT).show();
                            validationdata = false;
                        }
                    }
                } else {
                    if (wardnumber_EditText.getText().toString().equals("0")) {
                        Toast.makeText(this, "Enter correct number", Toast.LENGTH_SHORT).show();
                        validationdata = false;
                    }
                }
            }
        }
        // After a change press every picker must be past its prompt again, checked in the order
        // program, district, name, type, with one toast for the first miss; here the ward may be
        // empty but not "0".
        if (flag) {
            if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select election program", Toast.LENGTH_SHORT).show();
                validationdata = false;
            } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select district", Toast.LENGTH_SHORT).show();
                validationdata = false;
            } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select local body name", Toast.LENGTH_SHORT).show();
                validationdata = false;
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                Toast.makeText(this, "Please select local body", Toast.LENGTH_SHORT).show();
                validationdata = false;
            }

            if (adapter.isGovrenmentUserLogin()) {
                if (adapter.getdesignatiion().equals("11") || adapter.getdesignatiion().equals("12")) {
                    if (wardnumber_EditText.getText().toString().equals("0")) {
                        Toast.makeText(this, "Enter correct number", Toast.LENGTH_SHORT).show();
                        validationdata = false;
                    }
                } else {
                    if (wardnumber_EditText.getText().toString().equals("0")) {
                        Toast.makeText(this, "Enter correct number", Toast.LENGTH_SHORT).show();
                        validationdata = false;
                    }
                }
            } else {
                if (wardnumber_EditText.getText().toString().equals("0")) {
                    Toast.makeText(this, "Enter correct number", Toast.LENGTH_SHORT).show();
                    validationdata = false;
                }
            }
        }

        // When a local body id is known and Member List is chosen, an empty or "0" ward fails
        // without a toast; a report spinner with no selection throws into the catch, leaving the
        // result as it was.
        if (!ilocalbodyid.equals("")) {
            try {
                if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {
                    if (wardnumber_EditText.getText().toString().equals("") || wardnumber_EditText.getText().toString().equals("0")) {
                        validationdata = false;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Failures do not return early, so several toasts can queue for one click.
        return validationdata;
    }

    /**
     * Returns the text before the first "-" of the chosen local body entry, "123-Town" giving
     * "123", and stores it in ilocalbodyid as a side effect. With no selection getSelectedItem is
     * null and the call throws.
     */
    private String getElectionId() {
        String eId = "";
        String electionName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        eId = electionName.split("-")[0];
        ilocalbodyid = eId;

        return eId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloadobjection, menu);
        // Three menu entries are always hidden. approved_daily_expenses is hidden in every branch
        // except a government login whose designation is null, where it keeps its state from the
        // menu resource.
        menu.findItem(R.id.hidemenu).setVisible(false);
        menu.findItem(R.id.action_DownloadObjection).setVisible(false);
        menu.findItem(R.id.action_voterListObjection).setVisible(false);

        if (adapter.isGovrenmentUserLogin()) {
            if (adapter.getUserDesignation() != null) {
                if (adapter.getUserDesignation().equals("11") || adapter.getUserDesignation().equals("12")
                        || adapter.getUserDesignation().equals("13")) {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(false);
                } else {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(false);
                }
            }
        } else {
            menu.findItem(R.id.approved_daily_expenses).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each entry checks a whole table for data, not rows for the current keys, before opening its
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_showData) {
            // The report gets the field values as they stand, which may still be null for logins
            // that never set them.
            if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_CANDIDATE)) {
                Intent intent = new Intent(activity, CandidateReport.class);
                intent.putExtra("district", idistrict);
                intent.putExtra("localbodytype", ilocalbodytype);
                intent.putExtra("localbodyid", ilocalbodyid);
                intent.putExtra("reporttype", reporttype);
                intent.putExtra("wardno", wardno);
                startActivity(intent);
            } else {
                Toast.makeText(this, getString(R.string.please_first_download_candidate), Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.approved_daily_expenses) {
        }
        // Expenses open only once expense rows are stored; otherwise the user is asked to download
        // them first.
        if (item.getItemId() == R.id.showexpenses) {
            if (DBAdapter.getInstance(this).isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER))
                startActivity(new Intent(activity, ExpensesList.class));
            else
                Toast.makeText(this, getString(R.string.please_download_candidate_expense_first), Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class so the callback can append to the activity's program lists and set its spinner.
     * Parses the election programs, stores them through InsertfromserverElectionprogramidslist and
     * fills the picker, selecting the saved vEPID_ as setElectionProgramSpinner does.
     */
    class RequestClass implements FutureCallback<String> {
        Context context;
        ProgressDialog progressDialog;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, String result) {
            // A null result only dismisses the dialog, leaving the program lists empty and the
            // spinner without an adapter.
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray programIdsArray = jsonObject.getJSONArray("response");
                    // The prompt is appended only after the "response" array was found. A missing
                    // array throws into the catch below, and a failure part way leaves the lists
                    // partly filled with nothing stored.
                    showprogramIdList.add(0);
                    showprogramList.add("Select Election Program");
                    for (int i = 0; i < programIdsArray.length(); i++) {
                        JSONObject object = programIdsArray.getJSONObject(i);
                        ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                        electionprogramids.setServerid(object.getInt("id"));
                        electionprogramids.setElectionProgramName(object.getString("electionProgramName"));
                        arrayList.add(electionprogramids);
                        showprogramIdList.add(object.getInt("id"));
                        showprogramList.add(object.getInt("id") + "-" +
                                object.getString("electionProgramName"));
                    }
                    // Programs are stored before the spinner is filled, so the next visit reads
                    // them through setElectionProgramSpinner instead of the network.
                    adapter.InsertfromserverElectionprogramidslist(arrayList);
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(DownloadCandidate.this, R.layout.spinner_item, showprogramList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    spinnerelectionProgram.setAdapter(arrayAdapter);

                    try {
                        int id = Integer.parseInt(sharedClass.loadSharedPrefrences("vEPID_"));
                        int a = 0;
                        for (int doId = 0; doId < showprogramIdList.size(); doId++) {
                            if (id == showprogramIdList.get(doId)) {
                                a = doId;
                            }
                        }
                        spinnerelectionProgram.setSelection(a);
                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                    // The non-cancelable dialog is dismissed after a full parse, or on failure.
                    progressDialog.dismiss();
                } catch (Exception r) {
                    progressDialog.dismiss();
                    r.printStackTrace();
                }
            } else {
                progressDialog.dismiss();
            }

        }
    }
}

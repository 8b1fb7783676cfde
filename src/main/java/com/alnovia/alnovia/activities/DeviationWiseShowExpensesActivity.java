/*
 * Lets the user pick an election program, a report date, a local body and a report type, then
 * posts these as JSON to a deviation report service. On a 200 status it stores the raw reply in
 * shared preferences and opens the deviation expense list screen. When adapter.isLogin() is true,
 * district, local body and ward come from the stored profile; otherwise they come from cascaded
 * spinners, and the choice is saved to shared preferences on submit. Spinner callbacks share state
 * through the fields Flag, DCLFlag, wardno and ilocalbodyid. RequestClass fills the program
 * spinner asynchronously after onCreate starts the request, and a Handler shows dialogs for the
 * local-body download started from the district spinner.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionwiseShowExpensesResponseBean;
import com.alnovia.alnovia.managementnew.truevoter.model.GsonUtils;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * The activity is its own click listener and spinner-selection listener. onClick tells the two
 * buttons apart by comparing the view, and onItemSelected tells the six spinners apart by view id.
 */
public class DeviationWiseShowExpensesActivity extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener{
    Activity activity;
    /**
     * Written by downloadLocalBodyTask.onPostExecute with each downloaded local body id in turn,
     * so after a download it holds the last id in the reply. Being static, it is shared by every
     * instance of the activity.
     */
    static String localid;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String maxId;
    Context context;
    Spinner selectdistrict_Spinner, selectLocalBody_Name_Spinner, spinnerelectionProgram,reporttype_Spinner, electroalDivName_Spinner, electoralCollegeName_Spinner;
    LinearLayout reporttype_LinearLayout, district_LinearLayout,localBody_LinearLayout, localBody_Name_LinearLayout_id, electroalDivName_LinearLayout,electoralCollegeName_LinearLayout;
    Button changelocalbodyButton, setlocalbodyButton,displayDate;
    LinearLayout changelocalbody_LinearLayout, warno_LinearLayout;
    Spinner selectlocalBody_Spinner;
    EditText wardnumber_EditText;
    boolean isCandidateLogin;
    DBAdapter adapter;
    Button submitButton;
    LinearLayout submitbutton_LinearLayout;
    TextView date;
    /**
     * These are parallel lists. showDistrictList starts with a placeholder that has no id, so name
     * index i+1 pairs with showDistrictIdList index i, and submit reads the id at spinner position
     * minus one.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * RequestClass fills this with 0 for the placeholder, then each program id, in the same order
     * as showprogramList. The program spinner position therefore indexes straight into it.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    SharedClass sharedClass;
    ElecionMasterAdepter elecionMasterAdepter;
    /**
     * Flag is true while the district and local-body chooser rows are hidden behind the change
     * button. DCLFlag is set by the district, local body type and name spinners, and tells submit
     * that the current selection must be written to shared preferences.
     */
    boolean Flag=false,DCLFlag=false;
    int localbodyid;
    /**
     * These are working values for the report request. Submit reloads them from shared preferences
     * when isVoterLogin is false, and the Handler's success dialog passes them to the candidate
     * report screen.
     */
    String ilocalbodyid, idistrict, ilocalbodytype, reporttype, wardno,localBodyNAme;
    /**
     * Kept equal to the date text by updateLabel. It is one of the values the submit branch for
     * isVoterLogin false checks for emptiness.
     */
    String selected;
    Calendar myCalender;
    private ArrayList<String> typeList;
    private ElecionMasterAdepter masterAdepter;
    ArrayList<HashMap<String,String>> list;

    /**
     * Set only in onCreate when adapter.isLogin() is true. It picks the profile-based branches in
     * onClick and in the report type handling.
     */
    boolean isVoterLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviation_wise_show_expenses);
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        activity =this;

        context = this;

        // The DB adapter is fetched before anything else because showDistrictData,
        // setLocalBodyButtonText, the login check and the menu all read from it.
        adapter = DBAdapter.getInstance(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        masterAdepter = elecionMasterAdepter;
        sharedClass = new SharedClass(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);



        myCalender = Calendar.getInstance();
        date = findViewById(R.id.date);

        // The field is first set to today here; updateLabel then rewrites it from myCalender,
        // which also holds the current time, so selected starts as today's date.
        Date today_date = Calendar.getInstance().getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateToStr = formatter.format(today_date);
        date.setText(dateToStr);
        updateLabel();

        // DatePicker months and Calendar.MONTH are both zero-based, so the picker values go into
        // myCalender unchanged before updateLabel reformats the field.
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalender.set(Calendar.YEAR, year);
                myCalender.set(Calendar.MONTH, monthOfYear);
                myCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                date.setFocusable(false);

                // The picker opens preset to the date held in myCalender, so reopening it shows
                // the last choice rather than today.
                new DatePickerDialog(DeviationWiseShowExpensesActivity.this, dateSetListener,
                        myCalender.get(Calendar.YEAR),
                        myCalender.get(Calendar.MONTH),
                        myCalender.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        // Order matters here. getAllView must bind the views before the spinner fill methods use
        // them, and getLocalElectionProgram only starts an asynchronous request whose callback
        // fills the program spinner later.
        getAllView();
        showDistrictData();
        setLocalBodySpinnerValues();
        getLocalElectionProgram("27");


        // With a login, the local body is fixed by the stored profile. The division and college
        // spinners and rows are hidden, and isVoterLogin steers later branches in onClick and
        // onItemSelected.
        if (adapter.isLogin()) {
            try {

                isVoterLogin = true;

                electroalDivName_Spinner.setVisibility(View.GONE);
                electoralCollegeName_Spinner.setVisibility(View.GONE);


                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);

                // Any failure while reading the profile is caught here, such as a local body type
                // that is not a number or falls outside the string array. In that case
                // ilocalbodyid may still be null, and the report type spinner below gets no
                // adapter.
                UserProfileBeens profile = adapter.getProfile();
                idistrict = profile.getDistrict();
                ilocalbodytype = profile.getLocalBodyType();
                ilocalbodyid = profile.getLocalBodyId();
                 wardno = profile.getFIELD_1();
                String[] typename = getResources().getStringArray(R.array.arrayselectlocalbody);
                // The profile's local body type is used directly as an index into the local body
                // string array; for example, type "3" selects its fourth entry.
                String localbodytypename = typename[Integer.valueOf(ilocalbodytype)];
                setlocalbodyButton.setText("Your Local Body\n" + adapter.getDistrictName(idistrict) + "\n" + localbodytypename + "\n" + ilocalbodyid + "-" + elecionMasterAdepter.getElectionName(ilocalbodyid));

            } catch (Exception e) {
                e.printStackTrace();
            }
            ArrayList<String> reportList = new ArrayList<>();

            reportList = new ArrayList<String>();
            reportList.add("Select Report Type");

            // Local body type "2" offers both the president list and the member list; any other
            // type offers only the member list. The chooser rows and the change button are hidden
            // because the profile fixes the local body.
            if (ilocalbodyid != null) {
                if ("2".equals(ilocalbodytype)) {
                    reportList.add("President List");
                    reportList.add("Member List");
                } else {
                    reportList.add("Member List");
                }

                ArrayAdapter<String> adapterArraylocalBodyName = new ArrayAdapter<String>(this, R.layout.spinner_item, reportList);
                adapterArraylocalBodyName.setDropDownViewResource(R.layout.spinner_layout);
                reporttype_Spinner.setAdapter(adapterArraylocalBodyName);

                hideViewsForLocalBody();
                changelocalbodyButton.setVisibility(View.GONE);
            }

        } else {
            // Without a login, the division and college rows start visible and the fixed local
            // body button is hidden. A non-empty "dclocalbody" preference collapses the chooser,
            // sets Flag and seeds the report types from the saved "clocalbody" type. Otherwise
            // setLocalBodyButtonText tries the values stored in the DB.
            electroalDivName_Spinner.setVisibility(View.VISIBLE);
            electoralCollegeName_Spinner.setVisibility(View.VISIBLE);


            electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
            electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);


            setlocalbodyButton.setVisibility(View.GONE);
            if (!sharedClass.getDCLocalbodySharedPreference("dclocalbody").equals("")){

                changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.getDCLocalbodySharedPreference("dclocalbody"));
                hideViewsForLocalBody();
                Flag = true;
                setReportTypeSpinnerValues(sharedClass.loadSharedPrefrences("clocalbody"));
            } else {
                setLocalBodyButtonText();
            }
        }
        // Program selection needs no reaction here; validate and submit read the spinner position
        // directly.
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Formats with Locale.US so the text is always the yyyy-MM-dd form sent as "date" whatever the
     * device locale. selected is kept equal to the field.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        date.setText(sdf.format(myCalender.getTime()));
        selected = date.getText().toString();
    }
    /**
     * Binds every view field and registers this activity as listener. It must run before any
     * method that touches these fields, and all six spinners share onItemSelected, which branches
     * on the spinner id.
     */
    public void getAllView() {

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id= findViewById(R.id.localBody_Name_LinearLayout_id);
        reporttype_LinearLayout = findViewById(R.id.reporttype_LinearLayout);
        changelocalbody_LinearLayout = findViewById(R.id.changelocalbody_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        submitbutton_LinearLayout = findViewById(R.id.submitbutton_LinearLayout);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectlocalBody_Spinner = findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        reporttype_Spinner = findViewById(R.id.reporttype_Spinner);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        setlocalbodyButton = findViewById(R.id.setlocalbodyButton);
        submitButton = findViewById(R.id.submitButton);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);


        changelocalbodyButton.setOnClickListener(this);
        setlocalbodyButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        reporttype_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);

    }


    @Override
    public void onClick(View view) {
        // The change button toggles the chooser rows. With Flag true it shows them and clears
        // Flag; otherwise it hides them and sets Flag. Both ways reset DCLFlag, so a later submit
        // saves a new choice only if a spinner fires again.
        if (view == findViewById(R.id.changelocalbodyButton)) {
            if (Flag) {
                showViewsForLocalBody();
                Flag = false;
                DCLFlag = false;
            } else {
                hideViewsForLocalBody();
                Flag = true;
                DCLFlag = false;
            }
        }

        // Submit validates first, then checks connectivity, builds the JSON body and passes it to
        // getwebservices. The profile-based branch and the spinner-based branch differ in where
        // district and local body come from and in the type of wardNo.
        if (view == findViewById(R.id.submitButton)) {

            try {
                // Any exception below ends in the outer catch with the same toast as a failed
                // validation. Examples are a non-numeric ward or EPID, a "dclocalbody" value
                // without "-", or a spinner with no selection.
                if (validate()) {

                    if (isVoterLogin) {

                        // This first value is replaced inside the connectivity check by the
                        // label-based choice below.
                        reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
                        wardno = wardnumber_EditText.getText().toString().trim();


                        CheckWifi_MobileConnectClass  cwmcc = new CheckWifi_MobileConnectClass(this);
                        if (cwmcc.checkConnectivity()) {

                            // The report kind is chosen by the visible label, not by position.
                            // "Member List" sends reportType 2 with the typed ward; any other
                            // label sends reportType 1 with ward "0".
                            if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {
                                wardno = wardnumber_EditText.getText().toString();
                                reporttype = "2";
                            } else {
                                wardno = "0";
                                reporttype ="1";

                            }

                            list = new ArrayList<HashMap<String, String>>();
                        DBAdapter dbAdapter = DBAdapter.getInstance(this);
                        AppRegistrationBeens appRegDATA = dbAdapter.getAppRegiData();
                        String distId = appRegDATA.getSLBWF();
                        // The spinner position indexes showprogramIdList directly because both
                        // lists start with the placeholder; validate already rejects position 0.
                        Integer electionProgramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String locallBodyId = appRegDATA.getLocalBodyId();

                        // The loop leaves maxId at the EPID of the last not-uploaded expense
                        // entry, or 0 when there are none. A non-numeric EPID throws here and
                        // stops the submit.
                        ArrayList<ExpenseMasterBeen> expenseMasterBeenArrayList = dbAdapter.getAllNotuploadedExpenseMasterBeen();
                        Integer maxId=0;
                        for(int j=0;j<expenseMasterBeenArrayList.size();j++){
                            maxId =Integer.parseInt(expenseMasterBeenArrayList.get(j).getEPID());
                        }


                        // This branch takes the district from the registration's SLBWF value and
                        // the local body from its local body id. It sends the ward as a string and
                        // fixes type to 100.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("distId",distId);
                        jsonObject.addProperty("localBodyId",locallBodyId);
                        jsonObject.addProperty("date",date.getText().toString());
                        jsonObject.addProperty("wardNo",wardno);
                        jsonObject.addProperty("epId",electionProgramId);
                        jsonObject.addProperty("reportType",Integer.parseInt(reporttype));
                        jsonObject.addProperty("type",100);
                        getwebservices(jsonObject);
                        } else {
                            cwmcc.noNetwork();
                        }

                    } else {

                        // DCLFlag means a spinner fired since the last save, so the current picks
                        // are written to shared preferences before being read back below.
                        if (DCLFlag) {
                            // Minus one skips the placeholder: district spinner position 3 reads
                            // showDistrictIdList index 2. The local body type saved is the type
                            // spinner position itself, for example 4 for "Zilla Parishad".
                            String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition() - 1));
                            String localBodyType = String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition());
                            String localBodyName = selectLocalBody_Name_Spinner.getSelectedItem().toString();

                            sharedClass.saveSharedPrefrences("cdistrict", districtId);
                            sharedClass.saveSharedPrefrences("clocalbody", localBodyType);
                            sharedClass.saveSharedPrefrences("dclocalbody", localBodyName);

                            // wardno is saved as "wardNo1" only for positions 4 and 5, the types
                            // that show the division row. The value saved is wardno as it stands
                            // at this point, before the ward is re-read from the field.
                            if (selectlocalBody_Spinner.getSelectedItemPosition() == 4 || selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                                sharedClass.saveSharedPrefrences("wardNo1", wardno);
                            }

                            changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.getDCLocalbodySharedPreference("dclocalbody"));
                            DCLFlag = false;
                        }

                        // Values are always reloaded from shared preferences, so a submit with
                        // DCLFlag false uses the choice saved earlier or copied from the DB in
                        // setLocalBodyButtonText.
                        idistrict = sharedClass.getCDistrictSharedPreference("cdistrict");
                        ilocalbodytype = sharedClass.getCLocalbodyTypeSharedPreference("clocalbody");

                        ilocalbodyid = sharedClass.getDCLocalbodySharedPreference("dclocalbody");
                        // The saved name must have the form "id-name": "123-Town" gives id "123"
                        // and name "Town". A value without "-" makes separated[1] throw.
                        String[] separated = ilocalbodyid.split("-");
                        ilocalbodyid = separated[0];
                        localBodyNAme = separated[1];




                        CheckWifi_MobileConnectClass  cwmcc = new CheckWifi_MobileConnectClass(this);
                        if (cwmcc.checkConnectivity()) {

                            if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {
                                wardno = wardnumber_EditText.getText().toString();
                                reporttype = "2";
                            } else {
                                wardno = "0";
                                reporttype = "1";
                            }

                            // If the ward, selected, the local body id, the program label or the
                            // date text is empty, no request is sent and a toast asks for all
                            // fields.
                            if (wardno.equals("") || selected.equals("") || ilocalbodyid.equals("") || wardno.equals(null)|| selected.equals(null)|| ilocalbodyid.equals(null) || spinnerelectionProgram.equals(null) || spinnerelectionProgram.getSelectedItem().equals("") || date.getText().toString().equals("")) {
                                Toast.makeText(context, "Please fill all felids", Toast.LENGTH_LONG).show();

                            } else {
                                list = new ArrayList<HashMap<String, String>>();
                                DBAdapter dbAdapter = DBAdapter.getInstance(this);
                                AppRegistrationBeens appRegDATA = dbAdapter.getAppRegiData();
                                String statId = appRegDATA.getOFFICERDISTRICTID();
                                Integer electionProgramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                                String locallBodyId = appRegDATA.getCLOCALBODYID();

                                // As in the other branch, a non-numeric EPID among the
                                // not-uploaded expense entries throws and stops the submit.
                                ArrayList<ExpenseMasterBeen> expenseMasterBeenArrayList = dbAdapter.getAllNotuploadedExpenseMasterBeen();
                                Integer maxId=0;
                                for(int j=0;j<expenseMasterBeenArrayList.size();j++){
                                    maxId =Integer.parseInt(expenseMasterBeenArrayList.get(j).getEPID());
                                }

                                // Unlike the profile branch, the ward is sent as a number. A
                                // non-numeric ward throws into the outer catch; for a president
                                // list the ward is "0", so 0 is sent.
                                int wardNo1 = Integer.parseInt(wardno);

                                // District and local body here come from shared preferences, not
                                // from the app registration as in the profile branch.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("distId",idistrict);
                                jsonObject.addProperty("localBodyId",ilocalbodyid);
                                jsonObject.addProperty("date",date.getText().toString());
                                jsonObject.addProperty("wardNo",wardNo1);
                                jsonObject.addProperty("epId",electionProgramId);
                                jsonObject.addProperty("reportType",Integer.parseInt(reporttype));
                                jsonObject.addProperty("type",100);
                                getwebservices(jsonObject);
                            }

                        } else {
                            cwmcc.noNetwork();
                        }

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please Submit Correct Data..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please Submit Correct Data..", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Posts the body with Ion and covers the screen with a non-cancelable progress dialog until
     * the callback runs. Both the null-result return and the end of the callback dismiss it.
     */
    private void getwebservices(final JsonObject jsonObject) {
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("please wait...");
        pd.setCancelable(false);
        pd.show();
        String URL="https://api.election-app.example/ElectionApi/deviationreport";
        System.out.println(URL);
        System.out.println(jsonObject.toString());
        Ion.with(context).load(URL).setJsonObjectBody(jsonObject).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // a failed request gives no result
                if (result == null) {
                    pd.dismiss();
                    Toast.makeText(DeviationWiseShowExpensesActivity.this, "Unable to load report, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // getString also turns a numeric StatusCode into text, so 200 matches whether
                    // the server sends it as a number or as a string.
                    if(jsonObject.getString("StatusCode").equals("200")){

                        Intent intent = new Intent(DeviationWiseShowExpensesActivity.this,ShowDeviationWiseExpanseList.class);
                        // On 200 the reply must hold a "response" array; otherwise getJSONArray
                        // throws and the catch leaves the user on this screen once the dialog is
                        // dismissed. The raw reply is stored under "DeviationWiseExpensesResponse"
                        // before the list screen starts and this one finishes.
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        ObjectionwiseShowExpensesResponseBean objectionwiseShowExpensesResponseBean = GsonUtils.fromJSON(result, ObjectionwiseShowExpensesResponseBean.class);

                        sharedClass.saveSharedPrefrences("DeviationWiseExpensesResponse",result);
                        startActivity(intent);
                        finish();
                    }
                    else if(jsonObject.getString("StatusCode").equals("400"))
                    {
                        Toast.makeText(DeviationWiseShowExpensesActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }else
                    {
                        Toast.makeText(DeviationWiseShowExpensesActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                pd.dismiss();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // One handler serves all six spinners, and the branch is picked by the id of the spinner
        // that fired.
        int viewId = parent.getId();
        if (viewId == R.id.selectdistrict_Spinner) {
                // Spinner reports its initial selection after setAdapter, so this branch also runs
                // at position 0 at start; the position check below keeps that from starting a
                // download. The name spinner is refreshed first for the current local body type.
                DCLFlag = true;
                setAssemblyList();

                if (checkWifi_mobileConnectClass.checkConnectivity()) {

                if (position != 0) {
                    // The download goes through Registration.downloadLocalBodyTask with the
                    // district code and this activity's handler, which answers message codes 0, 1
                    // and 10 with the dialogs defined below.
                    new Registration.downloadLocalBodyTask(this, getDistrictid(),adapter,handler).execute();
                }
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }

        } else if (viewId == R.id.selectlocalBody_Spinner) {
                // At position 0 the name spinner gets an empty adapter. The set copy keeps order
                // and drops duplicates, which leaves the empty list empty.
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                    ArrayList<String> ward = new ArrayList();
                    Set<String> hs = new LinkedHashSet<>();
                    hs.addAll(ward);
                    ward.clear();
                    ward.addAll(hs);
                    // Creating adapter for spinner
                    ArrayAdapter<String> adapterArraylocalBodyName = new ArrayAdapter<String>(this, R.layout.spinner_item, ward);
                    selectLocalBody_Name_Spinner.setAdapter(adapterArraylocalBodyName);
                } else {
                    DCLFlag = true;
                    setLocalBodyNameSpinner(position);
                }

                // Type positions match the labels in setLocalBodySpinnerValues. Position 4 ("Zilla
                // Parishad") shows only the division row; position 5 ("Panchayat Samiti") shows
                // both division and college; every other type hides both and clears the ward.
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {

                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                } else {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                }
                // Positions 1, 2, 3 and 6 clear the ward again. Together with the else above, only
                // types 4 and 5 keep a ward, which the division or college spinner fills.
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 || selectlocalBody_Spinner.getSelectedItemPosition() == 2 || selectlocalBody_Spinner.getSelectedItemPosition() == 3 || selectlocalBody_Spinner.getSelectedItemPosition() == 6) {
                    wardnumber_EditText.setText("");
                }
                // Report types follow the type position, and only position 2 adds the president
                // list.
                if (selectlocalBody_Spinner.getSelectedItemPosition() > 0) {
                    setReportTypeSpinnerValues(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                }

        } else if (viewId == R.id.reporttype_Spinner) {
                // In the profile branch, choosing the member list shows the ward row prefilled
                // with the profile ward in black. Any other choice hides the row with INVISIBLE,
                // which keeps its space, and clears the text.
                if (isVoterLogin) {
                    if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {
                        warno_LinearLayout.setVisibility(View.VISIBLE);
                        wardnumber_EditText.setText(wardno);
                        wardnumber_EditText.setTextColor(Color.BLACK);
                    } else {
                        warno_LinearLayout.setVisibility(View.INVISIBLE);
                        wardnumber_EditText.setText("");
                    }
                }else {
                    try {
                        // Otherwise the member list shows the ward row and refills it from wardno
                        // unless wardno is empty. A null wardno goes to setText, which leaves the
                        // field empty.
                        if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {

                            if (wardno != null) {
                                if (wardno.equals("")) {
                                    System.out.print("ward no not available");
                                } else {
                                    wardnumber_EditText.setText(wardno);
                                }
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

        } else if (viewId == R.id.selectLocalBody_Name_Spinner) {
                // Each name entry starts with the election id before "-", and the division list
                // for that id fills the division spinner. An empty name spinner returns a null
                // item, and the exception path hides the division and college rows and clears the
                // ward.
                DCLFlag = true;
                try {
                    ArrayList<String> electroalDivName = masterAdepter.listOfElectrolDivName(getElectionId());
                    ArrayAdapter<String> adapterArraylocalBodyName = new ArrayAdapter<String>(this, R.layout.spinner_item, electroalDivName);
                    adapterArraylocalBodyName.setDropDownViewResource(R.layout.spinner_layout);
                    electroalDivName_Spinner.setAdapter(adapterArraylocalBodyName);
                } catch (Exception e) {
                    e.printStackTrace();
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                }

        } else if (viewId == R.id.electroalDivName_Spinner) {
                // For type 4, the division number before "#" becomes the ward; for example
                // "12#North" gives "12". For type 5, the division is resolved to two college ids,
                // which are passed with the election id to load the college list, and the college
                // spinner later sets the ward.
                try {
                    if (electroalDivName_Spinner != null) {
                        if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                            String Electrolnameid = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                            wardnumber_EditText.setText(Electrolnameid);

                        } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                            String Electrolname = electroalDivName_Spinner.getSelectedItem().toString();
                            String[] ElectrolDivName = Electrolname.split("#");
                            Electrolname = ElectrolDivName[0];

                            ElectoralDivAndElectoralCollClass electoralCollegeClass = masterAdepter.getElectoralCollegeId(Electrolname, getElectionId());
                            ArrayList<String> electoralCollName = masterAdepter.listOfElectrolCollegeName(getElectionId(), electoralCollegeClass.getElectoralCollegeId_One(), electoralCollegeClass.getElectoralCollegeId_Two());

                            ArrayAdapter<String> adapterArraylocalBodyName = new ArrayAdapter<String>(this, R.layout.spinner_item, electoralCollName);
                            adapterArraylocalBodyName.setDropDownViewResource(R.layout.spinner_layout);
                            electoralCollegeName_Spinner.setAdapter(adapterArraylocalBodyName);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

        } else if (viewId == R.id.electoralCollegeName_Spinner) {
                // The college number before "#" becomes the ward, so for type 5 the ward sent is
                // the college number, not the division number.
                try {

                    if (electroalDivName_Spinner != null) {
                        String EletorlCollegeName = electoralCollegeName_Spinner.getSelectedItem().toString();
                        String[] separated = EletorlCollegeName.split("#");
                        String eletroalCollId = separated[0];
                        wardnumber_EditText.setText(eletroalCollId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }

    /**
     * Names and ids are appended in the same cursor pass, which keeps the off-by-one pairing with
     * the placeholder. With no rows, the placeholder is removed too and the spinner gets no
     * adapter. The cursor is closed on both paths.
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
                ArrayAdapter<String> adapterArraydisID = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                adapterArraydisID.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(adapterArraydisID);
            }
        } else {
            showDistrictList.clear();
        }
        cursor.close();
    }
    /**
     * Each label's position is the local body type code used across the screen. It is passed to
     * getLocalBodyNames, saved as "clocalbody" and tested as 4 or 5, so reordering these labels
     * changes the codes.
     */
    public void setLocalBodySpinnerValues() {
        ArrayList<String> localBodyNumArrayList = new ArrayList<String>();
        ArrayList<String> reportList = new ArrayList<String>();
        reportList.add("Select Localbody");
        reportList.add("Municipal Corporation");
        reportList.add("Municipal Council");
        reportList.add("Nagar Panchayat");
        reportList.add("Zilla Parishad");
        reportList.add("Panchayat Samiti");
        reportList.add("Gram Panchayat");
        ArrayAdapter<String> adapterArraylocalBodyName = new ArrayAdapter<String>(this, R.layout.spinner_item, reportList);
        adapterArraylocalBodyName.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(adapterArraylocalBodyName);
    }
    /**
     * Takes the type as text. "2" gives a placeholder plus two report kinds; anything else gives a
     * placeholder plus the member list. Other methods match the literal "Member List", so the
     * labels must stay as written.
     */
    private void setReportTypeSpinnerValues(String position) {
        ArrayList<String> localBodyNumArrayList = new ArrayList<String>();
        ArrayList<String> reportList = new ArrayList<String>();
        reportList.add("Select Report Type");
        if (position.equals("2")) {
            reportList.add("President List");
            reportList.add("Member List");
        } else {
            reportList.add("Member List");
        }
        ArrayAdapter<String> adapterArray = new ArrayAdapter<String>(this, R.layout.spinner_item, reportList);
        adapterArray.setDropDownViewResource(R.layout.spinner_layout);
        reporttype_Spinner.setAdapter(adapterArray);
    }
    /**
     * A type position above 0 loads names for the selected district; otherwise the name spinner
     * gets an empty adapter.
     */
    public void setLocalBodyNameSpinner(int position) {

        if (position > 0) {
            setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> empty = new ArrayList<String>();
            empty.clear();

            ArrayAdapter<String > arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, empty);
            arrayAdapter.notifyDataSetChanged();
            arrayAdapter.clear();

            selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);


        }
    }

    /**
     * Names come from the DB for the district code from getDistrictid and for the type given by
     * the local-body spinner position. getElectionId and submit expect each entry in the form
     * "id-name".
     */
    private void setLocalBodySpinnerValuess(int selectdistrict_IntegerValue) {
        typeList = new ArrayList<String>();

        List<String> localbodyList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < localbodyList.size(); i++) {
            typeList.add(localbodyList.get(i));
        }
        ArrayAdapter<String> adapterArraylocalBodyName = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        adapterArraylocalBodyName.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapterArraylocalBodyName);
    }
    /**
     * The district code is looked up by the shown district name rather than by position. If the
     * lookup throws SQLException, the code stays "0". The caller runs Integer.parseInt on the
     * result, so a non-numeric code throws there.
     */
    private String getDistrictid() {
        int spinnerText = selectdistrict_Spinner.getSelectedItemPosition();
        String distName = selectdistrict_Spinner.getItemAtPosition(spinnerText).toString();
        String id = "0";
        try{
            // look up the district code by the selected district name
            adapter = DBAdapter.getInstance(this);
            id = adapter.getDistrictCode(distName);
        }catch (SQLException e){
            e.printStackTrace();
        }
        return id;
    }
    /**
     * A district change reloads the names for whatever local body type is already picked.
     */
    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
    }

    /**
     * Falls back to the local body name, district and type stored in the DB. A non-empty name sets
     * the button label, collapses the chooser, sets Flag and copies the name to "dclocalbody".
     * District and type are copied to preferences only when present.
     */
    private void setLocalBodyButtonText() {
        String localbodyName = adapter.getLocalBodyName();
        String cdistrict = adapter.getCDISTRICT();
        String clocalbody = adapter.getCLOCALBODYTYPE();
        if (localbodyName!=null&&!localbodyName.equals(""))
        {
            String getElctionId = elecionMasterAdepter.getElectionId(localbodyName);
            String localId = getElctionId +"-"+localbodyName;
            System.out.println("Local Id "+getElctionId + " local Name and id "+ localId);
            changelocalbodyButton.setText("Change LocalBody " + "\n " + localbodyName);
            hideViewsForLocalBody();
            sharedClass.saveSharedPrefrences("dclocalbody", localbodyName);
            Flag = true;
        }
        if (cdistrict != null && !cdistrict.equals(""))
            sharedClass.saveSharedPrefrences("cdistrict", cdistrict);
        if (clocalbody != null && !clocalbody.equals(""))
            sharedClass.saveSharedPrefrences("clocalbody", clocalbody);
    }
    /**
     * Hides the district, type, name, division and college rows together; Flag tracks whether they
     * are hidden.
     */
    private void hideViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
        electroalDivName_LinearLayout.setVisibility(View.GONE);
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);

    }
    /**
     * Shows all five rows, including division and college, whatever type is currently chosen.
     */
    private void showViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
        electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * result starts true only for a non-empty date. It is cleared for any of these: no report
     * selection, the program spinner at the placeholder or with nothing selected, the member list
     * with a ward that is empty or "0", or the report spinner at position 0. With no adapter,
     * getSelectedItem is null and the toString call throws to onClick's catch.
     */
    private boolean validate() {
        boolean result = !date.getText().toString().equals("");

        if (reporttype_Spinner.getSelectedItemPosition() >= 0 && reporttype_Spinner.getSelectedItem() != null) {

        } else {
            result = false;
        }

        if (spinnerelectionProgram.getSelectedItemPosition() > 0 && spinnerelectionProgram.getSelectedItem() != null) {

        } else {
            result = false;
        }

        if (reporttype_Spinner.getSelectedItem().toString().equals("Member List")) {
            if (wardnumber_EditText.getText().toString().equals("") || wardnumber_EditText.getText().toString().equals("0")) {
                result = false;

            }
        }

        if (reporttype_Spinner.getSelectedItemPosition() != 0) {

        } else {
            result = false;
        }

        return result;
    }


    /**
     * Returns the part of the selected name before "-" and also stores it in ilocalbodyid as a
     * side effect; "45-Town" gives "45".
     */
    private String getElectionId() {

        String locationName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String[] separated = locationName.split("-");
        ilocalbodyid = separated[0];
        return ilocalbodyid;
    }

    /**
     * After the default back handling, the date-wise screen is started explicitly and this one is
     * finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(DeviationWiseShowExpensesActivity.this, ShowDateWiseActivity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloadobjection, menu);
        menu.findItem(R.id.action_DownloadObjection).setVisible(false);
        menu.findItem(R.id.action_voterListObjection).setVisible(false);



        // Two passes decide the approval item. The first applies only to government users; the
        // second runs whenever a designation exists and overrides the first. So designation 11, 12
        // or 13 shows the item, any other designation hides it, and a null designation hides it
        // for non-government users but leaves it as inflated for government users.
        if (adapter.isGovrenmentUserLogin()) {
            if (adapter.getUserDesignation() != null) {
                if (adapter.getUserDesignation().equals("11") || adapter.getUserDesignation().equals("12") || adapter.getUserDesignation().equals("13")) {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(true);

                } else {
                    menu.findItem(R.id.approved_daily_expenses).setVisible(false);

                }

            }
        } else {
            menu.findItem(R.id.approved_daily_expenses).setVisible(false);

        }

        if (adapter.getUserDesignation() != null) {
            if (adapter.getUserDesignation().equals("11") || adapter.getUserDesignation().equals("12") || adapter.getUserDesignation().equals("13"))
                menu.findItem(R.id.approved_daily_expenses).setVisible(true);
            else
                menu.findItem(R.id.approved_daily_expenses).setVisible(false);

        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Each item opens its screen only when its table has data and shows a toast otherwise;
        // showexpenses opens the list with no check. Every item still goes on to super.
        if (id == R.id.action_showData) {
            if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_CANDIDATE)) {
                Intent intent = new Intent(activity, CandidateReport.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please first download candidate", Toast.LENGTH_SHORT).show();
            }
        }
        if (id == R.id.approved_daily_expenses) {

            if (DBAdapter.getInstance(this).isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
                Intent intent = new Intent(activity, ShowDailyExpenseReport2.class);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please first download expense of candidate", Toast.LENGTH_SHORT).show();
            }
        }
        if (id == R.id.showexpenses) {
            startActivity(new Intent(this, ShowDeviationWiseExpanseList.class));
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Created as a field, so it binds to the looper of the thread that builds the activity. Codes
     * 0 and 10 show alerts that only close. Code 1's OK button opens the candidate report. Other
     * codes are ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Try Again...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            if(msg.what == 1){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                         // The extras are read when OK is pressed, so they carry the field values
                         // at that moment rather than at download time.
                         Intent intent = new Intent(activity,CandidateReport.class);
                        intent.putExtra("district", idistrict);
                        intent.putExtra("localbodytype", ilocalbodytype);
                        intent.putExtra("localbodyid", ilocalbodyid);
                        intent.putExtra("reporttype", reporttype);
                        intent.putExtra("wardno", wardno);
                        intent.putExtra("localBodyName",localBodyNAme);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }if(msg.what == 10){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data Not Found..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    };

    /**
     * Downloads the local bodies for one district and election program with a GET request on a
     * worker thread. onPostExecute parses the reply on the UI thread and replaces the stored local
     * bodies when the status is 200.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        String dist_id, electionProgramId, local_body_type;
        ProgressDialog dialog;
        DBAdapter dbAdapter;
        Handler handler;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download ");
            dialog.show();
        }
        public downloadLocalBodyTask(Context context, String dist_id, String electionProgramId, DBAdapter dbAdapter){
            this.context = context;
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;

        }

        @Override
        protected String doInBackground(String... strings) {
            String reurn_strg = "";
            // The query string is built from the task's fields: a fixed state id literal, then
            // electionProgramId, dist_id and local_body_type.
            String url = "https://api.election-app.example/ElectionApi/downloadlocalbodyaddedtoEPNew?stateId="+27+"&epId="+ electionProgramId+"&districtId="+dist_id+"&localBodyType="+local_body_type ;
            StringBuilder response = new StringBuilder();
            HttpURLConnection conn = null;
            BufferedReader reader = null;
            // Any failure while connecting or reading turns the result into "error", including an
            // error HTTP status, for which getInputStream throws. The reader and the connection
            // are closed in finally either way.
            try{
                conn = (HttpURLConnection)new URL(url).openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Content-type","application/json");
                conn.setRequestProperty("Accept","application/json");
                conn.connect();
                InputStream inputStream = conn.getInputStream();

                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line ="";
                while((line = reader.readLine())!=null){
                    response.append(line);
                }
                reurn_strg = response.toString();

            }catch (Exception e){
                e.printStackTrace();
                reurn_strg = "error";

            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }

            return reurn_strg;
        }

        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> listlocalbody = new ArrayList<>();
            try {
                // Status 200 replaces the stored local bodies, 204 shows the server's message as a
                // toast, and any other status passes without feedback. The "error" result shows a
                // download failure toast instead.
                if(!s.equals("error")){
                    JSONObject jsonObject = new JSONObject(s);
                    Integer statusCode = jsonObject.getInt("StatusCode");
                    if(statusCode == 200 || statusCode == 204){
                        String message = jsonObject.getString("message");

                        if(statusCode == 200){
                            JSONArray jsonArray = jsonObject.getJSONArray("response");

                            // The delete runs before the loop, so a JSONException while reading an
                            // entry leaves the table emptied with nothing inserted.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(jo.getString("localBodyName"));
                                localBodyBeens.setName_M(jo.getString("lbname_LL"));
                                localBodyBeens.setLocalBody_Id(jo.getInt("localBodyId"));
                                localid = String.valueOf(jo.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jo.getInt("districtId"));
                                listlocalbody.add(localBodyBeens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(listlocalbody);

                        }else{
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }

                    }
                }else{
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }

    }

    /**
     * Both program lists are recreated before the request, so each call starts them fresh.
     * RequestClass dismisses the progress dialog whatever the result.
     */
    public void getLocalElectionProgram(String StateId) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();


        Ion.with(this).load("https://api.election-app.example/ElectionApi/getelectionprogram?stateId="+StateId).asJsonObject().setCallback(new RequestClass(this, progressDialog));


    }

    /**
     * Ion callback that fills showprogramList and showprogramIdList in parallel, saves the
     * programs to the DB and sets the program spinner adapter. A null result only dismisses the
     * dialog, which leaves the program spinner empty so validate rejects every submit.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        Context context;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();


        ProgressDialog progressDialog;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {

            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");

                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");

                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // Labels take the form "id-name": id 5 gives "5-" followed by the program
                    // name, while the id list holds the bare number at the same index.
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }
                // This call uses the DB adapter field; the local ArrayAdapter declared on the next
                // line shadows that name only from there on.
                adapter.InsertfromserverElectionprogramidslist(arrayList);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(DeviationWiseShowExpensesActivity.this, R.layout.spinner_item, showprogramList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(adapter);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
        }
    }
}

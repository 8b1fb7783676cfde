/*
 * Screen that records standard rates for expense items (expense head, sub expense head, measuring
 * unit, rate and description) in the local database through DBAdapter, and uploads pending rows as
 * a JSON array, writing the returned server ids back. onCreate binds the views, fills the fixed
 * spinners and requests election programs. Picking a program requests local body names, and
 * picking an expense head loads its sub heads from the database or downloads them. Spinner
 * positions index parallel lists: expenseBeensList directly, subexpenseBeensList offset by one for
 * Select, and showprogramIdList. Network callbacks and background tasks report outcomes through
 * the handler's message codes.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JavaDailyExpenceWebServices;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Acts as its own click listener for the submit and upload buttons and as its own item listener
 * for the election type and local body spinners. The expense head, sub expense and election
 * program spinners get separate anonymous listeners in onCreate.
 */
public class ExpenseMaster extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener{

    Spinner expensetypeSpinner,subexpensetypeSpinner,applicableforSpinner;
    Spinner measuringunitSpinner,electionProgramid,localBodyNameSpinner;
    EditText standardrate_EditText,discription_EditText;
    private ArrayList<String> typeList;
    Button  submitButton,uploadButton;
    String localBodyId,electionPID;
    /**
     * Static so the static nested download task can write it; after a successful response it holds
     * the id of the last local body in that response.
     */
    static String localid;
    List<String> localBodyname;
    ArrayList<SubExpenseBeen>subexpenseBeensList;
    Activity activity;
    /**
     * Filled only when the download-expense menu action passes its checks. epid is the program id
     * from showprogramIdList, lbid is the text before the first hyphen of the local body item, and
     * lbtype is the election type position. downLoadSubExpense builds its URL from these three.
     */
    String epid,lbid,lbtype;
    Spinner electiontypeSpinner,undergroupSpinner;
    LinearLayout expenseHead_LinearLayout,subexpenseHead_LinearLayout,applicablefor_LinearLayout;
    LinearLayout undergroup_LinearLayout,measuringunit_LinearLayout,electiontype_LinearLayout,localBodyNameLinearLayout;
    LinearLayout maxexpenselimit_LinearLayout,standardrate_LinearLayout,description_LinearLayout,submitbutton_LinearLayout;
    AppRegistrationBeens appRegistrationBeens;
    public static String expenseMaster = "ExpenseMaster";
    String localBodyType;
    DBAdapter dbAdapter;
    EditText expenselimit_EditText;
    /**
     * Row id from the launching intent. When it is present and a stored row matches, onCreate
     * fills the form from that row and switches to edit mode.
     */
    String ID = "";
    /**
     * Edit-mode marker. It is set when an ID row was loaded, read by setSubExpenses to restore the
     * saved sub expense, and cleared after the edited row is saved.
     */
    boolean Flag = false;
    /**
     * Server id of the row being edited, written back unchanged when the edit is saved; new rows
     * get "0" instead.
     */
    String serverid = "";
    ProgressDialog progressDialog;
    String DistID, uid, userMobNo;
    String token;
    String eId;
    int electionType;
    String strDevId;
    String ip;
    AppRegistrationBeens arrayList;
    Context context;
    /**
     * True only for designations "5" and "6". Such users choose the local body and election type
     * on screen, while other users' records take the officer's stored local body id and type.
     */
    boolean isDesignation = false;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    int subExpenseposition;
    String designationId;
    ArrayList<ExpenseMasterBeen> expenseMasterBeenArrayList;
    ExpenseMasterBeen expenseMasterBeen;
    ElecionMasterAdepter elecionMasterAdepter;
    /**
     * Labels and ids for the election program spinner, kept index for index. Index 0 is the
     * placeholder with id 0, and both lists are recreated before each program request.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    String distid,distId;
    /**
     * Created with no looper argument, so it binds to the thread that constructs the activity and
     * handleMessage may touch views. Codes: 0 download failed; 2 reloads the expense head spinner;
     * 90 reports success and reloads the spinner on OK; 3 and 5 report upload success with
     * different text after refreshing the pending count; 4 reports upload failure; 10, 30 and 20
     * report standard-rate download success, no new records and failure.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                // Dialogs are built on the context field assigned in onCreate, which must run
                // before any message arrives.
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("True Voter");
                alert_wrong.setIcon(R.drawable.ic_alert);
                alert_wrong.setMessage("Download Failed Try Again...");
                alert_wrong.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alert_wrong.create().show();
            }
            if (msg.what ==2)
            {
                String ele= String.valueOf(electiontypeSpinner.getSelectedItemPosition());
                String localbodyid=localBodyNameSpinner.getSelectedItem().toString().split("-")[0];
                // Rebuilds the expense head adapter from the database with no placeholder, so
                // spinner position i stays the index into expenseBeensList. When the table is
                // empty, the previous adapter is left in place.
                expenseBeensList = dbAdapter.getAllExpenseTypes();
                if (expenseBeensList.size()>0)
                {
                    ArrayList<String> list = new ArrayList<String>();
                    for (ExpenseBeen expenseBeen:expenseBeensList){
                        list.add(expenseBeen.getName());
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ExpenseMaster.this,R.layout.spinner_item,list);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    expensetypeSpinner.setAdapter(dataAdapter);
                }
            }
            if (msg.what ==90)
            {
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("True Voter");
                alert_wrong.setIcon(R.drawable.ic_success);
                alert_wrong.setMessage("Successfully Downloaded");
                alert_wrong.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The reload waits for OK, so the spinner keeps its old entries while the
                        // success dialog is open.
                        expenseBeensList = dbAdapter.getAllExpenseTypes();
                        if (expenseBeensList.size()>0)
                        {
                            ArrayList<String> list = new ArrayList<String>();
                            for (ExpenseBeen expenseBeen:expenseBeensList){
                                list.add(expenseBeen.getName());
                            }
                            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ExpenseMaster.this,R.layout.spinner_item,list);
                            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                            expensetypeSpinner.setAdapter(dataAdapter);
                        }
                    }
                });
                alert_wrong.create().show();
            }
            if(msg.what ==3){
                // Recounts pending rows first, so the Upload label reflects the server ids just
                // written back.
                getNotUploadedRecordCount();
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("True Voter");
                alert_wrong.setIcon(R.drawable.ic_success);
                alert_wrong.setMessage("Successfully Uploaded");
                alert_wrong.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alert_wrong.create().show();
            }
            if(msg.what ==5){
                getNotUploadedRecordCount();
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("True Voter");
                alert_wrong.setIcon(R.drawable.ic_success);
                alert_wrong.setMessage("Records Uploaded Successfully..");
                alert_wrong.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alert_wrong.create().show();
            }
            if(msg.what ==4){
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("True Voter");
                alert_wrong.setIcon(R.drawable.ic_alert);
                alert_wrong.setMessage("Upload Failed");
                alert_wrong.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alert_wrong.create().show();
            }
            if(msg.what==10){
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("Success");
                alert_wrong.setIcon(R.drawable.ic_success);
                alert_wrong.setMessage("Download Successfully..");
                alert_wrong.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opening the report also finishes this screen, so going back from the
                        // report does not return here.
                        Intent intent = new Intent(context, LocalExpenseMasterReport.class);
                        startActivity(intent);
                        finish();
                    }

                });
                alert_wrong.create().show();

            }else if(msg.what==30){
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("Failed");
                alert_wrong.setIcon(R.drawable.ic_alert);
                alert_wrong.setMessage("No new record found please try again later..");
                alert_wrong.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert_wrong.create().show();
            }else if(msg.what==20){
                AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                alert_wrong.setTitle("Failed");
                alert_wrong.setIcon(R.drawable.ic_alert);
                alert_wrong.setMessage("Unable To Download Data..");
                alert_wrong.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alert_wrong.create().show();
            }
        }
    };
    boolean subExpenceFlag=true;
    boolean subExpenceFlagNodata;
    ArrayList<ExpenseBeen> expenseBeensList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below. The designation id is read before getViewIds, which uses it to
        // decide field visibility, and getViewIds runs before every method that touches the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_master);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.getUserId();
        designationId=dbAdapter.getUserDesignation();
        // Started with the officer district id, the database adapter and this activity's handler,
        // before the views are bound.
        CandidateRegistration.downloadLocalBodyTask localBodyTask=new CandidateRegistration.downloadLocalBodyTask(ExpenseMaster.this,dbAdapter.getOFFICERDISTRICTID(),dbAdapter,handler);
        localBodyTask.execute();

        // The Wi-Fi address is formatted as a dotted string and sent as ip with every uploaded
        // record. Without a Wi-Fi address the integer is 0 and the string reads 0.0.0.0.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        ip = Formatter.formatIpAddress(ipAddress);

        localBodyname=new ArrayList<>();
        elecionMasterAdepter=new ElecionMasterAdepter(ExpenseMaster.this);
        activity = ExpenseMaster.this;
        context= ExpenseMaster.this;
            checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ExpenseMaster.this);
            // District id and election program id come from the stored registration row.
            AppRegistrationBeens appRegistrationBeens1 = dbAdapter.getAppRegiData();
            distid=appRegistrationBeens1.getOFFICERDISTRICTID();
            electionPID=appRegistrationBeens1.getElectionProgramid();
            getViewIds();
            setSpinnerValues();
            getNotUploadedRecordCount();
            // Passes 27 as the state id for the election program request; the upload and the
            // expense-type download use the same literal.
            getLocalElectionProgram("27");
            // eId decides where back navigation goes in onBackPressed.
            eId = getIntent().getStringExtra("eId");

            // Offline, the no-network notice is shown here.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                boolean isTrue=dbAdapter.isExpenseTypeAvailable();
            }
            else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        ID = getIntent().getStringExtra("ID");
        if (ID!=null) {
            System.out.print("Id "+ID);
            ExpenseMasterBeen expenseMasterBeen=dbAdapter.getExpenseMasterBeen(ID);
            if (expenseMasterBeen !=null) {
                submitButton.setText("Update");
                Flag = true;
                serverid=expenseMasterBeen.getServerid();
                // The saved expense type id becomes a position by subtracting one, which relies on
                // the id-ordered heads starting at 1: type "3" selects position 2. The selection
                // change later fires the expense head listener, which, with Flag true, restores
                // the saved sub expense.
                expensetypeSpinner.setSelection(Integer.parseInt(expenseMasterBeen.getExpensetype())-1);
                String subExpense=expenseMasterBeen.getSubexpensetype();
                // Applicable-for holds the officer district, not a position, so its hidden spinner
                // stays on the placeholder. The measuring unit is restored as a raw spinner
                // position, matching how submit saves it, as String.valueOf of its position.
                applicableforSpinner.setSelection(0);
                measuringunitSpinner.setSelection(Integer.parseInt(expenseMasterBeen.getMeasuringunit()));
                // A null or empty election type selects position 4, Zilla Parishad in the fixed
                // list. Otherwise the stored text is used as the position itself, matching how
                // submit saves it for designated users.
                if (expenseMasterBeen.getElectiontype()!=null) {
                    if (expenseMasterBeen.getElectiontype().equals("")) {
                        electiontypeSpinner.setSelection(4);
                    } else {
                        electiontypeSpinner.setSelection(Integer.parseInt(expenseMasterBeen.getElectiontype()));
                    }
                }else {
                    electiontypeSpinner.setSelection(4);
                }
                expenselimit_EditText.setText(expenseMasterBeen.getMaxexpenselimit());
                standardrate_EditText.setText(expenseMasterBeen.getStandardrate());
                discription_EditText.setText(expenseMasterBeen.getDescription());
            }
        }
        // Device id, stored as imei on each new or edited record.
        strDevId = Utility.getImei(this);
        //listen spinner
        expensetypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires on every expense head change, and also once after the adapter is first
                // laid out. So the sub expense spinner is filled for position 0 without user
                // action.
                setSubExpenses(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //subexpense
        subexpensetypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                subExpenceFlag=false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        electionProgramid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. For a real program, the id at the same index of
                // showprogramIdList is sent with the officer district to fetch local body names.
                if (position>0) {
                    String epId = "" + showprogramIdList.get(electionProgramid.getSelectedItemPosition());
                    downloadLocalBodyName(dbAdapter.getOFFICERDISTRICTID(),electiontypeSpinner.getSelectedItemPosition(),epId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //    get view ID here
    public void getViewIds(){
        // Looks up every view. It must run before setSpinnerValues, getNotUploadedRecordCount and
        // the edit-mode restore, which all dereference these fields.
        electionProgramid= findViewById(R.id.electionProgramSpinner);
        expensetypeSpinner= findViewById(R.id.expensetypeSpinner);
        subexpensetypeSpinner= findViewById(R.id.subexpensetypeSpinner);
        applicableforSpinner= findViewById(R.id.applicableforSpinner);
        undergroupSpinner= findViewById(R.id.undergroupSpinner);
        measuringunitSpinner= findViewById(R.id.measuringunitSpinner);
        electiontypeSpinner= findViewById(R.id.electiontypeSpinner);
        localBodyNameSpinner= findViewById(R.id.electionNameSpinner);

        expenselimit_EditText= findViewById(R.id.expenselimit_EditText);
        standardrate_EditText= findViewById(R.id.standardrate_EditText);
        discription_EditText= findViewById(R.id.discription_EditText);

        submitButton= findViewById(R.id.submitButton);
        uploadButton= findViewById(R.id.UploadButton);

        // Both buttons route to this activity's onClick, which tells them apart by comparing the
        // clicked view with findViewById.
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        electiontypeSpinner.setOnItemSelectedListener(this);
        localBodyNameSpinner.setOnItemSelectedListener(this);

        expenseHead_LinearLayout= findViewById(R.id.expenseHead_LinearLayout);
        subexpenseHead_LinearLayout= findViewById(R.id.subexpenseHead_LinearLayout);
        applicablefor_LinearLayout= findViewById(R.id.applicablefor_LinearLayout);
        undergroup_LinearLayout= findViewById(R.id.undergroup_LinearLayout);
        measuringunit_LinearLayout= findViewById(R.id.measuringunit_LinearLayout);
        electiontype_LinearLayout= findViewById(R.id.electiontype_LinearLayout);
        localBodyNameLinearLayout= findViewById(R.id.electiontName_LinearLayout);
        maxexpenselimit_LinearLayout= findViewById(R.id.maxexpenselimit_LinearLayout);
        standardrate_LinearLayout= findViewById(R.id.standardrate_LinearLayout);
        description_LinearLayout= findViewById(R.id.description_LinearLayout);
        submitbutton_LinearLayout= findViewById(R.id.submitbutton_LinearLayout);

        // Applicable for, under group and max limit are hidden. Submit fills their stored values
        // from the district id and a fixed "0" instead.
        applicablefor_LinearLayout.setVisibility(View.GONE);
        undergroup_LinearLayout.setVisibility(View.GONE);
        maxexpenselimit_LinearLayout.setVisibility(View.GONE);

        // Visibility follows the designation. Null or empty hides election type and local body.
        // "5" or "6" shows them and turns on isDesignation. Any other value shows them but loads
        // the officer's stored local body id and type, which submit uses instead of the spinners.
        if (designationId!=null) {
            if (designationId.equals("")){
                electiontype_LinearLayout.setVisibility(View.GONE);
                localBodyNameLinearLayout.setVisibility(View.GONE);
            }else if (designationId.equals("5") || designationId.equals("6")) {
                isDesignation = true;
                electiontype_LinearLayout.setVisibility(View.VISIBLE);
                localBodyNameLinearLayout.setVisibility(View.VISIBLE);
            } else {
                localBodyId = dbAdapter.getCLOCALBODYId();
                localBodyType = dbAdapter.getOfficerCLOCALBODYTYPE();
                electiontype_LinearLayout.setVisibility(View.VISIBLE);
                localBodyNameLinearLayout.setVisibility(View.VISIBLE);
            }
        }else {
            electiontype_LinearLayout.setVisibility(View.GONE);
            localBodyNameLinearLayout.setVisibility(View.GONE);
        }


    }

    // set spinner Values Here
    public void setSpinnerValues(){

        // Fills the hidden applicable-for spinner, which onCreate and setInit reset to position 0.
        ArrayList<String> allsubExpense = new ArrayList<String>();
        allsubExpense.add("Select");
        allsubExpense.add("Candidate");
        allsubExpense.add("Party");
        allsubExpense.add("Both");
        ArrayAdapter<String> datesApplicablefor = new ArrayAdapter<String>(this, R.layout.spinner_item, allsubExpense);
        datesApplicablefor.setDropDownViewResource(R.layout.spinner_layout);
        applicableforSpinner.setAdapter(datesApplicablefor);

        // Measuring units are stored as their position, not their text: Per Day at position 3 is
        // saved as "3" and restored by setSelection(3). Inserting or reordering entries would
        // change what earlier saved and uploaded codes mean.
        ArrayList<String> listmeasuringUnit = new ArrayList<String>();
        listmeasuringUnit.add("Select");
        listmeasuringUnit.add("Per Unit");
        listmeasuringUnit.add("Per Item");
        listmeasuringUnit.add("Per Day");
        listmeasuringUnit.add("Per Person");
        listmeasuringUnit.add("Per Page");
        listmeasuringUnit.add("Per Sqft");
        listmeasuringUnit.add("Per Sqcm");
        listmeasuringUnit.add("Per Second");
        listmeasuringUnit.add("Rs");
        listmeasuringUnit.add("No Unit");
        listmeasuringUnit.add("Per Sq Meter");
        listmeasuringUnit.add("Per Km");
        listmeasuringUnit.add("Per Day Per SqMtr");
        listmeasuringUnit.add("Per 10 Seconds");
        listmeasuringUnit.add("Per Hour");
        ArrayAdapter<String> datemeasuringUnit = new ArrayAdapter<String>(this, R.layout.spinner_item, listmeasuringUnit);
        datemeasuringUnit.setDropDownViewResource(R.layout.spinner_layout);
        measuringunitSpinner.setAdapter(datemeasuringUnit);

        // For designated users the election type position is saved as the election type code, so
        // Zilla Parishad becomes "4". Position 0 is the placeholder that the download menu actions
        // reject.
        ArrayList<String> filterByElection =new ArrayList<String>();
        filterByElection.add("Select Localbody");
        filterByElection.add("Municipal Corporation");
        filterByElection.add("Municipal Council");
        filterByElection.add("Nagar Panchayat");
        filterByElection.add("Zilla Parishad");
        filterByElection.add("Panchayat Samiti");
        filterByElection.add("Gram Panchayat");
        ArrayAdapter<String> filterByElections = new ArrayAdapter<String>(this, R.layout.spinner_item, filterByElection);
        filterByElections.setDropDownViewResource(R.layout.spinner_layout);
        electiontypeSpinner.setAdapter(filterByElections);

        //set Expense HEAD
        expenseBeensList= dbAdapter.getAllExpenseTypes();
        // There is no placeholder here, so spinner positions equal expenseBeensList indexes. On an
        // empty table no adapter is set and getSelectedItem stays null, which the
        // download-sub-expense menu action checks.
        if (expenseBeensList.size()>0){
            ArrayList<String> list = new ArrayList<String>();
            for (ExpenseBeen expenseBeen:expenseBeensList){
                list.add(expenseBeen.getName());
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item,list);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            expensetypeSpinner.setAdapter(dataAdapter);
        }
    }

    /**
     * Returns true only when every required field is filled and the standard rate is numeric.
     */
    public boolean validate(){
        // flag collects the required-field checks and OrFlag records whether the rate parses.
        // Every check runs, and both flags must hold.
        boolean flag = true;
        boolean OrFlag = true;
        if (electionProgramid.getSelectedItemPosition() == 0)
        {
            flag = false;
        }
        if (measuringunitSpinner.getSelectedItemPosition() == 0)
        {
            flag = false;
        }
        if (standardrate_EditText.getText().toString().equals("")) {
            flag = false;
        }
        // When the server reported no sub expenses for the head, the sub expense check is skipped.
        // onClick then refuses the record with its own message.
        if (!subExpenceFlagNodata) {
            if (subexpensetypeSpinner.getSelectedItemPosition() == 0) {
                flag = false;
            }
        }

        if (discription_EditText.getText().toString().equals("")) {
            flag = false;
        }
        // The local body is required only when the user picks it, that is for designations 5 and
        // 6.
        if (isDesignation){
            if (localBodyNameSpinner.getSelectedItemPosition() == 0) {
                flag = false;
            }
        }
        try
        {
            // Only whether the text parses matters: "12.5" passes, while "12,5" or "abc" sets
            // OrFlag false. The parsed value is discarded.
            Double a = Double.valueOf(Double.parseDouble(standardrate_EditText.getText().toString()));
        }
        catch (Exception e)
        {
            OrFlag = false;
            System.out.println(e.getMessage());
        }
        return (flag) && (OrFlag);
    }

    @Override
    public void onClick(View v) {
        // Submit runs validation first, then takes either the edit path or the new-record path.
        // The pending-count label is refreshed at the end whichever way it went.
        if (v==findViewById(R.id.submitButton)){
            AppRegistrationBeens appRegistrationBeens=dbAdapter.getAppRegiData();
            if (validate()) {
                if (!subExpenceFlagNodata) {
                    // Edit mode, entered only when an ID extra matched a stored row. The row keeps
                    // its ID and its earlier server id. The sub expense is read from
                    // getServerId(), as for new records, which is the same field setSubExpenses
                    // matches when restoring the selection.
                    if (Flag) {
                        ExpenseMasterBeen expenseMasterBeen = new ExpenseMasterBeen();
                        expenseMasterBeen.setId(ID);
                        expenseMasterBeen.setExpensetype(expenseBeensList.get(expensetypeSpinner.getSelectedItemPosition()).getId());
                        expenseMasterBeen.setEPID(String.valueOf(showprogramIdList.get(electionProgramid.getSelectedItemPosition())));
                        // Index minus one skips the Select placeholder that setSubExpenses puts at
                        // spinner position 0: position 2 reads subexpenseBeensList[1].
                        expenseMasterBeen.setSubexpensetype(subexpenseBeensList.get(subexpensetypeSpinner.getSelectedItemPosition() - 1).getServerId());
                        expenseMasterBeen.setApplicablefor(dbAdapter.getOFFICERDISTRICTID());
                        expenseMasterBeen.setMeasuringunit(String.valueOf(measuringunitSpinner.getSelectedItemPosition()));
                        // For designated users, the local body id is the text before the first
                        // hyphen of the spinner item and the election type is the spinner
                        // position. Other users get the officer values loaded in getViewIds.
                        if (isDesignation){
                            String localbodyName[] = localBodyNameSpinner.getSelectedItem().toString().split("-");
                            expenseMasterBeen.setLocalbodyId(localbodyName[0]);
                            expenseMasterBeen.setElectiontype(String.valueOf(electiontypeSpinner.getSelectedItemPosition()));
                        }else {
                            expenseMasterBeen.setLocalbodyId(localBodyId);
                            expenseMasterBeen.setElectiontype(localBodyType);
                        }
                        expenseMasterBeen.setMaxexpenselimit("0");
                        expenseMasterBeen.setStandardrate(standardrate_EditText.getText().toString());
                        expenseMasterBeen.setDescription(discription_EditText.getText().toString());
                        expenseMasterBeen.setDate(new Date().toString());
                        expenseMasterBeen.setImei(strDevId);
                        expenseMasterBeen.setInsertedby(dbAdapter.getUserNumber());
                        expenseMasterBeen.setStatus("0");
                        expenseMasterBeen.setServerid(serverid);
                        expenseMasterBeen.setGroup("0");
                        expenseMasterBeen.setRecordtype("0");
                        dbAdapter.insertExpenseMaster(expenseMasterBeen);
                        // Leaves edit mode, relabels the button and clears the form; both head
                        // spinners are then re-enabled.
                        Flag = false;
                        submitButton.setText("SUBMIT");
                        setInit();
                        expensetypeSpinner.setEnabled(true);
                        subexpensetypeSpinner.setEnabled(true);
                    } else {
                        ExpenseMasterBeen expenseMasterBeen = new ExpenseMasterBeen();
                        expenseMasterBeen.setExpensetype(expenseBeensList.get(expensetypeSpinner.getSelectedItemPosition()).getId());
                        expenseMasterBeen.setSubexpensetype(subexpenseBeensList.get(subexpensetypeSpinner.getSelectedItemPosition() - 1).getServerId());
                        expenseMasterBeen.setApplicablefor(dbAdapter.getOFFICERDISTRICTID());
                        expenseMasterBeen.setMeasuringunit(String.valueOf(measuringunitSpinner.getSelectedItemPosition()));
                        expenseMasterBeen.setEPID(String.valueOf(showprogramIdList.get(electionProgramid.getSelectedItemPosition())));
                        if (isDesignation){
                            String localbodyName[] = localBodyNameSpinner.getSelectedItem().toString().split("-");
                            expenseMasterBeen.setLocalbodyId(localbodyName[0]);
                            expenseMasterBeen.setElectiontype(String.valueOf(electiontypeSpinner.getSelectedItemPosition()));
                        }else {
                            expenseMasterBeen.setLocalbodyId(localBodyId);
                            expenseMasterBeen.setElectiontype(localBodyType);
                        }
                        expenseMasterBeen.setMaxexpenselimit("0");
                        expenseMasterBeen.setStandardrate(standardrate_EditText.getText().toString());
                        expenseMasterBeen.setDescription(discription_EditText.getText().toString());
                        expenseMasterBeen.setDate(new Date().toString());
                        expenseMasterBeen.setImei(strDevId);
                        expenseMasterBeen.setInsertedby(dbAdapter.getUserNumber());
                        expenseMasterBeen.setStatus("0");
                        expenseMasterBeen.setServerid("0");
                        expenseMasterBeen.setGroup("0");
                        expenseMasterBeen.setRecordtype("0");
                        // your new created sub expense head is not uploaded so first you should be upload it
                        boolean subExpenseUploadFlag = dbAdapter.
                                getAllNotUploadedRecordCount(Integer.parseInt(expenseBeensList.get(expensetypeSpinner.getSelectedItemPosition()).getId()), subexpenseBeensList.get(subexpensetypeSpinner.getSelectedItemPosition() - 1).getId());
                        // The lookup above passes the expense head id as an int and the sub
                        // expense's local id (getId), whereas the record stores the sub expense
                        // server id. A true result blocks the save with a toast.
                        if (subExpenseUploadFlag) {
                            Toast.makeText(ExpenseMaster.this, "First upload new created sub expense head", Toast.LENGTH_SHORT).show();
                        } else {
                            // to check expense head and sub expense head pair is already insert in expense master table or not
                            if (dbAdapter.
                                    isExpenseMasterRecordAvailable(expenseBeensList.get(expensetypeSpinner.getSelectedItemPosition()).getId(),
                                            subexpenseBeensList.get(subexpensetypeSpinner.getSelectedItemPosition() - 1).getServerId()) > 0) {
                                // A positive lookup result is passed to updateExpenseMaster as the
                                // row key, so a repeated head and sub head pair overwrites the
                                // existing row instead of adding one. The lookup is repeated to
                                // obtain that value.
                                int isAvailableRecord = dbAdapter.
                                        isExpenseMasterRecordAvailable(expenseBeensList.get(expensetypeSpinner.getSelectedItemPosition()).getId(),
                                                subexpenseBeensList.get(subexpensetypeSpinner.getSelectedItemPosition() - 1).getServerId());
                                dbAdapter.updateExpenseMaster(expenseMasterBeen, String.valueOf(isAvailableRecord));
                                Toast.makeText(ExpenseMaster.this, "Record updated ", Toast.LENGTH_SHORT).show();
                                setInit();
                            } else {
                                // Otherwise a new row is inserted, and the id returned by
                                // insertExpenseMaster_2 is stored on the bean.
                                expenseMasterBeen.setId(String.valueOf(dbAdapter.insertExpenseMaster_2(expenseMasterBeen)));
                                setInit();
                                // your Database table have more than ten records so alert to you so avoid network problem
                                if (dbAdapter.getAllNotuploadedExpenseMasterBeenRecordCount(0, 0) > 10) {
                                    // The reminder starts strictly above ten: at 11 pending rows
                                    // the dialog shows, at 10 it does not.
                                    AlertDialog.Builder dialog = new AlertDialog
                                            .Builder(ExpenseMaster.this);
                                    dialog.setTitle("Alert");
                                    dialog.setMessage("You exceed ten(10) record limit, Please upload them to avoid network problem");
                                    dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.create().show();
                                } else {
                                    System.out.println("no ten records");
                                }
                            }
                        }
                    }
                }else {
                    // Reached when the server reported no sub expenses for the current head
                    // (subExpenceFlagNodata), even though validate passed.
                    Toast.makeText(getApplicationContext(), "Please Select Another Expense Head", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(getApplicationContext(), "Please Enter Genuine data", Toast.LENGTH_SHORT).show();
            }
            getNotUploadedRecordCount();
        }
        if (v == findViewById(R.id.UploadButton)) {
            // The adapter is fetched again and opened before the pending queries.
            dbAdapter = DBAdapter.getInstance(this);
            dbAdapter.open();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {

                // The pending count drives both the batch query and the message chosen after the
                // upload. Above 10 the count is passed to the query; up to 10 all pending rows are
                // fetched.
                int totalRecord = dbAdapter.getAllNotuploadedExpenseMasterBeenRecordCount(0, 0);
                if (totalRecord > 10) {
                    // The pending count is passed to the query as its argument; the result is
                    // still checked for emptiness before sending.
                    ArrayList<ExpenseMasterBeen> records = dbAdapter.getAllNotuploadedExpenseMasterBeen(totalRecord);
                    if(records.size() > 0) {
                        JsonArray array = new JsonArray();
                        JsonObject object;
                        // uId and districtId come from the stored user and role data, not from the
                        // record. stateId 27 and standardRateId 0 are sent for every row.
                        String uId=dbAdapter.getUID();
                        arrayList=new AppRegistrationBeens();
                        arrayList=dbAdapter.getAppRegiRoleData();
                        for (int i = 0; i < records.size(); i++) {
                            object = new JsonObject();
                            object.addProperty("standardRateId",0);
                            object.addProperty("stateId",27);
                            object.addProperty("electionProgramId", records.get(i).getEPID());
                            object.addProperty("districtId", arrayList.getOFFICERDISTRICTID());
                            object.addProperty("localBodyId", records.get(i).getLocalbodyId());
                            object.addProperty("expenseId", records.get(i).getExpensetype());
                            object.addProperty("subExpenseId", records.get(i).getSubexpensetype());
                            object.addProperty("measuringUnit", records.get(i).getMeasuringunit());
                            object.addProperty("standardRate", records.get(i).getStandardrate());
                            object.addProperty("description", records.get(i).getDescription());
                            object.addProperty("imei", records.get(i).getImei());
                            object.addProperty("ip", ip);
                            // electionType and localBodyType carry the same stored value.
                            // localTableId lets the server reply name the local row each returned
                            // server id belongs to.
                            object.addProperty("electionType", records.get(i).getElectiontype());
                            object.addProperty("uId", uId);
                            object.addProperty("localBodyType", records.get(i).getElectiontype());
                            object.addProperty("localTableId", records.get(i).getId());
                            array.add(object);

                        }
                        uploadExpense(array, totalRecord);
                    }else {
                        checkWifi_mobileConnectClass.dataNotAvailable();
                    }
                } else if (totalRecord <= 10) {
                    ArrayList<ExpenseMasterBeen> records = dbAdapter.getAllNotuploadedExpenseMasterBeen();
                    JsonObject object;
                    JsonArray array = new JsonArray();
                    String uId=dbAdapter.getUID();
                    arrayList=new AppRegistrationBeens();
                    arrayList=dbAdapter.getAppRegiRoleData();
                    if (records.size() > 0) {
                        for (int i = 0; i < records.size(); i++) {
                            object = new JsonObject();
                            object.addProperty("standardRateId",0);
                            object.addProperty("stateId",27);
                            object.addProperty("electionProgramId", records.get(i).getEPID());
                            object.addProperty("districtId", arrayList.getOFFICERDISTRICTID());
                            object.addProperty("localBodyId", records.get(i).getLocalbodyId());
                            object.addProperty("expenseId", records.get(i).getExpensetype());
                            object.addProperty("subExpenseId", records.get(i).getSubexpensetype());
                            object.addProperty("measuringUnit", records.get(i).getMeasuringunit());
                            object.addProperty("standardRate", records.get(i).getStandardrate());
                            object.addProperty("description", records.get(i).getDescription());
                            object.addProperty("imei", records.get(i).getImei());
                            object.addProperty("ip", ip);
                            object.addProperty("electionType", records.get(i).getElectiontype());
                            object.addProperty("uId", uId);
                            object.addProperty("localBodyType", records.get(i).getElectiontype());
                            object.addProperty("localTableId", records.get(i).getId());
                            array.add(object);
                        }
                        // Both branches hand the full pending count to uploadExpense, which uses
                        // it only to pick the success message.
                        uploadExpense(array, totalRecord);
                    }else {
                        checkWifi_mobileConnectClass.dataNotAvailable();
                    }
                }
            }else {
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.expensemastermenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The report and add-sub-expense entries open their screen and finish this one.
        if (id == R.id.action_report) {
            Intent intent = new Intent(this, LocalExpenseMasterReport.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.action_AddSubExpenseHead) {
            Intent intent = new Intent(this, AddSubExpenseHead.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.action_DownloadSubExpense) {
            // A null selection means the expense head spinner has no adapter, because no expense
            // heads are stored yet.
            if (expensetypeSpinner.getSelectedItem() == null) {
                Toast.makeText(this, "" + getResources().getString(R.string.select_expense), Toast.LENGTH_SHORT).show();
            }else {
                // The position maps straight into expenseBeensList because that spinner has no
                // placeholder.
                int expenseTypeId = Integer.parseInt(expenseBeensList.get(expensetypeSpinner.getSelectedItemPosition()).getId());
                downLoadSubExpense(expenseTypeId);
            }
        } else if (id == R.id.action_DownloadExpense) {
            // Needs a real local body, program and election type before downloading; position 0 in
            // each spinner is a placeholder.
            if (localBodyNameSpinner.getSelectedItemPosition()!=0 && electionProgramid.getSelectedItemPosition()!=0&&electiontypeSpinner.getSelectedItemPosition()!=0) {
                if (checkWifi_mobileConnectClass.checkConnectivity()){
                    // Sub expense heads created on the device must be uploaded first; any pending
                    // one blocks the download.
                    int subExpenseUploadFlag = dbAdapter.getAllNotUploadedSubExpenseRecordCount();
                    if (subExpenseUploadFlag > 0) {
                        Toast.makeText(this, "First upload new created sub expense head", Toast.LENGTH_SHORT).show();
                    } else {
                        // Kept in fields because downLoadSubExpense later builds its URL from
                        // them.
                        epid = String.valueOf(showprogramIdList.get(electionProgramid.getSelectedItemPosition()));
                        lbid = String.valueOf(localBodyNameSpinner.getSelectedItem()).split("-")[0];
                        lbtype = String.valueOf(electiontypeSpinner.getSelectedItemPosition());
                        // Expense types are requested with state id 27, and the task receives this
                        // activity's handler.
                        JavaDailyExpenceWebServices.downloadExpenceTypeTask expenceTask = new JavaDailyExpenceWebServices.downloadExpenceTypeTask(ExpenseMaster.this, 27, dbAdapter, handler);
                        expenceTask.execute();
                    }
                }else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }else {
                Toast.makeText(this, "Select Election Program , Election type and Election name", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.action_DownloadExpenseMaster) {
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                // Designated users must pick an election type. The local body branch then accepts
                // any non-null selected item, and DownloadStandardRate splits it for the id.
                if (isDesignation){
                    if (electiontypeSpinner.getSelectedItemPosition() == 0){
                        Toast.makeText(this, "Please select election type for download standard rate", Toast.LENGTH_SHORT).show();
                    }else if (localBodyNameSpinner.getSelectedItemPosition() >= 0
                            && localBodyNameSpinner.getSelectedItem() != null) {
                        String[] u = localBodyNameSpinner.getSelectedItem().toString().split("-");
                        DownloadStandardRate();
                    }else {
                        Toast.makeText(this, "Please select election name for download standard rate", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Other users download with their stored local body id.
                    DownloadStandardRate();
                }
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        }

        // Every path falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Downloads standard rates for the officer's district, local body and election type into the
     * local table, then offers the report screen.
     */
    private void DownloadStandardRate() {
        // The local body id starts as the officer value and is replaced by the spinner's leading
        // id for designated users: "1234- Name" yields "1234".
        String localbodyId = localBodyId;
        if (isDesignation) {
            String localbodyName[] = localBodyNameSpinner.getSelectedItem().toString().split("-");
            localbodyId = localbodyName[0];
        }
        // The election type sent is the spinner position for every user.
        electionType= electiontypeSpinner.getSelectedItemPosition();
        DistID =dbAdapter.getOFFICERDISTRICTID();
        userMobNo=dbAdapter.getUserNumber();
        // uid and token come from the stored role data and go in the query string with the
        // district, local body and mobile number.
        appRegistrationBeens =new AppRegistrationBeens();
        appRegistrationBeens=dbAdapter.getAppRegiRoleData();
        uid=appRegistrationBeens.getUid();
        token=appRegistrationBeens.getToken();
        String url = "https://api.portal.example/app/downloadstandardratebyMono?electionType="+electionType+"&districtId="
                +DistID+"&localBodyId="+localbodyId+"&mobileNo="+userMobNo+"&uId="+uid+"&token="+token;
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            progressDialog = new ProgressDialog(ExpenseMaster.this);
            progressDialog.setTitle("Please Wait...");
            progressDialog.setMessage("Downloading....");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Ion delivers the reply as a string. Every exception during parsing ends in the
            // catch, which only dismisses the progress dialog and prints the trace.
            Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // On 200, each response item is inserted on its own as a
                                // one-element list, and the success dialog is built when the loop
                                // reaches the last item. An empty array dismisses the progress
                                // dialog without showing any dialog.
                                if (jsonObject.getInt("StatusCode") == 200) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        expenseMasterBeen = new ExpenseMasterBeen();
                                        expenseMasterBeenArrayList = new ArrayList<>();
                                        expenseMasterBeen.setStandardrate(jsonObject1.getString("standardRateId"));
                                        expenseMasterBeen.setEPID(jsonObject1.getString("electionProgramId"));
                                        expenseMasterBeen.setElectiontype(jsonObject1.getString("electionType"));
                                        expenseMasterBeen.setStandardrate(jsonObject1.getString("standardRate"));
                                        expenseMasterBeen.setSubexpensetype(jsonObject1.getString("subExpenseType"));
                                        expenseMasterBeen.setExpenseID(jsonObject1.getString("expenseId"));
                                        expenseMasterBeen.setSubExpenseID(jsonObject1.getString("subExpenseId"));
                                        expenseMasterBeen.setMeasuringUnit(jsonObject1.getString("measuringUnit"));
                                        expenseMasterBeenArrayList.add(expenseMasterBeen);
                                        dbAdapter.insertFromServerExpenseMaster(expenseMasterBeenArrayList);
                                        if (i == (jsonArray.length() - 1)) {
                                            AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                                            alert_wrong.setTitle("Success");
                                            alert_wrong.setIcon(R.drawable.ic_success);
                                            alert_wrong.setMessage("Download Successfully..");
                                            alert_wrong.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    Intent intent = new Intent(context, LocalExpenseMasterReport.class);
                                                    startActivity(intent);
                                                    // OK opens the local report and finishes this
                                                    // screen.
                                                    finish();
                                                }

                                            });
                                            alert_wrong.create().show();
                                        }
                                    }
                                    progressDialog.dismiss();
                                } else if (jsonObject.getInt("StatusCode") == 204) {
                                    progressDialog.dismiss();
                                    AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                                    alert_wrong.setTitle("Failed");
                                    alert_wrong.setIcon(R.drawable.ic_alert);
                                    alert_wrong.setMessage("No new record found please try again later..");
                                    alert_wrong.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    alert_wrong.create().show();
                                } else {
                                    progressDialog.dismiss();
                                    AlertDialog.Builder alert_wrong = new AlertDialog.Builder(context);
                                    alert_wrong.setTitle("Failed");
                                    alert_wrong.setIcon(R.drawable.ic_alert);
                                    alert_wrong.setMessage("Unable To Download Data..");
                                    alert_wrong.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    alert_wrong.create().show();
                                }
                            } catch (Exception e1) {
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }
                        }
                    });
        }
        else {
            progressDialog.dismiss();
            Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    public void setInit() {
        // Clears the form for the next entry but keeps the election program and local body. Moving
        // the expense head to 0 can fire its listener and reload the sub expenses for that head.
        expensetypeSpinner.setSelection(0);
        subexpensetypeSpinner.setSelection(0);
        applicableforSpinner.setSelection(0);
        measuringunitSpinner.setSelection(0);
        electiontypeSpinner.setSelection(0);
        expenselimit_EditText.setText("");
        standardrate_EditText.setText("");
        discription_EditText.setText("");

    }
    /**
     * Fills the sub expense spinner for the expense head at the given spinner position.
     */
    public void setSubExpenses(int position){
        // The position indexes expenseBeensList directly, and the head id selects its sub expense
        // rows from the database.
        int expenseTypeId = Integer.parseInt(expenseBeensList.get(position).getId());
        subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(expenseTypeId);
        // With nothing stored yet it downloads from the server. The success path inserts the rows
        // and calls this method again to fill the spinner.
        if (subexpenseBeensList.size() < 1) {
            downLoadSubExpense(expenseTypeId);
        } else if (!Flag) {
            // New-record mode: a Select placeholder at position 0, then the names in list order,
            // so spinner position p reads subexpenseBeensList[p-1].
            subExpenceFlagNodata=false;
            ArrayList<String> list = new ArrayList<String>();
            list.add("Select");
            for (SubExpenseBeen subExpenseBeen:subexpenseBeensList){
                list.add(subExpenseBeen.getSubexpensename());
            }
            ArrayAdapter<String> subExpense = new ArrayAdapter<String>(context, R.layout.spinner_item, list);
            subExpense.setDropDownViewResource(R.layout.spinner_layout);
            subexpensetypeSpinner.setAdapter(subExpense);
        } else {
            // Edit mode builds the same list, then restores the saved choice.
            subExpenceFlagNodata=false;
            ArrayList<String> list = new ArrayList<String>();
            list.add("Select");
            for (SubExpenseBeen subExpenseBeen:subexpenseBeensList){
                list.add(subExpenseBeen.getSubexpensename());
            }
            ArrayAdapter<String> subExpense = new ArrayAdapter<String>(context, R.layout.spinner_item, list);
            subExpense.setDropDownViewResource(R.layout.spinner_layout);
            subexpensetypeSpinner.setAdapter(subExpense);

            // Matches on server id because submit stores getServerId. A match at list index 2
            // selects spinner position 3.
            ExpenseMasterBeen expenseMasterBeen = dbAdapter.getExpenseMasterBeen(ID);
            for (SubExpenseBeen subExpenseBeen : subexpenseBeensList) {
                if (subExpenseBeen.getServerId().equals(expenseMasterBeen.getSubexpensetype())) {
                    int subExpenseIndex=subexpenseBeensList.indexOf(subExpenseBeen);
                    subexpensetypeSpinner.setSelection(subExpenseIndex+1);
                }
            }
        }
    }

    /**
     * Serializes records into an XML string.
     */
    public String GenerateXML(ArrayList<ExpenseMasterBeen> arrayList) {
        // Builds one Table element per record inside an ExpenseMasters root. Id, expense head and
        // sub expense head fall back to 0 only on null. The later fields fall back on null or
        // empty, with Description using NA.
        StringBuilder xmlBuilder = new StringBuilder();
        xmlBuilder.append("<ExpenseMasters>\n");
        for (ExpenseMasterBeen expenseMasterBeen : arrayList) {

            xmlBuilder.append("<Table>\n");
            if (expenseMasterBeen.getId() != null)
                xmlBuilder.append("<Id>" + expenseMasterBeen.getId() + "</Id>\n");
            else
                xmlBuilder.append("<Id>0</Id>\n");
            if (expenseMasterBeen.getExpensetype() != null)
                xmlBuilder.append("<ExpenseHead>" + expenseMasterBeen.getExpensetype() + "</ExpenseHead>\n");
            else
                xmlBuilder.append("<ExpenseHead>0</ExpenseHead>\n");
            if (expenseMasterBeen.getSubexpensetype() != null)
                xmlBuilder.append("<SubExpenseHead>" + expenseMasterBeen.getSubexpensetype() + "</SubExpenseHead>\n");
            else
                xmlBuilder.append("<SubExpenseHead>0</SubExpenseHead>\n");
            if (expenseMasterBeen.getMeasuringunit() != null) {
                if (expenseMasterBeen.getMeasuringunit().equals(""))
                    xmlBuilder.append("<MeasuringUnit>0</MeasuringUnit>\n");
                else
                    xmlBuilder.append("<MeasuringUnit>" + expenseMasterBeen.getMeasuringunit() + "</MeasuringUnit>\n");
            } else
                xmlBuilder.append("<MeasuringUnit>0</MeasuringUnit>\n");
            if (expenseMasterBeen.getStandardrate() != null) {
                if (expenseMasterBeen.getStandardrate().equals(""))
                    xmlBuilder.append("<StandardRate>0</StandardRate>\n");
                else
                    xmlBuilder.append("<StandardRate>" + expenseMasterBeen.getStandardrate() + "</StandardRate>\n");
            } else
                xmlBuilder.append("<StandardRate>0</StandardRate>\n");
            // Every character in the description that is not an ASCII letter or digit becomes a
            // comma: "Tea & snacks" gives "Tea,,,snacks".
            if (expenseMasterBeen.getDescription() != null) {
                if (expenseMasterBeen.getDescription().equals(""))
                    xmlBuilder.append("<Description>NA</Description>\n");
                else
                    xmlBuilder.append("<Description>" + expenseMasterBeen.getDescription().replaceAll("[^a-zA-Z0-9]", ",") + "</Description>\n");
            } else
                xmlBuilder.append("<Description>NA</Description>\n");
            //imei
            if (expenseMasterBeen.getImei() != null) {
                if (expenseMasterBeen.getImei().equals(""))
                    xmlBuilder.append("<IMEI>0</IMEI>\n");
                else
                    xmlBuilder.append("<IMEI>" + expenseMasterBeen.getImei() + "</IMEI>\n");
            } else
                xmlBuilder.append("<IMEI>0</IMEI>\n");
            //insert by
            if (expenseMasterBeen.getInsertedby() != null) {
                if (expenseMasterBeen.getInsertedby().equals(""))
                    xmlBuilder.append("<InsertedBy>0</InsertedBy>\n");
                else
                    xmlBuilder.append("<InsertedBy>" + expenseMasterBeen.getInsertedby() + "</InsertedBy>\n");
            } else
                xmlBuilder.append("<InsertedBy>0</InsertedBy>\n");

            if (expenseMasterBeen.getServerid() != null) {
                if (expenseMasterBeen.getServerid().equals(""))
                    xmlBuilder.append("<ServerId>0</ServerId>\n");
                else
                    xmlBuilder.append("<ServerId>" + expenseMasterBeen.getServerid() + "</ServerId>\n");
            } else
                xmlBuilder.append("<ServerId>0</ServerId>\n");


            // The applicable-for value, which submit fills with the officer district id, is
            // written as District.
            if (expenseMasterBeen.getApplicablefor() != null) {
                if (expenseMasterBeen.getApplicablefor().equals(""))
                    xmlBuilder.append("<District>0</District>\n");
                else
                    xmlBuilder.append("<District>" + expenseMasterBeen.getApplicablefor() + "</District>\n");
            } else
                xmlBuilder.append("<District>0</District>\n");

            if (expenseMasterBeen.getElectiontype() != null) {
                if (expenseMasterBeen.getElectiontype().equals(""))
                    xmlBuilder.append("<ElectionType>0</ElectionType>\n");
                else
                    xmlBuilder.append("<ElectionType>" + expenseMasterBeen.getElectiontype() + "</ElectionType>\n");
            } else
                xmlBuilder.append("<ElectionType>0</ElectionType>\n");

            if (expenseMasterBeen.getLocalbodyId() != null) {
                if (expenseMasterBeen.getLocalbodyId().equals(""))
                    xmlBuilder.append("<LocalBodyId>0</LocalBodyId>\n");
                else
                    xmlBuilder.append("<LocalBodyId>" + expenseMasterBeen.getLocalbodyId() + "</LocalBodyId>\n");
            } else
                xmlBuilder.append("<LocalBodyId>0</LocalBodyId>\n");

            xmlBuilder.append("</Table>\n");
        }
        xmlBuilder.append("</ExpenseMasters>");
        System.out.println("Generated XML is : ===> " + xmlBuilder.toString());
        return xmlBuilder.toString();
    }

    /**
     * Keeps the Upload button label in step with the pending rows.
     */
    public void getNotUploadedRecordCount() {
        // Shows the pending count on the button, for example "Upload (3)" for three rows, and
        // "Upload " when none are pending.
        int isRecordNotAvailable = dbAdapter.getAllNotuploadedExpenseMasterBeenRecordCount(0, 0);
        if (isRecordNotAvailable > 0) {
            uploadButton.setText("Upload (" + isRecordNotAvailable + ")");
        } else {
            uploadButton.setText("Upload ");
        }
    }




    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Item selections on the election type and local body spinners have no effect here.
        parent.getId();
    }
    private void setAssemblyList() {
        // Passes the current election type position through to setLocalBodyNameSpinner.
        setLocalBodyNameSpinner(electiontypeSpinner.getSelectedItemPosition());
    }


    public void setLocalBodyNameSpinner(int position) {
        // Rebuilds the local body list from the database for the officer district with type code
        // 3, after a placeholder at position 0. The district id is parsed as an int, so
        // non-numeric text throws NumberFormatException.
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody Name");

        List<String> localBodyNames = dbAdapter.getLocalBodyNames(Integer.parseInt(dbAdapter.getOFFICERDISTRICTID()), 3);

        for (int i = 0; i < localBodyNames.size(); i++)
            typeList.add(localBodyNames.get(i));

        ArrayAdapter<String> localBodyNameAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, typeList);

        localBodyNameAdapter
                .setDropDownViewResource(R.layout.spinner_layout);
        localBodyNameSpinner.setAdapter(localBodyNameAdapter);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Callback for the election program request. It fills the outer showprogramList and
     * showprogramIdList in step, saves the programs to the database and installs the spinner
     * adapter.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<ELECTIONPROGRAMIDS>();

        /**
         * Keeps the request's progress dialog so onCompleted can dismiss it on either outcome.
         */
        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject jsonObject) {
            // A null object means the request or the JSON parse failed; the dialog is dismissed
            // and a toast shown.
            if (jsonObject != null) {
                JsonArray jsonArray = jsonObject.getAsJsonArray("response");
                // The placeholder goes first with id 0, so real programs start at position 1 in
                // both lists.
                showprogramIdList.add(0);
                showprogramList.add("Select Election ProgramId");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jo = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jo.get("id").getAsInt());
                    Log.d("iddddd", "" + jo.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jo.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jo.get("id").getAsInt());
                    // Labels read "id-name"; for example, id 12 gives "12-" followed by the
                    // program name.
                    showprogramList.add(jo.get("id").getAsInt() + "-" + jo.get("electionProgramName").getAsString());
                }
                dbAdapter.InsertfromserverElectionprogramidslist(arrayList);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(ExpenseMaster.this, R.layout.spinner_item, showprogramList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                electionProgramid.setAdapter(dataAdapter);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Background GET for the local bodies attached to an election program. onPreExecute shows the
     * dialog made in the constructor, doInBackground returns the body or "error", and
     * onPostExecute parses it on the UI thread and replaces the stored local bodies.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        String local_body_type, dist_id,electionProgramId;
        ProgressDialog dialog;
        DBAdapter dbAdapter;
        Context context;
        Handler handler;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download ");
            dialog.show();
        }

        /**
         * The progress dialog is created here, so the task has to be constructed with a context
         * that can show dialogs.
         */
        public downloadLocalBodyTask(final Context context, String electionProgramId, DBAdapter dbAdapter) {
            this.context = context;
            this.electionProgramId = electionProgramId;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            handler = handler;
        }

        @Override
        protected String doInBackground(final String... params) {
            // State id 27 and the task's fields are concatenated into the query string.
            final String URL = "https://api.portal.example/app/downloadlocalbodyaddedtoEPNew?stateId=" +27 + "&epId=" + electionProgramId +
                    "&districtId=" + dist_id +
                    "&localBodyType=" + local_body_type;

            StringBuilder responseString = new StringBuilder();
            HttpURLConnection httpURLConnection = null;
            BufferedReader bufferedReader = null;
            try {
                URL url = new URL(URL);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setRequestProperty("Content-type", "application/json");
                httpURLConnection.setRequestProperty("Accept", "application/json");
                httpURLConnection.connect();

                // Reads the body line by line; readLine strips the line breaks, so the pieces are
                // joined without them.
                InputStream inputStream = httpURLConnection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    responseString.append(line);
                }


            } catch (Exception e) {
                // Any failure, including an HTTP error status that makes getInputStream throw,
                // returns the marker "error" for onPostExecute.
                e.printStackTrace();
                return "error";
            } finally {
                // The finally block closes the reader and disconnects on both the success and
                // error paths.
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (Exception ignored) {
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            return responseString.toString();

        }

        @Override
        protected void onPostExecute(String result) {
            Integer status = 0;
            String message = "";
            List<LocalBodyBeens> electionNames = new ArrayList<>();
            try {
                if (!result.equals("error")) {

                    JSONObject jsonObject = new JSONObject(result);
                    status = jsonObject.getInt("StatusCode");
                    // Only 200 and 204 are handled; other status codes fall through to dismissing
                    // the dialog.
                    if (status != 200 && status != 204) {

                    } else {
                        message = jsonObject.getString("message");
                        if (status == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // On 200, the stored local bodies are deleted first, and the whole
                            // parsed response is inserted afterwards in one call.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                                LocalBodyBeens beens = new LocalBodyBeens();

                                beens.setName_E(jsonObject2.getString("localBodyName"));
                                beens.setName_M(jsonObject2.getString("lbname_LL"));
                                beens.setLocalBody_Id(jsonObject2.getInt("localBodyId"));
                                // Overwritten on each item, so localid ends with the last local
                                // body id.
                                localid=String.valueOf(jsonObject2.getInt("localBodyId"));
                                beens.setDist_id(jsonObject2.getInt("districtId"));
                                electionNames.add(beens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(electionNames);
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            // Dismissed on every path through onPostExecute; after a JSON error it is dismissed a
            // second time.
            dialog.dismiss();
        }
    }
    /**
     * Fills the local body spinner from stored election names for a district and local body.
     */
    private void listOfElectionName(String distDetar, String localBodyID) {
        ArrayList<String> str_Ele_name = new ArrayList<String>();;
        try {
            str_Ele_name.clear();
            ElecionMasterAdepter electionMasterAdapter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> str_Ele_lists = electionMasterAdapter.listofelectionName(distDetar,localBodyID);

            if(str_Ele_lists.size()>0){
                // A LinkedHashSet drops repeats while keeping first-seen order: [A, B, A] becomes
                // [A, B].
                ArrayList<String> listWithoutDuplicates = new ArrayList<>(
                        new LinkedHashSet<>(str_Ele_lists));

                ArrayAdapter<String> str_dataAdapter = new ArrayAdapter<String>(ExpenseMaster.this,
                        R.layout.spinner_item, listWithoutDuplicates);
                localBodyNameSpinner.setAdapter(str_dataAdapter);
            }else {
                // With no names, the spinner gets an empty adapter, which clears earlier entries.
                ArrayList<String> all_list = new ArrayList<String>();
                all_list.clear();
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ExpenseMaster.this,
                        R.layout.spinner_item, all_list);
                dataAdapter.notifyDataSetChanged();
                localBodyNameSpinner.setAdapter(dataAdapter);
            }


        } catch (Exception e) {
            // Exceptions are printed, and the spinner keeps whatever it showed before.
            e.printStackTrace();

        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, eId "25" just finishes. Any other value opens
        // ShowElectionExpense, and a null eId makes equals throw, so the catch opens
        // ShowElectionExpense as well.
        try {
            super.onBackPressed();
            if (eId.equals("25")){
                finish();
            }else {
                Intent intent = new Intent(this, ShowElectionExpense.class);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            Intent intent = new Intent(this, ShowElectionExpense.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Takes the already-built record array and the pending count. Connectivity is checked again
     * after the modal dialog is shown.
     */
    public void uploadExpense(final JsonArray jsonArray, final int totalRecord) {
        final ProgressDialog uploadRecord = new ProgressDialog(this);
        uploadRecord.setMessage("Please wait ");
        uploadRecord.setCancelable(false);
        uploadRecord.setIndeterminate(false);
        uploadRecord.show();
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // Posts the array as the JSON body and reads the reply as text.
            Ion.with(this).load("https://api.portal.example/app/addorUpdateStandardRateUpload")
                    .setJsonArrayBody(jsonArray)
                    .asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    uploadRecord.dismiss();
                    try {
                        if (result != null) {
                            JSONObject jsonObject = new JSONObject(result);
                            // StatusCode is compared as a string. Both 200 and 409 carry a
                            // response array whose items pair localTableId with standardRateId,
                            // and each pair is passed to updateExpenseMasterRecords.
                            if (jsonObject.getString("StatusCode").equals("200") || jsonObject.getString("StatusCode").equals("409")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String serveid = jsonObject1.getString("standardRateId");
                                    String id = jsonObject1.getString("localTableId");
                                    dbAdapter.updateExpenseMasterRecords(id, serveid);
                                }
                                // totalRecord only picks the message: 5 pending rows sends code 3,
                                // and 12 sends code 5.
                                if (totalRecord < 9) {
                                    handler.obtainMessage(3).sendToTarget();
                                } else {
                                    handler.obtainMessage(5).sendToTarget();
                                }
                            } else {
                                Toast.makeText(ExpenseMaster.this, "failed...", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(ExpenseMaster.this, "Network Error", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        // A reply that cannot be parsed sends code 4, so the handler shows Upload
                        // Failed.
                        handler.obtainMessage(4).sendToTarget();
                    }
                }
            });

        } else {
            uploadRecord.dismiss();
            checkWifi_mobileConnectClass.noNetwork();
        }
    }


    /**
     * Requests the election programs for a state id; onCreate passes "27". Offline, only a toast
     * is shown and the program lists are not created.
     */
    public void getLocalElectionProgram(final String stateid) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Wait For loading election program");
            progressDialog.show();
            // Fresh lists on each call, so RequestClass appends the placeholder and the programs
            // to empty lists.
            showprogramList = new ArrayList<>();
            showprogramIdList = new ArrayList<>();
            Ion.with(this)
                    .load("https://api.portal.example/app/getelectionprogram?" + "stateId=" + stateid)
                    .asJsonObject()
                    .setCallback(new RequestClass(this, progressDialog));
        } else
            Toast.makeText(ExpenseMaster.this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the sub expense types for one expense head and stores them locally.
     */
    public void downLoadSubExpense(int expenseid) {
        // The district id comes from registration data. The program, local body and type come from
        // the fields set by the download-expense menu action, and the expense id from the caller.
        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
        dbAdapter.getAppRegiRoleData();
        String districtID = appRegistrationBeens.getOFFICERDISTRICTID();
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getResources().getString(R.string.please_wait));
        progressDialog.setMessage(getResources().getString(R.string.download_sub_expense));
        // The dialog is shown before the connectivity check below.
        progressDialog.show();
        progressDialog.setCancelable(false);
        String url = "https://api.portal.example/app/downloadSubExpenseType?electionProgramId="+epid+"&districtId="+districtID+"&localBodyId="+lbid+"&localBodyType="+lbtype+"&expenseId="+expenseid;
        Log.d("URL",""+url);
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            Ion.with(this)
                    .load(url)
                    .asString().setCallback
                    (new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result1) {
                            progressDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(result1);
                                // On 200, each returned sub expense is inserted with its expense
                                // id, name, district and server id. setSubExpenses then rebuilds
                                // the spinner from the database.
                                if (jsonObject.getString("StatusCode").equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    List<String> arrayList = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        String subexpenseid = jsonObject1.getString("subExpenseId");
                                        String subexpensename = jsonObject1.getString("subExpenseType");
                                        String expenseid = jsonObject1.getString("expenseId");
                                        String expensename = jsonObject1.getString("expenseId");
                                        String subexpensetype = jsonObject1.getString("subExpenseType");
                                        String districtid = jsonObject1.getString("districtId");
                                        String serverid = jsonObject1.getString("subExpenseId");
                                        dbAdapter.insertSubExpenseType(expenseid, subexpensetype, districtid, serverid);
                                        arrayList.add(jsonObject1.getString("subExpenseType"));
                                    }
                                    dbAdapter.open();
                                    if (expensetypeSpinner.getSelectedItem() != null) {
                                        setSubExpenses(expensetypeSpinner.getSelectedItemPosition());
                                    }
                                } else if (jsonObject.getString("StatusCode").equals("204")) {
                                    // 204 means the head has no sub expenses. The spinner gets a
                                    // single blank entry, and subExpenceFlagNodata lets validate
                                    // pass while submit refuses the head.
                                    ArrayList<String> list = new ArrayList<String>();
                                    list.add("");
                                    subExpenceFlagNodata = true;
                                    ArrayAdapter<String> subExpense = new ArrayAdapter<String>(context, R.layout.spinner_item, list);
                                    subExpense.setDropDownViewResource(R.layout.spinner_layout);
                                    subexpensetypeSpinner.setAdapter(subExpense);
                                }
                                progressDialog.dismiss();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                progressDialog.dismiss();
                            }
                            progressDialog.dismiss();
                        }
                    });
        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Fills the local body spinner from the server for a district and an election program.
     */
    private void downloadLocalBodyName(String dist_id, final int local_body_type,final String epid) {
        // Queries local body names for the district and program, with localBodyType sent as 0.
        String URL = "https://api.portal.example/app/downloadlbnamebyepid/?" +
                "localBodyType=" + 0 +
                "&districtId=" + dist_id +
                "&epId=" + epid;
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();
        dialog.setMessage("please wait");
        // The shared localBodyname list is cleared and given its placeholder now. The adapter over
        // this same list is attached at the end of the method, before the asynchronous reply
        // arrives.
        localBodyname.clear();
        Log.d("local_body_name_down", URL);

        localBodyname.add("Select LocalBody Name");
        Ion.with(this).load(URL).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                dialog.dismiss();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            String name_docket = "";
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String localbodyid=jsonObject1.getString("localBodyId");
                                String localbodyName=jsonObject1.getString("localBodyName");
                                // Entries read "id- name", so splitting on "-" and taking index 0
                                // yields the id: "501- Ward" gives "501". After the loop, the
                                // attached adapter is notified.
                                name_docket=localbodyid+"- "+localbodyName;
                                localBodyname.add(name_docket);
                            }
                            ((ArrayAdapter<?>) localBodyNameSpinner.getAdapter()).notifyDataSetChanged();
                        } else if (jsonObject.getString("StatusCode").equals("204")) {
                            Toast.makeText(ExpenseMaster.this, "Election name not available", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(ExpenseMaster.this, "Failed", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        // Attached synchronously, so the spinner shows only the placeholder until the reply
        // appends names.
        ArrayAdapter<String> codeDataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyname);
        localBodyNameSpinner.setAdapter(codeDataAdapter);
    }
}

/*
 * Lets an officer download voter-list objection records for their local body and ward from a web
 * service, store them in the local database, and later upload their verdicts. onCreate reads the
 * officer's role, ids and token from the registration row held by DBAdapter and then fills the
 * screen. The submit button or the Redownload menu item picks a download method by role code; each
 * sends a request with Ion, parses the org.json reply into ComplaintBeens and stores them with
 * insertDownloadComplaintReport. The Upload Data menu item reads pending rows back and posts them
 * to one of two endpoints by role. It then marks each row the server acknowledges. Results appear
 * as dialogs, and the upload item's title carries the pending count, which is refreshed after each
 * upload.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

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
 * The activity is also the listener for its own spinners and buttons: onClick compares the clicked
 * view with the layout's button ids, and onItemSelected switches on the id of the spinner that
 * changed.
 */
public class OfficerDownloadVoterListObjection extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    Activity activity;
    /**
     * Holds the options menu passed to onCreateOptionsMenu. Every dialog that refreshes the
     * "Upload Data(n)" title reads it, so those paths rely on the menu having been created before
     * their OK button is pressed.
     */
    Menu menu_2;

    /**
     * Role code from DBAdapter.getUserDesignation. The strings "21", "22" and "38" choose which
     * download and upload paths run, and getAllView hides the submit button for any other value.
     */
    String role;
    String uId;
    /**
     * Local-body type code from the registration row. onCreate uses it as an index into the
     * electionfor string array, and the two body-based downloads send it as localBodyType.
     */
    String localBody;
    String localBodyId;
    String epid;
    String distId;
    /**
     * Sent with uId in every download request body and in every upload record.
     */
    String token;

    /**
     * Filled by the default uncaught-exception handler that onClick installs, with the throwable
     * text, stack traces, cause, and device and firmware fields, just before that text is written
     * to standard error.
     */
    String crashReport;

    TextView districtTextView,localBodyTextView,localBodyNameTextView,allocatedWardTextView;

    EditText editTextEditAllocatedWordNo;

    LinearLayout district_LinearLayout,localBody_LinearLayout,localBody_Name_LinearLayout_id,reporttype_LinearLayout,changelocalbody_LinearLayout,warno_LinearLayout,submitbutton_LinearLayout;

    Spinner selectdistrict_Spinner,selectlocalBody_Spinner,selectLocalBody_Name_Spinner;

    Button changelocalbodyButton,submitButton;

    /**
     * adapterString and typeList are rebuilt from scratch by setLocalBodyNameSpinner each time the
     * district or local-body type changes. Index 0 of typeList is always the "Select LocalBody"
     * placeholder.
     */
    private ArrayAdapter<String> adapterString;
    private ArrayList<String> typeList;
    private ElecionMasterAdepter masterAdepter;

    /**
     * Filled in step by showDistrictData. The names list starts with a "Select District"
     * placeholder, so the name at spinner position p pairs with the id at index p - 1; for
     * example, position 1 pairs with id index 0.
     */
    List<String> showDistrictList = new ArrayList<String>();
    List<Integer> showDistrictIdList = new ArrayList<Integer>();

    /**
     * adapter is the shared DBAdapter used for most queries, and getDistrictid reassigns it using
     * the application context. dbAdapter is set inside the upload callbacks to mark acknowledged
     * rows.
     */
    DBAdapter adapter,dbAdapter;

    SharedClass sharedClass;

    /**
     * True means a local body was already chosen and saved in shared preferences, so validate
     * skips the spinner checks. onCreate sets it when "localbody1" is non-empty, and the change
     * button clears it.
     */
    boolean flag=false;

    Context context;

    /**
     * Display values are computed in onCreate before getAllView writes them into the text views.
     * allocatedWard also pre-fills the ward field for roles 21 and 22.
     */
    String  districtName,localBodyName,localBodyTypeName,localBodyNameId,allocatedWard;

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    String userMobileNo,expectedWardNo;

    GetImeiClass getImeiClass;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity and can show dialogs from handleMessage. msg.what selects the dialog
     * or toast, and DownLoadComplaintReport's catch posts code 2.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Code 2 is a generic download failure, and its dialog only closes. This test sits
            // outside the else-if chain below, but a message carries a single what value, so at
            // most one branch runs per message.
            if(msg.what==2)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Try Again...");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                dialogInterface.cancel();
                            }
                        });
                builder.create().show();


            }

            // Code 1 is success. Pressing OK opens ShowDownloadedVoterListComplaintActivity with
            // the current localBodyId as the "localbodyId" extra and finishes this screen, so Back
            // does not return here.
            if(msg.what==1)
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                startActivity(new Intent(OfficerDownloadVoterListObjection.this, ShowDownloadedVoterListComplaintActivity.class).putExtra("localbodyId",localBodyId));
                                finish();
                                dialogInterface.cancel();
                            }
                        });
                builder.create().show();

            }
            else if (msg.what == 0) {

                // Code 0 means the server had nothing new; pressing Ok only dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("No new record found please try again later..");
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }

            else if (msg.what == 4) {

                // Code 4 follows an upload. Pressing Ok re-reads the pending count from the
                // database, so the menu title shows what remains, for example "Upload Data(0)"
                // once everything is marked.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Success");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Records uploaded successfully..");
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                int count = adapter.getNotUploadedDownloadComplaintCount();
                                menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");
                            }
                        });
                builder.create().show();
            }

            else if (msg.what == 5) {

                // Code 5 does the same count refresh as code 4, with a message about ten records.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Success");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Ten records uploaded successfully..");
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                int count = adapter.getNotUploadedDownloadComplaintCount();
                                menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");
                            }
                        });
                builder.create().show();
            }

            else if (msg.what == 6) {
                // Code 6 is an upload failure. The title is still refreshed from the database, so
                // it shows whatever is still pending.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unable to upload record try again later..");
                builder.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                int count = adapter.getNotUploadedDownloadComplaintCount();
                                menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");
                            }
                        });
                builder.create().show();
            }

            else if (msg.what == 7) {
                // Codes 7 and 8 show short toasts instead of dialogs and touch neither the menu
                // nor the database.
                Toast.makeText(OfficerDownloadVoterListObjection.this,"Success",Toast.LENGTH_SHORT).show();
            }

            else if (msg.what == 8) {
                Toast.makeText(OfficerDownloadVoterListObjection.this,"Failed",Toast.LENGTH_SHORT).show();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order below matters. Role, ids and display names must be read before getAllView,
        // which branches on role and writes districtName, localBodyName and localBodyTypeName into
        // text views. getAllView must run before showDistrictData and setLocalBodySpinnerValues,
        // which set adapters on the spinners it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_download_voter_list_objection);
        // Replaces the standard action bar title with the custome_show_title layout on a fixed
        // blue background.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        getImeiClass=new GetImeiClass(this);
        context   = this;
        // DBAdapter.getInstance returns the shared database helper. Every value read below comes
        // from locally stored tables, not from the network.
        adapter = DBAdapter.getInstance(this);
        sharedClass = new SharedClass(context);
        masterAdepter = new ElecionMasterAdepter(this);

        role           = adapter.getUserDesignation();
        userMobileNo   = adapter.getUserNumber();

        // Every identifier used in the requests comes from this single registration row: ward,
        // uId, local body id, district id, token, election program id and local-body type code.
        AppRegistrationBeens appReg = adapter.getAppRegiRoleData();

        allocatedWard = appReg.getWARDNO();
        uId           = appReg.getUid();
        localBodyId   = appReg.getSLBWF();
        distId        = appReg.getOFFICERDISTRICTID();
        token         = appReg.getToken();
        epid          = appReg.getElectionProgramid();
        localBody     = appReg.getCLOCALBODYTYPE();

        // The district display name is looked up by the officer's district id from the same row.
        districtName    = adapter.getDistrictName(distId);
        localBodyName   = appReg.getLOCALBODYNAME();

        try
        {
            // Maps the numeric type code to its label; for example, a code of "2" picks the third
            // entry of electionfor. A non-numeric code throws NumberFormatException and an
            // out-of-range one throws ArrayIndexOutOfBoundsException, and the catch below handles
            // both.
            localBodyTypeName = getResources().getStringArray(R.array.electionfor)[Integer.valueOf(localBody)];

        }

        catch (Exception e)
        {
            // Falls back to "NA" so the type text view still gets a value when the code cannot be
            // mapped.
            localBodyTypeName = "NA";
        }

        getAllView();

        showDistrictData();

        setLocalBodySpinnerValues();

        // Kept in a field because every download and upload method checks connectivity again
        // before sending its request.
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        // A non-empty "localbody1" preference means saveSharedValues stored a choice earlier. In
        // that case the button shows the choice on a second line, the three selection rows are
        // hidden, and flag lets validate pass without checking the spinners.
        if(!sharedClass.loadSharedPrefrences("localbody1").equals(""))
        {
            changelocalbodyButton.setText("Change LocalBody"+"  \n"+sharedClass.loadSharedPrefrences("localbody1"));
            hideViewsForLocalBody();
            flag=true;
        }
    }

    @Override
    protected void onResume()
    {
        // Runs on every return to the screen, so the reminder appears each time at least one
        // downloaded record still awaits upload.
        super.onResume();


            int notUploadedDownloadComplaintCount = adapter.getNotUploadedDownloadComplaintCount();
            if (notUploadedDownloadComplaintCount > 0) {
                showPopUp();
            }


    }

    /**
     * A reminder only: it points the user at the Upload Data menu item and does not start an
     * upload itself.
     */
    private void showPopUp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("True Voter");
        builder.setIcon(R.drawable.ic_alert);
        builder.setMessage("Upload data by selecting menu option...");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, int arg1) {
                        dialogInterface.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Looks up every view and attaches this activity as the click and selection listener. It shows
     * the submit button for roles 21, 22 and 38, and hides the three selection spinners and the
     * local-body type text.
     */
    public void getAllView()
    {
        district_LinearLayout           = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout          = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id  = findViewById(R.id.localBody_Name_LinearLayout_id);
        reporttype_LinearLayout         = findViewById(R.id.reporttype_LinearLayout);
        changelocalbody_LinearLayout    = findViewById(R.id.changelocalbody_LinearLayout);
        warno_LinearLayout= findViewById(R.id.warno_LinearLayout);
        submitbutton_LinearLayout= findViewById(R.id.submitbutton_LinearLayout);

        selectdistrict_Spinner      =findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner     =findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner=findViewById(R.id.selectLocalBody_Name_Spinner);

        changelocalbodyButton=findViewById(R.id.changelocalbodyButton);

        submitButton=findViewById(R.id.submitButton);

        changelocalbodyButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);


        // Any other role has no submit button here, and the Redownload menu item also acts only
        // for roles 21 and 22.
        if(role.equals("21")||role.equals("22")||role.equals("38"))
        {
            submitbutton_LinearLayout.setVisibility(View.VISIBLE);
        }

        else
        {
            submitbutton_LinearLayout.setVisibility(View.GONE);
        }

        selectdistrict_Spinner.setVisibility(View.GONE);
        selectlocalBody_Spinner.setVisibility(View.GONE);
        selectLocalBody_Name_Spinner.setVisibility(View.GONE);


        // The "" + concatenation turns a null value into the text "null" instead of throwing.
        districtTextView=findViewById(R.id.districtTV);
        localBodyTextView=findViewById(R.id.localbodyTV);localBodyTextView.setVisibility(View.GONE);
        localBodyNameTextView=findViewById(R.id.localbodynameTV);
        allocatedWardTextView=findViewById(R.id.allocatedWardTV);
        editTextEditAllocatedWordNo=findViewById(R.id.allocatedward);

        districtTextView.setText(""+districtName);
        localBodyNameTextView.setText(""+localBodyName);
        localBodyTextView.setText(""+localBodyTypeName);

        // Roles 22 and 21 get the "Assigned Ward" label and a ward field pre-filled from the
        // registration row. The downloads send the field's current text, not allocatedWard, so a
        // value the user edits takes effect.
        if(role.equals("22"))
        {
            allocatedWardTextView.setText("Assigned Ward");
            editTextEditAllocatedWordNo.setText(allocatedWard);

        }
        else if(role.equals("21"))
        {

            allocatedWardTextView.setText("Assigned Ward");
            editTextEditAllocatedWordNo.setText(allocatedWard);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        // findViewById returns the same view object on every call, so an identity comparison with
        // v identifies the clicked button.
        if(v==findViewById(R.id.changelocalbodyButton))
        {
            showViewsForLocalBody();
            flag=false;
        }

        if(v==findViewById(R.id.submitButton))
        {
            try
            {
                CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);

                // Without connectivity, cwmcc.noNetwork is called and no download starts; the
                // crash handler below is installed either way.
                if (cwmcc.checkConnectivity())
                {
                    // Each role starts its download with count "0", and that count later decides
                    // the 204 branch, where zero only closes the dialog. Role 22 uses
                    // DownLoadComplaintReport, 21 uses DownloadComplaints and 38 uses
                    // DownloadComplaintsForController, each with the ward field's current text.
                    if (role.equals("22"))
                    {

                        adapter.getDownloadComplaintCount(localBodyId, role, editTextEditAllocatedWordNo.getText().toString());
                        DownLoadComplaintReport("0");

                    } else if (role.equals("21"))
                    {
                        adapter.getDownloadComplaintCount(localBodyId, role, editTextEditAllocatedWordNo.getText().toString());
                        DownloadComplaints("0");
                    }

                    else if (role.equals("38"))
                    {
                        adapter.getDownloadComplaintCount(localBodyId, role, editTextEditAllocatedWordNo.getText().toString());
                        DownloadComplaintsForController("0");
                    }
                }
                else {
                    cwmcc.noNetwork();
                }

                // Runs on every submit click. The handler in place at this moment is kept in
                // previousHandler and wrapped by the new one, so each further click adds another
                // layer in front of the previous ones.
                final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
                {
                    @Override
                    public void uncaughtException(final Thread pParamThread, final Throwable pParamThrowable)
                    {
                        // The report is built in a fixed order: the throwable text, its stack
                        // frames, the cause with its frames when present, device fields, then
                        // firmware version fields. Dashed section lines separate the parts.
                        final StackTraceElement[] arrStackTrace = pParamThrowable.getStackTrace();
                        final StringBuffer objStringBuffer = new StringBuffer(pParamThrowable.toString());
                        objStringBuffer.append("\r\n\r\n--------- Stack trace ---------\n\n");
                        for (int iLength = 0; iLength < arrStackTrace.length; iLength++)
                        {
                            objStringBuffer.append("    ");
                            objStringBuffer.append(arrStackTrace[iLength].toString());
                            objStringBuffer.append("\r\n");
                        }

                        final Throwable objCause = pParamThrowable.getCause();
                        // Only the direct cause is included; causes nested deeper than one level
                        // are not walked.
                        if (objCause != null)
                        {
                            objStringBuffer.append("-------------------------------\n\n--------- Cause ---------\n\n");
                            objStringBuffer.append(objCause.toString());
                            objStringBuffer.append("\r\n\r\n");
                            final StackTraceElement[] arrStackTraceCause = objCause.getStackTrace();
                            for (int iLength = 0; iLength < arrStackTraceCause.length; iLength++)
                            {
                                objStringBuffer.append("    ");
                                objStringBuffer.append(arrStackTraceCause[iLength].toString());
                                objStringBuffer.append("\r\n");
                            }
                        }

                        // The device section records brand, device, model, build id and product
                        // from Build.
                        objStringBuffer.append("-------------------------------\n\n--------- Device ---------\n\n");
                        objStringBuffer.append("Brand: ");
                        objStringBuffer.append(Build.BRAND);
                        objStringBuffer.append("\r\n");
                        objStringBuffer.append("Device: ");
                        objStringBuffer.append(Build.DEVICE);
                        objStringBuffer.append("\r\n");
                        objStringBuffer.append("Model: ");
                        objStringBuffer.append(Build.MODEL);
                        objStringBuffer.append("\r\n");

                        objStringBuffer.append("Metric: 11x12  13dpi");
                        int densityDpi = getResources().getDisplayMetrics().densityDpi;
                        objStringBuffer.append("\r\n");
                        objStringBuffer.append("Id: ");
                        objStringBuffer.append(Build.ID);
                        objStringBuffer.append("\r\n");
                        objStringBuffer.append("Product: ");
                        objStringBuffer.append(Build.PRODUCT);
                        objStringBuffer.append("\r\n");
                        objStringBuffer
                                .append("-------------------------------\n\n--------- Firmware ---------\n\n");
                        // The firmware section records the SDK, release and incremental version
                        // strings from Build.VERSION.
                        objStringBuffer.append("SDK: ");
                        objStringBuffer.append(Build.VERSION.SDK);
                        objStringBuffer.append("\r\n");
                        objStringBuffer.append("Release: ");
                        objStringBuffer.append(Build.VERSION.RELEASE);
                        objStringBuffer.append("\r\n");
                        objStringBuffer.append("Incremental: ");
                        objStringBuffer.append(Build.VERSION.INCREMENTAL);
                        objStringBuffer.append("\r\n");
                        objStringBuffer.append("-------------------------------\n\n");

                        // The finished text is kept in crashReport and printed to standard error
                        // before the throwable is handed on.
                        crashReport=objStringBuffer.toString();
                        System.err.println(crashReport);
                        // The throwable is handed on to the handler installed before this one,
                        // which reports the crash; the process then ends with a failure code.
                        if (previousHandler != null)
                        {
                            previousHandler.uncaughtException(pParamThread, pParamThrowable);
                        }
                        System.exit(1);
                    }
                });
            }
            catch (Exception e)
            {
                // Any exception from the connectivity check, the download start or installing the
                // handler is printed here and goes no further, so the click itself does not crash
                // the screen.
                e.printStackTrace();
            }


        }
    }



    /**
     * Download path for role 22. It sends an array holding one JSON object with the count,
     * election program, district, local body, its type, the expected ward, uId and token. A 200
     * reply's response array becomes ComplaintBeens stored in one insertDownloadComplaintReport
     * call. Without connectivity it returns with no message.
     */
    private void DownLoadComplaintReport(final String count)
    {
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {
            // The progress dialog cannot be cancelled, and every branch of the callback below
            // dismisses it, including the catch.
            final ProgressDialog pd;
            pd = new ProgressDialog(OfficerDownloadVoterListObjection.this);
            pd.setMessage("Please wait...");
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();

            ArrayList<ComplaintBeens> complaints = new ArrayList<ComplaintBeens>();

            final JsonArray array =  new JsonArray();
            final JsonObject jsonObject = new JsonObject();
            // The count goes out as a string under "count", for example "0" when called from
            // onClick or Redownload.
            jsonObject.addProperty("count",count);
            jsonObject.addProperty("localBodyId",localBodyId);
            jsonObject.addProperty("distId",distId);
            jsonObject.addProperty("epId",epid);
            jsonObject.addProperty("localBodyType",localBody);
            // The ward number is read from the edit field while the request is built, so the
            // server filters by the value on screen at click time.
            jsonObject.addProperty("expectedWardNo",editTextEditAllocatedWordNo.getText().toString());
            jsonObject.addProperty("uId",uId);
            jsonObject.addProperty("token",token);

            array.add(jsonObject);

            final String url = "https://api.service.example/app/downloadvoterListObj";

            System.out.println(url);

            // setJsonArrayBody serialises the Gson array as the request body, and asString hands
            // the raw reply text to onCompleted together with any exception.
            Ion.with(this).load(url).setJsonArrayBody(array).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    try
                    {

                        // Success is decided only from the StatusCode field in the response body.
                        // The Ion exception argument is not consulted, so a failed request shows
                        // up as a parse failure. In this method the catch dismisses the
                        // progress dialog and shows the failure dialog.
                        final JSONObject jsonObject = new JSONObject(result);
                        // StatusCode picks the branch: 200 stores records, 204 reports nothing to
                        // download, and any other value is a failure. A reply without StatusCode
                        // throws and goes to the catch.
                        int statusCode = jsonObject.getInt("StatusCode");
                        if (statusCode == 200)
                        {

                            List<ComplaintBeens> list = new ArrayList<ComplaintBeens>();
                            JSONArray jsonArray = jsonObject.getJSONArray("response");

                            // Every field read with getString or getInt in this loop is required.
                            // One missing key in any element throws, skips the insert for the
                            // whole batch and ends in the failure path.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject obj = jsonArray.getJSONObject(i);

                                ComplaintBeens beens = new ComplaintBeens();

                                // The server id is stored twice, as photo id and as SERVERID. The
                                // uploads later send SERVERID back as "id" to identify the record.
                                beens.setPhotoId(obj.getString("id"));

                                beens.setSERVERID(obj.getString("id"));

                                // The keys map as written: localBodyType goes to setLocalTableId,
                                // localTableId to setID, token to setTxnId, and voterName to both
                                // setNAME and setVOTERNAME. UploadCorrectWrongData later sends
                                // getID back as localTableId.
                                beens.setLocalTableId(obj.getString("localBodyType"));

                                beens.setElectionProgramId(obj.getInt("epId"));

                                beens.setPayUId(obj.getString("uId"));

                                beens.setLOCALBODYID(obj.getString("localBodyId"));

                                beens.setDISTRICTID(obj.getString("distId"));

                                beens.setExpectedWardNo(obj.getString("expectedWardNo"));

                                beens.setCurrentWardNo(obj.getString("currentWardNo"));

                                beens.setMOBILENO(obj.getString("mobileNo"));

                                beens.setCOMPLAINTTYPE(obj.getString("complaintType"));

                                beens.setNAME(obj.getString("voterName"));

                                beens.setEMAILID(obj.getString("emailId"));

                                beens.setACNO(obj.getString("acNo"));

                                beens.setPARTNO(obj.getString("partNo"));

                                beens.setSRNO(obj.getString("srNo"));

                                beens.setDATE(obj.getString("objectionDate"));

                                beens.setVOTERNAME(obj.getString("voterName"));

                                beens.setVOTERMOBNO(obj.getString("voterMobNo"));

                                beens.setOBJECTIONTYPE(obj.getString("objectionType"));

                                beens.setREMARK(obj.getString("remark"));

                                beens.setLATTITUDE(obj.getString("latitude"));

                                beens.setLONGITUDE(obj.getString("longitude"));

                                beens.setIMEI(obj.getString("imei"));

                                beens.setDocumentProofForAddress(obj.getString("docId"));

                                beens.setAddress(obj.getString("address"));

                                beens.setID(obj.getString("localTableId"));

                                beens.setTxnId(obj.getString("token"));

                                beens.setCount(obj.getString("count"));

                                // The officer, approval and controller fields are optional and are
                                // set in order. The first missing key stops the rest of this
                                // block, but the record is still kept; for example, if
                                // officerRemark is present and approval_officer_name is absent,
                                // only the remark is set.
                                try
                                {
                                    beens.setOFFICERREMARK(obj.getString("officerRemark"));
                                    beens.setAPPROVALOFFICERNAME(obj.getString("approval_officer_name"));
                                    beens.setAPPROVALOFFICERMOBILE_NO(obj.getString("approval_officer_mobileno"));
                                    beens.setAPPROVALOFFICERLAT(obj.getString("approval_officer_lat"));
                                    beens.setAPPROVALOFFICERLONG(obj.getString("approval_officer_long"));
                                    beens.setAPPROVALOFFICERRAMRK(obj.getString("approval_officer_remark"));

                                    beens.setCONTROLLEROFFICERNAME(obj.getString("controller_officer_name"));
                                    beens.setCONTROLLEROFFICERMOBILE_NO(obj.getString("controller_officer_mobileno"));
                                    beens.setCONTROLLEROFFICERLAT(obj.getString("controller_officer_lat"));
                                    beens.setCONTROLLEROFFICERLONG(obj.getString("controller_officer_long"));
                                    beens.setCONTROLLEROFFICERRAMRK(obj.getString("controller_officer_remark"));
                                }
                                catch (Exception e1)
                                {
                                    e1.printStackTrace();
                                }

                                try
                                {
                                    // isCorrect is normalised through parseInt, so "1" stays "1"
                                    // and "01" becomes "1". A missing or non-numeric value becomes
                                    // "0". isApproved below follows the same rule and is stored
                                    // through setField4.
                                    beens.setField3(""+Integer.parseInt(obj.getString("isCorrect")));
                                }
                                catch(Exception e2)
                                {
                                    beens.setField3("0");
                                }

                                try
                                {
                                    beens.setField4(""+Integer.parseInt(obj.getString("isApproved")));
                                }
                                catch(Exception e2)
                                {
                                    beens.setField4("0");
                                }

                                list.add(beens);
                            }

                            // Stored in one call after the loop, so an error on any element leaves
                            // the database untouched for this download.
                            DBAdapter insertAdapter = DBAdapter.getInstance(context);

                            insertAdapter.insertDownloadComplaintReport(list);

                            // The dialog is built before pd.dismiss. On OK it opens the downloaded
                            // list for localBodyId, saves the ward text under "Expenctedword" in
                            // the private "word1" preferences and finishes this activity.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("True Voter");
                            builder.setIcon(R.drawable.ic_success);
                            builder.setMessage("Successfully Downloaded");
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialogInterface, int arg1) {
                                            startActivity(new Intent(OfficerDownloadVoterListObjection.this, ShowDownloadedVoterListComplaintActivity.class).putExtra("localbodyId",localBodyId));
                                            SharedPreferences sharedPreferences = getSharedPreferences("word1", MODE_PRIVATE);
                                            SharedPreferences.Editor sharedPreferences_editor = sharedPreferences.edit();
                                            // The ward is read from the field again when OK is
                                            // pressed, so the saved value is whatever is on screen
                                            // at that moment.
                                            sharedPreferences_editor.putString("Expenctedword",editTextEditAllocatedWordNo.getText().toString());
                                            sharedPreferences_editor.apply();
                                            finish();
                                            dialogInterface.cancel();
                                        }
                                    });
                            builder.create().show();

                            pd.dismiss();

                        }
                        else if (statusCode == 204)
                        {
                            // For 204, count decides the follow-up. Above zero, OK opens the list
                            // of already downloaded records; at zero, which onClick and Redownload
                            // pass, OK only closes the dialog. A non-numeric count would throw
                            // here and reach the catch.
                            int countValue = Integer.parseInt(count);

                            if (countValue > 0)
                            {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_success);
                                builder.setMessage("No more data to download");
                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                                startActivity(new Intent(OfficerDownloadVoterListObjection.this, ShowDownloadedVoterListComplaintActivity.class).putExtra("localbodyId",localBodyId));
                                                finish();
                                                dialogInterface.cancel();
                                            }
                                        });
                                builder.create().show();
                                pd.dismiss();

                            }


                            else
                            {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_success);
                                builder.setMessage("No more data to download");
                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                                dialogInterface.cancel();
                                            }
                                        });
                                builder.create().show();
                                pd.dismiss();

                            }
                        }

                        else
                        {
                            // Any StatusCode other than 200 or 204 gets the failure dialog, and
                            // nothing is stored.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("True Voter");
                            builder.setIcon(R.drawable.ic_alert);
                            builder.setMessage("Download Failed Try Again...");
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialogInterface, int arg1) {
                                            dialogInterface.cancel();
                                        }
                                    });
                            builder.create().show();
                            pd.dismiss();

                        }
                    }
                    catch (Exception e1)
                    {
                        // Parse and field errors land here. Unlike the other two downloads, this
                        // path shows its failure dialog through handler code 2 instead of building
                        // it inline.
                        e1.printStackTrace();
                        pd.dismiss();
                        handler.sendEmptyMessage(2);
                    }
                }
            });

        }
    }


    /**
     * Download path for role 21. It sends the same request body as DownLoadComplaintReport to
     * another endpoint and parses the reply the same way. It also requires the officer mobile
     * number, name, latitude and longitude fields, and shows failures inline instead of through
     * the handler.
     */
    private void DownloadComplaints(final String count)
    {
        if(checkWifi_mobileConnectClass.checkConnectivity()) {

            final ProgressDialog pd;
            pd = new ProgressDialog(OfficerDownloadVoterListObjection.this);
            pd.setMessage("Please wait...");
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();

            ArrayList<ComplaintBeens> complaints = new ArrayList<ComplaintBeens>();

            // Same array-of-one-object shape as the role-22 request: count, ids, type, expected
            // ward, uId and token.
            final JsonArray array =  new JsonArray();
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("count",count);
            jsonObject.addProperty("localBodyId",localBodyId);
            jsonObject.addProperty("distId",distId);
            jsonObject.addProperty("epId",epid);
            jsonObject.addProperty("localBodyType",localBody);
            jsonObject.addProperty("expectedWardNo",editTextEditAllocatedWordNo.getText().toString());
            jsonObject.addProperty("uId",uId);
            jsonObject.addProperty("token",token);

            array.add(jsonObject);

            final String url = "https://api.service.example/app/downloadvoterListObjforCorrect";

            System.out.println(url);

            Ion.with(this).load(url).setJsonArrayBody(array).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    try {


                        // StatusCode 200 stores rows, 204 reports that there is nothing to
                        // download, and anything else reports failure. Exceptions from here on all
                        // end in this callback's own catch.
                        final JSONObject jsonObject = new JSONObject(result);
                        int statusCode = jsonObject.getInt("StatusCode");
                        if (statusCode == 200) {

                            List<ComplaintBeens> list = new ArrayList<ComplaintBeens>();
                            final JSONArray jsonArray = jsonObject.getJSONArray("response");

                            // Each element becomes one ComplaintBeens with the same key mapping as
                            // the role-22 download for the shared fields, including the double use
                            // of id and voterName.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject obj = jsonArray.getJSONObject(i);

                                ComplaintBeens beens = new ComplaintBeens();

                                beens.setPhotoId(obj.getString("id"));

                                beens.setSERVERID(obj.getString("id"));

                                beens.setLocalTableId(obj.getString("localBodyType"));

                                beens.setElectionProgramId(obj.getInt("epId"));

                                beens.setPayUId(obj.getString("uId"));

                                beens.setLOCALBODYID(obj.getString("localBodyId"));

                                beens.setDISTRICTID(obj.getString("distId"));

                                beens.setExpectedWardNo(obj.getString("expectedWardNo"));

                                beens.setCurrentWardNo(obj.getString("currentWardNo"));

                                beens.setMOBILENO(obj.getString("mobileNo"));

                                beens.setCOMPLAINTTYPE(obj.getString("complaintType"));

                                beens.setNAME(obj.getString("voterName"));

                                beens.setEMAILID(obj.getString("emailId"));

                                beens.setACNO(obj.getString("acNo"));

                                beens.setPARTNO(obj.getString("partNo"));

                                beens.setSRNO(obj.getString("srNo"));

                                beens.setDATE(obj.getString("objectionDate"));

                                beens.setVOTERNAME(obj.getString("voterName"));

                                beens.setVOTERMOBNO(obj.getString("voterMobNo"));

                                beens.setOBJECTIONTYPE(obj.getString("objectionType"));

                                beens.setREMARK(obj.getString("remark"));

                                beens.setLATTITUDE(obj.getString("latitude"));

                                beens.setLONGITUDE(obj.getString("longitude"));

                                beens.setIMEI(obj.getString("imei"));

                                beens.setDocumentProofForAddress(obj.getString("docId"));

                                beens.setAddress(obj.getString("address"));

                                beens.setID(obj.getString("localTableId"));

                                beens.setTxnId(obj.getString("token"));

                                beens.setCount(obj.getString("count"));

                                try {
                                    beens.setField3(""+Integer.parseInt(obj.getString("isCorrect")));
                                }
                                catch(Exception e2)
                                {
                                    beens.setField3("0");
                                }

                                try
                                {
                                    beens.setField4(""+Integer.parseInt(obj.getString("isApproved")));
                                }
                                catch(Exception e2)
                                {
                                    beens.setField4("0");
                                }

                                // Unlike the optional block below, these four officer keys sit
                                // outside any try, so one missing key aborts the whole download.
                                beens.setOfficermobileNo(obj.getString("officerMobNo"));
                                beens.setOFFICERNAME(obj.getString("officerName"));
                                beens.setOFFICERLAT(obj.getString("officerLatitude"));
                                beens.setOFFICERLONG(obj.getString("officerLongitude"));

                                try
                                {
                                    beens.setOFFICERREMARK(obj.getString("officerRemark"));
                                    beens.setAPPROVALOFFICERNAME(obj.getString("approval_officer_name"));
                                    beens.setAPPROVALOFFICERMOBILE_NO(obj.getString("approval_officer_mobileno"));
                                    beens.setAPPROVALOFFICERLAT(obj.getString("approval_officer_lat"));
                                    beens.setAPPROVALOFFICERLONG(obj.getString("approval_officer_long"));
                                    beens.setAPPROVALOFFICERRAMRK(obj.getString("approval_officer_remark"));

                                    beens.setCONTROLLEROFFICERNAME(obj.getString("controller_officer_name"));
                                    beens.setCONTROLLEROFFICERMOBILE_NO(obj.getString("controller_officer_mobileno"));
                                    beens.setCONTROLLEROFFICERLAT(obj.getString("controller_officer_lat"));
                                    beens.setCONTROLLEROFFICERLONG(obj.getString("controller_officer_long"));
                                    beens.setCONTROLLEROFFICERRAMRK(obj.getString("controller_officer_remark"));
                                }
                                catch (Exception e1)
                                {
                                    e1.printStackTrace();
                                }

                                list.add(beens);
                            }

                            // One insert after the loop, so a failure partway through parsing
                            // stores nothing.
                            DBAdapter insertAdapter = DBAdapter.getInstance(context);

                            insertAdapter.insertDownloadComplaintReport(list);

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("True Voter");
                            builder.setIcon(R.drawable.ic_success);
                            builder.setMessage("Successfully Downloaded");
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialogInterface, int arg1) {

                                            // Same navigation as the role-22 path: the list opens
                                            // for localBodyId, and the ward text is saved under
                                            // "Expenctedword" before finish.
                                            Intent i = new Intent(OfficerDownloadVoterListObjection.this, ShowDownloadedVoterListComplaintActivity.class);
                                            i.putExtra("localbodyId",localBodyId);
                                            SharedPreferences sharedPreferences = getSharedPreferences("word1", MODE_PRIVATE);
                                            SharedPreferences.Editor sharedPreferences_editor = sharedPreferences.edit();
                                            sharedPreferences_editor.putString("Expenctedword",editTextEditAllocatedWordNo.getText().toString());
                                            sharedPreferences_editor.apply();
                                            startActivity(i);

                                            finish();
                                            dialogInterface.cancel();
                                        }
                                    });
                            builder.create().show();

                            pd.dismiss();

                        }
                        else if (statusCode == 204) {
                            // Same 204 rule as in DownLoadComplaintReport: a positive count opens
                            // the downloaded list, and zero only closes the dialog.
                            int countValue = Integer.parseInt(count);

                            if (countValue > 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_success);
                                builder.setMessage("No more data to download");
                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                                startActivity(new Intent(OfficerDownloadVoterListObjection.this, ShowDownloadedVoterListComplaintActivity.class).putExtra("localbodyId",localBodyId));
                                                finish();
                                                dialogInterface.cancel();
                                            }
                                        });
                                builder.create().show();
                                pd.dismiss();

                            }


                            else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_success);
                                builder.setMessage("No more data to download");
                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                                dialogInterface.cancel();
                                            }
                                        });
                                builder.create().show();
                                pd.dismiss();

                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("True Voter");
                            builder.setIcon(R.drawable.ic_alert);
                            builder.setMessage("Download Failed Try Again...");
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialogInterface, int arg1) {
                                            dialogInterface.cancel();
                                        }
                                    });
                            builder.create().show();
                            pd.dismiss();

                        }
                    } catch (Exception e1) {
                        // The failure dialog is built inline, and the progress dialog is dismissed
                        // after it is shown.
                        e1.printStackTrace();

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("True Voter");
                        builder.setIcon(R.drawable.ic_alert);
                        builder.setMessage("Download Failed Try Again...");
                        builder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialogInterface, int arg1) {
                                        dialogInterface.cancel();
                                    }
                                });
                        builder.create().show();
                        pd.dismiss();


                    }
                }
            });

        }

    }


    /**
     * Download path for role 38. Unlike the other two, it sends no request body; its parameters
     * travel in the query string with isApproved fixed to 1. The count argument is used only in
     * the 204 branch.
     */
    private void DownloadComplaintsForController(final String count)
    {
        // The URL is built before the connectivity check, with the ward text inserted as typed;
        // for example, a field holding 7 makes the query end in currentWardNo=7&isApproved=1.
        String url = "https://api.service.example/app/dwldObjGridByControllerOffcrIsApproved?epId="+epid+"&distId="+distId+"&localBodyId="+localBodyId+"&localBodyType="+localBody+"&currentWardNo="+editTextEditAllocatedWordNo.getText().toString()+"&isApproved=1";
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {

            final ProgressDialog pd;
            pd = new ProgressDialog(OfficerDownloadVoterListObjection.this);
            pd.setMessage("Please wait...");
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();

            System.out.println(url);
            // With no body set, the request carries only the URL's query parameters, and the reply
            // text reaches onCompleted as in the other downloads.
            Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result)
                {

                    try {

                        final JSONObject jsonObject = new JSONObject(result);
                        int statusCode = jsonObject.getInt("StatusCode");
                        if (statusCode == 200)
                        {

                            List<ComplaintBeens> list = new ArrayList<ComplaintBeens>();
                            final JSONArray jsonArray = jsonObject.getJSONArray("response");

                            // This mapping reads no emailId or count keys. Every officer, approval
                            // and controller key is required here, so a record missing any of them
                            // aborts the download.
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject obj = jsonArray.getJSONObject(i);

                                ComplaintBeens beens = new ComplaintBeens();

                                beens.setPhotoId(obj.getString("id"));

                                beens.setSERVERID(obj.getString("id"));

                                beens.setLocalTableId(obj.getString("localBodyType"));

                                beens.setElectionProgramId(obj.getInt("epId"));

                                beens.setPayUId(obj.getString("uId"));

                                beens.setLOCALBODYID(obj.getString("localBodyId"));

                                beens.setDISTRICTID(obj.getString("distId"));

                                beens.setExpectedWardNo(obj.getString("expectedWardNo"));

                                beens.setCurrentWardNo(obj.getString("currentWardNo"));

                                beens.setMOBILENO(obj.getString("mobileNo"));

                                beens.setCOMPLAINTTYPE(obj.getString("complaintType"));

                                beens.setNAME(obj.getString("voterName"));

                                beens.setACNO(obj.getString("acNo"));

                                beens.setPARTNO(obj.getString("partNo"));

                                beens.setSRNO(obj.getString("srNo"));

                                beens.setDATE(obj.getString("objectionDate"));

                                beens.setVOTERNAME(obj.getString("voterName"));

                                beens.setVOTERMOBNO(obj.getString("voterMobNo"));

                                beens.setOBJECTIONTYPE(obj.getString("objectionType"));

                                beens.setREMARK(obj.getString("remark"));

                                beens.setLATTITUDE(obj.getString("latitude"));

                                beens.setLONGITUDE(obj.getString("longitude"));

                                beens.setIMEI(obj.getString("imei"));

                                beens.setDocumentProofForAddress(obj.getString("docId"));

                                beens.setAddress(obj.getString("address"));

                                beens.setID(obj.getString("localTableId"));

                                beens.setTxnId(obj.getString("token"));

                                try {
                                    beens.setField3(""+Integer.parseInt(obj.getString("isCorrect")));
                                }
                                catch(Exception e2)
                                {
                                    beens.setField3("0");
                                }

                                try {
                                    beens.setField4(""+Integer.parseInt(obj.getString("isApproved")));
                                }
                                catch(Exception e2)
                                {
                                    beens.setField4("0");
                                }

                                // isFinished is normalised like isCorrect and isApproved and
                                // stored through setOFFICE6. It becomes "0" when missing or
                                // non-numeric.
                                try {
                                    beens.setOFFICE6(""+Integer.parseInt(obj.getString("isFinished")));
                                }
                                catch(Exception e2)
                                {
                                    beens.setOFFICE6("0");
                                }

                                beens.setOfficermobileNo(obj.getString("officerMobNo"));
                                beens.setOFFICERNAME(obj.getString("officerName"));
                                beens.setOFFICERLAT(obj.getString("officerLatitude"));
                                beens.setOFFICERLONG(obj.getString("officerLongitude"));

                                beens.setOFFICERREMARK(obj.getString("officerRemark"));
                                beens.setAPPROVALOFFICERNAME(obj.getString("approval_officer_name"));
                                beens.setAPPROVALOFFICERMOBILE_NO(obj.getString("approval_officer_mobileno"));
                                beens.setAPPROVALOFFICERLAT(obj.getString("approval_officer_lat"));
                                beens.setAPPROVALOFFICERLONG(obj.getString("approval_officer_long"));
                                beens.setAPPROVALOFFICERRAMRK(obj.getString("approval_officer_remark"));

                                beens.setCONTROLLEROFFICERNAME(obj.getString("controller_officer_name"));
                                beens.setCONTROLLEROFFICERMOBILE_NO(obj.getString("controller_officer_mobileno"));
                                beens.setCONTROLLEROFFICERLAT(obj.getString("controller_officer_lat"));
                                beens.setCONTROLLEROFFICERLONG(obj.getString("controller_officer_long"));
                                beens.setCONTROLLEROFFICERRAMRK(obj.getString("controller_officer_remark"));

                                list.add(beens);
                            }

                            // Stored in one call after every element has been parsed.
                            DBAdapter insertAdapter = DBAdapter.getInstance(context);

                            insertAdapter.insertDownloadComplaintReport(list);

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("True Voter");
                            builder.setIcon(R.drawable.ic_success);
                            builder.setMessage("Successfully Downloaded");
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialogInterface, int arg1) {
                                            // Same navigation as the other downloads: the ward
                                            // text is saved under "Expenctedword" before the list
                                            // opens and this screen finishes.
                                            Intent i = new Intent(OfficerDownloadVoterListObjection.this, ShowDownloadedVoterListComplaintActivity.class);
                                            i.putExtra("localbodyId",localBodyId);
                                            SharedPreferences sharedPreferences = getSharedPreferences("word1", MODE_PRIVATE);
                                            SharedPreferences.Editor sharedPreferences_editor = sharedPreferences.edit();
                                            sharedPreferences_editor.putString("Expenctedword",editTextEditAllocatedWordNo.getText().toString());
                                            sharedPreferences_editor.apply();
                                            startActivity(i);
                                            finish();
                                            dialogInterface.cancel();
                                        }
                                    });
                            builder.create().show();
                            pd.dismiss();
                        }
                        else if (statusCode == 204)
                        {
                            // Same 204 rule: a positive count opens the list, and zero only closes
                            // the dialog.
                            int countValue = Integer.parseInt(count);

                            if (countValue > 0)
                            {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_success);
                                builder.setMessage("No more data to download");
                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                                startActivity(new Intent(OfficerDownloadVoterListObjection.this, ShowDownloadedVoterListComplaintActivity.class).putExtra("localbodyId",localBodyId));
                                                finish();
                                                dialogInterface.cancel();
                                            }
                                        });
                                builder.create().show();
                                pd.dismiss();

                            }

                            else
                            {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("True Voter");
                                builder.setIcon(R.drawable.ic_success);
                                builder.setMessage("No more data to download");
                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialogInterface, int arg1) {
                                                dialogInterface.cancel();
                                            }
                                        });
                                builder.create().show();
                                pd.dismiss();

                            }
                        }
                        else
                        {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("True Voter");
                            builder.setIcon(R.drawable.ic_alert);
                            builder.setMessage("Download Failed Try Again...");
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialogInterface, int arg1) {
                                            dialogInterface.cancel();
                                        }
                                    });
                            builder.create().show();
                            pd.dismiss();

                        }
                    } catch (Exception e1) {
                        // Any exception shows the failure dialog and dismisses the progress
                        // dialog, and nothing is stored.
                        e1.printStackTrace();

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("True Voter");
                        builder.setIcon(R.drawable.ic_alert);
                        builder.setMessage("Download Failed Try Again...");
                        builder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialogInterface, int arg1) {
                                        dialogInterface.cancel();
                                    }
                                });
                        builder.create().show();
                        pd.dismiss();

                    }
                }
            });

        }

    }


    /**
     * Saves the chosen local body, its district code, the local-body type position and the id part
     * of the name under four preference keys, then relabels the change button. It acts only when
     * both spinners have a selection, and errors are printed and ignored.
     */
    private void saveSharedValues()
    {
        try
        {
            if(selectLocalBody_Name_Spinner.getSelectedItem()!=null && selectlocalBody_Spinner.getSelectedItem()!=null) {
                String localbodyName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                // The id is the text before the first "-"; for example, "105-Ward Office" gives
                // "105". A name without "-" yields the whole name.
                String localbodyNameId = localbodyName.split("-")[0];
                sharedClass.saveSharedPrefrences("localbody1", localbodyName);
                sharedClass.saveSharedPrefrences("odistrict1", getDistrictid());
                // The type is saved as its spinner position; for example, "Municipal Council" is
                // saved as "2", following the order in setLocalBodySpinnerValues.
                sharedClass.saveSharedPrefrences("localbodyType1", String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                sharedClass.saveSharedPrefrences("localbodyNameId1", localbodyNameId);
                changelocalbodyButton.setText("Change Local Body " + "\n " + localbodyName);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Returns true whenever flag is set. Otherwise it returns false if the district or local-body
     * type spinner is still at position 0, the placeholder entry.
     */
    public boolean validate()
    {
        boolean validate=true;
        if(flag)
        {
            System.out.println("Ok validation");
        }

        else
        {

            // Both checks run even if the first fails; either one alone makes the result false.
            if (selectdistrict_Spinner.getSelectedItemPosition() == 0)
            {
                validate = false;
            }

            if (selectlocalBody_Spinner.getSelectedItemPosition() == 0)
            {
                validate = false;
            }
        }

        return validate;
    }

    /**
     * Inflates the showdata menu and keeps it in menu_2 for later title refreshes. It sets the
     * upload title from the pending count; for example, three pending rows give "Upload Data(3)".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.showdata, menu);

        menu_2 = menu;

        int count = adapter.getNotUploadedDownloadComplaintCount();

        menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");

        // Adds a Redownload item with id 1, group 0 and order 1; onOptionsItemSelected matches it
        // by that id.
        menu.add(0, 1, 1,"Redownload");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(id == R.id.action_showdata)
        {
                // When data exists, this branch does nothing further.
                boolean showData = adapter.isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOADCOMPLAINT);

                if(!showData)
                {
                    Toast.makeText(this,"Please first download data",Toast.LENGTH_SHORT).show();
                }
        }

        else if(id == R.id.action_uploadData)
        {
            if(checkWifi_mobileConnectClass.checkConnectivity())
            {

                // The pending count is read fresh and passed to the DBAdapter calls that gather
                // rows for upload. A count of zero calls dataNotAvailable instead.
                int count = adapter.getNotUploadedDownloadComplaintCount();

                if(role.equals("22"))
                {
                    if(count>0)
                    {
                        // Role 22 first calls uploadCorrectWrong with the role and count and then
                        // fetches the rows to send with newuploadCorrectWrong. Role 21 below uses
                        // only the second call.
                        adapter.uploadCorrectWrong(22,count);

                        ArrayList<ComplaintBeens> list = new ArrayList<>();

                        list = adapter.newuploadCorrectWrong(22,count);

                        // An empty list sends nothing and shows no message.
                        if(list.size()>0)
                        {
                            UploadCorrectWrongData(list);
                        }
                    }

                    else
                    {
                        checkWifi_mobileConnectClass.dataNotAvailable();
                    }
                }



                else if(role.equals("21"))
                {

                    if(count>0)
                    {
                        ArrayList<ComplaintBeens> list = new ArrayList<>();
                        list = adapter.newuploadCorrectWrong(21,count);

                        if(list.size()>0)
                        {
                            UploadAproveAndVerifyData(list);
                        }
                    }

                    else
                    {
                        checkWifi_mobileConnectClass.dataNotAvailable();
                    }

                }


            }

            else
            {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

        else if(id==1)
        {
            // Redownload acts only for roles 22 and 21. Role 38 and other roles fall through with
            // no action, and no connection shows noNetwork.
            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);

            if (cwmcc.checkConnectivity()) {


                if (role.equals("22")) {
                    DownLoadComplaintReport("0");

                }

                else if (role.equals("21")) {

                    DownloadComplaints("0");


                }
            }

            else {
                cwmcc.noNetwork();
            }

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Role 22 upload. It builds one JSON object per pending bean and posts them all as one array.
     * On StatusCode 201, each id echoed in the response is marked through
     * updateDownloadComplaintStatus, and every outcome ends with a dialog whose OK refreshes the
     * menu count.
     */
    private void UploadCorrectWrongData(final ArrayList<ComplaintBeens> complaintBeensArrayList)
    {
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog pd;
            pd = new ProgressDialog(context);
            pd.setMessage("Please wait...");
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();

            JsonArray array = new JsonArray();

            for(int i=0;i<complaintBeensArrayList.size();i++)
            {

                JsonObject jsonObject = new JsonObject();

                ComplaintBeens complaintBeens = new ComplaintBeens();

                complaintBeens = complaintBeensArrayList.get(i);

                // id carries SERVERID, the server's record id stored at download time. isCorrect
                // carries the bean's status, and localTableId carries getID, which download filled
                // from the localTableId key.
                jsonObject.addProperty("id",complaintBeens.getSERVERID());
                jsonObject.addProperty("isCorrect",complaintBeens.getSTATUS());
                // The device identifier from GetImeiClass is read again for each record and sent
                // as imei.
                jsonObject.addProperty("imei",getImeiClass.getIMEINumber());
                jsonObject.addProperty("localTableId",complaintBeens.getID());
                jsonObject.addProperty("token",token);
                jsonObject.addProperty("uId",uId);

                array.add(jsonObject);
            }

            String url = "https://api.service.example/app/VerifyVoterObjection";

            Ion.with(this).load(url).setJsonArrayBody(array).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    try {
                        JSONObject obj = new JSONObject(result);

                        int statusCode = obj.getInt("StatusCode");

                        // Only 201 counts as success. Rows are marked by the server id in each
                        // response element, so a record the server does not echo stays pending and
                        // still counts in the menu title.
                        if (statusCode == 201)
                        {
                            JSONArray jsonArrayId = obj.getJSONArray("response");

                            // Rows are marked one by one as the response array is read. If an
                            // element lacks a key, the exception stops the loop: earlier rows stay
                            // marked, later ones stay pending, and the catch shows the failure
                            // dialog.
                            for (int j = 0; j < jsonArrayId.length(); j++) {
                                JSONObject repobject = jsonArrayId.getJSONObject(j);
                                String id = repobject.getString("localTableId");
                                String uniqueid = repobject.getString("id");

                                dbAdapter = DBAdapter.getInstance(getApplicationContext());
                                dbAdapter.updateDownloadComplaintStatus(uniqueid);

                            }

                            pd.dismiss();

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("Success");
                            builder.setIcon(R.drawable.ic_success);
                            builder.setMessage("Records uploaded successfully..");
                            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();

                                    int count = adapter.getNotUploadedDownloadComplaintCount();
                                    menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data("+count+")");
                                }
                            });
                            builder.create().show();

                        }

                        else
                        {
                            // Any other status leaves every row pending. OK still refreshes the
                            // title from the database.
                            pd.dismiss();

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("Failed");
                            builder.setIcon(R.drawable.ic_alert);
                            builder.setMessage("Unable to upload record try again later..");
                            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    int count = adapter.getNotUploadedDownloadComplaintCount();
                                    menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");
                                }
                            });
                            builder.create().show();

                        }
                    }
                    catch (Exception e1)
                    {
                        // A null reply, invalid JSON or a missing key lands here. pd is dismissed
                        // before the failure dialog is shown.
                        pd.dismiss();

                        e1.printStackTrace();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Failed");
                        builder.setIcon(R.drawable.ic_alert);
                        builder.setMessage("Unable to upload record try again later..");
                        builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                int count = adapter.getNotUploadedDownloadComplaintCount();
                                menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");
                            }
                        });
                        builder.create().show();
                    }

                }
            });
        }
    }


    /**
     * Role 21 upload. It follows the same flow as UploadCorrectWrongData against another endpoint,
     * but sends the status as isApproved and omits localTableId.
     */
    private void UploadAproveAndVerifyData(final ArrayList<ComplaintBeens> complaintBeensArrayList)
    {
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog  pd = new ProgressDialog(context);
            pd.setMessage("Please wait...");
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();

            JsonArray array = new JsonArray();

            for(int i=0;i<complaintBeensArrayList.size();i++)
            {

                JsonObject jsonObject = new JsonObject();

                ComplaintBeens complaintBeens = new ComplaintBeens();

                complaintBeens = complaintBeensArrayList.get(i);

                jsonObject.addProperty("id",complaintBeens.getSERVERID());

                // The bean's status goes out as isApproved, and the server id from download time
                // identifies the record.
                jsonObject.addProperty("isApproved",complaintBeens.getSTATUS());

                jsonObject.addProperty("imei",getImeiClass.getIMEINumber());
                jsonObject.addProperty("token",token);
                jsonObject.addProperty("uId",uId);

                array.add(jsonObject);
            }

             String url = "https://api.service.example/app/voterListobjapproved";

            Ion.with(this).load(url).setJsonArrayBody(array).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    try {
                        JSONObject obj = new JSONObject(result);

                        int statusCode = obj.getInt("StatusCode");

                        // Same rule as the role-22 upload: only 201 marks rows, and only those
                        // whose id the response echoes.
                        if (statusCode == 201)
                        {

                            JSONArray jsonArrayId = obj.getJSONArray("response");

                            for (int j = 0; j < jsonArrayId.length(); j++)
                            {
                                JSONObject repobject = jsonArrayId.getJSONObject(j);
                                String id = repobject.getString("localTableId");
                                String uniqueid = repobject.getString("id");


                                // dbAdapter is set to the shared instance for each element before
                                // that row is marked.
                                dbAdapter = DBAdapter.getInstance(getApplicationContext());
                                dbAdapter.updateDownloadComplaintStatus(uniqueid);


                            }

                            pd.dismiss();

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("Success");
                            builder.setIcon(R.drawable.ic_success);
                            builder.setMessage("Records uploaded successfully..");
                            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    dialog.dismiss();

                                    int count = adapter.getNotUploadedDownloadComplaintCount();
                                    menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data("+count+")");
                                }
                            });
                            builder.create().show();

                        }

                        else
                        {
                            pd.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("Failed");
                            builder.setIcon(R.drawable.ic_alert);
                            builder.setMessage("Unable to upload record try again later..");
                            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    int count = adapter.getNotUploadedDownloadComplaintCount();
                                    menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");
                                }
                            });
                            builder.create().show();
                        }
                    }
                    catch (Exception e1)
                    {
                        // Exceptions dismiss the progress dialog and end with the same failure
                        // dialog and count refresh as a non-201 status.
                        pd.dismiss();

                        e1.printStackTrace();

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Failed");
                        builder.setIcon(R.drawable.ic_alert);
                        builder.setMessage("Unable to upload record try again later..");
                        builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                int count = adapter.getNotUploadedDownloadComplaintCount();
                                menu_2.findItem(R.id.action_uploadData).setTitle("Upload Data(" + count + ")");
                            }
                        });
                        builder.create().show();
                    }

                }
            });

        }

    }


    /**
     * Required by AdapterView.OnItemSelectedListener; a cleared selection needs no action on this
     * screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    /**
     * A change on the district spinner or the local-body type spinner leads to
     * setLocalBodyNameSpinner, which rebuilds the name list for the currently selected district.
     * Selections on the name spinner itself are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        int spinnerID = parent.getId();
        if (spinnerID == R.id.selectdistrict_Spinner) {
            setAssemblyList();
        } else if (spinnerID == R.id.selectlocalBody_Spinner) {
            setLocalBodyNameSpinner(position);
        }
    }

    /**
     * Reads every row of the district table through a cursor and collects English names and ids in
     * parallel after a "Select District" placeholder. It then attaches the names to the district
     * spinner.
     */
    private void showDistrictData()
    {
        showDistrictList.clear();
        showDistrictList.add("Select District");

        Cursor districtCursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        // An empty table clears the list, including the placeholder, and the spinner is given no
        // adapter.
        if (districtCursor.getCount() > 0)
        {
            if (districtCursor.moveToFirst())
            {
                do
                {
                    showDistrictList.add(districtCursor.getString(districtCursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(districtCursor.getInt(districtCursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                }
                while (districtCursor.moveToNext());

                ArrayAdapter<String> districtDataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);

                districtDataAdapter.setDropDownViewResource(R.layout.spinner_layout);

                selectdistrict_Spinner.setAdapter(districtDataAdapter);

            }
        }

        else
        {
            showDistrictList.clear();
        }
        // The cursor is closed on both paths once the lists are filled.
        districtCursor.close();

    }

    /**
     * Fixed list of seven entries. Position 0 is the placeholder that validate rejects, and
     * saveSharedValues stores the selected position as the type.
     */
    public void setLocalBodySpinnerValues()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("Select Localbody");
        list.add("Municipal Corporation");
        list.add("Municipal Council");
        list.add("Nagar Panchayat");
        list.add("Zilla Parishad");
        list.add("Panchayat Samiti");
        list.add("Gram Panchayat");

        ArrayAdapter<String> localbodyDataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);

        localbodyDataAdapter.setDropDownViewResource(R.layout.spinner_layout);

        selectlocalBody_Spinner.setAdapter(localbodyDataAdapter);
    }

    /**
     * Builds the name list as a "Select LocalBody" placeholder followed by the names DBAdapter
     * returns for the selected district's code and the fixed argument 3. It then replaces the name
     * spinner's adapter.
     */
    public void setLocalBodyNameSpinner(int position)
    {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");

        // getDistrictid must yield a decimal integer string here; otherwise Integer.parseInt
        // throws NumberFormatException, which is not caught in this method.
        List<String> cursor = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()),3);

        for (int i=0;i<cursor.size();i++)
        {
            typeList.add(cursor.get(i));
        }

        adapterString = new ArrayAdapter<>(this, R.layout.spinner_item, typeList);
        adapterString.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapterString);

    }


    /**
     * Takes the label at the district spinner's current position and asks DBAdapter for its code.
     * It returns "0" if that lookup throws SQLException.
     */
    private String getDistrictid()
    {
        String districtid = "0";
        int districtPos = selectdistrict_Spinner.getSelectedItemPosition();
        // The label text, not an entry of showDistrictIdList, is the lookup key. At position 0
        // that text is the "Select District" placeholder.
        String districtName = selectdistrict_Spinner.getItemAtPosition(districtPos).toString();
        try
        {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtid = adapter.getDistrictCode(districtName);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }

        return districtid;
    }

    /**
     * Fills the name spinner from ElecionMasterAdepter.listofelectionName with duplicates removed;
     * for example, [A, B, A, C] becomes [A, B, C]. An empty result gives an empty adapter, and an
     * exception is printed and leaves the spinner unchanged.
     */
    private void listOfElectionName(String districtId,String electionType)
    {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();

        try {
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> localbodyname = masterAdepter.listofelectionName(districtId, electionType);

            if (localbodyname.size() > 0)
            {
                // LinkedHashSet keeps only the first occurrence of each name and preserves the
                // order in which they were returned.
                ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(localbodyname));
                ArrayAdapter<String> localbodynameadapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listWithoutDuplicates);
                selectLocalBody_Name_Spinner.setAdapter(localbodynameadapter);
            }

            else
            {
                ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(localbodyname));
                ArrayAdapter<String> localbodynameadapter = new ArrayAdapter<String>(this,R.layout.spinner_item,listWithoutDuplicates);
                selectLocalBody_Name_Spinner.setAdapter(localbodynameadapter);
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called when the district changes. It rebuilds the name list using the local-body type
     * spinner's current position.
     */
    private void setAssemblyList()
    {
        int position = selectlocalBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(position);
    }

    /**
     * Hides the three selection rows when a saved local body applies. showViewsForLocalBody below
     * shows them again when the change button is pressed.
     */
    private void hideViewsForLocalBody()
    {
        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody()
    {
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
    }


    private void DownloadVerifyRecords()
    {

    }


}

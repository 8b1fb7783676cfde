/*
 * Records user feedback (a type, a subject and a body) into the local database, uploads every
 * pending feedback row to a server as one JSON array, and offers help lines by phone call or
 * WhatsApp. onCreate must run first: it opens the database through getViews, fills the district
 * help table, fills the spinner, reads the device id and sets the pending count on the upload
 * button. Every click goes to onClick, which saves a row on submit or starts UploadFeedback on
 * upload. UploadFeedback reports back through handler, whose success dialog refreshes the count.
 * CandidateRole, chosen once in onCreate, decides which pending rows are read for upload.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppFeedbackBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpCallBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Is its own click listener for every registered button and text view, so all user actions meet in
 * one onClick method.
 */
public class AppFeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    private Button btnHelpOneCall,btnHelpTwoCall,btnHelpThreeCall,btnHelpFourCall,btnHelpFiveCall;
    private TextView txtHelpNoOne,txtHelpNoTwo,txtHelpNoThree,txtHelpNoFour,txtHelpNoFive;
    Button UploadButton,submitButton,helpCallButton;
    AppFeedbackBeen appFeedbackBeen;
    /**
     * Filled only by getAllHelpCallBean; each entry pairs a district code with the number dialed
     * by the district help call.
     */
    ArrayList<HelpCallBeen> helpCallBeenArrayList=new ArrayList<>();
    DBAdapter dbAdapter;
    /**
     * Passed to the database when reading pending feedback; it is "0" for a government user, the
     * stored role for a leader, and otherwise keeps its null default.
     */
    String CandidateRole;
    Spinner feedbackspinner;
    EditText subjectEditText, feedbackEditText;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter adapter;
    AlertDialog.Builder alertDialog;
    /**
     * Replaced on every upload with the pending rows read at that moment.
     */
    ArrayList<AppFeedbackBeen> appFeedbackBeenArrayList;
    Context context;
    /**
     * Device identifier from Utility.getImei, stamped on each feedback row saved by submit.
     */
    String strDevId;
    List<String> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_feedback);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        adapter = DBAdapter.getInstance(this);
        // Replaces the default action bar title with a custom layout and a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        getViews();
        getAllHelpCallBean();
        setSpinnerValues();

        getDeviceInfo();
        setUploadCount();

        // the help call is only offered for district codes 490 to 524
        String districtCode = dbAdapter.getDistrict();
        if (districtCode!=null){
            // A district value that is not a plain integer would make parseInt throw
            // NumberFormatException and stop onCreate; a null value skips the check and leaves the
            // button visible.
            int code = Integer.parseInt(districtCode);
            if (code<490 || code>524){
                helpCallButton.setVisibility(View.GONE);
            }
        }


        // A government login wins over a leader login; a leader without a stored role falls back
        // to "0", the same role a government user gets.
        if (adapter.isGovrenmentUserLogin()) {
            CandidateRole = "0";
        } else if (adapter.isLeaderLogin()) {
            if (dbAdapter.getCandidateRole() != null) {
                CandidateRole = dbAdapter.getCandidateRole();
            } else {
                CandidateRole = "0";
            }
        }


    }
    /**
     * Looks up every widget and registers this activity as their click listener, and also sets
     * context and opens dbAdapter, which onCreate and every later database call rely on.
     */
    public void getViews() {
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        feedbackspinner = findViewById(R.id.feedbackspinner);
        submitButton = findViewById(R.id.submitButton);
        UploadButton = findViewById(R.id.UploadButton);
        subjectEditText = findViewById(R.id.subjectEditText);
        feedbackEditText = findViewById(R.id.feedbackEditText);
        helpCallButton = findViewById(R.id.helpCallButton);
        txtHelpNoOne = findViewById(R.id.txt_help_no_one);
        txtHelpNoTwo = findViewById(R.id.txt_help_no_two);
        txtHelpNoThree = findViewById(R.id.txt_help_no_three);
        txtHelpNoFour = findViewById(R.id.txt_help_no_four);
        txtHelpNoFive = findViewById(R.id.txt_help_no_five);

        btnHelpOneCall = findViewById(R.id.btn_help_one);
        btnHelpTwoCall = findViewById(R.id.btn_help_two);
        btnHelpThreeCall = findViewById(R.id.btn_help_three);
        btnHelpFourCall = findViewById(R.id.btn_help_four);
        btnHelpFiveCall = findViewById(R.id.btn_help_five);

        btnHelpOneCall.setOnClickListener(this);
        btnHelpTwoCall.setOnClickListener(this);
        btnHelpThreeCall.setOnClickListener(this);
        btnHelpFourCall.setOnClickListener(this);
        btnHelpFiveCall.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        UploadButton.setOnClickListener(this);
        helpCallButton.setOnClickListener(this);
        // Only the first two number texts react to taps; they open WhatsApp instead of dialing.
        txtHelpNoOne.setOnClickListener(this);
        txtHelpNoTwo.setOnClickListener(this);

    }
    /**
     * The item order fixes the feedback type code saved on submit: position plus one, so Demand is
     * 1, Suggestion is 2 and Complaint is 3.
     */
    public void setSpinnerValues() {
        list = new ArrayList<String>();
        list.add("Demand");
        list.add("Suggestion");
        list.add("Complaint");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        feedbackspinner.setAdapter(dataAdapter);
    }



    /**
     * Request code handed to requestPermissions when CALL_PHONE is asked for.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Asks for CALL_PHONE only when it is not granted yet; if it is already granted nothing
     * happens.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
            requestPermissions(new String[]{Manifest.permission.
                    CALL_PHONE}, REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == findViewById(R.id.submitButton)) {
            // An empty or whitespace-only subject or body skips saving and only shows a toast.
            if (validation()) {
                AppFeedbackBeen been=new AppFeedbackBeen();
                been.setUsermobile(dbAdapter.getUserNumber());
                been.setImei(strDevId);
                // The type code is the spinner position plus one, so selecting Complaint (position
                // 2) stores "3".
                been.setFeedbacktype(String.valueOf(feedbackspinner.getSelectedItemPosition()+1));
                been.setFeedbacktitle(subjectEditText.getText().toString());
                been.setFeedbackcontent(feedbackEditText.getText().toString());
                // The insert result decides the dialog: an id above zero counts as saved, and any
                // other value shows the retry message. On success, OK refreshes the pending count
                // and clears the form.
                long id = dbAdapter.insertAppFeedback(been);
                if (id > 0) {
                    alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle("Success");
                    alertDialog.setIcon(R.drawable.ic_success);
                    alertDialog.setMessage("Feedback Submitted Successfully");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            setUploadCount();
                            setInit();
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                } else {
                    alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle("Failed");
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage("Feedback Not Submitted,Please Try Again...");
                    alertDialog.setPositiveButton("CANCEL", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                }
            } else {
                Toast.makeText(context, "Please Enter Subject and Feedback", Toast.LENGTH_SHORT).show();
            }
        }
        if (v == findViewById(R.id.UploadButton)) {
            // Three outcomes: no network, network but nothing pending, or network with at least
            // one pending row, which starts the upload.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // Serializes the pending rows only to log them. UploadFeedback reads the rows
                // again on its own, so this list is not what gets sent.
                ArrayList<AppFeedbackBeen> appFeedbackBeenArrayList= dbAdapter.getAllNotuploadedFeedback(CandidateRole);
                Gson gson=new Gson();
                String json=gson.toJson(appFeedbackBeenArrayList);
                Log.e("response"," "+json);
                if (dbAdapter.getNotuploadededfeedbackCount() > 0) {
                    UploadFeedback();
                } else {
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
        if (v==findViewById(R.id.helpCallButton)){
            TelephonyManager mgrError = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // An absent SIM stops the call with a toast before any dialing intent is built.
            if (mgrError.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                Toast.makeText(this, "No SIM Card", Toast.LENGTH_LONG).show();
            }else {
                String districtCode = dbAdapter.getDistrict();

                // The district code is trimmed before it is compared with the table keys. Each
                // code from 490 to 524 appears once in the table, so at most one number is dialed.
                // A district with no entry does nothing and shows no message.
                for (HelpCallBeen helpcallBeen : helpCallBeenArrayList) {
                    if (districtCode != null && districtCode.trim().equals(helpcallBeen.getDistId())) {


                        try {


                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:" + helpcallBeen.getMobile()));

                            // Without CALL_PHONE granted the handler returns quietly, with no call
                            // and no prompt.
                            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                                return;

                            }
                            startActivity(callIntent);
                        } catch (ActivityNotFoundException activityException) {

                            Toast.makeText(getApplicationContext(), "Error in your phone call", Toast.LENGTH_LONG).show();

                        }
                    }
                }
            }

        }

        if (v==findViewById(R.id.txt_help_no_one)){
            // Both number texts hand the same fixed number and an empty message text to
            // Utility.sendWhatsAppMsg.
            Utility.sendWhatsAppMsg(AppFeedbackActivity.this,"9000000000","");
        }
        if (v==findViewById(R.id.txt_help_no_two)){
            Utility.sendWhatsAppMsg(AppFeedbackActivity.this,"9000000000","");
        }



        // Buttons three to five dial whatever number their matching text view currently shows. A
        // missing CALL_PHONE permission surfaces as a SecurityException and gets the same error
        // toast as a missing dialer app.
        if (v==findViewById(R.id.btn_help_three)){
            TelephonyManager mgrError = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mgrError.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                Toast.makeText(this, "No SIM Card", Toast.LENGTH_LONG).show();
            }else {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + txtHelpNoThree.getText().toString()));
                    startActivity(callIntent);
                } catch (ActivityNotFoundException | SecurityException activityException) {
                    Toast.makeText(getApplicationContext(), "Error in your phone call", Toast.LENGTH_LONG).show();
                }
            }
        }
        if (v==findViewById(R.id.btn_help_four)){
            TelephonyManager mgrError = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mgrError.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                Toast.makeText(this, "No SIM Card", Toast.LENGTH_LONG).show();
            }else {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + txtHelpNoFour.getText().toString()));
                    startActivity(callIntent);
                } catch (ActivityNotFoundException | SecurityException activityException) {
                    Toast.makeText(getApplicationContext(), "Error in your phone call", Toast.LENGTH_LONG).show();
                }
            }
        }
        if (v==findViewById(R.id.btn_help_five)){
            TelephonyManager mgrError = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mgrError.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                Toast.makeText(this, "No SIM Card", Toast.LENGTH_LONG).show();
            }else {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + txtHelpNoFive.getText().toString()));
                    startActivity(callIntent);
                } catch (ActivityNotFoundException | SecurityException activityException) {
                    Toast.makeText(getApplicationContext(), "Error in your phone call", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Turns upload results into dialogs: message 1 shows success and refreshes the pending count
     * when OK is pressed, and message 0 shows the failure dialog. Any other value is ignored.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                alertDialog = new AlertDialog.Builder(AppFeedbackActivity.this);
                alertDialog.setTitle("Success");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setMessage("Uploaded Successfully");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setUploadCount();
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
            if (msg.what==0){
                alertDialog = new AlertDialog.Builder(AppFeedbackActivity.this);
                alertDialog.setTitle("Failed");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Failed To Upload,Please Try Again");
                alertDialog.setPositiveButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        }
    };
    /**
     * Sends every pending row for CandidateRole in one POST and maps the server ids back onto the
     * local rows. A non-modal path is not offered: the progress dialog cannot be cancelled and is
     * dismissed on each outcome of the callback.
     */
    private void UploadFeedback(){

        // Checks connectivity again, because this method can be reached apart from the check in
        // onClick. With no network it returns without any message.
        if(checkWifi_mobileConnectClass.checkConnectivity()){

            final ProgressDialog pDialog = new ProgressDialog(this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.show();

            JsonArray jsonArray = new JsonArray();

            appFeedbackBeenArrayList = new ArrayList<>();
            // The list is read from the database, so the rows sent are those still pending at this
            // moment. The empty list built on the line above is discarded straight away.
            appFeedbackBeenArrayList = dbAdapter.getAllNotuploadedFeedback(CandidateRole);

            for (int i=0;i<appFeedbackBeenArrayList.size();i++){

                JsonObject jsonObject1 = new JsonObject();

                jsonObject1.addProperty("subject",appFeedbackBeenArrayList.get(i).getFeedbacktitle());
                jsonObject1.addProperty("feedbackContent",appFeedbackBeenArrayList.get(i).getFeedbackcontent());
                jsonObject1.addProperty("feedbackType",appFeedbackBeenArrayList.get(i).getFeedbacktype());
                // The local row id travels with each object so that the server can echo it back,
                // letting the response be matched to local rows.
                jsonObject1.addProperty("localTableId",appFeedbackBeenArrayList.get(i).getId());
                jsonObject1.addProperty("imei",appFeedbackBeenArrayList.get(i).getImei());
                jsonObject1.addProperty("userMobile",appFeedbackBeenArrayList.get(i).getUsermobile());
                // The same user id from the database is attached to every object in the batch.
                jsonObject1.addProperty("uId", dbAdapter.getUID());

                jsonArray.add(jsonObject1);

            }



            Ion.with(this).load("https://api.election-app.example/Feedback_Api/addFeedback")
                    .setJsonArrayBody(jsonArray)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String s) {
                            // A null body covers every request failure, whatever the exception e
                            // holds, and is reported as message 0.
                            if (s==null){
                                handler.obtainMessage(0).sendToTarget();
                                pDialog.dismiss();
                            }
                            else {

                                try {
                                    JSONObject object = new JSONObject(s);
                                    // Only StatusCode 200 counts as success. Any other code is a
                                    // failure, and the local rows stay pending for the next
                                    // upload.
                                    if (object.getInt("StatusCode") == 200) {
                                        // store the server ids against the local rows
                                        JSONArray jsonArray = object.getJSONArray("response");
                                        // Each response entry pairs the server id with the local
                                        // row id. For example, an entry with id "57" and
                                        // localTableId "3" passes "3" and "57" to
                                        // updateMyFeedbackRecords, which takes the row off the
                                        // pending count.
                                        for (int i=0;i<jsonArray.length();i++){
                                            JSONObject object1 = jsonArray.getJSONObject(i);
                                            String cloud_id = object1.getString("id");
                                            String local_id = object1.getString("localTableId");
                                            dbAdapter.updateMyFeedbackRecords(local_id,cloud_id);
                                        }
                                        // The success message is sent only after every entry is
                                        // written back, so the count refreshed by the dialog's OK
                                        // reflects the updates.
                                        handler.obtainMessage(1).sendToTarget();

                                        pDialog.dismiss();
                                    } else {
                                        handler.obtainMessage(0).sendToTarget();
                                        pDialog.dismiss();
                                    }
                                } catch (JSONException e1) {
                                    // A malformed response or a missing field ends in a plain
                                    // "Failed" toast and not the failure dialog. Entries already
                                    // written back before the error keep their server ids.
                                    pDialog.dismiss();
                                    Toast.makeText(AppFeedbackActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                                    e1.printStackTrace();
                                }
                            }

                        }
                    });

        }

    }
    /**
     * Both fields are checked after trimming, so a subject of only spaces fails just like an empty
     * one.
     */
    public boolean validation() {
        boolean valid = true;
        if ((subjectEditText.getText().toString().trim().equals(""))) {
            valid = false;
        }
        if ((feedbackEditText.getText().toString().trim().equals(""))) {
            valid = false;
        }
        return valid;
    }

    /**
     * Shows the pending count in brackets after the upload label. With 3 pending rows the label
     * reads upload(3), and with none it is the bare label.
     */
    public void setUploadCount() {
        int count=dbAdapter.getNotuploadededfeedbackCount();
        if (count>0) {
            UploadButton.setText(getString(R.string.upload)+"("+count+")");
        } else {
            UploadButton.setText(getString(R.string.upload));
        }
    }

    /**
     * Wraps each row in a Table element inside one AppFeedback root and leaves out any element
     * whose value is null. Values are inserted as they are, without escaping. The CandidateRole
     * element repeats the role rules of onCreate, except that a leader with no stored role gets no
     * element at all, instead of "0".
     */
    public String GenerateXML(ArrayList<AppFeedbackBeen> appFeedbackBeenArrayList) {
        StringBuilder xml = new StringBuilder();
        xml.append("<AppFeedback>");

        for (AppFeedbackBeen been : appFeedbackBeenArrayList) {
            xml.append("<Table>");

            if (been.getId() != null) {
                xml.append("<Id>" + been.getId() + "</Id>");
            }
            if (been.getUsermobile() != null) {
                xml.append("<UserMobile>" + been.getUsermobile() + "</UserMobile>");
            }
            if (been.getImei() != null) {
                xml.append("<IMEI>" + been.getImei() + "</IMEI>");
            }
            if (been.getFeedbacktype() != null) {
                xml.append("<FeedbackType>" + been.getFeedbacktype() + "</FeedbackType>");
            }
            if (been.getFeedbacktitle() != null) {
                xml.append("<Subject>" + been.getFeedbacktitle() + "</Subject>");
            }
            if (been.getFeedbackcontent() != null) {
                xml.append("<FeedbackContent>" + been.getFeedbackcontent() + "</FeedbackContent>");
            }
            if (adapter.isGovrenmentUserLogin()) {
                xml.append("<CandidateRole>0</CandidateRole>");
            } else if (adapter.isLeaderLogin()) {
                if (dbAdapter.getCandidateRole() != null) {
                    xml.append("<CandidateRole>" + dbAdapter.getCandidateRole() + "</CandidateRole>");
                }
            }

            xml.append("</Table>");
        }

        xml.append("</AppFeedback>");
        // Prints the whole document to standard output before returning it.
        System.out.println("Generated XML is : ===> " + xml.toString());
        return xml.toString();
    }
    public void getDeviceInfo() {
        strDevId = Utility.getImei(this);
    }

    /**
     * Returns the form to its starting state after a successful save: the first type (Demand),
     * with empty subject and body.
     */
    public void setInit() {
        feedbackspinner.setSelection(0);
        subjectEditText.setText("");
        feedbackEditText.setText("");
    }

    /**
     * Appends to the list without clearing it, so calling it a second time would duplicate every
     * entry. Several districts share one help number, and the codes are not in ascending order,
     * which does not matter because onClick searches by equality.
     */
    public void getAllHelpCallBean(){
        helpCallBeenArrayList.add(new HelpCallBeen("490", "NANDURBAR","9000000001"));
        helpCallBeenArrayList.add(new HelpCallBeen("491", "DHULE","9000000001"));
        helpCallBeenArrayList.add(new HelpCallBeen("492", "JALGAON","9000000001"));
        helpCallBeenArrayList.add(new HelpCallBeen("493", "BULDANA","9000000002"));
        helpCallBeenArrayList.add(new HelpCallBeen("494", "AKOLA","9000000002"));
        helpCallBeenArrayList.add(new HelpCallBeen("495", "WASHIM","9000000002"));
        helpCallBeenArrayList.add(new HelpCallBeen("497", "WARDHA","9000000002"));
        helpCallBeenArrayList.add(new HelpCallBeen("496", "AMRAVATI","9000000003"));
        helpCallBeenArrayList.add(new HelpCallBeen("498", "NAGPUR","9000000003"));
        helpCallBeenArrayList.add(new HelpCallBeen("499", "BHANDARA","9000000003"));
        helpCallBeenArrayList.add(new HelpCallBeen("500", "GONDIYA","9000000004"));
        helpCallBeenArrayList.add(new HelpCallBeen("501", "GADCHIROLI","9000000004"));
        helpCallBeenArrayList.add(new HelpCallBeen("502", "CHANDRAPUR","9000000004"));
        helpCallBeenArrayList.add(new HelpCallBeen("503", "YAVATMAL","9000000004"));
        helpCallBeenArrayList.add(new HelpCallBeen("504", "NANDED","9000000005"));
        helpCallBeenArrayList.add(new HelpCallBeen("505", "HINGOLI","9000000005"));
        helpCallBeenArrayList.add(new HelpCallBeen("506", "PARBHANI","9000000005"));
        helpCallBeenArrayList.add(new HelpCallBeen("507", "JALNA","9000000005"));
        helpCallBeenArrayList.add(new HelpCallBeen("508", "AURANGABAD","9000000006"));
        helpCallBeenArrayList.add(new HelpCallBeen("509", "NASHIK","9000000006"));
        helpCallBeenArrayList.add(new HelpCallBeen("510", "THANE","9000000006"));
        helpCallBeenArrayList.add(new HelpCallBeen("511", "MUMBAI (SUBURBAN)","9000000007"));
        helpCallBeenArrayList.add(new HelpCallBeen("512", "MUMBAI","9000000007"));
        helpCallBeenArrayList.add(new HelpCallBeen("513", "RAIGARH","9000000007"));
        helpCallBeenArrayList.add(new HelpCallBeen("514", "PUNE","9000000008"));
        helpCallBeenArrayList.add(new HelpCallBeen("515", "AHMADNAGAR","9000000008"));
        helpCallBeenArrayList.add(new HelpCallBeen("520", "SATARA","9000000008"));
        helpCallBeenArrayList.add(new HelpCallBeen("516", "BID","9000000009"));
        helpCallBeenArrayList.add(new HelpCallBeen("517", "LATUR","9000000009"));
        helpCallBeenArrayList.add(new HelpCallBeen("518", "OSMANABAD","9000000009"));
        helpCallBeenArrayList.add(new HelpCallBeen("519", "SOLAPUR","9000000009"));
        helpCallBeenArrayList.add(new HelpCallBeen("521", "RATNAGIRI","9000000010"));
        helpCallBeenArrayList.add(new HelpCallBeen("522", "SINDHUDURG","9000000010"));
        helpCallBeenArrayList.add(new HelpCallBeen("523", "KOLHAPUR","9000000010"));
        helpCallBeenArrayList.add(new HelpCallBeen("524", "SANGLI","9000000010"));



    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first. A government user is then sent on to
        // GovernmentUserActivity, and this activity finishes. A leader login gets no extra
        // handling.
        super.onBackPressed();
        if (adapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(this, GovernmentUserActivity.class));
            finish();
        } else if (adapter.isLeaderLogin()) {
        }
    }

}

/*
 * Gates several screens behind a one-time-password check of the user's mobile number. On creation
 * it opens the local database, and if getComplaintOTPBeen2 already returns a record,
 * JumpToActivities forwards at once to the screen picked by the "jumbto" extra. Otherwise the user
 * enters a name and a 10-digit number and taps the OTP button. getOtp then posts these with the
 * device id and account email, stores the returned record locally and keeps its uId in a field.
 * Tapping verify sends the typed code to the verification service; on success the record is saved
 * with flag "1" and JumpToActivities runs again.
 */
package com.alnovia.alnovia.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonDownloadNewsNotification;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.Ceo_Links_Activity;

/**
 * Implements View.OnClickListener itself, so both buttons share one onClick that branches on the
 * view id.
 */
public class OTPVerificationForAll extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Database handle opened in onCreate; the stored-record check in JumpToActivities and
     * onBackPressed and every insert go through it.
     */
    private DBAdapter adapter;
    GetImeiClass getImeiClass;
    /**
     * Taken from GetImeiClass once in onCreate and reused unchanged as imeiNo in both requests and
     * in each stored record.
     */
    String deviceId;
    EditText nameEditText, mobileNoEditText, verifyOTPEditText, ward_EditText;
    Button verifyOTPButton, getOPTButton;
    Context context;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String lBID, wardNo, localBodyID, localBodyType, district;
    private String mail;
    private String possibleEmail;
    private ArrayList<String> showprogramList;
    private ArrayList<String> showprogramIdList;
    private UserProfileBeens profileBeens;
    /**
     * Value of the "jumbto" intent extra, compared in JumpToActivities against the strings "1"
     * through "9" to pick the destination.
     */
    private String jumpTo;
    private String mobile_no;
    /**
     * Only the 200 branch of getOtp assigns this field; when several objects come back, the last
     * one wins. The 202 branch stores its uId directly without touching the field.
     */
    private String uId;   // the server's id of this number's KYC record (insertkyc), kept on verifying
    private int counter;
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverification_for_all);

        // Replaces the default title with a custom layout and paints the bar a fixed blue; this
        // assumes the theme supplies an action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        // The database must be open before JumpToActivities queries it at the end of onCreate.
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        getImeiClass = new GetImeiClass(context);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        initComponents();
        deviceId = getImeiClass.deviceId;
        jumpTo = getIntent().getStringExtra("jumbto");
        // Runs on every creation, so a user who already has a stored record skips the form and
        // goes straight to the target screen.
        JumpToActivities();
    }

    /**
     * Returns the last four characters of the message, so "Your code is 4821" gives "4821". A
     * message shorter than four characters makes substring throw StringIndexOutOfBoundsException.
     */
    private String parseCode(String message) {

        int lengthOfOTP = message.length();
        message = message.substring(lengthOfOTP - 4, lengthOfOTP);
        return message;
    }

    /*=================================================================================================
    * Check the verification done or not
    =================================================================================================*/
    private void JumpToActivities() {
        // With no stored record the method does nothing and the form stays on screen.
        if (adapter.getComplaintOTPBeen2() != null){
            // The activity must be launched with the "jumbto" extra, because equals is called on
            // it directly once a record exists.
            if (jumpTo.equals("1")) {
                Intent searchIntent = new Intent(context, Search_Activity.class);
                // Both list extras are passed as empty strings, so Search_Activity receives them
                // present but blank.
                searchIntent.putExtra("dIdofDownloadedVoterList", "");
                searchIntent.putExtra("acIdofDownloadedVoterList", "");
                startActivity(searchIntent);
                finish();
            }
            else if (jumpTo.equals("2")) {
                startActivity(new Intent(context, Ceo_Links_Activity.class));
                finish();
            }
            else if (jumpTo.equals("3")) {
                startActivity(new Intent(context, AddComplaint.class));
                finish();
            }
            else if (jumpTo.equals("4")) {
                // Options "4" and "8" start the next screen without finish(), so this activity
                // stays on the back stack beneath it.
                startActivity(new Intent(context, VotingResult.class));
            }
            else if (jumpTo.equals("5")) {
                // Option "5" opens no screen itself; it starts a download with three "0"
                // arguments, and handler1 decides from the result message what to show.
                new JsonDownloadNewsNotification(this,"0","0","0", handler1).execute("");
            }
            else if (jumpTo.equals("6")) {
                startActivity(new Intent(context, LocateBoothMenu.class));
                finish();
            }
            else if (jumpTo.equals("7")) {
                startActivity(new Intent(context, Feedback.class));
                finish();
            }
            else if (jumpTo.equals("8")) {
                startActivity(new Intent(context, DownloadCandidate.class));
            }
            // This is a separate if rather than another else-if, but jumpTo can equal only one
            // value, so at most one destination is started.
            if (jumpTo.equals("9")) {
                Intent intent = new Intent(context, Video_Live_Activity.class);
                intent.putExtra("userId", "1");
                startActivity(intent);
                finish();
            }
        }
    }
    /*=================================================================================================
     * End Check the verification done or not
     =================================================================================================*/

    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 shows a no-data toast, code 1 opens CreateNewsNotificationActivity with ROLE
            // "1", and any other code is ignored.
            int what = msg.what;
            try {
                if (what == 0) {
                    Toast.makeText(context, "NO Data Found, Please Try Later...", Toast.LENGTH_SHORT).show();
                } else if (what == 1) {
                    Intent intent = new Intent(context, CreateNewsNotificationActivity.class);
                    intent.putExtra("ROLE", "1");
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; it registers
     * this activity as the listener for both buttons.
     */
    private void initComponents() {
        verifyOTPButton = findViewById(R.id.verifyOTP);
        getOPTButton = findViewById(R.id.otpButton);
        verifyOTPButton.setOnClickListener(this);
        getOPTButton.setOnClickListener(this);

        nameEditText = findViewById(R.id.name_EditText);
        mobileNoEditText = findViewById(R.id.mobile_EditText);
        verifyOTPEditText = findViewById(R.id.verify_EditText);
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Requesting an OTP needs connectivity, a number of exactly 10 characters and a non-empty
        // name. Characters of the number are not checked beyond their count.
        if (v.getId() == R.id.otpButton) {

            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (mobileNoEditText.getText().toString().length() == 10) {
                    if (mobileNoEditText.getText().toString().length() == 0) {
                        Toast.makeText(this, "Please enter Mobile Number", Toast.LENGTH_SHORT).show();
                    } else if (nameEditText.getText().toString().equals("")) {
                        Toast.makeText(this, "Please enter Name", Toast.LENGTH_SHORT).show();
                    } else {
                        mobile_no = mobileNoEditText.getText().toString();
                        counter = 1;
                        // The email is looked up from the device accounts at click time, so it
                        // reflects the accounts present right now.
                        getOtp(mobileNoEditText.getText().toString(), nameEditText.getText().toString(), getEmailId(), deviceId );
                    }
                } else {
                    Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        } else if (v.getId() == R.id.verifyOTP) {
            // Verification sends the current contents of the number and name fields, not the
            // values captured when the OTP was requested. Editing them in between changes what is
            // verified and saved.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (verifyOTPEditText.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter otp", Toast.LENGTH_SHORT).show();
                } else {
                    verifyOtp(verifyOTPEditText.getText().toString(),mobileNoEditText.getText().toString(),deviceId,nameEditText.getText().toString(),getEmailId());
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }

    /*
     *get email
     * */
    private String getEmailId() {
        // Stays "NA" when no account of type "com.google" exists or the lookup throws.
        mail = "NA";
        try {
            // AccountManager can throw SecurityException when the permission is missing; it is
            // caught and logged so the method still returns a value.
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            for (Account account : accounts) {
                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
                // With several matching accounts, the last one listed is returned.
                mail = account.name;
                possibleEmail += " \n\n";
            }
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" + ex);

        }

        // This second pass over all account types only appends to possibleEmail and never changes
        // the returned value.
        try {
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {
                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
                possibleEmail += " \n";
            }
        } catch (Exception ex) {
            Log.i("Exception", "Exception:" + ex);

        }

        return mail;
    }
    /*
     *end get email
     * */

    /*
     *verify otp
     * */
    private void verifyOtp(final String otp, final String mobno, final String imeino, final String nameofuser, final String emailList) {

        // The non-cancelable dialog blocks the screen until the callback dismisses it, which every
        // response path does.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait ");
        progressDialog.setMessage("Wait For OTP");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The service takes a JSON array holding one object with otp, mobileNo and imeiNo; name
        // and email are not sent but are kept for the local record.
        final JsonArray jGroup = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("otp", otp);
        object.addProperty("mobileNo", mobno);
        object.addProperty("imeiNo", imeino);
        jGroup.add(object);

        // Ion runs the POST off the main thread and by default delivers onCompleted on the main
        // thread, so dialogs and toasts can be shown directly.
        Ion.with(this)
                .load("https://api.registry.example/service/kycVerification")
                .setJsonArrayBody(jGroup)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result means the request failed and e holds the cause; only a
                        // returned body is parsed.
                        if (result != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // getInt and getString throw JSONException when a key is missing,
                                // which lands in the catch below.
                                final int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("message");
                                final int res = statusCode;

                                // Here 204 means the code was accepted. Any other status,
                                // including 200, shows the wrong-OTP alert.
                                switch (res) {
                                    case 204: {
                                        progressDialog.dismiss();

                                        AlertDialog.Builder builder = new AlertDialog.Builder(OTPVerificationForAll.this);
                                        builder.setTitle("Success..");
                                        builder.setMessage("OTP Verified");
                                        builder.setCancelable(false);
                                        builder.setIcon(R.drawable.ic_success);
                                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                try {
                                                    dialog.cancel();
                                                    // The record is written only after the user taps OK;
                                                    // JumpToActivities then finds it and forwards.
                                                    ComplaintOTPBeen complaintOTPBeen = new ComplaintOTPBeen();
                                                    profileBeens = new UserProfileBeens();
                                                    complaintOTPBeen.setUSERMOBILE(mobno);
                                                    complaintOTPBeen.setNAME(nameofuser);
                                                    complaintOTPBeen.setEMAIL(emailList);
                                                    complaintOTPBeen.setIMEI(imeino);
                                                    // Reads the field set by an earlier 200 response in
                                                    // getOtp.
                                                    complaintOTPBeen.setUID(uId);
                                                    // The same insert method is called with "0" when an
                                                    // OTP is first issued and with "1" here and in the
                                                    // 202 case of getOtp.
                                                    adapter.insertComplaintOTP2(complaintOTPBeen, "1");
                                                    JumpToActivities();

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        AlertDialog alert = builder.create();
                                        alert.show();

                                        break;
                                    }

                                    default: {
                                        progressDialog.dismiss();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(OTPVerificationForAll.this);
                                        builder.setTitle("Failed..");
                                        builder.setMessage("OTP Not Verified,Please Insert Correct OTP");
                                        builder.setCancelable(false);
                                        builder.setIcon(R.drawable.ic_alert);
                                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                try {
                                                    dialog.cancel();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                        AlertDialog alert = builder.create();
                                        alert.show();
                                        break;

                                    }

                                }

                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                Toast.makeText(OTPVerificationForAll.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                        } else {
                            Toast.makeText(OTPVerificationForAll.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }
                });
    }
    /*
     *end verify otp
     * */
    private void getOtp(final String mobileno, final String nameofuser, final String emailidofuser, final String imeino) {

        // The dialog is dismissed on every path of the callback below.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For OTP");
        progressDialog.show();
        // The registration payload sends id and status as the string "0" alongside the user
        // details, wrapped in a one-element array.
        final JsonArray jGroup = new JsonArray();
        final JsonObject object = new JsonObject();
        object.addProperty("id", "0");
        object.addProperty("userName", nameofuser);
        object.addProperty("mobileNo", mobileno);
        object.addProperty("status", "0");
        object.addProperty("email", emailidofuser);
        object.addProperty("imeiNo", imeino);

        jGroup.add(object);

        Ion.with(this)
                .load("https://api.registry.example/service/insertkyc")
                .setJsonArrayBody(jGroup)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("message");

                                // Status 200 means a new registration: each object in the response
                                // array becomes a locally stored record with flag "0".
                                if (statusCode == 200) {
                                    progressDialog.dismiss();
                                    // get your array
                                    final JSONArray response = jsonObject.getJSONArray("response");

                                    // get your objects in loop
                                    for (int j = 0; j < response.length(); j++) {
                                        JSONObject responseJSONObject = response.getJSONObject(j);
                                        ComplaintOTPBeen complaintOTPBeen = new ComplaintOTPBeen();
                                        profileBeens = new UserProfileBeens();
                                        complaintOTPBeen.setUSERMOBILE(mobileno);
                                        complaintOTPBeen.setNAME(nameofuser);
                                        complaintOTPBeen.setEMAIL(emailidofuser);
                                        complaintOTPBeen.setIMEI(imeino);
                                        // The assignment inside the argument both puts the id on
                                        // the record and keeps it in the field for verifyOtp.
                                        complaintOTPBeen.setUID(uId = responseJSONObject.getString("uId"));
                                        adapter.insertComplaintOTP2(complaintOTPBeen,"0");
                                    }
                                    Toast.makeText(OTPVerificationForAll.this, "OTP Send .", Toast.LENGTH_SHORT).show();
                                } else if (statusCode == 204) {
                                    progressDialog.dismiss();
                                    Toast.makeText(OTPVerificationForAll.this, "OTP Send .", Toast.LENGTH_SHORT).show();
                                } else if (statusCode == 202) {

                                    // get your object
                                    JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");
                                    // Here response is a single object, not an array as with 200.
                                    ComplaintOTPBeen complaintOTPBeen = new ComplaintOTPBeen();
                                    profileBeens = new UserProfileBeens();
                                    complaintOTPBeen.setUSERMOBILE(mobileno);
                                    complaintOTPBeen.setNAME(nameofuser);
                                    complaintOTPBeen.setEMAIL(emailidofuser);
                                    complaintOTPBeen.setIMEI(imeino);
                                    complaintOTPBeen.setUID(jsonObjectResponse.getString("uId"));
                                    adapter.insertComplaintOTP2(complaintOTPBeen,"1");

                                    progressDialog.dismiss();

                                    Toast.makeText(OTPVerificationForAll.this, "OTP Already verified", Toast.LENGTH_SHORT).show();
                                    JumpToActivities();



                                } else {

                                    // Any other status shows the server's own message text.
                                    progressDialog.dismiss();
                                    Toast.makeText(OTPVerificationForAll.this, message, Toast.LENGTH_SHORT).show();
                                }

                                // Dismissing again after a branch already did so has no further
                                // effect, since the dialog is no longer showing.
                                progressDialog.dismiss();

                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                Toast.makeText(OTPVerificationForAll.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(OTPVerificationForAll.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Maps message codes 500, 200, 100, 0 and 1 to alert dialogs that differ only in title, text
     * and icon; any other code shows nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {

                if (what == 500) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OTPVerificationForAll.this);
                    builder.setTitle("Failed..");
                    builder.setMessage("Error occurred please try again....");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

                if (what == 200) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OTPVerificationForAll.this);
                    builder.setTitle("Failed..");
                    builder.setMessage("Final list is not published...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

                if (what == 100) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OTPVerificationForAll.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Successfully Downloaded...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

                if (what == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OTPVerificationForAll.this);
                    builder.setTitle("Failed..");
                    builder.setMessage("OTP Not sent on Mobile please try again....");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

                if (what == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OTPVerificationForAll.this);
                    builder.setTitle("Success..");
                    builder.setMessage("OTP sent successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * super.onBackPressed() finishes this activity first. If a record exists, the main screen is
     * then started; otherwise the user just returns to the previous screen.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        if (adapter.getComplaintOTPBeen2() != null){
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        }
    }
}

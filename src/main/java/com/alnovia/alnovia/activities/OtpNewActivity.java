/*
 * Checks a one-time password for the mobile number passed in the launching intent, then forwards
 * to a screen chosen by the intent's "jumbto" code. onCreate runs initUI, which opens the database
 * adapter, reads the extras and calls JumpToActivities at once, then starts a two-minute
 * countdown. Routing only happens once getComplaintOTPBeen2() returns non-null, so on a first
 * visit the user types the OTP and presses verify. verifyOtp posts the OTP, mobile number and
 * device id, and on status 204 or 202 a dialog's OK button stores a ComplaintOTPBeen record and
 * calls JumpToActivities again. Two Handler fields turn message codes into dialogs, toasts or a
 * new screen.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonDownloadNewsNotification;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.Ceo_Links_Activity;

public class OtpNewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * txtv_otp_timer is written on every countdown tick and set to "0:00" when the countdown
     * finishes.
     */
    TextView txt_mobNo, txtv_otp_timer;
    EditText edt_otp;
    Button btn_verifyOTP;
    GetImeiClass getImeiClass;
    /**
     * mobNo and name come from the intent extras, and deviceId from Utility.getImei. All three are
     * sent to the server or saved in the stored record after verification.
     */
    String deviceId, mobNo, name;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private DBAdapter adapter;
    /**
     * Seconds left on the countdown. onTick formats this value and then decrements it, so the
     * label does not use the timer's own millisUntilFinished.
     */
    public int counter;
    /**
     * Routing code read from the "jumbto" extra. It is null when the extra is missing, and
     * JumpToActivities treats that like "null" or "" and goes to HomePage.
     */
    private String jumpTo;
    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_new);
        initUI();
        // 120000 ms gives counter = 120, so the first tick shows "2:00" and the label counts down
        // one second per tick.
        startCountDown(120000);
    }

    /**
     * Counts how many times the countdown has reached onFinish.
     */
    int i = 0;

    private void initUI() {

        // One shared adapter instance is opened here. Both getComplaintOTPBeen2 in
        // JumpToActivities and insertComplaintOTP2 in the verify callback depend on it being open.
        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();

        getImeiClass = new GetImeiClass(OtpNewActivity.this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        deviceId = Utility.getImei(OtpNewActivity.this);

        mobNo = getIntent().getStringExtra("mobNo");
        name = getIntent().getStringExtra("name");
        // The key is spelled "jumbto", so the launching intent must use that exact spelling.
        jumpTo = getIntent().getStringExtra("jumbto");

        // This runs before any view is looked up. finish() only schedules the close, so even after
        // a redirect initUI still binds the views and onCreate still starts the countdown.
        JumpToActivities();

        txt_mobNo = findViewById(R.id.txt_mobNo);
        txt_mobNo.setText(mobNo);

        txtv_otp_timer = findViewById(R.id.txt_otpTimer);

        edt_otp = findViewById(R.id.edt_otp);

        btn_verifyOTP = findViewById(R.id.btn_verifyOTP);
        // The activity is its own click listener. onClick only reacts to this button's id.
        btn_verifyOTP.setOnClickListener(this);

    }

    /**
     * counter is derived from the argument, not from the timer callbacks. For 65000 ms, counter =
     * 65, minutes = 1, seconds = 5, and the label reads "1:05". Seconds below ten get a leading
     * zero so the label keeps the m:ss shape.
     */
    public void startCountDown(int millisInFuture) {
        counter = millisInFuture / 1000;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                int minutes = counter / 60;
                int seconds = counter % 60;
                String timeText = minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
                txtv_otp_timer.setText(timeText);
                counter--;
            }

            // When time runs out the label shows "0:00" and a toast is shown. No field other than
            // i changes, so the verify button still works.
            public void onFinish() {
                i++;
                txtv_otp_timer.setText("0:00");
                Toast.makeText(OtpNewActivity.this, "You have exceeded the limit, please try again", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow is treated the same as the back button. The item is still
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns message codes into alert dialogs: 500 is a generic error, 200 is "final list is not
     * published", 100 is a download success, 0 is "OTP not sent" and 1 is "OTP sent". Each code is
     * tested separately, but a message carries one what value, so at most one dialog appears. Any
     * other code shows nothing. Each dialog can only be closed with its OK button, which just
     * cancels it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {
                if (what == 500) {

                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                    b.setTitle("Failed..");
                    b.setMessage("Error occurred please try again....");
                    b.setCancelable(false);
                    b.setIcon(R.drawable.ic_alert);
                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // The Builder returned by create() is not kept. show() builds and displays its
                    // own dialog.
                    b.create();
                    b.show();
                }

                if (what == 200) {

                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                    b.setTitle("Failed..");
                    b.setMessage("Final list is not published...");
                    b.setCancelable(false);
                    b.setIcon(R.drawable.ic_alert);
                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    b.create();
                    b.show();


                }
                if (what == 100) {

                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                    b.setTitle("Success..");
                    b.setMessage("Successfully Downloaded...");
                    b.setCancelable(false);
                    b.setIcon(R.drawable.ic_success);
                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    b.create();
                    b.show();
                }
                if (what == 0) {

                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                    b.setTitle("Failed..");
                    b.setMessage("OTP Not sent on Mobile please try again....");
                    b.setCancelable(false);
                    b.setIcon(R.drawable.ic_alert);
                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    b.create();
                    b.show();
                }
                if (what == 1) {

                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                    b.setTitle("Success..");
                    b.setMessage("OTP sent successfully...");
                    b.setCancelable(false);
                    b.setIcon(R.drawable.ic_success);
                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    b.create();
                    b.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Passed to the news download started for jump code 5. what 0 shows a "no data" toast. what 1
     * opens CreateNewsNotificationActivity with ROLE "1" and leaves this screen on the stack.
     */
    Handler newsHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {
                if (what == 0) {

                    Toast.makeText(OtpNewActivity.this, "NO Data Found, Please Try Later...", Toast.LENGTH_SHORT).show();

                }

                if (what == 1) {

                    Intent intent = new Intent(OtpNewActivity.this, CreateNewsNotificationActivity.class);
                    intent.putExtra("ROLE", "1");
                    startActivity(intent);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Routes by the "jumbto" code, but only when getComplaintOTPBeen2() returns non-null;
     * otherwise nothing happens and the OTP screen stays. A null, empty or "null" code goes to
     * HomePage. Codes 4, 5 and 8 do not call finish(), so this screen stays
     * underneath. An unrecognised code starts nothing.
     */
    private void JumpToActivities() {
        // The same gate is checked again when the success dialog's OK button calls this method
        // after insertComplaintOTP2. That second call is how a freshly verified user moves on.
        if (adapter.getComplaintOTPBeen2() != null) {
            if (jumpTo != null && !jumpTo.equals("null") && !jumpTo.equals("")) {
                if (jumpTo.equals("1")) {
                    Intent intent = new Intent(this, Search_Activity.class);
                    // Search_Activity receives both list ids as empty strings, not as missing
                    // extras.
                    intent.putExtra("dIdofDownloadedVoterList", "");
                    intent.putExtra("acIdofDownloadedVoterList", "");
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("2")) {
                    Intent intent = new Intent(this, Ceo_Links_Activity.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("3")) {
                    Intent intent = new Intent(this, AddComplaint.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("4")) {
                    Intent intent = new Intent(this, VotingResult.class);
                    startActivity(intent);
                } else if (jumpTo.equals("5")) {
                    // The download runs with "0" for its three string arguments. This screen stays
                    // until newsHandler acts on the result.
                    new JsonDownloadNewsNotification(this, "0", "0", "0", newsHandler).execute("");
                } else if (jumpTo.equals("6")) {
                    Intent intent = new Intent(this, LocateBoothMenu.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("7")) {
                    Intent intent = new Intent(this, Feedback.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("8")) {
                    Intent intent = new Intent(this, DownloadCandidate.class);
                    startActivity(intent);
                } else if (jumpTo.equals("9")) {
                    Intent intent = new Intent(this, Video_Live_Activity.class);
                    intent.putExtra("userId", "1");
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("51")) {
                    // Codes 51, 55 and 56 show a long "please wait" toast before starting their
                    // screen.
                    Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, NewVoterRegistrationDueToShiftingFromAC.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("52")) {
                    Intent intent = new Intent(this, CEOActivity.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("53")) {
                    Intent intent = new Intent(this, TranspositionWithinAssemblyActivity.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("54")) {
                    Intent intent = new Intent(this, DeletionOrObjectionInElectoralRoll.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("55")) {
                    Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, ShowWebView.class);
                    startActivity(intent);
                    finish();
                } else if (jumpTo.equals("56")) {
                    Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, TrackApplicationStatusActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, HomePage.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the verify button is handled. An empty field shows the enter_otp string, but
        // whitespace-only input is sent to the server as it is.
        if (v.getId() == R.id.btn_verifyOTP) {
            if (edt_otp.getText().toString().equals("")) {
                Toast.makeText(this, getString(R.string.enter_otp), Toast.LENGTH_SHORT).show();
            } else {
                verifyOtp(edt_otp.getText().toString());
            }
        }
    }

    /**
     * The request body is a JSON array holding one object with keys otp, mobileNo and imeiNo. The
     * response must be a JSON object whose integer "StatusCode" selects the outcome.
     */
    private void verifyOtp(final String otp) {
        String url = "https://api.service.example/Service/kycVerification";
        System.out.println("url_for_otp" + url);

        // The progress dialog cannot be cancelled by the user. Every branch of the callback,
        // including parse failure and null result, dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(OtpNewActivity.this);
        progressDialog.setTitle("Please wait ");
        progressDialog.setMessage("Wait For OTP");
        progressDialog.setCancelable(false);
        progressDialog.show();

        JsonArray jsonArr = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("otp", otp);
        object.addProperty("mobileNo", mobNo);
        object.addProperty("imeiNo", deviceId);

        jsonArr.add(object);

        System.out.println(jsonArr);
        System.out.println(url);


        // Ion runs the request off the UI thread and delivers the result to onCompleted. On
        // failure, result is null and the else branch shows "Something went wrong".
        Ion.with(this).load(url)
                .setJsonArrayBody(jsonArr)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // getInt throws JSONException when "StatusCode" is missing or not
                                // numeric, which sends control to the catch block below.
                                int statuscode = jsonObject.getInt("StatusCode");
                                // optString yields an empty string when "message" is absent, so
                                // the status code alone decides the branch.
                                String message = jsonObject.optString("message");
                                // 204 means newly verified and 202 means already verified. Both
                                // save the same record and route the same way. Any other code
                                // shows a failure dialog and leaves the entered OTP in the field.
                                if (statuscode == 204) {
                                    progressDialog.dismiss();
                                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                                    b.setTitle("Success..");
                                    b.setMessage("OTP Verified");
                                    b.setCancelable(false);
                                    b.setIcon(R.drawable.ic_success);
                                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                dialog.cancel();
                                                // The record holds the intent's mobile number and
                                                // name, the device id and the fixed email "NA". It
                                                // is inserted with flag "1" before JumpToActivities
                                                // runs, because routing depends on
                                                // getComplaintOTPBeen2 returning non-null.
                                                ComplaintOTPBeen otpdetails = new ComplaintOTPBeen();
                                                otpdetails.setUSERMOBILE(mobNo);
                                                otpdetails.setNAME(name);
                                                otpdetails.setEMAIL("NA");
                                                otpdetails.setIMEI(deviceId);
                                                adapter.insertComplaintOTP2(otpdetails, "1");
                                                JumpToActivities();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    b.create();
                                    b.show();
                                } else if (statuscode == 202) {
                                    progressDialog.dismiss();
                                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                                    b.setTitle("Success..");
                                    b.setMessage("OTP Already Verified");
                                    b.setCancelable(false);
                                    b.setIcon(R.drawable.ic_success);
                                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                dialog.cancel();
                                                ComplaintOTPBeen otpdetails = new ComplaintOTPBeen();
                                                otpdetails.setUSERMOBILE(mobNo);
                                                otpdetails.setNAME(name);
                                                otpdetails.setEMAIL("NA");
                                                otpdetails.setIMEI(deviceId);
                                                adapter.insertComplaintOTP2(otpdetails, "1");
                                                JumpToActivities();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    b.create();
                                    b.show();
                                } else {
                                    progressDialog.dismiss();
                                    AlertDialog.Builder b = new AlertDialog.Builder(OtpNewActivity.this);
                                    b.setTitle("Failed..");
                                    b.setMessage("OTP Not Verified," + "Please Insert Correct OTP");
                                    b.setCancelable(false);
                                    b.setIcon(R.drawable.ic_alert);
                                    b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                dialog.cancel();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    b.create();
                                    b.show();
                                }
                            } catch (JSONException e1) {
                                // On unparsable JSON or a missing key, the dialog is dismissed and
                                // a short message is shown to the user.
                                progressDialog.dismiss();
                                Toast.makeText(OtpNewActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                        } else {
                            Toast.makeText(OtpNewActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views and showing toasts after
        // the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the options menu has no items.
        return true;
    }
}

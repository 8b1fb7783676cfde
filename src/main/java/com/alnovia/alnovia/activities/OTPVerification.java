/*
 * Runs the one-time-password screen. Six single-character boxes collect a code, which is sent to a
 * verify endpoint through Retrofit together with the mobile number, a device id and a reference
 * user id. On success the returned tokens go into the "AuthPrefs" preferences, an "APPUSER" status
 * is written through the shared DBAdapter, and moveTonextpage picks the next screen from stored
 * approval state, flags and database version. A 30-second CountDownTimer gates the resend link,
 * which calls a send endpoint. SMS autofill uses SMS User Consent: the request starts in onCreate,
 * a receiver registered in onStart and unregistered in onStop launches the consent intent, and
 * onActivityResult puts the extracted code into the boxes.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.SupportMember;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.ActivityApprovalStatus;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.registration.apis.SendOtpRequest;
import com.alnovia.alnovia.registration.apis.SendOtpResponse;
import com.alnovia.alnovia.registration.apis.SendOtpResponseData;
import com.alnovia.alnovia.registration.apis.UserInfo;
import com.alnovia.alnovia.registration.apis.VerifyOtpRequest;
import com.alnovia.alnovia.registration.apis.VerifyOtpResponse;
import com.alnovia.alnovia.registration.apis.VerifyOtpResponseData;
import com.alnovia.alnovia.services.DownloadSupportDetails;
import com.alnovia.alnovia.services.MyBroadcastReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * One onClick handles the back button, verify button, resend link and change-number link by
 * comparing view ids; the support-download callbacks required by the interface do nothing here.
 */
public class OTPVerification extends BaseActivity implements View.OnClickListener, DownloadSupportDetails.OnDownloadSupportDetails {

    /**
     * Request code used when the consent intent is launched from the receiver listener;
     * onActivityResult checks it to know the returned data holds SMS text.
     */
    private static final int REQ_USER_CONSENT = 89;

    /**
     * Each box holds one character, and boxes 1 to 6 give the digit order used by
     * getOTPFromInputs, isOTPComplete and both autofill paths.
     */
    private EditText otpDigit1, otpDigit2, otpDigit3, otpDigit4, otpDigit5, otpDigit6;
    private TextView otpInfoText,print_version_text;
    private TextView resendOtpContainer;
    private ImageView backButton;
    private Button buttonVerifyOTP;
    private LinearLayout root;
    private String strSimSerialNo, strDevId;
    private DBAdapter adapter;
    /**
     * usrno is the mobile number sent to both the verify and send endpoints; initializeData takes
     * it from the database, or from the launching intent if that gives nothing.
     */
    private String usrno, ref, usertype;
    public int userRoleId;
    private AppRegistrationBeens beens;

    private PreferenceHelper preferenceHelper;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private String regId, referenceUserId;
    private String diviceid;
    private int isApproved;

    private CountDownTimer otpTimer;
    private TextView timerText;
    /**
     * Set while a countdown runs; startOTPTimer returns early when it is true so timers never
     * stack, and onClick refuses resend taps while it holds.
     */
    private boolean isTimerRunning = false;

    /**
     * A new instance is created on each onStart and is the one onStop unregisters.
     */
    private MyBroadcastReceiver smsBroadcastReceiver;
    private TextView txtvchangeMobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initializeViews fills the view fields that setupOTPInputs,
        // initializeData and startOTPTimer all use, so it must run first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverification);
        getWindow().setStatusBarColor(getColor(android.R.color.transparent));

        initializeViews();
        handleEdgeToEdge();
        startSmsUserConsent();
        setupOTPInputs();
        initializeData();
        setupActionBar();
        startOTPTimer();

        try {
            // Shows the version name after a "V - " prefix; any lookup failure is only printed and
            // the label keeps its layout text.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            int code = info.versionCode;
            print_version_text.setText("V - "+version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads the root layout so its content stays clear of the system bars and the keyboard.
     */
    private void handleEdgeToEdge() {
        // The listener runs on every insets dispatch, so padding follows the keyboard as it opens
        // and closes.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            android.util.Log.d("InsetsInfo", "System Bar Bottom: " + systemBarsInsets.bottom);
            android.util.Log.d("InsetsInfo", "IME Bottom: " + imeInsets.bottom);

            // Apply padding to the root layout, accounting for system bars and keyboard
            int bottomPadding = Math.max(systemBarsInsets.bottom, imeInsets.bottom);

            v.setPadding(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    bottomPadding
            );

            // Returning the insets unconsumed lets child views still see them.
            return insets;
        });
    }


    /**
     * Binds every view field and sends clicks from the four interactive views to this activity's
     * onClick.
     */
    private void initializeViews() {
        preferenceHelper = new PreferenceHelper(this);

        backButton = findViewById(R.id.backButton);
        buttonVerifyOTP = findViewById(R.id.buttonVerifyOTP);

        otpDigit1 = findViewById(R.id.otpDigit1);
        otpDigit2 = findViewById(R.id.otpDigit2);
        otpDigit3 = findViewById(R.id.otpDigit3);
        otpDigit4 = findViewById(R.id.otpDigit4);
        otpDigit5 = findViewById(R.id.otpDigit5);
        otpDigit6 = findViewById(R.id.otpDigit6);
        root = findViewById(R.id.root); 
        timerText = findViewById(R.id.timerText);
        otpInfoText = findViewById(R.id.otpInfoText);
        print_version_text = findViewById(R.id.print_version_text);

        resendOtpContainer = findViewById(R.id.resendOtpContainer);
        txtvchangeMobileNo = findViewById(R.id.txtvchangeMobileNo);

        // Wraps the string resource in a <u> tag so Html.fromHtml shows the change-number text
        // underlined, like a link.
        String mobilenumberText = "<u>" + getString(R.string.change_mobile_no) + "</u>";
        txtvchangeMobileNo.setText(Html.fromHtml(mobilenumberText));

        backButton.setOnClickListener(this);
        buttonVerifyOTP.setOnClickListener(this);
        resendOtpContainer.setOnClickListener(this);
        txtvchangeMobileNo.setOnClickListener(this);
    }

    private void setupOTPInputs() {
        // Forward chain: each watcher moves focus to the next box once its own box holds one
        // character; the sixth has no next box, so focus stays there.
        OTPTextWatcher watcher1 = new OTPTextWatcher(otpDigit1, otpDigit2);
        OTPTextWatcher watcher2 = new OTPTextWatcher(otpDigit2, otpDigit3);
        OTPTextWatcher watcher3 = new OTPTextWatcher(otpDigit3, otpDigit4);
        OTPTextWatcher watcher4 = new OTPTextWatcher(otpDigit4, otpDigit5);
        OTPTextWatcher watcher5 = new OTPTextWatcher(otpDigit5, otpDigit6);
        OTPTextWatcher watcher6 = new OTPTextWatcher(otpDigit6, null);

        otpDigit1.addTextChangedListener(watcher1);
        otpDigit2.addTextChangedListener(watcher2);
        otpDigit3.addTextChangedListener(watcher3);
        otpDigit4.addTextChangedListener(watcher4);
        otpDigit5.addTextChangedListener(watcher5);
        otpDigit6.addTextChangedListener(watcher6);

        // Backward chain: backspace on an empty box jumps to the previous one; the first box has
        // no previous, so the key falls through.
        otpDigit1.setOnKeyListener(new OTPKeyListener(null, otpDigit1));
        otpDigit2.setOnKeyListener(new OTPKeyListener(otpDigit1, otpDigit2));
        otpDigit3.setOnKeyListener(new OTPKeyListener(otpDigit2, otpDigit3));
        otpDigit4.setOnKeyListener(new OTPKeyListener(otpDigit3, otpDigit4));
        otpDigit5.setOnKeyListener(new OTPKeyListener(otpDigit4, otpDigit5));
        otpDigit6.setOnKeyListener(new OTPKeyListener(otpDigit5, otpDigit6));
    }

    private void initializeData() {
        // This empty instance is replaced at once by the record read from the database.
        beens = new AppRegistrationBeens();
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        beens = adapter.getAppRegiData();

        SharedPreferences sharedPref = OTPVerification.this.getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Writes true under this key in the app preference file every time the screen is created.
        editor.putBoolean(getString(R.string.saved_high_otp_verify_key), true);
        editor.apply();

        System.out.println("OTP VARI " + getIntent().getStringExtra("ReferenceUserId"));
        // Kept unchanged and passed as the last field of the verify request.
        referenceUserId = getIntent().getStringExtra("ReferenceUserId");

        SharedPreferences pref = getApplicationContext().getSharedPreferences("firebase", Context.MODE_PRIVATE);
        // Null when no registration id has been stored; the value is only logged.
        regId = pref.getString("regId", null);
        Log.d("OTPVerification", "Firebase reg id: " + regId);

        diviceid = Utility.getImei(OTPVerification.this);
        // Makes sure the OTP table holds at least one row, inserting "APP_START" only when it is
        // empty.
        OTPStatus();
        strDevId = Utility.getImei(OTPVerification.this);

        adapter.open();
        // A stored user id of "1" takes the number and role from the registration record; any
        // other id reads the reference number and user number from their own tables.
        if (adapter.getUserId().equals("1")) {
            usrno = beens.getMobileNumber();
            usertype = adapter.getAppRegiData().getUserRole() + "";
        } else {
            ref = adapter.getReferanceNumber();
            usrno = adapter.getUserNumber();
            if (adapter.getAppRegiData() != null)
                usertype = adapter.getAppRegiData().getUserRole() + "";
        }
        isApproved = adapter.getUserApprovalStatus();
        // The intent's "mobileno" and "usertype" extras are used when the database gave a null or
        // empty number, and they replace usertype too.
        if (usrno == null || usrno.equals("")) {
            usrno = getIntent().getStringExtra("mobileno");
            usertype = getIntent().getStringExtra("usertype");
        }

        String maskedMobileNumber = maskMobileNumber(usrno);
        // The masked number is added to the end of the localized message.
        String displayText = getString(R.string.we_ve_sent_an_otp_on_your_registered_nwhatsapp_mobile_number) + maskedMobileNumber;
        otpInfoText.setText(displayText);
    }

    private void setupActionBar() {
        // Only applied when the theme provides an action bar; the custom title layout replaces the
        // default title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.custome_show_title);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        }
    }

    /**
     * Example: "9876543210" becomes "+9198XXXX3210" (first two and last four characters kept). A
     * null input or one shorter than 10 characters is returned unchanged.
     */
    private String maskMobileNumber(String mobileNumber) {
        if (mobileNumber != null && mobileNumber.length() >= 10) {
            String first2 = mobileNumber.substring(0, 2);
            String last4 = mobileNumber.substring(mobileNumber.length() - 4);
            return "+91" + first2 + "XXXX" + last4;
        }
        return mobileNumber;
    }

    private void startOTPTimer() {
        if (isTimerRunning) {
            return;
        }
        isTimerRunning = true;
        timerText.setVisibility(View.VISIBLE);

        // Resend is disabled and drawn in hint colour for the whole countdown; onFinish restores
        // it.
        resendOtpContainer.setEnabled(false);
        resendOtpContainer.setTextColor(getResources().getColor(R.color.text_hint));

        // 30000 ms total, ticking each 1000 ms. Example: 29500 ms left gives 29 seconds, shown as
        // "00:29". The fixed "00:" prefix fits because the value never reaches 60.
        otpTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                timerText.setText("00:" + String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                resendOtpContainer.setEnabled(true);
                timerText.setText("00:00");
                timerText.setVisibility(View.GONE);
                resendOtpContainer.setTextColor(getResources().getColor(R.color.blue));

                // counter starts at 1 and each accepted resend adds 1 before the timer restarts,
                // so the second resend brings it to 3 and the link is hidden once that countdown
                // ends.
                if (counter >= 3) {
                    resendOtpContainer.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Drives forward focus and refreshes the verify button after every edit to its box.
     */
    private class OTPTextWatcher implements TextWatcher {
        private EditText currentField;
        private EditText nextField;

        public OTPTextWatcher(EditText currentField, EditText nextField) {
            this.currentField = currentField;
            this.nextField = nextField;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Focus moves only when the box reaches exactly one character; clearing a box to empty
            // does not move focus.
            if (s.length() == 1 && nextField != null) {
                nextField.requestFocus();
            }
            updateVerifyButtonState();
        }
    }

    /**
     * Handles backspace across boxes; every other key is left to the EditText.
     */
    private class OTPKeyListener implements View.OnKeyListener {
        private EditText previousField;
        private EditText currentField;

        public OTPKeyListener(EditText previousField, EditText currentField) {
            this.previousField = previousField;
            this.currentField = currentField;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Check if the BACKSPACE key was pressed
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

                // When the box still has a character, the key is not consumed and the EditText
                // deletes it; only a second backspace on the now-empty box moves back.
                if (currentField.getText().toString().isEmpty()) {

                    // Current field is empty, so move focus to the previous field
                    if (previousField != null) {
                        previousField.requestFocus();
                        updateVerifyButtonState();
                        // Return true to indicate the event was consumed here.
                        // This stops the system from also trying to delete text from the previous box.
                        return true;
                    }
                }
            }

            // For all other key events, do not consume them
            return false;
        }
    }

    private String getOTPFromInputs() {
        // Joins the six boxes in order; with one character in each, the result is the
        // six-character code sent to the server.
        return otpDigit1.getText().toString() +
                otpDigit2.getText().toString() +
                otpDigit3.getText().toString() +
                otpDigit4.getText().toString() +
                otpDigit5.getText().toString() +
                otpDigit6.getText().toString();
    }

    private void clearOTPInputs() {
        // Each setText("") fires that box's watcher with length 0, so no forward jump happens;
        // focus is then put back on the first box.
        otpDigit1.setText("");
        otpDigit2.setText("");
        otpDigit3.setText("");
        otpDigit4.setText("");
        otpDigit5.setText("");
        otpDigit6.setText("");
        otpDigit1.requestFocus();
        updateVerifyButtonState();
    }

    private boolean isOTPComplete() {
        // True only when none of the six boxes is empty; this one check both enables the button
        // and guards the verify click.
        return !otpDigit1.getText().toString().isEmpty() &&
                !otpDigit2.getText().toString().isEmpty() &&
                !otpDigit3.getText().toString().isEmpty() &&
                !otpDigit4.getText().toString().isEmpty() &&
                !otpDigit5.getText().toString().isEmpty() &&
                !otpDigit6.getText().toString().isEmpty();
    }

    /**
     * what 1 records the "APPUSER" OTP status and shows success; what 0 reports a mismatch and
     * clears the boxes for another try.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    adapter.insertOTPStatus("APPUSER");
                    Toast.makeText(getApplicationContext(), "OTP Verified Successfully!", Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(getApplicationContext(), "OTP NOT MATCH", Toast.LENGTH_SHORT).show();
                    clearOTPInputs();
                    break;
            }
        }
    };

    private void updateVerifyButtonState() {
        boolean isComplete = isOTPComplete();
        // The button is enabled exactly when all six boxes hold text.
        buttonVerifyOTP.setEnabled(isComplete);

        // Force refresh UI to ensure state is properly reflected
        buttonVerifyOTP.post(() -> {
            buttonVerifyOTP.invalidate();
            buttonVerifyOTP.requestLayout();
        });

        // Debug log to trace state changes
        android.util.Log.d("OTPVerification", "OTP Complete: " + isComplete + ", Button Enabled: " + buttonVerifyOTP.isEnabled());
    }

    private void callVerifyOtpApi(Context context, String mobileNo, String otp, String imei, String referenceUserId) {
        PreferenceHelper pref = new PreferenceHelper(context);
        // The account number from preferences goes into the request along with the fixed "1"
        // argument and device info.
        String acNo =pref.getAcNo();

        // 1. Create and show ProgressDialog
        ProgressDialog progressDialog = new ProgressDialog(context);
        // The dialog cannot be cancelled and is dismissed first in both callbacks, so the screen
        // stays blocked until the call ends either way.
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Verifying OTP...");
        progressDialog.show();

        // 2. Prepare the request body
        VerifyOtpRequest request = new VerifyOtpRequest(
                mobileNo,
                otp,
                imei,
                acNo,
                "1",
                Utilities.getDeviceInfo(context),
                referenceUserId
        );

        // 3. Make the Retrofit call
        APIClientNew.getClient(OTPVerification.this).verifyOtp(request).enqueue(new Callback<VerifyOtpResponse>() {
            @Override
            public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                // 4. Dismiss the dialog
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    VerifyOtpResponse apiResponse = response.body();
                    // Success needs both an HTTP 2xx and the body's own success flag; a 2xx with
                    // success false or no body falls to the message branch below.
                    if (apiResponse != null && apiResponse.isSuccess()) {
                        Log.d("OTP_API", "OTP Verification Success: " + apiResponse.getMessage());
                        Toast.makeText(OTPVerification.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        // 5. Handle the 'data' object
                        VerifyOtpResponseData data = apiResponse.getData();
                        // Navigation happens only when data is present; a success with null data
                        // shows a toast and leaves the user on this screen.
                        if (data != null) {
                            String accessToken = data.getAccessToken();
                            String refreshToken = data.getRefreshToken();
                            UserInfo user = data.getUser();

                            Log.d("OTP_API", "Access Token received: " + (accessToken != null));
                            Log.d("OTP_API", "Refresh Token received: " + (refreshToken != null));
                            String responseReferenceUserId;
                            if (user != null) {
                                Log.d("OTP_API", "User ID: " + user.getUserId());
                                Log.d("OTP_API", "User Name: " + user.getFirstName() + " " + user.getLastName());
                                Log.d("OTP_API", "AC Numbers: " + user.getAcNumbers());
                                responseReferenceUserId = user.getReferenceUserId();
                                Log.d("OTP_API", "ReferenceUserId: " + responseReferenceUserId);
                            } else {
                                // An empty string is stored when the response has no user object.
                                responseReferenceUserId = "";
                            }

                            // Save the tokens
                            saveAuthTokens(context, accessToken, refreshToken, responseReferenceUserId);

                            adapter.insertOTPStatus("APPUSER");
                            moveTonextpage();
                        } else {
                            Log.e("OTP_API", "OTP Verification successful but data is null.");
                            Toast.makeText(OTPVerification.this, "Verification successful, but user data missing.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // API returned 200 OK but with success: false, or with no body
                        String message = apiResponse != null ? apiResponse.getMessage() : "Empty response from server.";
                        Log.e("OTP_API", "API responded with success: false, Message: " + message);
                        Toast.makeText(OTPVerification.this, message, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Handle HTTP error responses (like 4xx client errors or 5xx server errors)
                    try {
                        // The raw error body is read once and shown in the toast together with the
                        // HTTP status code.
                        String errorBody = response.errorBody().string();
                        Log.e("OTP_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);
                        Toast.makeText(OTPVerification.this, "Error: " + response.code() + " - " + errorBody, Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        Log.e("OTP_API", "Error reading error body: " + e.getMessage());
                        Toast.makeText(OTPVerification.this, "Error processing response.", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                // 4. Dismiss the dialog on network failure as well
                progressDialog.dismiss();

                Log.e("OTP_API", "Network Error: " + t.getMessage(), t);
                Toast.makeText(OTPVerification.this, "Network error: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Chooses the next screen in a fixed order. Approval status 0, with the LINK_REGISTRATION flag
     * unset and a user mobile that differs from the reference number, goes to the approval screen.
     * A mobile equal to the reference number with no local body selected goes to the local-body
     * setting screen. Otherwise, matching database and preference versions call nextStep and a
     * mismatch opens the database copy screen. Each branch finishes this activity so Back does not
     * return here.
     */
    private void moveTonextpage() {

        adapter.open();

        PreferenceHelper preferenceHelper = new PreferenceHelper(OTPVerification.this);

        SharedPreferences pref = getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        String detailsSaved = ProfileConstants.LINK_REGISTRATION;

        if (adapter.getUserApprovalStatus() == 0 && !pref.getBoolean(detailsSaved, false) && !adapter.getUserMobileNumber().equals(adapter.getReferanceNumber())) {
            Log.d(MainActivity.class.getName(), "not approved");

            startActivity(new Intent(OTPVerification.this, ActivityApprovalStatus.class));
            finish();
        } else if (adapter.getUserMobileNumber().equals(adapter.getReferanceNumber()) && !preferenceHelper.isLocalBodySelected()) {
            startActivity(new Intent(OTPVerification.this, ActivityLocalBodySetting.class));
            finish();
        } else {
            if (adapter.getDatabaseVersion()==preferenceHelper.getCurrentVersion()) {
                nextStep();
            } else {
                startActivity(new Intent(OTPVerification.this, ActivityCopyDb.class));
                finish();
            }
        }

    }

    private void nextStep() {
        // Only status 1 opens the home screen; any other value goes to the approval status screen.
        if (adapter.getUserApprovalStatus() == 1) {
            Log.d(MainActivity.class.getName(), "approved");
            startActivity(new Intent(OTPVerification.this, ActivityNewHome.class));
            finish();
        } else {
            Log.d(MainActivity.class.getName(), "not approved");
            startActivity(new Intent(OTPVerification.this, ActivityApprovalStatus.class));
            finish();
        }
    }

    private void saveAuthTokens(Context context, String accessToken, String refreshToken, String referenceUserId) {
        // apply() writes in the background. A null token passed to putString removes that key, so
        // the getters below then return null.
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("access_token", accessToken);
        editor.putString("refresh_token", refreshToken);
        editor.putString("ReferenceUserId", referenceUserId);
        editor.apply();

        Log.d("AUTH", "Tokens saved to SharedPreferences.");
    }

    /**
     * Reads the reference user id saved after verification, or null if none has been saved.
     */
    public static String getReferenceUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("ReferenceUserId", null);
    }

    /**
     * Reads the access token saved after verification, or null if none has been saved.
     */
    public static String getAccessToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    /**
     * Number of OTP sends so far: 1 for the first, plus one per accepted resend; startOTPTimer
     * reads it to decide when to hide the link.
     */
    int counter = 1;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            onBackPressed();
        } else if (v.getId() == R.id.buttonVerifyOTP) {
            // Repeats the completeness check at click time, since the button state depends on
            // earlier callbacks.
            if (isOTPComplete()) {
                String otpInput = getOTPFromInputs();

                // strDevId was set in initializeData; the mobile number and reference id come from
                // the same setup.
                callVerifyOtpApi( OTPVerification.this, usrno, otpInput, strDevId, referenceUserId);
            } else {
                Toast.makeText(getApplicationContext(), "Please enter complete OTP", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.resendOtpContainer) {
            if (!isTimerRunning) {
                try {
                    // Order: count the resend, clear the boxes, start the timer (setting
                    // isTimerRunning so a second tap is refused), then request a new code.
                    counter++;
                    clearOTPInputs();
                    startOTPTimer();
                    String imei = Utility.getImei(this);
                    callSendOtpApi(usrno, imei);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error resending OTP.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please wait for the timer to finish before resending.", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.txtvchangeMobileNo) {
            // Change number is handled by the static ActivityNewHome.logoutnew call.
            ActivityNewHome.logoutnew(this);
        }
    }

    private void callSendOtpApi(String mobileNo, String imei) {
        // The account number is turned into a string and sent as the state code field of the send
        // request.
        String stateCode = preferenceHelper.getAcNo()+"";

        // 1. Create and show ProgressDialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Sending OTP...");
        progressDialog.show();

        // 2. Prepare the request body
        SendOtpRequest request = new SendOtpRequest(mobileNo, imei, stateCode, "1");

        // 3. Make the Retrofit call
        APIClientNew.getClient(this).sendOtp(request).enqueue(new Callback<SendOtpResponse>() {
            @Override
            public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                // 4. Dismiss the dialog
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    SendOtpResponse apiResponse = response.body();
                    if (apiResponse != null && apiResponse.isSuccess()) {
                        Log.d("SEND_OTP_API", "OTP Sent Successfully: " + apiResponse.getMessage());
                        Toast.makeText(OTPVerification.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        // Sent time, expiry and remaining attempts are only logged; nothing on
                        // screen uses them.
                        SendOtpResponseData data = apiResponse.getData();
                        if (data != null) {
                            Log.d("SEND_OTP_API", "OTP Sent At: " + data.getOtpSentAt());
                            Log.d("SEND_OTP_API", "Expires In: " + data.getExpiresIn() + " seconds");
                            Log.d("SEND_OTP_API", "Attempts Remaining: " + data.getAttemptsRemaining());

                        } else {

                            Log.e("SEND_OTP_API", "OTP sending successful but data is null.");
                            Toast.makeText(OTPVerification.this, "OTP sent, but no additional data.", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        String message = apiResponse != null ? apiResponse.getMessage() : "Empty response from server.";
                        Log.e("SEND_OTP_API", "API responded with success: false, Message: " + message);
                        Toast.makeText(OTPVerification.this, message, Toast.LENGTH_SHORT).show();
                    }
                } else {

                    try {
                        String errorBody = response.errorBody().string();
                        Log.e("SEND_OTP_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);
                        Toast.makeText(OTPVerification.this, "Error: " + response.code() + " - " + errorBody, Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Log.e("SEND_OTP_API", "Error reading error body: " + e.getMessage());
                        Toast.makeText(OTPVerification.this, "Error processing response.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                // 4. Dismiss the dialog on failure
                progressDialog.dismiss();
                Log.e("SEND_OTP_API", "Network Error: " + t.getMessage(), t);
                Toast.makeText(OTPVerification.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Public entry for SMS text from outside this class; it takes the last six characters whatever
     * they are, e.g. "Your OTP is 123456" gives "123456".
     */
    public void receivedSms(String message) {
        try {
            // Example: "Your OTP is 123456"
            if (message != null && message.length() >= 6) {
                // Extract the last 6 characters as OTP
                String otp = message.substring(message.length() - 6);

                otpDigit1.setText(String.valueOf(otp.charAt(0)));
                otpDigit2.setText(String.valueOf(otp.charAt(1)));
                otpDigit3.setText(String.valueOf(otp.charAt(2)));
                otpDigit4.setText(String.valueOf(otp.charAt(3)));
                otpDigit5.setText(String.valueOf(otp.charAt(4)));
                otpDigit6.setText(String.valueOf(otp.charAt(5)));

                updateVerifyButtonState();
            } else {
                Log.e("OTPVerification", "SMS message too short or null for 6-digit OTP autofill.");
            }
        } catch (Exception e) {
            Log.e("OTPVerification", "Error parsing OTP from SMS: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Reports whether the OTP table has at least one row; a query error counts as no rows, and the
     * cursor is closed in every case.
     */
    private boolean isOTPavailable() {
        boolean available = false;
        Cursor activity_attended = null;
        try {
            activity_attended = adapter.getTablesData("OTP");
            if (activity_attended != null) {
                activity_attended.moveToFirst();
                int rowCount = activity_attended.getCount();
                Log.i("OTP COUNT", rowCount + "");
                if (rowCount > 0) {
                    available = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (activity_attended != null) {
                activity_attended.close();
            }
        }
        return available;
    }

    private void OTPStatus() {
        // Writes the initial "APP_START" status only when the table is empty, so repeated launches
        // do not add rows.
        if (!isOTPavailable()) {
            adapter = DBAdapter.getInstance(this);
            adapter.open();
            adapter.insertOTPStatus("APP_START");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching views after the activity is destroyed.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void startSmsUserConsent() {
        // A null sender lets the consent prompt accept a code SMS from any number; the SMS then
        // arrives as a broadcast to the receiver registered in onStart.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The client started successfully. Now, wait for the SMS to arrive.
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // There was an error starting the client.
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted prompt with data reaches the parser; a declined prompt leaves the
            // boxes unchanged.
            if (resultCode == RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                Log.d("SMS", "SMS message received");
                getOtpFromMessage(message);

            }
        }
    }

    private void getOtpFromMessage(String message) {
        // Matches the first run of exactly six digits bounded by non-word characters. Example:
        // "Code 482913 is valid" gives "482913", while a seven-digit run is not matched.
        Pattern otpPattern = Pattern.compile("\\b\\d{6}\\b");
        Matcher matcher = otpPattern.matcher(message);
        if (matcher.find()) {
            String otp = matcher.group(0);

            otpDigit1.setText(String.valueOf(otp.charAt(0)));
            otpDigit2.setText(String.valueOf(otp.charAt(1)));
            otpDigit3.setText(String.valueOf(otp.charAt(2)));
            otpDigit4.setText(String.valueOf(otp.charAt(3)));
            otpDigit5.setText(String.valueOf(otp.charAt(4)));
            otpDigit6.setText(String.valueOf(otp.charAt(5)));
            updateVerifyButtonState();
        }
    }

    private void registerBroadcastReceiver() {
        smsBroadcastReceiver = new MyBroadcastReceiver();
        // The receiver hands over the consent intent and this launches it under REQ_USER_CONSENT
        // so the user's answer returns to onActivityResult.
        smsBroadcastReceiver.smsBroadcastReceiverListener = new MyBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };
        // SEND_PERMISSION limits senders to holders of that permission; on API 33 and above the
        // receiver must also be registered with an explicit exported flag because the broadcast
        // comes from another app.
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);
            } else {
                registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so SMS broadcasts are handled only while the
        // screen is visible.
        registerBroadcastReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsBroadcastReceiver);
        if (adapter != null) {
            // The shared adapter is closed here; later database work in this class calls open()
            // again first.
            adapter.close();
        }
    }

    @Override
    public void OnDownloadSupportComplete(ArrayList<SupportMember> lstSupportMember) {

    }

    @Override
    public void OnDownloadSupportFailed() {

    }

    @Override
    public void OnDownloadSupportNoData() {

    }
}

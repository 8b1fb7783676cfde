/*
 * Logs the user into a website by scanning a QR code. initUI sets up the action bar, helpers and
 * camera permission, and a button opens SurfaceActivity to scan. onActivityResult splits the
 * scanned text into a key and an address, and uploadLogin posts them with the stored mobile number
 * and password through WebsiteLogin. The activity implements WebsiteLogin.WebLoginService, whose
 * two methods report the result as toasts. When the stored password is empty, showPopup makes a
 * government or leader user log out, clearing local login state and restarting HomePage.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.WebsiteLogin;

import sec.maharashtra.Nomination.adapter.NominationAdapter;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

/**
 * To Authenticate a user on Website
 */

public class WebLoginActivity extends AppCompatActivity implements WebsiteLogin.WebLoginService {
    /**
     * Used here only to log the nomination user out in showPopup.
     */
    private NominationAdapter nominationAdapter;
    Button buttonScanqr;
    TextView textView;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Database singleton that answers which kind of user is logged in and supplies the mobile
     * number sent in uploadLogin.
     */
    DBAdapter adapter;
    SharedClass sharedClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_login);
        initUI();
    }

    public void initUI() {

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // network connection checker
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        adapter = DBAdapter.getInstance(this);
        // Initialize NominationAdapter
        nominationAdapter = new NominationAdapter(getApplicationContext());

        sharedClass = new SharedClass(this);

        // uploadLogin sends this same stored password, so the user is asked to log in again when
        // loadSharedPrefrences returns it empty.
        if (sharedClass.loadSharedPrefrences("password").equals("")) {
            showPopup();
        }

        buttonScanqr = findViewById(R.id.buttonScanqr);
        textView = findViewById(R.id.textView);

        // Permission is requested once at startup. The click handler checks again on each tap and
        // only starts a scan once it is granted, so after a denial the next tap asks again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            grantPermission();
        }
        buttonScanqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(WebLoginActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    grantPermission();
                } else {
                    ScanQrCode();
                }
            }
        });

    }


    private void showPopup() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.alert);
        alertDialog.setMessage(R.string.please_login_again_to_use);
        // Not cancelable, so Back or an outside tap cannot skip the logout choice; only OK closes
        // it.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Government users get the fullest reset: database logout, nomination logout, and
                // clearing of booth, KYC, election ward and local body values plus LOGINSTATUS.
                if (adapter.isGovrenmentUserLogin()) {

                    adapter.GovrenmentUserLogout();

                    adapter.logoutuser();

                    nominationAdapter.logoutuserNomination();

                    sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, "");
                    sharedClass.saveSpinnerIntValue(SharedKeys.boothVoterListLocalbodyId, 0);
                    sharedClass.saveSharedPrefrences(SharedKeys.wardNoForKyc, "");
                    sharedClass.saveSpinnerIntValue(SharedKeys.localbodyIdForKyc, 0);
                    sharedClass.saveSharedPrefrences(SharedKeys.electionBoothNo, "");
                    sharedClass.saveSharedPrefrences(SharedKeys.electionWardNo, "");
                    sharedClass.saveSharedPrefrences(SharedKeys.electionLocalbodyName, "");
                    sharedClass.saveSharedPrefrences("LOGINSTATUS", "");
                    sharedClass.saveSpinnerIntValue(SharedKeys.electionLocalbodyId, 0);
                    sharedClass.saveSpinnerIntValue(SharedKeys.electionLocalbodyId, 0);
                    Intent i = new Intent(WebLoginActivity.this, HomePage.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so HomePage
                    // becomes the only activity and Back cannot return to this screen.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();


                } else if (adapter.isLeaderLogin()) {
                    adapter.leaderUserLogout();
                    sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, "");
                    sharedClass.saveSpinnerIntValue(SharedKeys.boothVoterListLocalbodyId, 0);
                    sharedClass.saveSharedPrefrences(SharedKeys.wardNoForKyc, "");
                    sharedClass.saveSpinnerIntValue(SharedKeys.localbodyIdForKyc, 0);

                    Intent i = new Intent(WebLoginActivity.this, HomePage.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }


            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    //ScanQrCode i.e hashKey and IP address
    public void ScanQrCode() {
        // Request code 100 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(new Intent(this, SurfaceActivity.class), 100);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan, another request code or missing data skips the parsing, but
        // super.onActivityResult still runs in every case.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 100 && data != null) {

            final Barcode barcode = data.getParcelableExtra("barcode");
            // Posting to textView queues the work on the UI thread, where the toasts and the login
            // call run.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (barcode != null) {
                        String result = barcode.displayValue;
                        try {
                            // Scanned text "k1/host1" gives hashKey k1 and address host1; segments
                            // after a second slash are dropped. Text with no slash throws
                            // ArrayIndexOutOfBoundsException, and a null displayValue throws
                            // NullPointerException; both land in the catch as a failed scan.
                            String hashKey = result.split("/")[0];
                            String address = result.split("/")[1];

                            uploadLogin(hashKey, address);
                        } catch (Exception e) {
                            Toast.makeText(WebLoginActivity.this, getString(R.string.failed_to_scan), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(WebLoginActivity.this, getString(R.string.failed_to_scan), Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Uploading data to web for login
     */

    public void uploadLogin(String hashKey, String txtAddress) {
        // Both credentials come from local storage; the scan supplies only the secString and
        // ipAddress values of the request body.
        String userMobileNo = adapter.getUserMobileNumber();
        String password = sharedClass.loadSharedPrefrences("password");

        WebsiteLogin loginService = new WebsiteLogin(this, this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userMobileNo", userMobileNo);
        jsonObject.addProperty("password", password);
        jsonObject.addProperty("secString", hashKey);
        jsonObject.addProperty("ipAddress", txtAddress);

        loginService.postData(jsonObject);

    }

    /**
     * Permission for CAMERA code
     */

    public void grantPermission() {
        // Checks again so a call when the permission is already granted does nothing; 200 is the
        // request code passed to the permission request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 200);
        }
    }

    /**
     * Success only shows a toast; the activity stays open and does not navigate anywhere.
     */
    @Override
    public void onLoginSuccess() {
        Toast.makeText(WebLoginActivity.this,
                R.string.success, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onLoginFailed() {
        Toast.makeText(WebLoginActivity.this,
                R.string.failed, Toast.LENGTH_SHORT)
                .show();
    }
}

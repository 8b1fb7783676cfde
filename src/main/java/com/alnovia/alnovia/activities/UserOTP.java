/*
 * Lets the user enter the OTP sent to the stored mobile number and verify it, or ask for a new
 * one. Both buttons go through onClick, which first checks the network and then starts the
 * matching web service with the same handler. Each service reports back through that handler with
 * a message code: 1 verified, 2 or 4 wrong code, 10 resent, 20 not sent. Only code 1 leaves this
 * screen, for UserLogin.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityUserOtpBinding;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.ResendOTPWebService;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UserOTPWebService;

/**
 * Verifies the OTP sent to the registered mobile number (opened after registration, and by
 * UserLogin when the number is not verified yet). Submit checks the code with UserOTPWebService
 * (1 verified, 2 or 4 wrong code); the resend link asks ResendOTPWebService for a new one (10 sent,
 * 20 failed). A verified user goes on to log in.
 */
public class UserOTP extends AppCompatActivity implements View.OnClickListener {

    /**
     * The view binding, set in onCreate and used by both onClick and the handler.
     */
    ActivityUserOtpBinding binding;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assumes an action bar exists; the title bar is replaced by the custom title layout.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        binding.submitButton.setOnClickListener(this);
        binding.reSendOTPTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a connection neither button calls a service; a no-network notice is shown
        // instead.
        if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            checkWifi_mobileConnectClass.noNetwork();
            return;
        }
        // The number stored on the device is sent to both services; the user does not type it
        // here.
        String mobileNumber = dbAdapter.getUserMobileNo();
        if (v == binding.submitButton) {
            String otp = binding.otpTxt.getText().toString().trim();
            // An empty code is caught here, so the service is never called with a blank OTP.
            if (otp.isEmpty()) {
                binding.otpTxt.setError("Please Enter OTP");
                return;
            }
            new UserOTPWebService(this, this, mobileNumber, otp, handler).execute("");
        } else if (v == binding.reSendOTPTextView) {
            // A new code does not clear the field; only a wrong-code reply clears it.
            new ResendOTPWebService(this, this, mobileNumber, handler).execute("");
        }
    }

    /**
     * Created with the activity, so it already exists when onClick passes it to a service.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Verified: the screen is finished after UserLogin starts, so back does not return to
            // OTP entry.
            if (msg.what == 1) {
                Toast.makeText(UserOTP.this, "OTP Verified Successfully", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(UserOTP.this, UserLogin.class));
                finish();
            } else if (msg.what == 2 || msg.what == 4) {
                Toast.makeText(UserOTP.this, "Invalid OTP", Toast.LENGTH_SHORT).show();
                binding.otpTxt.setText("");
            } else if (msg.what == 10) {
                Toast.makeText(UserOTP.this, "OTP sent on your mobile number", Toast.LENGTH_SHORT).show();
            } else if (msg.what == 20) {
                Toast.makeText(UserOTP.this, "OTP Not sent on Mobile please try again....", Toast.LENGTH_SHORT).show();
            }
        }
    };
}

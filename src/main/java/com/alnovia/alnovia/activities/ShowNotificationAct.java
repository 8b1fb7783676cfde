package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.CusromeShowNotificationBinding;

import sharedprefrences.SharedClass;

/**
 * Opened from the reminder notification (sec.schedular.Notification): shows the reminder text,
 * which the receiver saved with SharedClass.setTimeSharedPreference; OK closes it.
 */
public class ShowNotificationAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CusromeShowNotificationBinding binding = CusromeShowNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.showNotificationData.setText(new SharedClass(this).getTimeSharedPreference());
        binding.okButton.setOnClickListener(v -> finish());
    }
}

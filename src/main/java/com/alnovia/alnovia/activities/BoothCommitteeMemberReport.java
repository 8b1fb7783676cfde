/*
 * Shows the booth committee member report layout, with no state or behaviour beyond inflating it.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class BoothCommitteeMemberReport extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booth_committe_memeber_report);
    }
}

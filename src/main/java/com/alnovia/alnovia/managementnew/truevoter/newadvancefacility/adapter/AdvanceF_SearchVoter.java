/*
 * Screen that only shows the activity_advance_fsearch_voter layout; apart from the standard
 * onCreate call it has no logic.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class AdvanceF_SearchVoter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_fsearch_voter);

    }
}

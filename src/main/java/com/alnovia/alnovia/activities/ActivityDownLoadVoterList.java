/*
 * Shows the voter-list download layout; no views are wired up and no data is loaded in this
 * activity.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class ActivityDownLoadVoterList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_load_voter_list);
    }
}

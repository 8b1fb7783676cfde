/*
 * Shows four buttons for a candidate's vision page and opens a detail screen for whichever is
 * tapped. Vision, mission and manifesto open VisionData with ids "1", "2" and "3"; past work opens
 * PastworkImageShow with id "4". Every intent also carries the candidate's mobile number and name
 * received by this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

/**
 * A candidate's vision page: the vision, mission and manifesto buttons open VisionData, the past
 * work button opens PastworkImageShow, each for the candidate passed (USERMOBILE, USERNAME).
 */
public class VissionDisplay extends AppCompatActivity implements View.OnClickListener {
    /**
     * Copied from the starting intent in onCreate and passed on unchanged with each tap; either
     * may be null if its extra was missing.
     */
    String userMobile, userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vission_display);
        userMobile = getIntent().getStringExtra("USERMOBILE");
        userName = getIntent().getStringExtra("USERNAME");
        findViewById(R.id.vissionbutton).setOnClickListener(this);
        findViewById(R.id.missionbutton).setOnClickListener(this);
        findViewById(R.id.manifestobutton).setOnClickListener(this);
        findViewById(R.id.pastworkbutton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Past work is checked first because it goes to a different screen from the other three.
        if (v.getId() == R.id.pastworkbutton) {
            intent = new Intent(this, PastworkImageShow.class).putExtra("id", "4");
        } else {
            // Only the four buttons set this listener; past work is handled above, so here vision
            // gives "1", mission "2" and manifesto falls through to "3".
            String id = v.getId() == R.id.vissionbutton ? "1" : v.getId() == R.id.missionbutton ? "2" : "3";
            intent = new Intent(this, VisionData.class).putExtra("id", id);
        }
        // Both extras are added after either branch, so both target screens receive the same
        // candidate.
        intent.putExtra("USERMOBILE", userMobile);
        intent.putExtra("USERNAME", userName);
        startActivity(intent);
    }
}

package com.alnovia.alnovia.activities;

import android.os.Bundle;

/**
 * The candidate dashboard opened from the disqualification report (AdapterDisqualificationReport):
 * DisqualifyCandidateDetails for the row's candidate, whose extras the report sends as "Uid" and
 * "epId".
 */
public class DisqualificationDashboardActivity extends DisqualifyCandidateDetails {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("uid", getIntent().getStringExtra("Uid")).putExtra("epid", getIntent().getStringExtra("epId"));
        super.onCreate(savedInstanceState);
    }
}

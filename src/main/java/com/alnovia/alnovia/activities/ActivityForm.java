package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.fragment.FormFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Fills one custom form (heading) for a voter, opened from the heading pickers
 * (ActivityHeadingSelection, HeadingSelectionDialogFragment) with HEADING_ID (int), HEADING_NAME
 * and the voter's TABLEID, ACNO, PARTNO, SRNO, IDCARD, MOBILE_NO, USER_NAME, CLIENT_ID. The form
 * itself is FormFragment, given the heading as its SERVER_ID.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class ActivityForm extends Hilt_ActivityForm {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("HEADING_NAME"));
        }
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            args.putString("SERVER_ID", String.valueOf(getIntent().getIntExtra("HEADING_ID", 0)));
            FormFragment form = new FormFragment();
            form.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, form).commit();
        }
    }
}

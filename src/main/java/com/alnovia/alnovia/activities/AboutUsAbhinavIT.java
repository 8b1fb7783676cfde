/*
 * Static about screen that styles the action bar and, on back press, routes to a home screen
 * chosen from the login state read through DBAdapter.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class AboutUsAbhinavIT extends AppCompatActivity {
    DBAdapter adapter;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_abhinav_it);
        context=this;
        adapter =DBAdapter.getInstance(this);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Checks the login flags in a fixed order and opens the first match: isLogin goes to HomePage,
     * then isLeaderLogin to CandidateUserActivity, then isGovrenmentUserLogin to
     * GovernmentUserActivity, and otherwise NewMainActivity. finish removes this screen so that
     * back does not return here.
     */
    @Override
    public void onBackPressed() {
        if(adapter.isLogin()) {
            startActivity(new Intent(this, HomePage.class));
            finish();
        } else if(adapter.isLeaderLogin()) {
            startActivity(new Intent(this, CandidateUserActivity.class));
            finish();
        }
        else if(adapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(this, GovernmentUserActivity.class));
            finish();
        }
        else {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        }

    }
}

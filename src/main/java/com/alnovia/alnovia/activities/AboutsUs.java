/*
 * About screen that joins four string resources into one text view and, on back press, opens a
 * home screen matching the login state read from DBAdapter.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class AboutsUs extends AppCompatActivity  {
    TextView aboutUS_TextView;

    DBAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abouts_us);
        adapter=DBAdapter.getInstance(this);
        aboutUS_TextView = findViewById(R.id.aboutUs_TextView);

        // The four resources are joined in order with no separator, so any spacing between
        // paragraphs has to be inside the strings themselves.
        aboutUS_TextView.setText(""+getString(R.string.about_us_text) +
                                   getString(R.string.about_us_text_one)+
                                   getString(R.string.about_us_text_two)+
                                   getString(R.string.about_us_text_three));

        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


    }

    /**
     * super.onBackPressed runs first and finishes this activity. The checks then open HomePage,
     * CandidateUserActivity or GovernmentUserActivity for the first flag that is true, in that
     * order. If none holds, only the default back behaviour applies and no other screen opens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(adapter.isLogin()) {
            startActivity(new Intent(this, HomePage.class));
            finish();
        }
        else if(adapter.isLeaderLogin()) {
            startActivity(new Intent(this, CandidateUserActivity.class));
            finish();
        }
        else if(adapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(this, GovernmentUserActivity.class));
            finish();
        }
    }






}

/*
 * Shows the stored update counts for one representative, who is identified by the name and mobile
 * number passed in the launching intent's "name" and "mobile" extras. On create it binds the
 * views, then copies each count field of the VoterCountBean that the database returns for that
 * mobile number into its text view. The name is shown exactly as it was passed.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class ActivityRepresentativeStats extends AppCompatActivity {
    TextView txtv_name,txtv_mobile,txtv_dob,txtv_dom,txtv_green,txtv_orange,txtv_red,txtv_white;
    TextView txtv_occupation,txtv_qualification,txtv_address,txtv_location;
    TextView txtv_voted,txtv_not_voted;
    DBAdapter dbAdapter;
    /**
     * Both values come from intent extras and stay null if the caller leaves them out.
     */
    String name,repMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_stats);

        name = getIntent().getStringExtra("name");
        repMob = getIntent().getStringExtra("mobile");

        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        initUI();
        setDetails();
    }

    public void initUI(){
        dbAdapter = DBAdapter.getInstance(this);
        txtv_name = findViewById(R.id.txtv_name);
        txtv_mobile = findViewById(R.id.txtv_mobile);
        txtv_dob = findViewById(R.id.txtv_dob);
        txtv_dom = findViewById(R.id.txtv_dom);
        txtv_green = findViewById(R.id.txtv_green);
        txtv_orange = findViewById(R.id.txtv_orange);
        txtv_red = findViewById(R.id.txtv_red);
        txtv_white = findViewById(R.id.txtv_white);
        txtv_occupation = findViewById(R.id.txtv_occupation);
        txtv_qualification = findViewById(R.id.txtv_qualification);
        txtv_address = findViewById(R.id.txtv_address);
        txtv_location = findViewById(R.id.txtv_location);
        txtv_voted = findViewById(R.id.txtv_voted);
        txtv_not_voted = findViewById(R.id.txtv_not_voted);
    }

    /**
     * The counts arrive as strings, so each one is shown as stored, with no formatting or
     * totalling.
     */
    public void setDetails(){
        txtv_name.setText(name);
        VoterCountBean voterCountBean = dbAdapter.getRepUpdateCount(repMob);

        txtv_mobile.setText(voterCountBean.getMob_count());
        txtv_dob.setText(voterCountBean.getDob_count());
        txtv_dom.setText(voterCountBean.getDom_count());
        txtv_green.setText(voterCountBean.getGreen_count());
        txtv_orange.setText(voterCountBean.getOrange_count());
        txtv_red.setText(voterCountBean.getRed_count());
        txtv_white.setText(voterCountBean.getWhite_count());
        txtv_occupation.setText(voterCountBean.getOccupation_count());
        txtv_qualification.setText(voterCountBean.getQualification_count());
        txtv_address.setText(voterCountBean.getAddress_count());
        txtv_location.setText(voterCountBean.getLocation_count());
        txtv_voted.setText(voterCountBean.getVoted_count());
        txtv_not_voted.setText(voterCountBean.getNot_voted_count());
    }
}

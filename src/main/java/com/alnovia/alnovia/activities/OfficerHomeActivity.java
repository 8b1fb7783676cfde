/*
 * Officer home screen where each tile opens another activity. The officer tree report is given the
 * registered officer's mobile number and full name as extras. The linear_off_dashboard tile is
 * shown only for designation codes "5" or "6" read from DBAdapter.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class OfficerHomeActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout linear_my_profile, linear_blo_report, linear_officer_dashboard, linear_dashboard, linear_off_dashboard;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_home);
        addActionBar();
        initUI();
    }

    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI() {
        dbAdapter = DBAdapter.getInstance(this);
        linear_my_profile = findViewById(R.id.linear_my_profile);
        linear_blo_report = findViewById(R.id.linear_blo_report);
        linear_officer_dashboard = findViewById(R.id.linear_officer_dashboard);
        linear_dashboard = findViewById(R.id.linear_dashboard);
        linear_off_dashboard = findViewById(R.id.linear_off_dashboard);

        linear_my_profile.setOnClickListener(this);
        linear_blo_report.setOnClickListener(this);
        linear_officer_dashboard.setOnClickListener(this);
        linear_dashboard.setOnClickListener(this);
        linear_off_dashboard.setOnClickListener(this);

        // A null or literal "null" designation leaves the tile at its layout visibility; "5" or
        // "6" shows it, and any other value removes it from the layout.
        if (dbAdapter.getdesignatiion() == null || dbAdapter.getdesignatiion().equals(null) ||
                dbAdapter.getdesignatiion().equals("null")) {

        } else if (dbAdapter.getdesignatiion().equals("5") || dbAdapter.getdesignatiion().equals("6")) {
            linear_off_dashboard.setVisibility(View.VISIBLE);
        } else {
            linear_off_dashboard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves all five tiles, dispatched by view id.
        if (view.getId() == R.id.linear_my_profile) {
            startActivity(new Intent(OfficerHomeActivity.this, AddJuniorHomeActivity.class));

        } else if (view.getId() == R.id.linear_blo_report) {
            startActivity(new Intent(OfficerHomeActivity.this, AcPartWiseReportActivity.class));

        } else if (view.getId() == R.id.linear_off_dashboard) {
            startActivity(new Intent(OfficerHomeActivity.this, SelectElectionProgram.class));
        } else if (view.getId() == R.id.linear_officer_dashboard) {
            // Mobile and name come from the stored registration record and are passed as "mob" and
            // "name"; the name is the first and last names joined by a space.
            String ofMobileOfficer = "";
            String ofNameOfficer = "";
            AppRegistrationBeens beens = new AppRegistrationBeens();
            beens = dbAdapter.getAppRegiData();
            ofMobileOfficer = beens.getMobileNumber();
            ofNameOfficer = beens.getFirstName() + " " + beens.getLastName();
            startActivity(new Intent(OfficerHomeActivity.this, OfficerTreeReport.class).putExtra("mob", ofMobileOfficer).putExtra("name", ofNameOfficer));
        } else if (view.getId() == R.id.linear_dashboard) {
            startActivity(new Intent(OfficerHomeActivity.this, JrReportDashboardActivity.class));
        }
    }
}

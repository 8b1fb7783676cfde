package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addrepresentative.ActivityDashboard;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

import sharedprefrences.SharedClass;

/**
 * Hub with three tiles: a dashboard, a war-room report, and a team report whose query key depends
 * on the stored representative role. The team report reads the candidate and registration records
 * from the local DBAdapter, so both must already be saved before that tile is tapped.
 */
public class ActivityDashboardANDReport extends BaseActivity {
    LinearLayout ll_report,ll_dashboard,ll_team_report;
    DBAdapter adapter;
    SharedClass sharedClass;
    /**
     * getSupportActionBar can return null when the theme has no action bar; the catch keeps that
     * from crashing onCreate.
     */
    private void addActionBar() {
        try {
            // Html.fromHtml wraps the title in a white font tag so it shows in white regardless of
            // the theme's title colour.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.dashboard) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_andreport);
        ll_report=findViewById(R.id.ll_report);
        ll_dashboard=findViewById(R.id.ll_dashboard);
        ll_team_report=findViewById(R.id.ll_team_report);
        adapter = DBAdapter.getInstance(this);
        sharedClass = new SharedClass(this);
        addActionBar();
        ll_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityDashboardANDReport.this, ActivityDashboard.class);
                startActivity(intent);
            }
        });
        ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityDashboardANDReport.this, WarRoom.class);
                startActivity(intent);
            }
        });
        ll_team_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getRepRole must not return null here; role "1" uses the candidate's reference
                // mobile number as the "AddUnder" key, while any other role uses the candidate's
                // own mobile number.
                if (sharedClass.getRepRole().equals("1")){
                    String ref_mobilenano = adapter.getCandidateData().getRefMobileNumber();
                    // The display name passed on joins the registered first and last names with
                    // one space.
                    String name = adapter.getAppRegiData().getFirstName()+" "+adapter.getAppRegiData().getLastName();
                    Intent MapIntent = new Intent(ActivityDashboardANDReport.this, RepresentativeReportShow.class);
                    MapIntent.putExtra("AddUnder", ref_mobilenano);
                    MapIntent.putExtra("Name", name);
                    startActivity(MapIntent);
                }
                else {
                    String ref_mobilenano = adapter.getCandidateData().getMobileNumber();
                    String name = adapter.getAppRegiData().getFirstName()+" "+adapter.getAppRegiData().getLastName();
                    Intent MapIntent = new Intent(ActivityDashboardANDReport.this, RepresentativeReportShow.class);
                    MapIntent.putExtra("AddUnder", ref_mobilenano);
                    MapIntent.putExtra("Name", name);
                    startActivity(MapIntent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

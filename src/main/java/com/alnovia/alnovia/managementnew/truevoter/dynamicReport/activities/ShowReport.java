/*
 * Reads the app registration record from the local database, copies its fields into shared
 * preferences, and then shows a menu of buttons and icons, each of which opens another screen. The
 * cursor loop must finish before the preference writes, because those writes use the fields the
 * loop fills in. The six report buttons share this activity's onClick, which dispatches on the
 * view id. The three image icons have their own listeners. Back navigation picks a home screen
 * from the login checks on DBAdapter.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.CreateGroup;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.JoinGroup;
import com.alnovia.alnovia.activities.SurveyList;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;

import sec.maharashtra.appregistration.SharedValues;

public class ShowReport extends AppCompatActivity implements View.OnClickListener {
    /**
     * The six report-menu buttons. All of them are wired to this activity's onClick in onCreate.
     */
    Button createReportButton, addReportFieldButton, showHmReportButton, displayReport_Button,graph,graph2;
    DBAdapter dbAdapter;
    String distId, blockId, appMobileNo, desing, wardNo, firstname, role, officerDistId;
    ReportAdapter reportAdapter;

    ImageView create_ImageView, join_ImageView, report_ImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_report);
        dbAdapter = DBAdapter.getInstance(this);
        reportAdapter = new ReportAdapter(this);
        // Every row is walked, so if the table has more than one row, the values of the last row
        // win. If the cursor is null or empty, the fields stay null, and null is what gets saved
        // to the preferences below.
        Cursor cur = dbAdapter.getAppRegisteratuin();
        if (cur != null) {
            try {
                if (cur.moveToFirst()) {
                    do {
                        distId = cur.getString(cur.getColumnIndex("DISTRICT"));
                        appMobileNo = cur.getString(cur.getColumnIndex("MOBILE_NUMBER"));
                        firstname = cur.getString(cur.getColumnIndex("FIRST_NAME"));
                        role = cur.getString(cur.getColumnIndex("USER_ROLE"));
                        wardNo = cur.getString(cur.getColumnIndex("WARDNO"));
                        desing = cur.getString(cur.getColumnIndex("DESIGNATION"));
                        officerDistId = cur.getString(cur.getColumnIndex("OFFICERDISTRICTID"));

                    } while (cur.moveToNext());
                }
            } catch (Exception e) {
                // If reading fails partway, the error is only printed, and the fields keep
                // whatever was read before the failure.
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor on both the normal path and the failure
                // path.
                cur.close();
            }
        }
        // Each value goes into shared preferences under a fixed key, so that other screens can
        // read the registered user's mobile number, ward, name, designation, role and district
        // without querying the database. A new SharedValues is built for each write.
        new SharedValues(this).saveSharedPreference("mobNo", appMobileNo);
        new SharedValues(this).saveSharedPreference("WardNo", wardNo);
        new SharedValues(this).saveSharedPreference("firstName", firstname);
        new SharedValues(this).saveSharedPreference("desigId", desing);
        new SharedValues(this).saveSharedPreference("role", role);
        new SharedValues(this).saveSharedPreference("DistId", distId);


        createReportButton = findViewById(R.id.createReport_Button);
        addReportFieldButton = findViewById(R.id.addReportFields_Button);
        showHmReportButton = findViewById(R.id.showHMReport_Button);
        displayReport_Button = findViewById(R.id.displayReport_Button);
        graph=findViewById(R.id.graph);
        graph2=findViewById(R.id.graph2);
        // Replaces the default title with a custom layout on a fixed blue background. The two
        // report list screens use the same title layout and colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Passing this activity as the listener sends every button click through the id switch in
        // onClick.
        createReportButton.setOnClickListener(this);
        addReportFieldButton.setOnClickListener(this);
        showHmReportButton.setOnClickListener(this);
        displayReport_Button.setOnClickListener(this);
        graph.setOnClickListener(this);
        graph2.setOnClickListener(this);


        create_ImageView = findViewById(R.id.create_ImageView);
        join_ImageView = findViewById(R.id.joinImg);
        report_ImageView = findViewById(R.id.reportImageView);


        // The icons use their own anonymous listeners instead of onClick, so they do not go
        // through the button id dispatch.
        create_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ShowReport.this, CreateGroup.class);
                startActivity(i);
            }
        });


        join_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ShowReport.this, JoinGroup.class);
                startActivity(i);
            }
        });


        report_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ShowReport.this, SurveyList.class);
                startActivity(i);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. After that, the login checks are tried in order:
        // normal login, then leader login, then government user login. The first one that is true
        // opens its home screen and finishes this activity. If none match, only the default back
        // behaviour happens.
        super.onBackPressed();
        if (dbAdapter.isLogin()) {
            Intent k = new Intent(ShowReport.this, HomePage.class);
            startActivity(k);
            finish();

        } else {
            if (dbAdapter.isLeaderLogin()) {

                Intent k = new Intent(ShowReport.this, CandidateUserActivity.class);
                startActivity(k);
                finish();
            } else if (dbAdapter.isGovrenmentUserLogin()) {
                Intent k = new Intent(ShowReport.this, GovernmentUserActivity.class);
                startActivity(k);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Matches the clicked view id to a target screen. Each branch starts a new activity and
        // leaves this one on the back stack.
        if (view.getId() == R.id.createReport_Button) {
            startActivity(new Intent(ShowReport.this, CreateReport.class));

        } else if (view.getId() == R.id.addReportFields_Button) {
            startActivity(new Intent(ShowReport.this, AddReportField.class));
        } else if (view.getId() == R.id.showHMReport_Button) {
            startActivity(new Intent(ShowReport.this, Totalfillreport.class));
        } else if (view.getId() == R.id.displayReport_Button) {
            startActivity(new Intent(ShowReport.this, Totaldisplayreport.class));
        } else if (view.getId() == R.id.graph) {
            startActivity(new Intent(ShowReport.this, Graph.class));
        } else if (view.getId() == R.id.graph2) {
            // no action for the second graph button
        }
    }
}

/*
 * Menu screen of representative reports, where each tappable layout opens another activity.
 * `onCreate` reads the `AddUnder` and `Name` extras and binds the layouts. It then attaches one
 * click listener per entry, each starting its target activity. Only the AC-number, part-number,
 * designation and tree report entries forward those two extras. The other entries start their
 * screens without extras.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoters;
import com.alnovia.alnovia.voterReport.ActivityVoterRangeWiseRepresentative;

public class RepresentativeReportShow extends AppCompatActivity  {
    LinearLayout ac_no_report,part_no_report,txtv_assigned_voter_list;
    TextView designation_report;
    LinearLayout tree_report,linear_advance_facilities,linear_voters,linear_report,linear_member_survey,linear_date_wise_survey,linear_total_member_survey;
    CardView card_advance_facilities,card_assigned_voter_list,card_member_survey;
    DBAdapter dbAdapter;

    String add_under = "";
    String name = "";
    /**
     * Sets a white HTML-styled title and a custom back arrow. Any failure, such as a theme without
     * an action bar, is printed and the screen opens without them.
     */
    private void addActionBar() {
        try {
            ActionBar actionbar = getSupportActionBar();
            actionbar.setTitle(Html.fromHtml("<font color='#ffffff'>"+getString(R.string.representative_report)+"</font>"));
            actionbar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setElevation(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_report_show);
        addActionBar();
        // `getStringExtra` returns null when the caller did not supply the extra. These values are
        // forwarded unchanged to the four report screens below.
        add_under = getIntent().getStringExtra("AddUnder");
        name = getIntent().getStringExtra("Name");
        ac_no_report = findViewById(R.id.ac_no_report);
        linear_voters=findViewById(R.id.linear_voters);
        part_no_report = findViewById(R.id.part_no_report);
        designation_report = findViewById(R.id.designation_report);
        tree_report = findViewById(R.id.tree_report);
        txtv_assigned_voter_list = findViewById(R.id.txtv_assigned_voter_list);
        linear_advance_facilities = findViewById(R.id.linear_advance_facilities);
        linear_report=findViewById(R.id.linear_report);
        linear_member_survey=findViewById(R.id.linear_member_survey);
        linear_date_wise_survey=findViewById(R.id.linear_date_wise_survey);
        linear_total_member_survey=findViewById(R.id.linear_total_member_survey);
        // The next four listeners differ only in the target class. Each one copies `add_under` and
        // `name` into the new intent under the same keys the target screens read.
        ac_no_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepresentativeReportShow.this,Representative_Ac_no_Report.class);
                intent.putExtra("AddUnder",add_under);
                intent.putExtra("Name",name);
                startActivity(intent);
            }
        });
        part_no_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepresentativeReportShow.this,RepresentativePartNoReport.class);
                intent.putExtra("AddUnder",add_under);
                intent.putExtra("Name",name);
                startActivity(intent);
            }
        });
        designation_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepresentativeReportShow.this,RepresentativeDesignationReport.class);
                intent.putExtra("AddUnder",add_under);
                intent.putExtra("Name",name);
                startActivity(intent);
            }
        });
        // Opens the tree report with the same two extras as the other representative reports.
        tree_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepresentativeReportShow.this,RepresentativeTreeReport.class);
                intent.putExtra("AddUnder",add_under);
                intent.putExtra("Name",name);
                startActivity(intent);
            }
        });
        // This and the remaining entries launch their screens with a bare intent, so those
        // activities receive no `AddUnder` or `Name` from here.
        txtv_assigned_voter_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepresentativeReportShow.this, ActivityVoterRangeWiseRepresentative.class);
                startActivity(intent);

            }
        });
        linear_member_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RepresentativeReportShow.this, ActivityMemberSurveyedReport.class);
                startActivity(intent);
            }
        });

        linear_date_wise_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepresentativeReportShow.this, ActivityDateWiseMemberReport.class);
                startActivity(intent);
            }
        });
        linear_total_member_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepresentativeReportShow.this, ActivityBoothMemberReport.class);
                startActivity(intent);
            }
        });
        // Opens the voters screen from the advance-facilities entry without extras.
        linear_advance_facilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepresentativeReportShow.this, ActivityVoters.class);
                startActivity(intent);
            }
        });
        linear_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepresentativeReportShow.this, VoterAnalysisReportActivity.class);
                startActivity(intent);
            }
        });
        // Opens the voter-name list screen without extras.
        linear_voters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepresentativeReportShow.this, ShowVoterListVoterNameActivity.class);
                startActivity(intent);
            }
        });

    }
    /**
     * The home arrow set up in `addActionBar` acts as Back, and then the superclass still handles
     * the item.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

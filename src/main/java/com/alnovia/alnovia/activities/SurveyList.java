/*
 * Shows the currently joined group and the list of stored report formats; tapping a report opens
 * Reportentry for it. The tapped report's name is saved under the shared key "cardview" before
 * Reportentry starts, so the chosen report is in place when that screen opens.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.databinding.ActivitySurveyListBinding;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.MyRecyclerViewAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.Reportentry;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFormatBeans;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;

import java.util.ArrayList;

import sec.maharashtra.appregistration.SharedValues;

/**
 * The report icon of ShowReport: the active joined group (JoinGroup) and the reports held on the
 * phone; a tap opens Reportentry for that report, as Totalfillreport does.
 */
public class SurveyList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySurveyListBinding binding = ActivitySurveyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        JoinedGroups group = DBAdapter.getInstance(this).getCurrentJoinedGroup();
        // With no group the label reads "No group joined"; otherwise it reads name and code, for
        // example "Ward team (W12)".
        binding.txtvActiveGrp.setText(group == null ? "No group joined" : group.getGrp_name() + " (" + group.getGrp_code() + ")");

        // final so the click listener can read the same list the adapter shows; a position from
        // the adapter indexes this list.
        final ArrayList<ReportFormatBeans> reports = new ReportAdapter(this).datauploadReportFormat2();
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(reports, this);
        adapter.setOnItemClickListener((position, v) -> {
            // The name is written before startActivity so it is already saved when Reportentry
            // opens.
            new SharedValues(this).saveSharedPreference("cardview", reports.get(position).getReport_Name());
            startActivity(new Intent(this, Reportentry.class));
        });
        binding.recvSurveyList.setLayoutManager(new LinearLayoutManager(this));
        binding.recvSurveyList.setAdapter(adapter);
    }
}

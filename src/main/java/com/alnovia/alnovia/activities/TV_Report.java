/*
 * Sets up a report menu screen: it replaces the action bar with a custom title layout on a fixed
 * colour, builds a list of report titles, shows it in a vertical RecyclerView, and wires the
 * dashboard button. getList must run before the adapter is created, because the adapter is given
 * that list.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TvReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.TvReportBeens;

import java.util.ArrayList;
import java.util.List;

import org.eazegraph.lib.charts.PieChart;

/**
 * Report menu screen. It lists fixed report titles through TvReportAdapter and has a button that
 * opens ActivityDashboardReport.
 */
public class TV_Report extends AppCompatActivity {
    PieChart pieChart;

   RecyclerView rv_chartData;
    Button report_dashbord;
    TextView txtv1,txtv2,txtv3,txtv4,txtv_count;
    RecyclerView tv_report_recyclerview;
    TvReportAdapter tvReportAdapter;
    List<TvReportBeens> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_report);
        // Showing only the custom view hides the default title and home options, and the layout
        // inflated next takes their place.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable( Color.parseColor("#3F80C4")));
        // Fills the list field, which the TvReportAdapter built further down depends on.
        getList();
        pieChart = findViewById(R.id.piechart);
        tv_report_recyclerview = findViewById(R.id.tv_report_recyclerview);
        rv_chartData=findViewById(R.id.rv_chartData);
        txtv_count=findViewById(R.id.txtv_count);

        report_dashbord=findViewById(R.id.report_dashbord);
        // The button's only action is to start ActivityDashboardReport, launched from the
        // application context.
        report_dashbord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(),ActivityDashboardReport.class);
                startActivity(intent);
            }
        });

        // The row count never changes after setup, so a fixed size saves relayout work.
        tv_report_recyclerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TV_Report.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tv_report_recyclerview.setLayoutManager(linearLayoutManager);
        tvReportAdapter=new TvReportAdapter(TV_Report.this,list);
        tv_report_recyclerview.setAdapter(tvReportAdapter);

    }

    /**
     * Seven fixed titles; the order they are added in is the order the adapter shows them.
     */
    private void getList() {
        list = new ArrayList<>();
        list.add(new TvReportBeens("Election Program Report"));
        list.add(new TvReportBeens("Nomination Form Field Report"));
        list.add(new TvReportBeens("Officer Registration Report"));
        list.add(new TvReportBeens("Candidate Wise Expense Report"));
        list.add(new TvReportBeens("Ward Wise Candidate Expense Report"));
        list.add(new TvReportBeens("Expense Filled & Not Filled Report"));
        list.add(new TvReportBeens("App Install and Not Install Report"));

    }
}

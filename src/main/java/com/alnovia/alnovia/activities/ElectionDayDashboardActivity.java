/*
 * Sets up a screen with a horizontal bar chart. onCreate styles the action bar, then initUI
 * creates the two empty lists and sets the chart's drawing options, and then setBarChart builds a
 * set of sample entries.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.alnovia.alnovia.R;

import java.util.ArrayList;
import java.util.List;

public class ElectionDayDashboardActivity extends AppCompatActivity {

    HorizontalBarChart horizontalChart;
    ArrayList<ChartData> barEntries;
    ArrayList<String> barEntyLabels;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_day_dashboard);
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        initUI();
        setBarChart();

    }
    /**
     * Must run before setBarChart, because it creates the lists and finds the chart view by id.
     */
    public void initUI(){
        barEntries= new ArrayList<>();
        barEntyLabels= new ArrayList<>();
        horizontalChart=findViewById(R.id.horizontalChart);
        horizontalChart.setDrawBarShadow(false);
        horizontalChart.setDrawValueAboveBar(true);
        // MPAndroidChart draws value labels only while the entry count is below this limit of 50.
        horizontalChart.setMaxVisibleValueCount(50);
        horizontalChart.setPinchZoom(false);
        horizontalChart.setDrawGridBackground(true);

    }
    /**
     * Builds twelve entries with x at 0, 10, ... up to 110. Each y is Math.random() times 100 cast
     * to int, so it is a whole number from 0 to 99. For example, 0.537 gives 53.7, which becomes
     * 53.
     */
    public void setBarChart() {

        List<BarEntry> BARENTRY = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            float abc = (float) (Math.random() * 100);
            BARENTRY.add(new BarEntry(i * 10, (int) abc));
        }
        BarDataSet Bardataset = new BarDataSet(BARENTRY, "Data Set1");


    }
}

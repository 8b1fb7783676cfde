/*
 * Draws a grouped bar chart of per-booth voter counts split into male, female and others. The
 * "Voted" extra picks either voted or non-voted DBAdapter queries. Each count string becomes a bar
 * at its list position, so bars line up with the booth-name labels by index. Tapping a bar opens
 * newactivity for that booth, group and voted status.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Booth-wise gender breakdown chart for either voted or non-voted records.
 */
public class SplitBarChart extends AppCompatActivity {
    BarChart barChart;
    TextView title1;
    DBAdapter dbAdapter;
    ArrayList<String> Booth_Name=new ArrayList<>();
    ArrayList<String> countMale=new ArrayList<>();
    ArrayList<String> countFemale=new ArrayList<>();
    ArrayList<String> Others=new ArrayList<>();
    /**
     * l, j and k are separate x-index counters for the male, female and others sets, so each set
     * starts at index 0.
     */
    int l=0;

    String totalcount;
    int j=0;
    int k=0;
    String voted_status=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_bar_chart);
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter= DBAdapter.getInstance(this);
        barChart = findViewById(R.id.chart);
        title1=findViewById(R.id.titletext);
        voted_status = getIntent().getStringExtra("Voted");
        // Booth names serve as the x-axis labels. Each count list is expected to follow the same
        // booth order.
        Booth_Name = dbAdapter.getTotalNumberofBooth();
        // Only "1" selects the voted queries. Any other value selects the non-voted ones.
        if (voted_status.equals("1")){
            countMale = dbAdapter.getTotalvotersMale(voted_status,Booth_Name);
            countFemale = dbAdapter.getTotalvotersFemale(voted_status,Booth_Name);
            Others = dbAdapter.getTotalvotersOthers(voted_status,Booth_Name);
            title1.setText("Boothwise count of Voted data");

        }else{
            countMale = dbAdapter.getTotalNonvotedMale(Booth_Name);
            countFemale = dbAdapter.getTotalNonvotedFemale(Booth_Name);
            Others = dbAdapter.getTotalNonvotedOthers(Booth_Name);
            title1.setText("Boothwise count of Non-Voted data");
        }
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();

        // Each count becomes a bar at the next x index, e.g. counts "12" and "7" give entries (12,
        // 0) and (7, 1) under the first two booths.
        for(String s : countMale)
        {
            totalcount = s;
            valueSet1.add(new BarEntry(Float.parseFloat(totalcount), l));
            l=l+1;
        }

        ArrayList<BarEntry> valueSet2 = new ArrayList<>();

        for(String s : countFemale)
        {
            totalcount = s;
            valueSet2.add(new BarEntry(Float.parseFloat(totalcount), j));
            j=j+1;
        }

        ArrayList<BarEntry> valueSet3 = new ArrayList<>();

        for(String s : Others)
        {
            totalcount = s;
            valueSet3.add(new BarEntry(Float.parseFloat(totalcount), k));
            k=k+1;
        }


        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "Male");
        barDataSet1.setColor(Color.rgb(220,20, 60));
        BarDataSet barDataSet2 = new BarDataSet(valueSet2, "Female");
        barDataSet2.setColor(Color.rgb(175,238,238));
        BarDataSet barDataSet3 = new BarDataSet(valueSet3, "Others");
        barDataSet3.setColor(Color.rgb(112,128,144));

        // The order the sets are added fixes dataSetIndex in the click handler: 0 male, 1 female,
        // 2 others.
        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        dataSets.add(barDataSet3);

        // Passes the booth names as x labels, which the click handler reads back by x index.
        BarData data = new BarData(Booth_Name, dataSets);
        barChart.setData(data);
        barChart.animateY(3000);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.setDrawGridBackground(false);
        barChart.getAxisRight().setDrawLabels(false);
        barChart.setDescription("");



        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                try {
                    // Looks up the booth label through the tapped entry's x index.
                    String Booth_Name = barChart.getBarData().getXVals().get(e.getXIndex());

                    Intent intent = new Intent(SplitBarChart.this,newactivity.class);
                    intent.putExtra("VALUE",Booth_Name);
                    intent.putExtra("votedstatus",voted_status);
                    // Passes the tapped group index, which newactivity receives as "status".
                    intent.putExtra("status",dataSetIndex);
                    intent.putExtra("INTENTS","ISVOTED");
                    startActivity(intent);



                }
                catch (Exception e1){
                    e1.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    private ArrayList<String> getXAxisValues() {
        ArrayList<String> xAxis = new ArrayList<>();

        return xAxis;
    }
}

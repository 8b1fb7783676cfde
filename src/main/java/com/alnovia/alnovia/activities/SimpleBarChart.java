/*
 * Draws a bar chart of six voter status counts for the ACNO and PARTNO passed in the launching
 * intent. onCreate reads both extras and shows them in two labels. It then fills six bars from
 * getCountOfPresent and six matching x labels, and hands them to the chart.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class SimpleBarChart extends AppCompatActivity {
    VoterCountBeans voterCountBeans;
    BarChart chart ;
    DBAdapter dbAdapter;
    TextView acnum,partnum;
    BarData BARDATA ;
    Float present,absent,shifted,deleted,dead,dubbar;
    String acNumber,partNumber;
    ArrayList<BarEntry> BARENTRY ;
    ArrayList<String> BarEntryLabels ;
    BarDataSet Bardataset ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_bar_chart);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custome_show_title);

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        voterCountBeans =new VoterCountBeans();
        // The adapter must be set before AddValuesToBARENTRY queries it.
        dbAdapter=dbAdapter.getInstance(this);
        chart =findViewById(R.id.chart1);
        acnum=findViewById(R.id.acnum);
        partnum=findViewById(R.id.partnum);
        acNumber=getIntent().getStringExtra("ACNO");
        partNumber=getIntent().getStringExtra("PARTNO");
        // No separator is added, so an ACNO of "12" shows as "ACNO12".
        acnum.setText("ACNO"+acNumber);
        partnum.setText("PARTNO"+partNumber);


        BARENTRY = new ArrayList<BarEntry>();
        BarEntryLabels = new ArrayList<String>();

        // Entries and labels are appended in the same order, so label i names bar i.
        AddValuesToBARENTRY();
        AddValuesToBarEntryLabels();
        // "Projects" is the dataset name shown in the chart legend.
        Bardataset = new BarDataSet(BARENTRY, "Projects");
        BARDATA = new BarData(BarEntryLabels, Bardataset);

        // set color

        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

        chart.setData(BARDATA);

        chart.animateY(3000);
    }

    /**
     * Needs at least six numeric strings from the query. "42" becomes a bar of height 42 at index
     * 0, and a shorter list or non-numeric text throws during onCreate.
     */
    public void AddValuesToBARENTRY(){
        ArrayList<String> mybeanobjects = dbAdapter.getCountOfPresent(acNumber,partNumber);
        BARENTRY.add(new BarEntry( Float.parseFloat(mybeanobjects.get(0)),0));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjects.get(1)),1));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjects.get(2)),2));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjects.get(3)),3));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjects.get(4)),4));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjects.get(5)),5));
    }

    /**
     * The order must follow the count order returned by getCountOfPresent.
     */
    public void AddValuesToBarEntryLabels(){


        BarEntryLabels.add("Present");
        BarEntryLabels.add("Absent");
        BarEntryLabels.add("Shifted");
        BarEntryLabels.add("Deleted");
        BarEntryLabels.add("Dead");
        BarEntryLabels.add("Dubar");

    }
}

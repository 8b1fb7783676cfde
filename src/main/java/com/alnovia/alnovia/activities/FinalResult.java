/*
 * Draws candidate vote counts as a horizontal bar chart and as a pie chart of percentage shares.
 * Intent extras choose the query. LocalBodyType "5" or "4" reads a ward: the whole ward when
 * SeatNo is "All", otherwise a single seat. "2" and every other value each read by LocalID through
 * their own query. Each branch turns the rows into a label list and two entry lists indexed by k,
 * then gives those same lists to both charts.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.PercentFormatter;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class FinalResult extends AppCompatActivity {
    DBAdapter dbAdapter;
    /**
     * Fifteen colors, given as the whole palette to both the bar data set and the pie data set.
     */
    public static final int COLORFUL_COLORS[] = {
            Color.rgb(193, 37, 82), Color.rgb(255, 102, 0), Color.rgb(245, 199, 0),
            Color.rgb(106, 150, 31), Color.rgb(179, 100, 53),
            Color.rgb(217, 80, 138), Color.rgb(254, 149, 7), Color.rgb(254, 247, 120),
            Color.rgb(106, 167, 134), Color.rgb(53, 194, 209),
            Color.rgb(192, 255, 140), Color.rgb(255, 247, 140), Color.rgb(255, 208, 140),
            Color.rgb(140, 234, 255), Color.rgb(255, 140, 157)
    };
    Context context;
    /**
     * Next x-index for an entry, starting at 0 and advancing only for non-empty counts; only one
     * branch runs per onCreate, so it is never reset.
     */
    int k = 0;
    String SeatNo = "";
    String LocalbodyName, WardNo, LocalID,DistID;
    String LOC,DeatNo, localbodytype, divid,ecollid;
    HorizontalBarChart horizontalbarchart;
    PieChart pieChart;
    BarDataSet Bardataset;
    BarData BARDATA;
    /**
     * BARENTRY and yvalues hold the same value at the same index, one list for the bar chart and
     * one for the pie; BarEntryLabels names the entries for both charts.
     */
    ArrayList<BarEntry> BARENTRY;
    ArrayList<String> BarEntryLabels;
    ArrayList<Entry> yvalues;
    /**
     * Raw count strings, kept in the same order as the names added to BarEntryLabels.
     */
    ArrayList<String> wardcount;
    ArrayList<VoterResultBeens> counted = new ArrayList<>();
    /**
     * The current non-empty count string, parsed into both entry lists.
     */
    String count, distid;
    LinearLayout touchounline, piechart_LinearLayout;
    androidx.cardview.widget.CardView cardview2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_result);
        // A custom view replaces the default action bar title, and the bar is colored from a hex
        // string.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        touchounline = findViewById(R.id.touchounline);
        DistID =getIntent().getStringExtra("districtid");
        LocalID = getIntent().getStringExtra("localid");
        WardNo = getIntent().getStringExtra("wardnumber");
        LOC = getIntent().getStringExtra("LOC");
        // In the "5"/"4" branch, a missing SeatNo extra leaves null here and SeatNo.equals throws.
        SeatNo = getIntent().getStringExtra("SeatNo");
        LocalbodyName = getIntent().getStringExtra("str");
        divid = getIntent().getStringExtra("DIVID");
        ecollid = getIntent().getStringExtra("ECOLLID");
        // Required: equals on a missing (null) LocalBodyType throws before anything is drawn.
        localbodytype = getIntent().getStringExtra("LocalBodyType");
        horizontalbarchart = findViewById(R.id.horizontalbarchart);
        piechart_LinearLayout = findViewById(R.id.piechart_LinearLayout);
        pieChart = findViewById(R.id.piechart);
        // Percent mode is set here and again in each branch's pie setup.
        pieChart.setUsePercentValues(true);
        cardview2 =(androidx.cardview.widget.CardView) findViewById(R.id.cardview2);

        BARENTRY = new ArrayList<>();
        yvalues = new ArrayList<>();
        BarEntryLabels = new ArrayList<String>();
        wardcount = new ArrayList<>();

        // Types "5" and "4" share the ward path.
        if (localbodytype.equals("5") || localbodytype.equals("4")) {
            // "All" hides cardview2 and the pie container, so only the bar chart is visible,
            // although pie data is still built below.
            if (SeatNo.equals("All")) {
                cardview2.setVisibility(View.GONE);
                touchounline.setVisibility(View.VISIBLE);
                piechart_LinearLayout.setVisibility(View.GONE);
                // Names and counts are appended in parallel, so position i of BarEntryLabels and
                // of wardcount is the same candidate.
                counted = dbAdapter.getCandidateNameOfWardforgraph(LocalID, WardNo);
                for (VoterResultBeens voterResultBeens : counted) {
                    String candidate_name = voterResultBeens.getCandidatename();
                    BarEntryLabels.add(candidate_name);
                    String num = voterResultBeens.getCount();
                    wardcount.add(num);
                }
                // Only non-empty counts become entries, each with the next index k, and a name
                // without a count is taken out of the labels. For example, counts "120", "", "45"
                // give entries (120, 0) and (45, 1) under the first and third names. A non-numeric
                // count makes Float.parseFloat throw NumberFormatException.
                for (String temp : wardcount) {
                    if (temp != null && !temp.equals("")) {
                        count = temp;
                        BARENTRY.add(new BarEntry(Float.parseFloat(count), k));
                        yvalues.add(new Entry(Float.parseFloat(count), k));
                        k++;
                    } else {
                        BarEntryLabels.remove(k);
                    }
                }
                Bardataset = new BarDataSet(BARENTRY, "");
                // The names of the candidates with a count become the x labels, in query order.
                BARDATA = new BarData(BarEntryLabels, Bardataset);
                // Data is attached before the axes, legend and description are styled below.
                horizontalbarchart.setData(BARDATA);
                //animate
                horizontalbarchart.animateXY(150, 150);
                //refresh
                horizontalbarchart.invalidate();
                horizontalbarchart.getAxisLeft().setDrawGridLines(false);
                horizontalbarchart.getXAxis().setDrawGridLines(false);
                horizontalbarchart.getLegend().setEnabled(false);
                horizontalbarchart.getAxisRight().setEnabled(false);
                // For example, ward "7" with seat "All" gives "Ward: 7, SeatNo.: All".
                horizontalbarchart.setDescription("Ward: " + WardNo + ", SeatNo.: " + SeatNo);
                horizontalbarchart.setDescriptionTextSize(15f);
                Bardataset.setColors(COLORFUL_COLORS);
                // The pie uses yvalues, which matches BARENTRY index for index, and the same label
                // list, so slice names match the bars.
                PieDataSet dataset = new PieDataSet(yvalues, " ");
                PieData data = new PieData(BarEntryLabels, dataset);
                // With setUsePercentValues(true), each slice shows its share of the total; counts
                // 120 and 45 give 120/165 ≈ 72.7 % and 27.3 %.
                data.setValueFormatter(new PercentFormatter());
                pieChart.setData(data);
                pieChart.setDrawSliceText(false);
                pieChart.setDrawHoleEnabled(true);
                pieChart.setTransparentCircleRadius(40f);
                pieChart.setUsePercentValues(true);
                // The hole and the transparent circle are both sized at 40 percent of the pie's
                // radius.
                pieChart.setHoleRadius(40f);
                Legend l = pieChart.getLegend();
                // The legend to the right of the pie lists the names from BarEntryLabels in the
                // slice colors.
                l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
                dataset.setColors(COLORFUL_COLORS);
                data.setValueTextSize(13f);
                data.setValueTextColor(Color.BLACK);
                pieChart.setDescription("Ward: " + WardNo + ", SeatNo.: " + SeatNo);
                pieChart.setDescriptionTextSize(15f);
                pieChart.animateXY(500, 500);
            } else {
                // One seat only: the ward query is also filtered by SeatNo.
                counted = dbAdapter.getCandidateNameOfSeatOfWardforgraph(LocalID, WardNo, SeatNo);
                // With no rows for this seat, the chart container is hidden, a toast asks for
                // another seat, and no chart data is set.
                if (counted.size() == 0) {
                    touchounline.setVisibility(View.GONE);
                    Toast.makeText(FinalResult.this, "Please Select the Correct Seat Number", Toast.LENGTH_LONG).show();
                } else {
                    // Same parsing and chart setup as the "All" path; the visibility of the pie
                    // container is not changed here.
                    touchounline.setVisibility(View.VISIBLE);
                    for (VoterResultBeens voterResultBeens : counted) {
                        String candidate_name = voterResultBeens.getCandidatename();
                        BarEntryLabels.add(candidate_name);
                        String num = voterResultBeens.getCount();
                        wardcount.add(num);
                    }
                    for (String temp : wardcount) {
                        if (temp != null && !temp.equals("")) {
                            count = temp;
                            BARENTRY.add(new BarEntry(Float.parseFloat(count), k));
                            yvalues.add(new Entry(Float.parseFloat(count), k));
                            k++;
                        } else {
                            // remove(k) takes the int overload and removes by position. Labels
                            // without a count before this one were already removed and k counts
                            // only the kept ones, so position k is the current label.
                            BarEntryLabels.remove(k);
                        }
                    }
                    Bardataset = new BarDataSet(BARENTRY, "");
                    BARDATA = new BarData(BarEntryLabels, Bardataset);
                    horizontalbarchart.setData(BARDATA);
                    //animate
                    horizontalbarchart.animateXY(150, 150);
                    //refresh
                    horizontalbarchart.invalidate();
                    horizontalbarchart.getAxisLeft().setDrawGridLines(false);
                    horizontalbarchart.getXAxis().setDrawGridLines(false);
                    horizontalbarchart.getLegend().setEnabled(false);
                    horizontalbarchart.getAxisRight().setEnabled(false);
                    // Same description format as the "All" path, here with the chosen seat number.
                    horizontalbarchart.setDescription("Ward: " + WardNo + ", SeatNo.: " + SeatNo);
                    horizontalbarchart.setDescriptionTextSize(15f);
                    Bardataset.setColors(COLORFUL_COLORS);
                    PieDataSet dataset = new PieDataSet(yvalues, " ");
                    PieData data = new PieData(BarEntryLabels, dataset);
                    data.setValueFormatter(new PercentFormatter());
                    pieChart.setData(data);
                    pieChart.setDrawSliceText(false);
                    pieChart.setDrawHoleEnabled(true);
                    pieChart.setTransparentCircleRadius(40f);
                    pieChart.setUsePercentValues(true);
                    pieChart.setHoleRadius(40f);
                    Legend l = pieChart.getLegend();
                    l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
                    dataset.setColors(COLORFUL_COLORS);
                    data.setValueTextSize(13f);
                    data.setValueTextColor(Color.BLACK);
                    pieChart.setDescription("Ward: " + WardNo + ", SeatNo.: " + SeatNo);
                    pieChart.setDescriptionTextSize(15f);
                    pieChart.animateXY(500, 500);
                }
            }
        }
        else if(localbodytype.equals("2"))
        {
            // Unlike the ward path, both the chart container and the pie container are shown.
            touchounline.setVisibility(View.VISIBLE);
            piechart_LinearLayout.setVisibility(View.VISIBLE);
            // Keyed by LocalID alone; WardNo is only used as the "Division" label in the
            // descriptions.
            counted = dbAdapter.getCandidateNameOfZPforgraphnew(LocalID);
            for (VoterResultBeens voterResultBeens : counted) {
                String candidate_name = voterResultBeens.getCandidatename();
                BarEntryLabels.add(candidate_name);
                String num = voterResultBeens.getCount();
                wardcount.add(num);
            }
            for (String temp : wardcount) {
                if (temp != null && !temp.equals("")) {
                    count = temp;
                    BARENTRY.add(new BarEntry(Float.parseFloat(count), k));
                    yvalues.add(new Entry(Float.parseFloat(count), k));
                    k++;
                } else {
                    // Same removal rule as in the seat branch: position k always holds the
                    // current, count-less label.
                    BarEntryLabels.remove(k);
                }
            }
            Bardataset = new BarDataSet(BARENTRY, "");
            BARDATA = new BarData(BarEntryLabels, Bardataset);
            horizontalbarchart.setData(BARDATA);
            //animate
            horizontalbarchart.animateXY(150, 150);
            //refresh
            horizontalbarchart.invalidate();
            horizontalbarchart.getAxisLeft().setDrawGridLines(false);
            horizontalbarchart.getXAxis().setDrawGridLines(false);
            horizontalbarchart.getLegend().setEnabled(false);
            horizontalbarchart.getAxisRight().setEnabled(false);
            // For example, WardNo "3" gives "Division: 3".
            horizontalbarchart.setDescription("Division: " + WardNo);
            horizontalbarchart.setDescriptionTextSize(15f);
            Bardataset.setColors(COLORFUL_COLORS);
            PieDataSet dataset = new PieDataSet(yvalues, " ");
            PieData data = new PieData(BarEntryLabels, dataset);
            data.setValueFormatter(new PercentFormatter());
            pieChart.setData(data);
            pieChart.setDrawSliceText(false);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setTransparentCircleRadius(40f);
            pieChart.setUsePercentValues(true);
            pieChart.setHoleRadius(40f);
            Legend l = pieChart.getLegend();
            l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
            dataset.setColors(COLORFUL_COLORS);
            data.setValueTextSize(13f);
            data.setValueTextColor(Color.BLACK);
            // The pie description differs from the bar one only by a space before the colon.
            pieChart.setDescription("Division : " + WardNo);
            pieChart.setDescriptionTextSize(15f);
            pieChart.animateXY(500, 500);
        }
        else{
            // Every type other than "5", "4" and "2", including unexpected values, falls through
            // to this query.
            touchounline.setVisibility(View.VISIBLE);
            piechart_LinearLayout.setVisibility(View.VISIBLE);
            // Keyed by LocalID only, as in the "2" branch.
            counted = dbAdapter.getCandidateNameOfPSforgraphnew(LocalID);
            for (VoterResultBeens voterResultBeens : counted) {
                String candidate_name = voterResultBeens.getCandidatename();
                BarEntryLabels.add(candidate_name);
                String num = voterResultBeens.getCount();
                wardcount.add(num);
            }
            for (String temp : wardcount) {
                if (temp != null && !temp.equals("")) {
                    count = temp;
                    // Same indexing rule as the other branches, so x labels and entries line up.
                    BARENTRY.add(new BarEntry(Float.parseFloat(count), k));
                    yvalues.add(new Entry(Float.parseFloat(count), k));
                    k++;
                } else {
                    BarEntryLabels.remove(k);
                }
            }
            Bardataset = new BarDataSet(BARENTRY, "");
            BARDATA = new BarData(BarEntryLabels, Bardataset);
            horizontalbarchart.setData(BARDATA);
            //animate
            horizontalbarchart.animateXY(150, 150);
            //refresh
            horizontalbarchart.invalidate();
            horizontalbarchart.getAxisLeft().setDrawGridLines(false);
            horizontalbarchart.getXAxis().setDrawGridLines(false);
            horizontalbarchart.getLegend().setEnabled(false);
            horizontalbarchart.getAxisRight().setEnabled(false);
            // ecollid comes from the "ECOLLID" extra; for example, WardNo "3" and ecollid "12"
            // give "Division: 3, EC No.: 12", and a missing extra shows as "null".
            horizontalbarchart.setDescription("Division: " + WardNo+", EC No.: " +ecollid);
            horizontalbarchart.setDescriptionTextSize(15f);
            Bardataset.setColors(COLORFUL_COLORS);
            PieDataSet dataset = new PieDataSet(yvalues, " ");
            PieData data = new PieData(BarEntryLabels, dataset);
            data.setValueFormatter(new PercentFormatter());
            pieChart.setData(data);
            pieChart.setDrawSliceText(false);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setTransparentCircleRadius(40f);
            pieChart.setUsePercentValues(true);
            pieChart.setHoleRadius(40f);
            Legend l = pieChart.getLegend();
            l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
            dataset.setColors(COLORFUL_COLORS);
            data.setValueTextSize(13f);
            data.setValueTextColor(Color.BLACK);
            // Same text as the bar description except "EC NO." in capitals.
            pieChart.setDescription("Division: " + WardNo+", EC NO.: " +ecollid);
            pieChart.setDescriptionTextSize(15f);
            // The pie animates over 500 ms on each axis, while the bar chart above uses 150 ms.
            pieChart.animateXY(500, 500);
        }
    }
}

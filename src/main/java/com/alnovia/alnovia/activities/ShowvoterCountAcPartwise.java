/*
 * Shows officer rows and six voter status counts for one ACNO, either for a single part or, when
 * the PARTNO extra is the text "null", for a ward. onCreate reads the ACNO, PARTNO and WARDNO
 * extras into fields, then repeats the same part-or-ward test to choose the table query, the
 * visible number label, the chart count query and the chart label list. The table path runs from
 * getdatafortableview or getdataWardWisefortableview into fillTable or fillTable1, which call
 * setHeader or setHeader1, and the lists passed along stay index-aligned. The chart path builds
 * six BarEntry objects at x indices 0 to 5. Their order must match the x labels, the six colours
 * and the six legend labels.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowvoterCountAcPartwise extends AppCompatActivity {
    VoterCountBeans voterCountBeans;
    BarChart chart ;
    DBAdapter dbAdapter;
    TextView wardnum,acnum,partnum;
    TableLayout table;
    /**
     * One colour per bar. The dataset applies them by entry position, so index 0 colours Present
     * and index 5 colours the last bar.
     */
    public int[] COLORFUL_COLORS1= { Color.rgb(106,150,31),Color.rgb(193,37,82),Color.rgb(255,102,0),Color.rgb(245,199,0),Color.rgb(179,100,53),Color.rgb(127,127,127) };
    /**
     * Written by the table-row click handlers with the ACNO and the part or ward number of the
     * tapped row.
     */
    String acno,partno,wardno;
    /**
     * Given to the legend at the end of onCreate. The order must follow the bar indices and
     * COLORFUL_COLORS1.
     */
    public String[] labels= {"present","absent","shifted","deleted","dead","dubbar"};
    BarData BARDATA ;
    Float present,absent,shifted,deleted,dead,dubbar;
    String acNumber,partNumber,wardNumber;
    ArrayList<BarEntry> BARENTRY ;
    ArrayList<String> BarEntryLabels ;
    BarDataSet Bardataset ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showvoter_count_ac_partwise);
        // The adapter must be assigned before the table loaders below, because they query it.
        dbAdapter=dbAdapter.getInstance(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custome_show_title);

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // The table has to be found before the loaders run, since fillTable and fillTable1 clear
        // it and add rows to it.
        table = findViewById(R.id.showJuniorTableLayout);

        // PARTNO must be present, because equals is called on it below.
        acNumber=getIntent().getStringExtra("ACNO");
        partNumber=getIntent().getStringExtra("PARTNO");
        wardNumber = getIntent().getStringExtra("WARDNO");

        // The literal text "null", not a Java null, puts every later branch in ward mode. For
        // example, PARTNO "null" and WARDNO "7" make getdataward run with ward 7.
        if (partNumber.equals("null")){
            getdataWardWisefortableview();
        }else {
            getdatafortableview();
        }

        voterCountBeans =new VoterCountBeans();
        dbAdapter=dbAdapter.getInstance(this);

        chart =findViewById(R.id.chart1);

        acnum=findViewById(R.id.acnum);
        partnum=findViewById(R.id.partnum);
        wardnum=findViewById(R.id.wardnum);
        acnum.setText("ACNO = "+acNumber);

        // Only the label for the active mode is made visible. The other keeps whatever visibility
        // the layout gives it.
        if (partNumber.equals("null")){
            wardnum.setVisibility(View.VISIBLE);
            wardnum.setText("WARDNO = "+wardNumber);
        }else {
            partnum.setVisibility(View.VISIBLE);
            partnum.setText("PARTNO = "+partNumber);
        }


        // Both lists start empty, so the Add methods leave exactly six entries and six labels in
        // them.
        BARENTRY = new ArrayList<BarEntry>();
        BarEntryLabels = new ArrayList<String>();
        if (partNumber.equals("null")){
            AddValuesWardWiseToBARENTRY();
        }else {
            AddValuesToBARENTRY();
        }
        if (partNumber.equals("null")){
            AddValuesWardWiseToBarEntryLabels();
        }else {
            AddValuesToBarEntryLabels();
        }

        // BarData names x index i with label i, so BARENTRY and BarEntryLabels must be filled in
        // the same order.
        Bardataset = new BarDataSet(BARENTRY, "Status");
        BARDATA = new BarData(BarEntryLabels, Bardataset);

        // set color

        Bardataset.setColors(COLORFUL_COLORS1);

        chart.setData(BARDATA);
        chart.animateY(3000);
        // Grid lines and the right axis are turned off, so only the left axis scale and the bars
        // are drawn.
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.setDrawGridBackground(false);
        chart.getAxisRight().setEnabled(false);

        chart.setDescription("");
        chart.setData(BARDATA);
        chart.animateY(3000);
        chart.enableScroll();
        // Double-tap and pinch zoom are disabled while scrolling stays enabled.
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightIndicatorEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setPinchZoom(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(true);
        // The legend sits under the chart, bottom left, with 15-unit text and colour swatches.
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        legend.setTextSize(15);
        legend.setFormSize(15);
        legend.setTextColor(Color.BLACK);
        legend.setLabels(labels);
    }
    /**
     * Rebuilds the part-mode table. It clears it, adds the header and then adds one row per
     * element of count. Every list must be at least as long as count, because index i is read from
     * each; a count of size 3 reads partNo.get(0) to get(2). acNo is read only when a row is
     * tapped.
     */
    public void fillTable(ArrayList<String> officername, ArrayList<String> count, final ArrayList<String> acNo, final ArrayList<String> partNo, ArrayList<String> officerMobNo) {
        table.removeAllViews();
        setHeader();
        for (int i = 0; i < count.size(); i++) {

            TextView numberView = new TextView(this);
            TextView nameView = new TextView(this);
            TextView countView = new TextView(this);
            TextView mobileView = new TextView(this);
            numberView.setTextColor(Color.BLACK);
            nameView.setTextColor(Color.BLACK);
            countView.setTextColor(Color.BLACK);
            mobileView.setTextColor(Color.BLACK);
            TableRow tbrow = new TableRow(getApplicationContext());

            // Leading spaces plus a 15-pixel left padding offset each cell. The header uses 15dp
            // instead.
            numberView.setText("   "+partNo.get(i));
            nameView.setText(officername.get(i));
            countView.setText("   "+count.get(i));
            mobileView.setText("   "+officerMobNo.get(i));
            numberView.setPadding(15, 0, 0, 0);
            nameView.setPadding(15, 0, 0, 0);
            countView.setPadding(15, 0, 0, 0);
            mobileView.setPadding(15, 0, 0, 0);

            tbrow.addView(numberView);
            tbrow.addView(nameView);
            tbrow.addView(countView);
            tbrow.addView(mobileView);
            // The row id equals its list index. The click handler reads it back to pick the same
            // entry from acNo and partNo, and the ids restart at 0 on each rebuild.
            tbrow.setId(i);
            tbrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int selectedId = v.getId();

                    acno = acNo.get(selectedId);
                    partno = partNo.get(selectedId);
                }
            });
            table.addView(tbrow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        }

    }
    /**
     * Adds one bold 20sp header row. Its four columns line up with the cells fillTable adds: part
     * number, officer name, count and mobile.
     */
    public void setHeader() {

        // The pixel size of 1dp on this screen, truncated to an int and then multiplied by 15. At
        // density 2.0 that gives 2 * 15 = 30 px. At 1.5 the cast gives 1, so the padding is 15 px.
        int dpAsPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TableRow tbrow0 = new TableRow(this);
        tbrow0.setLayoutParams(new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tv0 = new TextView(this);
        TextView tv1 = new TextView(this);
        TextView tv2 = new TextView(this);
        TextView tv3 = new TextView(this);
        tv0.setTextColor(Color.BLACK);
        tv1.setTextColor(Color.BLACK);
        tv2.setTextColor(Color.BLACK);
        tv3.setTextColor(Color.BLACK);
        tv0.setText(" PartNo ");
        tv1.setText(" OfficeName ");
        tv2.setText(" Count ");
        tv3.setText(" Officer's MobNo ");
        tv0.setTextSize(20);
        tv1.setTextSize(20);
        tv2.setTextSize(20);
        tv3.setTextSize(20);
        tv0.setTypeface(null, Typeface.BOLD);
        tv1.setTypeface(null, Typeface.BOLD);
        tv2.setTypeface(null, Typeface.BOLD);
        tv3.setTypeface(null, Typeface.BOLD);
        // The first heading gets no left padding here.
        tv1.setPadding(dpAsPixels*15, 0, 0, 0);
        tv2.setPadding(dpAsPixels*15, 0, 0, 0);
        tv3.setPadding(dpAsPixels*15, 0, 0, 0);

        tbrow0.addView(tv0);
        tbrow0.addView(tv1);
        tbrow0.addView(tv2);
        tbrow0.addView(tv3);
        table.addView(tbrow0, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


    }

    /**
     * Ward-mode counterpart of fillTable. It builds the same row layout, but the first cell and
     * the tap lookup use wardNo, and the tap writes wardno instead of partno.
     */
    public void fillTable1(ArrayList<String> officername, ArrayList<String> count, final ArrayList<String> acNo, final ArrayList<String> wardNo, ArrayList<String> officersNo) {
        table.removeAllViews();
        setHeader1();
        for (int i = 0; i < count.size(); i++) {

            TextView numberView = new TextView(this);
            TextView nameView = new TextView(this);
            TextView countView = new TextView(this);
            TextView mobileView = new TextView(this);
            numberView.setTextColor(Color.BLACK);
            nameView.setTextColor(Color.BLACK);
            countView.setTextColor(Color.BLACK);
            mobileView.setTextColor(Color.BLACK);
            TableRow tbrow = new TableRow(getApplicationContext());

            numberView.setText("   "+wardNo.get(i));
            nameView.setText(officername.get(i));
            countView.setText("   "+count.get(i));
            mobileView.setText("   "+officersNo.get(i));
            numberView.setPadding(15, 0, 0, 0);
            nameView.setPadding(15, 0, 0, 0);
            countView.setPadding(15, 0, 0, 0);
            mobileView.setPadding(15, 0, 0, 0);
            tbrow.addView(numberView);
            tbrow.addView(nameView);
            tbrow.addView(countView);
            tbrow.addView(mobileView);
            tbrow.setId(i);
            tbrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int selectedId = v.getId();

                    acno = acNo.get(selectedId);
                    wardno = wardNo.get(selectedId);
                }
            });
            table.addView(tbrow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        }

    }
    /**
     * Same header as setHeader with WardNo as the first heading. Unlike setHeader, it also pads
     * the first column.
     */
    public void setHeader1() {
        int dpAsPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        TableRow tbrow0 = new TableRow(this);
        tbrow0.setLayoutParams(new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tv0 = new TextView(this);
        TextView tv1 = new TextView(this);
        TextView tv2 = new TextView(this);
        TextView tv3 = new TextView(this);
        tv0.setTextColor(Color.BLACK);
        tv1.setTextColor(Color.BLACK);
        tv2.setTextColor(Color.BLACK);
        tv3.setTextColor(Color.BLACK);
        tv0.setText(" WardNo ");
        tv1.setText(" OfficeName ");
        tv2.setText(" Count ");
        tv3.setText(" Officer's MobNo ");
        tv0.setTextSize(20);
        tv1.setTextSize(20);
        tv2.setTextSize(20);
        tv3.setTextSize(20);
        tv0.setTypeface(null, Typeface.BOLD);
        tv1.setTypeface(null, Typeface.BOLD);
        tv2.setTypeface(null, Typeface.BOLD);
        tv3.setTypeface(null, Typeface.BOLD);
        tv0.setPadding(dpAsPixels*15, 0, 0, 0);
        tv1.setPadding(dpAsPixels*15, 0, 0, 0);
        tv2.setPadding(dpAsPixels*15, 0, 0, 0);
        tv3.setPadding(dpAsPixels*15, 0, 0, 0);

        tbrow0.addView(tv0);
        tbrow0.addView(tv1);
        tbrow0.addView(tv2);
        tbrow0.addView(tv3);
        table.addView(tbrow0, new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

    }
    /**
     * Queries records for the current ACNO and part and copies each bean into five parallel lists,
     * so index i in every list describes the same record. It then passes them to fillTable. An
     * empty result leaves only the header row.
     */
    public void getdatafortableview() {
        ArrayList<String> acno= new ArrayList<>();
        ArrayList<String> partno  = new ArrayList<>();
        ArrayList<String> combinedArrayList  = new ArrayList<>();
        ArrayList<String> officerMobNo  = new ArrayList<>();
        ArrayList<String> votersCount  = new ArrayList<>();
        List<VoterCountBeans> mybeanobjects =dbAdapter.getdata(acNumber,partNumber);
        for (VoterCountBeans singleBean:mybeanobjects) {

            acno.add(singleBean.getAcNo());
            partno.add(singleBean.getPartNo());
            officerMobNo.add(singleBean.getOfficerMobNo());
            combinedArrayList.add(singleBean.getOfficersName());
            votersCount.add(singleBean.getVotersCounts());

        }
        fillTable(combinedArrayList,votersCount,acno,partno,officerMobNo);
    }
    /**
     * Ward version of getdatafortableview. It queries by ACNO and WARDNO and takes the number
     * column from getWardNo before calling fillTable1.
     */
    public void getdataWardWisefortableview() {
        ArrayList<String> acnoward= new ArrayList<>();
        ArrayList<String> wardno  = new ArrayList<>();
        ArrayList<String> combinedArrayListward  = new ArrayList<>();
        ArrayList<String> officerMobNoward  = new ArrayList<>();
        ArrayList<String> votersCountward  = new ArrayList<>();
        List<VoterCountBeans> mybeanobjectsward =dbAdapter.getdataward(acNumber,wardNumber);
        for (VoterCountBeans singleBean:mybeanobjectsward) {

            acnoward.add(singleBean.getAcNo());
            wardno.add(singleBean.getWardNo());
            officerMobNoward.add(singleBean.getOfficerMobNo());
            combinedArrayListward.add(singleBean.getOfficersName());
            votersCountward.add(singleBean.getVotersCounts());

        }
        fillTable1(combinedArrayListward,votersCountward,acnoward,wardno,officerMobNoward);
    }

    /**
     * Turns the counts from getCountOfPresent into bars at x indices 0 to 5, in label order. The
     * list needs at least six entries, each text that Float.parseFloat accepts; "42" becomes a bar
     * of height 42 at index 0, under Present. Fewer entries or non-numeric text throws, and
     * onCreate fails.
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
     * Same six-bar build as AddValuesToBARENTRY, fed from the ward count query.
     */
    public void AddValuesWardWiseToBARENTRY(){
        ArrayList<String> mybeanobjectsward = dbAdapter.getCountOfPresentWardWise(acNumber,wardNumber);
        BARENTRY.add(new BarEntry( Float.parseFloat(mybeanobjectsward.get(0)),0));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjectsward.get(1)),1));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjectsward.get(2)),2));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjectsward.get(3)),3));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjectsward.get(4)),4));
        BARENTRY.add(new BarEntry(Float.parseFloat(mybeanobjectsward.get(5)),5));
    }

    /**
     * X labels for the bars. Their order must match the order of the counts returned by the query.
     */
    public void AddValuesToBarEntryLabels(){
        BarEntryLabels.add("Present");
        BarEntryLabels.add("Absent");
        BarEntryLabels.add("Shifted");
        BarEntryLabels.add("Deleted");
        BarEntryLabels.add("Dead");
        BarEntryLabels.add("Dubar");

    }
    /**
     * Adds the same six labels as AddValuesToBarEntryLabels, for ward mode.
     */
    public void AddValuesWardWiseToBarEntryLabels(){
        BarEntryLabels.add("Present");
        BarEntryLabels.add("Absent");
        BarEntryLabels.add("Shifted");
        BarEntryLabels.add("Deleted");
        BarEntryLabels.add("Dead");
        BarEntryLabels.add("Dubar");

    }
}

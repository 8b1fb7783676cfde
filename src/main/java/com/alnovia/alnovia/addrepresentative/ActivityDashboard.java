/*
 * Shows a voter-analysis dashboard for one AC number and one part, picked from two spinners. Each
 * selection redraws text counts and several MPAndroidChart pie and bar charts, all built from
 * DBAdapter queries. onCreate fills the AC list first, then the part list for the selected AC,
 * applies role-based visibility, and draws once before attaching the spinner listeners.
 * setDashboard is the redraw path: it reads the selected AC and the part text before the first
 * hyphen, then calls the count and chart builders, some of which read the count strings that
 * setCount stores. Taps on tiles open list screens with the AC and part as extras, and the refresh
 * menu item downloads data and redraws on success.
 */
package com.alnovia.alnovia.addrepresentative;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ACNoWiseReportActivityNEW;
import com.alnovia.alnovia.activities.RepresentativeDashboard;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.databinding.ActivityDashboardNewBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVoterAnalysis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Serves as its own listener for both spinners (onItemSelected) and for the tile clicks (onClick);
 * both callbacks tell sources apart by view id.
 */
public class ActivityDashboard extends AppCompatActivity
        implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Bar entries appended by AddValuesToBARENTRY; the list must be assigned before that method
     * runs, since the field starts null.
     */
    ArrayList<BarEntry> BARENTRY;

    BarDataSet Bardataset;

    BarData BARDATA;

    /**
     * Labels appended by AddValuesToBarEntryLabels; their order Neutral, Green, Red, Orange lines
     * up with the x indexes 0 to 3 used in AddValuesToBARENTRY.
     */
    ArrayList<String> BarEntryLabels;

    PieDataSet pieDataSet;

    PieDataSet pieDataSet2;

    PieDataSet pieDataSet3;

    PieDataSet pieDataSet4;

    PieDataSet pieDataSet5;

    PieDataSet pieDataSet6;

    /**
     * Pie entry lists: entries is rebuilt by setMalePieChart and chartNew, and entries2 by
     * setFeMalePieChart; each is replaced with a new list per draw rather than cleared.
     */
    ArrayList<Entry> entries;

    ArrayList<Entry> entries2;

    ArrayList<Entry> entries3;

    ArrayList<Entry> entries4;

    ArrayList<Entry> entries5;

    ArrayList<Entry> entries6;

    /**
     * Slice labels paired by position with the matching entries list, so label i names the entry
     * whose x index is i.
     */
    ArrayList<String> PieEntryLabels;

    ArrayList<String> PieEntryLabels2;

    ArrayList<String> PieEntryLabels3;

    ArrayList<String> PieEntryLabels4;

    ArrayList<String> PieEntryLabels5;

    ArrayList<String> PieEntryLabels6;

    PieData pieData;

    PieData pieData2;

    PieData pieData3;

    PieData pieData4;

    PieData pieData5;

    PieData pieData6;

    /**
     * Colour totals read only by AddValuesToBARENTRY, which places green at x index 1, red at 2,
     * blue at 3 and gray at 0.
     */
    Float red, blue, gray, green;

    /**
     * Male per-colour totals set in setMalePieChart: green holds colour code "1", red code "2",
     * blue code "3" (drawn and labelled as orange), and gray the male total minus those three.
     */
    Float mred, mblue, mgray, mgreen;

    /**
     * Female counterparts of the male totals, set the same way in setFeMalePieChart and read by
     * AddValuesToPIEENTRY2.
     */
    Float fred, fblue, fgray, fgreen;

    SharedClass sharedClass;

    /**
     * Database handle shared by every query here; it is fetched with getInstance and opened in
     * onCreate before any query runs.
     */
    private DBAdapter adapter;

    /**
     * Spinner backing lists. Spinner positions index straight into these lists, so the adapters
     * must stay built on the same list objects. Part entries may look like "12 - Name", from which
     * only the text before the first hyphen is used.
     */
    ArrayList<String> listAcNo, listPartNo;

    ActivityDashboardNewBinding binding;

    /**
     * Counts kept as strings by setCount. setBarGraph and setMaleFemaleDashBoard parse them with
     * Float.parseFloat, so setCount has to run first for the same AC and part.
     */
    private String maleCount;
    private String femaleCount;
    private String greenCount;
    private String redCount;
    private String orangeCount;
    private String neutralCount;

    /**
     * The user's mobile number and the reference number used as a key by the expected-time and
     * pain/happy point queries.
     */
    String userMno, refMno;

    /**
     * Styles the action bar with a white HTML title and a back arrow. Any exception, such as a
     * missing action bar, is printed and the screen carries on without styling.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.dashboard) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Candidate role from the database. "2" unlocks the AC spinner and adds location-based part
     * names in setPartNovalues.
     */
    String cRoleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the data-bound layout; every view below is reached through binding, so this
        // must come before any binding access.
        binding = DataBindingUtil.setContentView(ActivityDashboard.this, R.layout.activity_dashboard_new);
        addActionBar();

        sharedClass = new SharedClass(this);
        // The database is opened here, before the registration, role and AC/part lookups further
        // down in onCreate.
        adapter = DBAdapter.getInstance(this);
        adapter.open();

        // Count labels and their surrounding layouts share this activity's onClick, so a tap on
        // either the number or its tile opens the same list.
        binding.txtvMaleCount.setOnClickListener(this);
        binding.txtvFemaleCount.setOnClickListener(this);
        binding.txtvGreenCount.setOnClickListener(this);
        binding.txtvOrangeCount.setOnClickListener(this);
        binding.txtvNeutralCount.setOnClickListener(this);
        binding.txtvRedCount.setOnClickListener(this);

        binding.llFemale.setOnClickListener(this);
        binding.llMale.setOnClickListener(this);
        binding.llGreen.setOnClickListener(this);
        binding.llRed.setOnClickListener(this);
        binding.llOrg.setOnClickListener(this);
        binding.llNeutral.setOnClickListener(this);
        binding.llNotVoted.setOnClickListener(this);
        binding.llVoted.setOnClickListener(this);
        binding.llSurveyed.setOnClickListener(this);
        binding.llNotSurveyed.setOnClickListener(this);
        binding.llWithoutDob.setOnClickListener(this);
        binding.llVoters.setOnClickListener(this);
        binding.llVoters1.setOnClickListener(this);
        binding.txtAcWiseReport.setOnClickListener(this);


        // Registration data supplies the user and reference mobile numbers.
        AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        // A reference number of "0" is replaced by the user's own number, so later queries always
        // receive a real number as the key.
        if (refMno.equals("0")) {
            refMno = userMno;
        }
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();
        // The role is read before the spinners are filled, because setPartNovalues checks it.
        cRoleId = adapter.getCandidateRole();

        // The order matters: setPartNovalues looks up parts for the AC spinner's current item,
        // which exists only after setAcNovalues has set its adapter and selection.
        setAcNovalues();
        setPartNovalues();
        // When the role is not "2", the AC is fixed (spinner disabled), and the AC-wise report
        // link shows only for representative role "1" or "0". A null role takes the else branch,
        // which enables both.
        if (cRoleId != null && !cRoleId.equals("2")) {
            String str_r_role = sharedClass.getRepRole();
            if (str_r_role.equals("1") || str_r_role.equals("0")) {

                binding.txtAcWiseReport.setVisibility(View.VISIBLE);

            } else {
                binding.txtAcWiseReport.setVisibility(View.GONE);
            }

            binding.spinnerAcno.setEnabled(false);

        } else {
            binding.txtAcWiseReport.setVisibility(View.VISIBLE);
            binding.spinnerAcno.setEnabled(true);

        }


        // First draw of the dashboard. The spinner listeners are attached only after this explicit
        // draw.
        setDashboard();
        binding.spinnerPartno.setOnItemSelectedListener(this);
        binding.spinnerAcno.setOnItemSelectedListener(this);

        // Tapping the voted-count text opens the representative report for the selected AC and
        // part.
        binding.txtvMoveToVoted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showRepresentativeWiseData();
            }
        });


        // Opens the move-to-vote list. Unlike the other tiles, it passes no AC or part.
        binding.llMoveToVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "MOVE_TO_VOTE");
                intent.putExtra("TITLE", "Move to vote");
                startActivity(intent);
            }
        });

        // The representative count and the llDash tile below both open RepresentativeDashboard
        // with the AC under extra key "10" and the part under "11". The guard skips the tap when
        // there are no parts, because the part lookup would fail on an empty list.
        binding.txtvRepresenativeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPartNo.size() > 0) {
                    String acNo = listAcNo.get(binding.spinnerAcno.getSelectedItemPosition());
                    // Keeps the text before the first hyphen: "12 - Name" yields "12 " (with the
                    // space before the hyphen), and a plain "12" stays "12".
                    String partNo = listPartNo.get(binding.spinnerPartno.getSelectedItemPosition()).split("-")[0];

                    Intent intent = new Intent(ActivityDashboard.this, RepresentativeDashboard.class);
                    intent.putExtra("10", acNo);
                    intent.putExtra("11", partNo);
                    startActivity(intent);
                }
            }
        });


        binding.llDash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPartNo.size() > 0) {
                    String acNo = listAcNo.get(binding.spinnerAcno.getSelectedItemPosition());
                    String partNo = listPartNo.get(binding.spinnerPartno.getSelectedItemPosition()).split("-")[0];

                    Intent intent = new Intent(ActivityDashboard.this, RepresentativeDashboard.class);
                    intent.putExtra("10", acNo);
                    intent.putExtra("11", partNo);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Opens ActivityRepresentativeReport for the selected AC and part under extras "10" and "11".
     * With no parts it returns at once.
     */
    private void showRepresentativeWiseData() {
        if (listPartNo.size() == 0) {
            return;
        }
        String acNo= listAcNo.get(binding.spinnerAcno.getSelectedItemPosition());
        String partNo = listPartNo.get(binding.spinnerPartno.getSelectedItemPosition()).split("-")[0];

        Intent intent = new Intent(ActivityDashboard.this, ActivityRepresentativeReport.class);
        intent.putExtra("10", acNo);
        intent.putExtra("11", partNo);
        startActivity(intent);
    }

    /**
     * Single redraw path, called from onCreate, from both spinner selections and after a
     * successful download. It runs only when both spinners have a selection (position -1 means
     * none).
     */
    private void setDashboard() {
        if (binding.spinnerAcno.getSelectedItemPosition() != -1 && binding.spinnerPartno
                .getSelectedItemPosition() != -1) {
            String acNo = listAcNo.get(binding.spinnerAcno.getSelectedItemPosition());
            String partNo = listPartNo.get(binding.spinnerPartno
                    .getSelectedItemPosition())
                    .split("-")[0];

            // The representative count is written straight into its text view; the "" + form turns
            // whatever the adapter returns into a string.
            binding.txtvRepresenativeCount.setText("" + adapter.getCountOfRepresentative(acNo, partNo));

            // Voted count for status code "2" in the selected AC and part, shown on the text that
            // opens the representative report.
            binding.txtvMoveToVoted.setText(
                    "" + adapter.votedCounts
                            (
                                    "2", acNo, partNo));

            // setCount must precede the next two calls, because they parse the count strings it
            // stores; without it they would parse stale or null values.
            setCount(acNo, partNo);
            setMaleFemaleDashBoard(acNo, partNo);
            setBarGraph(acNo, partNo);

            // The remaining builders each query the adapter themselves and replace their chart
            // data.
            setVoterUpdateStatus(acNo, partNo);

            setVoterExpectTime(acNo, partNo);
            setPainPoints(acNo, partNo);
            setHappyPoints(acNo, partNo);

            // The female and male pies are rebuilt on chart3 and chart2, and the happy-point chart
            // is built again with the same inputs.
            setFeMalePieChart(acNo, partNo);
            setMalePieChart(acNo, partNo);
            setHappyPoints(acNo, partNo);
        }
    }


    /**
     * Rebuilds the AC list and its spinner. A non-zero getACNo value comes first, followed by each
     * unique AC from the database. It then restores a saved AC: the stored AC value is looked up
     * first and, if that yields position 0, the representative AC is tried.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        ArrayList<CandidateAcPartBean> listac = adapter.getUniqueAcNo();
        // getACNo returns a number; zero means no entry is added, so a non-zero AC takes index 0
        // and becomes the default selection.
        if (adapter.getACNo() != 0){
                listAcNo.add("" + adapter.getACNo());
        }
        for (int i = 0; i < listac.size(); i++) {
            listAcNo.add(listac.get(i).getAc_no());
        }
        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>
                (this, R.layout.spinner_item, listAcNo);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        // The adapter wraps listAcNo itself, so spinner positions map directly to list indexes
        // used elsewhere.
        binding.spinnerAcno.setAdapter(dataAdapter);
        // to set selected value
        String str_r_str = sharedClass.getRepAc();
        String repAcno= sharedClass.getAcNoVal();

        // Position 0 serves both as "not found" and as "found at index 0". Example: with list
        // ["101","102"] and saved AC "101", the second lookup still runs, and a representative AC
        // of "102" moves the selection to 1.
        int position = 0;
        for (int i = 0; i < listAcNo.size(); i++) {
            if (repAcno.equals(listAcNo.get(i))) {
                position = i;
                break;
            }
        }

        if (position == 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (str_r_str.equals(listAcNo.get(i))) {
                    position = i;
                    break;
                }
            }
        }
        // Only a match past index 0 changes the selection; otherwise the spinner keeps its default
        // first item.
        if (position > 0) {
            binding.spinnerAcno.setSelection(position);
        }
    }

    /**
     * Builds the male pie on chart2 from per-colour counts for this AC and part. Neutral is
     * derived as the male total minus the three coloured counts, so the four slices add up to the
     * total.
     */
    public void setMalePieChart
            (
                    String ac_no,
                    String part_no)
    {
        mgreen = Float.valueOf(adapter.getSexColorCount("1",
                "M",ac_no,part_no));
        mred = Float.valueOf(adapter.getSexColorCount("2",
                "M",ac_no,part_no));
        mblue = Float.valueOf(adapter.getSexColorCount("3",
                "M",ac_no,part_no));
        // Example: 100 male voters with 30 green, 20 red and 10 orange gives 100 - 60 = 40
        // neutral.
        mgray = Float.valueOf(adapter.TotalVoters("M",ac_no,part_no)) - (mgreen + mred + mblue);
        entries = new ArrayList<>();
        PieEntryLabels = new ArrayList<>();
        // The helpers append to the fresh entries and PieEntryLabels lists created just above, so
        // these calls must come after the assignments and the mgreen to mgray values.
        AddValuesToPIEENTRY();
        AddValuesToPieEntryLabels();
        // Uses the old MPAndroidChart API in which PieData takes the x labels plus one data set,
        // and each entry's x index picks its label.
        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(PieEntryLabels, pieDataSet);
        binding.chart2.setData(pieData);
        binding.chart2.animateY(200);

        // Set the percentage of the pie hole
        binding.chart2.setHoleRadius(45f);
        binding.chart2.setTransparentCircleRadius(13f);
        binding.chart2.setCenterText("Male");
        binding.chart2.setCenterTextSize(14f);

        Legend l = binding.chart2.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        // Colours are applied by position: green, red, orange, then the neutral colour, matching
        // entries 0 to 3 (code "3", held in mblue, is shown in orange).
        pieDataSet.setColors(new int[]{
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.orange),
                getResources().getColor(R.color.voter_update_three)}
        );
    }

    /**
     * Builds a six-slice pie on chart4 from database-wide sex and colour counts, with no AC or
     * part filter. Tapping a slice opens newactivity for that sex or colour.
     */
    public void chartNew()
    {
        entries = new ArrayList<>();
        PieEntryLabels = new ArrayList<>();
        // Each count string is parsed with Float.parseFloat, so the adapter must return numeric
        // text; a non-numeric value would throw NumberFormatException.
        entries.add(
                new BarEntry(Float.parseFloat(adapter.getSexCount
                        ("M")),0));

        entries.add(
                new BarEntry(Float.parseFloat(adapter.getSexCount
                        ("F")),1));
        entries.add(
                new BarEntry(Float.parseFloat(adapter.getColorCount
                        ("1")),2));
        entries.add(
                new BarEntry(Float.parseFloat(adapter.getColorCount
                        ("2")),3));
        entries.add(
                new BarEntry(Float.parseFloat(adapter.getColorCount
                        ("3")),4));
        entries.add(
                new BarEntry(Float.parseFloat(adapter.getColorCount
                        ("4")),5));
        int totalVoters = Integer.parseInt(adapter.getTotalVoters());
        int colorVoters = Integer.parseInt(adapter.getTotalColouredVoters());

        entries.add(
                new BarEntry(Float.parseFloat(adapter.getColorCount
                        ("4")),5));
        // Label order Male, Female, Green, Red, Orange, Neutral matches x indexes 0 to 5 and the
        // colour array below.
        PieEntryLabels.add("Male");
        PieEntryLabels.add("Female");
        PieEntryLabels.add("Green");
        PieEntryLabels.add("Red");
        PieEntryLabels.add("Orange");
        PieEntryLabels.add("Neutral");

        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(PieEntryLabels, pieDataSet);
        binding.chart4.setData(pieData);
        binding.chart4.animateY(200);

        // Set the percentage of the pie hole
        binding.chart4.setHoleRadius(45f);
        binding.chart4.setTransparentCircleRadius(13f);
        binding.chart4.setCenterText("Voter Update");
        binding.chart4.setCenterTextSize(14f);

        // Maps the tapped slice's x index to a screen: 0 and 1 open the sex lists, and 2 to 5 open
        // the COLOR list with colour code "1" to "4". Any other index does nothing.
        binding.chart4.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                int i = h.getXIndex();
                if (i == 0) {
                    Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                    intent.putExtra("INTENTS", "MALE");
                    intent.putExtra("VALUE", "M");
                    startActivity(intent);

                } else if (i == 1) {
                    Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                    intent.putExtra("INTENTS", "FEMALE");
                    intent.putExtra("VALUE", "M");
                    startActivity(intent);

                } else if (i == 2) {
                    Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                    intent.putExtra("INTENTS", "COLOR");
                    intent.putExtra("VALUE", "1");
                    startActivity(intent);

                } else if (i == 3) {
                    Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                    intent.putExtra("INTENTS", "COLOR");
                    intent.putExtra("VALUE", "2");
                    startActivity(intent);
                }
                else if (i == 4) {
                    Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                    intent.putExtra("INTENTS", "COLOR");
                    intent.putExtra("VALUE", "3");
                    startActivity(intent);
                }
                else if (i == 5) {
                    Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                    intent.putExtra("INTENTS", "COLOR");
                    intent.putExtra("VALUE", "4");
                    startActivity(intent);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        Legend l = binding.chart4.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        // Six colours applied by position to the six slices, in the same order as the labels.
        pieDataSet.setColors(new int[]{
                getResources().getColor(R.color.tea_color),
                getResources().getColor(R.color.hexajambla),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.orange),
                getResources().getColor(R.color.voter_update_three)}
        );

    }

    /**
     * Female twin of setMalePieChart, drawn on chart3 with its own entries2, labels and data set
     * fields. Neutral is again the female total minus green, red and orange.
     */
    public void setFeMalePieChart(
            String ac_no,
            String part_no)
    {
        fgreen = Float.valueOf(adapter.getSexColorCount("1",
                "F",ac_no,part_no));
        fred = Float.valueOf(adapter.getSexColorCount("2",
                "F",ac_no,part_no));
        fblue = Float.valueOf(adapter.getSexColorCount("3",
                "F",ac_no,part_no));
        // Example: 80 female voters with 25 green, 15 red and 5 orange leaves 80 - 45 = 35
        // neutral.
        fgray = Float.valueOf(adapter.TotalVoters("F",ac_no,part_no)) - (fgreen + fred + fblue);
        entries2 = new ArrayList<>();
        PieEntryLabels2 = new ArrayList<String>();
        AddValuesToPIEENTRY2();
        AddValuesToPieEntryLabels2();
        pieDataSet2 = new PieDataSet(entries2, "");
        pieData2 = new PieData(PieEntryLabels2, pieDataSet2);
        binding.chart3.setData(pieData2);
        binding.chart3.animateY(200);

        // Set the percentage of the pie hole
        binding.chart3.setHoleRadius(45f);
        binding.chart3.setTransparentCircleRadius(13f);
        binding.chart3.setCenterText("Female");
        binding.chart3.setCenterTextSize(14f);

        Legend l = binding.chart3.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        // Same positional colour order as the male pie: green, red, orange, neutral.
        pieDataSet2.setColors(new int[]{
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.orange),
                getResources().getColor(R.color.voter_update_three)}
        );
    }

    /**
     * Rebuilds the part list for the AC spinner's current item and resets the part spinner. It
     * does nothing beyond clearing the list when the AC spinner has no item.
     */
    public void setPartNovalues() {
        listPartNo.clear();
        // listPartNo is replaced with a new list here, so the part spinner's adapter has to be
        // rebuilt below for its positions to match.
        if (binding.spinnerAcno.getSelectedItem() != null) {
            listPartNo = new ArrayList<>();
            ArrayList<CandidateAcPartBean> listPart =
                    adapter.getPartNoByAc(binding.spinnerAcno.getSelectedItem().toString());

            // Saved representative part value. Any value other than null, "" or "0" counts as an
            // active restriction.
            String strRpart = sharedClass.getRepPart();

            boolean str_repactive = strRpart != null && !strRpart.equals("") &&
                    !strRpart.equals("0");

            // Role "2" adds "number - name" rows from the location cursor. The cursor is walked
            // only when it has rows and is closed afterwards in either case.
            if ("2".equals(cRoleId)) {
                Cursor cr = adapter.getPartNamesByLocation();
                if (cr.getCount() > 0){
                    cr.moveToFirst();
                    do {
                        String partNumber = cr.getString(cr.getColumnIndex("partNumber"));
                        String partName = cr.getString(cr.getColumnIndex("partName"));
                        listPartNo.add(partNumber + " - " + partName);
                    } while (cr.moveToNext());
                }
                cr.close();
            }


            // With an active restriction, the list becomes exactly the comma-separated saved ids.
            // Example: "5,7" gives ["5","7"], and any location rows added above are dropped.
            if (str_repactive) {
                String[] selectedIds = sharedClass.getRepPart().split(",");
                if (selectedIds.length > 0){
                    listPartNo.clear();
                    // Arrays.asList is wrapped in a new ArrayList so the list can still be cleared
                    // and refilled later.
                    listPartNo = new ArrayList<>(Arrays.asList(selectedIds));
                }else{
                    for (int i = 0; i < listPart.size(); i++) {
                        listPartNo.add(listPart.get(i).getPart_no());
                    }
                }

            } else {
                // Without a restriction, each part number for the selected AC is appended after
                // any location rows added for role "2".
                for (int i = 0; i < listPart.size(); i++) {
                    listPartNo.add(listPart.get(i).getPart_no());
                }
            }


            // Builds the adapter on the current listPartNo object, keeping spinner positions
            // aligned with list indexes.
            ArrayAdapter<String> dataAdapterPart =
                    new ArrayAdapter<String>(this, R.layout.spinner_item_txt, listPartNo);
            dataAdapterPart.setDropDownViewResource(R.layout.spinner_layout);
            binding.spinnerPartno.setAdapter(dataAdapterPart);


            // to set selected value
            int position = 0;
            // Selects the entry equal to the whole saved part string. Example: saved "7" with list
            // ["5","7"] selects index 1, while "5,7" matches no single entry and leaves index 0.
            if (strRpart != null) {
                for (int i = 0; i < listPartNo.size(); i++) {
                    if (strRpart.equals(listPartNo.get(i))) {
                        position = i;
                        break;
                    }
                }
            }

            if (position > 0) {
                binding.spinnerPartno.setSelection(position);
            }
        }
    }

    /**
     * Reads the grouped counts map for this AC and part, stores the sex and colour counts as
     * strings for the chart builders, and fills every count label and button. Missing keys fall
     * back to 0.
     */
    private void setCount(String acno, String partno) {
        Map<String, Integer> counts = adapter.getCounts(acno, partno);

        // String.valueOf on the boxed value yields digits such as "42", which the bar and pie
        // builders parse back into floats.
        maleCount = String.valueOf(counts.getOrDefault("maleCount", 0));
        femaleCount = String.valueOf(counts.getOrDefault("femaleCount", 0));
        greenCount = String.valueOf(counts.getOrDefault("greenCount", 0));
        redCount = String.valueOf(counts.getOrDefault("redCount", 0));
        orangeCount = String.valueOf(counts.getOrDefault("orangeCount", 0));
        neutralCount = String.valueOf(counts.getOrDefault("neutralCount", 0));

        // Surveyed and not-voted counts come from separate adapter queries; the others come from
        // the same map.
        int totalVoters = counts.getOrDefault("totalVoters", 0);
        int surveyedVoters = adapter.getVoterSurvey(acno, partno);
        int votedCount = counts.getOrDefault("votedCount", 0);
        // Not-voted count comes from the list query with status "0", not from the map.
        int notVotedCount = adapter.getCountACPARTWiseListNOTVOTEDD(acno,partno,"0");

        binding.txtvMaleCount.setText(String.valueOf(maleCount));
        binding.txtvFemaleCount.setText(String.valueOf(femaleCount));
        binding.txtvGreenCount.setText(String.valueOf(greenCount));
        binding.txtvRedCount.setText(String.valueOf(redCount));
        binding.txtvOrangeCount.setText(String.valueOf(orangeCount));
        binding.txtvNeutralCount.setText(String.valueOf(neutralCount));

        binding.txtvTotalVoters.setText(String.valueOf(totalVoters));
        binding.txtvVoters.setText(String.valueOf(totalVoters));
        binding.txtvVotersSurveyed.setText(String.valueOf(surveyedVoters));
        // Not surveyed is derived rather than queried: 500 total voters with 320 surveyed shows
        // 180.
        binding.txtvVotersNotSurveyed.setText(String.valueOf(totalVoters - surveyedVoters));

        // The voted and not-voted numbers are shown as button text.
        binding.btnVoted.setText(String.valueOf(votedCount));
        binding.btnNotVoted.setText(String.valueOf(notVotedCount));
    }

    /**
     * Draws the four colour counts as a bar chart. It reads the strings set by setCount, so the
     * acno and partno arguments only matter through that earlier call.
     */
    private void setBarGraph(String acno, String partno) {

        ArrayList<BarEntry> entries = new ArrayList<>();

        // x indexes 0 to 3 pair with the labels Green, RED, Orange and Neutral below.
        entries.add(
                new BarEntry(Float.parseFloat(greenCount),0));
        entries.add(
                new BarEntry(Float.parseFloat(redCount),1));
        entries.add(
                new BarEntry(Float.parseFloat(orangeCount),2));
        entries.add(
                new BarEntry(Float.parseFloat(neutralCount),3));

        // The data set label "Voter Counts" appears in the chart legend, which this chart leaves
        // enabled.
        BarDataSet barDataSet = new BarDataSet(entries, "Voter Counts");
        barDataSet.setValueTextSize(12f);

        ArrayList<String> labels = new ArrayList<>();
        labels.add("Green");
        labels.add("RED");
        labels.add("Orange");
        labels.add("Neutral");

        BarData data = new BarData(labels, barDataSet);
        binding.barChartVoterStatus.setData(data);

        binding.barChartVoterStatus.getXAxis().setDrawGridLines(false);
        binding.barChartVoterStatus.invalidate();
        // Colours map by position to the four bars in green, red, orange and grey order.
        barDataSet.setColors(new int[]{
                getResources().getColor(R.color.green_color),
                getResources().getColor(R.color.red_color),
                getResources().getColor(R.color.org_color),
                getResources().getColor(R.color.grey_color)
        });
    }

    /**
     * Despite its name, this draws the green, red, orange and neutral counts as a pie on
     * pieChartVoterUpdate. Like setBarGraph, it depends on setCount having run first.
     */
    private void setMaleFemaleDashBoard(String acno, String partno) {
        ArrayList<Entry> entries = new ArrayList<>();

        entries.add(
                new Entry(Float.parseFloat(greenCount),0));
        entries.add(
                new Entry(Float.parseFloat(redCount),1));
        entries.add(
                new Entry(Float.parseFloat(orangeCount),2));
        entries.add(
                new Entry(Float.parseFloat(neutralCount),3));
        ArrayList<String> labels = new ArrayList<>();
        labels.add("Green");
        labels.add("Red");
        labels.add("Orange");
        labels.add("Neutral");

        // "Voter Update" is the legend label for this data set.
        PieDataSet dataSet = new PieDataSet(entries, "Voter Update");

        // The second setColors call replaces this list, so the four resource colours are the ones
        // applied to the slices.
        dataSet.setColors(new int[]{Color.BLUE, Color.RED});
        dataSet.setColors(new int[]{
                getResources().getColor(R.color.green_color),
                getResources().getColor(R.color.red_color),
                getResources().getColor(R.color.org_color),
                getResources().getColor(R.color.grey_color)
        });
        PieData data = new PieData(labels, dataSet);
        binding.pieChartVoterUpdate.setData(data);
        binding.pieChartVoterUpdate.invalidate();
    }

    /**
     * Charts how many voters have each profile field filled, taking five keyed counts from the
     * same getCounts map that setCount uses. A missing key shows as a zero bar.
     */
    public void setVoterUpdateStatus(String acno, String partno) {

        barUpdated = new ArrayList<>();
        barEntryUpdateLabels = new ArrayList<>();
        Map<String, Integer> countMap = adapter.getCounts(acno, partno);

        // The map keys FIELD5, DATEOFBIRTH, DATEOFMARRIAGE, OCCUPATION and QUALIFICATION are read
        // here as the bar sources.
        Integer contactUpdate = countMap.getOrDefault("FIELD5", 0);
        Integer dob = countMap.getOrDefault("DATEOFBIRTH", 0);
        Integer dom = countMap.getOrDefault("DATEOFMARRIAGE", 0);
        Integer occupation = countMap.getOrDefault("OCCUPATION", 0);
        Integer qualification = countMap.getOrDefault("QUALIFICATION", 0);



        // x indexes 0 to 4 pair with the labels Contact Update, DOB, DOM, Occupation and
        // Qualification.
        barUpdated.add(new BarEntry(contactUpdate, 0));
        barUpdated.add(new BarEntry(dob, 1));
        barUpdated.add(new BarEntry(dom, 2));
        barUpdated.add(new BarEntry(occupation, 3));
        barUpdated.add(new BarEntry(qualification, 4));

        barEntryUpdateLabels.add("Contact Update");
        barEntryUpdateLabels.add("DOB");
        barEntryUpdateLabels.add("DOM");
        barEntryUpdateLabels.add("Occupation");
        barEntryUpdateLabels.add("Qualification");

        // The data set, data and lists are kept in fields and replaced on every redraw.
        updateDataSet = new BarDataSet(barUpdated, "");
        updateData = new BarData(barEntryUpdateLabels, updateDataSet);
        binding.barChartVoterUpdation.setData(updateData);
        binding.barChartVoterUpdation.animateXY(150, 150);
        binding.barChartVoterUpdation.invalidate();
        // Grid lines, the legend and the right axis are turned off, leaving bars against the left
        // axis only.
        binding.barChartVoterUpdation.getAxisLeft().setDrawGridLines(false);
        binding.barChartVoterUpdation.getXAxis().setDrawGridLines(false);
        binding.barChartVoterUpdation.getLegend().setEnabled(false);
        binding.barChartVoterUpdation.getAxisRight().setEnabled(false);

        updateDataSet.setColors(new int[]{
                getResources().getColor(R.color.voter_update_one),
                getResources().getColor(R.color.voter_update_two),
                getResources().getColor(R.color.voter_update_three),
                getResources().getColor(R.color.voter_update_four),
                getResources().getColor(R.color.voter_update_five),
        });
    }

    /**
     * Charts expected voting-time counts: slot codes "0" to "10" are each counted for refMno and
     * this AC and part, then shown as eleven bars.
     */
    public void setVoterExpectTime(String acno, String partno) {

        votertimeUpdated = new ArrayList<>();
        barEntryUpdateTime = new ArrayList<>();
        // The variable names carry their own numeric ranges; the bar labels below are what the
        // chart shows, paired by x index with codes "0" to "10".
        int EXPECTED_703001_803000 = adapter.getVoterExpectTimeCount("0", refMno, acno, partno);
        int EXPECTED_803001_903000 = adapter.getVoterExpectTimeCount("1", refMno, acno, partno);
        int EXPECTED_903001_1003000 = adapter.getVoterExpectTimeCount("2", refMno, acno, partno);
        int EXPECTED_1003001_1103000 = adapter.getVoterExpectTimeCount("3", refMno, acno, partno);
        int EXPECTED_1103001_1203000 = adapter.getVoterExpectTimeCount("4", refMno, acno, partno);
        int EXPECTED_1203001_1303000 = adapter.getVoterExpectTimeCount("5", refMno, acno, partno);
        int EXPECTED_1303001_1403000 = adapter.getVoterExpectTimeCount("6", refMno, acno, partno);
        int EXPECTED_1403001_1503000 = adapter.getVoterExpectTimeCount("7", refMno, acno, partno);
        int EXPECTED_1503001_1603000 = adapter.getVoterExpectTimeCount("8", refMno, acno, partno);
        int EXPECTED_1603001_1730000 = adapter.getVoterExpectTimeCount("9", refMno, acno, partno);
        int EXPECTED_NOTSPECIFIED = adapter.getVoterExpectTimeCount("10", refMno, acno, partno);



        // Each slot count becomes a bar at the x index equal to its code, so code "10" (the
        // not-specified slot) is the last bar.
        votertimeUpdated.add(new BarEntry(EXPECTED_703001_803000, 0));
        votertimeUpdated.add(new BarEntry(EXPECTED_803001_903000, 1));
        votertimeUpdated.add(new BarEntry(EXPECTED_903001_1003000, 2));
        votertimeUpdated.add(new BarEntry(EXPECTED_1003001_1103000, 3));
        votertimeUpdated.add(new BarEntry(EXPECTED_1103001_1203000, 4));
        votertimeUpdated.add(new BarEntry(EXPECTED_1203001_1303000, 5));
        votertimeUpdated.add(new BarEntry(EXPECTED_1303001_1403000, 6));
        votertimeUpdated.add(new BarEntry(EXPECTED_1403001_1503000, 7));
        votertimeUpdated.add(new BarEntry(EXPECTED_1503001_1603000, 8));
        votertimeUpdated.add(new BarEntry(EXPECTED_1603001_1730000, 9));
        votertimeUpdated.add(new BarEntry(EXPECTED_NOTSPECIFIED, 10));




        // Eleven labels, one for each x index 0 to 10; adding a slot needs a new code query, bar
        // entry, label and colour in the same position.
        barEntryUpdateTime.add("7.30 AM - 8 AM");
        barEntryUpdateTime.add("8 AM - 9 AM");
        barEntryUpdateTime.add("9 AM - 10 AM");
        barEntryUpdateTime.add("10 AM - 11 AM");
        barEntryUpdateTime.add("11 AM - 12 PM");
        barEntryUpdateTime.add("12 PM - 1 PM");
        barEntryUpdateTime.add("1 PM - 2 PM");
        barEntryUpdateTime.add("2 PM - 3 PM");
        barEntryUpdateTime.add("3 PM - 4 PM");
        barEntryUpdateTime.add("4 PM - 5:30 PM");
        barEntryUpdateTime.add("Not Specific");

        timeDataSet = new BarDataSet(votertimeUpdated, "");
        timeData = new BarData(barEntryUpdateTime, timeDataSet);
        binding.barChartExpectedVotingTime.setData(timeData);
        binding.barChartExpectedVotingTime.animateXY(150, 150);
        binding.barChartExpectedVotingTime.invalidate();
        binding.barChartExpectedVotingTime.getAxisLeft().setDrawGridLines(false);
        binding.barChartExpectedVotingTime.getXAxis().setDrawGridLines(false);
        binding.barChartExpectedVotingTime.getLegend().setEnabled(false);
        binding.barChartExpectedVotingTime.getAxisRight().setEnabled(false);



        // Eleven colours, one per bar, reusing the pain-point colour resources.
        timeDataSet.setColors(new int[]{
                getResources().getColor(R.color.pain_pont_one),
                getResources().getColor(R.color.pain_pont_two),
                getResources().getColor(R.color.pain_pont_three),
                getResources().getColor(R.color.pain_pont_four),
                getResources().getColor(R.color.pain_pont_five),
                getResources().getColor(R.color.pain_pont_six),
                getResources().getColor(R.color.pain_pont_seven),
                getResources().getColor(R.color.pain_pont_eight),
                getResources().getColor(R.color.pain_pont_nine),
                getResources().getColor(R.color.pain_pont_ten),
                getResources().getColor(R.color.pain_pont_eleven),
        });
    }

    /**
     * Charts pain-point counts: codes "0" to "9" of PAINPOINTVALUE are counted for refMno and this
     * AC and part, then drawn as ten bars.
     */
    public void setPainPoints(String acno, String partno) {

        painPointUpdated = new ArrayList<>();
        barEntryPainPoint = new ArrayList<>();
        // The first argument names the value being counted, which lets setHappyPoints share this
        // same adapter method.
        int one = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","0", refMno, acno, partno);
        int two = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","1", refMno, acno, partno);
        int three = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","2", refMno, acno, partno);
        int four = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","3", refMno, acno, partno);
        int five = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","4", refMno, acno, partno);
        int six = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","5", refMno, acno, partno);
        int seven = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","6", refMno, acno, partno);
        int eight = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","7", refMno, acno, partno);
        int nine = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","8", refMno, acno, partno);
        int i10 = adapter.getVoterPainHappyPointsCountCount( "PAINPOINTVALUE","9", refMno, acno, partno);


        // Code i is placed at x index i, so code "0" appears under label "1" and code "9" under
        // "10".
        painPointUpdated.add(new BarEntry(one, 0));
        painPointUpdated.add(new BarEntry(two, 1));
        painPointUpdated.add(new BarEntry(three, 2));
        painPointUpdated.add(new BarEntry(four, 3));
        painPointUpdated.add(new BarEntry(five, 4));
        painPointUpdated.add(new BarEntry(six, 5));
        painPointUpdated.add(new BarEntry(seven, 6));
        painPointUpdated.add(new BarEntry(eight, 7));
        painPointUpdated.add(new BarEntry(nine, 8));
        painPointUpdated.add(new BarEntry(i10, 9));

        // Shown labels run 1 to 10, one above each stored code.
        barEntryPainPoint.add("1");
        barEntryPainPoint.add("2");
        barEntryPainPoint.add("3");
        barEntryPainPoint.add("4");
        barEntryPainPoint.add("5");
        barEntryPainPoint.add("6");
        barEntryPainPoint.add("7");
        barEntryPainPoint.add("8");
        barEntryPainPoint.add("9");
        barEntryPainPoint.add("10");

        painPointDataSet = new BarDataSet(painPointUpdated, "");
        painPointData = new BarData(barEntryPainPoint, painPointDataSet);
        binding.barChartPainPoints.setData(painPointData);
        binding.barChartPainPoints.animateXY(150, 150);
        binding.barChartPainPoints.invalidate();
        binding.barChartPainPoints.getAxisLeft().setDrawGridLines(false);
        binding.barChartPainPoints.getXAxis().setDrawGridLines(false);
        binding.barChartPainPoints.getLegend().setEnabled(false);
        binding.barChartPainPoints.getAxisRight().setEnabled(false);



        painPointDataSet.setColors(new int[]{
                getResources().getColor(R.color.pain_pont_one),
                getResources().getColor(R.color.pain_pont_two),
                getResources().getColor(R.color.pain_pont_three),
                getResources().getColor(R.color.pain_pont_four),
                getResources().getColor(R.color.pain_pont_five),
                getResources().getColor(R.color.pain_pont_six),
                getResources().getColor(R.color.pain_pont_seven),
                getResources().getColor(R.color.pain_pont_eight),
                getResources().getColor(R.color.pain_pont_nine),
                getResources().getColor(R.color.pain_pont_ten),
        });
    }

    /**
     * Same as setPainPoints but for HAPPYPOINTVALUE on barChartHappyPoints, with its own fields,
     * so the two charts never share data objects.
     */
    public void setHappyPoints(String acno, String partno) {

        happyPointUpdated = new ArrayList<>();
        barEntryHappyPoint = new ArrayList<>();

        // Ten queries for codes "0" to "9", again keyed by refMno.
        int one = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","0", refMno, acno, partno);
        int two = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","1", refMno, acno, partno);
        int three = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","2", refMno, acno, partno);
        int four = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","3", refMno, acno, partno);
        int five = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","4", refMno, acno, partno);
        int six = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","5", refMno, acno, partno);
        int seven = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","6", refMno, acno, partno);
        int eight = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","7", refMno, acno, partno);
        int nine = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","8", refMno, acno, partno);
        int i10 = adapter.getVoterPainHappyPointsCountCount( "HAPPYPOINTVALUE","9", refMno, acno, partno);
        // As in the pain-point chart, code i sits at x index i and shows as label i + 1.
        happyPointUpdated.add(new BarEntry(one, 0));
        happyPointUpdated.add(new BarEntry(two, 1));
        happyPointUpdated.add(new BarEntry(three, 2));
        happyPointUpdated.add(new BarEntry(four, 3));
        happyPointUpdated.add(new BarEntry(five, 4));
        happyPointUpdated.add(new BarEntry(six, 5));
        happyPointUpdated.add(new BarEntry(seven, 6));
        happyPointUpdated.add(new BarEntry(eight, 7));
        happyPointUpdated.add(new BarEntry(nine, 8));
        happyPointUpdated.add(new BarEntry(i10, 9));


        barEntryHappyPoint.add("1");
        barEntryHappyPoint.add("2");
        barEntryHappyPoint.add("3");
        barEntryHappyPoint.add("4");
        barEntryHappyPoint.add("5");
        barEntryHappyPoint.add("6");
        barEntryHappyPoint.add("7");
        barEntryHappyPoint.add("8");
        barEntryHappyPoint.add("9");
        barEntryHappyPoint.add("10");

        happyPointDataSet = new BarDataSet(happyPointUpdated, "");
        happyPointData = new BarData(barEntryHappyPoint, happyPointDataSet);
        binding.barChartHappyPoints.setData(happyPointData);
        binding.barChartHappyPoints.animateXY(150, 150);
        binding.barChartHappyPoints.invalidate();
        binding.barChartHappyPoints.getAxisLeft().setDrawGridLines(false);
        binding.barChartHappyPoints.getXAxis().setDrawGridLines(false);
        binding.barChartHappyPoints.getLegend().setEnabled(false);
        binding.barChartHappyPoints.getAxisRight().setEnabled(false);



        happyPointDataSet.setColors(new int[]{
                getResources().getColor(R.color.pain_pont_one),
                getResources().getColor(R.color.pain_pont_two),
                getResources().getColor(R.color.pain_pont_three),
                getResources().getColor(R.color.pain_pont_four),
                getResources().getColor(R.color.pain_pont_five),
                getResources().getColor(R.color.pain_pont_six),
                getResources().getColor(R.color.pain_pont_seven),
                getResources().getColor(R.color.pain_pont_eight),
                getResources().getColor(R.color.pain_pont_nine),
                getResources().getColor(R.color.pain_pont_ten),
        });
    }

    /**
     * Appends the four colour totals to BARENTRY with gray first on the x axis (index 0). BARENTRY
     * and the green, red, blue and gray fields must be set before calling, or this throws a
     * NullPointerException.
     */
    public void AddValuesToBARENTRY() {
        BARENTRY.add(new BarEntry(green, 1));
        BARENTRY.add(new BarEntry(red, 2));
        BARENTRY.add(new BarEntry(blue, 3));
        BARENTRY.add(new BarEntry(gray, 0));

    }

    /**
     * Labels in x-index order for the entries added by AddValuesToBARENTRY; BarEntryLabels must
     * already be assigned.
     */
    public void AddValuesToBarEntryLabels() {
        BarEntryLabels.add("Neutral");
        BarEntryLabels.add("Green");
        BarEntryLabels.add("Red");
        BarEntryLabels.add("Orange");

    }

    /**
     * Appends the male colour totals at x indexes 0 to 3. The entries list and mgreen to mgray
     * must already be set, as setMalePieChart does.
     */
    public void AddValuesToPIEENTRY() {
        entries.add(new BarEntry(mgreen, 0));
        entries.add(new BarEntry(mred, 1));
        entries.add(new BarEntry(mblue, 2));
        entries.add(new BarEntry(mgray, 3));
    }

    /**
     * Labels for x indexes 0 to 3 of the male pie, in the order its colours are applied.
     */
    public void AddValuesToPieEntryLabels() {

        PieEntryLabels.add("Green");
        PieEntryLabels.add("Red");
        PieEntryLabels.add("Orange");
        PieEntryLabels.add("Neutral");
    }

    /**
     * Female counterpart of AddValuesToPIEENTRY, reading fgreen to fgray into entries2.
     */
    public void AddValuesToPIEENTRY2() {
        entries2.add(new BarEntry(fgreen, 0));
        entries2.add(new BarEntry(fred, 1));
        entries2.add(new BarEntry(fblue, 2));
        entries2.add(new BarEntry(fgray, 3));
    }

    /**
     * Labels for the female pie, in the same order as the male one.
     */
    public void AddValuesToPieEntryLabels2() {

        PieEntryLabels2.add("Green");
        PieEntryLabels2.add("Red");
        PieEntryLabels2.add("Orange");
        PieEntryLabels2.add("Neutral");
    }

    /**
     * Both spinners share this callback and are told apart by parent view id.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // An AC change reloads the parts and redraws whenever the AC spinner has a selection, so
        // an AC whose part list was empty can still be followed by one with parts. A part change
        // just redraws.
        if (parent.getId() == R.id.spinner_acno) {
            if (binding.spinnerAcno.getSelectedItem() != null) {
                setPartNovalues();
                setDashboard();
            }
        } else if (parent.getId() == R.id.spinner_partno) {
            setDashboard();
        }

    }


    /**
     * Clearing a spinner's selection leaves the current dashboard as drawn.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Routes each tile tap to a list screen in newactivity. INTENTS names the list, TITLE sets its
     * heading, VALUE carries the part (text before the first hyphen) and VALUE1 the AC. Each
     * branch is skipped when there are no parts, since the lookup would fail on an empty list.
     */
    @Override
    public void onClick(View v) {

        // Male and female taps send list kinds PART_MALE and PART_FEMALE for the selected part and
        // AC.
        if (v.getId() == R.id.txtv_male_Count || v.getId() == R.id.ll_male) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "PART_MALE");
                intent.putExtra("TITLE", "Male");
                intent.putExtra("VALUE", listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                        .split("-")[0]);
                intent.putExtra("VALUE1", listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.txtv_female_Count || v.getId() == R.id.ll_female) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "PART_FEMALE");
                intent.putExtra("TITLE", "Female");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.txtv_green_Count || v.getId() == R.id.ll_green) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR_NEW");
                intent.putExtra("VALUENEW", "1");
                intent.putExtra("TITLE", "Green");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.txtv_red_Count || v.getId() == R.id.ll_red) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR_NEW");
                intent.putExtra("VALUENEW", "2");
                intent.putExtra("TITLE", "Red");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.txtv_orange_Count || v.getId() == R.id.ll_org) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR_NEW");
                intent.putExtra("VALUENEW", "3");
                intent.putExtra("TITLE", "Orange");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.txtv_neutral_Count || v.getId() == R.id.ll_neutral) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "COLOR_NEW");
                intent.putExtra("VALUENEW", "4");
                intent.putExtra("TITLE", "Neutral");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_voted) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "ISVOTEDNEW");
                intent.putExtra("TITLE", "Voted");

                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_not_voted) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "ISNOTVOTED");
                intent.putExtra("TITLE", "Not voted");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_surveyed) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "SURVEYED");
                intent.putExtra("TITLE", "Surveyed");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_not_surveyed) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "NOTSURVEYED");
                intent.putExtra("TITLE", "Not surveyed");
                intent.putExtra("VALUE",
                        listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                                .split("-")[0]);
                intent.putExtra("VALUE1",
                        listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        } else if (v.getId() == R.id.ll_voters || v.getId() == R.id.ll_voters1) {
            if (listPartNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, newactivity.class);
                intent.putExtra("INTENTS", "PART");
                intent.putExtra("VALUE", listPartNo.get(binding.spinnerPartno.getSelectedItemPosition())
                        .split("-")[0]);
                intent.putExtra("VALUE1", listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }
        } else if (v.getId() == R.id.txt_ac_wise_report) {
            // The AC-wise report needs only the AC, so it checks listAcNo rather than the part
            // list.
            if (listAcNo.size() > 0) {
                Intent intent = new Intent(ActivityDashboard.this, ACNoWiseReportActivityNEW.class);
                intent.putExtra("10", listAcNo.get(binding.spinnerAcno.getSelectedItemPosition()));
                startActivity(intent);
            }

        }

    }

    /**
     * Inflates the refresh menu whose item triggers downloadVoterAnalysis.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The two checks are independent, and the item is always passed on to super afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            downloadVoterAnalysis();
        }
        // The action-bar back arrow behaves like the system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Downloads analysis data for the selected AC and part and redraws the dashboard when the
     * download reports success. Failure and no-data leave the current display unchanged.
     */
    private void downloadVoterAnalysis() {
        if (listAcNo.size() > 0 && listPartNo.size() > 0) {
            String acNo = listAcNo.get(binding.spinnerAcno.getSelectedItemPosition());
            String partNo = listPartNo.get(binding.spinnerPartno.getSelectedItemPosition()).split("-")[0];

            // The stored update timestamp is looked up by part number and passed with the
            // part-level download.
            String allUpdateTimeStamp = sharedClass.getAllUpdateTimeStamp(partNo);
            // An empty part prefix, for example from an entry that begins with a hyphen, takes the
            // whole-account download by user mobile and reference number; otherwise the part-level
            // download is used.
            if (partNo.length() == 0) {
                new DownloadVoterAnalysis(ActivityDashboard.this,
                        new DownloadVoterAnalysis.OnDownloadData() {
                            // Success redraws through setDashboard using whatever AC and part are
                            // then selected.
                            @Override
                            public void OnDownloadDataSuccessfully() {
                                setDashboard();
                            }

                            @Override
                            public void OnDownloadDataFailed() {

                            }

                            @Override
                            public void OnDownloadDataNoData() {

                            }
                        }).downloadAllDetails(adapter.getusermobno(), adapter.getReferanceNumber());
            } else {
                new DownloadVoterAnalysis(ActivityDashboard.this,
                        new DownloadVoterAnalysis.OnDownloadData() {
                            @Override
                            public void OnDownloadDataSuccessfully() {
                                setDashboard();
                            }

                            @Override
                            public void OnDownloadDataFailed() {

                            }

                            @Override
                            public void OnDownloadDataNoData() {

                            }
                        }).downloadAllDetails(acNo, partNo, allUpdateTimeStamp, adapter.getReferanceNumber());
            }
        }
    }

    /**
     * Voter-update bar chart objects, rebuilt in setVoterUpdateStatus.
     */
    BarData updateData;

    ArrayList<BarEntry> barUpdated;

    BarDataSet updateDataSet;

    ArrayList<String> barEntryUpdateLabels;

    /**
     * Expected-voting-time chart objects, rebuilt in setVoterExpectTime.
     */
    ArrayList<String> barEntryUpdateTime;
    BarData timeData;
    BarDataSet timeDataSet;
    ArrayList<BarEntry> votertimeUpdated;

    /**
     * Pain-point chart objects, rebuilt in setPainPoints.
     */
    ArrayList<String> barEntryPainPoint;
    ArrayList<BarEntry> painPointUpdated;
    BarData painPointData;
    BarDataSet painPointDataSet;

    /**
     * Happy-point chart objects, rebuilt in setHappyPoints.
     */
    ArrayList<String> barEntryHappyPoint;
    ArrayList<BarEntry> happyPointUpdated;
    BarData happyPointData;
    BarDataSet happyPointDataSet;


}

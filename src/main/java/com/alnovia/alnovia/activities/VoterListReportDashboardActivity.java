/*
 * Shows a summary of voters for one selected assembly-constituency (AC) and part pair, both as
 * text counts and as a seven-bar chart, using rows read from the local database through DBAdapter.
 * The AC spinner is filled at start-up, and choosing an AC refills the part spinner from the same
 * database. The three buttons validate the selection and then redraw the summary, download fresh
 * part data, or open AssignVoterListActivity. A download reports back through the
 * DownloadPartWiseDetails callbacks; on a server error it fetches one new auth token and repeats
 * the download with the same AC and part numbers. The status flag makes sure that retry happens at
 * most once.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;

import java.util.ArrayList;

/**
 * Acts as its own listener for the download result, for button clicks and for the token request,
 * so all three flows share the fields below.
 */
public class  VoterListReportDashboardActivity extends AppCompatActivity implements DownloadPartWiseDetails.OnDetailsDownloadComplete, View.OnClickListener, GetAuthToken.onTokenSuccess {

    /**
     * Chart and axis handles are kept as fields but are set again on every pieChart call.
     */
    BarChart chart;
    YAxis y;
    YAxis y1;
    XAxis x;
    Legend l;
    /**
     * Voter rows for the current AC and part, replaced on each pieChart call.
     */
    ArrayList<PojoHelper> arrayListVoterList;
    DBAdapter dbadapter;

    Spinner spinneracNo;
    Spinner spinnerpartNo;
    /**
     * Last selected AC and part numbers, kept so that onGetTokenSucess can repeat the download
     * without reading the spinners again.
     */
    String acNo;
    String partNo;
    private ArrayList<String> acNumber;


    Button btn_download, btn_show, btn_voterList;
    /**
     * Part rows for the chosen AC; arrayListacPartBeen holds the rows that fill the AC spinner.
     */
    ArrayList<AcPartBeen> arrayList;
    ArrayList<AcPartBeen> arrayListacPartBeen;

    TextView txt_totalVoters;
    TextView txt_totalAssignedSec;
    TextView txt_totalNotAssignedSec;

    TextView txt_totalPre;
    TextView txt_totalabs;
    TextView txt_voterShifted;
    TextView txt_voterDel;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * True only while a token refresh started by downloadDetailsServerError is pending; each
     * download outcome sets it back to false.
     */
    boolean status = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_list_report_dashboard);
        addActionBar();
        initUI();
    }

    /**
     * Replaces the default title with a custom layout and colours the bar; getSupportActionBar is
     * assumed to be non-null here.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#3F80C4")));
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Views must be looked up before setAdapter runs, because it writes into both spinners.
     */
    private void initUI() {
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        dbadapter = DBAdapter.getInstance(this);
        arrayListVoterList = new ArrayList<>();
        chart = findViewById(R.id.PieChart);
        btn_download = findViewById(R.id.btn_download);
        btn_voterList = findViewById(R.id.btn_voterList);
        btn_show = findViewById(R.id.btn_show);
        txt_totalVoters = findViewById(R.id.txt_totalVoters);
        txt_totalAssignedSec = findViewById(R.id.txt_totalAssignedSec);
        txt_totalNotAssignedSec = findViewById(R.id.txt_totalNotAssignedSec);

        txt_totalPre = findViewById(R.id.txt_totalPre);
        txt_totalabs = findViewById(R.id.txt_totalabs);
        txt_voterShifted = findViewById(R.id.txt_voterShifted);
        txt_voterDel = findViewById(R.id.txt_voterDel);
        spinneracNo = findViewById(R.id.spinneracNo);
        spinnerpartNo = findViewById(R.id.spinnerpartNo);
        btn_download.setOnClickListener(this);
        btn_voterList.setOnClickListener(this);
        btn_show.setOnClickListener(this);
        setAdapter();
    }

    /**
     * When the database has no AC rows, neither spinner gets an adapter, so every validate call
     * fails with the AC toast.
     */
    private void setAdapter() {
        arrayListacPartBeen = new ArrayList<>();
        arrayListacPartBeen = dbadapter.getAcPartNumber();
        if (arrayListacPartBeen.size() > 0) {
            acNumber = new ArrayList<>();
            for (int i = 0; i < arrayListacPartBeen.size(); i++) {
                // One spinner entry per row, so duplicate AC numbers from getAcPartNumber would
                // show as repeated entries.
                acNumber.add(arrayListacPartBeen.get(i).getAcNo());
            }
            spinneracNo.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_layout, acNumber));
            // Called only after the adapter is set, because the listener is added only when an
            // item is already selected.
            setAcNumberSpinner();
        }
    }

    /**
     * Rebuilds the part spinner from scratch for the given AC, keeping the same order as the rows
     * from getPartNo.
     */
    private void setPartNo(String selectedAcNo) {
        arrayList = new ArrayList<>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        arrayList = dbadapter.getPartNo(selectedAcNo);
        for (int j = 0; j < arrayList.size(); j++) {
            stringArrayList.add(arrayList.get(j).getPartNo());
        }
        spinnerpartNo.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_layout, stringArrayList));
    }

    /**
     * Links AC changes to the part list, so the part spinner always belongs to the current AC
     * selection.
     */
    private void setAcNumberSpinner() {
        if (spinneracNo.getSelectedItem() != null) {
            spinneracNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    acNo = spinneracNo.getSelectedItem().toString();
                    setPartNo(acNo);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Returns true only when both spinners have a selected item, otherwise shows a toast for the
     * first empty one; every button path calls it before reading the selections.
     */
    private boolean validate() {
        boolean status = false;
        if (spinneracNo.getSelectedItem() == null) {
            Toast.makeText(this, getString(R.string.select_ac_no), Toast.LENGTH_SHORT).show();
        } else if (spinnerpartNo.getSelectedItem() == null) {
            Toast.makeText(this, getString(R.string.select_partno), Toast.LENGTH_SHORT).show();
        } else
            status = true;
        return status;
    }

    /**
     * Stores the current selections in the shared fields before starting, so a later token retry
     * uses the same pair.
     */
    public void downloadVoterList() {
        acNo = spinneracNo.getSelectedItem().toString();
        partNo = spinnerpartNo.getSelectedItem().toString();
        downloadList(acNo, partNo);
    }

    /**
     * The user mobile number is read from the database and passed in both of those argument
     * positions; the result arrives in one of the four download callbacks below.
     */
    public void downloadList(String acno, String partno) {
        new DownloadPartWiseDetails(this,
                this).downloadData(acno, partno,
                dbadapter.getUserMobileNo(),
                dbadapter.getUserMobileNo(), "0");

    }

    /**
     * A successful download redraws the summary from the newly stored rows.
     */
    @Override
    public void downloadDetailsComplete() {
        status = false;
        Toast.makeText(this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();
        pieChart();
    }

    @Override
    public void downloadDetailsNoData() {
        status = false;
        Toast.makeText(this, "" + getString(R.string.no_data), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDetailsFailed() {
        status = false;
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * The first server error triggers a token request. A second one, which arrives after the retry
     * with status still true, is reported as a failure.
     */
    @Override
    public void downloadDetailsServerError() {

        // request a new auth token only once
        if (!status) {
            status = true;
            new GetAuthToken(VoterListReportDashboardActivity.this, this).getToken(Utility.getImei(VoterListReportDashboardActivity.this));
        } else {
            // Clearing the flag lets a later, separate download try one token refresh again.
            status = false;
            Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {

        // The three checks are independent ifs; only one can match because each view has one id.
        if (v.getId() == R.id.btn_show) {

            if (validate()) {
                pieChart();
            }
        }

        if (v.getId() == R.id.btn_download) {

            // Connectivity is checked before validation, so with no network the network toast is
            // shown even if nothing is selected.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (validate()) {
                    downloadVoterList();
                }
            } else {
                Toast.makeText(this, getString(R.string.please_check_network), Toast.LENGTH_SHORT).show();
            }
        }

        if (v.getId() == R.id.btn_voterList) {
            if (validate()) {
                Intent intent = new Intent(this, AssignVoterListActivity.class);
                acNo = spinneracNo.getSelectedItem().toString();
                partNo = spinnerpartNo.getSelectedItem().toString();
                // AssignVoterListActivity receives the selection under the "acNo" and "partNo"
                // keys.
                intent.putExtra("acNo", acNo);
                intent.putExtra("partNo", partNo);
                startActivity(intent);
            }
        }


    }


    @Override
    public void onGetTokenSucess(String token) {
        dbadapter.insertToken(token);
        downloadList(acNo, partNo);
    }

    /**
     * Clears the flag so that a later download can try a token refresh again.
     */
    @Override
    public void onGetTokenFailed() {
        status = false;
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Counts are taken from local rows only, so the summary works offline and shows whatever the
     * last download stored.
     */
    public void pieChart() {
        int totalVoters;
        int totalAssignedSection, totalNotAssignedSection;
        int totalPresent, totalAbsent, totalShifted, totalDeleted;
        acNo = spinneracNo.getSelectedItem().toString();
        partNo = spinnerpartNo.getSelectedItem().toString();
        arrayListVoterList = dbadapter.getNewVoterlistAssignVoter(acNo, partNo, "0", 0);
        totalVoters = arrayListVoterList.size();
        txt_totalVoters.setText(getString(R.string.total_voters) + "-" + totalVoters);
        int totalSections = 0;
        int totalNotAssignedSections = 0;
        // A null section number counts in neither total. For example, 10 voters with 6 non-empty,
        // 3 empty and 1 null section give assigned 6 and not assigned 3, which add up to 9, not
        // 10.
        for (int i = 0; i < arrayListVoterList.size(); i++) {
            if (arrayListVoterList.get(i).getNewsectionno() != null) {
                if (arrayListVoterList.get(i).getNewsectionno().equals("")) {
                    totalNotAssignedSections++;
                } else {
                    totalSections++;
                }
            }
        }

        totalAssignedSection = totalSections;
        txt_totalAssignedSec.setText(getString(R.string.total_assigned_section) + "-" + totalAssignedSection);
        totalNotAssignedSection = totalNotAssignedSections;
        txt_totalNotAssignedSec.setText(getString(R.string.not_assigned_sections) + "-" + totalNotAssignedSection);
        int totalAbsents = 0;
        int totalPresents = 0;
        int totalShifteds = 0;
        int totalDeleteds = 0;
        // Only the codes A, P, S and D are counted; null or other codes are skipped, so the four
        // totals can sum to less than totalVoters.
        for (int i = 0; i < arrayListVoterList.size(); i++) {
            if (arrayListVoterList.get(i).getStatus() != null) {
                if(arrayListVoterList.get(i).getStatus().equals("A")){
                    totalAbsents++;
                }else if(arrayListVoterList.get(i).getStatus().equals("P")){
                    totalPresents++;
                }else if(arrayListVoterList.get(i).getStatus().equals("S")){
                    totalShifteds++;
                }else if(arrayListVoterList.get(i).getStatus().equals("D")){
                    totalDeleteds++;
                }
            }
        }
        totalPresent = totalPresents;
        totalAbsent = totalAbsents;
        totalShifted = totalShifteds;
        totalDeleted = totalDeleteds;

        txt_totalPre.setText(getString(R.string.present)+ "-"+totalPresent);
        txt_totalabs.setText(getString(R.string.absent)+"-"+totalAbsent);
        txt_voterShifted.setText(getString(R.string.shifted)+"-"+totalShifted);
        txt_voterDel.setText(getString(R.string.deleted)+"-"+totalDeleted);

        ArrayList<String> key = new ArrayList();
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        ArrayList<BarEntry> entries2 = new ArrayList<>();
        ArrayList<BarEntry> entries3 = new ArrayList<>();
        ArrayList<BarEntry> entries4 = new ArrayList<>();
        ArrayList<BarEntry> entries5 = new ArrayList<>();
        ArrayList<BarEntry> entries6 = new ArrayList<>();

        ArrayList<BarDataSet> sets = new ArrayList<>();
        // A single empty x label puts all seven data sets in one group of side-by-side bars at
        // index 0.
        key.add("");

        // Converts each int count to a float through its string form, for example 42 becomes "42"
        // and then 42.0f, all at x-index 0.
        entries.add(new BarEntry(Float.parseFloat(String.valueOf(totalVoters)), 0));
        entries1.add(new BarEntry(Float.parseFloat(String.valueOf(totalAssignedSection)), 0));
        entries2.add(new BarEntry(Float.parseFloat(String.valueOf(totalNotAssignedSection)), 0));

        entries3.add(new BarEntry(Float.parseFloat(String.valueOf(totalPresent)), 0));
        entries4.add(new BarEntry(Float.parseFloat(String.valueOf(totalAbsent)), 0));
        entries5.add(new BarEntry(Float.parseFloat(String.valueOf(totalShifted)), 0));
        entries6.add(new BarEntry(Float.parseFloat(String.valueOf(totalDeleted)), 0));

        BarDataSet barDataSet = new BarDataSet(entries, getString(R.string.total_voters));
        barDataSet.setValueTextSize(8f);
        barDataSet.setColor(getResources().getColor(R.color.appleRed));

        BarDataSet barDataSet1 = new BarDataSet(entries1, getString(R.string.total_assigned_section));
        barDataSet1.setValueTextSize(8f);
        barDataSet1.setColor(getResources().getColor(R.color.orange_fent));

        BarDataSet barDataSet2 = new BarDataSet(entries2, getString(R.string.not_assigned_sections));
        barDataSet2.setValueTextSize(6f);
        barDataSet2.setColor(getResources().getColor(R.color.blueback));

        BarDataSet barDataSet3 = new BarDataSet(entries3, getString(R.string.present));
        barDataSet3.setValueTextSize(6f);
        barDataSet3.setColor(getResources().getColor(R.color.dark_orange));
        // Only the four status bars set 50% spacing; the other three use the library's default.
        barDataSet3.setBarSpacePercent(50f);

        BarDataSet barDataSet4 = new BarDataSet(entries4, getString(R.string.absent));
        barDataSet4.setValueTextSize(6f);
        barDataSet4.setColor(getResources().getColor(R.color.green));
        barDataSet4.setBarSpacePercent(50f);

        BarDataSet barDataSet5 = new BarDataSet(entries5, getString(R.string.shifted));
        barDataSet5.setValueTextSize(6f);
        barDataSet5.setColor(getResources().getColor(R.color.colorPrimary));
        barDataSet5.setBarSpacePercent(50f);

        BarDataSet barDataSet6 = new BarDataSet(entries6, getString(R.string.deleted));
        barDataSet6.setValueTextSize(6f);
        barDataSet6.setColor(getResources().getColor(R.color.dark_pink));
        barDataSet6.setBarSpacePercent(50f);

        sets.add(barDataSet);
        sets.add(barDataSet1);
        sets.add(barDataSet2);
        sets.add(barDataSet3);
        sets.add(barDataSet4);
        sets.add(barDataSet5);
        sets.add(barDataSet6);

        // The set order here decides the order of the bars and the legend entries.
        BarData data = new BarData(key, sets);
        chart.setTouchEnabled(true);

        l = chart.getLegend();
        l.setTextSize(12f);

        y = chart.getAxisLeft();
        // Only the right axis shows values; it is fixed to start at 0 so that a count of zero
        // draws no bar.
        y.setEnabled(false);
        y1 = chart.getAxisRight();

        y1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y1.setTextSize(10f);
        y1.setAxisMinValue(0);

        x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextSize(10);

        // Setting the data replaces any earlier chart, and animateY then replays the bar growth on
        // each refresh.
        chart.setData(data);
        chart.setDescription("");

        chart.animateY(1000);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

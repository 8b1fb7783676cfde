/*
 * Lets the user pick an AC, a part and a day span, and downloads members' survey counts for that
 * part. The AC list comes from the local database, and each AC choice refills the part list from
 * it. downloadCount computes a date range ending today and passes it to DownloadMembersCount,
 * whose callbacks show or hide the result list. Tapping a role cell opens a dialog listing the
 * lines that cell carries.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.AdapterMemberReport;
import com.alnovia.alnovia.adapter.AdapterRepresentativeDashboard;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.MemberSurveyCount;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadMembersCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;
import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * The members' survey counts of an AC part (RepresentativeReportShow's member-survey row): "Get
 * count" downloads, for today or the last 7, 15 or 30 days (spinner_daySpan position 0 to 3), one
 * row per date with a cell per booth role; tapping a cell lists that role's members with their
 * counts. The operator number sent is the user's own for candidate role "2", else the reference one.
 */
public class ActivityMemberSurveyedReport extends AppCompatActivity implements DownloadMembersCount.OnMemberDownload,
        AdapterRepresentativeDashboard.OnRecyclerItemClick, OnRecyclerButtonClicked {
    /**
     * Days back from today, indexed by spinner_daySpan's position: 0 is today only, 1 is 7, 2 is
     * 15 and 3 is 30.
     */
    static final int[] SPAN_DAYS = {0, 7, 15, 30};
    SearchableSpinner spinner_acno, spinner_partno;
    Spinner spinner_daySpan;
    RecyclerView recyclerview;
    DBAdapter dbAdapter;
    List<String> listAcNo = new ArrayList<>(), listPartNo = new ArrayList<>();
    /**
     * The operator mobile sent with every count request, fixed once in onCreate.
     */
    String mob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_surveyed_report);
        spinner_acno = findViewById(R.id.spinner_acno);
        spinner_partno = findViewById(R.id.spinner_partno);
        spinner_daySpan = findViewById(R.id.spinner_daySpan);
        recyclerview = findViewById(R.id.recyclerview);
        dbAdapter = DBAdapter.getInstance(this);
        AppRegistrationBeens me = dbAdapter.getAppRegiData();
        // Role "2" sends the user's own number; every other role sends the reference number.
        mob = "2".equals(dbAdapter.getCandidateRole()) ? me.getMobileNumber() : me.getRefMobileNumber();

        // The stored AC comes first when it is not 0, followed by the unique ACs from the AC/part
        // table.
        if (dbAdapter.getACNo() != 0) {
            listAcNo.add(dbAdapter.getACNo() + "");
        }
        for (CandidateAcPartBean ac : dbAdapter.getUniqueAcNo()) {
            listAcNo.add(ac.getAc_no());
        }
        spinner_acno.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_txt, listAcNo));
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Replaced on each AC choice; downloadCount reads parts by spinner position, so
                // this list must match the spinner's adapter.
                listPartNo = new ArrayList<>();
                for (CandidateAcPartBean part : dbAdapter.getPartNoByAc(listAcNo.get(position))) {
                    listPartNo.add(part.getPart_no());
                }
                spinner_partno.setAdapter(new ArrayAdapter<>(ActivityMemberSurveyedReport.this, R.layout.spinner_item_txt, listPartNo));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.btn_getCount).setOnClickListener(v -> downloadCount());
    }

    private void downloadCount() {
        int ac = spinner_acno.getSelectedItemPosition(), part = spinner_partno.getSelectedItemPosition();
        // Nothing is sent until both an AC and a part are selected.
        if (ac < 0 || part < 0 || part >= listPartNo.size()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        String today = Utility.getZeroAppendedDate(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        int span = spinner_daySpan.getSelectedItemPosition();
        // Position 3 gives a start date 30 days before today; a missing or out-of-range position
        // falls back to 0, which gives today only.
        String from = Utility.addOrSubtractDaysToDate(today, -SPAN_DAYS[span < 0 || span >= SPAN_DAYS.length ? 0 : span]);
        new DownloadMembersCount(this, this).downloadMemberReportCount(from, today, mob, listAcNo.get(ac), listPartNo.get(part));
    }

    @Override
    public void OnMemberDownload(ArrayList<MemberSurveyCount> al_parts) {
        recyclerview.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built for each download, with this activity as both click listeners.
        recyclerview.setAdapter(new AdapterMemberReport(this, al_parts, this, this));
    }

    /**
     * A failed download leaves the screen as it was.
     */
    @Override
    public void OnMemberDownloadFailed() {
    }

    @Override
    public void OnMemberDownloadNoData() {
        // No data hides the earlier result instead of leaving it on screen.
        recyclerview.setVisibility(View.GONE);
    }

    /** Id 1: a role cell, with its members as "name( Surveyed Count :n) - mobile" lines. */
    @Override
    public void onRecyclerItemClicked(int id, Object item, int position) {
        // Only id 1 is handled; the item is expected to be a list of text lines.
        if (id == 1) {
            new AlertDialog.Builder(this).setTitle("Member Details")
                    .setItems(((List<?>) item).toArray(new CharSequence[0]), null).show();
        }
    }

    @Override
    public void onRecyclerButtonClicked(int id, Object bean, int position) {
    }
}

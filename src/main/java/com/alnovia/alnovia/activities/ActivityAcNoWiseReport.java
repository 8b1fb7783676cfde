/*
 * Shows per-part voter figures for an AC number picked from a spinner, which is filled from the AC
 * numbers already stored through DBAdapter. Choosing an AC loads its parts from the database,
 * shows the AC's total voter count and asks DownloadSurveyNoByACPart for survey figures. The
 * download's completion callback replaces or merges al_parts and rebuilds the list adapter. The
 * floating button opens the download screen, and returning from it reloads the spinner.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterAcWiseReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcWisePartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadSurveyNoByACPart;

import java.util.ArrayList;
import java.util.List;

public class ActivityAcNoWiseReport extends AppCompatActivity implements View.OnClickListener, DownloadSurveyNoByACPart.OnDownloadComplete {

    //widgets
    FloatingActionButton fab_add;
    RecyclerView recycler_report;
    RadioButton rdo_voter;
    RadioButton  rdo_voter_mobile;
    TextView txtv_voter_count;
    Spinner spinner_acno;
    ImageView download;

    DBAdapter dbAdapter;

    /**
     * Rows shown in the list. Each spinner selection reloads them from the database, and the
     * survey result then replaces them or is merged into them.
     */
    ArrayList<AcWisePartBean> al_parts;
    List<String> listAcNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_no_wise_report);

        addActionBar();

        initUI();

        setAcNovalues();

        // This also fires for the first item after setAcNovalues sets the adapter, so opening the
        // screen with stored ACs starts a load at once. Parts are read before setAcPartData so
        // that the mobile-mode merge has rows to update.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                if (spinner_acno.getSelectedItem() != null) {
                    String acNo = spinner_acno.getSelectedItem().toString();
                    al_parts = dbAdapter.getPartDetails(acNo);

                    setAcPartData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public void addActionBar(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI(){
        dbAdapter = DBAdapter.getInstance(this);

        al_parts = new ArrayList<>();
        listAcNo = new ArrayList<>();

        recycler_report = findViewById(R.id.recycler_report);
        fab_add = findViewById(R.id.fab_add);
        spinner_acno = findViewById(R.id.spinner_acno);
        txtv_voter_count = findViewById(R.id.txtv_voter_count);
        download = findViewById(R.id.download);
        rdo_voter = findViewById(R.id.rdo_voter);
        rdo_voter_mobile = findViewById(R.id.rdo_voter_mobile);

        fab_add.setOnClickListener(this);
        download.setOnClickListener(this);
    }

    /**
     * With no AC stored, the spinner stays empty, so no selection or download happens.
     */
    public void setAcNovalues(){
        listAcNo.clear();

        ArrayList<AcWisePartBean> downloadedAcNoUnique = dbAdapter.getDownloadedAcNoUnique();

        for(int i=0; i<downloadedAcNoUnique.size(); i++){
            listAcNo.add(downloadedAcNoUnique.get(i).getAc_no());
        }

        ArrayAdapter<String> listAcArray = new ArrayAdapter<String>(ActivityAcNoWiseReport.this, R.layout.spinner_item_txt, listAcNo);
        listAcArray.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(listAcArray);
    }

    public void setAcPartData(){
        String acno = spinner_acno.getSelectedItem().toString();
        txtv_voter_count.setText("Voter's Count "+dbAdapter.getTotalVoterAssemblyWise(acno));

        // 0 = voters, 1 = voters with mobile
        final int voterType = !rdo_voter.isChecked() ? 1 : 0;

        new DownloadSurveyNoByACPart(this, this).downloadSurveyNumber(acno,voterType);
    }

    public void setAdapter(){
        // A fresh adapter is built on each completed download because al_parts may now be a
        // different list object.
        recycler_report.setLayoutManager(new LinearLayoutManager(this));

        AdapterAcWiseReport adapter = new AdapterAcWiseReport(this, al_parts);

        recycler_report.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if(view == fab_add){
            // Request code 6596 is matched in onActivityResult.
            startActivityForResult(new Intent(ActivityAcNoWiseReport.this, ActivityAcNoWiseReportDownload.class), 6596);
        }else if(view == download && spinner_acno.getSelectedItem() != null){
            // Unlike a spinner selection, this keeps the current al_parts instead of reloading it
            // from the database.
            setAcPartData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so the AC list reloads even when the download screen closes
        // without a download.
        if(requestCode == 6596){
            setAcNovalues();
        }
    }

    @Override
    public void downloadDataCompleteSurvey(ArrayList<AcWisePartBean> p) {
        Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
        // In mobile mode, only the mobile and survey counts are copied, pairing rows by position:
        // row i of al_parts takes row i of p. This means p must hold at least as many rows, in the
        // same part order.
        if(rdo_voter.isChecked()) {
            al_parts = p;
        }else {
            for (int i = 0; i < al_parts.size(); i++) {
                al_parts.get(i).setVoter_count_with_mobile(p.get(i).getVoter_count_with_mobile());
                al_parts.get(i).setSurvey_count(p.get(i).getSurvey_count());
            }
        }
        setAdapter();
    }

    @Override
    public void downloadDataNoDataSurvey() {
        Toast.makeText(this, "no data", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDataFailedSurvey() {
        Toast.makeText(this, "fail", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Lets the user pick an election program and shows a district result report for it. On start it
 * downloads the election programs and fills the spinner with a prompt entry followed by one
 * "id-name" entry per program. Choosing a real entry reads that election's distinct districts from
 * the local database. If there are any, they are shown at once in the RecyclerView. If there are
 * none, the list is cleared and the districts are downloaded, and downloadComplete then re-reads
 * the database and shows the report. Every lookup maps spinner position p to list index p - 1
 * because of the prompt entry.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterResultReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionProgramBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadElectionProgram;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadResultRportDist;

import java.util.ArrayList;
import java.util.List;

public class ResultReportActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
DownloadElectionProgram.OnDetailsDownloadComplete,DownloadResultRportDist.OnDownloadComplete{

    Spinner selectElectionProgram_Spinner;
    /**
     * Holds the election programs in spinner order, shifted by one: spinner position p maps to
     * index p - 1 because position 0 holds the prompt.
     */
    ArrayList<ElectionProgramBeans> al_elections;
    /**
     * Holds the report rows for the selected election, queried again from the local database on
     * each selection and after each district download.
     */
    ArrayList<ResultReportDistBean> al_dists;
    RecyclerView recycler_result;
    TextView txtv_election_name;
    DBAdapter dbAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_report);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        initUI();

        downloadElectionProgram();
    }

    public void initUI(){

        dbAdapter = DBAdapter.getInstance(this);
        al_elections = new ArrayList<>();
        al_dists = new ArrayList<>();

        selectElectionProgram_Spinner = findViewById(R.id.selectElectionProgram_Spinner);
        txtv_election_name = findViewById(R.id.txtv_election_name);
        recycler_result = findViewById(R.id.recycler_result);

        selectElectionProgram_Spinner.setOnItemSelectedListener(this);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.selectElectionProgram_Spinner) {
            // Position 0 is the prompt and is ignored, so, for example, choosing position 3 reads
            // al_elections index 2.
            if (selectElectionProgram_Spinner.getSelectedItemPosition() > 0) {

                al_dists.clear();
                txtv_election_name.setText(selectElectionProgram_Spinner.getSelectedItem().toString());

                String election_id = al_elections.get(selectElectionProgram_Spinner.getSelectedItemPosition()-1).getElection_id();
                al_dists = dbAdapter.getDistinctDist(election_id);

                // Districts already stored locally are shown immediately; an empty result starts a
                // download for this election, and its downloadComplete callback builds the report.
                if(al_dists.size()>0){
                    showReport();
                }
                else{
                    // Removes the previous election's report so its rows are not left on screen
                    // while the download runs.
                    recycler_result.setAdapter(null);
                    downloadLocalBodyForElections();
                }

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Needs a real election selected, since at spinner position 0 the index p - 1 would be -1. It
     * queries the districts again so the report includes whatever the download stored.
     */
    public void showReport(){

        al_dists.clear();

        String election_id = al_elections.get(selectElectionProgram_Spinner.getSelectedItemPosition()-1).getElection_id();
        al_dists = dbAdapter.getDistinctDist(election_id);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_result.setLayoutManager(layoutManager);

        AdapterResultReport adapterResultReport = new AdapterResultReport(this, al_dists,election_id);
        recycler_result.setAdapter(adapterResultReport);

    }

    public void downloadElectionProgram() {

        // The activity serves as both context and listener, so the result arrives in
        // downloadElectionDetailsComplete, downloadElectionDetailsNoData or
        // downloadElectionDetailsFailed.
        DownloadElectionProgram downloadElectionProgram = new DownloadElectionProgram(this, this);
        downloadElectionProgram.downloadData("", 0);
    }

    public void setElectionSpinner() {
        List<String> spinnerArray = new ArrayList<String>();
        // Entry 0 is a prompt, not an election, which is why every lookup subtracts one from the
        // selected position.
        spinnerArray.add("Select Election Program Name");
        for (int i = 0; i < al_elections.size(); i++) {
            spinnerArray.add(al_elections.get(i).getElection_id() + "-" + al_elections.get(i).getElection_name());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerArray);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectElectionProgram_Spinner.setAdapter(adapter);
    }

    public void downloadLocalBodyForElections(){

        String election_id = al_elections.get(selectElectionProgram_Spinner.getSelectedItemPosition() - 1).getElection_id();
        DownloadResultRportDist downloadResultRportDist = new DownloadResultRportDist(this,this);
        downloadResultRportDist.downloadDistricts(election_id);

    }

    @Override
    public void downloadElectionDetailsComplete(ArrayList<ElectionProgramBeans> al_elections_programs) {

        // Replaces the list with the downloaded programs and then rebuilds the spinner, so spinner
        // entries and list indexes match again.
        al_elections.clear();
        al_elections = al_elections_programs;

        Toast.makeText(this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        setElectionSpinner();
    }

    @Override
    public void downloadElectionDetailsNoData() {
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadElectionDetailsFailed() {
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

    }


    //========call in local body download to show report===========================

    @Override
    public void downloadComplete() {
        // The selection may have returned to the prompt by the time the download ends, so the
        // report is built only for a real election.
        if (selectElectionProgram_Spinner.getSelectedItemPosition() > 0) {
            showReport();
        }
        Toast.makeText(this, getResources().getString(R.string.down_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadNoData() {
        Toast.makeText(this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadFailed() {
        Toast.makeText(this, getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }
}

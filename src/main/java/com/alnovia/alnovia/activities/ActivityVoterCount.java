/*
 * Fetches the voter report for the user's local body and assembly and shows it as text. onCreate
 * starts DownloadVoterReport with this activity as its listener, and the complete, failed or
 * no-data callback then fills the single text view with the figures, an error text or a no-data
 * text.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Voter_Report;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVoterReport;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * The voter report card of ActivityDashboardReport: the voters of the user's local body and
 * assembly as DownloadVoterReport brings them (male, female, other, total, wards and booths).
 */
public class ActivityVoterCount extends BasicActivity implements DownloadVoterReport.OnVoterReportDownloadComplete {
    TextView txtv_voter_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_count);
        txtv_voter_report = findViewById(R.id.txtv_voter_report);
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        AppRegistrationBeens registration = dbAdapter.getAppRegiRoleData();
        // The callbacks write to txtv_voter_report, so the view must be looked up before the
        // download starts.
        new DownloadVoterReport(this, this).downloadData(dbAdapter.getLocalBodyID(), registration.getASSEMBLYID());
    }

    @Override
    public void downloadVoterReportDownloadComplete(ArrayList<Voter_Report> voterReports) {
        // Builds one block per report entry, with a blank line between blocks; an entry with 10
        // male, 12 female and 0 other starts "Male: 10  Female: 12  Other: 0", followed by the
        // total, wards and booths lines. An empty list leaves the view blank.
        StringBuilder report = new StringBuilder();
        for (Voter_Report r : voterReports) {
            report.append("Male: ").append(r.getMaleCount()).append("  Female: ").append(r.getFemaleCount()).append("  Other: ")
                    .append(r.getOtherCount()).append("\nTotal voters: ").append(r.getTotalVoterCount()).append("\nWards: ")
                    .append(r.getTotalWardNoCount()).append("  Booths: ").append(r.getBoothNoCount()).append("\n\n");
        }
        txtv_voter_report.setText(report.toString());
    }

    @Override
    public void downloadVoterReportDownloadFailed() {
        txtv_voter_report.setText(R.string.something_went_wrong);
    }

    @Override
    public void downloadVoterReportDownloadNoData() {
        txtv_voter_report.setText(R.string.no_data_found);
    }
}

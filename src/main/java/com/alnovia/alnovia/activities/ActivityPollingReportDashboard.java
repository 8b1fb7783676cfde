/*
 * Shows five cards, each opening one polling-report screen through a single click listener that
 * dispatches on the tapped view's id. The designation code is read from DBAdapter once in onCreate
 * and gates only the activity-report card.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

public class ActivityPollingReportDashboard extends BaseActivity implements View.OnClickListener {

    CardView card_polling_activity_report,card_pollinf_Result,card_polling_report,card_polling_report_result,card_polling_percentage_report;

    DBAdapter dbAdapter;
    String designation = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_report_dashboard);
        dbAdapter = DBAdapter.getInstance(this);
        // Read once; a designation change while this screen is open is not seen until it is
        // recreated.
        designation =  dbAdapter.getdesignatiion();

        card_polling_activity_report = findViewById(R.id.card_polling_activity_report);
        card_pollinf_Result = findViewById(R.id.card_pollinf_Result);
        card_polling_report = findViewById(R.id.card_polling_report);
        card_polling_report_result = findViewById(R.id.card_polling_report_result);
        card_polling_percentage_report=findViewById(R.id.card_polling_percentage_report);
        card_polling_activity_report.setOnClickListener(this);
        card_pollinf_Result.setOnClickListener(this);
        card_polling_report.setOnClickListener(this);
        card_polling_report_result.setOnClickListener(this);
        card_polling_percentage_report.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.card_pollinf_Result) {
            Intent in_pollingresilt = new Intent(ActivityPollingReportDashboard.this, ActivityPoolingResult.class);
            startActivity(in_pollingresilt);
        } else if (id == R.id.card_polling_activity_report) {

            // Designation codes "24" through "28" get an "Access Denied" toast; any other code
            // opens the election activity report. The comparison is exact string equality.
            if(designation.equals("24")||designation.equals("25")||designation.equals("26")||designation.equals("27")||designation.equals("28")){
                Toast.makeText(getApplicationContext(), "Access Denied", Toast.LENGTH_LONG).show();
            }else{
                Intent in_activity_report = new Intent(this, ElectionActivityReport.class);
                startActivity(in_activity_report);
            }
        } else if (id == R.id.card_polling_report_result) {
            // This card opens ActivityPollingResult, a different screen from the
            // ActivityPoolingResult opened by card_pollinf_Result.
            Intent in_payment = new Intent(this, ActivityPollingResult.class);
            startActivity(in_payment);
        } else if (id == R.id.card_polling_report) {
            Intent in_payment = new Intent(this, ElectionCountingReport.class);
            startActivity(in_payment);
        } else if (id == R.id.card_polling_percentage_report) {
            Intent propernce_in = new Intent(this, ActivityPollingPercentReport.class);
            startActivity(propernce_in);
        }

    }
}

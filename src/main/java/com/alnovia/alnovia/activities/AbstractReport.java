/*
 * Shows record counts per form status and lets the user drill into a ward-wise report for one
 * status. onCreate reads the district and local body ids from the intent and fills the count views
 * from DBAdapter. A tap on a status tile starts a JsonNominationReportWardwise download, which
 * reports back through the handler. On a success message, the OK button opens
 * AbstractReportWardwise with the same ids and the tapped status. The formStatus field links these
 * steps, so the status forwarded is the one from the latest tap.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonNominationReportWardwise;

public class AbstractReport extends AppCompatActivity implements View.OnClickListener {
    /**
     * districtId and localBodyId come from the launching intent and are passed unchanged to every
     * download and to the next screen. formStatus is set only in onClick.
     */
    String districtId, localBodyId, formStatus;
    TextView allottedCountView, rejectedCountView, submittedCountView, withdrawlCountView;

    /**
     * Clickable tiles whose ids are compared in onClick to pick the status code.
     */
    LinearLayout submitted, withdrawl, rejected, finalSymbolAllotted;

    JsonNominationReportWardwise jsonNominationReportWardwise;

    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abstract_report);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        dbAdapter = DBAdapter.getInstance(this);

        submitted = findViewById(R.id.submittedCount2);
        withdrawl = findViewById(R.id.withdrawlCount2);
        rejected = findViewById(R.id.rejectedCount2);
        finalSymbolAllotted = findViewById(R.id.finalSymbolAllottedCount2);
        allottedCountView = findViewById(R.id.a);
        rejectedCountView = findViewById(R.id.r);
        submittedCountView = findViewById(R.id.s);
        withdrawlCountView = findViewById(R.id.w);

        // Each count view receives the database count for one status code: "P" fills the submitted
        // view, "R" the rejected view and "A" the allotted view.
        String submittedCount = dbAdapter.getCountofStatus("P");
        submittedCountView.setText(submittedCount);
        String rejectedCount = dbAdapter.getCountofStatus("R");
        rejectedCountView.setText(rejectedCount);
        String allottedCount = dbAdapter.getCountofStatus("A");
        allottedCountView.setText(allottedCount);


        submitted.setOnClickListener(this);
        withdrawl.setOnClickListener(this);
        rejected.setOnClickListener(this);
        finalSymbolAllotted.setOnClickListener(this);
    }


    /**
     * Maps the tapped tile to a status code and stores it in formStatus, then starts the download
     * task with this activity's handler so that the result comes back to handleMessage below.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submittedCount2) {
            formStatus = "P";
            new JsonNominationReportWardwise(this, districtId, localBodyId, formStatus, handler).execute();


        } else if (v.getId() == R.id.rejectedCount2) {
            formStatus = "R";
            new JsonNominationReportWardwise(this, districtId, localBodyId, formStatus, handler).execute();
        } else if (v.getId() == R.id.finalSymbolAllottedCount2) {
            formStatus = "A";
            new JsonNominationReportWardwise(this, districtId, localBodyId, formStatus, handler).execute();
        }

    }

    /**
     * msg.what carries the outcome. 0 shows a non-cancelable No Data alert whose OK only dismisses
     * it, 1 shows a success alert whose OK moves on, and any other value shows nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int resp = msg.what;

            try {

                if (resp == 0) { //if no data
                    AlertDialog.Builder builder = new AlertDialog.Builder(AbstractReport.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create();
                    builder.show();

                }
                if (resp == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AbstractReport.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Data Found Successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Passes the same three keys, DistrictID, LocalBodyID and FormStatus,
                            // that AbstractReportWardwise reads in its onCreate.
                            try {
                                Intent intent = new Intent(AbstractReport.this, AbstractReportWardwise.class);
                                intent.putExtra("DistrictID", districtId);
                                intent.putExtra("LocalBodyID", localBodyId);
                                intent.putExtra("FormStatus", formStatus);
                                startActivity(intent);
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();

                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    };
}

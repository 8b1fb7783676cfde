/*
 * Report menu for a district and local body. The ids and the election program id arrive as string
 * extras and are forwarded unchanged to whichever screen is chosen. The daily expense and app
 * installed buttons open their screens directly. The nomination and back date buttons first start
 * downloads (JsonNominationReportWardwise, JSonBackDateEntry) that report back through handler6
 * and handler5. A what of 1 shows a success dialog whose OK button opens AbstractReport or
 * BackDateEntry, and a what of 0 shows a no data alert.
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
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JSonBackDateEntry;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonNominationReportWardwise;

public class SelectReport extends AppCompatActivity implements View.OnClickListener {
    Button nominationReport, dailyexpenceReport, appInstalled, backDateEntry;
    /**
     * Read once in onCreate. An extra that is missing or stored under another type leaves its
     * field null, and that null is forwarded as is.
     */
    String districtId, localBodyId, epid;
    DBAdapter dbAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_report);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);


        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(SelectReport.this);

        // Keys are case sensitive: "DistrictID" and "LocalBodyID" must match what the caller put,
        // and the same keys are used when forwarding.
        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        epid = getIntent().getStringExtra("epid");

        nominationReport = findViewById(R.id.nomination_report);
        dailyexpenceReport = findViewById(R.id.daily_expense_report);
        appInstalled = findViewById(R.id.app_installed);
        backDateEntry = findViewById(R.id.back_date_entry);
        nominationReport.setOnClickListener(this);
        dailyexpenceReport.setOnClickListener(this);
        appInstalled.setOnClickListener(this);
        backDateEntry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Downloads the counts AbstractReport shows (P, R, A) one after another; the last one's
        // answer comes back to handler6, which opens AbstractReport.
        if (id == R.id.nomination_report) {
            // The R and A downloads get a null handler, so their completion posts nothing here;
            // only the P download below can trigger handler6.
            for (String status : new String[]{"R", "A"}) new JsonNominationReportWardwise(SelectReport.this, districtId, localBodyId, status, null).execute();
            // Nothing in this method waits for R or A, so handler6 reacts to the P result alone.
            new JsonNominationReportWardwise(SelectReport.this, districtId, localBodyId, "P", handler6).execute();
        }

        else if (id == R.id.daily_expense_report) {
            // Opens directly without a download and passes the same three extras on.
            Intent intent = new Intent(this, DailyExpenseFilledOrNot.class);
            intent.putExtra("DistrictID", districtId);
            intent.putExtra("LocalBodyID", localBodyId);
            intent.putExtra("epid", epid);
            startActivity(intent);
        }

        else if (id == R.id.app_installed) {
            Intent intent = new Intent(this, AppInstalledOrNot.class);
            intent.putExtra("DistrictID", districtId);
            intent.putExtra("LocalBodyID", localBodyId);
            intent.putExtra("epid", epid);
            startActivity(intent);
        }

        else if (id == R.id.back_date_entry) {
           // Only this task gets handler5, and the what value it posts decides which dialog is
           // shown.
           JSonBackDateEntry jSonBackDateEntry = new JSonBackDateEntry(SelectReport.this, districtId, localBodyId, handler5);
           jSonBackDateEntry.execute();
        }
    }

    // jsonFile handler
    Handler handler5 = new Handler() {
        // Handles the back date download result: 0 means no data and 1 means success. Any other
        // what value shows nothing.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int message = msg.what;
            try {
                if (message == 0) {

                    //no data found
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelectReport.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("NO Data found");
                    // Not cancelable, so the alert stays until OK is pressed. The empty OK
                    // listener is enough, because pressing an AlertDialog button dismisses the
                    // dialog.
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
                if (message == 1) {

                    //success
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelectReport.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Successfull...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // BackDateEntry gets the same district, local body and program ids
                                // this activity received.
                                Intent intent = new Intent(SelectReport.this, BackDateEntry.class);
                                intent.putExtra("DistrictID", districtId);
                                intent.putExtra("LocalBodyID", localBodyId);
                                intent.putExtra("epid", epid);
                                startActivity(intent);
                                // cancel closes the dialog once the next screen has been started.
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
                // Any exception while building or showing the dialog is only logged, and no
                // message reaches the user.
                e.printStackTrace();
            }
        }
    };

    //For Abstract Report
    // jsonFile handler
    Handler handler6 = new Handler() {
        // Same 0/1 handling as handler5, but for the nomination report, and success leads to
        // AbstractReport.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int message = msg.what;
            try {
                if (message == 0) {

                    //no data found
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelectReport.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("NO Data found");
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
                if (message == 1) {

                    //success
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelectReport.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Successfull...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // AbstractReport receives the same three ids, and it opens only
                                // after the P download signals success.
                                Intent intent = new Intent(SelectReport.this, AbstractReport.class);
                                intent.putExtra("DistrictID", districtId);
                                intent.putExtra("LocalBodyID", localBodyId);
                                intent.putExtra("epid", epid);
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

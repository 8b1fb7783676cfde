/*
 * Shows counts of nominations by form status, read from the local database with the codes "P", "R"
 * and "A". Tapping a count downloads the ward-wise report for that status. The download runs
 * through JsonNominationReportInstalledWardwise with the district and local body ids this activity
 * received and the handler below. The handler answers with a dialog; on success its OK button
 * opens NominationInstalled2 with the same ids and the tapped status. That is why the status is
 * kept in a field rather than a local.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonNominationReportInstalledWardwise;

public class NominationInstalled1 extends AppCompatActivity implements View.OnClickListener {
    TextView submitted,withdrawl,rejected,allotted;
    LinearLayout allottedLayout,submittedLayout,rejectedLayout,withdrawlLayout;
    DBAdapter dbAdapter;
    /**
     * formStatus is written by onClick before each download and read later, when the success
     * dialog's OK is pressed; a second tap before then replaces it.
     */
    String districtID,localBodyID,formStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomination_installed1);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter=DBAdapter.getInstance(this);

        // Both ids arrive as strings from the previous screen and are only passed on, to the
        // download and to NominationInstalled2.
        districtID=getIntent().getStringExtra("DistrictID");
        localBodyID=getIntent().getStringExtra("LocalBodyID");

        submitted=findViewById(R.id.submittedCount);
        withdrawl=findViewById(R.id.withdrawlCount);
        rejected=findViewById(R.id.rejectedCount);
        allotted=findViewById(R.id.finalSymbolAllottedCount);

        allottedLayout=findViewById(R.id.a);
        submittedLayout=findViewById(R.id.s);
        rejectedLayout=findViewById(R.id.r);
        withdrawlLayout=findViewById(R.id.w);

        // Counts are shown as the text the adapter returns; the withdrawl count is not filled
        // here.
        String submited=dbAdapter.getCountofFormStatus("P");
        submitted.setText(submited);
        String rejectedCount=dbAdapter.getCountofFormStatus("R");
        rejected.setText(rejectedCount);
        String allottedCount=dbAdapter.getCountofFormStatus("A");
        allotted.setText(allottedCount);
        // The withdrawl view gets a listener too, but onClick has no branch for its id, so tapping
        // it does nothing.
        submitted.setOnClickListener(this);
        withdrawl.setOnClickListener(this);
        rejected.setOnClickListener(this);
        allotted.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int check = v.getId();
        if (check == R.id.submittedCount) {
            formStatus="P";
            // Each tap starts a new download task, and taps are not blocked while one is running.
            JsonNominationReportInstalledWardwise jsonNominationReportInstalledWardwise=new JsonNominationReportInstalledWardwise(this,districtID,localBodyID,formStatus,handler);
            jsonNominationReportInstalledWardwise.execute();
        }
        if (check == R.id.rejectedCount) {
            formStatus="R";
            JsonNominationReportInstalledWardwise jsonNominationReportInstalledWardwise=new JsonNominationReportInstalledWardwise(this,districtID,localBodyID,formStatus,handler);
            jsonNominationReportInstalledWardwise.execute();
        }
        if (check == R.id.finalSymbolAllottedCount) {
            formStatus="A";
            JsonNominationReportInstalledWardwise jsonNominationReportInstalledWardwise=new JsonNominationReportInstalledWardwise(this,districtID,localBodyID,formStatus,handler);
            jsonNominationReportInstalledWardwise.execute();
        }

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            try {
                // 0 means the download found nothing, and the dialog's OK only closes it.
                if (i == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NominationInstalled1.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    // Not cancelable, so only the OK button closes either dialog.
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
                if (i == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NominationInstalled1.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Data Found Successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // The status sent is the field's value at the moment OK is
                                // pressed, which comes from the latest tap.
                                Intent intent = new Intent(NominationInstalled1.this, NominationInstalled2.class);
                                intent.putExtra("DistrictID",districtID);
                                intent.putExtra("LocalBodyID",localBodyID);
                                intent.putExtra("FormStatus",formStatus);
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

/*
 * Shows counts of not-installed nominations for the status codes P, R and A. When one of the
 * counts is tapped, it requests the ward-wise report for that status and then offers to open
 * NominationNotInstalled2. onCreate reads the district and local body from the intent, fills the
 * count views from DBAdapter and registers this activity as their click listener. onClick sets
 * formStatus and starts JsonNominationReportNotInstalledWardwise with the shared handler. That
 * handler shows a no-data dialog for what 0. For what 1 it shows a success dialog whose OK button
 * passes the district, local body and formStatus to NominationNotInstalled2.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonNominationReportNotInstalledWardwise;

public class NominationNotInstalled1 extends AppCompatActivity implements View.OnClickListener {

    TextView submitted,withdrawl,rejected,allotted;
    LinearLayout allottedLayout,rejectedLayout,withdrawlLayout,submittedLayout;

    /**
     * formStatus is null until a count is tapped. onClick then sets it to P, R or A, and the
     * success dialog reads it when OK is pressed, so it carries the status of the most recent tap.
     */
    String districtID,localBodyID,formStatus;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomination_not_installed1);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        dbAdapter=DBAdapter.getInstance(this);

        districtID=getIntent().getStringExtra("DistrictID");
        localBodyID=getIntent().getStringExtra("LocalBodyID");

        submitted=findViewById(R.id.submittedCount);
        withdrawl=findViewById(R.id.withdrawlCount);
        rejected=findViewById(R.id.rejectedCount);
        allotted=findViewById(R.id.finalSymbolAllottedCount);

        allottedLayout=findViewById(R.id.a);
        rejectedLayout=findViewById(R.id.r);
        withdrawlLayout=findViewById(R.id.w);
        submittedLayout=findViewById(R.id.s);

        // Each count is fetched by status code and shown exactly as returned. The codes are the
        // same ones onClick sends: P for the submitted view, R for the rejected view and A for the
        // allotted view.
        String countofNotSubmmitted=dbAdapter.getCountofNotInstalledFormStatus("P");
        submitted.setText(countofNotSubmmitted);
        String countofNotRej=dbAdapter.getCountofNotInstalledFormStatus("R");
        rejected.setText(countofNotRej);
        String countofNotall=dbAdapter.getCountofNotInstalledFormStatus("A");
        allotted.setText(countofNotall);

        // All four count views share this activity's onClick, which tells them apart by view id.
        submitted.setOnClickListener(this);
        withdrawl.setOnClickListener(this);
        rejected.setOnClickListener(this);
        allotted.setOnClickListener(this);





    }

    /**
     * This no-argument Handler is created while the activity is being constructed, so it binds to
     * that thread's looper; every tap passes this same instance to its request.
     */
    Handler handler =new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            super.handleMessage(msg);
            int i=msg.what;
            try
            {
                // what 0 means there is nothing to show: the dialog only informs the user, and OK
                // leaves them on this screen.
                if(i==0)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NominationNotInstalled1.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id)
                        {


                        }
                    });
                    builder.create();
                    builder.show();
                }
                if(i==1)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NominationNotInstalled1.this);
                    builder.setTitle("Success..");

                    builder.setMessage("Data Found Successfully...");

                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id)
                        {

                            try
                            {
                                // These extras keys are the ones NominationNotInstalled2.onCreate
                                // reads. FormStatus comes from the field, so it is whichever
                                // status was tapped last.
                                Intent intent=new Intent(NominationNotInstalled1.this,NominationNotInstalled2.class);
                                intent.putExtra("DistrictID",districtID);
                                intent.putExtra("LocalBodyID",localBodyID);
                                intent.putExtra("FormStatus",formStatus);
                                startActivity(intent);
                                // The dialog is closed after the next screen starts, so it is gone
                                // when the user comes back to this one.
                                dialog.cancel();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }

                    });
                    builder.create();


                    builder.show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onClick(View v) {

        // Either the row layout id or its count view id selects the same status. An id matching no
        // branch starts no request.
        int id=v.getId();


            if(id == R.id.s || id == R.id.submittedCount)
            {
                // formStatus is set before execute, so the request and the later success dialog
                // both use the same status.
                formStatus="P";
                new JsonNominationReportNotInstalledWardwise(NominationNotInstalled1.this,districtID,localBodyID,formStatus,handler).execute();
            }

            else if(id==R.id.r || id==R.id.rejectedCount)
            {
                formStatus="R";
                new JsonNominationReportNotInstalledWardwise(NominationNotInstalled1.this,districtID,localBodyID,formStatus,handler).execute();

            }

            else if(id==R.id.a || id==R.id.finalSymbolAllottedCount)
            {
                formStatus="A";
                new JsonNominationReportNotInstalledWardwise(NominationNotInstalled1.this,districtID,localBodyID,formStatus,handler).execute();

            }

    }
}

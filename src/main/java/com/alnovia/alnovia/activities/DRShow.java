/*
 * Shows the delivery report for one SMS job as a list of mobile number, status and time entries.
 * onCreate loads the job selected by the "pos" extra and checks whether reports for it are already
 * stored locally. If they are stored, show() reads them straight away. If not, and the device has
 * a connection, a JsonSmsDRReport task is started with the activity's handler. handleMessage then
 * either reloads the list from the database or shows a failure dialog that leaves through
 * onBackPressed. The refresh menu item repeats the same download.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonSmsDRReport;

import java.util.ArrayList;

public class DRShow extends AppCompatActivity {

    DBAdapter dbAdapter;
    Smsmessagebean smsmessagebean=null;
    String  job,pos;
    ListView listView;
    /**
     * Static, so every instance of this activity shares the list. show() replaces it with a new
     * list each time the query returns rows.
     */
    static ArrayList<String> details;
    /**
     * Collects column 0 of each row, parallel by index to details.
     */
    static ArrayList<String> smsIds;


    /**
     * Built with no Looper argument, so it binds to the thread that constructs the activity. The
     * download task is handed this handler, and handleMessage branches only on msg.what.
     */
    Handler handler= new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            int what=msg.what;
            AlertDialog.Builder builder;


            // Code 101 is the success path: pressing OK re-reads the reports from the local
            // database using the cached job id.
            if(what==101)
            {

               builder=new AlertDialog.Builder(DRShow.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Download DR Report..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                        show(job);

                    }
                });

                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
            else if(what==100)
            {
                // Code 100 shows the failure dialog, whose OK leaves the screen through
                // onBackPressed.
                builder=new AlertDialog.Builder(DRShow.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Failed to Download DR Report..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        dialog.cancel();
                                        onBackPressed ();
                                    }
                                });

                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
            else{

                // Any code other than 101 or 100 gets the same failure handling as 100.
                builder=new AlertDialog.Builder(DRShow.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Failed to Download DR Report..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                        onBackPressed ();
                    }
                });

                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drshow);

        dbAdapter=DBAdapter.getInstance(this);
      listView=findViewById(R.id.list);
        smsmessagebean=new Smsmessagebean();
        CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(DRShow.this);

        // The job id is cached in job so the handler's success path can call show() without
        // looking the job up again.
        pos=getIntent().getStringExtra("pos");
        smsmessagebean=dbAdapter.getSmsJob(pos);
        job=smsmessagebean.getJobId();
        // A true result means reports for this job are already stored, so no network request is
        // made.
        boolean flag=dbAdapter.availabledr(smsmessagebean.getJobId());
        if(flag==false)
        {

            if (cwmcc.checkConnectivity())
            {
                // The job's date, with surrounding whitespace trimmed, is passed as both range
                // arguments, so the requested period starts and ends on that one day.
                new JsonSmsDRReport(DRShow.this, handler,dbAdapter.getSmsUserName(),dbAdapter.getSmsPassword(),smsmessagebean.getDate().trim(),smsmessagebean.getDate().trim(),smsmessagebean.getJobId()).execute("");

            } else {
                // Without a connection nothing is downloaded and the list stays empty.
                cwmcc.noNetwork();
            }
        }
        else
        {
            show(job);
        }

    }

    /**
     * Queries the stored reports for jobid. With zero rows it only shows a toast and leaves any
     * existing adapter in place. Otherwise each row becomes one display string built from column 1
     * (mobile), column 5 (status) and column 3 (time). The cursor is closed on both paths.
     */
    private void show(String jobid)
    {
        Cursor res=dbAdapter.getDataSMSshow(jobid);
        if(res.getCount()==0)
        {
            Toast.makeText(DRShow.this, "No Any DR", Toast.LENGTH_SHORT).show();

        }
        else
        {
            details=new ArrayList<String>();
            smsIds=new ArrayList<String>();
            // Row count is above zero here, so moveToFirst succeeds, and the do-while reads this
            // first row before moveToNext advances.
            res.moveToFirst();

            do {
                final StringBuffer stringBuffer = new StringBuffer();
                smsIds.add(res.getString(0));

                stringBuffer.append("MOBILE No         : "+res.getString(1)+"\n");
                stringBuffer.append("Status                 : "+res.getString(5)+"\n");
                stringBuffer.append("Time                     : "+res.getString(3)+"\n");

                details.add(stringBuffer.toString());


            }while(res.moveToNext());

            // simple_list_item_1 renders each details string as a single text item.
            ArrayAdapter arrayAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,details);
            listView.setAdapter(arrayAdapter);
        }
        res.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        getMenuInflater().inflate(R.menu.dr_refresh, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();
        // Re-runs the download even when reports are already stored. A 101 result then refreshes
        // the list through show().
        if(item.getItemId()==R.id.action_checkpaymentstatus)
        {
            CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(DRShow.this);
            if (cwmcc.checkConnectivity())
            {
                new JsonSmsDRReport(DRShow.this, handler,dbAdapter.getSmsUserName(),dbAdapter.getSmsPassword(),smsmessagebean.getDate().trim(),smsmessagebean.getDate().trim(),smsmessagebean.getJobId()).execute("");
            } else {
                cwmcc.noNetwork();
            }
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Besides the system back key, the failure dialogs call this, so a failed download also ends
     * by opening CandidateRechargeAccountStatus and finishing this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(DRShow.this,CandidateRechargeAccountStatus.class);
        startActivity(intent);
        finish();
    }
}

/*
 * Lists the report formats stored locally through ReportAdapter, opens a display screen for a
 * tapped item, and downloads formats on demand from the options menu. Role runs in onCreate and
 * converts the saved designation name into the numeric role that the download sends. The download
 * runs DownloadReportFormat with a Handler that receives its result code. A code of 3 reloads the
 * list in place and a code of 4 shows a toast.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFormatBeans;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS.DownloadReportFormat;

import java.util.ArrayList;

import sec.maharashtra.appregistration.SharedValues;

public class Totaldisplayreport extends AppCompatActivity implements View.OnClickListener {
    /**
     * The tag used when logging item clicks.
     */
    private static String LOG_TAG = "CardViewActivity";
    //1. declare data
    Context context;
    ReportAdapter adapter;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds the rows shown in the list. Item clicks look up the tapped report by position in this
     * list. A reload refills it in place instead of replacing it, so those lookups keep using the
     * same object.
     */
    ArrayList<ReportFormatBeans> newVoterVoiceBeanArrayList;
    int role;
    String appMobileNo, blockId, distId, serverid = "0", category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_totaldisplayreport);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        adapter = new ReportAdapter(this);
        // Must come after context is assigned, because Role builds SharedValues from context. It
        // must also run before any download, which sends the role it sets.
        Role();

        mRecyclerView = findViewById(R.id.my_recycler_view4);
        // Tells the RecyclerView that its own size does not change when items change, so it can
        // skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The list is built here from the database and reloaded after a download.
        mAdapter = new MyRecyclerViewAdapter4(getDataSet(), context);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setVisibility(View.VISIBLE);

        //set event on item
        ((MyRecyclerViewAdapter4) mAdapter).setOnItemClickListener(new MyRecyclerViewAdapter4.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
                Intent in = new Intent(context, Reportdisplay.class);
                context.startActivity(in);
                // Stores the tapped report's name under "cardview4". The position indexes
                // newVoterVoiceBeanArrayList, so that list must stay in step with what the adapter
                // shows.
                new SharedValues(context).saveSharedPreference("cardview4", newVoterVoiceBeanArrayList.get(position).getReport_Name());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private ArrayList<ReportFormatBeans> getDataSet() {
        // Loads the rows from the database, keeps them in the field for later click lookups and
        // reloads, and returns the same list to the adapter.
        newVoterVoiceBeanArrayList = adapter.datauploadReportFormat2();
        return newVoterVoiceBeanArrayList;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.download_reportdisplayfrist, menu1);
        return super.onCreateOptionsMenu(menu1);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download) {
            // Collects the request parameters from the saved preferences. An empty block id is
            // turned into "0", so "" becomes "0".
            appMobileNo = new SharedValues(context).loadSharedPreference_mobNo();
            blockId = new SharedValues(context).loadSharedPreferences_LocalBodyTypeId();
            if (blockId.equals("") || blockId == "") {
                blockId = "0";
            }
            distId = new SharedValues(context).loadSharedPreference_DistrictId();
            // Falls back to "0" when ReportAdapter has no last server id.
            if (adapter.lastServerId() == null) {
                serverid = "0";
            } else {
                serverid = adapter.lastServerId();
            }
            // Starts the download task with this activity's handler, which receives the result as
            // a message code.
            new DownloadReportFormat(this, DwonloadFillReporthandler, role, appMobileNo, blockId, distId).execute("");
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Created with the no-argument Handler constructor in a field initializer, so it is bound to
     * the looper of the thread that constructs the activity.
     */
    Handler DwonloadFillReporthandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // Code 3 means the download succeeded. The rows are re-read from the database, and the
            // existing list is cleared and refilled rather than replaced. notifyDataSetChanged
            // then redraws the list.
            if (what == 3) {
                Toast.makeText(Totaldisplayreport.this, "DownLoad from Sucessfully", Toast.LENGTH_SHORT).show();
                ArrayList<ReportFormatBeans> reloaded = adapter.datauploadReportFormat2();
                newVoterVoiceBeanArrayList.clear();
                newVoterVoiceBeanArrayList.addAll(reloaded);
                mAdapter.notifyDataSetChanged();
            }
            // Code 4 means the download found no records. Only a toast is shown and the list is
            // left unchanged.
            if (what == 4) {
                Toast.makeText(Totaldisplayreport.this, " No DownLoad Fill Record  ", Toast.LENGTH_SHORT).show();
            }

        }

    };
    /**
     * Maps the saved designation name to a numeric role. For example, "Gramsevak" gives 1 and
     * "CEO" gives 20, and any name not listed falls to the default of 16. Because the switch is on
     * a String, a null name would throw NullPointerException. The mobile number is also loaded
     * here.
     */
    public void Role() {
        category = new SharedValues(context).loadSharedPreferences_DesigName();
        appMobileNo = new SharedValues(context).loadSharedPreference_mobNo();
        switch (category) {
            case "B.D.O":
                role = 13;
                break;
            case "Junior Engineer":
                role = 3;
                break;
            case "Extension Officer":
                role = 6;
                break;
            case "Account Officer":
                role = 10;
                break;
            case "Project Director":
                role = 14;
                break;
            case "A.B.D.O":
                role = 12;
                break;
            case "Asst Project Officer":
                role = 4;
                break;

            case "Gramsevak":
                role = 1;
                break;
            case "Asst.Junior Engineer":
                role = 2;
                break;
            case "Accountant(IAY)":
                role = 5;
                break;

            case "Accountant(MREGS)":
                role = 9;
                break;
            case "Deputy Engineer(Works)":
                role = 7;
                break;
            case "Office Superintendent":
                role = 11;
                break;
            case "Senior Assistant(Works)":
                role = 8;
                break;
            case "CEO":
                role = 20;
                break;
            default:
                role = 16;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

    }
}

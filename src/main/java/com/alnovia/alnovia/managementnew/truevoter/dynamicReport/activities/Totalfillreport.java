/*
 * Lists the locally stored report formats, opens an entry screen for a tapped item, and downloads
 * active report formats from the options menu. Role runs in onCreate and must run before any
 * download, because it loads the designation id the download sends. ActiveDownloadReportFormat
 * reports back through a Handler. A code of 1 restarts this activity so that onCreate re-reads the
 * database, and a code of 2 shows a toast.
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
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS.ActiveDownloadReportFormat;

import java.util.ArrayList;

import sec.maharashtra.appregistration.SharedValues;

public class Totalfillreport extends AppCompatActivity implements View.OnClickListener {
    private static String LOG_TAG = "CardViewActivity";
    //1. declare data
    Context context;
    ReportAdapter adapter;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ArrayList<ReportFormatBeans> newVoterVoiceBeanArrayList;
    /**
     * desigId is loaded in Role and sent with the download request.
     */
    String appMobileNo, blockId, distId, name, desigId, category;
    int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_totalfillreport);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        adapter = new ReportAdapter(this);
        // Must come after context is assigned, because Role reads preferences through it. It sets
        // the desigId that the download uses.
        Role();

        mRecyclerView = findViewById(R.id.my_recycler_view3);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Builds the adapter from the rows currently in the database. After a download, fresh rows
        // come from a restart of this activity rather than an in-place refresh.
        mAdapter = new MyRecyclerViewAdapter3(getDataSet(), context);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setVisibility(View.VISIBLE);

        //set event on item
        ((MyRecyclerViewAdapter3) mAdapter).setOnItemClickListener(new MyRecyclerViewAdapter3.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
                Intent in = new Intent(context, Reportentry.class);
                context.startActivity(in);
                // Stores the tapped report's name under "cardview". The position indexes
                // newVoterVoiceBeanArrayList, which is the list the adapter was built from.
                new SharedValues(context).saveSharedPreference("cardview", newVoterVoiceBeanArrayList.get(position).getReport_Name());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //2. set data
    private ArrayList<ReportFormatBeans> getDataSet() {

        // Keeps the loaded rows in the field so that item clicks can look up the report name by
        // position.
        newVoterVoiceBeanArrayList = adapter.datauploadReportFormat2();
        return newVoterVoiceBeanArrayList;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.download_reportactivefrist, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.downloadReportsactive) {
            appMobileNo = new SharedValues(context).loadSharedPreference_mobNo();
            // The block id is passed exactly as loaded from preferences.
            blockId = new SharedValues(context).loadSharedPreferences_LocalBodyTypeId();
            distId = new SharedValues(context).loadSharedPreference_DistrictId();
            // Sends the designation id string loaded in Role, together with the mobile number,
            // block id and district id. Results come back through Dwonloadhandler.
            new ActiveDownloadReportFormat(this, Dwonloadhandler, desigId, appMobileNo, blockId, distId).execute("");
        }
        return super.onOptionsItemSelected(item);
    }

    Handler Dwonloadhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // Code 1 means the download succeeded. A new instance of this activity is started and
            // this one is finished, so the list is rebuilt in the new onCreate from the updated
            // database.
            if (what == 1) {
                Toast.makeText(Totalfillreport.this, "DownLoad from Sucessfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, Totalfillreport.class);
                startActivity(intent);
                finish();
            }
            // Code 2 means there were no records to download. Only a toast is shown.
            if (what == 2) {
                Toast.makeText(Totalfillreport.this, " No DownLoad Record form ", Toast.LENGTH_SHORT).show();
            }

        }

    };

    /**
     * Loads the designation name, designation id and mobile number, then maps the name to a
     * numeric role. For example, "A.B.D.O" gives 12, and any name not listed gives 16. A null name
     * would make the String switch throw NullPointerException.
     */
    public void Role() {
        category = new SharedValues(context).loadSharedPreferences_DesigName();
        desigId = new SharedValues(context).loadSharedPreferences_DesigId();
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

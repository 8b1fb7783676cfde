/*
 * Lists the names of candidates stored locally for the district, local body type, local body id
 * and ward given in the launching intent, and opens VissionDisplay for the one tapped. onCreate
 * reads the extras through getIntentValues, queries DBAdapter with them, and turns each bean into
 * its name for a plain ArrayAdapter. Because names are added in bean order, a list position also
 * indexes candidateBeensArrayList, which onItemClick relies on. A Handler shows a not-found alert
 * for message 0 and a success alert for message 1.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class CandidateList extends AppCompatActivity implements AdapterView.OnItemClickListener{
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Context context;
    String reporttype, wardno, localbodyid, localbodytype, district, localbodyId, localBodyName, userMobile, userName;
    ListView candidate_ListView;
    DBAdapter dbAdapter;
    Activity activity;
    ArrayList<DownloadCandidateBeens> candidateBeensArrayList;

    /**
     * Created during construction, so it is tied to the looper of the thread that builds the
     * activity. The dialog depends on msg.what: 0 gives the data-not-found alert and 1 the
     * download-success alert. Any other value shows nothing. It uses context, so a message must
     * not arrive before onCreate has set that field.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_alert);

                builder.setMessage(R.string.data_not_found)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }

            if (msg.what == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_success);

                builder.setMessage(R.string.download_success)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_list);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        activity = this;
        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        // Must run before the query below, because district, localbodytype, localbodyid and wardno
        // are its arguments. getStringExtra returns null for an absent key, so a missing extra
        // reaches the query as null.
        getIntentValues();

        candidate_ListView = findViewById(R.id.candidate_ListView);
        candidate_ListView.setOnItemClickListener(this);

        // The result may be null or empty. In either case no adapter is set and the list stays
        // blank.
        candidateBeensArrayList = dbAdapter.getAllDownloadCandidate(district, localbodytype, localbodyid,wardno);

        if(candidateBeensArrayList != null && candidateBeensArrayList.size() > 0){
                // Names keep the bean order, so row i shows candidateBeensArrayList.get(i), the
                // bean onItemClick later reads.
                ArrayList<String> candidateName = new ArrayList<String>();
                for(DownloadCandidateBeens downloadCandidateBeens : candidateBeensArrayList){
                    candidateName.add(downloadCandidateBeens.getName());
                }
                if(candidateName.size() > 0){
                    ArrayAdapter<String> candadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, candidateName);
                    candidate_ListView.setAdapter(candadapter);
                }
        }
    }

    /**
     * Copies the launch extras into fields. Each field is overwritten on every call, and absent
     * keys leave it null.
     */
    public void getIntentValues() {
        district = getIntent().getStringExtra("district");
        localbodytype = getIntent().getStringExtra("localbodytype");
        localbodyid = getIntent().getStringExtra("localbodyid");
        reporttype = getIntent().getStringExtra("reporttype");
        wardno = getIntent().getStringExtra("wardno");
        localBodyName = getIntent().getStringExtra("localBodyName");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
         userMobile=dbAdapter.getUserNumber();
         // The tapped row index selects the bean directly. This only holds while the list rows and
         // candidateBeensArrayList stay in the same order.
         userMobile=candidateBeensArrayList.get(i).getUserMobileNo();
         userName=candidateBeensArrayList.get(i).getName();
        // VissionDisplay receives the tapped candidate's mobile and name under USERMOBILE and
        // USERNAME, plus the current local body id.
        Intent visionintent = new Intent(this, VissionDisplay.class);
        visionintent.putExtra("USERMOBILE", userMobile);
        visionintent.putExtra("USERNAME", userName);
        visionintent.putExtra("localbodyid", localbodyid);
        startActivity(visionintent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

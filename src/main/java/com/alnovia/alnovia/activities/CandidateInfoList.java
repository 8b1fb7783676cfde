/*
 * Lists the candidates stored in the local database for the ward filter passed in the intent,
 * showing each as its name over its mobile number. Tapping a row starts a profile download for
 * that number when a network is available. The download reports back through the handler: message
 * 0 shows a failure alert, and message 1 shows a success alert whose OK button opens ProfileData.
 * userMobile is shared between the tap and the handler. The database is opened in onCreate and
 * closed in onDestroy.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateProfileDataWS;

import java.util.ArrayList;

@SuppressWarnings("all")
public class CandidateInfoList extends AppCompatActivity implements AdapterView.OnItemClickListener {
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ArrayList<DownloadCandidateBeens> candidateBeensArrayList;
    String district, localbodytype, localbodyid, reporttype, wardno;
    ListView candidate_ListView;
    Context context;
    DBAdapter dbAdapter;
    Activity activity;
    String userMobile;

    /**
     * Receives the outcome of DownloadCandidateProfileDataWS through msg.what, with 0 for failure
     * and 1 for success. Other codes are ignored. The no-argument Handler binds to the looper of
     * the thread that builds the activity.
     */
    Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //download failed
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("True Voter");
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setMessage("Download Failed Try Again...");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    builder.create().show();

                    break;
                case 1:
                    //for success
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    builder1.setTitle("True Voter");
                    builder1.setIcon(R.drawable.ic_success);
                    builder1.setMessage("Successfully Downloaded");
                    builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // userMobile is read when OK is pressed, so ProfileData gets the
                            // number of the row tapped last.
                            Intent intent = new Intent(CandidateInfoList.this, ProfileData.class);
                            intent.putExtra("USERMOBILE", userMobile);
                            startActivity(intent);
                            dialogInterface.cancel();
                        }
                    });
                    builder1.create().show();
                    break;


            }

        }
    };

    @SuppressWarnings("all")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_list);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(CandidateInfoList.this);

        addTopAppBar();

        activity = CandidateInfoList.this;
        context = CandidateInfoList.this;
        // The adapter from getInstance is opened here and closed in onDestroy, which keeps the
        // database open for the whole life of the screen.
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();

        // Must run before the query below, because district, localbodytype, localbodyid and wardno
        // are its filter.
        getIntentValues();


        candidate_ListView = findViewById(R.id.candidate_ListView);
        candidate_ListView.setOnItemClickListener(this);

        // A null or empty result leaves the ListView without an adapter. Otherwise display strings
        // are built in the same order, so a clicked position indexes straight back into this list.
        candidateBeensArrayList = dbAdapter.getAllDownloadCandidate(district, localbodytype, localbodyid, wardno);

        if (candidateBeensArrayList != null && candidateBeensArrayList.size() > 0) {

            ArrayList<String> arrayList = new ArrayList<>();

            for (DownloadCandidateBeens downloadCandidateBeens : candidateBeensArrayList) {

                // The embedded newline splits each row into two lines, for example a name line
                // followed by " " and the number.
                String name = downloadCandidateBeens.getName() + " \n " + downloadCandidateBeens.getUserMobileNo();

                arrayList.add(name);
            }

            if (arrayList.size() > 0) {

                ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList);

                candidate_ListView.setAdapter(arrayAdapter);
            }
        }

    }

    private void addTopAppBar() {
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

    }

    public void getIntentValues() {
        district = getIntent().getStringExtra("district");

        localbodytype = getIntent().getStringExtra("localbodytype");

        localbodyid = getIntent().getStringExtra("localbodyid");

        reporttype = getIntent().getStringExtra("reporttype");
        wardno = getIntent().getStringExtra("wardno");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row starts a download keyed by the mobile number of the candidate shown in that row.
        userMobile = candidateBeensArrayList.get(position).getUserMobileNo();
        // Without a connection nothing is downloaded, but userMobile has already been updated to
        // the tapped row.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            DownloadCandidateProfileDataWS downloadCandidateProfileWS = new DownloadCandidateProfileDataWS(CandidateInfoList.this, userMobile, handler);
            downloadCandidateProfileWS.execute("");
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the adapter opened in onCreate. The null check covers an onCreate that stopped
        // before getInstance.
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }
}

/*
 * Shows the voter-voice records stored on the device for one district, local body type and local
 * body, and lets the user download more for a ward number. onCreate reads those three keys and a
 * sync id from the DBAdapter singleton, fills the header text views, and builds the list. The
 * download button checks the network and a non-empty ward field, then starts
 * DownloadNewVoterVoiceWS and passes it the handler. The handler turns the reported code into a
 * dialog. show() rebuilds the RecyclerView from a fresh database query through getDataSet().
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewVoterVoiceBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNewVoterVoiceWS;

import java.util.ArrayList;

public class VoterVoiceDownloadActivity extends AppCompatActivity {


    /**
     * Used only by the item-click log line set up in onResume.
     */
    private static String LOG_TAG = "CardViewActivity";
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    DBAdapter adapter;
    ArrayList<NewVoterVoiceBean> newVoterVoiceBeanArrayList;
    EditText wordno_edit_text_View;
    TextView districtTextView, localBodyNameTextView, localBodyTypeTextView;

    /**
     * These three keys and Sid are filled in onCreate and reused by every download and every list
     * refresh.
     */
    String localBodyId, distId, Sid;

    String  localBodyType;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    Button downloadButton;

    /**
     * Receives the download's result code in msg.what: 1 means success, 0 means no data, 2 means
     * failure. Any other code shows nothing.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A finishing activity can no longer host a dialog, so a late result is dropped here.
            if (VoterVoiceDownloadActivity.this.isFinishing()) {
                return;
            }
            int what = msg.what;
            AlertDialog.Builder builder = new AlertDialog.Builder(VoterVoiceDownloadActivity.this);
            if (what == 1) {
                builder.setTitle("Success");
                builder.setMessage("Data download successfully.");
                builder.setIcon(R.drawable.ic_success);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // On success the list is rebuilt so that newly stored rows become visible.
                        show();
                        dialog.dismiss();
                        show();

                    }
                });
                builder.create().show();
            } else if (what == 0) {
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data not found.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else if (what == 2) {
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data downloading failed please try again.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    };


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_voice_download);
        adapter = DBAdapter.getInstance(VoterVoiceDownloadActivity.this);


        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(VoterVoiceDownloadActivity.this);

        downloadButton = findViewById(R.id.downloadButton);
        districtTextView = findViewById(R.id.districtTextView);
        localBodyNameTextView = findViewById(R.id.localBodyNameTextView);
        localBodyTypeTextView = findViewById(R.id.localBodyTypeTextView);
        wordno_edit_text_View=findViewById(R.id.wordno_edit_text_View);

        // Both values come straight from the database and are read before the try block, so they
        // are set even if the local body lookup below fails.
        distId= adapter.getCandidateDistrict();
        localBodyType= adapter.getCLOCALBODYTYPE();
        try {
            String localbody_name= adapter.getLocalBodyName();
            // The id is the text before the first "-", so a name such as "12-Town" gives "12". If
            // anything in this block throws, localBodyId stays null and the headers stay unset.
            localBodyId=localbody_name.split("-")[0];

            districtTextView.setText( adapter.getDistrictName(distId));
            localBodyNameTextView.setText(localbody_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String selectlocalbody[] = getResources().getStringArray(R.array.arrayselectlocalbody);
            // localBodyType is parsed as an index into the string array, so "2" picks the third
            // entry. A non-numeric or out-of-range value is swallowed and leaves the type text
            // view unchanged.
            String position = selectlocalbody[Integer.valueOf(localBodyType)];
            localBodyTypeTextView.setText(""+position);

        } catch (Exception e) { }
        // Computed once from the three keys and sent with every download made from this screen.
        Sid= adapter.getNewVoterVoiceDataSId(distId,localBodyType,localBodyId);

        show();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        mRecyclerView = findViewById(R.id.my_recycler_view);


        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new MyRecyclerViewAdapter(getDataSet());
        mRecyclerView.setAdapter(mAdapter);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    // With an empty ward field the click does nothing. No message is shown.
                    if(!wordno_edit_text_View.getText().toString().equals("")) {
                    new DownloadNewVoterVoiceWS(VoterVoiceDownloadActivity.this, handler,distId
                            , localBodyType, localBodyId, Sid,Integer.parseInt(wordno_edit_text_View.getText().toString())).execute("");
                    // Redraws the list from the database straight after starting the download. The
                    // success dialog redraws it again when the handler gets code 1.
                    show();
                    }
                }else {
                    checkWifi_mobileConnectClass.noNetwork();}

            }
        });


    }

    /**
     * Each call makes a new layout manager and adapter. A click listener attached in onResume
     * belongs to the adapter current at that time, so adapters made by later calls have none until
     * onResume runs again.
     */
    public void show(){

        mRecyclerView = findViewById(R.id.my_recycler_view);


        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // specify an adapter
        mAdapter = new MyRecyclerViewAdapter(getDataSet());
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Back always goes to CandidateUserActivity and ends this screen, instead of returning to
     * whatever was below it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(VoterVoiceDownloadActivity.this, CandidateUserActivity.class));
        finish();
    }

    /**
     * Depends on onCreate having assigned mAdapter, because the cast and the listener call run on
     * every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((MyRecyclerViewAdapter) mAdapter).setOnItemClickListener(new MyRecyclerViewAdapter
                .MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Log.i(LOG_TAG, " Clicked on Item " + position);
            }
        });
    }


    /**
     * Queries with the same three keys used for Sid. It also keeps the result in
     * newVoterVoiceBeanArrayList, overwriting the previous list on every refresh.
     */
    private ArrayList<NewVoterVoiceBean> getDataSet() {

        newVoterVoiceBeanArrayList = adapter.getNewVoterVoiceData(distId,localBodyType,localBodyId);
        return newVoterVoiceBeanArrayList;
    }
}

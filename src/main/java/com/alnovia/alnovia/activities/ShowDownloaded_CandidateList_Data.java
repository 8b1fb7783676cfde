/*
 * Shows the stored details of one candidate in a single-row list, looked up by the id passed in
 * the "vId" extra. onCreate reads the id, showDataOnListView fetches the record through DBAdapter,
 * and the one-element list goes to ShowDownloadedCandidateListCustomeAdapter. Pressing back opens
 * ShowKnowYourCandidateListActivity and closes this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.KnowYourCandidateClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.ShowDownloadedCandidateListCustomeAdapter;

public class ShowDownloaded_CandidateList_Data extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView showVoterListData;
    List<KnowYourCandidateClass> listModelClasses;
    KnowYourCandidateClass modelClass;
    int voterId;
    DBAdapter adapter;

    Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_downloaded__candidate_list__data);
        adapter= DBAdapter.getInstance(getApplicationContext());
        Intent intent=getIntent();

        // A missing "vId" extra gives 0, and that value is passed to getKYCDetails unchanged.
        voterId=intent.getIntExtra("vId",0);
        showVoterListData=findViewById(R.id.showDownloadedCandidate_ListView);
        showVoterListData.setOnItemClickListener(this);
        listModelClasses=new ArrayList<>();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        List<KnowYourCandidateClass> dataList = showDataOnListView();
        ShowDownloadedCandidateListCustomeAdapter customAdapter = new ShowDownloadedCandidateListCustomeAdapter (ShowDownloaded_CandidateList_Data.this, R.layout.spinner_item, dataList);
        showVoterListData.setAdapter(customAdapter);
    }


    /**
     * The list is cleared first, so repeated calls never add to it. It then holds exactly one
     * element, whatever getKYCDetails returned, including null.
     */
    public List<KnowYourCandidateClass> showDataOnListView() {
        listModelClasses.clear();
        modelClass = new KnowYourCandidateClass();
        modelClass = adapter.getKYCDetails(voterId);
        listModelClasses.add(modelClass);
        return listModelClasses;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already started finishing this activity; the candidate list
        // screen is then started as a new activity and the single-row list is cleared.
        Intent intent=new Intent(this,ShowKnowYourCandidateListActivity.class);
        startActivity(intent);
        listModelClasses.clear();
        finish();

    }
}

/*
 * Shows one stored voter record in a single-row list, looked up by the "vId" extra. The "id" extra
 * picks the screen that back navigation opens. showDataOnListView fetches the record through
 * DBAdapter, and the adapter also receives both ids.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.ShowDownloadedVoterListCustomeAdapter;

public class ShowDownloaded_VoterList_Data extends AppCompatActivity {

    ListView showVoterListData;
    List<VoterListModelClass> listModelClasses;
    VoterListModelClass modelClass;
    int voterId, id_2;
    DBAdapter adapter;
    String wardNo, srNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_downloaded_voterlist_data);
        adapter = DBAdapter.getInstance(getApplicationContext());
        Intent intent = getIntent();

        voterId = intent.getIntExtra("vId", 0);
        // id_2 sets the back navigation: 2 opens NotAssignResponsibilityActivity, 1 opens
        // ShowBoothVoterListActivity, and any other value, including the default 0, does only the
        // standard back behavior.
        id_2 = intent.getIntExtra("id", 0);
        showVoterListData = findViewById(R.id.showDownloadedVoterListData_ListView);
        listModelClasses = new ArrayList<>();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        List<VoterListModelClass> dataList = showDataOnListView();
        // The activity is passed twice, once as the first argument and once as the context, along
        // with the mode and voter id, so the adapter can use both values.
        ShowDownloadedVoterListCustomeAdapter customAdapter = new ShowDownloadedVoterListCustomeAdapter(this, ShowDownloaded_VoterList_Data.this, R.layout.spinner_item, dataList, id_2, voterId);
        showVoterListData.setAdapter(customAdapter);
    }


    /**
     * The list is cleared and then filled with the single result of getVoterLidtDetails, so it
     * always has one element, which may be null.
     */
    public List<VoterListModelClass> showDataOnListView() {
        listModelClasses.clear();
        modelClass = new VoterListModelClass();
        modelClass = adapter.getVoterLidtDetails(voterId);
        listModelClasses.add(modelClass);
        return listModelClasses;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already run, so these branches only add the explicit destination
        // screen and clear the list before finishing.
        if (id_2 == 2) {
            Intent intent = new Intent(this, NotAssignResponsibilityActivity.class);
            startActivity(intent);
            listModelClasses.clear();
            voterId = 0;
            finish();
        } else if (id_2 == 1) {
            Intent intent = new Intent(this, ShowBoothVoterListActivity.class);
            startActivity(intent);
            listModelClasses.clear();
            finish();

        }

    }
}

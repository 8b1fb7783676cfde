/*
 * Shows the details of one voter in a single-row list. The "epicno" intent extra is looked up by
 * showDataOnListView, which fills the static listSearchResultClasses. onCreate then wraps that
 * list in a SearchVoterListResultCustomAdapter, so the list must be filled first. Back press
 * returns to the voter name screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.SearchVoterListResultCustomAdapter;

public class ShowVoterListSearch_Result extends AppCompatActivity implements AdapterView.OnItemClickListener {
    DBAdapter adapter;
    /**
     * Static and recreated in each onCreate, so it holds the rows of the latest instance.
     */
    public static List<VoterListClass> listSearchResultClasses;
    ListView showDataListView;
    Button registerButton,famillyDetails;
    public VoterListClass searchResultClass;
    int voterId;
    String epicno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_search_result);
        adapter = DBAdapter.getInstance(getApplicationContext());
        listSearchResultClasses = new ArrayList<VoterListClass>();

        // Absent extras give 0 here and null for epicno.
        voterId= getIntent().getIntExtra("vId",0);
        epicno=getIntent().getStringExtra("epicno");
        registerButton=findViewById(R.id.familydetailbtn);
        famillyDetails=findViewById(R.id.voterobjection);
        registerButton.setVisibility(View.GONE);

        // Both branches hide both buttons, so they stay hidden whatever the login state.
        if (adapter.isLogin()||adapter.isGovrenmentUserLogin()||adapter.isLeaderLogin()) {
            registerButton.setVisibility(View.GONE);
            famillyDetails.setVisibility(View.GONE);

        } else {
            registerButton.setVisibility(View.GONE);
            famillyDetails.setVisibility(View.GONE);
        }


        showDataListView= findViewById(R.id.showSearchResult_ListView);
        showDataListView.setOnItemClickListener(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);

        showDataOnListView();

        // This local name hides the DBAdapter field for the rest of onCreate.
        SearchVoterListResultCustomAdapter adapter = new SearchVoterListResultCustomAdapter(this, R.layout.spinner_item, listSearchResultClasses);
        showDataListView.setAdapter(adapter);
    }

    /**
     * Rows do nothing when tapped.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Clears the list and adds exactly one entry, the lookup result for epicno, so the list always
     * has size one.
     */
    public List<VoterListClass> showDataOnListView(){

        listSearchResultClasses.clear();

        searchResultClass = new VoterListClass();

        searchResultClass = adapter.getVoterListVoterDetails(epicno);

        listSearchResultClasses.add(searchResultClass);

        return listSearchResultClasses;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ShowVoterListSearch_Result.this,ShowVoterListVoterNameActivity.class);
        startActivity(intent);
        listSearchResultClasses.clear();
        finish();


    }
}

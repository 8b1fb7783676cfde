/*
 * Shows one voter's details by reading an EPIC number from the intent, loading that voter from the
 * local database and displaying it as the only row of a vertical RecyclerView. initUI must run
 * before setRecycler_Voterlistdetails, because that method uses the record and view that initUI
 * sets.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.NewSearchMobNoAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewVoterListSearchResultActivity extends AppCompatActivity {


    public VoterListClass searchResultClass;
    /**
     * This list is static, so every instance of the activity shares it. initUI recreates it and it
     * is refilled with a single entry.
     */
    public static List<VoterListClass> listSearchResultClasses;
    DBAdapter adapter;
    private String epicno;
    RecyclerView recycler_Voterlistdetails;
    int voterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search_mob_no);
        addActionBar();

        initUI();
        setRecycler_Voterlistdetails();


    }

    private void initUI(){
        voterId = getIntent().getIntExtra("vId",0);
        epicno=getIntent().getStringExtra("epicno");
        adapter=DBAdapter.getInstance(getApplicationContext());

        listSearchResultClasses =new ArrayList<>();

        // The lookup uses epicno alone, and the returned record later becomes the list's only
        // element.
        searchResultClass=adapter.getVoterListVoterDetails(epicno);


        recycler_Voterlistdetails = findViewById(R.id.recycler_Voterlistdetails);
    }
    private void setRecycler_Voterlistdetails() {

        // Clearing first keeps the list at exactly one element even if this method runs again.
        listSearchResultClasses.clear();
        listSearchResultClasses.add(searchResultClass);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_Voterlistdetails.setLayoutManager(layoutManager);

        NewSearchMobNoAdapter mAdapter = new NewSearchMobNoAdapter(NewVoterListSearchResultActivity.this, listSearchResultClasses);
        recycler_Voterlistdetails.setAdapter(mAdapter);


    }

    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Home (up) is routed to the back behavior, and all other items fall through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returning true without inflating anything shows an empty options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}

/*
 * Lists the stored news notifications in a RecyclerView. Tapping an item marks it as downloaded in
 * the database and opens the detail screen with the full text, a short preview and the header,
 * then closes this list. Back navigation returns to a home screen chosen by which kind of login
 * the database reports.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadNewsNotificationBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sec.maharashtra.customadapter.NewsRecyclerViewAdapter;

public class CreateNewsNotificationActivity extends AppCompatActivity {


    private static String LOG_TAG = "CardViewActivity";
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    DBAdapter dbAdapter;

    String role;
    ArrayList<DownloadNewsNotificationBeen> description = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_news_notification);


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        dbAdapter = DBAdapter.getInstance(this);

         role  = getIntent().getStringExtra("ROLE");

        // The list is read once in onCreate. The click handler indexes this same list, so
        // positions match what the adapter shows.
        description = dbAdapter.getNewsDescription();
        mRecyclerView = findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new NewsRecyclerViewAdapter(description);
        mRecyclerView.setAdapter(mAdapter);
        ((NewsRecyclerViewAdapter) mAdapter).setOnItemClickListener(new NewsRecyclerViewAdapter
                .MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                String desc    = description.get(position).getDescription();
                String header   = description.get(position).getHeader();
                String id       = description.get(position).getId();
                // The item is marked as downloaded before the detail screen opens.
                dbAdapter.updateNewsDownload(id);

                String smallSize = desc;
                // Texts longer than 25 characters are cut to their first 15: a 30-character
                // description becomes 15 characters plus "...more ". A text of 16 to 25 characters
                // is passed whole.
                if (desc.length() > 25) {
                     smallSize = desc.substring(0, 15) + "...more ";
                }


                        Intent intent = new Intent(CreateNewsNotificationActivity.this,NewsNotificationReceiverActivity.class);
                        intent.putExtra("DescriptionInDetail", desc);
                        intent.putExtra("D", smallSize);
                        intent.putExtra("Header",header);
                        startActivity(intent);
                // This list screen closes once the detail screen has been started.
                finish();

            }
        });
    }




    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * super.onBackPressed() runs first and finishes this screen. The login checks then run in a
     * fixed order (regular login, then government user, then leader), and the first one that holds
     * decides which home screen opens. If none holds, the screen just finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(dbAdapter.isLogin()){
            Intent intent = new Intent(CreateNewsNotificationActivity.this, HomePage.class);
            startActivity(intent);
            finish();
        }else if(dbAdapter.isGovrenmentUserLogin()){
            Intent intent = new Intent(CreateNewsNotificationActivity.this, GovernmentUserActivity.class);
            startActivity(intent);
            finish();
        }else if(dbAdapter.isLeaderLogin()){
            Intent intent = new Intent(CreateNewsNotificationActivity.this, CandidateUserActivity.class);
            startActivity(intent);
            finish();
        }else{
            finish();
        }

    }
}

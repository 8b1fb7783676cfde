/*
 * Shows the notifications kept in the app's local database as a scrolling list. onCreate styles
 * the action bar, then initUI opens the database and finds the RecyclerView, then
 * setNotificationData reads every notification and binds it to a NotificationAdapter. That order
 * is required, because setNotificationData uses both the database adapter and the view set up by
 * initUI.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.NotificationAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.NotificationBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {

    ArrayList<NotificationBean> al_notifications;
    RecyclerView recycler_notifications;
    private RecyclerView.LayoutManager mLayoutManager;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        addActionBar();
        initUI();
        setNotificationData();
    }

    public void addActionBar()
    {
        // Masking with 0xFFFFFF drops the alpha byte so the colour fits an HTML font tag; for
        // example, 0xFF1A2B3C becomes "#1A2B3C".
        String hexColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(this, R.color.titlecolor)));

        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexColor + "'>" + getString(R.string.notifications) + "</font>"));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0f);
    }

    public void initUI()
    {
        dbAdapter = DBAdapter.getInstance(this);
        // The shared instance is opened here before setNotificationData queries it.
        dbAdapter.open();

        al_notifications = new ArrayList<NotificationBean>();
        recycler_notifications =findViewById(R.id.recycler_notifications);
    }

    public void setNotificationData()
    {
        // Replaces the empty list created in initUI with the database result, so the adapter shows
        // whatever the query returned.
        al_notifications = dbAdapter.getAllNotifications();
        mLayoutManager = new LinearLayoutManager(this);
        recycler_notifications.setLayoutManager(mLayoutManager);
        NotificationAdapter mAdapter = new NotificationAdapter(this, al_notifications);
        recycler_notifications.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()== android.R.id.home)
        {
            // The toolbar's home arrow acts like the back button, and the item still goes on to
            // the superclass handler.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}

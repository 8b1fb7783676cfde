/*
 * Holds a help list screen whose onCreate only inflates activity_help_new. addActionBar holds the
 * action bar styling, and initUI holds the setup of the connectivity checker, the DBAdapter
 * singleton and the recycler view lookup. Both take effect only when called.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HelpNewActivity extends AppCompatActivity {
    RecyclerView recv_helpList;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_new);

    }


    public void addActionBar() {
        // DISPLAY_SHOW_CUSTOM limits the bar to the custom title view set on the next line.
        getSupportActionBar()
                .setDisplayOptions(
                        ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Must run after setContentView, because findViewById for recv_helpList searches the inflated
     * layout and finds nothing before it exists.
     */
    public void initUI(){
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(HelpNewActivity.this);
        dbAdapter = DBAdapter.getInstance(this);
        recv_helpList = findViewById(R.id.recv_helpList);



    }
}

/*
 * Shows the FAQ help layout under a custom action bar. Its menu hides two of the help menu's items
 * and handles only the watch-video item, which replaces this screen with PlayVideoActivity. Back
 * replaces this screen with a fresh HelpMain.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HelpActivity extends AppCompatActivity {
    DBAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        adapter = DBAdapter.getInstance(HelpActivity.this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }




    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.help_menu, menu);

        // help_menu carries items this screen does not use, so they are hidden right after
        // inflation. Returning true lets the menu display.
        menu.findItem(R.id.action_PlayOnSite).setVisible(false);

        menu.findItem(R.id.action_DownloadVList).setVisible(false);

        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

         if (item.getItemId() == R.id.action_WatchVideo) {

            Intent intent = new Intent(HelpActivity.this, PlayVideoActivity.class);
             startActivity(intent);
             // finish() removes this screen, so leaving the video screen does not return here
             // through the back stack.
             finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back always leads to a newly started HelpMain, and this activity is finished.
        startActivity(new Intent(HelpActivity.this, HelpMain.class));
        finish();

    }
}

/*
 * Shows a static objection help screen under the shared custom action bar, and sends back
 * navigation to Help2 instead of the previous screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class ObjectionHelpActivity extends AppCompatActivity {

    DBAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_help);
        adapter =  DBAdapter.getInstance(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then Help2 is started; the later finish() has no
        // further effect.
        super.onBackPressed();
        startActivity(new Intent(this, Help2.class));
        finish();
    }
}

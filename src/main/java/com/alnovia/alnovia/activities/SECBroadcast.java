/*
 * Shows the broadcast screen under the shared custom action bar, coloured title layout. Its click
 * handler opens SECBroadcastDetails and finishes this screen, so Back does not return here.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class SECBroadcast extends AppCompatActivity implements View.OnClickListener {

    Button submitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secbroadcast);
        getId();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    /**
     * Runs only for views that register this activity as their click listener.
     */
    @Override
    public void onClick(View v) {

        startActivity(new Intent(SECBroadcast.this,SECBroadcastDetails.class));
        finish();
    }

    private void getId() {
    }
}

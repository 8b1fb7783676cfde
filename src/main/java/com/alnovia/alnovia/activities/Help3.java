/*
 * Shows the third help screen under a custom action bar title view. Back starts Help2 and finishes
 * this screen, so back steps to the previous help page through a freshly started activity.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class Help3 extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help3);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Help2 is started explicitly after the default back handling instead of relying on
        // whatever sits below this activity in the back stack.
        startActivity(new Intent(Help3.this, Help2.class));
        finish();
    }
}

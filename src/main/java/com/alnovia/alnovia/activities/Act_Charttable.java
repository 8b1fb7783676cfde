/*
 * Shows the chart table layout and installs its toolbar as the action bar, so title and menu calls
 * act on that toolbar.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnovia.alnovia.R;

public class Act_Charttable extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charttable);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


    }

}

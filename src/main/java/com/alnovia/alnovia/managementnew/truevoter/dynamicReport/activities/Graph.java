package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

/** The Graph button's screen of ShowReport: the activity_graph layout. */
public class Graph extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
    }
}

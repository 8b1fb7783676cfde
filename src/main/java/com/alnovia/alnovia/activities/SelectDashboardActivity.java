/*
 * Activity that only inflates the selectdashboard layout in onCreate; it sets no listeners, reads
 * no extras and keeps no state.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class SelectDashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectdashboard);


    }
}

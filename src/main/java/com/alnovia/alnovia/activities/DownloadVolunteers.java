/*
 * Shows the volunteer download layout and, on creation, reads the stored user mobile number from
 * the shared DBAdapter instance into a field for this activity.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class DownloadVolunteers extends AppCompatActivity {
    DBAdapter dbAdapter;
    String usermobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_volunteers);

        dbAdapter = DBAdapter.getInstance(this);
        usermobile = dbAdapter.getUserNumber();
    }
}

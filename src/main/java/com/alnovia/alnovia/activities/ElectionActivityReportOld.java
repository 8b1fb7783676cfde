package com.alnovia.alnovia.activities;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/** The election-day statuses saved on this device (the older, local activity report). */
public class ElectionActivityReportOld extends SavedLinesActivity {

    @Override
    protected ArrayList<String> lines(DBAdapter dbAdapter) {
        return dbAdapter.getAllElectionStatusLines();
    }
}

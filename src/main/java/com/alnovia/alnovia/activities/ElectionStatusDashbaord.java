package com.alnovia.alnovia.activities;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/** Election-day status dashboard: how many booths reported each status. */
public class ElectionStatusDashbaord extends SavedLinesActivity {

    @Override
    protected ArrayList<String> lines(DBAdapter dbAdapter) {
        return dbAdapter.getElectionStatusCounts();
    }
}

package com.alnovia.alnovia.activities;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/** Polling result: the voter figures saved for each booth and time slot. */
public class ActivityPoolingResult extends SavedLinesActivity {

    @Override
    protected ArrayList<String> lines(DBAdapter dbAdapter) {
        return dbAdapter.getVotingDetailsLines();
    }
}

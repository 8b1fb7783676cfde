/*
 * Stores the activity and, when constructed, gets a DBAdapter through getInstance and opens it; no
 * method here uses either afterwards.
 */
package com.alnovia.alnovia.managementnew.truevoter.interfaces;

import android.app.Activity;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class VoterListInterfaces {

    private Activity context;

    private DBAdapter dbAdapter;

    public VoterListInterfaces(Activity con) {
        this.context = con;

        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

}

/*
 * Adds nothing to MyRecyclerViewAdapter: the same two-line rows and click listener, under its own
 * type for the list of reports to fill.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFormatBeans;

import java.util.ArrayList;

/** The report formats to fill (Totalfillreport), in MyRecyclerViewAdapter's rows. */
public class MyRecyclerViewAdapter3 extends MyRecyclerViewAdapter {

    public MyRecyclerViewAdapter3(ArrayList<ReportFormatBeans> dataset, Context context) {
        super(dataset, context);
    }
}

/*
 * Adds nothing to MyRecyclerViewAdapter: the same two-line rows and click listener, under its own
 * type for the list of reports to display.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFormatBeans;

import java.util.ArrayList;

/** The report formats to display (Totaldisplayreport), in MyRecyclerViewAdapter's rows. */
public class MyRecyclerViewAdapter4 extends MyRecyclerViewAdapter {

    public MyRecyclerViewAdapter4(ArrayList<ReportFormatBeans> dataset, Context context) {
        super(dataset, context);
    }
}

package com.alnovia.alnovia.managementnew.truevoter.model;

import android.app.Activity;
import android.content.Context;

/**
 * The CSV reader of a screen. Its only caller, ActivityClosingDisquolification, creates one with the
 * screen and reads nothing through it yet, so it holds just the two.
 */
public class ReadCSV {
    private final Activity activity;
    private final Context context;

    public ReadCSV(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}

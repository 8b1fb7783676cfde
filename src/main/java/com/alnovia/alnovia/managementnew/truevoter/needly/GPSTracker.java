package com.alnovia.alnovia.managementnew.truevoter.needly;

import android.content.Context;

/**
 * The phone's position for the survey and map screens; the same tracker as the support one.
 */
public class GPSTracker extends com.alnovia.alnovia.support.GPSTracker {

    public GPSTracker(Context context) {
        super(context);
    }
}

package com.alnovia.alnovia.support;

import android.content.Context;

/**
 * The location tracker used while the user's registration/profile is filled in; it is the
 * ordinary GPSTracker started for that screen.
 */
public class AppRegisterGpsTracker extends GPSTracker {

    public AppRegisterGpsTracker(Context context) {
        super(context);
    }
}

/*
 * Holds the Activity passed to its constructor and does nothing else.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;

public class DownloadReligion {

    Activity activity;
    public DownloadReligion(Activity activity)
    {
        this.activity=activity;
    }
}

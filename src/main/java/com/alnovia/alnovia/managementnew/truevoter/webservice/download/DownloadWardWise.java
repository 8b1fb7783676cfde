/*
 * Only builds the URL and hands the request, storing and dialog to DownloadLocalBodyWise.download,
 * mapping its three outcomes onto this listener's methods.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;

/** Downloads a ward's polling turnout report (one row per booth), stored like DownloadLocalBodyWise's. */
public class DownloadWardWise {
    Activity activity;
    private OnWardDownloadComplete listener;

    public DownloadWardWise(Activity activity, OnWardDownloadComplete listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Ids are concatenated as given and type is passed through untouched; the method references
     * bind to listener here, so a null listener throws at this call.
     */
    public void downloadLocalBody(String ward_no, String local_body_id, String type) {
        DownloadLocalBodyWise.download(activity, "https://api-service.example/Report_Api/downloadpoolingReportByWardNo?localBodyId="
                        + local_body_id + "&wardNo=" + ward_no, type,
                listener::downloadWardComplete, listener::downloadWardNoData, listener::downloadWardFailed);
    }

    public interface OnWardDownloadComplete {
        void downloadWardComplete();

        void downloadWardNoData();

        void downloadWardFailed();
    }
}

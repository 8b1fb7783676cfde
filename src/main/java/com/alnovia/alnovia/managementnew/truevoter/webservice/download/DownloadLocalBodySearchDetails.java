/*
 * Adapts DownloadNameWiseResult to this class's listener: downloadData starts that search and
 * forwards each of its four callbacks to the matching method here. Threading, the dialog and
 * storage therefore all come from DownloadNameWiseResult.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;

/**
 * The name search of Search_Activity narrowed to one local body: the roll site's GetVoterDetails
 * with the local body given (see DownloadNameWiseResult), reported through this listener.
 */
public class DownloadLocalBodySearchDetails {

    public interface OnDetailsDownloadComplete {
        void downloadDetailsComplete();

        void downloadDetailsNoData();

        void downloadDetailsFailed();

        void downloadServerError();
    }

    private final Context context;
    private final OnDetailsDownloadComplete listener;

    public DownloadLocalBodySearchDetails(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    public void downloadData(String firstName, String lastName, String assemblyId, String localBodyId,
                             String localBodyType, String districtId, String searchType) {
        // These callbacks arrive on the main thread because DownloadNameWiseResult posts them
        // there.
        new DownloadNameWiseResult(context, new DownloadNameWiseResult.OnDetailsDownloadComplete() {
            @Override
            public void downloadNameDetailsComplete() {
                listener.downloadDetailsComplete();
            }

            @Override
            public void downloadNameDetailsNoData() {
                listener.downloadDetailsNoData();
            }

            @Override
            public void downloadNameDetailsFailed() {
                listener.downloadDetailsFailed();
            }

            @Override
            public void downloadServerError() {
                listener.downloadServerError();
            }
        }).downloadData(firstName, lastName, districtId, localBodyId, searchType, assemblyId);
    }
}

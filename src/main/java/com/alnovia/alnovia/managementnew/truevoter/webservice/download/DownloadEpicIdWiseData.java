/*
 * Runs an EPIC-number lookup off the main thread and turns the result into one of three listener
 * calls. A non-cancelable progress dialog is shown first and is dismissed only in the runnable
 * posted back to the main looper, so it closes on success and on failure alike. The request is
 * built here but sent and stored through DownloadNameWiseResult's call and storeAnswer, so the
 * endpoint, the SOAP action rule and the ASSEMBLY_SEARCH table are shared with the name search.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.ksoap2.serialization.SoapObject;

/**
 * Searches the roll site by EPIC (voter id card) number (GetVoterDetailsByIdCard on
 * WebService1.asmx) and keeps the voter found in ASSEMBLY_SEARCH, as DownloadNameWiseResult does
 * for names. The outcome reaches the listener on the main thread.
 */
public class DownloadEpicIdWiseData {

    private static final String OPERATION_NAME = "GetVoterDetailsByIdCard";

    public interface OnDetailsDownloadComplete {
        void downloadDetailsComplete();

        void downloadDetailsNoData();

        void downloadDetailsFailed();

        void downloadIdServerError();
    }

    private final Context context;
    private final OnDetailsDownloadComplete listener;

    public DownloadEpicIdWiseData(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    /** searchType "2" marks the stored rows as an EPIC-wise search. */
    public void downloadData(final String assemblyId, final String epicNo, String districtId, final String searchType) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                try {
                    SoapObject request = new SoapObject("http://tempuri.org/", OPERATION_NAME);
                    request.addProperty("Assembly", assemblyId);
                    request.addProperty("IdCardNo", epicNo);
                    result = DownloadNameWiseResult.storeAnswer(context, DownloadNameWiseResult.call(request), searchType);
                } catch (Exception e) {
                    Log.e("DownloadEpicIdWiseData", "search failed", e);
                    // Any exception, whether from the network, the parser or the database, becomes
                    // -1 and so reaches downloadIdServerError.
                    result = -1;
                }
                final int outcome = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // storeAnswer's count picks the callback: above 0 means complete, and 0
                        // (parser failed or nothing stored) means no data.
                        if (outcome > 0) {
                            listener.downloadDetailsComplete();
                        } else if (outcome == 0) {
                            listener.downloadDetailsNoData();
                        } else {
                            listener.downloadIdServerError();
                        }
                    }
                });
            }
        }).start();
    }
}

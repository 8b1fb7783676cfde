/*
 * Runs one GET on a background thread, turns a 200 reply's array into rows of id, name and
 * assembly number, and hands a non-empty list to the election master adapter, which replaces the
 * stored local bodies for that district and type. The row count, or -1 on any exception, is posted
 * back to the main thread. There the progress dialog is closed and one listener method fires. A
 * 204 reply and a 200 reply with an empty array both end as no data and leave stored rows
 * untouched.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Downloads the local bodies (with their assembly) of a district and local-body type, optionally
 * of one assembly, and stores them in the election master, where listOfElectionNames and
 * getAssemblyID read them. The reply is {"StatusCode":200,"response":[{"localBodyId",
 * "localBodyName","acNo"}...]}; 204 means none.
 */
public class DownloadNewLocalBodyIds {

    /**
     * Base endpoint; downloadData appends the three query parameters to it.
     */
    private static final String URL = "https://lists.service.example/Value/GetLocalBodyIds";

    /**
     * One of these methods is called per downloadData call, on the main thread, after the dialog
     * is dismissed.
     */
    public interface OnLocalBodyIdDownloadComplete {
        void downloadLocalBodyIdComplete(String districtId, int localBodyType);

        void downloadLocalBodyIdNoData();

        void downloadLocalBodyIdFailed();
    }

    private final Context context;
    private final OnLocalBodyIdDownloadComplete listener;

    public DownloadNewLocalBodyIds(Context context, OnLocalBodyIdDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Must be called where a dialog can be shown, since the ProgressDialog is created and shown
     * before the worker starts; acId may be null.
     */
    public void downloadData(final String districtId, final int localBodyType, String acId) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Values are appended as given, and a null acId sends an empty AcId; e.g. district 5, type
        // 2 gives ?DistrictId=5&LocalBodyType=2&AcId= on the base URL.
        final String url = URL + "?DistrictId=" + districtId + "&LocalBodyType=" + localBodyType + "&AcId=" + (acId == null ? "" : acId);
        // Captured here so the worker can post the outcome back to the UI thread, where the dialog
        // and listener are touched.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                try {
                    JSONObject reply = new JSONObject(get(url));
                    List<String[]> rows = new ArrayList<>();
                    if (reply.getInt("StatusCode") == 200) {
                        JSONArray array = reply.getJSONArray("response");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            // optString gives an empty assembly number when acNo is absent,
                            // whereas a missing id or name throws and fails the whole download.
                            rows.add(new String[]{o.getString("localBodyId"), o.getString("localBodyName"), o.optString("acNo")});
                        }
                    } else if (reply.getInt("StatusCode") != 204) {
                        throw new IllegalStateException("Unexpected status code");
                    }
                    // Skipping the write on zero rows keeps previously stored local bodies when
                    // the server returns none.
                    if (!rows.isEmpty()) {
                        new ElecionMasterAdepter(context).replaceLocalBodyElections(districtId, String.valueOf(localBodyType), rows);
                    }
                    result = rows.size();
                } catch (Exception e) {
                    // Network, JSON and database errors all end here alike.
                    result = -1;
                }
                final int outcome = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        // Example: three rows give outcome 3 and the complete callback; 204 gives
                        // 0 and no-data; a thrown error gives -1 and failed.
                        if (outcome > 0) {
                            listener.downloadLocalBodyIdComplete(districtId, localBodyType);
                        } else if (outcome == 0) {
                            listener.downloadLocalBodyIdNoData();
                        } else {
                            listener.downloadLocalBodyIdFailed();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Collects the whole body as bytes before decoding it as UTF-8, so a multi-byte character
     * split across two 4096-byte reads still decodes correctly; an HTTP error status makes
     * getInputStream throw.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at end of stream and, with a non-empty buffer, never returns 0, so
            // the loop stops only at the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}

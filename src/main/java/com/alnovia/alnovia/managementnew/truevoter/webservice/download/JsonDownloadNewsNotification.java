/*
 * doInBackground requests the notifications for the three parameters, checks the HTTP status and
 * the body's StatusCode, and inserts each entry's header and description through the adapter.
 * onPostExecute closes the dialog and sends 1 or 0. A null parameter fails encoding and ends as 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Downloads the news notifications for a role, local body and ward and stores each one as unread.
 * Handler message 1: news stored, 0: none or failed.
 */
public class JsonDownloadNewsNotification extends AsyncTask<String, Void, Integer> {
    private final Activity activity;
    private final String roleId, localBodyId, wardNo;
    private final Handler handler;
    private ProgressDialog dialog;

    /**
     * All three ids must be non-null; each is URL-encoded into the query.
     */
    public JsonDownloadNewsNotification(Activity activity, String roleId, String localBodyId, String wardNo, Handler handler) {
        this.activity = activity;
        this.roleId = roleId;
        this.localBodyId = localBodyId;
        this.wardNo = wardNo;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected Integer doInBackground(String... params) {
        try {
            URL url = new URL("http://www.backend-host.example:8100/Web_Services/DashBoardWebServices.svc/GetNewsNotification?roleId="
                    + URLEncoder.encode(roleId, "UTF-8") + "&localBodyId=" + URLEncoder.encode(localBodyId, "UTF-8")
                    + "&wardNo=" + URLEncoder.encode(wardNo, "UTF-8"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            if (conn.getResponseCode() != 200) return 0;
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) sb.append(line);
            reader.close();
            JSONObject json = new JSONObject(sb.toString());
            JSONArray data = json.optJSONArray("data");
            // A missing StatusCode reads as 0, and a missing or empty data array also returns 0,
            // both before any insert.
            if (json.optInt("StatusCode") != 200 || data == null || data.length() == 0) return 0;
            DBAdapter dbAdapter = DBAdapter.getInstance(activity);
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.getJSONObject(i);
                // Each entry is inserted as it is read, so an exception on a later entry keeps the
                // earlier inserts yet still returns 0; missing keys are stored as empty strings.
                dbAdapter.insertNewsNotification(o.optString("header"), o.optString("description"));
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer what) {
        dialog.dismiss();
        // what is the 0 or 1 result, e.g. 1 when at least one notification was inserted.
        handler.obtainMessage(what).sendToTarget();
    }
}

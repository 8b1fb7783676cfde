/*
 * doInBackground fetches the schedule JSON for the given election id and collects each entry of
 * "data" as event, from and to strings. It stores the whole list in one adapter call.
 * onPostExecute closes the dialog and forwards the 0 or 1 result as the handler message. Any
 * exception, including a null election id failing to encode, ends as 0 with nothing stored.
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
import java.util.ArrayList;

/**
 * Downloads the schedule (events with from / to dates) of one election program and stores it.
 * Handler message 1: stored, 0: none or failed.
 */
public class JsonDownloadElectionProgram extends AsyncTask<String, Void, Integer> {
    private final Activity activity;
    private final String electionId;
    private final Handler handler;
    private ProgressDialog dialog;

    /**
     * electionId is both the query value and the key under which the schedule is stored.
     */
    public JsonDownloadElectionProgram(Activity activity, String electionId, Handler handler) {
        this.activity = activity;
        this.electionId = electionId;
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
            URL url = new URL("http://www.backend-host.example:8100/Web_Services/DashBoardWebServices.svc/GetElectionProgram?electionId="
                    + URLEncoder.encode(electionId, "UTF-8"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            StringBuilder sb = new StringBuilder();
            // The outer finally disconnects even on the early return for a non-200 status.
            try {
                if (conn.getResponseCode() != 200) return 0;
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {
                    // Lines are joined without separators, which leaves a JSON body parseable.
                    for (String line; (line = reader.readLine()) != null; ) sb.append(line);
                } finally {
                    reader.close();
                }
            } finally {
                conn.disconnect();
            }
            JSONObject json = new JSONObject(sb.toString());
            JSONArray data = json.optJSONArray("data");
            // Checked before any write, so an error status or empty array leaves stored data
            // untouched; a missing StatusCode reads as 0.
            if (json.optInt("StatusCode") != 200 || data == null || data.length() == 0) return 0;
            ArrayList<String[]> events = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.getJSONObject(i);
                // Missing keys become empty strings instead of failing the row.
                events.add(new String[]{o.optString("event"), o.optString("fromDate"), o.optString("toDate")});
            }
            // Rows are handed over together after parsing, so a parse error in any entry stores
            // none of them.
            DBAdapter.getInstance(activity).insertElectionProgramSchedule(electionId, events);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer what) {
        dialog.dismiss();
        handler.obtainMessage(what).sendToTarget();
    }
}

/*
 * Fetches an SMS delivery report with one GET while a non-cancelable progress dialog blocks the
 * activity, then stores the usable rows through DBAdapter in one call. doInBackground yields the
 * raw body or "error". onPostExecute, on the main thread, closes the dialog, filters the rows and
 * picks one of three handler codes. The dialog is created in onPreExecute, so the task must be
 * started through execute() for onPostExecute to find it.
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
import java.util.List;

/**
 * Downloads the delivery report of one SMS job (per number: status and time) for the date range and
 * stores it (DBAdapter.insertSmsDR). Reports 101 when stored, 100 when the gateway has none or
 * refused, 99 when the call failed.
 */
public class JsonSmsDRReport extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    DBAdapter adapter;
    Handler handler;
    String userName, password, fromDate, toDate, jobId;

    public JsonSmsDRReport(Activity activity, Handler handler, String userName, String password, String fromDate,
                           String toDate, String jobId) {
        this.activity = activity;
        this.handler = handler;
        this.userName = userName;
        this.password = password;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.jobId = jobId;
        adapter = DBAdapter.getInstance(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder result = new StringBuilder();
        // These are declared outside the try so the shared finally can close whatever was opened
        // before a failure.
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        try {
            // Every parameter goes through String.valueOf, so a null date or job id is sent as the
            // text "null".
            URL url = new URL("http://www.backend-host.example:8100/VoterObjectionService.svc/SmsDRReport?UserName="
                    + URLEncoder.encode(String.valueOf(userName), "UTF-8")
                    + "&Password=" + URLEncoder.encode(String.valueOf(password), "UTF-8")
                    + "&FromDate=" + URLEncoder.encode(String.valueOf(fromDate), "UTF-8")
                    + "&ToDate=" + URLEncoder.encode(String.valueOf(toDate), "UTF-8")
                    + "&JobId=" + URLEncoder.encode(String.valueOf(jobId), "UTF-8"));
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Accept", "application/json");
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            // A failing close is ignored, so it cannot replace the body already chosen as the
            // return value.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String jsonString) {
        super.onPostExecute(jsonString);
        // Dismissed before parsing so the dialog closes on every outcome, including exceptions.
        progressDialog.dismiss();
        try {
            if (jsonString.contains("SmsDRReportResult")) {
                JSONArray array = new JSONObject(jsonString).getJSONArray("SmsDRReportResult");
                List<String[]> rows = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.getJSONObject(i);
                    // Rows with a non-null Error or any NoData key are skipped, so a reply holding
                    // only such rows ends as 100, not 99.
                    if (!row.isNull("Error") || row.has("NoData")) {
                        continue;
                    }
                    // Each stored row holds MobileNo, DeliveryTime, SenderId (empty when absent)
                    // and Status, in that order. A missing required key throws before insertSmsDR
                    // runs, so nothing is stored and the handler gets 99.
                    rows.add(new String[]{row.getString("MobileNo"), row.getString("DeliveryTime"),
                            row.optString("SenderId"), row.getString("Status")});
                }
                if (rows.isEmpty()) {
                    handler.obtainMessage(100).sendToTarget();
                } else {
                    adapter.insertSmsDR(jobId, rows);
                    handler.obtainMessage(101).sendToTarget();
                }
                // Returns so that the 99 fallback below is reached only when the result key is
                // missing or parsing threw.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.obtainMessage(99).sendToTarget();
    }
}

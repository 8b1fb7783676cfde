/*
 * Runs as an AsyncTask: onPreExecute shows a blocking dialog, doInBackground performs a plain
 * HttpURLConnection GET and returns the raw body, and onPostExecute parses it on the main thread,
 * writes the rows and signals the handler. The body passes between the two steps as a string. The
 * literal "error" stands for any failure, and onPostExecute treats it like a reply without
 * results. Nothing is written to the database unless at least one usable row was parsed.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the SMS jobs sent from the mobile number (the message log uploaded by JsonUploadSmsLog)
 * for the date and stores them (DBAdapter.insertSMSMESSAGE). Reports 100 when stored, 99 when the
 * server has none, refused or the call failed.
 */
public class DownloadJsonSMSMessage extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    /**
     * Fetched once in the constructor and used only in onPostExecute.
     */
    DBAdapter adapter;
    /**
     * Receives the result as the message's what code, 100 or 99, with no payload.
     */
    Handler handler;
    String date;
    String mobile;

    public DownloadJsonSMSMessage(Activity activity, String mobile, String date, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.date = date;
        this.mobile = mobile;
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
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        try {
            // String.valueOf turns a null mobile or date into the text "null" before it is
            // URL-encoded, so the request is still sent.
            URL url = new URL("http://www.backend-host.example:8100/VoterObjectionService.svc/DownloadSMSMsg?MobileNo="
                    + URLEncoder.encode(String.valueOf(mobile), "UTF-8")
                    + "&Date=" + URLEncoder.encode(String.valueOf(date), "UTF-8"));
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Accept", "application/json");
            // getInputStream throws for an HTTP error status, which routes to the catch and the
            // "error" result.
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            // readLine drops line breaks, and joining the lines without them keeps the JSON
            // intact.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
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
        progressDialog.dismiss();
        try {
            // A quick substring test: "error", or any body without the key, skips parsing and
            // falls through to 99.
            if (jsonString.contains("DownloadSMSMsgResult")) {
                JSONArray array = new JSONObject(jsonString).getJSONArray("DownloadSMSMsgResult");
                List<Smsmessagebean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.getJSONObject(i);
                    // same codes as the FCM message log: Error "105" refused, NoData "107" nothing found
                    if (row.optString("Error").equals("105") || row.optString("NoData").equals("107")) {
                        continue;
                    }
                    Smsmessagebean bean = new Smsmessagebean();
                    // getString throws when JobId, MessageBody, InsertDate or SMSMSG_ID is
                    // missing, which aborts the whole batch and sends 99; the optString fields
                    // default to "".
                    bean.setJobId(row.getString("JobId"));
                    bean.setMessageBody(row.getString("MessageBody"));
                    bean.setDate(row.getString("InsertDate"));
                    bean.setMobilenumber(row.optString("MobileNo"));
                    bean.setMobilecount(row.optString("MobileCount"));
                    bean.setMessagecount(row.optString("MessageCount"));
                    bean.setServerid(row.getString("SMSMSG_ID"));
                    // on the server already, so uploaded
                    bean.setStatus("1");
                    list.add(bean);
                }
                // A reply made only of marker rows leaves the list empty and also ends with 99.
                if (!list.isEmpty()) {
                    adapter.insertSMSMESSAGE(list);
                    handler.obtainMessage(100).sendToTarget();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.obtainMessage(99).sendToTarget();
    }
}

/*
 * GETs the volunteer tree for a reference mobile number; the background thread returns either the
 * raw body or "error". onPostExecute, on the main thread, parses it and inserts each row through
 * DBAdapter.insertvolunteertree, then sends one of three codes. The rows are a JSON array encoded
 * as a string inside DownloadCompleteVolunteerTreeResult, so the reply is parsed twice. Each row
 * either has a NoData or Error marker other than "null", which stops the loop, or holds a parent
 * number, a mobile number and an epic count. Rows before a marker are already inserted when the
 * loop stops.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.Volunteerbeanreport;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads the whole volunteer tree under a number (each volunteer with the number above it and
 * its epic count) into the phone's volunteer tree table; ShowVolunteerReport reads it back.
 */
public class DownloadCompleteVolunteerTreeWS extends AsyncTask<String, Void, String> {

    ProgressDialog progressDialog;
    Activity activity;
    Handler handler;
    String usermobno;

    public DownloadCompleteVolunteerTreeWS(Activity activity, Handler handler, String usermbno) {
        this.activity = activity;
        this.handler = handler;
        this.usermobno = usermbno;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        StringBuilder result = new StringBuilder();
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        try {
            // The number is appended as it is, without URL encoding.
            URL url = new URL("http://ballot-host.example:8100/Web_Services/AddRefferances.svc/DownloadCompleteVolunteerTree?refmobno=" + usermobno);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            // There is no explicit status check. getInputStream throws for 4xx and 5xx replies,
            // and that exception becomes "error".
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // In onPostExecute, "error" is not valid JSON, so it ends as code 1112.
            return "error";
        } finally {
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
        return result.toString();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The dialog is dismissed before parsing, so it closes even when parsing fails.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // 1113: no data, 1112: error, 1111: success
        int what = 1111;
        try {
            // Example: {"DownloadCompleteVolunteerTreeResult":"[{...}]"}. Here getString returns
            // the inner text, which is then parsed as an array.
            JSONArray jsonArray = new JSONArray(new JSONObject(result).getString("DownloadCompleteVolunteerTreeResult"));
            DBAdapter dbAdapter = DBAdapter.getInstance(activity);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObject = jsonArray.getJSONObject(i);
                // A JSON null makes getString return "null", so a row whose NoData and Error are
                // null is treated as data. NoData is checked first, so a row with both markers set
                // reports 1113.
                if (!jObject.getString("NoData").equals("null")) {
                    what = 1113;
                    break;
                } else if (!jObject.getString("Error").equals("null")) {
                    what = 1112;
                    break;
                }
                Volunteerbeanreport bean = new Volunteerbeanreport();
                bean.setParentmobno(jObject.getString("ParentMobileNumber"));
                bean.setChildmobno(jObject.getString("MobileNumber"));
                bean.setCount(jObject.getString("EpicCount"));
                // The inserts run on the main thread, one call per row.
                dbAdapter.insertvolunteertree(bean);
            }
        } catch (Exception e) {
            // A missing key in any row, or a malformed reply, logs the raw text and reports 1112;
            // rows inserted before the failure stay.
            Log.e("volunteer tree", " " + result, e);
            what = 1112;
        }
        handler.obtainMessage(what).sendToTarget();
    }
}

/*
 * Looks up the SMS gateway login for a mobile number with one GET under a blocking progress
 * dialog, then saves it through DBAdapter on the main thread. doInBackground gives the raw body or
 * "error". onPostExecute accepts only the first array row, and every other outcome ends in the
 * same 0 message.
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
 * Downloads the SMS gateway user name and password of the registered mobile number and stores
 * them (DBAdapter.insertSmsLogin). Reports 1 to the handler when stored, 0 otherwise.
 */
public class JsonSmsLoginDetails extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    DBAdapter adapter;
    Handler handler;
    String mobile;

    public JsonSmsLoginDetails(Activity activity, Handler handler, String mobile) {
        this.activity = activity;
        this.handler = handler;
        this.mobile = mobile;
        // The DBAdapter instance is taken once in the constructor and used later from
        // onPostExecute.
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
        try {
            URL url = new URL("http://www.backend-host.example:8100/VoterObjectionService.svc/SmsLoginDetails?MobileNo="
                    + URLEncoder.encode(String.valueOf(mobile), "UTF-8"));
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Accept", "application/json");
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                } finally {
                    reader.close();
                }
            } finally {
                urlConnection.disconnect();
            }
            // The body is returned only after both finally blocks have closed the reader and
            // disconnected.
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String jsonString) {
        super.onPostExecute(jsonString);
        // Closed first, so every later branch, including the catch, leaves the dialog dismissed.
        progressDialog.dismiss();
        try {
            if (jsonString.contains("SmsLoginDetailsResult")) {
                JSONArray array = new JSONObject(jsonString).getJSONArray("SmsLoginDetailsResult");
                // Only the first element counts; an empty array throws and the handler gets 0.
                JSONObject row = array.getJSONObject(0);
                // A row with a non-null Error or an empty UserName is not stored; for example
                // {"UserName":"","Error":null} gives 0.
                if (row.isNull("Error") && !row.optString("UserName").isEmpty()) {
                    // A missing Password key throws while the arguments are evaluated, before
                    // insertSmsLogin runs, so nothing is saved and the result is 0.
                    adapter.insertSmsLogin(row.getString("UserName"), row.getString("Password"));
                    handler.obtainMessage(1).sendToTarget();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.obtainMessage(0).sendToTarget();
    }
}

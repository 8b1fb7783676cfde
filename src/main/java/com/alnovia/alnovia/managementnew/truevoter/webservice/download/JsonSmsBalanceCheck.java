/*
 * Runs one GET against the SMS gateway's balance endpoint off the main thread and turns the JSON
 * answer into a single handler message. doInBackground returns the raw body, or the text "error"
 * on any exception. onPostExecute parses that body on the main thread, and any parse problem or
 * refusal falls through to message 1.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.os.AsyncTask;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the SMS gateway for the credit left on the stored login. Reports the balance (whole SMS) to
 * the handler as the message's what; 1 when the gateway refused or the call failed.
 */
public class JsonSmsBalanceCheck extends AsyncTask<String, Void, String> {

    Handler handler;
    String userName, password;

    public JsonSmsBalanceCheck(Handler handler, String userName, String password) {
        this.handler = handler;
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder result = new StringBuilder();
        try {
            // String.valueOf turns a null user name or password into the text "null" before it is
            // encoded.
            URL url = new URL("http://www.backend-host.example:8100/VoterObjectionService.svc/SmsBalance?UserName="
                    + URLEncoder.encode(String.valueOf(userName), "UTF-8")
                    + "&Password=" + URLEncoder.encode(String.valueOf(password), "UTF-8"));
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
                // Returning inside the try still runs the inner finally, so the connection is
                // disconnected on every path.
                return result.toString();
            } finally {
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The "error" sentinel has no SmsBalanceResult key, so onPostExecute reports 1 for it.
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String jsonString) {
        super.onPostExecute(jsonString);
        try {
            if (jsonString.contains("SmsBalanceResult")) {
                JSONArray array = new JSONObject(jsonString).getJSONArray("SmsBalanceResult");
                // Only the first array element is read; an empty array throws and ends in message
                // 1.
                JSONObject row = array.getJSONObject(0);
                if (row.isNull("Error") && !row.optString("Balance").isEmpty()) {
                    // The balance is parsed as a double and truncated, so "12.75" gives what = 12.
                    // Values above Integer.MAX_VALUE clamp to it, and non-numeric text throws into
                    // the fallback.
                    handler.obtainMessage((int) Double.parseDouble(row.getString("Balance"))).sendToTarget();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.obtainMessage(1).sendToTarget();
    }
}

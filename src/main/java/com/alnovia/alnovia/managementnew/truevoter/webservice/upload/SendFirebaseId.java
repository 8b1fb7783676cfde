/*
 * Posts the JSON array given at construction to the registration service on a new background
 * thread and saves the outcome under "status" in MyPrefs. The constructor only stores the activity
 * and the array. sendIdtoServer starts the thread and returns at once, before the request
 * finishes, so a caller can learn the result only by reading the preference later.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonArray;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the user's Firebase token record to the server; "status" in MyPrefs becomes "success"
 * once it is accepted (so it is not sent again) and stays "failed" otherwise.
 */
public class SendFirebaseId {
    private final Activity activity;
    private final JsonArray jsonArray;

    public SendFirebaseId(Activity activity, JsonArray jsonArray) {
        this.activity = activity;
        this.jsonArray = jsonArray;
    }

    public void sendIdtoServer() {
        // The preferences object is fetched on the calling thread before the worker starts, and is
        // captured as final for the Runnable.
        final SharedPreferences sp = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The status starts as "failed", so that value is written when an exception is
                // thrown or the response code is anything other than 200.
                String status = "failed";
                try {
                    URL url = new URL("http://www.backend-host.example:8100/Web_Services/Registration.svc/InsertFirebaseId/firebaseData");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setDoOutput(true);
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
                    writer.write(jsonArray.toString());
                    // Closing the writer flushes the array text into the request body; the request
                    // completes only when getResponseCode is read below.
                    writer.close();
                    if (conn.getResponseCode() == 200) status = "success";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs whether or not the request threw, so the previous status is always
                // overwritten; apply() saves it asynchronously.
                sp.edit().putString("status", status).apply();
            }
        }).start();
    }
}

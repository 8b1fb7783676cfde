/*
 * Sends a JSON array as a UTF-8 POST body on the AsyncTask worker thread and delivers the reply
 * text, or null, to the delegate from onPostExecute on the main thread. The execute arguments are
 * ignored; url, body and delegate all come from the constructor. An AsyncTask runs only once, so
 * each request needs a new instance.
 */
package com.alnovia.alnovia.support;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.JsonArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON array to a URL in the background and hands the response text to the caller's
 * AsyncResponse on the main thread; the text is null when the request failed or the server
 * answered with an error status. Callers start it with execute(new String[0]).
 */
public class CommonAsync extends AsyncTask<String, Void, String> {

    public interface AsyncResponse {
        void processFinish(String output);
    }

    private final String url;
    private final JsonArray body;
    private final AsyncResponse delegate;

    public CommonAsync(String url, JsonArray body, AsyncResponse delegate) {
        this.url = url;
        this.body = body;
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(String... strings) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Both timeouts are 15 seconds, so a server that stalls ends in the catch branch with
            // a null result instead of leaving the task waiting.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Integer division by 100 accepts every 2xx code, such as 200, 201 or 204; a 404 gives
            // 404 / 100 = 4, so the status is logged and null is returned.
            if (connection.getResponseCode() / 100 != 2) {
                Log.e("CommonAsync", url + " answered " + connection.getResponseCode());
                return null;
            }
            StringBuilder sb = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    // Lines are joined without their line breaks, which keeps JSON intact but
                    // turns multi-line text into one line.
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e("CommonAsync", url + " failed", e);
            return null;
        } finally {
            // Runs after success and after every failure, including the early null return for a
            // non-2xx status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String output) {
        delegate.processFinish(output);
    }
}

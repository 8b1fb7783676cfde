/*
 * Posts a JSON object on the AsyncTask worker thread and passes the raw reply body, decoded as
 * UTF-8, to the delegate on the main thread, or null on any failure. Unlike CommonAsync it takes
 * no execute arguments and sets no timeouts.
 */
package com.alnovia.alnovia.support;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to the token service and hands the reply body (the quoted token) to the
 * caller on the main thread; null when the call fails or the server answers with an error.
 */
public class CommonAsyncToken extends AsyncTask<Void, Void, String> {

    public interface AsyncResponse {
        void processFinish(String output);
    }

    private final String url;
    private final JsonObject body;
    private final AsyncResponse delegate;

    public CommonAsyncToken(String url, JsonObject body, AsyncResponse delegate) {
        this.url = url;
        this.body = body;
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Only exactly 200 counts as success. Any other status, even 201, closes the error
            // stream if there is one, disconnects and returns null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                InputStream error = connection.getErrorStream();
                if (error != null) {
                    error.close();
                }
                connection.disconnect();
                return null;
            }
            // The body is collected as bytes and decoded once at the end, so a multi-byte UTF-8
            // character that is split across two 4096-byte reads still decodes correctly.
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    reply.write(buffer, 0, n);
                }
            }
            // Returned exactly as received, surrounding quotes included; JWTUtils.decoded removes
            // such quotes before it splits a token.
            return reply.toString("UTF-8");
        } catch (Exception e) {
            Log.e("CommonAsyncToken", "token request failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        delegate.processFinish(result);
    }
}

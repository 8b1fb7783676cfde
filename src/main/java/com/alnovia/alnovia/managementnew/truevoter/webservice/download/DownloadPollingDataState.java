/*
 * Downloads state-level polling data as JSON over HTTP GET and stores it in the local database.
 * doInBackground returns the whole body, or "error" on any failure, and releases the reader and
 * connection in finally. onPostExecute closes the progress dialog and sends 200 for "error". For a
 * body with the DownloadPollingDataStateResult array, it parses the rows with Gson into
 * Beendashstatewisecount objects and inserts them through insertPollingstateCount. The handler
 * receives 1 after an insert and 500 when parsing or storing throws. The action given to the
 * constructor decides whether the state table is emptied first.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenDownloadPollingDataDistResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beendashstatewisecount;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadPollingDataState extends AsyncTask<String, Void, String> {
    ProgressDialog progressDialog;
    BeenDownloadPollingDataDistResult beens;

    String localBodyId;
    String localBodyType;
    String wardno;


    Activity activity;
    Handler handler;
    DBAdapter dbAdapter;
    String action;


    /**
     * An action of "new" replaces the stored state rows; any other value adds to them.
     */
    public DownloadPollingDataState(Activity activity,String action, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(activity);
        this.action=action;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        // Non-cancelable, so the dialog stays up until one of the callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... param) {
        StringBuilder response = new StringBuilder();
        HttpURLConnection urlConnection = null;
        BufferedReader br = null;
        try {
            URL url = new URL("http://polling.example/Service1.svc/DownloadPollingDataState");

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type",
                    "application/json");
            urlConnection.setRequestProperty("Accept",
                    "application/json");

            urlConnection.connect();

            // Asking for the code forces the request. A status of 400 or above makes
            // getInputStream throw, so the result becomes "error".
            int strResponseCode = urlConnection.getResponseCode();
            System.out.println("Response code: " + strResponseCode);
            InputStream inputStream = urlConnection.getInputStream();
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = br.readLine()) != null) {
                response.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            // The returned body is then exactly "error", which onPostExecute turns into message
            // 200.
            response = new StringBuilder("error");
        } finally {
            // The reader and the connection are released whether or not reading succeeded. A close
            // failure is ignored so that the result already built is still returned.
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return response.toString();
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // The dialog is closed before any branch, so every outcome below leaves it dismissed.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        try {
            // A body that is neither "error" nor carries the marker falls through both tests and
            // sends no message.
            if (response.equals("error")) {
                handler.obtainMessage(200).sendToTarget();
            } else if (response.contains("DownloadPollingDataStateResult\":[{\"boothNo\"")) {
                final Gson gson = new Gson();
                final JsonParser jsonParser = new JsonParser();
                // The top-level value must be a JSON object, or getAsJsonObject throws and the
                // catch sends 500.
                final JsonObject rootobj = jsonParser.parse(response)
                        .getAsJsonObject();
                final JsonElement result = rootobj
                        .get("DownloadPollingDataStateResult");
               List<Beendashstatewisecount> beend = new ArrayList<Beendashstatewisecount>();

                // A single object is wrapped into a one-element list. An array goes through a
                // TypeToken so that Gson keeps the element type.
                if (result.isJsonObject()) {

                    Beendashstatewisecount result1 = gson.fromJson(result, Beendashstatewisecount.class);
                    beend.add(result1);

                } else if (result.isJsonArray()) {
                    beend = gson.fromJson(
                            result,
                            new TypeToken<List<Beendashstatewisecount>>() {
                            }.getType());
                }
                if (response.equals("error")) {
                    handler.obtainMessage(200).sendToTarget();
                } else {
                    // An empty list stores nothing and sends no message.
                    if (beend.size() > 0) {
                        dbAdapter = DBAdapter.getInstance(activity);
                        // The table is deleted only after a non-empty parse, so the earlier rows
                        // remain if the download held nothing usable.
                        if (action.equals("new")) {
                            dbAdapter.deleteTable(DBAdapter.TABLE_NAME_DownloadPollingDataState);
                        }
                        dbAdapter.insertPollingstateCount(beend);
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            // 500 reports an exception from parsing or from the database, kept apart from the 200
            // sent for a failed download.
            handler.obtainMessage(500).sendToTarget();
        } }
}

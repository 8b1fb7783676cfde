/*
 * Sends a list of voter records as JSON to a remote service on a background thread, shows a
 * progress dialog that cannot be cancelled, and reports the outcome to the caller's Handler.
 * onPreExecute shows the dialog. doInBackground serializes the list, POSTs it and returns either
 * the response body, the status code as text, or "error". onPostExecute treats only one exact
 * reply as success: it then updates local data through DBAdapter and sends message 200; any other
 * reply sends 100.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.Voterlistbean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class Uploadisvoterdetail extends AsyncTask<String, Void, String> {
    Activity activity;
    ArrayList<Voterlistbean> arrayList;
    Handler handler;
    ProgressDialog progressDialog;
    DBAdapter dbAdapter;

    /**
     * Runs on the UI thread before doInBackground. The dialog cannot be cancelled, so it stays up
     * until doInBackground dismisses it.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public Uploadisvoterdetail(Activity activity, ArrayList<Voterlistbean> arrayList, Handler handler) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.handler = handler;
    }


    @Override
    protected String doInBackground(String... strings) {
        String results = "";
        try {
            Gson gson = new Gson();
            // Gson writes the whole list as one JSON array, so an empty list is sent as [].
            String jsonResponse = gson.toJson(arrayList);
            System.out.println("jsonResponse " + jsonResponse);
            URL url = new URL("http://app.backend.example/Service1.svc/IsVoterAnalysisData/js");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // The connection must allow output before a request body can be written.
            connection.setDoOutput(true);
            connection.connect();
            Writer writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));
            // The writer is closed in finally, so the body is flushed and the stream ended before
            // the response code is read.
            try {
                writer.write(jsonResponse);
            } finally {
                writer.close();
            }
            int responsecode = connection.getResponseCode();
            System.out.println("Response code: " + responsecode);
            if (responsecode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                try {
                    String inputLine;
                    while ((inputLine = reader.readLine()) != null) {
                        results += inputLine;
                    }
                } finally {
                    reader.close();
                }
            } else {
                // On any code other than 200 the result is the code as text, for example "500",
                // which onPostExecute treats as a failure.
                results = String.valueOf(connection.getResponseCode());
            }
            connection.disconnect();
        } catch (Exception e) {
            results = "error";
            e.printStackTrace();
        }
        progressDialog.dismiss();
        return results;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        try {
            System.out.println("on post response " + response);
            // Success needs the body to equal this exact JSON text, with an empty result value.
            // Any other body, a code string or "error" sends 100 instead.
            if(response.equals("{\"IsVoterAnalysisDataResult\":\"\"}")){
                dbAdapter = DBAdapter.getInstance(activity);
                // The local update happens before message 200 is sent, so the handler already sees
                // the updated database.
                dbAdapter.updatefield6();
                handler.obtainMessage(200).sendToTarget();
            }else {
                handler.obtainMessage(100).sendToTarget();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Uploads a list of representative records as a JSON array and applies the server's per-record
 * result to the local database. doInBackground serializes the list with Gson, POSTs it and returns
 * the body of a 200 reply, or null otherwise. onPostExecute reads StatusCode and message and
 * branches on them. Code 200 writes each returned server id against its local row and sends
 * handler message 1. Codes 409, 204 and 500 only show a toast, the last two after
 * DBAdapter.updateActiveRecords. A null or unparsable reply sends message 0, and any other
 * StatusCode sends no message at all.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class AddRefferanceWS extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog dialog;
    Context mContext;
    /**
     * Serialized whole by Gson, so the JSON field names are those Gson derives from the bean's
     * fields.
     */
    ArrayList<AddRepresentativeBeens> RepresentativeArrayList;
    SoapObject response = null;
    DBAdapter dbAdapter;
    Handler handler;

    public AddRefferanceWS(Activity activity, Context mContext, ArrayList<AddRepresentativeBeens> RepresentativeArrayList, Handler handler) {
        this.activity = activity;
        this.mContext = mContext;
        this.RepresentativeArrayList = RepresentativeArrayList;
        dbAdapter = DBAdapter.getInstance(mContext);
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        // Stays null unless a 200 reply is read; onPostExecute turns null into message 0.
        String result = null;
        StringBuilder sb = new StringBuilder();

        try {

            URL url = new URL("https://webapi.service-host.example/api/AddReprentative/addrepresentativeofApp");

            System.out.println("submitdata" + url);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            // Both headers declare JSON, matching the Gson body written below.
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setDoOutput(true);
            urlConnection.connect();

            Gson gson = new Gson();
            // Gson writes one JSON object per AddRepresentativeBeens, so an empty list is sent as
            // [].
            String data = gson.toJson(RepresentativeArrayList);

            System.out.println(url.getPath());



            System.out.println(data);

            Writer w = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
            w.write(data);
            w.close();
            int rc = urlConnection.getResponseCode();
            System.out.println("Response code: " + rc);
            // Non-200 codes skip reading, so the server's error body never reaches onPostExecute.
            if (rc == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line = null;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                result = sb.toString();
            }
            urlConnection.disconnect();


        } catch (Exception e) {
            e.printStackTrace();
            // The dialog is dismissed here, again after the try and once more in onPostExecute, so
            // it closes whichever path runs.
            dialog.dismiss();
        }
        dialog.dismiss();
        return result;
    }


    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("onPostExecute Response!!!", " " + result);
        dialog.dismiss();
        try {
            // Null, meaning no 200 body, sends message 0; a body that is not JSON throws in the
            // parse below and also ends at 0.
            if (result != null && !result.equals("error")) {

                JSONObject jsonObject = new JSONObject(result);

                // getInt throws if StatusCode is missing or not numeric, which lands in the catch
                // and sends message 0.
                Integer statusCode = jsonObject.getInt("StatusCode");

                String message = jsonObject.getString("message");

                if (statusCode == 200) {

                    // Each entry pairs the server id with the localTableId the record was sent
                    // with: {"id":"87","localTableId":"3"} calls updateAddNumberRecords("3","87").
                    JSONArray jsonArray = jsonObject.getJSONArray("response");

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(j);

                        String id = jsonObject1.getString("id");
                        String localTableId = jsonObject1.getString("localTableId");
                        dbAdapter.updateAddNumberRecords(localTableId, id);
                    }

                    handler.obtainMessage(1).sendToTarget();

                } else if (statusCode == 409) {
                    // Code 409 only shows the server's message; the handler gets nothing and the
                    // local rows stay as they were.
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                } else if (statusCode == 204) {
                    String msg = "";
                    if(jsonObject.has("response")){
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        msg = "This representative is already added under ";
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            // representative added under
                            if(!jsonObject1.getString("candidateMobileNo").equals("null")){
                                // Each entry appends " name (number) ", so one entry with
                                // candidateName A and number 98 adds "  A (98) " after the
                                // prefix's trailing space.
                                msg+= " "+jsonObject1.getString("candidateName") + " ("+jsonObject1.getString("candidateMobileNo")+") ";
                            } else {
                                msg+=" "+jsonObject1.getString("add_under_name") + " ("+jsonObject1.getString("add_under")+") ";
                            }
                        }
                        dbAdapter.updateActiveRecords();
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                    else{
                        dbAdapter.updateActiveRecords();
                        msg = jsonObject.getString("message");
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (statusCode == 500) {
                    // Code 500 runs the same updateActiveRecords step as code 204 before reporting
                    // failure in a toast, and sends no handler message.
                    dbAdapter.updateActiveRecords();
                    Toast.makeText(mContext, "Uploading Failed", Toast.LENGTH_SHORT).show();
                }

            } else {
                handler.obtainMessage(0).sendToTarget();
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }
    }

    /**
     * Its String parameter does not match this task's Void progress type, so AsyncTask does not
     * call it as its progress callback.
     */
    protected void onProgressUpdate(String... values) {

    }
}

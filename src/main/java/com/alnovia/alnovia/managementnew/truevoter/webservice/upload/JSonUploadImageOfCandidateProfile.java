/*
 * Posts a caller-built request string over HTTP and turns the server's status into a Handler
 * message. The string is written exactly as given. doInBackground returns the body on HTTP 200,
 * "error" if anything is thrown, and null on other statuses, because the response field is then
 * never set. onPostExecute expects a JSON object whose InsertProfilePicResult value is itself a
 * JSON array in string form. Status "106" in that array sends message 1, and every other outcome
 * sends message 2. The dialog is dismissed on each path.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSonUploadImageOfCandidateProfile extends AsyncTask<String, Void, String> {
    Activity activity;
    ProgressDialog dialog;

    /**
     * Set only on HTTP 200 or on an exception, so it stays null otherwise.
     */
    String response;
    String RequestsString;
    Handler handler;

    public JSonUploadImageOfCandidateProfile(Activity activity,String ReqString,Handler handler) {
        this.activity = activity;
        this.RequestsString = ReqString;
        this.handler = handler;

    }

    @Override
    protected String doInBackground(String... urls) {

        StringBuilder sb = new StringBuilder();
        try {
            // Defined URL  where to send data
            URL url = new URL("http://www.backend-host.example:8100/Web_Services/Registration.svc/InsertProfilePic/profilePicdata");

            // Send POST data request

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.connect();

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(conn.getOutputStream()));
            writer.write(RequestsString);
            writer.close();

            if (conn.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                String line;

                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                response = sb.toString();

            }

        } catch (Exception e) {
            e.printStackTrace();

            response = "error";
        }

        // A null return makes result.contains throw in onPostExecute, and the catch sends message
        // 2.
        return response;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {

            // Example: {"InsertProfilePicResult":"[{\"Status\":\"106\"}]"} has its inner string
            // parsed as an array, status becomes "106", and message 1 is sent.
            if (result.contains("InsertProfilePicResult")) {
                JSONObject  jsonObject = null;
                String jsonfromserver = "";

                jsonObject = new JSONObject(result);
                jsonfromserver = jsonObject.getString("InsertProfilePicResult");
                JSONArray jsonArray = new JSONArray(jsonfromserver);
                String status = "";
                // Each pass overwrites status, so only the last element counts. An empty array
                // leaves status as "", which sends message 2.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                    status = jsonobject.getString("Status");
                }

                if (status.equals("106")) {
                    dialog.dismiss();
                    handler.obtainMessage(1).sendToTarget();

                } else {
                    dialog.dismiss();
                    handler.obtainMessage(2).sendToTarget();
                }
            } else {
                dialog.dismiss();
                handler.obtainMessage(2).sendToTarget();
            }
        } catch (Exception e) {
            dialog.dismiss();
            handler.obtainMessage(2).sendToTarget();
            e.printStackTrace();
        }
    }
}

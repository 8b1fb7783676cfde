/*
 * Posts one feedback entry as JSON to a REST endpoint and reports success or failure to a Handler.
 * The constructor only stores the fields. onPreExecute shows a non-cancelable dialog.
 * doInBackground builds a one-element JSON array from the fields and posts it. It returns the
 * response body on HTTP 200, an empty string on other statuses, and "error" if anything is thrown.
 * onPostExecute checks the StatusCode inside the body, sends message 1 for 200 and message 2
 * otherwise, and dismisses the dialog on every path.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class FeedbackWebService extends AsyncTask<String, Void, String> {
    private ProgressDialog progressDialog;
    Activity activity;
    Context context;
    Handler handler;
    WebAddressClass webAddressClass = new WebAddressClass();
    int subTypeId;
    String subject;
    String regId;
    String userName;
    String distId;
    String localbodyid;
    String wardNo;
    String message;

    public FeedbackWebService(Activity activity, Context context, Handler handler, String message,
                              String subject, int subTypeId, String regId, String distId,
                              String localbodyid, String wardNo, String userName) {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
        this.message = message;
        this.subject = subject;
        this.subTypeId = subTypeId;
        this.regId = regId;
        this.distId = distId;
        this.localbodyid = localbodyid;
        this.wardNo = wardNo;
        this.userName = userName;
    }


    @Override
    protected void onPreExecute() {

        progressDialog = new ProgressDialog(activity);

        progressDialog.setMessage("Data Is Uploading Please Wait...");

        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected String doInBackground(String... urls) {

        String result = "";
        // The body is collected here. result is reused as the line variable and is null once the
        // loop ends, which is why sb is returned instead.
        StringBuilder sb = new StringBuilder();
        try {


            URL url = new URL("https://api.backend-host.example/api/addUpdateVoterVoice");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod("POST");


            conn.setRequestProperty("Content-Type", "application/json");

            conn.setRequestProperty("Accept", "application/json");

            // Output must be enabled before getOutputStream, and the request properties above must
            // be set before connect().
            conn.setDoOutput(true);
            conn.connect();
            // The server receives an array even for one entry, for example
            // [{"id":0,"subjectType":3,...}]. id, uId and localTableId are fixed literals on every
            // request.
            JsonArray jsonArray = new JsonArray();
            JsonObject object = new JsonObject();
            object.addProperty("id", 0);
            object.addProperty("subjectType", subTypeId);
            object.addProperty("subject", subject);
            object.addProperty("description", message);
            object.addProperty("distId", distId);
            object.addProperty("localBodyId", localbodyid);
            object.addProperty("wardNo", wardNo);
            object.addProperty("userName", userName);
            object.addProperty("uId", "fgdf");
            object.addProperty("localTableId", "0");
            jsonArray.add(object);
            Gson gson = new Gson();
            String jsonResponse = gson.toJson(jsonArray);

            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(conn.getOutputStream()));
            // JsonArray.toString produces the JSON text. The writer has no explicit charset, so it
            // uses the platform default.
            writer.write(jsonArray.toString());
            writer.close();
            int responseCode = conn.getResponseCode();
            System.out.println("Response code: " + responseCode);
            // On any other HTTP status sb stays empty and "" is returned. In onPostExecute, new
            // JSONObject("") then throws and the catch sends message 2.
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));

                while ((result = reader.readLine()) != null) {
                    sb.append(result);
                }
                reader.close();
            }
            conn.disconnect();

        }
        catch (Exception e) {
            e.printStackTrace();
            return "error";

        }

        return sb.toString();
    }

    @Override
    protected void onPostExecute(String result) {

        try {
            // The decision uses the StatusCode field in the body, not the HTTP code. Example:
            // {"StatusCode":200,"message":"ok"} sends 1, and {"StatusCode":500,"message":"x"}
            // sends 2. A missing StatusCode or message key throws, and the catch sends 2.
            if (!result.equals("error")){
                JSONObject jsonObject = new JSONObject(result);
                Integer status = jsonObject.getInt("StatusCode");
                String message = jsonObject.getString("message");
                if (status == 200) {
                    handler.obtainMessage(1).sendToTarget();
                    progressDialog.dismiss();

                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
            } else
                handler.obtainMessage(2).sendToTarget();
            // Runs on every non-exception path, including after the dismiss in the 200 branch.
            progressDialog.dismiss();
        } catch (Exception e) {
            handler.obtainMessage(2).sendToTarget();
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    protected void onCancelled() {

    }

    protected void onProgressUpdate(String... values) {

    }
}

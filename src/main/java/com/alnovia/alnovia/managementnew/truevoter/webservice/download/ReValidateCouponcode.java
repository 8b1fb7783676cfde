/*
 * Posts a coupon payload to a REST endpoint in the background and maps the service's answer to a
 * Handler message. onPreExecute shows a non-cancelable dialog. doInBackground writes offerPlanData
 * as the POST body and returns the response body, the HTTP status code as text, or "error".
 * onPostExecute extracts ValidityCouponAllotmentCodeResult from the JSON and then chooses message
 * 2002, 2001, 2003 or 300.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ReValidateCouponcode extends AsyncTask<String, Void, String>
{
    DBAdapter dbAdapter;
    Activity activity;
    String offerPlanData;
    Handler handler;
    ProgressDialog progressDialog;
    String responseData;
    String keyword;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The Activity hosts the progress dialog, and offerPlanData is sent unchanged as the request
     * body.
     */
    public ReValidateCouponcode( Activity activity, String offerPlanData, Handler handler)
    {
        this.activity = activity;
        this.offerPlanData = offerPlanData;
        this.handler = handler;
    }

    @Override
    protected String doInBackground(String... params) {
        String response;
        try {
            URL url = null;
            HttpURLConnection connection = null;
            System.out.println("jsonResponse " + offerPlanData);

            url = new URL("http://election-portal.example:8100/Web_Services/OtherWebServices.svc/ValidityCouponAllotmentCode/Couponstring");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.connect();

            // The body is written after connect(), and closing the writer completes it before
            // getResponseCode reads the reply.
            Writer out = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));
            out.write(offerPlanData);
            out.close();
            int HttpResult = connection.getResponseCode();
            System.out.println("Response code: " + HttpResult);
            // On a non-200 status the code itself becomes the result, e.g. "500", which does not
            // parse as a JSON object and so falls through to message 300.
            if (HttpResult == HttpURLConnection.HTTP_OK)
            {
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = null;
                response = "";
                // Lines are concatenated without newline separators.
                while ((line = br.readLine()) != null)
                    response = response + line;
                br.close();
            }
            else
            {
                response = String.valueOf(connection.getResponseCode());
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            response = "error";
        }
        progressDialog.dismiss();
        return response;
    }


    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        try
        {
            // If parsing or the key lookup fails, result keeps the raw text, so "error", a status
            // code or unexpected JSON reaches the comparisons unchanged.
            JSONObject object = new JSONObject(result);
            result = object.getString("ValidityCouponAllotmentCodeResult");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only 105, 101 and 106 have their own messages; anything else, including an unparsed
        // body, sends 300.
        if (result.equals("105"))
        handler.obtainMessage(2002).sendToTarget();
        else if(result.equals("101"))
            handler.obtainMessage(2001).sendToTarget();
        else if (result.equals("106"))
            handler.obtainMessage(2003).sendToTarget();
        else
        handler.obtainMessage(300).sendToTarget();
    }
}

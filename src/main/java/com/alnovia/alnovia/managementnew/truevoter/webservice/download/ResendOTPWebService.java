/*
 * Asks a REST API to resend an OTP for a mobile number and reports success or failure to a
 * Handler. The AsyncTask shows a non-cancelable dialog and issues a GET with the number appended
 * to the resend query. doInBackground returns the body or the marker "error". onPostExecute
 * dismisses the dialog and sends message 10 when the JSON StatusCode is 200 and message 20
 * otherwise.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendOTPWebService extends AsyncTask<String, Void, String>
{
    Context context;
    WebAddressClass addressClass = new WebAddressClass();
    String address = "http://www.election-portal.example:8099/WebServices/RegistrationWebService.asmx";
    /**
     * The mobile number is appended directly after this prefix to form the GET URL.
     */
    String RESEND_OTP = "https://api.ballot-service.example/Api_Service/resendVoterOTP?userName=";
    String urlAddress = "http://www.election-portal.example:8099/WebServices/RegistrationWebService.asmx";
    Activity activity;

    String mobileNo;

    Handler handler;

    // constructor of this class//
    public ResendOTPWebService(Activity activity, Context nmApp, String mobileNo, Handler handler)
    {
        // The Activity hosts the progress dialog, and nmApp is kept only as a Context.
        this.activity = activity;
        this.context = nmApp;
        this.mobileNo = mobileNo;
        this.handler = handler;
    }

    ProgressDialog progressDialog;
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params)
    {
        String serviceUrl = RESEND_OTP+mobileNo;
        HttpURLConnection urlConnection = null;
        BufferedReader bReader = null;
        try
        {
            URL url = new URL(serviceUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            // getInputStream throws for HTTP statuses of 400 and above, so such a reply yields
            // "error" rather than its body.
            InputStream inStream = urlConnection.getInputStream();
            bReader = new BufferedReader(new InputStreamReader(inStream));
            String temp, response = "";
            while ((temp = bReader.readLine()) != null)
                response += temp;
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            // The finally block closes the reader and the connection on both the return path and
            // the error path.
            try {
                if (bReader != null) bReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (urlConnection != null) urlConnection.disconnect();
        }
    }


    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        progressDialog.dismiss();

        try
        {
            // The "error" marker from doInBackground skips parsing and goes straight to message
            // 20.
            if (!result.equals("error"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when message is absent, so a reply that lacks it sends 20
                    // even if StatusCode is 200.
                    String message1 = jsonObject.getString("message");
                    // getInt accepts 200 or "200"; a non-numeric StatusCode throws and also leads
                    // to 20.
                    Integer stringStatusCode = jsonObject.getInt("StatusCode");

                    if (stringStatusCode == 200)
                    {
                        Message message = handler.obtainMessage(10);
                        message.sendToTarget();
                    }
                    else
                    {
                        Message message = handler.obtainMessage(20);
                        message.sendToTarget();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message message = handler.obtainMessage(20);
                    message.sendToTarget();
                }
            }
            else
            {
                Message message = handler.obtainMessage(20);
                message.sendToTarget();
            }
        }
        catch (Exception e)
        {
            // any other failure is ignored
        }
    }
}

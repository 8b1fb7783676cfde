/*
 * Sends a mobile number and OTP as a JSON POST on a background thread, then turns the `StatusCode`
 * in the JSON reply into a message for the caller's `Handler`. `onPreExecute` shows a progress
 * dialog that cannot be cancelled. `doInBackground` returns the reply body, "" for a non-200
 * status, or "error" on any exception. `onPostExecute` closes the dialog and sends the message.
 * The dialog field is set only in `onPreExecute`, so the task must be started with `execute` for
 * `onPostExecute` to find it.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class UserOTPWebService extends AsyncTask<String, Void, String> {

    WebAddressClass addressClass =new WebAddressClass();
    String address=addressClass.mainWebService;
    /**
     * Endpoint that checks the OTP; it is used directly, not `address`.
     */
    public final String OTP_VERIFY = "https://api.voter-host.example/Voter_Api/otpverifyNEM";
    SoapObject response=null;
    Context mContext;
    ProgressDialog dialog;
    Handler handler;
    String otp,mobileNumber;
    Activity activity;
    public UserOTPWebService(Activity activity, Context contex,String mobileNumber,String otp,Handler handler)
    {
        this.activity=activity;
        this.mContext = contex;
        this.mobileNumber=mobileNumber;
        this.otp=otp;
        this.handler=handler;
    }

    @Override
    protected void onPreExecute() {
        dialog= new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    protected String doInBackground(String... passing) {
        String text="";
        URL url = null;
        HttpURLConnection httpURLConnection = null;
        StringBuilder sb = new StringBuilder();

        //getting response from server.
        try {
            url = new URL(OTP_VERIFY);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestProperty("Content-type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.connect();

            // The request body is {"userName": mobileNumber, "otp": otp}, built with Gson so both
            // values are escaped as JSON strings.
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("userName",mobileNumber);
            jsonObject.addProperty("otp",otp);
            Gson gson = new Gson();
            String finalJson =gson.toJson(jsonObject);
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream()));
            bufferedWriter.write(finalJson);
            bufferedWriter.close();
            // Reading the status code completes the request; only a 200 reply has its body read,
            // so any other status leaves `text` as "".
            int responseCode = httpURLConnection.getResponseCode();
            System.out.println("Response code: " + responseCode);
            if (responseCode == 200) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String inputLine = "";
                while ((inputLine = bufferedReader.readLine()) != null) {
                    sb.append(inputLine);
                }
                bufferedReader.close();
                text = sb.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            text="error";
        } finally {
            // Runs on the success path and the exception path alike, so the connection is released
            // either way.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return text;
    }

    protected void onProgressUpdate(String... values) {

    }

    @Override
    protected void onCancelled() {

        Log.i("onCancel "," cancled ");
    }

    @Override
    protected void onPostExecute(String res) {

        try
        {
            dialog.dismiss();
            System.out.println("Response in onPostExecute"+res);

        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            // An empty reply from a non-200 status is not "error", so it reaches the parser; `new
            // JSONObject("")` then throws, the catch logs it, and the handler gets no message.
            if (!res.equals("error")) {
                JSONObject jsonObject = new JSONObject(res);
                String message = jsonObject.getString("message");
                // `getInt` throws if "StatusCode" is missing or not numeric, which also ends in
                // the catch with no message sent.
                Integer StatusCode = jsonObject.getInt("StatusCode");
                // Reply codes map to handler messages as 200 → 1, 201 → 2 and 400 → 4; any other
                // code sends nothing.
                if (StatusCode == 200) {
                    System.out.println("Response "+res);
                    Log.i("DATA REACH SUCCESS.......!!!", " " + res);
                    dialog.dismiss();
                    handler.obtainMessage(1).sendToTarget();
                    } else if (StatusCode ==201) {
                    Log.i("DATA REACH FAILD ", " " + res);
                    dialog.dismiss();
                    handler.obtainMessage(2).sendToTarget();
                } else if (StatusCode == 400){
                    dialog.dismiss();
                    handler.obtainMessage(4).sendToTarget();
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // This runs whatever path parsing took, so the dialog is closed even when parsing threw.
        try{
            dialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

/*
 * Requests a new OTP for a mobile number and device IMEI with a GET call and shows the outcome as
 * a toast. Unlike the Handler-based tasks, it shows no dialog and reports nothing back to the
 * caller. doInBackground returns the response body or "error", and onPostExecute shows the success
 * toast only when StatusCode reads "200".
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendOTPWebServiceOfficer extends AsyncTask<String, Void, String>
{
    Context context;
    WebAddressClass addressClass = new WebAddressClass();
    String address = "http://www.election-portal.example:8099/WebServices/RegistrationWebService.asmx";
    String RESEND_OTP = "https://api.ballot-service.example/Api_Service/resendVoterOTP?userName=";
    String urlAddress = "http://www.election-portal.example:8099/WebServices/RegistrationWebService.asmx";

    /**
     * Both values are inserted directly into the query string in doInBackground.
     */
    String mobile,imei;

    Handler handler;

    // constructor of this class//
    public ResendOTPWebServiceOfficer(String mobileNo, Context context, String imei, Handler handler)
    {
        // The context is used only for the toasts in onPostExecute.
        this.context = context;
        this.mobile = mobileNo;
        this.imei = imei;
        this.handler = handler;
    }

    ProgressDialog progressDialog;
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... params)
    {
        // Unlike RESEND_OTP, this URL takes both the IMEI and the mobile number.
        String serviceUrl = "https://webapi.ballot-service.example/api/Registration/getotpNEM?imeiNo="+imei+"&userMobileNo="+mobile;
        System.out.println(serviceUrl);
        HttpURLConnection urlConnection = null;
        try
        {
            URL url = new URL(serviceUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            // For HTTP statuses of 400 and above getInputStream throws, so such replies become
            // "error".
            InputStream inStream = urlConnection.getInputStream();
            BufferedReader bReader = new BufferedReader(new InputStreamReader(inStream));
            String temp, response = "";
            while ((temp = bReader.readLine()) != null)
                response += temp;
            bReader.close();
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            // The connection is disconnected whether the body or "error" is returned.
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }


    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);

        try
        {
            try {
                // "error" is not JSON, so it throws here and shows the failure toast, as does a
                // reply without StatusCode.
                JSONObject jsonObject = new JSONObject(result);
                // getString coerces a numeric StatusCode, so both 200 and "200" compare equal to
                // "200".
                String stringStatusCode = jsonObject.getString("StatusCode");

                if (stringStatusCode.equals("200"))
                    Toast.makeText(context, "OTP Resend Successfully", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(context, "OTP Resend Failed", Toast.LENGTH_LONG).show();

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(context, "OTP Resend Failed", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e)
        {
            // any other failure is ignored
        }
    }
}

/*
 * Registers the device's push-messaging token with the backend. doInBackground reads the token
 * saved under "regId" in the "firebase" shared preferences. It posts that token, the device id and
 * the user mobile number as a one-element JSON array to the addFireBaseV1 endpoint, and returns
 * the response body or "error". onPostExecute only tries to parse the body as a JSON object and
 * posts nothing to the handler. The constructor's user type, local body, ward and district values
 * are stored but not sent.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class GcmRegisterWebService extends AsyncTask <String, Void, String> {

    WebAddressClass addressClass = new WebAddressClass();
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ACTION = "http://tempuri.org/FCMRegistration";
    public final String OPERATION_NAME = "FCMRegistration";
    public final String SOAP_ADDRESS = "http://www.service.example:8099/WebServices/RegistrationWebService.asmx";
    String address = "http://www.service.example:8099/WebServices/RegistrationWebService.asmx";
    String mobileNumber, regId, userType, localbodyId, ward, distid, deviceid;
    Handler handler;
    Context mContext;
    public final String addfirebase="https://app.example/api/Registration/addFireBaseV1";

    public GcmRegisterWebService(String mobileNumber, String regId, String userType, String localbodyId, String ward, String distid, Handler handler, Context mContext, String deviceid) {
        this.mobileNumber = mobileNumber;
        this.regId = regId;
        this.userType = userType;
        this.handler = handler;
        this.localbodyId = localbodyId;
        this.ward = ward;
        this.distid = distid;
        this.mContext = mContext;
        this.deviceid = deviceid;
    }

    @Override
    protected String doInBackground(String... strings) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        SharedPreferences token1 = mContext.getSharedPreferences("firebase", Context.MODE_PRIVATE);
        // This is null when no token has been saved under that key; the request is still sent.
        String token = token1.getString("regId", null);
        StringBuilder data=null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(addfirebase);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type",
                    "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setDoOutput(true);
            // The body is written after connect(); with doOutput set, the request is completed and
            // sent when getResponseCode is read below.
            urlConnection.connect();
            JsonArray jsonArray=new JsonArray();
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("imeiNo",deviceid);
            jsonObject.addProperty("fireBaseId",token);
            jsonObject.addProperty("userMobileNo",mobileNumber);
            jsonObject.addProperty("localTableId",0);
            // The server receives an array even for one device, for example
            // [{"imeiNo":…,"fireBaseId":…,"userMobileNo":…,"localTableId":0}].
            jsonArray.add(jsonObject);
            Gson gson = new Gson();
            String uploaddataarraylist = gson.toJson(jsonArray);
            BufferedWriter bufferedWriter = new BufferedWriter(
                    new OutputStreamWriter(urlConnection.getOutputStream()));
            bufferedWriter.write(uploaddataarraylist.toString());
            bufferedWriter.close();
            int HttpResult = urlConnection.getResponseCode();
            System.out.println("Response code: " + HttpResult);
            // For a status of 400 or above getInputStream throws, so error replies end as "error"
            // instead of their body.
            InputStream inputStream = urlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            data = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
            reader.close();
            return data.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a network failure or an error status, returns "error",
            // which the JSON parse in onPostExecute rejects.
            return "error";
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        JSONObject jsonObject3 = null;

        // Parse failures, such as the "error" sentinel, are only printed; the parsed object is not
        // used further.
        if(response!=null) {
        try {
            jsonObject3 = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    }
}

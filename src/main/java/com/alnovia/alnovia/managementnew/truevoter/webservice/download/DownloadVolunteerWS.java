/*
 * Fetches the referral numbers registered under a volunteer's mobile number from a JSON web
 * service on a background thread. It stores each returned record locally and reports the outcome
 * to a Handler with message codes. doInBackground only performs the HTTP GET and returns either
 * the body text or the literal "error". onPostExecute, on the main thread, parses that text,
 * inserts rows one by one through DBAdapter.insertNumberforvolunteer, dismisses the progress
 * dialog and sends 1111, 1112 or 1113.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadVolunteerWS extends AsyncTask<String, Void, String> {

    ProgressDialog progressDialog;
    Activity activity;
    String refmobileno;
    DBAdapter dbAdapter;
    Handler handler;
    String usermobno;

    /**
     * usermbno is the value sent as the refmobno query parameter.
     */
    public DownloadVolunteerWS(Activity activity,Handler handler, String usermbno){
        this.activity = activity;
        this.handler = handler;
        this.usermobno = usermbno;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    @Override
    protected String doInBackground(String... strings) {

        HttpURLConnection urlConnection = null;
        StringBuilder result = new StringBuilder();

        try {
            // The number is concatenated into the URL without encoding.
            URL url = new URL("http://ballot-host.example:8100/Web_Services/AddRefferances.svc/DownloadRefMobUnderVolunteer?refmobno="+usermobno);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type","application/json");
            urlConnection.setRequestProperty("Accept","application/json");
            urlConnection.connect();
            // The status code is only logged. A status of 400 or more makes getInputStream throw,
            // which lands in the catch and returns "error".
            Log.e("Response code: "," "+urlConnection.getResponseCode());

            InputStream in = urlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            // readLine drops line breaks, so the body is joined into one line, which does not
            // change how the JSON parses.
            while ((line = reader.readLine()) != null)
            {
                result.append(line);
            }
            reader.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The sentinel "error" is not a JSON object, so onPostExecute fails to parse it and
            // sends 1112 from its catch block.
            return "error";
        }
        finally
        {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result.toString();
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        try {
            Log.i("result on post", " " + result);

            ArrayList<AddNumberBeens> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(result);

            // The result field holds the array as a string, so it is parsed a second time into a
            // JSONArray.
            String val = jsonObject.getString("DownloadRefMobUnderVolunteerResult");
            JSONArray jsonArray = new JSONArray(val);
            Log.e("array size ", "==> " + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObject = jsonArray.getJSONObject(i);
                AddNumberBeens beens = new AddNumberBeens();

                // Each element carries NoData and Error markers. org.json's getString renders a
                // JSON null as the text "null", so any other value means the marker is set.
                String navl = jObject.getString("NoData");

                // The loop stops at the first marked element. Rows before it have already been
                // inserted and stay stored, even though the Handler then receives 1113 or 1112.
                if(!navl.equals("null")){
                    result = "nodata";
                    break;
                }else if(!jObject.getString("Error").equals("null")){
                    result = "error";
                    break;
                }else{
                    beens.setUSERMOBILE(jObject.getString("UserMobileNumber"));
                    beens.setMOBILENO(jObject.getString("MobileNumber"));
                    beens.setIMEI(jObject.getString("IMEI"));
                    beens.setREFNAME(jObject.getString("ReferralName"));
                    beens.setTYPE(jObject.getString("Type"));
                    beens.setId(jObject.getString("Id"));

                    // Each unmarked element is written as soon as it is read. If a later element
                    // lacks a key, getString throws, earlier inserts remain, and the catch reports
                    // 1112.
                    dbAdapter = DBAdapter.getInstance(activity);
                    dbAdapter.insertNumberforvolunteer(beens);
                    list.add(beens);
                }
            }

            // An empty array skips the loop and leaves result as the raw body, so the outcome is
            // reported as 1111.
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            // 1113: no data, 1112: error, 1111: success
            if(result.equals("nodata")){
                handler.obtainMessage(1113).sendToTarget();
            }else if(result.equals("error")){
                handler.obtainMessage(1112).sendToTarget();
            }else{
                handler.obtainMessage(1111).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            handler.obtainMessage(1112).sendToTarget();
        }
    }
}

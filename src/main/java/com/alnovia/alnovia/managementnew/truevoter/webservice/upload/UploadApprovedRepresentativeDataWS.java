/*
 * Posts one id string as JSON to an expense-approval REST endpoint and, on an accepted reply,
 * marks the returned server ids as uploaded in the local database. doInBackground builds the body
 * with Gson, sends it over HttpURLConnection and returns the response text or "error".
 * onPostExecute parses it and signals the caller's Handler with 40 for success or 30 for every
 * failure, dismissing the progress dialog opened in onPreExecute.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.JsonBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("ALL")
public class UploadApprovedRepresentativeDataWS extends AsyncTask<String, Void, String> {
    String idString;
    ProgressDialog dialog;
    Handler handler;
    Context mContext;
    Activity activity;
    /**
     * Holds the result of doInBackground; it stays null when the server answers with a code other
     * than 200 and no exception occurs.
     */
    String res;

    public final String SOAP_ACTION = "http://tempuri.org/ApprovedDailyExpences";
    public final String OPERATION_NAME = "ApprovedDailyExpences";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.votingservice.example:8099/WebServices/ExpenseManagement.asmx?";
    SoapObject response = null;
    DBAdapter dbAdapter;


    public UploadApprovedRepresentativeDataWS(Activity activity, Context mContext, String idString, Handler handler) {
        this.activity = activity;
        this.mContext = mContext;
        this.idString = idString;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(mContext);
        // Opened here and again before the update loop in onPostExecute.
        dbAdapter.open();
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
        StringBuilder sb = new StringBuilder();
        Gson gson = new Gson();
        List<JsonBean> jsonBeans = new ArrayList<JsonBean>();
        jsonBeans.add(new JsonBean(idString));
        // Gson turns the single-element bean list into a JSON array string; only this array is
        // written to the connection.
        String jsonResponse = gson.toJson(jsonBeans);
        System.out.println("jsonResponse " + jsonResponse);
        String newJsonResponse = "{\"Approve\":" + jsonResponse + "}";
        System.out.println("newjsonResponse2 " + newJsonResponse);

        URL url;
        try {
            url = new URL("http://www.votingservice.example:8100/ExpenseManagement.svc/ApprovedDailyExpences/approvedIds");

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            // Output has to be enabled before connect; with POST and doOutput, the JSON written
            // below becomes the request body.
            urlConnection.connect();
            Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
            writer.write(jsonResponse);
            // json data
            writer.close();
            int responseCode = urlConnection.getResponseCode();
            System.out.println("Response code: " + responseCode);
            String line;
            // Only a 200 response body is read; any other code leaves res unchanged, and the
            // connection is still disconnected.
            if (responseCode == 200)
            {
                // Reading response from input Stream
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                res = sb.toString();
            }
            urlConnection.disconnect();
        }
        catch(Exception e){
            e.printStackTrace();
            res = "error";
        }
        return res;
    }

    protected void onProgressUpdate(String... values) {

    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    protected void onPostExecute(String result) {

        Log.i("onPostExecute Response!!!", " " + result);
        try {
            String ids="";
            String error="0";
            // A null result, which a non-200 reply produces, makes contains throw, and the catch
            // below then sends 30.
            if(result.contains("ApprovedDailyExpencesResult")){
                JSONObject jsonObject = new JSONObject(result);
                String jsonarr=jsonObject.getString("ApprovedDailyExpencesResult");
                JSONArray jsonArray = new JSONArray(jsonarr);
                // Each element overwrites ids and error, so only the last element's serverid and
                // Error decide the outcome.
                for (int i = 0; i <jsonArray.length() ; i++) {
                    jsonObject=jsonArray.getJSONObject(i);
                    ids=jsonObject.getString("serverid");
                    error=jsonObject.getString("Error");
                }
                // Error code 106 is treated as failure; any other value, including the "0" default
                // when the array is empty, goes on to the update branch.
                if(error.equals("106")) {
                    handler.obtainMessage(30).sendToTarget();
                    dialog.dismiss();
                }else {
                    dbAdapter.open();
                    // serverid may list several ids joined by commas, e.g. "5,7" updates records 5
                    // and 7 before message 40 is sent.
                    String[] array = ids.split(",");
                    for (int i = 0; i < array.length; i++) {
                        dbAdapter.updateUploadedRepresentativeRecords(array[i]);
                    }
                    handler.obtainMessage(40).sendToTarget();
                    dialog.dismiss();
                }
            }else  if(result.equals("error")){
                handler.obtainMessage(30).sendToTarget();
                dialog.dismiss();
            }else {
                handler.obtainMessage(30).sendToTarget();
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(30).sendToTarget();
            dialog.dismiss();
        }
        // This final dismiss runs after every branch, including those that already closed the
        // dialog.
        dialog.dismiss();
    }
}

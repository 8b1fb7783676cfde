/*
 * Posts the caller's feedback XML as the body of an HTTP request on a background thread, then
 * reads a JSON reply and applies the returned pairs to local feedback rows through DBAdapter. The
 * constructor opens the shared DBAdapter instance, and onPreExecute shows a non-cancelable
 * progress dialog on the UI thread. doInBackground returns the response body, an empty string for
 * a non-200 status, or "error" after an exception. onPostExecute then dismisses the dialog on
 * every path and tells the caller's Handler the outcome: message 1 after the rows are updated,
 * message 0 otherwise.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class UploadMyFeedbackWS extends AsyncTask<String, Void, String> {

    Activity activity;
    Context mContext;
    String xml;
    ProgressDialog dialog;
    Handler handler;
    DBAdapter dbAdapter;
    public final String SOAP_ACTION = "http://tempuri.org/InsertFeedbackDetails";
    public final String OPERATION_NAME = "InsertFeedbackDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.app-service.example:8099/WebServices/Service20616.asmx";

    /**
     * The database is opened here, on the calling thread, so it is ready when onPostExecute writes
     * to it.
     */
    public UploadMyFeedbackWS(Activity activity, Context mContext, String xml, Handler handler) {
        this.activity = activity;
        this.mContext = mContext;
        this.xml = xml;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(this.mContext);
        this.dbAdapter.open();
    }

    SoapObject response =null;

    @Override
    protected void onPreExecute() {
        // Built from the Activity because a dialog needs a window; setCancelable(false) keeps the
        // user from dismissing it while the upload runs.
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    protected String doInBackground(String... urls) {

        // readLine strips line terminators, so a multi-line reply is joined into one line with no
        // separators.
        StringBuilder builder = new StringBuilder();
        HttpURLConnection httpURLConnection = null;
        try {
            String link = "http://www.app-service.example:8100/Web_Services/OtherWebServices.svc/InsertFeedbackDetails/feedback";
            URL url = new URL(link);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.connect();
            // The writer uses the platform default charset; closing it flushes the whole body
            // before the response code is requested.
            Writer writer = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream()));
            writer.write(xml);
            writer.close();

            int serverResponseCode = httpURLConnection.getResponseCode();

            // Any status other than 200 returns an empty string, which lacks the result key and
            // therefore ends in message 0.
            if (serverResponseCode == HttpURLConnection.HTTP_OK) {

                BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String line = null;

                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();

                return builder.toString();

            } else {

                return "";

            }
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            // Runs on every return path, including the returns inside the try and the catch.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("onPostExecute Response!!!", " " + result);
        try {
            // A null result throws here and is handled by the catch, which also sends message 0.
            if (result.contains("InsertFeedbackDetailsResult")) {
                String returnStr = "";
                String errorCode = "0";
                // The result key holds a JSON array encoded as a string, so the reply is parsed
                // twice.
                JSONObject jsonObject = new JSONObject(result);
                String str = jsonObject.getString("InsertFeedbackDetailsResult");
                JSONArray jsonArray = new JSONArray(str);

                // Only the last entry's values are kept
                for(int i=0;i<jsonArray.length();i++){
                    jsonObject = jsonArray.getJSONObject(i);
                    returnStr = jsonObject.getString("returnString");
                    errorCode = jsonObject.getString("Error");
                }

                // With an empty array the defaults remain, so the else branch splits an empty
                // returnStr into one empty record. That record has no second value, so the update
                // throws and the catch sends message 0.
                if (errorCode.equals("106")) {
                    dialog.dismiss();
                    handler.obtainMessage(0).sendToTarget();
                } else {
                    // Records are separated by '#', each holding two '*'-separated values
                    String[] str1 = returnStr.split("\\#");

                    for (int i = 0; i < str1.length; i++) {
                        // Example: returnStr "12*34#13*35" calls updateMyFeedbackRecords with
                        // ("12","34") and then ("13","35").
                        String[] str2 = str1[i].split("\\*");

                        // A record without '*' throws here after earlier records were already
                        // updated, and the catch sends message 0.
                        dbAdapter.updateMyFeedbackRecords(str2[0], str2[1]);
                    }
                    dialog.dismiss();
                    handler.obtainMessage(1).sendToTarget();
                }
            } else {
                dialog.dismiss();
                handler.obtainMessage(0).sendToTarget();
            }

        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }
    }

    protected void onProgressUpdate(String... text) {

    }
}

/*
 * Posts a prepared JSON string of sub-expense types to an expense web service and links the server
 * ids it returns to the local records. The constructor opens the DBAdapter, and onPreExecute shows
 * a blocking dialog. doInBackground writes JsonString as the POST body and reads the reply only on
 * HTTP 200. onPostExecute takes the "InsertSubExpenseTypeResult" array and calls
 * updateSubExpenseTypeRecords(MobileId, SEID) for each entry. It then sends the handler 1 or 2,
 * chosen by count, when entries came back, and 0 when the array is empty or any step throws.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.NewaddsubexpenseBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadSubExpenseTypeWS extends AsyncTask<String,Void,String> {

    Activity activity;
    String activityname;
    ProgressDialog dialog;

    NewaddsubexpenseBean newaddsubexpenseBean = new NewaddsubexpenseBean();
    String JsonString, response;
    Handler handler;
    DBAdapter dbAdapter;
    int count;
    String epid;

    /**
     * count matters only after a non-empty reply, where it selects handler message 1 or 2.
     */
    public UploadSubExpenseTypeWS(Activity activity, String activityname, String jsonString, Handler handler,
                                  int count, String epid) {

        this.activity=activity;
        this.JsonString=jsonString;
        this.activityname=activityname;
        this.handler=handler;
        dbAdapter=DBAdapter.getInstance(activity);
        // The adapter is opened here so it is ready before onPostExecute writes the returned ids.
        dbAdapter.open();
        this.count=count;
        this.epid=epid;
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

        StringBuilder stringBuilder= new StringBuilder();
        try{

            HttpURLConnection connection= (HttpURLConnection)
                    new URL("http://www.upload-server.example:8100/ExpenseManagement.svc/InsertSubExpenseType/subExpenseData")
                            .openConnection();
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.connect();

            Writer writer= new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));
            writer.write(JsonString);
            writer.close();

            // On any other status code the body is not read and response stays null. Parsing null
            // in onPostExecute throws, which leads to message 0.
            if (connection.getResponseCode() == 200) {

                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                while ((inputLine = reader.readLine()) != null) {
                    stringBuilder.append(inputLine);
                }
                reader.close();
                response=stringBuilder.toString();
            }
            connection.disconnect();

        }
        catch (Exception e){
            e.printStackTrace();
            // "error" is not valid JSON, so onPostExecute takes its catch path and sends message
            // 0.
            response="error";
        }
        return response;
    }
    @Override
    protected void onCancelled() {
        Log.i("onCancel "," cancled ");
    }

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try{
            String json= result;
            JSONArray jsonArray = new JSONObject(json).getJSONArray("InsertSubExpenseTypeResult");

            int size= jsonArray.length();
            ArrayList<String> status_list= new ArrayList<>();

            if (size != 0) {
                Log.e("array size ","==> "+size);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String status= jsonObject.getString("Status");
                    String seid = jsonObject.getString("SEID");
                    String mobileid = jsonObject.getString("MobileId");

                    // Each entry links a local MobileId to the server's SEID. For example,
                    // MobileId "7" with SEID "153" updates local record 7 with 153.
                    dbAdapter.updateSubExpenseTypeRecords(mobileid,seid);
                }

                // Values up to 8 give message 1 and values of 9 or more give 2; for example, count
                // 8 sends 1 and count 9 sends 2.
                if (count<9){
                    handler.obtainMessage(1).sendToTarget();
                }
                else {
                    handler.obtainMessage(2).sendToTarget();
                }
            }
            else {
                handler.obtainMessage(0).sendToTarget();
            }

            // The dialog is dismissed after the handler message is posted, and the catch below
            // dismisses it on the error path as well.
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
        catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
            handler.obtainMessage(0).sendToTarget();
        }
    }
}

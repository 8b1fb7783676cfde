/*
 * Fetches the list of expense types as JSON over an HTTP GET in the background. On the UI thread
 * it replaces the local sub-expense data with the parsed ExpenseBeen rows. A modal progress dialog
 * is shown in onPreExecute, dismissed at the end of doInBackground and dismissed again in
 * onPostExecute. The caller learns the outcome only through handler messages: 1 after a successful
 * insert, and 0 for every request failure, flagged response or parse error.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

/**
 * The task takes no request parameters. onPostExecute receives either the concatenated body or
 * "error".
 */
public class DownloadExpenseWS extends AsyncTask<String, Void, String> {

    Activity activity;
    Context mContext;
    Handler handler;
    DBAdapter dbAdapter;
    SharedClass sharedClass;
    ProgressDialog dialog;

    public DownloadExpenseWS(Activity activity, Context mContext, Handler handler) {
        this.activity = activity;
        this.mContext = mContext;
        this.handler = handler;
        this.dbAdapter = DBAdapter.getInstance(mContext);
        // The dbAdapter field comes from mContext, while onPostExecute fetches its own handle from
        // the activity.
        this.sharedClass = new SharedClass(mContext);
    }



    @Override
    protected void onPreExecute() {
        // If building or showing the dialog fails, the failure is only logged and the download
        // still runs.
        try {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait..");
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Body lines are joined with no separators, and any exception sets the result to "error". The
     * reader and the connection are closed in finally whether or not the read succeeded.
     */
    protected String doInBackground(String... arg0) {

        // initilize the parameters
        StringBuilder stringBuilder = new StringBuilder();
        String result = "";
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {

            URL url = new URL("http://api-host.example:8100/ExpenseManagement.svc/DownloadExpenseType");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.connect();

            InputStream inputStream = connection.getInputStream();

            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            result = stringBuilder.toString();


        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            result = "error";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        dialog.dismiss();

        return result;


    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onPostExecute(String result) {

        Log.i("onPostExecute Response!!!", " " + result);

        DBAdapter db = DBAdapter.getInstance(activity);

        try {
            List<ExpenseBeen> dataList = new ArrayList<>();
            String opstatus = "0";
            String onodata = "1";
            // Only a body containing the DownloadExpenseTypeResult key is parsed. Its value is a
            // JSON array stored as a string, hence the second parse below.
            if (result.contains("DownloadExpenseTypeResult")) {

                JSONObject jObject = new JSONObject(result);      // json
                String aJsonString = jObject.getString("DownloadExpenseTypeResult");
                JSONArray jsonObjects = new JSONArray(aJsonString);

                // The sub-expense table is cleared before any row is parsed or checked. It
                // therefore stays cleared even when a later row is flagged or parsing throws
                // partway through.
                dbAdapter.deleteSubExpenseTableData();
                for (int a = 0; a < jsonObjects.length(); a++) {

                    JSONObject hit = jsonObjects.getJSONObject(a);
                    ExpenseBeen bean = new ExpenseBeen();


                    bean.setId(hit.getString("EID"));
                    bean.setName(hit.getString("ExpenseType"));
                    bean.setNoData(hit.getString("NoData"));
                    bean.setError(hit.getString("Error"));

                    // The flags latch, so one row with Error "106" or NoData "105" anywhere in the
                    // array sends message 0 and skips the insert for all rows.
                    if (bean.getError().equals("106"))
                        opstatus = "106";
                    if (bean.getNoData().equals("105"))
                        onodata = "105";
                    dataList.add(bean);
                }

                if (opstatus.equals("106")) {
                    handler.obtainMessage(0).sendToTarget();
                    dialog.dismiss();
                } else if (onodata.equals("105")) {
                    handler.obtainMessage(0).sendToTarget();
                    dialog.dismiss();
                } else {
                    // This insert uses the db handle fetched from the activity, not the dbAdapter
                    // field. An empty array also reaches this branch and sends message 1.
                    db.insertExpenseType(dataList);
                    handler.obtainMessage(1).sendToTarget();
                    dialog.dismiss();
                }


            } else if (result.equals("error")) {
                handler.obtainMessage(0).sendToTarget();
                dialog.dismiss();
            } else {
                handler.obtainMessage(0).sendToTarget();
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
            dialog.dismiss();
        }

    }
}

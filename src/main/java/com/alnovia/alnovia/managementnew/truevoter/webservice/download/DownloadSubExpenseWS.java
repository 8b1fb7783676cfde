/*
 * Fetches the sub-expense types for one district in an AsyncTask, then parses them into
 * SubExpenseBeen objects on the UI thread. When no row carries an error or no-data marker, it
 * replaces the local sub-expense table with them. The background step returns either the raw body
 * or the sentinel "error". onPostExecute reports to the Handler with message 2 when the batch was
 * stored, 0 for no data, and 20 for every failure. A non-cancelable progress dialog covers the
 * whole task and is dismissed in each branch of onPostExecute.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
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
import org.ksoap2.serialization.SoapObject;

import sharedprefrences.SharedClass;

public class DownloadSubExpenseWS extends AsyncTask<String, Void, String> {


    Activity activity;
    ProgressDialog dialog;
    /**
     * The district id is the only value sent in the request.
     */
    String distId;
    // ***********Soap related fields***************************
    SoapObject response = null;
    Handler handler;
    Context mContext;
    DBAdapter dbAdapter;
    SharedClass sharedClass;

    public DownloadSubExpenseWS(Activity activity, Context mContext, Handler handler, String distId) {
        this.activity = activity;
        this.mContext = mContext;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(mContext);
        sharedClass = new SharedClass(mContext);
        this.distId = distId;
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
    protected String doInBackground(String... arg0) {

        URL url = null;
        HttpURLConnection con = null;
        InputStream is = null;
        try {
            // This is a plain GET, with the district id added as given to the query string.
            url = new URL("http://records-portal.example:8100/ExpenseManagement.svc/DownloadSubExpenseType?DistID="+distId);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setDoInput(true);
            con.setRequestProperty("Content-type", "application/json");
            con.setRequestProperty("Accept", "application/json");
            con.connect();
            is = con.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            // Returning from inside the try still runs the finally block, so the stream and
            // connection are closed before the body reaches onPostExecute.
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }
    }


    protected void onProgressUpdate(String... values) {
    }


    @Override
    protected void onCancelled() {
        Log.i("onCancel "," cancled ");

    }


    @Override
    protected void onPostExecute(String content) {
        Log.i("onPostExecute Response!!!"," "+content);

        // These flags change only if some row carries a marker. They are checked after the loop,
        // so a marker on any row decides the result for the whole batch. For example, if the
        // second of three rows has Error "106", message 20 is sent and the table is not touched.
        String dataError=  "0";
        String dataNoData=  "1";
        DBAdapter dbAdapter = DBAdapter.getInstance(activity);
        try {
            List<SubExpenseBeen> subExpenseBeens = new ArrayList<>();
            if (content.contains("DownloadSubExpenseTypeResult")){
                JSONObject jsonObject = new JSONObject(content);
                String data = jsonObject.getString("DownloadSubExpenseTypeResult");
                JSONArray jarray = new JSONArray(data);
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jsonObject2 = jarray.getJSONObject(i);
                    SubExpenseBeen subExpenseBeen = new SubExpenseBeen();
                    subExpenseBeen.setExpenseid(jsonObject2.getString("EID"));
                    subExpenseBeen.setServerId(jsonObject2.getString("SEID"));
                    subExpenseBeen.setSubexpensename(jsonObject2.getString("SubExpenseType"));
                    subExpenseBeen.setDistId(jsonObject2.getString("DistId"));
                    subExpenseBeen.setNoData(jsonObject2.getString("NoData"));
                    subExpenseBeen.setError(jsonObject2.getString("Error"));
                    // The error marker is tested first below, so a batch carrying both markers
                    // reports 20, not 0.
                    if (subExpenseBeen.getError().equals("106"))
                        dataError="106";
                    if (subExpenseBeen.getNoData().equals("105"))
                        dataNoData="105";
                    subExpenseBeens.add(subExpenseBeen);
                }


                if (dataError.equals("106")) {
                    handler.obtainMessage(20).sendToTarget();
                    dialog.dismiss();
                } else if (dataNoData.equals("105")) {
                    handler.obtainMessage(0).sendToTarget();
                    dialog.dismiss();
                } else {
                    // The whole table is cleared and then refilled, and this happens only when no
                    // row carried a marker. If the insert throws after the delete, the catch sends
                    // 20 and the table stays cleared.
                    dbAdapter.deleteTable(DBAdapter.TABLE_NAME_SUB_EXPENSE_TYPE);
                    dbAdapter.insertSubExpenseType2(subExpenseBeens);
                    handler.obtainMessage(2).sendToTarget();
                    dialog.dismiss();
                }


            } else {
                // A request failure and a body without the result key both send message 20.
                if (content.equals("error")) {
                    handler.obtainMessage(20).sendToTarget();
                    dialog.dismiss();
                } else {
                    handler.obtainMessage(20).sendToTarget();
                    dialog.dismiss();
                }

            }
        } catch (Exception e) {
            // JSON errors, including a missing key on any row, and database errors all send
            // message 20.
            e.printStackTrace();
            handler.obtainMessage(20).sendToTarget();
            dialog.dismiss();
        }

    }


}

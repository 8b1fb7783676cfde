/*
 * Downloads daily line-chart figures for one local body as JSON over a plain HTTP GET, turns each
 * row into a bean, replaces the stored rows and notifies the handler. A non-cancelable progress
 * dialog is shown before the request and dismissed when the task finishes or is cancelled. The
 * background step returns the response body as text, or "error" on any exception, and
 * onPostExecute parses only a body that contains the expected result key.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.BeanDashboardcounthidden;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import sharedprefrences.SharedClass;

public class Downloadcountoflinechart extends AsyncTask<String, Void, String> {

    ProgressDialog dialog;
    Activity activity;
    Context mContext;
    Handler handler;
    DBAdapter dbAdapter;
    SharedClass sharedClass;
    String maxid;
    SoapObject response = null;
    String distId, epid, LocalBodyId;


    /**
     * Of the constructor arguments, only LocalBodyId goes into the request URL.
     */
    public Downloadcountoflinechart(Activity activity, Context mContext, Handler handler, String LocalBodyId, String epid) {
        this.activity = activity;
        this.mContext = mContext;
        this.handler = handler;
        this.dbAdapter = DBAdapter.getInstance(mContext);
        this.sharedClass = new SharedClass(this.mContext);
        this.distId = distId;
        this.maxid = maxid;
        this.LocalBodyId = LocalBodyId;
        this.epid = epid;

    }

    @Override
    protected void onPreExecute() {
        // The dialog cannot be cancelled by the user, so it stays on screen until onPostExecute or
        // onCancelled dismisses it.
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        InputStream in;
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {

            URL url = new URL("http://www.legacy.example:8100/VoterObjectionService.svc/GetlineDashboard?LocalBodyNameID=" + LocalBodyId);

            conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod("GET");

            conn.setDoInput(true);
            conn.setRequestProperty("Content-type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.connect();

            in = conn.getInputStream();

            reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops line breaks, so the lines are joined without newlines, which does not
            // affect JSON parsing.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // Returning from inside try still runs the finally block, so the reader is closed and
            // the connection disconnected on success too.
            return builder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached after any exception, including the IOException that getInputStream throws for
        // HTTP error statuses.
        return "error";
    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("onPostExecute Response!!!", " " + result);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        DBAdapter dbAdapter = DBAdapter.getInstance(activity);

        ArrayList<BeanDashboardcounthidden> stringList = new ArrayList<>();

        // The substring check screens out "error" and other bodies; if the key is present but
        // parsing fails, the JSONException is only logged and nothing is stored.
        if (result.contains("GetlineDashboardResult")) {
            try {
                JSONObject json = new JSONObject(result);
                JSONArray jsonarray = json.getJSONArray("GetlineDashboardResult");
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    BeanDashboardcounthidden beanDashboardcounthidden = new BeanDashboardcounthidden();

                    // DateValue must split on "-" into at least three parts, and only the third
                    // part is kept ("a-b-c" stores "c"); with fewer parts, indexing throws
                    // ArrayIndexOutOfBoundsException, which the JSONException catch does not
                    // handle.
                    String[] dateType = jsonobject.getString("DateValue").split("-");

                    beanDashboardcounthidden.setDateValue(dateType[2]);
                    beanDashboardcounthidden.setError(jsonobject.getString("Error"));
                    beanDashboardcounthidden.setNotPrinted(jsonobject.getString("NotPrinted"));
                    beanDashboardcounthidden.setNotfound(jsonobject.getString("Notfound"));
                    beanDashboardcounthidden.setPrinted(jsonobject.getString("Printed"));
                    stringList.add(beanDashboardcounthidden);
                }
                // Old rows are deleted only when getdateofhiddenexpenses returns something, so
                // after the insert the table holds just this download.
                if (dbAdapter.getdateofhiddenexpenses().size() > 0) {
                    this.dbAdapter.deleteTable(DBAdapter.TABLE_NAME_HIDDEN_EXPENSE_PRINTEDANDNONPRINT);
                }

                dbAdapter.inserthiddenexpensescont(stringList);
                // Message 2 is sent only after every row has parsed and the insert has run.
                handler.obtainMessage(2).sendToTarget();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Fetches per-ward total expense figures for one local body and EP id, replaces the stored
 * horizontal bar chart data and notifies a Handler. onPreExecute shows a progress dialog, and
 * doInBackground performs a GET and returns the raw body or "error". onPostExecute runs on the UI
 * thread, closes the dialog and parses the body. When "StatusCode" is "200", the "response" array
 * is mapped to Beanhorizontalbarchart rows, the old table is cleared, the new rows are inserted
 * and message 2 is posted. Other outcomes only show a toast.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.Beanhorizontalbarchart;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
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

public class Downloadcountofbarchart extends AsyncTask<String, Void, String> {

    Activity activity;
    Context mContext;
    ProgressDialog dialog;
    SoapObject response = null;
    Handler handler;
    DBAdapter dbAdapter;
    SharedClass sharedClass;
    String distId;
    String maxid;
    String LocalBodyId;
    String epid;


    /**
     * The activity hosts the progress dialog, while the context builds DBAdapter and SharedClass
     * and shows the toasts.
     */
    public Downloadcountofbarchart(Activity activity, Context context, Handler handler, String LocalBodyId, String EPID
    ) {
        this.activity = activity;
        this.mContext = context;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(context);
        sharedClass = new SharedClass(context);
        distId = distId;
        maxid = maxid;
        this.LocalBodyId = LocalBodyId;
        epid = EPID;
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
        StringBuilder builder = new StringBuilder();
        String result;
        try {

            // localBodyId and epId are appended without URL encoding.
            URL url = new URL("https://api.service.example/Service/totalExpense?localBodyId=" + LocalBodyId + "&epId=" + epid + "&uId=YOUR_USER_ID" + "&token=YOUR_TOKEN");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();

            InputStream inputStream = null;
            BufferedReader bufferedReader = null;
            // Any I/O error here, or from openConnection above, is turned into "error" by the
            // outer catch.
            try {
                inputStream = urlConnection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } finally {
                // Closing the reader also closes the wrapped stream, so the stream is closed
                // directly only when the reader was never built.
                if (bufferedReader != null) {
                    bufferedReader.close();
                } else if (inputStream != null) {
                    inputStream.close();
                }
                urlConnection.disconnect();
            }

            result = builder.toString();

        } catch (Exception e) {
            e.printStackTrace();
            result = "error";
        }
        // "error" is not valid JSON, so onPostExecute ends in the JSONException catch, which
        // shows a toast.
        return result;
    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }


    protected void onProgressUpdate(String... progress) {
    }

    @Override
    protected void onPostExecute(String s) {

        Log.i("onPostExecute Response!!!", " " + s);

        DBAdapter Ff = DBAdapter.getInstance(activity);

        // Dismissed before parsing so that every outcome below leaves the dialog closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        ArrayList<Beanhorizontalbarchart> beanhorizontalbarcharts = new ArrayList<>();
        Beanhorizontalbarchart beanhorizontalbarchart;


        try {
            JSONObject jsonObject = new JSONObject(s);

            // Any other status shows a toast and posts no message. A body without "StatusCode"
            // throws, is logged and shows a toast.
            if (jsonObject.getString("StatusCode").equals("200")) {
                // Each row needs "totalExpense" and "wardNo"; both are stored as text, and a
                // missing key throws JSONException and shows the error toast.
                JSONArray jsonArray = jsonObject.getJSONArray("response");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    beanhorizontalbarchart = new Beanhorizontalbarchart();
                    beanhorizontalbarchart.setTotalExpense(jsonObject1.getString("totalExpense"));
                    beanhorizontalbarchart.setWardNo(jsonObject1.getString("wardNo"));

                    beanhorizontalbarcharts.add(beanhorizontalbarchart);

                }

                // Replace any previously stored chart data
                if (Ff.gettoatalexpensecountbar().size() > 0) {
                    dbAdapter.deleteTable(DBAdapter.TABLE_NAME_HIDDEN_EXPENSE_Horizontalbarchart);
                }

                // An empty "response" array still reaches this insert and still posts message 2,
                // leaving the chart table empty.
                Ff.inserthiddenbarchart(beanhorizontalbarcharts);
                // Message 2 is posted only on this success path; the Handler's owner decides how
                // to use the stored rows.
                handler.obtainMessage(2).sendToTarget();
            } else {
                Toast.makeText(mContext, "No data available", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Unable to load data", Toast.LENGTH_SHORT).show();
        }

    }
}

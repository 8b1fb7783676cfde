/*
 * Downloads hidden expense records for a district and local body after a given max id from a JSON
 * web service and stores them through DBAdapter. onPreExecute shows a non-cancelable dialog,
 * doInBackground fetches the body (or "error"), and onPostExecute parses the rows, inserts them
 * and reports to the caller's Handler. The message is 2 on success, 5 when the body is exactly the
 * empty-result object, and 20 for a row flagged 106, a failed request, an unexpected body or a
 * parse error. Each outcome in onPostExecute dismisses the dialog.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.BeanHiddenExpenses;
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

public class DownloadHiddenExpenseWS extends AsyncTask<String, Void, String> {

    SoapObject response = null;
    Context mContext;
    Activity activity;
    Handler handler;
    ProgressDialog dialog;
    SharedClass sharedClass;

    DBAdapter dbAdapter;
    String distId;

    String maxid;

    String LocalBodyId;

    /**
     * activity hosts the dialog, while mContext is used for DBAdapter and SharedClass; the three
     * ids are kept as text for the query.
     */
    public DownloadHiddenExpenseWS(Activity activity, Context mContext1, Handler handler1, String districtid, String localbodyid, String maxId) {
        this.activity = activity;
        mContext = mContext1;
        handler = handler1;
        dbAdapter = DBAdapter.getInstance(mContext);
        sharedClass = new SharedClass(mContext);
        distId = districtid;
        maxid = maxId;
        LocalBodyId = localbodyid;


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
        StringBuilder buffer = new StringBuilder();
        HttpURLConnection con = null;
        BufferedReader data = null;
        try {

            // The three ids go into the query unencoded, so they must already be URL-safe.
            URL url = new URL("http://ballot.example:8100/ExpenseManagement.svc/DownloadHiddenExpense?districtId=" + distId + "&localbodyId=" + LocalBodyId + "&maxId=" + maxid);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setDoInput(true);
            con.setRequestProperty("Content-type", "application/json");
            con.setRequestProperty("Accept", "application/json");
            con.connect();


            // getInputStream throws for an HTTP error status, which leads to the "error" result.
            InputStream inputStream = con.getInputStream();
            data = new BufferedReader(new InputStreamReader(inputStream));
            String readline = "";
            while ((readline = data.readLine()) != null) {
                buffer.append(readline);

            }
            return buffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        } finally {
            // Closes the reader and the connection once the return value is fixed, on both the
            // success and the error path.
            try {
                if (data != null) data.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (con != null) con.disconnect();
        }
    }

    protected void onProgressUpdate(String... progress) {

    }

    /**
     * Runs instead of onPostExecute when the task is cancelled, so no Handler message is sent in
     * that case.
     */
    @Override
    protected void onCancelled() {

        Log.i("onCancel ", " cancled ");
    }

    @Override
    protected void onPostExecute(String s) {
        Log.i("onPostExecute Response!!!", " " + s);
        // Fetches the adapter again from the activity; this local copy is the one used for the
        // insert.
        DBAdapter dbAdapter = DBAdapter.getInstance(activity);
        try {

            List<BeanHiddenExpenses> votes = new ArrayList<BeanHiddenExpenses>();
            String errorstatus = "0", nodata = "1";
            // The "error" marker and any body without the result key fall to the final else and
            // report 20.
            if (s.contains("DownloadHiddenExpenseResult")) {

                JSONObject baseobject = new JSONObject(s);

                // getString returns the array's JSON text, which JSONArray parses back into rows.
                String result = baseobject.getString("DownloadHiddenExpenseResult");
                JSONArray array = new JSONArray(result);

                try {

                    // Empty-result detection compares exact text. Example:
                    // {"DownloadHiddenExpenseResult":[]} sets nodata to 5, but the same body with
                    // a space after the colon does not, so the empty loop runs, an empty list is
                    // inserted and 2 is sent.
                    if (s.equals("{\"DownloadHiddenExpenseResult\":[]}")) {
                        nodata = "5";

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < array.length(); i++) {

                    JSONObject object = array.getJSONObject(i);
                    BeanHiddenExpenses bv = new BeanHiddenExpenses();


                    // getString throws if any key is missing, sending the whole batch to the catch
                    // with message 20 before any insert.
                    bv.setAmount(object.getString("Amount"));
                    bv.setCreadedBy(object.getString("CreadedBy"));
                    bv.setDescription(object.getString("Description"));
                    bv.setDistrictId(object.getString("DistrictId"));
                    bv.setEvidance(object.getString("Evidance"));
                    bv.setExpenseHead(object.getString("ExpenseHead"));
                    bv.setSubExpenseHead(object.getString("SubExpenseHead"));
                    bv.setError(object.getString("Error"));
                    bv.setDate(object.getString("Date"));
                    bv.setServerid(object.getString("Id"));
                    // One row with Error 106 blocks the insert for every row in the batch.
                    if (bv.getError().equals("106")) {

                        errorstatus = "106";
                    }

                    votes.add(bv);


                }


                // The empty-result check comes first, then the 106 flag; rows are inserted only
                // when both checks pass.
                if (nodata.equals("5")) {
                    handler.obtainMessage(5).sendToTarget();
                    dialog.dismiss();
                } else if (errorstatus.equals("106")) {

                    handler.obtainMessage(20).sendToTarget();
                    dialog.dismiss();

                } else if (s.equals("error")) {

                    handler.obtainMessage(20).sendToTarget();
                    dialog.dismiss();

                } else {

                    // Rows are stored before message 2 is sent, so the Handler can read them.
                    dbAdapter.insertdownloadhiddenexpenses(votes);
                    handler.obtainMessage(2).sendToTarget();
                    dialog.dismiss();

                }

            } else {
                handler.obtainMessage(20).sendToTarget();
                dialog.dismiss();
            }


        } catch (Exception e) {
            // Parse errors and missing keys report 20.
            e.printStackTrace();
            handler.obtainMessage(20).sendToTarget();
            dialog.dismiss();


        }




    }
}

/*
 * Downloads FCM message log rows for one local body and ward from a JSON web service and stores
 * them through DBAdapter. onPreExecute shows a blocking progress dialog, doInBackground fetches
 * the raw body (or the marker "error"), and onPostExecute parses it on the main thread, inserts
 * the rows and reports to the caller's Handler. The message is 1 after storing, 0 when a row
 * carries NoData 105, and 2 when a row carries Error 106, the request failed, or the body can't be
 * parsed. Every path in onPostExecute after the activity check dismisses the dialog.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.fcmmessagebean;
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

public class DownloadFcmLog extends AsyncTask<String, Void, String> {

    Activity activity;
    Handler handler;

    DBAdapter adapter;


    String localbodyid;

    String wardNo;

    /**
     * Sent as the maxID query parameter; the caller supplies it as text.
     */
    String maxid;

    ProgressDialog progressDialog;

    public DownloadFcmLog(Activity activity, String localbodyid, String wardno, String maxid, Handler handler) {

        this.activity = activity;
        this.localbodyid = localbodyid;
        this.wardNo = wardno;
        this.maxid = maxid;
        this.handler = handler;
        adapter = DBAdapter.getInstance(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        // Not cancelable, so the user can't close it while the request runs; only the dismiss
        // calls in this class close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        StringBuilder buffer = new StringBuilder();
        HttpURLConnection con = null;
        BufferedReader data = null;

        try {

            // The three values are joined into the query as given, with no encoding, so they must
            // already be URL-safe.
            URL url = new URL("http://www.ballot.example:8100/Web_Services/FCMWebServices.svc/DownloadFCMMsgLocalBodyWise?localBodyId=" + localbodyid + "&wardNo=" + wardNo + "&maxID=" + maxid);

            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setDoInput(true);
            con.setRequestProperty("Content-type", "application/json");
            con.setRequestProperty("Accept", "application/json");
            con.connect();


            // getInputStream throws for an HTTP error status, which sends control to the catch and
            // the "error" result.
            InputStream inputStream = con.getInputStream();
            data = new BufferedReader(new InputStreamReader(inputStream));
            String readline = "";
            // Lines are appended without separators; the JSON parses the same without the
            // newlines.
            while ((readline = data.readLine()) != null) {
                buffer.append(readline);


            }

            // The finally block still runs after this return, closing the reader and then the
            // connection.
            return buffer.toString();


        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            // This marker is checked in onPostExecute and leads to message 2.
            return "error";
        } finally {
            if (data != null) {
                try {
                    data.close();
                } catch (Exception ignored) {
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }


    }


    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // The screen was closed or turned meanwhile: its handler would show a dialog on a window
        // that is gone. The next download starts again from the stored max id.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        try {
            List<fcmmessagebean> facelist = new ArrayList<fcmmessagebean>();
            String errorstatus = "0", nodata = "1";
            // Only a body carrying the result key is parsed; "error" and any other body fall to
            // the later branches and report message 2.
            if (s.contains("DownloadFCMMsgLocalBodyWiseResult")) {

                JSONObject baseobject = new JSONObject(s);

                // getString hands back the array's JSON text whether the service sent a real array
                // or a string holding one, and JSONArray parses that text.
                String result = baseobject.getString("DownloadFCMMsgLocalBodyWiseResult");
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {

                    JSONObject object = array.getJSONObject(i);
                    fcmmessagebean face = new fcmmessagebean();
                    // getString throws if a row lacks any of these keys, which sends the whole
                    // batch to the catch with message 2 before any insert.
                    face.setField1(object.getString("FCMMSG_ID"));
                    face.setMobileno(object.getString("MobileNo"));
                    face.setCandidatename(object.getString("Name"));
                    face.setMessage(object.getString("MessageBody"));
                    face.setLocalbodytype(object.getString("LocalBodyType"));
                    face.setLocalbodyid(object.getString("LocalBodyId"));
                    face.setWardno(object.getString("WardNo"));
                    face.setDate(object.getString("InsertDate"));
                    face.setError(object.getString("Error"));
                    face.setNodata(object.getString("NoData"));

                    // A single flagged row marks the whole batch; within the loop the flags are
                    // only set, never reset.
                    if (face.getError().equals("106")) {

                        errorstatus = "106";
                    }
                    if (face.getNodata().equals("105")) {

                        nodata = "105";

                    }


                    facelist.add(face);


                }


                // 106 is checked before 105, so a batch with rows of both reports 2. Example: rows
                // with Error "0" and NoData "0" pass both checks, get inserted, and 1 is sent; an
                // empty array also lands in the last branch, passing an empty list to the insert
                // and sending 1.
                if (errorstatus.equals("106")) {

                    handler.obtainMessage(2).sendToTarget();
                    progressDialog.dismiss();

                } else if (nodata.equals("105")) {

                    handler.obtainMessage(0).sendToTarget();
                    progressDialog.dismiss();

                } else {

                    // Rows are stored before the Handler is told, so code reacting to message 1
                    // can read them.
                    adapter.insertFcmDownloadLog(facelist);
                    handler.obtainMessage(1).sendToTarget();
                    progressDialog.dismiss();

                }


            } else if (s.equals("error")) {

                // Network or HTTP failure from doInBackground.
                handler.obtainMessage(2).sendToTarget();
                progressDialog.dismiss();

            } else {
                // A body without the result key is handled like a failure.
                handler.obtainMessage(2).sendToTarget();
                progressDialog.dismiss();
            }


        } catch (Exception e) {
            // A parse error or a missing key ends here and reports 2.
            e.printStackTrace();
            handler.obtainMessage(2).sendToTarget();
            progressDialog.dismiss();
        }


    }

}

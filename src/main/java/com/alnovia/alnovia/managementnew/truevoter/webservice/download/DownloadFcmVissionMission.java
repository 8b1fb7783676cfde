/*
 * Downloads records from the DownloadFCMVisionMission endpoint for one candidate mobile number
 * after a given max id and stores them through DBAdapter. The flow has three stages: a blocking
 * dialog in onPreExecute, a raw GET in doInBackground that returns the body or "error", and
 * parsing plus a Handler message in onPostExecute. The message is 1 after a successful insert, 2
 * when the deciding row carries status 107, and 0 for status 106, a failed request, an unexpected
 * body or a parse error.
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

public class DownloadFcmVissionMission extends AsyncTask<String, Void, String> {

    Activity activity;
    Handler handler;

    DBAdapter adapter;

    ProgressDialog progressDialog;

    String mobileNo;
    String maxId;

    public DownloadFcmVissionMission(Activity activity, String mobileNo, String maxid, Handler handler) {

        this.activity = activity;
        this.mobileNo = mobileNo;
        this.maxId = maxid;
        this.handler = handler;
        adapter = DBAdapter.getInstance(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder buffer = new StringBuilder();
        HttpURLConnection con = null;

        try {

            // The mobile number and max id go into the query unencoded, so they must already be
            // URL-safe.
            URL url = new URL("http://www.ballot.example:8100/Web_Services/DashBoardWebServices.svc/DownloadFCMVisionMission?CandidateMobileNo=" + mobileNo + "&MaxId=" + maxId);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setDoInput(true);
            con.setRequestProperty("Content-type", "application/json");
            con.setRequestProperty("Accept", "application/json");
            con.connect();


            // getInputStream throws for an HTTP error status, which leads to the "error" result.
            InputStream inputStream = con.getInputStream();
            BufferedReader data = new BufferedReader(new InputStreamReader(inputStream));
            String readline = "";
            while ((readline = data.readLine()) != null) {
                buffer.append(readline);


            }

            // The reader is closed here on the success path; the finally block disconnects on
            // every path.
            data.close();
            return buffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            return "error";
        } finally {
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
            String errorstatus = "0";
            // Only a body with the result key is parsed; "error" and anything else report 0 below.
            if (s.contains("DownloadFCMVisionMissionResult")) {

                JSONObject baseobject = new JSONObject(s);

                String result = baseobject.getString("DownloadFCMVisionMissionResult");
                // getString returns the array's JSON text, which JSONArray parses back into rows.
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {

                    JSONObject object = array.getJSONObject(i);
                    fcmmessagebean face = new fcmmessagebean();
                    // The service's keys go through the bean setters as they stand: Id into
                    // setField1, CandidateMoNo into setCandidatename, UserName into setMessage,
                    // Type into setLocalbodytype and Status into setNodata.
                    face.setField1(object.getString("Id"));
                    face.setMobileno(object.getString("VoterMoNo"));
                    face.setCandidatename(object.getString("CandidateMoNo"));
                    face.setMessage(object.getString("UserName"));
                    face.setLocalbodytype(object.getString("Type"));
                    face.setDate(object.getString("CreatedDate"));
                    face.setNodata(object.getString("Status"));

                    // errorstatus is overwritten by each flagged row, so the last flagged row
                    // decides. Example: rows with Status 107 then 106 leave "106" and send 0; rows
                    // with 106 then 107 leave "107" and send 2.
                    if (face.getNodata().equals("107")) {

                        errorstatus = "107";
                    }
                    if (face.getNodata().equals("106")) {

                        errorstatus = "106";

                    }


                    facelist.add(face);


                }


                // Rows are inserted and 1 is sent only when no row carried 106 or 107; an empty
                // array also gets here, passing an empty list to the insert.
                if (errorstatus.equals("107")) {

                    handler.obtainMessage(2).sendToTarget();
                    progressDialog.dismiss();

                } else if (errorstatus.equals("106")) {

                    handler.obtainMessage(0).sendToTarget();
                    progressDialog.dismiss();

                } else {

                    adapter.insertFcmVissionMissionLog(facelist);
                    handler.obtainMessage(1).sendToTarget();
                    progressDialog.dismiss();

                }


            } else if (s.equals("error")) {

                // Failures report 0 here, whereas the FCM log download reports 2 for the same
                // case.
                handler.obtainMessage(0).sendToTarget();
                progressDialog.dismiss();

            } else {
                handler.obtainMessage(0).sendToTarget();
                progressDialog.dismiss();
            }


        } catch (Exception e) {
            // A parse error or a missing key ends here and reports 0.
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
            progressDialog.dismiss();
        }


    }

}

/*
 * Fetches polling vote-status entries for a booth from a web service on a background thread,
 * writes them to the local database and reports success or failure to a Handler. onPreExecute
 * shows a non-cancelable progress dialog. doInBackground issues a GET with the values given to the
 * constructor, parses the "DownloadPollingdataEntryResult" array into PojoHelper rows and passes
 * the usable ones to DBAdapter.Updaenonvotedata. It returns the raw body, or "error" when a
 * request or parse step fails or any row lacks an assembly number or vote flag. onPostExecute then
 * sends message 500 for "error" and 400 otherwise.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.activities.VoterList_Activity;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadWarrromData extends AsyncTask<String, Void, String> {


    Activity activity;
    Handler handler;
    ProgressDialog progressDialog;
    DBAdapter dbAdapter;
    String assemblyid;
    String serverid, boothno, partno, refmobno, usermobno, mode;
    VoterList_Activity voterList_activity;

    /**
     * Every query value is fixed here; the arguments given to execute are ignored.
     */
    public DownloadWarrromData(Activity activity, Handler handler, String serverid, String boothno, String assemblyid, String refmobno, String usermobno, String mode) {
        this.activity = activity;
        this.handler = handler;
        this.assemblyid = assemblyid;
        this.serverid = serverid;
        this.boothno = boothno;
        this.refmobno = refmobno;
        this.usermobno = usermobno;
        this.mode = mode;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take Upto 1 to 2 minutes...");
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected String doInBackground(String... params) {

        String result;
        dbAdapter = DBAdapter.getInstance(activity);

        StringBuilder builder = new StringBuilder();
        try {
            // Values are concatenated into the query without URL encoding.
            URL url = new URL("https://candidate.service.example/VoterAnalyasisServices.svc/DownloadPollingdataEntry?ServerId=" + serverid + "&BoothNo=" + boothno + "&AcNo=" + assemblyid + "&RefMobileNo=" + refmobno + "&UserMobileNo=" + usermobno + "&Mode=" + mode);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            // The code is only logged; for 4xx and 5xx statuses getInputStream throws, and the
            // outer catch turns that into "error".
            int responseCode = urlConnection.getResponseCode();
            System.out.println("Response code: " + responseCode);


            InputStream inputStream = null;
            try {
                inputStream = urlConnection.getInputStream();
                // readLine drops line breaks, so the lines are joined with no separator; the JSON
                // parse below is unaffected.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                urlConnection.disconnect();
            }

            // Unless replaced by "error" below, this raw body is what onPostExecute receives, and
            // any value other than "error" counts as success.
            result = builder.toString();


            JSONObject jObjectjsonobj = new JSONObject(result);
            ArrayList<PojoHelper> aptsarraylist = new ArrayList<>();
            JSONArray myJson = jObjectjsonobj.getJSONArray("DownloadPollingdataEntryResult");
            int size = myJson.length();

            for (int i = 0; i < myJson.length(); i++) {

                JSONObject jObject = myJson.getJSONObject(i);

                PojoHelper pojoHelper = new PojoHelper();

                // getString returns the text "null" for a JSON null, which is why the check below
                // compares with "null" rather than Java null.
                String acno = jObject.getString("AcNo");
                String boothno = jObject.getString("BoothNo");
                String serverid = jObject.getString("SId");
                String isvoted = jObject.getString("IsVoted");
                String isvotedmnod = jObject.getString("UserMobileNo");
                String isvotedtimestmp = jObject.getString("DateTime");
                String partno = jObject.getString("PartNo");
                String serlno = jObject.getString("SerialNo");

                String refmobno = jObject.getString("RefMobileNo");
                String usermobno = jObject.getString("UserMobileNo");


                // Entries without an assembly number or vote flag mark the result as failed
                if (!acno.equals("null") && !isvoted.equals("null")) {
                    pojoHelper.setAC_NO(acno);
                    pojoHelper.setBoothNumber(boothno);
                    pojoHelper.setServerId(serverid);
                    pojoHelper.setPART_NO(partno);
                    pojoHelper.setSr(serlno);
                    pojoHelper.setIsvoted(isvoted);
                    pojoHelper.setIsvotedtimestmo(isvotedtimestmp);
                    pojoHelper.setIsvotedmobno(isvotedmnod);
                    pojoHelper.setUSERMONO(usermobno);
                    pojoHelper.setREFMOBNO(refmobno);

                    aptsarraylist.add(pojoHelper);
                } else {
                    result = "error";
                }
            }


            // Valid rows are written even when another row set result to "error", so a mixed
            // response stores its good rows and still reports 500.
            if (aptsarraylist.size() > 0) {
                dbAdapter.Updaenonvotedata(aptsarraylist);
            }


        } catch (Exception e) {
            // Any network, JSON or database exception makes the task report "error".
            e.printStackTrace();
            result = "error";
        }

        progressDialog.dismiss();
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        try {
            if (s.equals("error")) {
                handler.obtainMessage(500).sendToTarget();
            } else {
                handler.obtainMessage(400).sendToTarget();
            }
        } catch (Exception e) {
            // Falls back to 500 if sending the message above throws.
            e.printStackTrace();
            handler.obtainMessage(500).sendToTarget();
        }


    }


}

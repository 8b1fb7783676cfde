/*
 * Downloads the voter records for one ward from a JSON web service and stores them in the local
 * database, reporting the outcome to the caller through a Handler. The caller supplies the ward
 * and local-body identifiers and the two mobile numbers in the constructor. A blocking progress
 * dialog is shown before the request starts, and it is dismissed on every outcome path in
 * onPostExecute. doInBackground returns either the raw response body or the sentinel "error".
 * onPostExecute parses that text into PojoHelper rows, bulk-inserts them through the DBAdapter
 * singleton, and sends message 100 (rows stored), 200 (empty result) or 500 (failure).
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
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

public class SearchByEpicidvotername extends AsyncTask<String, Void, String> {

    Activity activity;
    /**
     * The first five values become query parameters; userMno and refMno never reach the server and
     * are only copied onto each parsed row.
     */
    String assemblyid, wardno, maxserverid, localBodyId, localBodyType, userMno, refMno;
    Handler handler;
    ProgressDialog progressDialog;
    DBAdapter dbAdapter;
    String jsonRequest;

    public SearchByEpicidvotername(Activity activity, Handler handler, String assemblyid, String wardno, String maxserverid, String localBodyId, String localBodyType, String userMno, String refMno) {
        this.activity = activity;
        this.handler = handler;
        this.assemblyid = assemblyid;
        this.wardno = wardno;
        this.maxserverid = maxserverid;
        this.localBodyId = localBodyId;
        this.localBodyType = localBodyType;
        this.userMno = userMno;
        this.refMno = refMno;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        // The dialog cannot be cancelled, so the user stays blocked until onPostExecute dismisses
        // it.
        progressDialog.setMessage("please wait...It may take Upto 1 to 2 minutes...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder sb = new StringBuilder();
        HttpURLConnection urlConnection = null;
        try {

            // Each value is concatenated directly into the query string, so assemblyid 12 and
            // wardno 3 give a query that begins "assemblyid=12&wardno=3".
            String URL = "https://wardsearch.example/WCFVoterSearchWS.svc/GetWardWiseDetails?assemblyid=" + assemblyid + "&wardno=" + wardno + "&maxserverid=" + maxserverid + "&localBodyId=" + localBodyId + "&localBodyType=" + localBodyType + "";

            java.net.URL httpdAddress = new URL(URL);
            System.out.println("assemblyid " + assemblyid);
            System.out.println("wardno " + wardno);
            System.out.println("maxserverid " + maxserverid);

            urlConnection = (HttpURLConnection) httpdAddress
                    .openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            // The code is only printed, but HttpURLConnection.getInputStream below throws for
            // error statuses such as 404 or 500, and that lands in the catch and yields "error".
            int resCode = urlConnection.getResponseCode();
            System.out.println("Response code: " + resCode);
            InputStream inputStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(
                    new InputStreamReader(inputStream));
            String line;
            // Lines are joined without separators; this is harmless for JSON, which does not
            // depend on line breaks.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in connecting, the HTTP exchange or reading the body collapses into this
            // single sentinel, which onPostExecute treats as a failure.
            return "error";
        } finally {
            if (urlConnection != null) {
                // The finally block releases the connection on both the success path and the error
                // path.
                urlConnection.disconnect();
            }
        }
        return sb.toString();
    }

    @Override
    protected void onPostExecute(String resultData) {
        super.onPostExecute(resultData);
        try {
            // This runs on the UI thread, so the dialog that onPreExecute opened is still showing
            // and only its text changes.
            progressDialog.setMessage("Rearrenging data please wait...");

            Log.i("result on post", " " + resultData);

            List<PojoHelper> listAddVoter = new ArrayList<>();
            // The body must be a JSON object whose "GetWardWiseDetailsResult" key holds an array;
            // a body that is not JSON, including the "error" sentinel, throws here and reaches the
            // catch, which sends 500.
            JSONArray jsonArray = new JSONObject(resultData).getJSONArray("GetWardWiseDetailsResult");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                PojoHelper helper = new PojoHelper();
                // getString throws when a key is absent, so one incomplete record aborts the whole
                // batch with message 500 and no rows are inserted.
                String AC_NO = jsonObject.getString("AC_NO");
                String AGE = jsonObject.getString("AGE");
                String BoothAddress = jsonObject.getString("BoothAddress");
                String BoothNumber = jsonObject.getString("BoothNumber");
                String FM_NAMEEN = jsonObject.getString("FM_NAMEEN");
                String IDCARD_NO = jsonObject.getString("IDCARD_NO");
                String Id = jsonObject.getString("Id");
                String LASTNAMEEN = jsonObject.getString("LASTNAMEEN");
                String Lastname_v1 = jsonObject.getString("Lastname_v1");
                String PART_NO = jsonObject.getString("PART_NO");
                String RLN_FM_NMEN = jsonObject.getString("RLN_FM_NMEN");
                String RLN_FM_NM_v1 = jsonObject.getString("RLN_FM_NM_v1");
                String SEX = jsonObject.getString("SEX");
                String SLNOINPART = jsonObject.getString("SLNOINPART");
                String Sr = jsonObject.getString("Sr");
                String WardNo = jsonObject.getString("WardNo");
                String boothname = jsonObject.getString("boothname");
                String fm_name_v1 = jsonObject.getString("fm_name_v1");

                helper.setAC_NO(AC_NO);
                helper.setAGE(AGE);
                helper.setBoothAddress(BoothAddress);
                helper.setBoothNumber(BoothNumber);
                helper.setFM_NAMEEN(FM_NAMEEN);
                helper.setIDCARD_NO(IDCARD_NO);

                // The server's "Id" is stored as the row's server id rather than as a local key.
                helper.setServerId(Id);
                helper.setLASTNAMEEN(LASTNAMEEN);
                helper.setLastname_v1(Lastname_v1);
                helper.setPART_NO(PART_NO);
                helper.setRLN_FM_NMEN(RLN_FM_NMEN);
                helper.setRLN_FM_NM_v1(RLN_FM_NM_v1);

                helper.setSEX(SEX);
                helper.setSLNOINPART(SLNOINPART);
                helper.setSr(Sr);
                helper.setWardNo(WardNo);
                helper.setBoothname(boothname);
                helper.setFm_name_v1(fm_name_v1);
                // Both mobile numbers come from the constructor and are stamped identically on
                // every row.
                helper.setUSERMONO(userMno);
                helper.setREFMOBNO(refMno);
                listAddVoter.add(helper);

            }
            if (resultData.equals("error")) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                handler.obtainMessage(500).sendToTarget();
            } else {
                // Rows are inserted in a single call only when at least one record arrived; an
                // array of length 0 skips the database entirely and ends up in the else branch.
                if (listAddVoter.size() > 0) {
                    dbAdapter = DBAdapter.getInstance(activity);
                    dbAdapter.insertVoterList(listAddVoter);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    handler.obtainMessage(100).sendToTarget();
                    Log.i("jres in list", "==> " + listAddVoter);
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Message 200 tells the caller that the server answered correctly but had no
                    // voters for this ward.
                    handler.obtainMessage(200).sendToTarget();
                    Log.i("data not available on server", "yes");
                }
            }

            // A final guard, so the dialog is dismissed whichever branch ran above.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Parsing errors, missing keys and database failures all end here with the same code
            // as a network failure.
            handler.obtainMessage(500).sendToTarget();
        }
    }

}

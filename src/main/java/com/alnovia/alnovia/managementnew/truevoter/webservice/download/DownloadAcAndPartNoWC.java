/*
 * Downloads control-chart rows for an assembly and part number from a JSON endpoint on a worker
 * thread, stores them locally, and reports the outcome to a Handler by message code.
 * doInBackground performs the GET and returns the body or the literal "error". onPostExecute runs
 * on the main thread, parses the rows, and picks code 0, 1 or 2 from flags in the rows. Only for
 * code 1 does it write the rows through DBAdapter.insertAcAndPartNo. The progress dialog shown in
 * onPreExecute is dismissed on every path of onPostExecute.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.AcAndPartNoBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAcAndPartNoWC extends AsyncTask<String, Void, String> {

    ProgressDialog progressDialog;
    Handler handler;
    Context mContext;
    Activity activity;
    DBAdapter dbAdapter;
    String ac_no, part_no, response;

    public final String SOAP_ACTION = "http://tempuri.org/DownloadControlChartReport";
    public final String OPERATION_NAME = "DownloadControlChartReport";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.ballotportal.example:8099/WebServices/AssemblyDistrictMapping.asmx";


    public DownloadAcAndPartNoWC(Activity activity, Context mContext, String ac_no, String part_no,
                                 Handler handler) {
        new WebAddressClass();
        this.activity = activity;
        this.mContext = mContext;
        this.handler = handler;
        this.ac_no = ac_no;
        this.part_no = part_no;
        dbAdapter = DBAdapter.getInstance(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();

    }

    @Override
    protected String doInBackground(String... params) {

        StringBuilder result = new StringBuilder();
        HttpURLConnection httpURLConnection = null;
        BufferedReader br = null;
        try {
            // Both values are URL-encoded in UTF-8; a null ac_no or part_no appears in the query
            // as "null".
            String url = "http://www.ballotportal.example:8100/Web_Services/OfficerWebServices.svc/DownloadControlChartReport?AcNo=" + encodeParam(ac_no) + "&PartNo=" + encodeParam(part_no);
            URL url1 = new URL(url);
            httpURLConnection = (HttpURLConnection) url1.openConnection();
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setRequestProperty("Content-type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();

            // Only HTTP 200 is read. Any other status, and any exception while connecting or
            // reading, yields "error", which onPostExecute treats as failure because it lacks the
            // result key.
            if (httpURLConnection.getResponseCode() == 200) {
                br = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String line = null;
                // Read Server Response
                while ((line = br.readLine()) != null) {
                    // Lines are joined without separators, which leaves a JSON body intact.
                    result.append(line);
                }
                response = result.toString();
            } else {
                response = "error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Response in exception", " " + response);
            response = "error";
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return response;
    }

    /**
     * Unlike the encodeParam helpers in the other classes, this one propagates the checked
     * exception, so an encoding failure reaches doInBackground's catch and becomes "error".
     */
    private static String encodeParam(String value) throws java.io.UnsupportedEncodingException {
        if (value == null) {
            return null;
        }
        return URLEncoder.encode(value, "UTF-8");
    }

    /**
     * The handler gets 1 after the rows are saved, 2 when a row carries NoData 105, and 0 for
     * Error 106, a reply without the result key, or any exception.
     */
    @Override
    protected void onPostExecute(String response) {
        Log.i("onPostExecute response", " " + response);
        try {
            List<AcAndPartNoBeen> acAndPartNoBeens = new ArrayList<>();
            String parts_count_exceed_flag = "0";
            String no_parts_flag = "1";
            // A substring check guards the parse; a body without the key, including "error", goes
            // straight to message 0.
            if (response.contains("DownloadControlChartReportResult")) {

                JSONObject object = new JSONObject(response);
                String statusCode = object.getString("DownloadControlChartReportResult");
                // The key's value is a JSON array encoded as a string, so it is parsed again. A
                // missing field in any row throws, which leads to message 0 with nothing stored.
                JSONArray array = new JSONArray(statusCode);
                for (int i = 0; i < array.length(); i++) {
                    AcAndPartNoBeen been = new AcAndPartNoBeen();
                    JSONObject innerObj = array.getJSONObject(i);
                    been.setSrNo(innerObj.getString("SrNo"));
                    been.setACNO(innerObj.getString("ACNO"));
                    been.setPartNo(innerObj.getString("PartNo"));
                    been.setFromSrNo(innerObj.getString("FromSrNo"));
                    been.setToSrNo(innerObj.getString("ToSrNo"));
                    been.setWardNo(innerObj.getString("WardNo"));
                    been.setVoterListStaff(innerObj.getString("VoterListStaff"));
                    been.setOfficer(innerObj.getString("Officer"));
                    been.setEntryDate(innerObj.getString("EntryDate"));
                    been.setLatitude(innerObj.getString("Latitude"));
                    been.setLongitude(innerObj.getString("Longitude"));
                    been.setVstatus(innerObj.getString("vstatus"));
                    been.setError(innerObj.getString("Error"));
                    been.setNoData(innerObj.getString("NoData"));
                    acAndPartNoBeens.add(been);
                    // Flags are checked on every row, so a single flagged row decides the outcome
                    // for the whole batch.
                    if (been.getNoData().equals("105")) {
                        no_parts_flag = "105";
                    }
                    if (been.getError().equals("106")) {
                        parts_count_exceed_flag = "106";
                    }
                }
                // NoData 105 takes precedence over Error 106: a row with both gives message 2.
                // Rows are stored only when neither flag appears, and an empty array also reaches
                // the storing branch and sends 1.
                if (no_parts_flag.equals("105")) {
                    progressDialog.dismiss();
                    handler.obtainMessage(2).sendToTarget();
                } else if (parts_count_exceed_flag.equals("106")) {
                    progressDialog.dismiss();
                    handler.obtainMessage(0).sendToTarget();
                } else {
                    // The database is opened and written on the main thread before message 1 is
                    // sent.
                    dbAdapter.open();
                    dbAdapter.insertAcAndPartNo(acAndPartNoBeens);
                    progressDialog.dismiss();
                    handler.obtainMessage(1).sendToTarget();
                }
            } else {
                progressDialog.dismiss();
                handler.obtainMessage(0).sendToTarget();
            }
        } catch (Exception e) {
            // Catches JSON errors and database failures alike and reports them as 0.
            e.printStackTrace();
            progressDialog.dismiss();
            handler.obtainMessage(0).sendToTarget();
        }
    }
}

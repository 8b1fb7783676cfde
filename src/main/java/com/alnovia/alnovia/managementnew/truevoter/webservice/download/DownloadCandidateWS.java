/*
 * Downloads candidate records for one district, local body and ward in the background and saves
 * them to the local database. onPreExecute runs first on the UI thread and shows a progress dialog
 * that the user cannot cancel. doInBackground then sends an HTTP GET and returns either the raw
 * JSON body or the word "error". onPostExecute parses that text, decides the outcome, stores the
 * rows only on success, and reports to the caller's Handler with message code 0, 1, 2 or 10.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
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

/**
 * The String varargs passed to execute are not read; every request value comes from the
 * constructor.
 */
public class DownloadCandidateWS extends AsyncTask<String, Void, String> {

    public final String SOAP_ACTION = "http://tempuri.org/DownloadExtraDetails";
    public final String OPERATION_NAME = "DownloadExtraDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

    public final String SOAP_ADDRESS = "http://www.electionservice.example:8099/WebServices/Election20616.asmx";

    /**
     * These values go into the query string exactly as given, with no encoding.
     */
    String distId, wardNo, reportType, localBodyType, localBodyId;
    DBAdapter dbAdapter;
    Activity activity;
    Handler handler;
    ProgressDialog dialog;
    SoapObject response = null;

    /**
     * localBodyTypeId is kept in localBodyType. reportType is later sent as the cRole query
     * parameter.
     */
    public DownloadCandidateWS(Activity activity, String distId, String localBodyTypeId, String localBodyId, String reportType, String wardNo, Handler handler) {
        new WebAddressClass();
        this.activity = activity;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(activity);
        this.localBodyType = localBodyTypeId;
        this.localBodyId = localBodyId;
        this.distId = distId;
        this.wardNo = wardNo;
        this.reportType = reportType;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new ProgressDialog(activity);
        // Because the dialog cannot be cancelled, the screen stays blocked until onPostExecute
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait..");
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        StringBuilder stringBuilder = new StringBuilder();
        String json = "";
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL("http://www.electionservice.example:8100/Web_Services/OtherWebServices.svc/DownloadExtraDetails?distID=" + distId + "&localBodyTypeID=" + localBodyType + "&localBodyID=" + localBodyId + "&cRole=" + reportType + "&wardNo=" + wardNo);

            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestProperty("Content-type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.connect();

            InputStream inputStream = httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine drops line breaks, so the body is joined into one line. JSON parsing does
            // not need them.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            json = stringBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
            json = "error";
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return json;
    }


    @Override
    protected void onPostExecute(String result) {


        // s becomes "106" when any row's Error field is 106, and s1 becomes "105" when any row's
        // NoData field is 105. A single matching row is enough to decide the outcome for the whole
        // batch.
        String s = "0", s1 = "1";

        super.onPostExecute(result);
        Log.i("onPostExecute Response!!!", " " + result);
        try {


            List<DownloadCandidateBeens> downloadCandidateBeensList = new ArrayList<>();


            // result is never null here, because doInBackground returns the body, an empty string
            // or "error".
            if (result.contains("DownloadExtraDetailsResult")) {

                JSONObject jsonObject = new JSONObject(result);
                // getString coerces a nested array to text, so re-parsing it works whether the
                // server sends the array inline or as an encoded string.
                String string = jsonObject.getString("DownloadExtraDetailsResult");

                JSONArray jsonArray = new JSONArray(string);

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                    DownloadCandidateBeens downloadCandidateBeens = new DownloadCandidateBeens();

                    // Each key is required. A missing one throws JSONException, which jumps to the
                    // catch and sends message 2 without storing anything.
                    downloadCandidateBeens.setId(jsonObject1.getString("CId"));
                    downloadCandidateBeens.setUserMobileNo(jsonObject1.getString("usrMobileNumber"));
                    downloadCandidateBeens.setCandidateRole(jsonObject1.getString("CandidateRole"));
                    downloadCandidateBeens.setCandidateRoleName(jsonObject1.getString("CandidateRoleName"));
                    downloadCandidateBeens.setDistId(jsonObject1.getString("CandidateDistrictID"));
                    downloadCandidateBeens.setLocalBodyType(jsonObject1.getString("LocalBodyType"));
                    downloadCandidateBeens.setLocalBodyName(jsonObject1.getString("LocalBodyName"));
                    downloadCandidateBeens.setWardNo(jsonObject1.getString("WardNo"));
                    downloadCandidateBeens.setLocalBodyId(jsonObject1.getString("LocalBodyID"));
                    downloadCandidateBeens.setAssemblyID(jsonObject1.getString("AssemblyID"));
                    downloadCandidateBeens.setName(jsonObject1.getString("usrFullName"));
                    downloadCandidateBeens.setNoData(jsonObject1.getString("NoData"));
                    downloadCandidateBeens.setError(jsonObject1.getString("Error"));


                    if (downloadCandidateBeens.getError().equals("106"))
                        s = "106";

                    if (downloadCandidateBeens.getNoData().equals("105"))
                        s1 = "105";

                    downloadCandidateBeensList.add(downloadCandidateBeens);
                }

                // Error 106 is checked before NoData 105. For example, if one row has Error "106"
                // and another has NoData "105", the caller gets 0 and nothing is saved. An empty
                // array sets neither flag, so an empty list is inserted and message 1 is sent.
                if (s.equals("106")) {
                    handler.obtainMessage(0).sendToTarget();
                    dialog.dismiss();
                } else if (s1.equals("105")) {
                    handler.obtainMessage(10).sendToTarget();
                    dialog.dismiss();
                } else {
                    // The adapter is opened before the batch insert.
                    dbAdapter.open();
                    dbAdapter.insertDownloadCandidate(downloadCandidateBeensList);
                    handler.obtainMessage(1).sendToTarget();
                    dialog.dismiss();
                }
            } else {
                handler.obtainMessage(0).sendToTarget();
                dialog.dismiss();
            }


            dialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(2).sendToTarget();
            dialog.dismiss();
        }

        dialog.dismiss();
    }
}

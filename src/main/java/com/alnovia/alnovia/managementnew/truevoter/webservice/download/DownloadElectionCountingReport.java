/*
 * Downloads vote time details for one local body and ward as JSON, passing count as maxServerId.
 * On the UI thread, it turns each array element into an ElectionCountingBeens record, scans every
 * record for flag values, and either stores the list or reports through a Handler. doInBackground
 * returns the response body or "error". onPostExecute dismisses the progress dialog before
 * anything else and then sends 0, 1 or 2. chkSubIdsWebService is a separate XML path that parses
 * with ElectionCountingXmlParser and maps the parser's success text to a status string.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionCountingBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.ElectionCountingXmlParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadElectionCountingReport extends AsyncTask<String, Void, String> {
    Activity activity;
    Handler handler;

    WebAddressClass addressClass = new WebAddressClass();

    String webAddress = "http://www.election-service.example:8099/WebServices/TrueVoter20616.asmx";
    String wardNo,responseObj;
    String localBodyId;
    String count;
    ProgressDialog progressDialog;
    private String SOAP_ACTION = "http://tempuri.org/DownloadVoteTimeDetails";


    private String OPERATION_NAME = "DownloadVoteTimeDetails";


    private String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";


    private String SOAP_ADDRESS = "http://www.election-service.example:8099/WebServices/TrueVoter20616.asmx";



    /**
     * wardId becomes the wardid query value, localId becomes localbodynameid, and count is sent as
     * maxServerId.
     */
    public DownloadElectionCountingReport(Activity activity, String wardId, String localId, Handler handler, String count) {
        this.activity = activity;
        this.wardNo = wardId;
        this.localBodyId = localId;
        this.handler = handler;
        this.count = count;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        URL url = null;
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Values are concatenated without URL encoding, so a value with reserved characters
            // changes the query.
            url = new URL("http://www.election-service.example:8100/Web_Services/OtherWebServices.svc" + "/" + "DownloadVoteTimeDetails" + "?" + "localbodynameid=" + localBodyId + "&" + "wardid=" + wardNo + "&" + "maxServerId=" + count);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.connect();

            int code = connection.getResponseCode();
            if (code == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                responseObj = stringBuilder.toString();
            } else {
                // A non-200 code and any exception both yield "error". That text is not JSON, so
                // the parse in onPostExecute throws and message 2 is sent.
                responseObj = "error";
            }
        } catch (Exception e) {
            responseObj = "error";
        } finally {
            // The reader is closed in finally so it is released when a read fails too. A failure
            // while closing is swallowed so that disconnect still runs.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return responseObj;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        Log.i("Result onPostExecute", " " + s);
        progressDialog.dismiss();
        try {

            // The reply is parsed before the contains check below. A body that is not JSON, or
            // that lacks the result key, therefore throws and reaches the catch instead of the
            // else branch; both routes send 2.
            JSONObject jsonObj = new JSONObject(s);
            String getResult = jsonObj.getString("DownloadVoteTimeDetailsResult");
            // getString returns the result value as text, which is then parsed a second time as a
            // JSON array.
            JSONArray jsonArray = new JSONArray(getResult);
            List<ElectionCountingBeens> list = new ArrayList<>();
            // Both flags start neutral, and any record can overwrite them, so a single flagged
            // element anywhere in the array decides the outcome for the whole download.
            String errr = "0", nodatttta = "1";
            if (s.contains("DownloadVoteTimeDetailsResult")) {

                ElectionCountingBeens beens = null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    beens = new ElectionCountingBeens();
                    // getString throws on a missing key, so every element must carry all eighteen
                    // fields; otherwise nothing is stored and message 2 is sent.
                    beens.setServerId(object.getString("ID"));
                    beens.setNoData(object.getString("NoData"));
                    beens.setError(object.getString("Error"));
                    beens.setRecordType(object.getString("RECORDTYPE"));
                    beens.setMale(object.getString("MALE"));
                    beens.setFemale(object.getString("FEMALE"));
                    beens.setOther(object.getString("OTHER"));
                    beens.setWardNo(object.getString("WARDNO"));
                    beens.setBoothNo(object.getString("BOOTHNO"));
                    beens.setDistID(object.getString("DISTID"));
                    beens.setLocalbodyId(object.getString("LOCALBODYID"));
                    beens.setLocalbobyType(object.getString("LOCALBODY"));
                    beens.setDeviceId(object.getString("IMEI"));
                    beens.setTime(object.getString("TIME"));
                    beens.setCreatedby(object.getString("Createdby"));
                    beens.setCreateddate(object.getString("CreatedDate"));
                    beens.setTotalVoters(object.getString("TotalVoters"));
                    beens.setPercentage(object.getString("Percentage"));
                    if (beens.getNoData().equals("105")) {
                        nodatttta = "105";
                    }
                    if (beens.getError().equals("106")) {
                        errr = "106";
                    }
                    list.add(beens);
                }

                // NoData 105 is tested first and sends 0, and Error 106 sends 2, which is the
                // reverse of DownloadElectionActivity's mapping. Only a list with neither flag is
                // stored, and it sends 1. Example: one element with NoData 105 and another with
                // Error 106 sends 0. An empty array sets no flag, so an empty list is inserted and
                // 1 is sent.
                if (nodatttta.equals("105")) {
                    handler.obtainMessage(0).sendToTarget();
                } else if (errr.equals("106")) {
                    handler.obtainMessage(2).sendToTarget();
                } else {
                    // The shared adapter is opened before the list is inserted.
                    DBAdapter adapter = DBAdapter.getInstance(activity);

                    adapter.open();

                    adapter.insertElectionCountingReport(list);

                    handler.obtainMessage(1).sendToTarget();
                }
            } else {
                handler.obtainMessage(2).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(2).sendToTarget();
        }

    }

    /**
     * Parses an XML response and inserts the parsed records only when success is "1" and the list
     * is non-empty. Returns "1", "0" or "error" according to the parser's success text, and an
     * empty string when an exception occurs.
     */
    private String chkSubIdsWebService(String response) {
        String zoneType = "0";

        try {

            ElectionCountingXmlParser ClassPullParser = new ElectionCountingXmlParser();

            ClassPullParser.parser(response, activity);

            List<ElectionCountingBeens> listDistrict = ClassPullParser.electionCountingBeensArrayList;

            DBAdapter dbAdapter = DBAdapter.getInstance(activity);

            // If the parser leaves success null, this equals call throws and the method returns
            // the empty string from the catch.
            if (ClassPullParser.success.equals("1")) {

                if (listDistrict.size() > 0) {

                    dbAdapter.insertElectionCountingReport(listDistrict);
                    Log.i("Sizeeeeee in", " " + listDistrict.size());
                }

                zoneType = "1";

            } else if (ClassPullParser.success.equals("error")) {

                zoneType = "error";

            } else if (ClassPullParser.success.equals("0")) {
                zoneType = "0";

            } else {
                // Any success text other than "1", "error" or "0" is reported as "error".
                zoneType = "error";
            }

        } catch (Exception e) {
            e.printStackTrace();
            zoneType = "";
        }

        return zoneType;
    }
}

/*
 * Downloads voter voice feedback records for one district, local body and ward with an HTTP GET,
 * stores them in the local database and reports the outcome to the caller's Handler. As an
 * AsyncTask, onPreExecute shows a non-cancelable progress dialog, doInBackground returns the whole
 * response body as one string or the sentinel "error", and onPostExecute parses the JSON, inserts
 * the records and dismisses the dialog. The Handler gets message 1 after a batch is stored, 0 when
 * the body's StatusCode is 204, and 2 for any other code, a transport failure or a parse or insert
 * exception.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.NewVoterVoiceBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class DownloadNewVoterVoiceWS extends AsyncTask<String, Void, String> {

    public final String SOAP_ACTION = "http://tempuri.org/DownloadVoterVoicefeedback";
    public final String OPERATION_NAME = "DownloadVoterVoicefeedback";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.election-portal.example:8099/WebServices/OtherWebService.asmx";

    /**
     * Created in onPreExecute and dismissed on every branch of onPostExecute, including the catch,
     * so the non-cancelable dialog goes away whatever the outcome.
     */
    ProgressDialog dialog;
    SoapObject response = null;
    DBAdapter dbAdapter;
    Activity activity;
    Handler handler;
    String distId, localBodyType, localbodyId, Sid;
    int wordno;

    Context mContext;

    /**
     * wordno is sent as the wardNo query parameter and Sid as maxid; the DBAdapter comes from
     * DBAdapter.getInstance with the activity.
     */
    public DownloadNewVoterVoiceWS(Activity activity, Handler handler, String distId, String localBodyType, String localbodyId, String Sid, int wordno) {
        this.activity = activity;
        this.handler = handler;
        this.dbAdapter = DBAdapter.getInstance(activity);
        this.distId = distId;
        this.localBodyType = localBodyType;
        this.localbodyId = localbodyId;
        this.Sid = Sid;
        this.wordno = wordno;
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
        StringBuilder sb = new StringBuilder();
        String jsonString = "";
        HttpURLConnection conn = null;
        BufferedReader br = null;
        try {

            // Values are concatenated as given: distId "5", localbodyId "12", wordno 3 and Sid
            // "40" produce ...downloadVoterVoice?distId=5&localBodyId=12&wardNo=3&maxid=40.
            String url = "https://api.election-portal.example/Portal_Api/downloadVoterVoice?" +
                    "distId=" + distId +
                    "&localBodyId=" + localbodyId +
                    "&wardNo=" + wordno +
                    "&maxid="+Sid+"";

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("Content-type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.connect();

            // HttpURLConnection.getInputStream throws for HTTP error statuses, so those land in
            // the catch and yield "error".
            br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = "";
            // Lines are joined without separators; this does not affect JSON parsing.
            while ((line = br.readLine()) != null) {
                sb.append(line);

            }
            // The finally block still runs after this return, so the reader and connection are
            // closed on success as well.
            return sb.toString();


        } catch (Exception e) {
            e.printStackTrace();
            // onPostExecute recognises this exact string and sends message 2 without parsing.
            jsonString = "error";
        } finally {
            // The close is wrapped on its own so a failing close cannot skip disconnect.
            try {
                if (br != null) br.close();
            } catch (Exception ignored) {
            }
            if (conn != null) conn.disconnect();
        }
        return jsonString;


    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("onPostExecute Response!!!", " " + result);
        try {
            // result is never null here, because doInBackground returns either the body or
            // "error".
            if (!result.equals("error")) {
                List<NewVoterVoiceBean> newVoterVoiceBeanList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(result);
                // getString throws when "message" is missing, so the body must carry it even on
                // success; otherwise the catch sends 2.
                String Message = jsonObject.getString("message");
                int statusCode = jsonObject.getInt("StatusCode");
                if (statusCode == 200) {
                    JSONArray response = jsonObject.getJSONArray("response");
                    // Every element must carry all eight keys read below; one missing key throws,
                    // and since the insert comes after the loop, nothing from that batch is
                    // stored.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject object = response.getJSONObject(i);
                        NewVoterVoiceBean newVoterVoiceBean = new NewVoterVoiceBean();
                        newVoterVoiceBean.setServerId(object.getString("id"));
                        newVoterVoiceBean.setSubject(object.getString("subject"));
                        newVoterVoiceBean.setMessage(object.getString("description"));
                        newVoterVoiceBean.setType(object.getString("subjectType"));
                        newVoterVoiceBean.setDistID(object.getString("distId"));
                        newVoterVoiceBean.setName(object.getString("fName"));
                        newVoterVoiceBean.setLocalBodyID(object.getString("localBodyId"));
                        newVoterVoiceBean.setVoterWardNo(object.getString("wardNo"));
                        newVoterVoiceBeanList.add(newVoterVoiceBean);
                    }
                    // An empty "response" array reaches this insert with an empty list and still
                    // sends message 1.
                    dbAdapter.insertNewVoterVoice(newVoterVoiceBeanList);
                    handler.obtainMessage(1).sendToTarget();
                    dialog.dismiss();
                } else if(statusCode == 204) {
                    handler.obtainMessage(0).sendToTarget();
                    dialog.dismiss();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                    dialog.dismiss();
                }
            } else {
                handler.obtainMessage(2).sendToTarget();
                dialog.dismiss();
            }
        } catch (
                Exception e)

        {
            // Catches JSON errors and exceptions from the database insert alike.
            e.printStackTrace();
            handler.obtainMessage(2).sendToTarget();
            dialog.dismiss();
        }

    }
}

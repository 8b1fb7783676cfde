/*
 * Fetches election status reports as JSON with an HTTP GET on a background thread. Back on the UI
 * thread, it checks flag fields in the reply and either stores the records or reports a status
 * through a Handler. The constructor captures the query values. doInBackground returns the
 * response body or the literal "error". onPostExecute chooses among messages 0, 1 and 2 and
 * dismisses the progress dialog on every path, including the exception path.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityModel;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class DownloadElectionActivity extends AsyncTask<String,Void,String> {

    Activity activity;



    public final String SOAP_ACTION = "http://tempuri.org/downloadElectionStatusReportsNew";

    public final String OPERATION_NAME = "downloadElectionStatusReportsNew";

    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.election-service.example:8099/WebServices/TrueVoter20616.asmx";
    Handler handler;
    ProgressDialog progressDialog;
    String response;
    String local,collid,divid;
    String dist;
    int status;

    Context mContext;
    DBAdapter dbAdapter;

    /**
     * The parameter order differs from the query order: status goes to eleStatusId, localbody to
     * localBodyId, dist to districtId, divid to divID and collid to colID.
     */
    public DownloadElectionActivity(Activity activity, Context context, String localbody,String divid,String collid,int status,String dist, Handler handler) {
        this.activity=activity;
        this.local=localbody;
        this.status=status;
        this.mContext = context;
        this.handler = handler;
        this.dist=dist;
        this.divid=divid;
        this.collid=collid;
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
        URL url = null;
        HttpURLConnection connection = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Values are concatenated without URL encoding, so they must already be valid in a
            // query string; a null field appears as the text null.
            url = new URL("http://www.election-service.example:8100/Web_Services/OtherWebServices.svc"+"/"+"downloadElectionStatusReportsNew"+"?"+"eleStatusId="+status+"&"+"localBodyId="+local+"&"+"districtId="+dist+"&"+"divID="+divid+"&"+"colID="+collid);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setDoInput(true);
            connection.connect();

            int code = connection.getResponseCode();
            // Only status 200 produces a body. Any other code, and any exception, produce "error",
            // which onPostExecute sends as message 0 because that text lacks the result key.
            if(code==200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                } finally {
                    // Closing in finally releases the reader even when a read fails part way.
                    reader.close();
                }
                response= stringBuilder.toString();
            }
            else {
                response="error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Response in exception"," "+response);
            response="error";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    @Override
    protected void onPostExecute(String result){


        try {
            // A plain substring test for the key name decides whether the reply is parsed at all.
            if (result.contains("downloadElectionStatusReportsNewResult")) {


                JSONObject fObj = new JSONObject(result);


                String tableResult = fObj.getString("downloadElectionStatusReportsNewResult");

                Gson gson = new Gson();
                // Gson maps the whole array into ElectionActivityModel records, but they are
                // stored only in the last branch below.
                List<ElectionActivityModel> arrayList = gson.fromJson(tableResult, new TypeToken<List<ElectionActivityModel>>() {
                }.getType());

                // the flags are read from the first record only
                String restInside = tableResult.replace("[{", "{").replace("}]", "}");
                // Error and NoData are then read as fields of one object. getString throws if
                // either key is missing, which sends message 0 through the catch.
                JSONObject restJson = new JSONObject(restInside);


                // Error 106 is checked before NoData 105, so a record carrying both values sends
                // 0, not 2.
                if (restJson.getString("Error").equals("106")) {

                    progressDialog.dismiss();
                    handler.obtainMessage(0).sendToTarget();
                } else if (restJson.getString("NoData").equals("105")) {
                    progressDialog.dismiss();

                    handler.obtainMessage(2).sendToTarget();


                } else {
                    // The shared adapter is opened before the insert, and the dialog is dismissed
                    // only after the insert returns.
                    DBAdapter dbAdapter = DBAdapter.getInstance(activity);

                    dbAdapter.open();
                    dbAdapter.insertEmergencyActivityReport(arrayList);

                    progressDialog.dismiss();
                    handler.obtainMessage(1).sendToTarget();
                }

            } else {
                progressDialog.dismiss();
                handler.obtainMessage(0).sendToTarget();
            }
        }catch (Exception e){
            // Any JSON or database failure dismisses the dialog and reports 0, the same message as
            // an error reply.
            progressDialog.dismiss();
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }


    }
}

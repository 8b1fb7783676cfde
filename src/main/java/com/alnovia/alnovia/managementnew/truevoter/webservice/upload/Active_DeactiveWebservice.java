/*
 * Sends a prepared status-update body to a remote endpoint in the background and, on success,
 * marks the returned server ids as active in the local database. onPreExecute shows a progress
 * dialog that cannot be cancelled. doInBackground performs the HTTP POST and leaves the raw reply
 * in res. onPostExecute parses that reply, updates rows through DBAdapter and sends handler
 * message 1 on success or 0 otherwise. Each branch of onPostExecute dismisses the dialog that
 * onPreExecute opened.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class Active_DeactiveWebservice extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    /**
     * Request body written to the connection exactly as given; nothing in this class formats or
     * escapes it.
     */
    String xml;
    DBAdapter dbAdapter;
    WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://www.service-host.example:8099/WebServices/MainService20616.asmx";
    /**
     * Filled by doInBackground: the body text on HTTP 200, "error" when an exception is thrown,
     * and left unchanged (null for a fresh task) for any other status code.
     */
    String res;
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ADDRESS = "http://www.service-host.example:8099/WebServices/MainService20616.asmx";
    private static String OPERATION_NAME = "InsertUpdateStatus";
    private static String SOAP_ACTION = "http://tempuri.org/" + OPERATION_NAME;
    Handler handler;
    public Active_DeactiveWebservice(Activity activity,String xmlData,Handler handler){

        this.activity=activity;
        this.xml= xmlData;
        dbAdapter=DBAdapter.getInstance(activity);
        this.handler=handler;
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
    protected String doInBackground(String... params) {

        StringBuilder sb = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http://www.service-host.example:8100/Web_Services/OtherWebServices.svc/InsertUpdateStatus/statusUpdateData");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.connect();
            Writer w = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));

            // The writer uses the platform default charset, and closing it flushes the body before
            // getResponseCode waits for the reply.
            w.write(xml);
            w.close();
            int rc = connection.getResponseCode();
            System.out.println("Response code: " + rc);
            // Only a 200 body is read; any other code returns res as it was, which onPostExecute
            // ends up reporting as message 0.
            if (rc == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = null;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                res = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            res="error";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return res;
    }


    @Override
    protected void onPostExecute(String result) {

        Log.i("Result onPostExecute"," "+result);

        try {
                // A reply without this key, including "error", goes straight to message 0; a null
                // reply throws here and reaches the catch, which also sends 0.
                if(result.contains("InsertUpdateStatusResult")) {
                    JSONObject jsonrootObject = new JSONObject(result);
                    // The value under this key is itself a string holding a JSON array, so it is
                    // parsed a second time below.
                    String ResultObj = jsonrootObject.getString("InsertUpdateStatusResult");
                    String Error="0";
                    String returnString="";
                    JSONArray jsonArray = new JSONArray(ResultObj);

                    // Each pass overwrites returnString and Error, so only the last element
                    // decides the outcome; an empty array leaves Error at "0" and returnString
                    // empty.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject job = jsonArray.getJSONObject(i);

                        returnString = job.getString("returnString");
                        Error = job.getString("Error");

                    }

                    // Only "106" counts as failure; any other value, including the default "0",
                    // takes the update branch.
                    if (Error.equals("106")) {
                        progressDialog.dismiss();

                        handler.obtainMessage(0).sendToTarget();


                    } else {
                        dbAdapter.open();

                        // returnString is a '*'-separated list of server ids: "12*15" gives rows
                        // "12" and "15" and two local updates, while an empty string still yields
                        // one empty row.
                        String[] rows = returnString.split("\\*");

                        for (int i = 0; i < rows.length; i++) {
                            // Splitting a row again on the same separator returns the row itself
                            // as element 0, so SERVERID is the whole row.
                            String[] AddNumberID = rows[i].split("\\*");

                            AddNumberBeens addNumberBeens = new AddNumberBeens();
                            addNumberBeens.setSERVERID(AddNumberID[0]);

                            dbAdapter.updateActiveRecordstoLocalTable(addNumberBeens);

                        }


                        progressDialog.dismiss();
                        handler.obtainMessage(1).sendToTarget();


                    }


                }else{

                    progressDialog.dismiss();

                    handler.obtainMessage(0).sendToTarget();


                }


        } catch (Exception e) {

            progressDialog.dismiss();

            handler.obtainMessage(0).sendToTarget();


            e.printStackTrace();
        }

    }


}

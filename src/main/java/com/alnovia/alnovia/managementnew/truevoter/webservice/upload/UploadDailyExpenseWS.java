/*
 * Posts a prepared JSON string to a group-expense HTTP endpoint on a background thread while a
 * non-cancelable progress dialog is shown, then parses the reply on the UI thread. A successful
 * reply carries '#'-separated "key*value" pairs, which are written back through the shared
 * DBAdapter. After that the caller's Handler gets message 7 when count exceeds 5, and message 6
 * otherwise. Rejected, malformed or failed replies dismiss the dialog and send message 3.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadDailyExpenseWS extends AsyncTask<String, Void, String> {

    public final String SOAP_ACTION = "http://tempuri.org/InsertDailyExpensesNew";
    public final String OPERATION_NAME = "InsertDailyExpensesNew";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.appserver.example:8099/WebServices/ExpenseManagement.asmx";
    ProgressDialog dialog;
    String jsonResponse;
    Activity activity;
    Context mContext;
    Handler handler;
    DBAdapter dbAdapter;
    String res;
    /**
     * Chooses between messages 7 and 6 once the reply has been applied: a count of 6 gives 7, and
     * a count of 5 gives 6.
     */
    int count;

    /**
     * Opens the adapter here so that onPostExecute can write to it on the UI thread without a
     * further setup step.
     */
    public UploadDailyExpenseWS(Activity activity, Context context, String jsonResponse, Handler handler,int count) {
        this.activity = activity;
        this.mContext = context;
        this.jsonResponse = jsonResponse;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(mContext);
        dbAdapter.open();
        this.count=count;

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
        StringBuilder response = new StringBuilder();
        HttpURLConnection httpconn = null;
        try {
            URL url = new URL("http://www.appserver.example:8100/ExpenseManagement.svc/InsertGroupExpenses/GroupExpData");
            httpconn = (HttpURLConnection) url.openConnection();
            httpconn.setRequestMethod("POST");
            httpconn.setDoOutput(true);

            httpconn.connect();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(httpconn.getOutputStream()));
            Log.d("jsonresponse", "" + jsonResponse);
            writer.write(jsonResponse);
            writer.close();

            int responseCode = httpconn.getResponseCode();
            System.out.println("Response code: " + responseCode);

            // Any code other than 200 leaves res null. onPostExecute then fails on result.contains
            // and sends message 3 from its catch block.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(httpconn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response.append(line);
                }
                br.close();
                res = response.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = "error";
        } finally {
            if (httpconn != null) {
                httpconn.disconnect();
            }
        }
        return res;
    }


    protected void onProgressUpdate(String... values) {

    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancelled ");


    }

    @Override
    protected void onPostExecute(String result) {

        Log.i("onPostExecute Response!!!", " " + result);

        try {
            // The reply is read as a JSON object whose InsertGroupExpensesResult field is itself a
            // string holding a JSON array of objects with returnString and Error fields.
            if (result.contains("InsertGroupExpensesResult")) {
                String jsonString = new JSONObject(result).getString("InsertGroupExpensesResult");
                JSONArray jsonArray = new JSONArray(jsonString);
                String returnObject="",errorObjet="0";
                // Each pass overwrites both values, so only the last array element decides the
                // outcome. An empty array keeps returnObject "" and errorObjet "0", and ends in
                // message 3.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                        returnObject= jsonObject.getString("returnString");
                        errorObjet=jsonObject.getString("Error");
                }
                // Error "106" takes precedence over any returnString. Otherwise a returnString
                // needs at least one '#' to be applied, so a lone pair such as "12*5" goes to the
                // final else and sends message 3.
                if (errorObjet.equals("106")){
                    dialog.dismiss();
                    handler.obtainMessage(3).sendToTarget();
                }
                else if (returnObject.contains("#")) {
                    // entries are separated by '#', each entry holds two values separated by '*'
                    String[] data1 = returnObject.split("\\#");
                    for (int i = 0; i < data1.length; i++) {
                        // For returnString "12*5#13*6" this calls
                        // updateDailyExpenseRecords("12","5") and then ("13","6"). An entry
                        // without '*' throws on a1[1]; earlier entries stay written and the catch
                        // sends message 3.
                        String a1[] = data1[i].split("\\*");
                        dbAdapter.updateDailyExpenseRecords(a1[0],a1[1]);
                    }
                    dialog.dismiss();
                    if(count>5)
                        handler.obtainMessage(7).sendToTarget();
                    else
                    handler.obtainMessage(6).sendToTarget();
                }
                else {
                    dialog.dismiss();
                    handler.obtainMessage(3).sendToTarget();
                }
            } else {
                dialog.dismiss();
                handler.obtainMessage(3).sendToTarget();
            }

        } catch (Exception ex) {
            // Reached for a null result, unparsable JSON, a missing field or a short entry. The
            // dialog is dismissed here too, so it does not stay up after a failure.
            dialog.dismiss();
            handler.obtainMessage(3).sendToTarget();
            ex.printStackTrace();
        }

    }

}

/*
 * Downloads general objection records for a local body type and name id from a JSON web service,
 * stores them through DBAdapter and signals the caller's Handler. doInBackground sends a GET and
 * returns the body only on HTTP 200, otherwise the sentinel "error". onPostExecute takes the text
 * under "DownloadGeneralObjectionsResult", maps it to a bean list with Gson, and checks the Error
 * and NoData fields before inserting. The Handler gets 1 after an insert, 10 when NoData is "105",
 * and 0 when Error is "106", when the result key is missing or when any exception occurs.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnovia.alnovia.managementnew.truevoter.beens.GeneralObjectionTypeBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class DownloadObjectionOfficerWS extends AsyncTask<String, Void, String> {

    public final String SOAP_ACTION = "http://tempuri.org/DownloadGeneralObjections";
    public final String OPERATION_NAME = "DownloadGeneralObjections";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.election-portal.example:8099/WebServices/ExpenseManagement.asmx?";
    Activity activity;
    ProgressDialog progressDialog;
    String localBodyType, localBodyNameId;
    DBAdapter dbAdapter;
    Handler handler;
    /**
     * Set on every path through doInBackground and returned from it, so onPostExecute never gets
     * null.
     */
    String response;

    public DownloadObjectionOfficerWS(Activity activity, String localBodyType,
                                      String localBodyNameId, Handler handler) {
        new WebAddressClass();
        this.activity = activity;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(activity);
        this.localBodyType = localBodyType;
        this.localBodyNameId = localBodyNameId;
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
    protected String doInBackground(String... arg0) {
        StringBuilder builder = new StringBuilder();
        HttpURLConnection httpURLConnection = null;
        try {

            // localBodyType "M" and localBodyNameId "3" give
            // ...DownloadGeneralObjections?localBodyType=M&localBodyName=3; the id goes out under
            // the name localBodyName.
            String url="http://www.election-portal.example:8100/ExpenseManagement.svc/DownloadGeneralObjections?localBodyType="+localBodyType+"&localBodyName="+localBodyNameId+"";
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();

            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setRequestProperty("Content-type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // Only a 200 reads the body; any other status skips getInputStream and yields "error".
            if (httpURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line="";
                while ((line=bufferedReader.readLine())!=null)
                {
                    builder.append(line);
                }
                bufferedReader.close();
                response=builder.toString();
            }
            else
            {
                response="error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The log prints the field before the assignment that follows on the same line, so it
            // shows the previous value, or null on the first run.
            Log.i("Response in exception", " " + response);response="error";
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Response in onPostExecute", " " + result);
        try {
            // The "error" sentinel does not contain this key, so it takes the else branch and
            // sends 0.
            if(result.contains("DownloadGeneralObjectionsResult"))
            {
                JSONObject object = new JSONObject(result);
                String GeneralObjectionsResult= object.getString("DownloadGeneralObjectionsResult");
                Gson gson = new Gson();
                // Gson maps the full array to the bean list; the flag checks below use a
                // separately reshaped copy of the same text.
                List<GeneralObjectionTypeBeens> generalObjectionTypeBeensList = gson.fromJson(GeneralObjectionsResult, new TypeToken<List<GeneralObjectionTypeBeens>>(){}.getType());
                // Stripping "[{" and "}]" turns a one-element array such as
                // [{"Error":"0","NoData":"0"}] into {"Error":"0","NoData":"0"}, so JSONObject can
                // read the flags.
                String str = GeneralObjectionsResult.replace("[{","{");
                String str1 = str.replace("}]","}");
                JSONObject object2 = new JSONObject(str1);
                // Error is checked first, and NoData only when Error is not "106"; a missing key
                // makes getString throw, and the catch sends 0.
                if (object2.getString("Error").equals("106"))
                {
                    progressDialog.dismiss();
                    handler.obtainMessage(0).sendToTarget();
                }
                else if (object2.getString("NoData").equals("105"))
                {
                    progressDialog.dismiss();
                    handler.obtainMessage(10).sendToTarget();
                }
                else
                {
                    // open() is called before the insert, and the list inserted is the one Gson
                    // produced from the unstripped text.
                    DBAdapter dbAdapter = DBAdapter.getInstance(activity);
                    dbAdapter.open();
                    dbAdapter.insertShowbjectionOfficer(generalObjectionTypeBeensList);
                    progressDialog.dismiss();
                    handler.obtainMessage(1).sendToTarget();
                }
            }
            else {
                progressDialog.dismiss();
                handler.obtainMessage(0).sendToTarget();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            progressDialog.dismiss();
            // Any exception, including one from the insert, ends with the dialog dismissed and
            // message 0.
            handler.obtainMessage(0).sendToTarget();
        }
    }
}

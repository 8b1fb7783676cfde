/*
 * Downloads an officer's standard expense rates from a JSON GET endpoint keyed by district,
 * election type, local body id and mobile number, stores them through DBAdapter and reports to a
 * Handler. doInBackground returns the body on HTTP 200 and the sentinel "error" otherwise.
 * onPostExecute unwraps "DownloadStandardRateForOfficerResult", maps it to ExpenseMasterBeen
 * objects with Gson, and checks the Error and NoData fields before inserting. The Handler gets 10
 * after an insert, 30 when NoData is "105", and 20 when Error is "106", when the key is missing or
 * when any exception occurs. An XML-based variant, chkSubIdsWebService, parses with
 * ExpenseMasterXmlPullParser and stores into the same table.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.ExpenseMasterXmlPullParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class DownloadOfficerExpenseMasterReport extends AsyncTask<String, String, String> {

    private String SOAP_ACTION = "http://tempuri.org/DownloadStandardRateForOfficer";
    private String OPERATION_NAME = "DownloadStandardRateForOfficer";
    private String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private String SOAP_ADDRESS = "http://www.election-portal.example:8099/WebServices/ExpenseManagement.asmx";

    Activity activity;
    ProgressDialog progressDialog;
    String electionType, localBodyId, DistictID, mobileNo;
    Handler handler;

    /**
     * DistictID, electionType, localBodyId and mobileNo become query parameters in that order.
     */
    public DownloadOfficerExpenseMasterReport(Activity activity, String DistictID,
                                              String electionType, String localBodyId, String mobileNo, Handler handler) {
        this.activity = activity;
        this.electionType = electionType;
        this.localBodyId = localBodyId;
        this.handler = handler;
        this.DistictID = DistictID;
        this.mobileNo = mobileNo;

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
        StringBuilder builder = new StringBuilder();
        HttpURLConnection httpURLConnection = null;
        try {

            // For DistictID "5", electionType "M", localBodyId "12" and mobileNo "9000000000":
            // ...DownloadStandardRateForOfficer?DistictID=5&electionType=M&localBodyID=12&mobileNo=9000000000.
            String url="http://www.election-portal.example:8100/ExpenseManagement.svc/DownloadStandardRateForOfficer?DistictID="+DistictID+"&electionType="+electionType+"&localBodyID="+localBodyId+"&mobileNo="+mobileNo+"";
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();

            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setRequestProperty("Content-type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.connect();

            // Only a 200 reads the body; other statuses skip getInputStream and return "error".
            if (httpURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                // The inner finally closes the reader even when readLine throws; the outer catch
                // then turns that into "error".
                try {
                    String line="";
                    while ((line=bufferedReader.readLine())!=null)
                    {
                        builder.append(line);
                    }
                } finally {
                    bufferedReader.close();
                }
                responseObj=builder.toString();
            }
            else
            {
                responseObj="error";
            }
        } catch (Exception e) {
            // Every failure returns the same "error" sentinel, which onPostExecute turns into code
            // 20.
            responseObj="error";
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return responseObj;
    }
    /**
     * Holds the value doInBackground returns; Java allows a field to be declared after the methods
     * that use it.
     */
    String responseObj;
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        try {
            // The "error" sentinel lacks this key, so it falls to the else branch and code 20.
            if (result.contains("DownloadStandardRateForOfficerResult")) {
                JSONObject jsonObject = new JSONObject(result);
                String DownloadStandardRateForOfficerResult = jsonObject.getString("DownloadStandardRateForOfficerResult");
                Gson gson = new Gson();
                List<ExpenseMasterBeen> expenseMasterBeens= gson.fromJson(DownloadStandardRateForOfficerResult, new TypeToken<List<ExpenseMasterBeen>>(){}.getType());
                // Removing the outer "[{" and "}]" lets a one-element array like
                // [{"Error":"0","NoData":"0"}] be read as a single object for the flag checks.
                String str = DownloadStandardRateForOfficerResult.replace("[{","{");
                String str1 = str.replace("}]","}");
                JSONObject object2 = new JSONObject(str1);
                // Error takes precedence over NoData; a missing key makes getString throw, and the
                // catch sends 20.
                if (object2.getString("Error").equals("106"))
                {
                    progressDialog.dismiss();
                    handler.obtainMessage(20).sendToTarget();
                }
                else if (object2.getString("NoData").equals("105"))
                {
                    progressDialog.dismiss();
                    handler.obtainMessage(30).sendToTarget();
                }
                else
                {
                    DBAdapter dbAdapter = DBAdapter.getInstance(activity);
                    // open() runs before the insert, which stores the full Gson list.
                    dbAdapter.open();
                    dbAdapter.insertFromServerExpenseMaster(expenseMasterBeens);
                    progressDialog.dismiss();
                    handler.obtainMessage(10).sendToTarget();
                }
            }
            else {
                progressDialog.dismiss();
                handler.obtainMessage(20).sendToTarget();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            progressDialog.dismiss();
            handler.obtainMessage(20).sendToTarget();
        }

    }

    // Parses an XML response and stores the downloaded expense master records.
    private String chkSubIdsWebService(String result) {
        // The parser's success flag decides the result: "1" inserts only a non-empty list but
        // returns "1" either way, "0" stores nothing, and any other flag gives "error".
        String success = "0";
        try {
            ExpenseMasterXmlPullParser dailyExpenseXmlPullParser = new ExpenseMasterXmlPullParser();
            dailyExpenseXmlPullParser.parser(result, activity);
            List<ExpenseMasterBeen> expenseMasterBeenArrayList = dailyExpenseXmlPullParser.expenseMasterBeenArrayList;
            DBAdapter dbAdapter = DBAdapter.getInstance(activity);
            if (dailyExpenseXmlPullParser.success.equals("1")) {
                if (expenseMasterBeenArrayList.size() > 0) {
                    // Writes to the same table through insertFromServerExpenseMaster as the JSON
                    // path in onPostExecute.
                    dbAdapter.insertFromServerExpenseMaster(expenseMasterBeenArrayList);
                }
                success = "1";
            } else if (dailyExpenseXmlPullParser.success.equals("0")) {
                success = "0";
            } else {
                success = "error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception here yields an empty string, which differs from the "error" returned
            // for an unknown flag.
            success = "";
        }
        return success;
    }

}

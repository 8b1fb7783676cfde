/*
 * Downloads standard expense rates for one district, election type and local body as JSON over an
 * HTTP GET on a background thread. On the UI thread it turns each array entry into an
 * ExpenseMasterBeen and, unless a row carries a status flag, replaces the local standard-rate
 * table with them. onPreExecute shows a modal progress dialog that every branch of onPostExecute
 * dismisses. The outcome reaches the caller only as handler message 5, 10 or 20.
 * chkSubIdsWebService is a separate path that parses an XML result with
 * ExpenseMasterXmlPullParser, inserts its rows and returns a status string.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.ExpenseMasterXmlPullParser;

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
 * The execute parameters are ignored because the query values come from the constructor fields.
 * The String passed on to onPostExecute is either the raw response body or the literal "error".
 */
public class DownloadExpenseMasterWS extends AsyncTask<String, Void, String> {

    Activity activity;
    Context mContext;
    /**
     * These values are concatenated into the request query string without encoding, so they must
     * already be URL-safe.
     */
    String district, cLocalBodyType, localBodyID;
    Handler handler;
    DBAdapter dbAdapter;
    ProgressDialog dialog;


    /**
     * The activity must be able to host a dialog, because onPreExecute builds the ProgressDialog
     * from it. dbAdapter is fetched once here through DBAdapter.getInstance.
     */
    public DownloadExpenseMasterWS(Activity activity, Context mContext, String district, String cLocalBodyType, String localBodyID, Handler handler) {
        this.activity = activity;
        this.mContext = mContext;
        this.handler = handler;
        this.cLocalBodyType = cLocalBodyType;
        this.district = district;

        this.localBodyID = localBodyID;
        this.dbAdapter = DBAdapter.getInstance(mContext);

    }

    public final String SOAP_ADDRESS = "http://www.api-host.example:8099/WebServices/ExpenseManagement.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/DownloadExpStanRateDistrictNEW";
    public final String OPERATION_NAME = "DownloadExpStanRateDistrictNEW";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

    SoapObject response = null;

    @Override
    protected void onPreExecute() {
        // The dialog cannot be cancelled, so the user cannot back out of it and onPostExecute has
        // to dismiss it on every path.
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        // initilize the parameters
        StringBuilder stringBuilder = new StringBuilder();
        String result = "";
        HttpURLConnection connection = null;
        try {

            URL url = new URL("http://api-host.example:8100/ExpenseManagement.svc/DownloadExpStanRateDistrict?DistictID=" + district + "&electionType=" + cLocalBodyType + "&localBodyID=" + localBodyID);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.connect();

            InputStream inputStream = connection.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                reader.close();
            }

            // Returning from inside try still runs the finally block, so the connection is
            // disconnected after a successful read as well.
            return stringBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
            result = "error";
        } finally {
            if (connection != null) connection.disconnect();
        }

        return result;

    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onPostExecute(String result) {

        Log.i("onPostExecute Response!!!", " " + result);

        try {
            List<ExpenseMasterBeen> dataList = new ArrayList<>();
            // Both flags start at neutral values and latch once any row has Error "106" or NoData
            // "105". A single flagged row therefore decides the outcome for the whole list.
            String opstatus = "0";
            String onodata = "1";
            if (result.contains("DownloadExpStanRateDistrictResult")) {

                JSONObject jObject = new JSONObject(result);      // json
                String aJsonString = jObject.getString("DownloadExpStanRateDistrictResult");
                // The result key holds a JSON array stored as a string, so it is read with
                // getString and then parsed a second time.
                JSONArray jsonObjects = new JSONArray(aJsonString);

                for (int a = 0; a < jsonObjects.length(); a++) {

                    JSONObject hit = jsonObjects.getJSONObject(a);
                    ExpenseMasterBeen been = new ExpenseMasterBeen();
                    // Every downloaded row is tagged with record type "1". Each getString throws
                    // if its key is missing, which lands in the catch below and sends message 20.
                    been.setRecordtype("1");
                    been.setServerid(hit.getString("Id"));
                    been.setLocalbodyId(hit.getString("LocalBodyId"));
                    been.setExpensetype(hit.getString("ExpenseType"));
                    been.setSubexpensetype(hit.getString("SubExpenseType"));
                    been.setApplicablefor(hit.getString("ApplicableFor"));
                    been.setMeasuringunit(hit.getString("MeasuringUnit"));
                    been.setElectiontype(hit.getString("ElectionType"));
                    been.setStandardrate(hit.getString("StandardRate"));
                    been.setDescription(hit.getString("Description"));
                    been.setImei(hit.getString("IMEINumber"));
                    been.setInsertedby(hit.getString("InsertBy"));
                    been.setDate(hit.getString("InsertDate"));
                    been.setNoRecord(hit.getString("NoData"));
                    been.setError(hit.getString("Error"));

                    if (been.getError().equals("106"))
                        opstatus = "106";
                    if (been.getNoRecord().equals("105"))
                        onodata = "105";

                    dataList.add(been);

                }

                // The Error check wins over the no-data check. For example, if one row has Error
                // "106" and another has NoData "105", message 20 is sent rather than 10. The local
                // table is touched only when neither flag is set.
                if (opstatus.equals("106")) {
                    handler.obtainMessage(20).sendToTarget();
                    dialog.dismiss();
                } else if (onodata.equals("105")) {
                    handler.obtainMessage(10).sendToTarget();
                    dialog.dismiss();
                } else {
                    // The old rows are deleted before the insert, so the table mirrors the latest
                    // download. An empty array also reaches this branch: it leaves the table empty
                    // and still sends message 5.
                    dbAdapter.deleteStandaredRateTableData();
                    dbAdapter.open();
                    dbAdapter.insertFromServerExpenseMaster2(dataList);
                    handler.obtainMessage(5).sendToTarget();
                    dialog.dismiss();
                }


            } else if (result.equals("error")) {
                handler.obtainMessage(20).sendToTarget();
                dialog.dismiss();
            } else {
                handler.obtainMessage(20).sendToTarget();
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(20).sendToTarget();
            dialog.dismiss();
        }

    }

    /**
     * Returns "1" when the parser's success flag is "1", inserting rows only if some were parsed.
     * It returns "0" for "0" and "error" for "error" or any other flag. If parsing or insertion
     * throws, it returns an empty string. Unlike onPostExecute, it does not delete the existing
     * rows first.
     */
    private String chkSubIdsWebService(String result) {
        String retStatus = "0";
        try {

            ExpenseMasterXmlPullParser pullParser = new ExpenseMasterXmlPullParser();
            pullParser.parser(result, activity);
            List<ExpenseMasterBeen> dataList = pullParser.expenseMasterBeenArrayList;
            DBAdapter dbAdapter = DBAdapter.getInstance(activity);

            if (pullParser.success.equals("1")) {
                if (dataList.size() > 0) {
                    dbAdapter.insertFromServerExpenseMaster2(dataList);
                    Log.i("Sizeeeeee in", " " + dataList.size());

                }

                retStatus = "1";
            } else if (pullParser.success.equals("error")) {
                retStatus = "error";

            } else if (pullParser.success.equals("0")) {
                retStatus = "0";

            } else {
                retStatus = "error";

            }

        } catch (Exception e) {
            e.printStackTrace();
            retStatus = "";
        }


        return retStatus;
    }

}

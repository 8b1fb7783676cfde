/*
 * Downloads the section address rows for one assembly and part number on a background thread, then
 * turns them into SectionTable beans on the UI thread and inserts them through the shared
 * DBAdapter. onPreExecute shows a modal progress dialog and the fetch dismisses it. The only value
 * passed between the two phases is the response body as a string, where the literal "error" marks
 * a failed request. The caller learns the outcome only from integer messages sent to its Handler:
 * 102 when rows were stored, 103 for a failed request, and 2 for any other failure.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.SectionTable;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class DownloadSectionTableWS extends AsyncTask<String, Void, String> {
    Activity activity;
    DBAdapter dbAdapter;
    /**
     * These two values are inserted as given into the request's query string.
     */
    String AcNO,PartNo;
    ProgressDialog progressDialog;
    Handler handler;
    //***********Soap related fields***************************
    public final String SOAP_ACTION = "http://tempuri.org/DownloadDailyExpenseRepresentative";
    public final String OPERATION_NAME = "DownloadDailyExpenseRepresentative";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS;
    SoapObject response = null;

    /**
     * The AC and part numbers given here are the only inputs to the request, because
     * doInBackground ignores the arguments passed to execute().
     */
    public DownloadSectionTableWS(Activity activity, Handler handler,String AcNO,String PartNo) {
        new WebAddressClass();
        SOAP_ADDRESS = "http://www.records-portal.example:8099/WebServices/ExpenseManagement.asmx?";
        this.activity = activity;
        this.handler = handler;
        dbAdapter=  DBAdapter.getInstance(activity);
        this.AcNO=AcNO;
        this.PartNo=PartNo;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        // Not cancelable, so the back key cannot close the dialog while the download runs.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... urls) {

        URL url = null;
        HttpURLConnection con = null;
        InputStream is = null;
        String result;

        try {
            // This is a plain GET to a JSON endpoint built from AcNO and PartNo.
            url = new URL("http://www.records-portal.example:8100/Web_Services/OtherWebServices.svc/DownloadSectionAddress?AcNo="+AcNO+"&PartNo="+PartNo);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setDoInput(true);
            con.setRequestProperty("Content-type", "application/json");
            con.setRequestProperty("Accept", "application/json");
            con.connect();
            is = con.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line = null;
            // Lines are joined without separators, which does not change the JSON because newlines
            // there are only whitespace.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            result = "error";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }
        progressDialog.dismiss();
        return result;
    }

    @Override
    protected void onPostExecute(String content) {
        super.onPostExecute(content);
        try {
            ArrayList<SectionTable> sectionTables = new ArrayList<>();
            // This substring test runs before any parsing, so a body without the result key never
            // reaches the JSON parser.
            if (content.contains("DownloadSectionAddressResult")) {

                JSONObject jsonObject = new JSONObject(content);
                // The result value is read as text and then parsed a second time into the array of
                // row objects.
                String data = jsonObject.getString("DownloadSectionAddressResult");
                JSONArray jarray = new JSONArray(data);
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject jsonObject2 = jarray.getJSONObject(i);
                    SectionTable bean = new SectionTable();
                    // Every key is required, because getInt, getLong and getString throw when a
                    // key is missing or has the wrong type. Such an error sends the whole batch to
                    // the catch, so no row is inserted.
                    bean.setAcNo(jsonObject2.getInt("AcNo"));
                    bean.setCreatedBy(jsonObject2.getString("CreatedBy"));
                    bean.setId(jsonObject2.getString("Id"));
                    bean.setLatitude(jsonObject2.getLong("Latitude"));
                    bean.setLongitude(jsonObject2.getLong("Longitude"));
                    bean.setPartNo(jsonObject2.getInt("PartNo"));
                    bean.setSectionAddress(jsonObject2.getString("SectionAddress"));
                    bean.setSectionNo(jsonObject2.getInt("SectionNo"));
                    bean.setNewSectionNo(jsonObject2.getString("NewSectionNo"));
                    sectionTables.add(bean);
                }
                dbAdapter = DBAdapter.getInstance(activity);
               // The insert runs only after every row has parsed, and message 102 follows it.
               dbAdapter.insertSectiontable(sectionTables);
                handler.obtainMessage(102).sendToTarget();
            } else {
               // The request failure sentinel sends 103. Any other body that lacks the result key
               // sends 2.
               if (content.equals("error")){
                   handler.obtainMessage(103).sendToTarget();
                   progressDialog.dismiss();
               }else {
                   handler.obtainMessage(2).sendToTarget();
                   progressDialog.dismiss();
               }

            }
        } catch (Exception e) {
            // A parse or insert exception also sends message 2.
            e.printStackTrace();
            handler.obtainMessage(2).sendToTarget();
            progressDialog.dismiss();
        }
    }
}

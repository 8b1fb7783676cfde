/*
 * Fetches one page of voter-name search results from a SOAP service and merges them into the local
 * SEARCH table. The constructor captures the assembly, the first and last name, and the page size
 * and index. doInBackground sends these values as five parameters and hands the raw XML reply to
 * chkWebService. chkWebService parses the reply, clears the table only for the first page, appends
 * the rows, and returns the parser's success flag. onPostExecute dismisses the dialog and sends
 * Handler message 100 on success or 500 on failure.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.SearchByVoterNameXmlPullParser;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SearchByNameWebService extends AsyncTask<String, Void, String> {

    Context context;
    Activity activity;
    ProgressDialog progressDialog;
    String fName, lName;
    /**
     * Page size and page index are kept as strings; pgIndex is compared with "1" to decide whether
     * earlier results are discarded.
     */
    String localBody, pgSize, pgIndex;
    WebAddressClass addressClass = new WebAddressClass();

    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    String webAddress = "http://www.soapservice.example:8099/WebServices/DownloadVoterInformation.asmx";
    private final String SOAP_ADDRESS = "https://namesearch.example/WebService/WebService1.asmx";

    private static String OPERATION_NAME = "GetVoterDetails";
    private static String SOAP_ACTION = "http://tempuri.org/" + OPERATION_NAME;

    public static int OK = 1;
    public static int WRONG_INPUT = 2;
    public static int DATA_NOT_FOUND = 3;
    public static int FAIL = 4;
    public static int SQL_ERROR = 5;
    public static int ERROR = 6;
    public static int PRIMARY_KEY_VIOLATION = 7;
    public static int USER_NAME_ALREADY_USED = 8;
    public static int INVALID_REQUEST = 9;
    Handler handler;

    /**
     * assemblyId is stored as localBody and sent under the parameter name "Assembly".
     */
    public SearchByNameWebService(Activity activity, Context context, String fName, String lName, String assemblyId, String pageSize, String pgIndex, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.fName = fName;
        this.lName = lName;

        this.pgSize = pageSize;
        this.pgIndex = pgIndex;
        this.localBody = assemblyId;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Looking For Voter Name Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        String resultData = null;

        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);


        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo userNameProp = new PropertyInfo();
        // Assembly is declared with the Integer type, while the four parameters that follow are
        // declared as String.
        userNameProp.setName("Assembly");
        userNameProp.setValue(localBody);
        userNameProp.setType(Integer.class);
        soapObject.addProperty(userNameProp);

        PropertyInfo firstName = new PropertyInfo();
        firstName.setName("FirstName");
        firstName.setValue(fName);
        firstName.setType(String.class);
        soapObject.addProperty(firstName);


        PropertyInfo lastName = new PropertyInfo();
        lastName.setName("LastName");
        lastName.setValue(lName);
        Log.i("LastName", " " + lName);
        lastName.setType(String.class);
        soapObject.addProperty(lastName);

        // PageSize and PageIndex let the caller fetch the results page by page, one execution of
        // this task per page.
        PropertyInfo pageSize = new PropertyInfo();
        pageSize.setName("PageSize");
        pageSize.setValue(pgSize);
        Log.i("PageSize", " " + pgSize);
        pageSize.setType(String.class);
        soapObject.addProperty(pageSize);

        PropertyInfo pageIndex = new PropertyInfo();
        pageIndex.setName("PageIndex");
        pageIndex.setValue(pgIndex);
        Log.i("PageIndex", " " + pgIndex);
        pageIndex.setType(String.class);
        soapObject.addProperty(pageIndex);
        try {
            HostnameVerifier allHostsValid = new HostnameVerifier() {
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            };
            SoapSerializationEnvelope serializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            serializationEnvelope.dotNet = true;
            serializationEnvelope.setOutputSoapObject(soapObject);

            httpTransportSE.debug = true;
            // The call goes to the HTTPS SOAP_ADDRESS, not to webAddress, and debug mode ensures
            // that responseDump holds the reply.
            httpTransportSE.call(SOAP_ACTION, serializationEnvelope);

            if (chkWebService(httpTransportSE.responseDump))
                resultData = "1";
            else
                resultData = "0";
            Log.i("output is", " " + resultData);
        } catch (Exception e) {
            progressDialog.dismiss();
            // Any exception thrown by the call or by chkWebService becomes "error", so a database
            // failure during the merge is reported like a network failure.
            resultData = "error";
        }
        return resultData;
    }

    private boolean chkWebService(String xmlData) {
        boolean success = false;
        SearchByVoterNameXmlPullParser searchByVoterNameXmlPullParser = new SearchByVoterNameXmlPullParser();
        searchByVoterNameXmlPullParser.parser(xmlData, context);
        Log.i("XML RESPONSE", "" + xmlData);
        // The parsed rows come from a static list on the parser class.
        List listSearchClasses = SearchByVoterNameXmlPullParser.listSearchClasses;
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.getTablesData("SEARCH");
        if (listSearchClasses.size() > 0) {
            // Only the first page clears the table, so later pages accumulate: after pgIndex "1"
            // the table holds page one, and after pgIndex "2" it holds pages one and two.
            if (pgIndex.equals("1")) {
                dbAdapter.deleteTable(DBAdapter.TABLE_NAME_SEARCH);
            }
            Log.i("Sizeeeeee in ", " " + listSearchClasses.size());
            dbAdapter.insertSearch(listSearchClasses);

            try {
                // The returned count is only logged, and an exception in this step is caught here,
                // so it cannot change the overall result.
                int size = dbAdapter.deletzerobaserow("0");
                if (size > 0) {
                    Log.i("TABLE ROW DELETED-->>", " " + size);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        // Success comes from the parser's flag, so a successful reply with zero rows still yields
        // "1" and leaves the table untouched.
        success = searchByVoterNameXmlPullParser.success;
        return success;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        Log.i("Result onPostExecute", " " + result);
        try {
            // "error" and "0" both map to 500, so the caller cannot tell a failed call from a
            // reply the parser rejected.
            if (result.equals("1")) {
                handler.obtainMessage(100).sendToTarget();
            } else if (result.equals("error")) {
                handler.obtainMessage(500).sendToTarget();
            } else if (result.equals("0")) {
                handler.obtainMessage(500).sendToTarget();
            }
        } catch (Exception e) {

        }
    }
}

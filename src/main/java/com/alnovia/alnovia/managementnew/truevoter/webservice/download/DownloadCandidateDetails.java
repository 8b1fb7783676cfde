/*
 * Background SOAP task that downloads one nomination's candidate details, hands the raw XML to
 * CandidateDetailsXMLParser and reports to a Handler. The task's result is the raw response dump,
 * which onPostExecute searches for fixed XML prefixes to choose message 1, 111 or 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.CandidateDetailsXMLParser;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadCandidateDetails extends AsyncTask<String, Void, String> {


    public static int OK = 1;
    public static int WRONG_INPUT = 2;
    public static int DATA_NOT_FOUND = 3;
    public static int FAIL = 4;
    public static int SQL_ERROR = 5;
    public static int ERROR = 6;
    public static int PRIMARY_KEY_VIOLATION = 7;
    public static int USER_NAME_ALREADY_USED = 8;
    public static int INVALID_REQUEST = 9;

    ProgressDialog progressDialog;
    Activity activity;
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ADDRESS = "http://soap.example:8099/WebServices/Service20616.asmx";
    private static String OPERATION_NAME = "DownloadCandidateDetails";
    private static String SOAP_ACTION = "http://tempuri.org/DownloadCandidateDetails";
    WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://soap.example:8099/WebServices/Service20616.asmx";
    String nominationid;
    Handler handler;

    public DownloadCandidateDetails(Activity activity, String nominationid, Handler handler) {
        this.activity = activity;
        this.nominationid = nominationid;
        this.handler = handler;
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

        // Timeout of 5000 ms; a slower server throws into the catch below.
        HttpTransportSE ht = new HttpTransportSE(SOAP_ADDRESS, 5000);
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo nId = new PropertyInfo();
        nId = new PropertyInfo();
        nId.setName("NId");
        nId.setValue(nominationid);
        nId.setType(String.class);
        request.addProperty(nId);

        Log.i("NId", " " + nominationid);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        try {
            // Needed so responseDump holds the raw XML read by the parser and returned below.
            ht.debug = true;
            ht.call(SOAP_ACTION, envelope);
            Log.i("Response ", " " + envelope.getResponse().toString());
            Log.i("Xml Response ", " " + ht.responseDump);
            // Parsing runs only when the call and the logging succeed; the parser gets the
            // activity as its context.
            CandidateDetailsXMLParser parser = new CandidateDetailsXMLParser();
            parser.parser(ht.responseDump, activity);
        } catch (Exception e) {
            // Failures are only logged; whatever dump was captured is still returned and
            // classified.
            e.printStackTrace();


        }
        // An empty string replaces a missing dump, so onPostExecute can call contains without a
        // null check.
        return ht.responseDump != null ? ht.responseDump : "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result ", "** " + result);

        progressDialog.dismiss();
        try {
            // Matching is on exact text, so any change in element order or spacing in the reply
            // shifts it to message 0. A first Table starting with CandidateEmail gives 1, a Table1
            // Error of 105 gives 111, and anything else, including an empty dump, gives 0.
            if (result.contains("<DownloadCandidateDetailsResult><NewDataSet xmlns=\"\"><Table><CandidateEmail>")) {
                handler.obtainMessage(1).sendToTarget();
            } else if (result.contains("DownloadCandidateDetailsResult><NewDataSet xmlns=\"\"><Table1><Error>105")) {
                handler.obtainMessage(111).sendToTarget();
            } else {
                handler.obtainMessage(0).sendToTarget();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}

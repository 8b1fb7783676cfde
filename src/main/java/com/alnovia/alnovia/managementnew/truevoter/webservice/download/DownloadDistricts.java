/*
 * Downloads the district list from a SOAP service on a background thread, stores it in the local
 * database and reports the outcome through a Handler. onPreExecute shows a progress dialog that
 * the user cannot cancel. doInBackground sends a request with no parameters and passes the raw
 * response XML to chkSubIdsWebService, which parses it and inserts any districts. onPostExecute
 * dismisses the dialog and posts message 1 when the parse reported success, and 0 in every other
 * case. The result passes between the phases as "1", "0", or null after a failed call.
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
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.DistrictXmlPullParser;

import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadDistricts extends AsyncTask<String, Void, String> {
    Context context;
    Activity activity;
    public static int OK = 1;
    public static int WRONG_INPUT = 2;
    public static int DATA_NOT_FOUND = 3;
    public static int FAIL = 4;
    public static int SQL_ERROR = 5;
    public static int ERROR = 6;
    public static int PRIMARY_KEY_VIOLATION = 7;
    public static int USER_NAME_ALREADY_USED = 8;
    public static int INVALID_REQUEST = 9;
    WebAddressClass addressClass = new WebAddressClass();

    String webAddress = "http://www.election-service.example:8099/WebServices/OtherWebService.asmx";

    ProgressDialog progressDialog;
    Handler handler;

    public DownloadDistricts(Activity activity, Context context, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
    }

    private static String OPERATION_NAME = "Districts"; // chk data function name
    // is used for wsdl fun call
    private static String SOAP_ACTION = "http://tempuri.org/" + OPERATION_NAME;
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ADDRESS = "http://district-service.example/WebService/WebService1.asmx";


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Looking For District Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... args) {

        // calling webserver transaction here
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

        // tmp holds request
        SoapObject tmpRequest = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        // using SOAP version 1.1
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        // ksoap2's dotNet mode writes the request the way .NET ASMX services expect it.
        envelope.dotNet = true;

        envelope.setOutputSoapObject(tmpRequest);

        String result = null;
        try {
            // this is the actual part that will call the webservice

            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            //get xml string responce
            String output = androidHttpTransport.responseDump;

            // responseDump holds the raw XML only because debug was set to true above. Parsing and
            // the database insert both run here on the worker thread, and the outcome is reduced
            // to "1" or "0".
            if (chkSubIdsWebService(output)) {
                result = "1";
            } else {
                result = "0";
            }
            Log.i("output is", " " + result);
        } catch (Exception exception) {
            // After a transport failure, result stays null, and onPostExecute handles that the
            // same way as "0".
            progressDialog.dismiss();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        progressDialog.dismiss();

        try {
            // Calling equals on the literal keeps a null result from throwing. Any value other
            // than "1", null included, posts message 0.
            if ("1".equals(result)) {
                handler.obtainMessage(1).sendToTarget();
            } else {
                handler.obtainMessage(0).sendToTarget();
            }


        } catch (Exception e) {
        }
    }


    /**
     * Parses the response with DistrictXmlPullParser and inserts the parsed list only when it is
     * non-empty. Returns the parser's success flag, and returns false whenever an exception
     * occurs.
     */
    private boolean chkSubIdsWebService(String response) {
        boolean zoneType = false;

        try {

            DistrictXmlPullParser ClassPullParser = new DistrictXmlPullParser();

            ClassPullParser.parser(response, context);

            List listDistrict = ClassPullParser.listDistrictClasses;

            DBAdapter dbAdapter = DBAdapter.getInstance(context);

            if (listDistrict.size() > 0) {

                dbAdapter.insertDistrict(listDistrict);
                Log.i("Sizeeeeee in chkSubIdsWebService", " " + listDistrict.size());
            }

            // Success is read from the parser whatever the list size, so an empty but successful
            // parse still returns true without inserting anything.
            zoneType = ClassPullParser.success;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return zoneType;
    }
}

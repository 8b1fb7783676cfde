/*
 * Checks a user name against a SOAP web service off the main thread and hands the raw reply to a
 * Handler. onPreExecute shows a non-cancelable dialog. doInBackground sends the constructor's
 * userName as the "username" parameter of the checkUserName operation and returns the reply text,
 * or null on any failure. onPostExecute, back on the main thread, dismisses the dialog and posts
 * that result as the message object. Arguments passed to execute are not read.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CheckUserNameWebService extends AsyncTask<String, Void, String> {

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

    ProgressDialog progressDialog;
    Context context;
    String userName;
    Handler handler;

    WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://www.ballotportal.example:8099/WebServices/CheclUserName.asmx";


    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private static String SOAP_ACTION = "http://tempuri.org/checkUserName";
    private static String OPERATION_NAME = "checkUserName";
    private final String SOAP_ADDRESS = "http://www.ballotportal.example:8099/WebServices/CheclUserName.asmx";

    public CheckUserNameWebService(Activity activity, Context context, String userName, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.userName = userName;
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

        String response = null;
        SoapObject request = null;

        // The transport is built per call, so each execution opens its own connection to the
        // service address.
        HttpTransportSE ht = new HttpTransportSE(SOAP_ADDRESS);

        request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("username");
        propertyInfo.setValue(userName);
        propertyInfo.setType(String.class);

        request.addProperty(propertyInfo);

        // SOAP 1.2 envelope; dotNet = true makes ksoap2 encode the parameter the way .NET ASMX
        // services expect.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);

        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        try {
            // debug must be on for responseDump, logged below, to hold the raw reply XML.
            ht.debug = true;
            ht.call(SOAP_ACTION, envelope);

            Log.i("RESPONSE@@@@@", " " + ht.responseDump);

            // getResponse returns the value of the reply body, and toString turns it, whether a
            // primitive or a SoapObject, into the string passed to the handler.
            response = envelope.getResponse().toString();

        } catch (Exception e) {

            // Transport errors, SOAP faults and parse failures all collapse to null, which is what
            // the handler then receives.
            response = null;

        }
        return response;

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        Log.i("Result onPostExecute", " " + result);
        // obtainMessage() leaves what at 0, so the handler must read obj; a null obj means the
        // SOAP call failed.
        Message msg = handler.obtainMessage();
        msg.obj = result;
        handler.sendMessage(msg);
    }
}

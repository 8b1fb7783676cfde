/*
 * Sends one request string to a SOAP 1.1 web service operation with ksoap2 and reports the outcome
 * to a Handler. onPreExecute shows a non-cancelable progress dialog and doInBackground performs
 * the call. onPostExecute sends message what 10 when the service returned exactly "1" and what 20
 * otherwise. The Activity for the dialog, the request string and the Handler all come from the
 * constructor, not from the execute() arguments.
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

public class NotTrueVoterWebService extends AsyncTask<String, Void, String>
{
    Context context;
    WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://www.election-portal.example:8099/WebServices/OtherWebService.asmx";

    Activity activity;
    String requestString;

    Handler handler;

    public static int OK=1;
    public static int WRONG_INPUT=2;
    public static int DATA_NOT_FOUND=3;
    public static int FAIL=4;

    public static int SQL_ERROR=5;
    public static int ERROR=6;
    public static int PRIMARY_KEY_VIOLATION=7;
    public static int USER_NAME_ALREADY_USED=8;
    public static int INVALID_REQUEST=9;

    /**
     * The namespace and action must match the service's operation; SOAP_ACTION is this namespace
     * followed by OPERATION_NAME.
     */
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ADDRESS = "http://www.election-portal.example:8099/WebServices/OtherWebService.asmx";

    private static String OPERATION_NAME = "insertBogusVoters"; // method Name

    private static String SOAP_ACTION = "http://tempuri.org/insertBogusVoters";

    // constructor for this class.//
    public NotTrueVoterWebService(Activity activity, Context context, String requestString, Handler handler)
    {
        this.activity = activity;
        this.context = context;
        this.requestString = requestString;
        this.handler = handler;
    }

    ProgressDialog progressDialog;
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    protected String doInBackground(String... params)
    {
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        // The request carries a single property named information that holds requestString as a
        // string.
        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE,OPERATION_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("information");
        propertyInfo.setValue(requestString);
        propertyInfo.setType(String.class);
        Log.i("requestString######", " "+requestString);
        soapObject.addProperty(propertyInfo);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet=true switches ksoap2 to the encoding conventions expected by .NET services.
        soapEnvelope.dotNet=true;
        String response = null;
        try {
            soapEnvelope.setOutputSoapObject(soapObject);
            // debug must be on before call() so that responseDump, logged below, holds the raw XML
            // reply.
            androidHttpTransport.debug=true;
            androidHttpTransport.call(SOAP_ACTION, soapEnvelope);
            // getResponse gives the first result element of the body, and its text is what
            // onPostExecute compares, e.g. "1".
            response = soapEnvelope.getResponse().toString();
            Log.i("Xml RESPONSE@@@@@", " "+androidHttpTransport.responseDump);
            Log.i("RESPONSE@@@@@ is", " "+response);
        } catch (Exception ex) {
            // a failed call leaves the response null
            Log.e("NotTrueVoterWebService", "SOAP call failed", ex);
        }
        progressDialog.dismiss();
        return response;
    }


    @Override
    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);
        progressDialog.dismiss();
        Log.i("Result onPostExecute", " "+s);
        try
        {
            // Comparing from the literal side also covers the null left by a failed call: null,
            // "0" or any other text all produce message 20.
            if ("1".equals(s))
            {
                // Only what codes 10 and 20 are sent, and the Handler's owner decides what they
                // mean.
                Message message = handler.obtainMessage(10);
                message.sendToTarget();
            }
            else
            {
                Message message = handler.obtainMessage(20);
                message.sendToTarget();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}

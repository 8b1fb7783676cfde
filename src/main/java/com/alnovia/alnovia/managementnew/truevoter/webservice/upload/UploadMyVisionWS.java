/*
 * Sends vision XML to a SOAP service through ksoap2 with a one-minute timeout and applies the
 * returned id pairs to local vision rows through DBAdapter. The constructor opens the shared
 * DBAdapter, and onPreExecute shows a non-cancelable progress dialog. doInBackground sends xml as
 * the visionXML string parameter and returns the reply text or null. onPostExecute dismisses the
 * dialog, updates rows and sends message 1 or 0 to the caller's Handler. Exceptions in the network
 * call are logged and swallowed, so the caller learns of a failed call only through message 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadMyVisionWS extends AsyncTask<String, Void, String> {

    Activity activity;
    Context mContext;
    String xml;
    ProgressDialog dialog;
    Handler handler;
    DBAdapter dbAdapter;
    public final String SOAP_ACTION = "http://tempuri.org/InsertVisionDetails";
    public final String OPERATION_NAME = "InsertVisionDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.app-service.example:8099/WebServices/Service20616.asmx";

    public UploadMyVisionWS(Activity activity, Context mContext, String xml, Handler handler) {
        this.activity = activity;
        this.mContext = mContext;
        this.xml = xml;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(this.mContext);
        this.dbAdapter.open();
    }

    SoapObject response = null;

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    protected String doInBackground(String... urls) {

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("visionXML");
        propertyInfo.setValue(xml);
        propertyInfo.setType(String.class);
        request.addProperty(propertyInfo);

        Log.i("My Vision  ", "==> " + xml);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        // The second argument is the timeout in milliseconds, so 60000 allows one minute.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS, 60000);
        String response = null;
        SoapObject result1;
        Object resultObject;
        String strResult;

        try {
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // A fault reply is not a SoapObject, so this cast throws and the catch leaves response
            // null.
            result1 = (SoapObject) envelope.bodyIn;
            resultObject = envelope.getResponse();
            strResult = androidHttpTransport.responseDump;

            response= resultObject.toString();
            if (envelope.bodyIn instanceof SoapObject) {
                SoapObject soap = (SoapObject) envelope.bodyIn;

            } else if (envelope.bodyIn instanceof SoapFault) {
                SoapFault soapFault = (SoapFault) envelope.bodyIn;
                throw new Exception(soapFault.getMessage());
            }
            envelope.setOutputSoapObject(request);

        } catch (Exception e) {
            // Failures are only logged; a null response reaches onPostExecute and sends message 0.
            e.printStackTrace();
        }

        return response;
    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("onPostExecute Response!!!", " " + result);
        // The dialog is closed on the UI thread before the reply is examined, so it goes away on
        // every outcome.
        dialog.dismiss();
        try {
            if (result != null && !result.equals("0")) {
                // Records are separated by '#', each holding two '*'-separated values
                String[] str1 = result.split("\\#");
                for (int i = 0; i < str1.length; i++) {
                    String[] str2 = str1[i].split("\\*");

                    dbAdapter.updateMyVisionRecords(str2[0], str2[1]);
                }

                handler.obtainMessage(1).sendToTarget();
            } else {

                 handler.obtainMessage(0).sendToTarget();
            }
        } catch (Exception e) {

            // A record without '*' ends the loop here after earlier rows were updated, and no
            // Handler message follows.
            e.printStackTrace();
        }
    }

    protected void onProgressUpdate(String... text) {

    }
}

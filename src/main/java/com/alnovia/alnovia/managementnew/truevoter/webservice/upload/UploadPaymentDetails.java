/*
 * Sends objection transaction data to a SOAP service and passes each id in the reply to the local
 * database. onPreExecute shows a non-cancelable progress dialog. doInBackground sends xml as the
 * objTxnData string parameter and returns the reply text, or null after an exception.
 * onPostExecute calls updatePaymentDetails once per '#'-separated entry and then sends message 2
 * to the Handler, or sends message 3 when the reply is null or has no '#'.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadPaymentDetails extends AsyncTask<String, Void, String> {

    public final String SOAP_ACTION = "http://tempuri.org/UpdateObjectioTxnData";
    public final String OPERATION_NAME = "UpdateObjectioTxnData";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.app-service.example:8099/WebServices/VoterObjection.asmx";
    private ProgressDialog progressDialog;
    Activity activity;
    String xml;
    Handler handler;

    public UploadPaymentDetails(Activity activity, String xml, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.xml = xml;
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
    protected String doInBackground(String... strings) {

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("objTxnData");
        propertyInfo.setValue(xml);
        propertyInfo.setType(String.class);
        request.addProperty(propertyInfo);

        Log.i("xml : ", "==> " + xml);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        String response = null;
        try {
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // A fault or transport error throws before response is set, so null is returned and
            // message 3 follows.
            Object result = envelope.getResponse();
            response = result.toString();
            Log.i("Xml REsponse", "" + androidHttpTransport.responseDump);
            Log.i("REsponse", "" + response);
        } catch (Exception e) {

            e.printStackTrace();
            progressDialog.dismiss();

        }
        progressDialog.dismiss();
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            DBAdapter dbAdapter=DBAdapter.getInstance(activity);
            Log.i("web response", " " + result);

            // A reply holding a single id without '#' is not written and sends message 3.
            if (result != null && result.contains("#")) {
                // Example: "31#32#" splits into "31" and "32" because split drops trailing empty
                // strings, so two rows are updated.
                String[] str1 = result.split("\\#");
                for (int i = 0; i < str1.length; i++) {
                    System.out.println("pay u id " + str1[i]);
                    // An exception here ends in the empty catch below, so no Handler message is
                    // sent and later ids are skipped.
                    dbAdapter.updatePaymentDetails(str1[i]);
                }
                handler.obtainMessage(2).sendToTarget();
            } else {
                handler.obtainMessage(3).sendToTarget();
            }
        } catch (Exception e) {
        }
    }
}

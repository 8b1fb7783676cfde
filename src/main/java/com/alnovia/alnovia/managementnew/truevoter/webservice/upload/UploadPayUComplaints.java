/*
 * Uploads payment transaction data to a SOAP service and, when the reply carries ids, stores them
 * with the caller's paymentStatus in the local database. onPreExecute shows a non-cancelable
 * progress dialog. doInBackground sends xml as the transData string parameter and returns the
 * reply text, or "error" after any exception. onPostExecute reads only the first '#'-separated
 * record as two '*'-separated ids, then signals the Handler with message 1 or 0.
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

public class UploadPayUComplaints extends AsyncTask<String, Void, String> {
    Activity activity;
    String xml;
    ProgressDialog dialog;
    Handler handler;
    /**
     * Never sent to the server; it is only written to the database alongside the returned ids.
     */
    String paymentStatus;


    public final String SOAP_ACTION = "http://tempuri.org/InsertpayUDetails";
    public final String OPERATION_NAME = "InsertpayUDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.mh.app-service.example/WebServices/PayUDetails.asmx";

    public UploadPayUComplaints(Activity activity, String xml, Handler handler, String paymentStatus) {
        this.activity = activity;
        this.xml = xml;
        this.handler = handler;
        this.paymentStatus=paymentStatus;
    }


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
        propertyInfo.setName("transData");
        propertyInfo.setValue(xml);
        propertyInfo.setType(String.class);
        request.addProperty(propertyInfo);

        Log.i("pay u details", "==> " + xml);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        String response = null;

        try {
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);

            Object resultObject = envelope.getResponse();
            String strResult = androidHttpTransport.responseDump;

            Log.i("REsponse  response XML", " " + strResult);
            response = resultObject.toString();

        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            // The marker keeps the result non-null, so the contains call in onPostExecute cannot
            // fail on it.
            response="error";
        }
        dialog.dismiss();
        return response;
    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    @Override
    protected void onPostExecute(String result) {

        dialog.dismiss();

        // The DBAdapter singleton is fetched only when the reply is handled; this class does not
        // call open on it.
        DBAdapter dbAdapter = DBAdapter.getInstance(activity);
        try {
            // Only a reply containing '#' can be stored; all other text, including "error", sends
            // message 0.
            if(result.contains("#")){
                // First record holds the PayU id and the server id, separated by '*'
                String[] str1 = result.split("\\#")[0].split("\\*");
                System.out.println("pay u id " + str1[0]);
                System.out.println("server id " + str1[1]);
                // Example: "0*55#" sends message 0 and stores nothing, while "4521*55#" calls
                // updatetPaymentDetails("4521","55",paymentStatus) and sends message 1.
                if (str1[0].equals("0")) {
                    handler.obtainMessage(0).sendToTarget();
                } else {
                    dbAdapter.updatetPaymentDetails(str1[0], str1[1], paymentStatus);
                    handler.obtainMessage(1).sendToTarget();
                }
            }else if(result.equals("error")){
                handler.obtainMessage(0).sendToTarget();
            }else{
                handler.obtainMessage(0).sendToTarget();
            }

        } catch (Exception e) {

            // A first record without '*' throws on str1[1] and lands here, so no Handler message
            // is sent.
            e.printStackTrace();
        }
    }

    protected void onProgressUpdate(String... text) {

    }

}

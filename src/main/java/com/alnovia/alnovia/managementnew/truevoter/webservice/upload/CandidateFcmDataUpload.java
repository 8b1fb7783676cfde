/*
 * Uploads an FCM message-details string to a SOAP service and marks the acknowledged messages in
 * the local database. doInBackground sends the string as the fcmMesDetails parameter of
 * InsertFCMMegDetails and returns the reply text. onPostExecute dismisses the dialog and splits
 * the text into pairs for DBAdapter.updateCandidateFcmMsg. It then sends handler message 1, or 0
 * when the reply is "0" or a pair cannot be read. A failed call is reported from the background
 * thread and flagged in uploadFailed, so onPostExecute sends no second message.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CandidateFcmDataUpload extends AsyncTask<String, Void, String> {
    WebAddressClass addressClass = new WebAddressClass();
    String address = "http://service-host.example:8099/WebServices/FCMWebServices.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/InsertFCMMegDetails";
    public final String OPERATION_NAME = "InsertFCMMegDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://service-host.example:8099/WebServices/FCMWebServices.asmx";
    ProgressDialog dialog;
    Activity activity;
    String fcmstring;
    Handler handler;
    DBAdapter dbAdapter;
    Context mContext;
    /**
     * Set only in doInBackground's catch; it tells onPostExecute that message 0 has already been
     * sent.
     */
    boolean uploadFailed;
    public CandidateFcmDataUpload(Activity activity, String fcmstring, Handler handler) {
        this.activity=activity;
        this.fcmstring=fcmstring;

        this.handler=handler;
        dbAdapter=DBAdapter.getInstance(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    protected String doInBackground(String... params) {
        // Starts empty and becomes the reply text only if the call completes without throwing.
        String result = "";
        Object response = null;

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo fcmMesDetails = new PropertyInfo();

        fcmMesDetails.setName("fcmMesDetails");

        fcmMesDetails.setValue(fcmstring);

        fcmMesDetails.setType(String.class);

        request.addProperty(fcmMesDetails);

        Log.i("fcmMesDetails"," "+fcmstring);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        try {
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            response = envelope.getResponse();
            String responseXML = androidHttpTransport.responseDump;
            Log.i("REsponse  response XML ", " " + responseXML);
            // A null response throws here and takes the catch path, so it is reported as a failure
            // too.
            result = response.toString();
            Log.i("envelope REsponse", " " + result);

        } catch (Exception e) {
            e.printStackTrace();
            // Sent from the background thread; the Handler queues the message, so the receiver
            // runs on the handler's own looper.
            handler.obtainMessage(0).sendToTarget();
            uploadFailed = true;
            result = "error";
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        dialog.dismiss();
        if (uploadFailed) {
            return;
        }
        try {
            if (!result.equals("0")) {
                // Rows are separated by '#' and the two columns by '*': "9*1" calls
                // updateCandidateFcmMsg("9","1").
                String[] rows = result.split("\\#");
                for (int i = 0; i < rows.length; i++) {
                    String[] columns = rows[i].split("\\*");

                     // A row missing its second column throws and ends in message 0, after the
                     // earlier rows have already been updated.
                     dbAdapter.updateCandidateFcmMsg(columns[0],columns[1]);

                }


                handler.obtainMessage(1).sendToTarget();

            }else {
                handler.obtainMessage(0).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }
    }
}

/*
 * Uploads objections as an AsyncTask. The constructor stores its arguments. onPreExecute shows a
 * blocking dialog on the activity. doInBackground sends the XML as the "transData" property of an
 * InsertComplaint SOAP request and returns the reply text, or "error". onPostExecute dismisses the
 * dialog and, for each returned id pair, makes three DBAdapter updates before sending one message
 * to the handler. The database is opened with the separate context argument.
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

/**
 * Sends the objections not uploaded yet (the &lt;Complaint&gt; XML the screens build) to the main
 * service. The answer lists "localId*serverId" pairs separated by '#'; each pair marks its
 * objection and its photos with the server id. Reports 5 (uploaded) or 6 (failed) to the handler.
 */
public class UploadComplaintsWS extends AsyncTask<String, Void, String> {
    Activity activity;
    Context context;
    String xml;
    ProgressDialog dialog;
    Handler handler;

    public final String SOAP_ACTION = "http://tempuri.org/InsertComplaint";
    public final String OPERATION_NAME = "InsertComplaint";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    /**
     * Taken from WebAddressClass when the task is constructed.
     */
    public final String SOAP_ADDRESS;

    public UploadComplaintsWS(Activity activity, Context context, String xml, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.xml = xml;
        this.handler = handler;
        SOAP_ADDRESS = new WebAddressClass().webAddress;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays until onPostExecute dismisses it.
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
        // Logs the full objection XML, unlike the photo upload, which logs only the length.
        Log.i("complaint xml", "==> " + xml);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Makes ksoap2 encode the request in the form a .NET SOAP service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        String response;
        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            Object resultObject = envelope.getResponse();
            response = resultObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // "error" holds no '*', so onPostExecute reports 6.
            response = "error";
        }
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        dialog.dismiss();
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        try {
            // A reply counts as accepted once it contains any '*', whether or not its pairs are
            // usable.
            if (result != null && result.contains("*")) {
                for (String record : result.split("\\#")) {
                    String[] ids = record.split("\\*");
                    // Skips parts with fewer than two fields or server id "0". For "3*41#4*0",
                    // only local id 3 is updated, with server id 41.
                    if (ids.length < 2 || ids[1].trim().equals("0")) {
                        continue;
                    }
                    // The same local and server ids go to three updates in turn: the objection
                    // row, its server id, and its photos. The photo call is how the photos learn
                    // the server id before their own upload.
                    dbAdapter.updateComplaint(ids[0].trim(), ids[1].trim());
                    dbAdapter.updateComplaintServerId(ids[0].trim(), ids[1].trim());
                    dbAdapter.updateComplaintPhoto(ids[0].trim(), ids[1].trim());
                }
                // Sent after the loop, even if every pair was skipped.
                handler.obtainMessage(5).sendToTarget();
            } else {
                handler.obtainMessage(6).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(6).sendToTarget();
        }
    }
}

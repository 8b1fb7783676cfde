/*
 * Runs one downloadVisionImage SOAP call off the main thread and, when the reply carries text,
 * stores that text through DBAdapter.updateVisionImage, keyed by the entry's server id and type.
 * onPreExecute shows a progress dialog that cannot be cancelled. The database write happens on the
 * background thread before onPostExecute runs. onPostExecute then closes the dialog and posts 1 or
 * 0 to the caller's handler. Each instance can be executed only once, as with any AsyncTask.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Downloads the image (Base64 text) of one vision / past-work entry and stores it with the entry.
 * Handler message 1: stored, 0: no image or failed.
 */
public class DownloadCandidateImagesWS extends AsyncTask<String, Void, Boolean> {
    public final String SOAP_ACTION = "http://tempuri.org/downloadVisionImage";
    public final String OPERATION_NAME = "downloadVisionImage";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

    private final Activity activity;
    private final String serverId, type;
    private final Handler handler;
    private ProgressDialog progressdialog;

    public DownloadCandidateImagesWS(Activity activity, String serverId, String type, Handler handler) {
        this.activity = activity;
        this.serverId = serverId;
        this.type = type;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        progressdialog = new ProgressDialog(activity);
        progressdialog.setCancelable(false);
        progressdialog.setMessage("Please Wait..");
        progressdialog.show();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
            soapObject.addProperty("id", serverId);
            soapObject.addProperty("type", type);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Uses the .NET-style serialisation that ksoap2 offers for ASMX services like this
            // tempuri.org one.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(soapObject);
            HttpTransportSE transport = new HttpTransportSE(new WebAddressClass().webAddress);
            transport.call(SOAP_ACTION, envelope);
            Object image = envelope.getResponse();
            // A null reply, an empty string, or text beginning with "anyType" all count as no
            // image. "anyType{}" is how ksoap2 prints an empty element. In these cases nothing is
            // written and the result is false.
            if (image == null || image.toString().isEmpty() || image.toString().startsWith("anyType")) return false;
            DBAdapter.getInstance(activity).updateVisionImage(serverId, type, image.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        progressdialog.dismiss();
        // The handler reads only msg.what; the message carries no data.
        handler.obtainMessage(stored ? 1 : 0).sendToTarget();
    }
}

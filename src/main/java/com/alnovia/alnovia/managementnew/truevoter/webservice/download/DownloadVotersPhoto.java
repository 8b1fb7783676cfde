/*
 * An AsyncTask in which onPreExecute shows a blocking dialog. doInBackground then makes one SOAP
 * 1.1 call with the photoCode field and writes the decoded bytes. onPostExecute dismisses the
 * dialog and sends the result to the handler. Any exception, including a malformed base64 body or
 * a file that cannot be opened, is logged and reported as 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Fetches one voter's photo by its photo code (VUI_CODE) from the state roll service
 * (downloadPhoto, the JPEG as base64) and saves it as <external storage>/trueVoter/images/<code>.jpg,
 * where ShowDownloadedVoterListCustomeAdapter reads it. The handler gets 1 when the file is saved,
 * 0 otherwise.
 */
public class DownloadVotersPhoto extends AsyncTask<String, Void, Boolean> {

    /**
     * Namespace and endpoint of the SOAP service; the operation name and action below must match
     * what that service declares.
     */
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ADDRESS = "https://localbodyvoterlist.maharashtra.gov.in/WebService/WebService1.asmx";
    private static String OPERATION_NAME = "downloadPhoto";
    private static String SOAP_ACTION = "http://tempuri.org/downloadPhoto";

    ProgressDialog progressDialog;
    Activity activity;
    Context context;
    String photoCode;
    Handler handler;

    public DownloadVotersPhoto(Activity activity, Context context, String photoCode, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.photoCode = photoCode;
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
    protected Boolean doInBackground(String... params) {
        // Execution params are ignored; the code sent comes from the constructor field.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("photoCode");
        pi.setValue(photoCode);
        pi.setType(String.class);
        request.addProperty(pi);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet serialization is set because the endpoint is an ASMX service.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // A null response is treated like an empty one, so no file is written and 0 is sent.
            String photo = envelope.getResponse() == null ? "" : envelope.getResponse().toString();
            if (photo.isEmpty()) {
                return false;
            }
            File dir = new File(Environment.getExternalStorageDirectory(), "trueVoter/images");
            // The mkdirs result is not checked; if the folder still does not exist, opening the
            // stream throws and the task returns false.
            dir.mkdirs();
            // An existing file with the same code is overwritten.
            FileOutputStream out = new FileOutputStream(new File(dir, photoCode + ".jpg"));
            try {
                out.write(Base64.decode(photo, Base64.DEFAULT));
            } finally {
                // Closes the file even when decoding or writing fails; a partly written file can
                // then remain.
                out.close();
            }
            return true;
        } catch (Exception e) {
            Log.i("DownloadVotersPhoto", " " + e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        super.onPostExecute(saved);
        progressDialog.dismiss();
        handler.obtainMessage(saved ? 1 : 0).sendToTarget();
    }
}

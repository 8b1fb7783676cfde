/*
 * Asks a SOAP operation for a level value belonging to one mobile number and stores it in the
 * local database through updatereflevel. onPreExecute shows a non-cancelable dialog,
 * doInBackground sends the request and returns the reply text or null, and onPostExecute writes
 * the value. The value is also kept in the static field resopnse for other code to read. The
 * Handler receives message 9 whether or not a value came back; without one, resopnse is set to
 * "0".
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

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadReflevelWS extends AsyncTask<String, Void, String> {
    private static String OPERATION_NAME = "FindMostSeniorPersonLevel";
    private static String SOAP_ACTION = "http://tempuri.org/FindMostSeniorPersonLevel";

    DBAdapter dbAdapter;
    Context context;
    WebAddressClass addressClass = new WebAddressClass();
    ProgressDialog progressDialog;
    /**
     * Static, so it is shared by every instance and each run overwrites it; it holds "0" after a
     * run that got no reply.
     */
    public static String resopnse;

    String webAddress = "http://www.soap-host.example:8099/WebServices/OtherWebService.asmx";
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ADDRESS = "http://soap-host.example:8099/WebServices/LoginWebService.asmx";
    String Usermobno;
    Activity activity;
    Handler handler;

    /**
     * The mobile number is sent exactly as given.
     */
    public DownloadReflevelWS(Activity activity, String Usermobno, Handler downloadReflevel) {
        this.activity = activity;
        this.Usermobno = Usermobno;
        this.handler = downloadReflevel;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected String doInBackground(String... params) {

        // The request goes to SOAP_ADDRESS.
        final HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE,
                OPERATION_NAME);

        PropertyInfo UserMoNo = new PropertyInfo();
        UserMoNo.setName("UserMoNo");
        UserMoNo.setValue(Usermobno);
        UserMoNo.setType(String.class);
        request.addProperty(UserMoNo);


        Log.i("localBodytype", UserMoNo.getValue().toString());
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);


        // dotNet makes ksoap2 serialize the envelope the way .NET ASMX services expect.
        envelope.dotNet = true;


        envelope.setOutputSoapObject(request);
        String output;
        try {
            // debug keeps the raw exchange so responseDump can be logged below.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);

            // Any failure in the call or in reading the reply leaves output null, which
            // onPostExecute turns into "0".
            output = envelope.getResponse().toString();

            Log.i("Xml Response", " " + androidHttpTransport.responseDump);

            Log.i("output is", " " + output);
        } catch (Exception e) {
            progressDialog.dismiss();
            output = null;

        }
        progressDialog.dismiss();
        return output;
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("Content Result onPostExecute", " " + result);
        progressDialog.dismiss();
        // The database is opened before the branch so updatereflevel runs on an open adapter; both
        // references come from DBAdapter.getInstance(activity).
        DBAdapter dBAdapter = DBAdapter.getInstance(activity);
        dBAdapter.open();
        try {
            if (result != null) {
                resopnse = result;
                dbAdapter = DBAdapter.getInstance(activity);
                // The database is updated before the message is sent, so the receiver can read the
                // new value.
                dbAdapter.updatereflevel(resopnse);
                handler.obtainMessage(9).sendToTarget();
            } else {
                // Without a reply the database is left untouched and only the static field
                // changes.
                resopnse = "0";
                // The same message 9 is sent on both paths, so the receiver must read resopnse to
                // tell them apart.
                handler.obtainMessage(9).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

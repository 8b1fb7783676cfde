/*
 * Calls a SOAP operation with the encrypted user mobile number and the last known server id, then
 * stores the text reply as voting-detail rows. onPreExecute shows a non-cancelable dialog.
 * doInBackground builds and sends the request and returns the reply as a string, or null on any
 * exception. onPostExecute splits the reply into records on '#' and fields on '*', and inserts
 * four fields per record. The caller learns the result through the Handler: message 1 after the
 * records were processed, 0 otherwise. The fourth field of the last successfully inserted record
 * is also kept in shared preferences under "VID".
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import sharedprefrences.SharedClass;

public class DownloadRefferanceWS extends AsyncTask<String, Void, String> {
    // SOAP action
    public final String SOAP_ACTION = "http://tempuri.org/DownloadRefferances";
    // Create Operation name
    public final String OPERATION_NAME = "DownloadRefferances";
    // Create WSDL_TARGET_NAMESPACE
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    // Create SOAP address
    public final String SOAP_ADDRESS = "http://www.soap-host.example:8099/WebServices/MainService.asmx";
    ProgressDialog dialog;
    Context mContext;
    String usermobile, lastno;
    DBAdapter dbAdapter;
    SoapObject response = null;
    Activity activity;
    SharedClass sharedClass;
    Handler handler;

    /**
     * The mobile number is encrypted once here, so the request always carries the encrypted form;
     * lastId is sent unchanged as maxServerId.
     */
    public DownloadRefferanceWS(Activity activity, Context mContext, String usermobile, String lastId, Handler handler) {
        super();
        this.activity = activity;
        this.mContext = mContext;
        this.usermobile = EncDecArray.encrypt(usermobile);
        this.lastno = lastId;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(mContext);
        sharedClass = new SharedClass(mContext);


    }

    @Override
    protected void onPreExecute() {
        // The dialog is built on the activity rather than mContext because a dialog needs an
        // activity window.
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        // Create request
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

// Property which holds input parameters
        PropertyInfo refMobileNumber = new PropertyInfo();
// Set Name
        refMobileNumber.setName("refMobileNumber");
// Set Value
        refMobileNumber.setValue(usermobile);
// Set dataType
        refMobileNumber.setType(String.class);

//Add the property to request object
        request.addProperty(refMobileNumber);
        Log.i("User Mobile  ", "==> " + usermobile);

// Property which holds input parameters
        PropertyInfo maxServerId = new PropertyInfo();
// Set Name
        maxServerId.setName("maxServerId");
// Set Value
        maxServerId.setValue(lastno);
// Set dataType
        maxServerId.setType(String.class);

//Add the property to request object
        request.addProperty(maxServerId);
        Log.i("Max Server Id  ", "==> " + lastno);

//Create envelope
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // dotNet makes ksoap2 serialize the envelope the way .NET ASMX services expect.
        envelope.dotNet = true;
//Set output SOAP object
        envelope.setOutputSoapObject(request);
//Create HTTP call object
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        String output;
        try {
//Invole web service
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // Get the response
            Object response = envelope.getResponse();
            Log.i("REsponse  response XML ", " " + androidHttpTransport.responseDump);
            // The reply is used as plain text; all structure is recovered by splitting in
            // onPostExecute.
            output = response.toString();
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            // A null output makes result.contains in onPostExecute throw, and that catch sends
            // message 0.
            output = null;
        }

        dialog.dismiss();
        return output;
    }

    protected void onProgressUpdate(String... progress) {

    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("onPostExecute Response!!!", " " + result);
        dialog.dismiss();

        try {
            // A '*' anywhere is taken to mean at least one record is present; for example
            // "a*b*c*d#e*f*g*h" gives two records of four fields each.
            if (result.contains("*")) {
                String[] DUJson = result.split("\\#");


                System.out.println(DUJson.length);
                for (int i = 0; i < DUJson.length; i++) {
                    System.out.println("RECORDS : " + DUJson[i]);
                    String[] record = DUJson[i].split("\\*");
                    // A record with fewer than four fields throws here, and the catch sends 0 even
                    // though earlier records were already inserted.
                    long c = dbAdapter.insertVotingDetails(record[0], record[1], record[2], record[3]);
                    // The preference is written only when the insert returned a positive id, so
                    // after the loop it holds record[3] of the last successful insert.
                    if (c > 0) {
                        sharedClass.saveSharedPrefrences("VID", record[3]);
                    }

                }
                // Message 1 is sent once all records were processed, even if no insert succeeded.
                handler.obtainMessage(1).sendToTarget();


            } else {
                handler.obtainMessage(0).sendToTarget();
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a null result, is reported as message 0.
            handler.obtainMessage(0).sendToTarget();
        }
    }
}

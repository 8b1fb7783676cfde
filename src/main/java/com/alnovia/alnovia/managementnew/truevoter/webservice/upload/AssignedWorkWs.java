/*
 * Sends a work-assignment payload to a SOAP service and records the server's reply against local
 * rows. doInBackground wraps the string in the workXML parameter of an InsertAssignWork request,
 * calls the service through ksoap2 and returns the reply text, or null on failure. onPostExecute
 * splits that text into id pairs and passes each pair to
 * DBAdapter.updateWorkAssignedJuniorRecords. It then sends handler message 1, or message 0 when
 * the reply is "0" or cannot be processed.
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

public class AssignedWorkWs extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog dialog;
    String xml;
    Context mContext;
    SoapObject response = null;
    DBAdapter dbAdapter;
    Handler handler;
    WebAddressClass addressClass = new WebAddressClass();
    String address = "http://www.service-host.example:8099/WebServices/RegistrationWebService.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/InsertAssignWork";
    public final String OPERATION_NAME = "InsertAssignWork";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.service-host.example:8099/WebServices/MainService20616.asmx";

    public AssignedWorkWs(Activity activity, Context mContext, String xml, Handler handler) {
        this.activity = activity;
        this.mContext = mContext;
        this.xml = xml;
        dbAdapter = DBAdapter.getInstance(mContext);
        this.handler = handler;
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
    protected String doInBackground(String... params) {

        String Result = null;

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo object = new PropertyInfo();

        object.setName("workXML");

        // The payload goes in as a plain string property, so ksoap2 writes it as escaped text
        // inside the element rather than as child XML.
        object.setValue(xml);

        object.setType(String.class);

        request.addProperty(object);
        Log.i(" Data Uploaded  ", "==> " + xml);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 shape the request the way .NET web services expect their parameters.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        try {
            // debug keeps the raw reply in responseDump so it can be logged below.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            Object soapResponse = envelope.getResponse();
            String responseXML = androidHttpTransport.responseDump;
            Log.i("Response XML ", " " + responseXML);
            // On any exception Result stays null, so onPostExecute throws on equals and sends 0
            // from its catch.
            Result = soapResponse.toString();

        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
        dialog.dismiss();
        return Result;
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
            if (!result.equals("0")) {
                // The reply is '#'-separated rows of '*'-separated columns: "5*101#6*102" gives
                // the pairs (5,101) and (6,102).
                String[] rows = result.split("\\#");

                for (int i = 0; i < rows.length; i++) {
                    String[] columns = rows[i].split("\\*");

                    // A row without '*' has no columns[1] and throws; earlier rows are already
                    // written, later ones are skipped, and message 0 is sent.
                    dbAdapter.updateWorkAssignedJuniorRecords(columns[0], columns[1]);
                }
                handler.obtainMessage(1).sendToTarget();
            } else {

                handler.obtainMessage(0).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }


    }

    protected void onProgressUpdate(String... values) {

    }
}

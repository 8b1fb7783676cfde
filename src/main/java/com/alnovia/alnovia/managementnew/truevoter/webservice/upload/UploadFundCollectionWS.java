/*
 * Uploads fund-collection XML to a SOAP operation off the main thread, writes the ids in the reply
 * back to the local database, and reports the outcome through the caller's Handler. The
 * constructor opens the shared DBAdapter and onPreExecute shows a non-cancelable progress dialog.
 * doInBackground sends the xml as the single fundData parameter and returns the reply text.
 * onPostExecute dismisses the dialog, applies each id pair and sends one message: 0 for a reply of
 * "0" or any failure, otherwise 2 when count is 5 and 1 for any other count.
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
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadFundCollectionWS extends AsyncTask<String, Void, String> {

    public final String SOAP_ADDRESS = "http://soap.election.example:8099/WebServices/VoterObjection.asmx";
    public final String SOAP_ACTION = "http://tempuri.org/InsertFundDetails";
    public final String OPERATION_NAME = "InsertFundDetails";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

    /**
     * Holds the reply text. It stays null when the call throws, so onPostExecute gets null, its
     * equals call fails into the catch, and that catch sends message 0.
     */
    String res;
    ProgressDialog dialog;
    SoapObject response = null;
    DBAdapter dbAdapter;

    Activity activity;
    Context mContext;
    String xml;
    Handler handler;
    int count;

    public UploadFundCollectionWS(Activity act, Context context, String xml, Handler handler, int count) {
        this.activity = act;
        this.mContext = context;
        this.xml = xml;
        this.handler = handler;
        // The adapter is opened here, before the task runs, because onPostExecute writes the
        // returned ids through it.
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
        this.count = count;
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
    protected String doInBackground(String... arg0) {

        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo info = new PropertyInfo();
        info.setName("fundData");
        info.setValue(xml);
        info.setType(String.class);
        soapObject.addProperty(info);

        Log.i("fundData", "==> "+xml);

        SoapSerializationEnvelope envolop = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // dotNet makes ksoap2 serialize the request in the form ASP.NET web services expect.
        envolop.dotNet = true;

        envolop.setOutputSoapObject(soapObject);
        HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
        try {
            httpTransport.debug= true;
            httpTransport.call(SOAP_ACTION, envolop);
            Object response = envolop.getResponse();
            Log.i("REsponse  response XML ", " " + httpTransport.responseDump);
            res = response.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    protected void onProgressUpdate(String... values) {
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

                // The reply is read as '#'-separated records, each made of two '*'-separated
                // parts. For example "12*340#13*341" leads to updateFundCollection("12","340") and
                // then updateFundCollection("13","341").
                String id[] = result.split("\\#");

                for (int i = 0; i < id.length; i++) {

                    String ids[] = id[i].split("\\*");

                    // A record without '*' makes ids[1] throw. Rows already updated stay updated,
                    // and the catch sends message 0.
                    dbAdapter.updateFundCollection(ids[0], ids[1]);

                }

                // count comes from the caller. Only the value 5 selects message 2; any other count
                // gives message 1.
                if (count == 5) {

                    handler.obtainMessage(2).sendToTarget();
                }else {

                    handler.obtainMessage(1).sendToTarget();

                }

            } else {

                handler.obtainMessage(0).sendToTarget();


            }

        } catch (Exception e) {

            handler.obtainMessage(0).sendToTarget();
            e.printStackTrace();

        }

    }

}

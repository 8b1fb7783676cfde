/*
 * Calls the InsertDailyExpenses SOAP operation on a background thread with an empty .NET-style
 * SOAP 1.1 request while a non-cancelable progress dialog is shown, and reports the outcome to the
 * caller's Handler. Any non-null reply other than "0" sends message 1. A "0" reply, or a failed
 * call that leaves the response null, sends message 0. The adapter is opened in the constructor.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadDailyExpenses extends AsyncTask<String, Void, String> {

    WebAddressClass webAddressClass=new WebAddressClass();
    String webAddress="http://www.appserver.example:8099/WebServices/ExpenseManagement.asmx?";
    public final String SOAP_ACTION = "http://tempuri.org/InsertDailyExpenses";
    public final String OPERATION_NAME = "InsertDailyExpenses";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.appserver.example:8099/WebServices/ExpenseManagement.asmx?";
    private ProgressDialog progressDialog;
    Activity activity;
    Context context;
    DBAdapter dbAdapter;
    Handler handler;
    DailyExpenseMasterBeans dailyExpenseMasterBeans;

    public UploadDailyExpenses(Activity activity, Context context, DailyExpenseMasterBeans dailyExpenseMasterBeans, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.dailyExpenseMasterBeans = dailyExpenseMasterBeans;
        this.context = context;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Data Is Uploading Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {

        // No properties are added, so the operation is called without arguments.
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        // Tells ksoap2 to serialize in the form ASP.NET services expect, with the operation
        // namespace on the elements.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        String response = null;
        try {
            // Needed so that responseDump holds the raw reply XML for the log below.
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, envelope);
            // getResponse returns the first value in the response body; its text is what
            // onPostExecute compares with "0".
            response = envelope.getResponse().toString();
            Log.i("Xml REsponse", "" + httpTransportSE.responseDump);
            Log.i("REsponse", "" + response);

        } catch (Exception exception) {
            exception.printStackTrace();
            progressDialog.dismiss();
        }
        progressDialog.dismiss();
        return response;


    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("web response", " " + result);
        try {
            // Example: "3" sends message 1, while "0" or null sends message 0.
            if (result != null && !result.equals("0")) {

                handler.obtainMessage(1).sendToTarget();
            } else {
                handler.obtainMessage(0).sendToTarget();

            }
        } catch (Exception ex) {
        }
    }

}

/*
 * Runs one SOAP call as an AsyncTask. onPreExecute shows a progress dialog with the record count.
 * doInBackground wraps the XML string as the single "transData" property of an InsertControlChart
 * request and returns the reply text, or "error". onPostExecute, back on the main thread,
 * dismisses the dialog and copies each returned server id into the database through DBAdapter. The
 * count is used only in the dialog text, and the parameters passed to execute are ignored.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Sends the control-chart ranges not uploaded (the &lt;root&gt;&lt;Chart&gt; XML Act_chart_orignal
 * builds) to the main service. The answer lists "mobileId*serverId" pairs separated by '#'; each
 * pair marks its range uploaded. Reports 105 to the handler when done.
 */
public class UploadChart extends AsyncTask<String, Void, String> {
    Handler handler;
    Context context;
    String xml;
    int count;
    ProgressDialog dialog;

    public final String SOAP_ACTION = "http://tempuri.org/InsertControlChart";
    public final String OPERATION_NAME = "InsertControlChart";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    /**
     * Read from WebAddressClass in the constructor, so each task uses the address current when it
     * was built.
     */
    public final String SOAP_ADDRESS;

    public UploadChart(Handler handler, Context context, String xml, int count) {
        this.handler = handler;
        this.context = context;
        this.xml = xml;
        this.count = count;
        SOAP_ADDRESS = new WebAddressClass().webAddress;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Uploading " + count + " records...");
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("transData");
        propertyInfo.setValue(xml);
        propertyInfo.setType(String.class);
        request.addProperty(propertyInfo);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Makes ksoap2 encode the request in the form a .NET SOAP service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        try {
            httpTransportSE.call(SOAP_ACTION, envelope);
            return envelope.getResponse().toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Returning "error" rather than null lets failures take the same missing-'*' path in
            // onPostExecute.
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        dialog.dismiss();
        Log.i("UploadChart", "response " + result);
        // A reply without '*', including "error", holds no id pair. Nothing is updated, the
        // handler gets no message, and only the toast reports the failure.
        if (result == null || !result.contains("*")) {
            Toast.makeText(context, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
            return;
        }
        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        // Example: "12*345#13*0#14*" splits into "12*345", "13*0" and "14*". Only row 12 gets
        // server id 345. Row 13 is skipped for its 0, and row 14 for having one part, because
        // split drops the trailing empty string.
        for (String record : result.split("\\#")) {
            String[] ids = record.split("\\*");
            if (ids.length >= 2 && !ids[1].trim().equals("0")) {
                dbAdapter.updateWardChart_2(ids[0].trim(), ids[1].trim());
            }
        }
        // Sent whenever the reply contained a '*', even if every pair was skipped.
        handler.obtainMessage(105).sendToTarget();
    }
}

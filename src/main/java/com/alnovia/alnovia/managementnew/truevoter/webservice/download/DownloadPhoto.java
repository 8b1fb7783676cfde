/*
 * Fetches one objection photo from a SOAP web service and saves it against a local record. The
 * constructor stores the activity, the server id, the local id and the handler. onPreExecute shows
 * a blocking progress dialog. doInBackground makes the SOAP call and returns the raw reply text,
 * or "error" if the call throws. onPostExecute parses that text, writes the photo field through
 * DBAdapter.updateObjectionPhoto, and sends message 1 to the handler on success or 0 otherwise.
 * The progressDialog field is created in onPreExecute and dismissed in both later callbacks.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadPhoto extends AsyncTask<String, Void, String> {
    ProgressDialog progressDialog;

    String serverId;
    /**
     * The request object is built with operationName, and the call is sent with soapAction, so
     * both must name the same service method.
     */
    String soapAction = "http://tempuri.org/DownloadObjectionsPhoto";
    String operationName = "DownloadObjectionsPhoto";
    String wsdl_Target_Namespace = "http://tempuri.org/";
    String Photo,id;
    Activity activity;
    Handler handler;

    String soapAddress;

    /**
     * serverId selects the photo on the server. id is the local key that the photo text is written
     * under.
     */
    public DownloadPhoto(Activity activity,String serverId,String id, Handler handler) {
        new WebAddressClass();
        soapAddress = "http://soap.example:8099/WebServices/ExpenseManagement.asmx?";
        this.activity = activity;
        this.handler = handler;
        this.serverId=serverId;
        this.id=id;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Non-cancelable, so the BACK key cannot close the dialog while the call runs.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        String response = null;
        SoapObject request = new SoapObject(wsdl_Target_Namespace, operationName);
        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("photoServerId");
        propInfo1.setValue(serverId);
        propInfo1.setType(String.class);
        request.addProperty(propInfo1);
        System.out.println("Server ID is "+ serverId);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // dotNet makes ksoap2 serialise the request in the form that .NET ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE ht = new HttpTransportSE(soapAddress);
        try {
            // debug must be on before the call, or ksoap2 does not fill responseDump.
            ht.debug = true;

            ht.call(soapAction, envelope);
            response = envelope.getResponse().toString();
            String dump = ht.responseDump;
            System.out.println(dump);

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            Log.i("Response in exception", " " + response);
            // Any failure, such as a network error or a SOAP fault, becomes the sentinel "error",
            // which onPostExecute maps to message 0.
            response = "error";
        }

        progressDialog.dismiss();
        return response;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        progressDialog.dismiss();
        DBAdapter db = DBAdapter.getInstance(activity);
        db.open();
        Log.i("Response onPostExecute", " " + response);
        try {
            // A reply of "0" and the "error" sentinel both send 0. A null reply throws here, and
            // the catch also sends 0.
            if (response.equals("0")) {
                handler.obtainMessage(0).sendToTarget();
            } else if (response.equals("error")) {
                handler.obtainMessage(0).sendToTarget();
            } else {
                // Records are split on '#' and fields on '*'. Pattern.quote is needed because '*'
                // alone is not a valid regex. For "a*b#c*d", record is ["a*b","c*d"] and rec is
                // ["a","b"].
                String record[] = response.split(Pattern.quote("#"));
                String[] rec = record[0].split(Pattern.quote("*"));

               Photo = rec[0];

               // This assignment replaces the first one, so the stored value is the second field
               // of the first record: "b" in the example above. A first record without a '*' makes
               // rec[1] throw, which ends in message 0.
               Photo = rec[1];


                db.updateObjectionPhoto(id,Photo);

                handler.obtainMessage(1).sendToTarget();


            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }

    }
}

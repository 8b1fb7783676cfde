/*
 * Downloads public vigilance objections for one local body from a SOAP web service and inserts
 * each as a row in the local database. doInBackground sends the local body type and name as the
 * localType and localName parameters. It returns the raw reply text, or "error" if the call
 * throws. onPostExecute splits the text into '#'-separated records of '*'-separated fields, maps
 * each record onto a PublicVigilanceBeens and stores it, then sends message 1. A reply of "0", a
 * reply containing "error", or any exception while parsing sends 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.PublicVigilanceBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadPublicVigilance extends AsyncTask<String, Void, String> {
    ProgressDialog progressDialog;
    public final String SOAP_ACTION = "http://tempuri.org/DownloadObjections ";
    public final String OPERATION_NAME = "DownloadObjections ";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://soap.example:8099/WebServices/ExpenseManagement.asmx?";
    SoapObject response = null;
    Activity activity;
    Handler handler;
    DBAdapter dbAdapter;
    String localBody, localBodyName;

    /**
     * local becomes the localType parameter of the request and localName the localName parameter.
     */
    public DownloadPublicVigilance(Activity activity, String local, String localName, Handler handler) {
        new WebAddressClass();
        this.activity = activity;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(activity);
        this.localBody = local;
        this.localBodyName = localName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        String response = null;
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo propInfo1 = new PropertyInfo();
        propInfo1.setName("localType");
        propInfo1.setValue(localBody);
        propInfo1.setType(String.class);
        request.addProperty(propInfo1);
        System.out.println("localbody ID is " + localBody);

        PropertyInfo propInfo2 = new PropertyInfo();
        propInfo2.setName("localName");
        propInfo2.setValue(localBodyName);
        propInfo2.setType(String.class);
        request.addProperty(propInfo2);
        System.out.println("localbodyname is " + localBodyName);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // dotNet makes ksoap2 shape the request the way .NET ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE ht = new HttpTransportSE(SOAP_ADDRESS);
        try {
            // debug has to be set before the call, or responseDump stays empty.
            ht.debug = true;

            ht.call(SOAP_ACTION, envelope);
            response = envelope.getResponse().toString();
            String dump = ht.responseDump;
            System.out.println(dump);

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            Log.i("Response in exception", " " + response);
            // Any failure becomes the sentinel "error", which onPostExecute maps to message 0.
            response = "error";
        }

        progressDialog.dismiss();
        return response;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        try {

            // A reply of "0" sends 0, and so does any reply containing "error" anywhere, data
            // included, because contains is used rather than equals. A null reply throws here and
            // also ends in 0.
            if (response.equals("0")) {
                handler.obtainMessage(0).sendToTarget();
            } else if (response.contains("error")) {
                handler.obtainMessage(0).sendToTarget();
            } else {
                // Pattern.quote is required because '*' alone is not a valid regex. "r1#r2" yields
                // two records, and each is then split into its fields.
                String record[] = response.split(Pattern.quote("#"));
                for (int i = 0; i <= record.length - 1; i++) {
                    String[] rec = record[i].split(Pattern.quote("*"));

                    PublicVigilanceBeens pv=new PublicVigilanceBeens();
                    // Fields are positional. Indexes 0 to 17 fill the bean in order, index 18 is
                    // not read, and the date comes from index 19, so every record needs at least
                    // 20 fields or the lookup throws.
                    pv.setServerId(rec[0]);
                    pv.setEpicno(rec[1]);
                    pv.setLocalbodyType(rec[2]);
                    pv.setLocalbodyname(rec[3]);
                    pv.setAcNo(rec[4]);
                    pv.setPartNo(rec[5]);
                    pv.setSrNoInPart(rec[6]);
                    pv.setObjectionType(rec[7]);
                    pv.setObjectionName(rec[8]);
                    pv.setRemark(rec[9]);
                    pv.setMobno(rec[10]);
                    pv.setName(rec[11]);
                    // Latitude and longitude must parse as doubles; otherwise
                    // NumberFormatException ends the loop and the handler gets 0.
                    pv.setLatitude(Double.valueOf(rec[12]));
                    pv.setLongitude(Double.valueOf( rec[13]));
                    pv.setImei(rec[14]);
                    pv.setInsertedBy(rec[15]);
                    pv.setUserName(rec[16]);
                    pv.setUserMNo(rec[17]);
                    pv.setDate(rec[19]);

                    // Each record is inserted as soon as it is parsed, so a failure part-way
                    // through leaves the earlier records stored while the handler still receives
                    // 0.
                    dbAdapter.insertPublicVigilanceFromServer(pv);
                }
                // 1 is sent once, after every record has been inserted.
                handler.obtainMessage(1).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }

    }
}

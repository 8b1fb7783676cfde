/*
 * Sends the encrypted FromUser and ToUser numbers in a DownloadControlChart SOAP call off the main
 * thread. On the main thread, onPostExecute parses the reply as a JSON array of ranges, one
 * BeenChart per element, each stamped with the numbers as passed in. A non-empty list is stored in
 * a single insertDownloadedWardChart call before 503 is sent. An empty array or a parse failure
 * sends 502, and a transport failure sends 501. The SOAP address is read once from WebAddressClass
 * in the constructor.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.BeenChart;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Downloads the control-chart ranges the user (FromUser) sent to his reference (ToUser), the pair
 * Act_chart_orignal uploads them under, and stores them as uploaded ranges. Reports 503 (stored),
 * 502 (no data) or 501 (failed) to the handler.
 */
public class DownloadControlchartWS extends AsyncTask<String, Void, String> {
    Activity activity;
    Handler handler;
    String selfNumber, referenceNumber;
    ProgressDialog progressDialog;

    public final String SOAP_ACTION = "http://tempuri.org/DownloadControlChart";
    public final String OPERATION_NAME = "DownloadControlChart";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    /**
     * Assigned once in the constructor; each new task reads the address again.
     */
    public final String SOAP_ADDRESS;

    public DownloadControlchartWS(Activity activity, Handler handler, String selfNumber, String referenceNumber) {
        this.activity = activity;
        this.handler = handler;
        this.selfNumber = selfNumber;
        this.referenceNumber = referenceNumber;
        SOAP_ADDRESS = new WebAddressClass().webAddress;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        // Only the values sent go through EncDecArray.encrypt; the stored rows keep the numbers as
        // given to the constructor.
        request.addProperty("FromUser", EncDecArray.encrypt(selfNumber));
        request.addProperty("ToUser", EncDecArray.encrypt(referenceNumber));
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        try {
            httpTransportSE.call(SOAP_ACTION, envelope);
            // A null response throws NullPointerException here, which is caught and becomes
            // "error", and so 501.
            return envelope.getResponse().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        progressDialog.dismiss();
        // "error" is the only marker doInBackground uses for a failed call.
        if (result == null || result.equals("error")) {
            handler.obtainMessage(501).sendToTarget();
            return;
        }
        try {
            JSONArray rows = new JSONArray(result);
            ArrayList<BeenChart> list = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject o = rows.getJSONObject(i);
                BeenChart b = new BeenChart();
                // ACNO, PartNo, SrNoFrom and SrNoTo are read with getInt, so a row missing one of
                // them, or holding non-numeric text, throws and the whole reply becomes 502. A
                // numeric string like "12" is accepted. The other fields fall back to "" or 0.
                b.setAcNo(o.getInt("ACNO"));
                b.setPartNo(o.getInt("PartNo"));
                b.setSrNoFrom(o.getInt("SrNoFrom"));
                b.setSrNoTo(o.getInt("SrNoTo"));
                b.setWardNo(o.optString("WardNo"));
                b.setStatus(o.optString("vstatus"));
                b.setSectionNo(o.optString("SectionNo"));
                b.setLat(o.optLong("Lat"));
                b.setLog(o.optLong("Log"));
                b.setRoletype(o.optInt("roletype"));
                b.setCreateDate(o.optString("serverId"));
                // The plain numbers are stored rather than the encrypted ones sent to the service.
                b.setFromUser(selfNumber);
                b.setToUser(referenceNumber);
                list.add(b);
            }
            if (list.isEmpty()) {
                handler.obtainMessage(502).sendToTarget();
            } else {
                // Nothing is stored unless every row parsed.
                DBAdapter.getInstance(activity).insertDownloadedWardChart(list);
                handler.obtainMessage(503).sendToTarget();
            }
        } catch (Exception e) {
            // A reply that is not a JSON array, such as a plain message from the service, is
            // logged and reported as no data (502) rather than as a failure.
            Log.i("DownloadControlchartWS", "no rows: " + result);
            handler.obtainMessage(502).sendToTarget();
        }
    }
}

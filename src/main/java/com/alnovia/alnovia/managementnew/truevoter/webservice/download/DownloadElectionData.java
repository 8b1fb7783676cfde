/*
 * Requests election data reports for a district, local body, ward and booth from a SOAP service.
 * ElectionDataParser processes the raw response XML on the worker thread, and a Handler then
 * signals whether the reply contained data rows. doInBackground returns the text form of the SOAP
 * response, or "error" after any failure. onPostExecute matches that text and sends message 1 or
 * 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.ElectionDataParser;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadElectionData  extends AsyncTask<String, Void, String> {

    Activity activity;

    public final String SOAP_ACTION = "http://tempuri.org/downloadElectionDataReports";

    public final String OPERATION_NAME = "downloadElectionDataReports";

    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.election-service.example:8099/WebServices/TrueVoter20616.asmx";
    Handler handler;
    ProgressDialog progressDialog;
    SoapObject response;
    String localBodyId,boothno;
    String dist;
    String wardno;

    Context mContext;
    DBAdapter dbAdapter;

    /**
     * The parameter order (district, local body, booth, ward) differs from the order of the
     * request properties: districtId, localBodyId, wardNumber, boothNumber.
     */
    public DownloadElectionData(Activity activity, Context context, String districtId,String localbody,String boothid,String wardno, Handler handler) {
        response =null;
        this.activity=activity;
        this.mContext = context;
        this.handler = handler;
        this.dist=districtId;
        this.localBodyId=localbody;
        this.boothno=boothid;
        this.wardno=wardno;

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
    protected String doInBackground(String... args) {


        SoapObject tmpRequest = new SoapObject(WSDL_TARGET_NAMESPACE,
                OPERATION_NAME);



        // Each value is added as a string-typed PropertyInfo, and its name becomes the element
        // name in the request. The four properties are serialised in the order they are added.
        PropertyInfo regNoX = new PropertyInfo();
        regNoX.setName("districtId");
        regNoX.setValue(dist);
        regNoX.setType(String.class);
        tmpRequest.addProperty(regNoX);
        System.out.println("-districtId ID is " + dist);

        PropertyInfo versionCodeX = new PropertyInfo();
        versionCodeX.setName("localBodyId");
        versionCodeX.setValue(localBodyId);
        versionCodeX.setType(String.class);
        tmpRequest.addProperty(versionCodeX);
        System.out.println("-localBodyId ID is " + localBodyId);

        PropertyInfo deviceXX = new PropertyInfo();
        deviceXX.setName("wardNumber");
        deviceXX.setValue(wardno);
        deviceXX.setType(String.class);
        tmpRequest.addProperty(deviceXX);
        System.out.println("-wardNumber ID is " + wardno);

        PropertyInfo resType = new PropertyInfo();
        resType.setName("boothNumber");
        resType.setValue(boothno);
        resType.setType(String.class);
        tmpRequest.addProperty(resType);
        System.out.println("-boothNumber ID is " + boothno);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // ksoap2's dotNet mode writes the request the way .NET ASMX services expect it.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(tmpRequest);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

        ElectionDataParser glob = new ElectionDataParser();

        String result = null;
        try {
            // this is the actual part that will call the webservice
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // getResponse returns the body's result, and its toString gives ksoap2's anyType{...}
            // text, which onPostExecute matches against. A null response throws here and is turned
            // into "error".
            result = envelope.getResponse().toString();

            // responseDump holds the raw XML because debug is true. The parser works from that XML
            // rather than from result, and it finishes before the UI thread is notified.
            glob.parser(androidHttpTransport.responseDump, mContext);
            System.out.println(" XML file response..." + androidHttpTransport.responseDump);
        } catch (Exception exception) {
            exception.printStackTrace();
            progressDialog.dismiss();
            Log.i("Response in exception"," "+result);
            // Every failure replaces result with "error", so onPostExecute never receives null
            // from this method.
            result="error";
        }
        progressDialog.dismiss();
        return result;
    }

    @Override
    protected void onPostExecute(String response) {

        progressDialog.dismiss();
        try {

            // Message 1 is sent only when the text shows a NewDataSet whose first Table begins
            // with an ID field. The NoRecord 106 case and everything else, "error" included, send
            // 0, so the two branches below end the same way.
            if(response.contains("NewDataSet=anyType{Table=anyType{ID="))
            {
                handler.obtainMessage(1).sendToTarget();
            }
            else if(response.contains("Table=anyType{NoRecord=106")){
                handler.obtainMessage(0).sendToTarget();
            }else {
                handler.obtainMessage(0).sendToTarget();
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

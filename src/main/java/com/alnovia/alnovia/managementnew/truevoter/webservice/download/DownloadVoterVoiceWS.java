/*
 * Calls the SOAP operation DownloadVoterVoice with a local body id, a demand type and a ward
 * number, all on a background AsyncTask. The reply is a delimited string. Each record in it is
 * turned into a VoterVoiceBeen and inserted into the local database as a SERVER record with status
 * "1". The caller's Handler then receives message 1 if the reply held records, or message 0 if it
 * was empty, null or malformed. A non-cancelable progress dialog covers the call from onPreExecute
 * until the reply arrives.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterVoiceBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import sharedprefrences.SharedClass;

/**
 * Request inputs come from the constructor, so the varargs passed to execute() are ignored.
 */
public class DownloadVoterVoiceWS extends AsyncTask<String, Void, String> {

    String wardNo;
    String distId;
    String localbodyId;
    String demandFor;

    SoapObject response = null;
    ProgressDialog dialog;
    Context mContext;
    Activity activity;
    Handler handler;


    SharedClass sharedClass;
    DBAdapter dbAdapter;

    public DownloadVoterVoiceWS(Activity activity, Context mContext, Handler handler,
                                String localbodyId, String demandFor, String wardNo) {
        this.activity=activity;
        this.mContext = mContext;
        this.handler=handler;
        dbAdapter=DBAdapter.getInstance(mContext);
        sharedClass=new SharedClass(mContext);

        this.localbodyId=localbodyId;
        this.demandFor=demandFor;
        this.wardNo=wardNo;
    }

    /**
     * The action, operation name and namespace have to match the service definition at
     * SOAP_ADDRESS, or the call fails.
     */
    public final String SOAP_ACTION = "http://tempuri.org/DownloadVoterVoice";
    public final String OPERATION_NAME = "DownloadVoterVoice";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.service.example:8099/WebServices/Service20616.asmx";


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

        // This local variable shadows the SoapObject field of the same name. The field is never
        // assigned here.
        String response = null;

        // The three parameters are sent as strings under the names localBodyid, demandFor and
        // wardNo, in that order.
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo propertyId = new PropertyInfo();
        propertyId.setName("localBodyid");
        propertyId.setValue(localbodyId);
        propertyId.setType(String.class);
        System.out.println("localbodyId==> " + propertyId.getValue());
        request.addProperty(propertyId);

        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.setName("demandFor");
        propertyInfo1.setValue(demandFor);
        propertyInfo1.setType(String.class);
        System.out.println("demandFor==> " + propertyInfo1.getValue());
        request.addProperty(propertyInfo1);

        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("wardNo");
        propertyInfo.setValue(wardNo);
        propertyInfo.setType(String.class);
        System.out.println("demand==> " + propertyInfo.getValue());
        request.addProperty(propertyInfo);



        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // The dotNet flag sets ksoap2 to produce the request form that ASP.NET .asmx services
        // expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);

        try {
            // Debug mode keeps the raw response XML in responseDump so it can be logged below.
            transport.debug = true;
            transport.call(SOAP_ACTION, envelope);

            Object result;
            result = envelope.getResponse();


            Log.i("REsponse  response XML ", " " + transport.responseDump);
            // Any transport, fault or parsing exception returns null, and onPostExecute turns that
            // into message 0.
            response = result.toString();
            dialog.dismiss();
            return response;

        } catch (Exception e) {
            e.printStackTrace();

            dialog.dismiss();
            return null;
        }

    }

    @Override
    protected void onPostExecute(String result) {
        Log.i("onPostExecute Response!!!", " " + result);
        dialog.dismiss();
        // A null result throws on contains(), which the catch turns into message 0.
        try {
            // Records are separated by '#', fields by '*'
            if (result.contains("*")) {
                String[] split = result.split("\\#");
                System.out.println(split.length);
                for (int i = 0; i < split.length; i++) {
                    System.out.println("RECORDS : " + split[i]);

                    // Each record needs at least eight '*'-separated fields, e.g.
                    // "1*m*d*f*dt*lb*w*i" maps to SERVERID through IMEI. A shorter record throws,
                    // which sends message 0, but records inserted before it stay in the database.
                    String[] data = split[i].split("\\*");

                    VoterVoiceBeen voterVoiceBeen=new VoterVoiceBeen();
                    voterVoiceBeen.setSERVERID(data[0]);
                    voterVoiceBeen.setUSERMOBILE(data[1]);
                    voterVoiceBeen.setDEMAND(data[2]);
                    voterVoiceBeen.setDEMANDFOR(data[3]);
                    voterVoiceBeen.setDATE(data[4]);
                    voterVoiceBeen.setLOCALBODYID(data[5]);
                    voterVoiceBeen.setWARDNO(data[6]);
                    voterVoiceBeen.setIMEI(data[7]);
                    voterVoiceBeen.setRECORDTYPE("SERVER");
                    voterVoiceBeen.setSTATUS("1");

                    dbAdapter.insertDownloadVoterVoice(voterVoiceBeen);

                }

                // Message 1 is sent only after every record has been inserted.
                handler.obtainMessage(1).sendToTarget();

            }else {
                handler.obtainMessage(0).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }

    }
}

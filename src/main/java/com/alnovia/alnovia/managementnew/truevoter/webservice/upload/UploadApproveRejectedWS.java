/*
 * Uploads a list of complaint approval records to a SOAP service and marks each acknowledged
 * record locally. The constructor opens the shared DBAdapter, and onPreExecute shows a blocking
 * dialog. doInBackground calls UpdateVoterObjIsApprove and returns the response text, and
 * onPostExecute parses that text and reports outcomes to the caller's Handler as message codes 4,
 * 5 or 6. The count passed in decides between codes 4 and 5.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

@SuppressWarnings("ALL")
public class UploadApproveRejectedWS extends AsyncTask<String, Void, String> {

    ArrayList<ComplaintBeens> xml;
    public final String SOAP_ACTION = "http://tempuri.org/UpdateVoterObjIsApprove";
    public final String OPERATION_NAME = "UpdateVoterObjIsApprove";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://www.votingservice.example:8099/WebServices/VoterObjection.asmx";
    ProgressDialog dialog;
    Activity activity;
    Handler handler;
    DBAdapter dbAdapter;
    /**
     * Caller-supplied counter; onPostExecute sends 4 while it is below 9 and 5 from 9 upward.
     */
    int count;
    SoapObject response = null;

    public UploadApproveRejectedWS(Activity activity, ArrayList<ComplaintBeens> Xml, Handler handler, int count) {
        this.activity = activity;
        xml = Xml;
        this.handler = handler;
        this.count = count;
        dbAdapter = DBAdapter.getInstance(activity);
        // The database is opened here, before the task runs, because onPostExecute writes to it.
        dbAdapter.open();
    }

    @Override
    protected void onPreExecute() {
        try {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    protected String doInBackground(String... params) {
        String str = null;
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo userXml = new PropertyInfo();
        userXml.setName("dataIsApprove");//Set Name the parameter Web Service
        // The whole list is passed as the dataIsApprove value, with a declared String type.
        userXml.setValue(xml);
        userXml.setType(String.class);
        request.addProperty(userXml);
        Log.i("dataIsApprove ", "==> " + xml);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet mode sets the envelope options that the asmx service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        try {
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // getResponse returns the first body property; on any failure str stays null, and
            // onPostExecute treats that like a "0" reply.
            Object soapResponse = envelope.getResponse();
            Log.i("REsponse  response XML ", " " + androidHttpTransport.responseDump);
            str = soapResponse.toString();
            Log.i("REsponse", " " + str);
        } catch (Exception e) {
            e.printStackTrace();

            dialog.dismiss();
        }
        dialog.dismiss();
        return str;
    }

    protected void onProgressUpdate(String... values) {

    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    protected void onPostExecute(String Response) {
        Log.i("onPostExecute Response!!!", " " + Response);
        dialog.dismiss();
        try {
            // The reply is '#'-separated entries of the form flag*id, e.g. "1*42#0*17": entry 1*42
            // marks record 42 via updateDownloadComplaintStatus, and entry 0*17 is counted as not
            // processed, so both a 4-or-5 message and a 6 message are sent.
            if (Response != null && !Response.equals("0")) {
                String[] ss = Response.split("\\#");
                String newReslut = "";
                String oldReslut = "";
                for (int i = 0; i < ss.length; i++) {

                    String sss[] = ss[i].split("\\*");
                    // An entry counts as processed only if its first field is not "0" and it has
                    // an id after the '*'; a bare "1" falls into the else branch.
                    if (!sss[0].equals("0") && sss.length > 1) {
                        dbAdapter.updateDownloadComplaintStatus(sss[1]);
                        newReslut += "1";
                    } else {
                        oldReslut += "0";
                    }
                }
                if (newReslut.contains("1")) {
                    if (count < 9) {
                        handler.obtainMessage(4).sendToTarget();
                    } else {
                        handler.obtainMessage(5).sendToTarget();
                    }
                }
                if (oldReslut.contains("0")) {
                    handler.obtainMessage(6).sendToTarget();
                }
            } else {
                handler.obtainMessage(6).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}

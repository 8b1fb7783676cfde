/*
 * Downloads complaint records for a district, local body and ward from a SOAP service and saves
 * them through DBAdapter. doInBackground sends five string parameters, including maxServerId. It
 * then parses the raw XML reply, and chkSubIdsWebService turns the parser's success flag into "1",
 * "0" or "error", storing beans only when the flag is "1". onPostExecute then sends Handler
 * message 1, 0 or 2, while a non-cancelable progress dialog covers the request.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.DownloadComplaintXmlParser;

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadComplaintReport extends AsyncTask<String, Void, String> {

    private String SOAP_ACTION = "http://tempuri.org/DownloadComplaintObje";
    private String OPERATION_NAME = "DownloadComplaintObje";
    private String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

  WebAddressClass addressClass = new WebAddressClass();
        String webAddress = "http://www.electionservice.example:8099/WebServices/Election20616.asmx";
     /**
      * The request is sent to this endpoint.
      */
     private String SOAP_ADDRESS = "http://www.electionservice.example:8099/WebServices/VoterObjection.asmx";


    Activity activity;
    Handler handler;
    ProgressDialog progressDialog;
    String distId, maxServerId, localBody, localBodyId, expectedWard;

    /**
     * The handler comes before maxServerId and expectedWard in this parameter order, so callers
     * must match it exactly.
     */
    public DownloadComplaintReport(Activity activity, String distId, String localBody, String localBodyId, Handler handler, String maxServerId, String expectedWard) {
        this.activity = activity;
        this.distId = distId;
        this.localBody = localBody;
        this.localBodyId = localBodyId;
        this.handler = handler;
        this.maxServerId = maxServerId;
        this.expectedWard = expectedWard;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        String outPut = null;

        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        PropertyInfo property = new PropertyInfo();
        property.setName("districtId");
        property.setValue(distId);
        property.setType(String.class);
        soapObject.addProperty(property);
        // Each of the five values must be non-null. The logging calls toString() outside the try
        // block, and a null would throw there instead of producing "error".
        Log.i("distId ", "" +property.getValue().toString());

        PropertyInfo property1 = new PropertyInfo();
        property1.setName("localBody");
        property1.setValue(localBody);
        property1.setType(String.class);
        soapObject.addProperty(property1);
        Log.i("localBody ", "" +property1.getValue().toString());

        PropertyInfo property2 = new PropertyInfo();
        property2.setName("localBodyID");
        property2.setValue(localBodyId);
        property2.setType(String.class);
        soapObject.addProperty(property2);
        Log.i("localBodyID ", "" +property2.getValue().toString());

        PropertyInfo property3 = new PropertyInfo();
        property3.setName("maxServerId");
        property3.setValue(maxServerId);
        property3.setType(String.class);
        soapObject.addProperty(property3);
        Log.i("maxServerId ", "" +property3.getValue().toString());

        PropertyInfo property4 = new PropertyInfo();
        property4.setName("expectedward");
        property4.setValue(expectedWard);
        property4.setType(String.class);
        soapObject.addProperty(property4);
        Log.i("expectedward ", "" +property4.getValue().toString());

        SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapSerializationEnvelope.dotNet = true;
        soapSerializationEnvelope.setOutputSoapObject(soapObject);

        try {
            httpTransportSE.debug = true;
            // debug is set so that responseDump holds the raw XML that is later handed to the
            // parser.
            httpTransportSE.call(SOAP_ACTION, soapSerializationEnvelope);

            outPut = soapSerializationEnvelope.getResponse().toString();

            Log.i("Xml Response", " " + httpTransportSE.responseDump);


            Log.i("output is", " " + outPut);

            // The parser's verdict replaces the value from getResponse.
            outPut = chkSubIdsWebService(httpTransportSE.responseDump);

        } catch (Exception e) {
            // A transport error, SOAP fault or parse failure becomes "error", and the caller sees
            // message 2.
            outPut = "error";
        }
        progressDialog.dismiss();
        return outPut;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        progressDialog.dismiss();
        try {
            // "1" maps to message 1, "error" to 2 and "0" to 0. Any other string sends nothing.
            if (result.equals("1")) {
                handler.obtainMessage(1).sendToTarget();
            } else if (result.equals("error")) {
                handler.obtainMessage(2).sendToTarget();
            } else if (result.equals("0")) {
                handler.obtainMessage(0).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parser's success flag drives the result. "1" is success even when no beans came back,
     * "error" and "0" pass through, and any other value is treated as "error". A null flag throws
     * inside the try and is also reported as "error".
     */
    private String chkSubIdsWebService(String response) {
        String  str = "0";
        try {
            DownloadComplaintXmlParser downloadComplaintReportXmlParser = new DownloadComplaintXmlParser();
            downloadComplaintReportXmlParser.parser(response, activity);
            List<ComplaintBeens> complaintBeensArrayList = downloadComplaintReportXmlParser.complaintBeensArrayList;

            DBAdapter dbAdapter = DBAdapter.getInstance(activity);

            if (downloadComplaintReportXmlParser.success.equals("1")) {

                if (complaintBeensArrayList.size() > 0) {
                    // Rows are inserted only when there are any, so an empty successful reply
                    // writes nothing but still returns "1".
                    dbAdapter.insertDownloadComplaintReport(complaintBeensArrayList);
                    Log.i("Sizeeeeee in", " " + complaintBeensArrayList.size());
                }
                str = "1";
            }else if (downloadComplaintReportXmlParser.success.equals("error")){
                str = "error";
            }else if (downloadComplaintReportXmlParser.success.equals("0")){
                str = "0";
            }else {
                str = "error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            str = "error";
        }
        return str;
    }
}

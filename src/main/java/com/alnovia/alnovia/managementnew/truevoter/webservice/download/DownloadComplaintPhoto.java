/*
 * Asks a SOAP service for one photo of a complaint and reports whether that photo exists. The
 * background step sends the complaint id and photo number, then hands the raw XML reply to a pull
 * parser. chkSubIdsWebService reduces the parsed beans to "Ok", "No Photo" or "error".
 * onPostExecute maps that word to Handler message 1, 2 or 0, and a progress dialog covers the
 * whole call.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.DownloadComplaintPhotoXmlParser;

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadComplaintPhoto extends AsyncTask<String, Void, String> {

    String soapAction = "http://tempuri.org/DownloadComplaintObjPhotos";
    String operationName = "DownloadComplaintObjPhotos";
    String wsdl_Target_Namespace = "http://tempuri.org/";

    String soapAddress = "http://www.electionservice.example:8099/WebServices/VoterObjection.asmx";

    Activity activity;
    Handler handler;
    ProgressDialog progressDialog;
    String serverId;
    /**
     * whichPhoto is sent as PhotoID and also decides which bean field is checked. Only the values
     * 1 and 2 are handled.
     */
    int whichPhoto;

    public DownloadComplaintPhoto(Activity activity, String serverId,int whichPhoto, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.serverId = serverId;
        this.whichPhoto = whichPhoto;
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

        String output = null;

        SoapObject soapObject = new SoapObject(wsdl_Target_Namespace, operationName);

        PropertyInfo property = new PropertyInfo();
        property.setName("ComID");
        property.setValue(serverId);
        property.setType(String.class);
        soapObject.addProperty(property);
        System.out.println(" serverId  is " + serverId);


        PropertyInfo properties = new PropertyInfo();
        properties.setName("PhotoID");
        // The value is an int but is declared as String.class for serialization.
        properties.setValue(whichPhoto);
        properties.setType(String.class);
        soapObject.addProperty(properties);
        System.out.println("whichPhoto ID is " + whichPhoto);

        SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // The dotNet flag makes ksoap2 serialize parameters in the form .NET services expect.
        soapSerializationEnvelope.dotNet = true;
        soapSerializationEnvelope.setOutputSoapObject(soapObject);
        HttpTransportSE httpTransportSE = new HttpTransportSE(soapAddress);

        try {
            // debug must be true, because responseDump, the raw XML that gets parsed, is only
            // filled in debug mode.
            httpTransportSE.debug = true;

            httpTransportSE.call(soapAction, soapSerializationEnvelope);
            // getResponse throws on a SOAP fault, which sends control to the catch. The value
            // returned here is replaced by the parser's result.
            output = soapSerializationEnvelope.getResponse().toString();
            String response = httpTransportSE.responseDump;
            System.out.println(response);
            output = chkSubIdsWebService(response);

        } catch (Exception ex) {
            ex.printStackTrace();
            progressDialog.dismiss();
            Log.i("Response in exception", " " + output);
            output = "error";
        }
        progressDialog.dismiss();
        return output;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        Log.i("Response onPostExecute", " " + result);
        try {
            // "0" and "error" both give message 0, "Ok" gives 1, and "No Photo" gives 2. Any other
            // string, such as the empty string returned when whichPhoto is neither 1 nor 2, sends
            // no message.
            if (result.equals("0")) {
                handler.obtainMessage(0).sendToTarget();
            } else if (result.equals("error")) {
                handler.obtainMessage(0).sendToTarget();
            } else if (result.equals("Ok")) {
                handler.obtainMessage(1).sendToTarget();
            }else if (result.equals("No Photo")) {
                handler.obtainMessage(2).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the first parsed bean is examined. For example, with whichPhoto 2 and photo2 equal to
     * "NA", the method returns "No Photo". An empty list gives "error".
     */
    private String chkSubIdsWebService(String response) {
        String str = "";
        try {
            DownloadComplaintPhotoXmlParser downloadComplaintReportXmlParser = new DownloadComplaintPhotoXmlParser();
            downloadComplaintReportXmlParser.parser(response, activity, whichPhoto);
            List<ComplaintBeens> complaintBeensArrayList = downloadComplaintReportXmlParser.complaintBeensArrayList;

            DBAdapter.getInstance(activity);

            if (complaintBeensArrayList.size() > 0) {
                Log.i("Sizeeeeee in", " " + complaintBeensArrayList.size());

                if (whichPhoto == 1){
                    if (complaintBeensArrayList.get(0).getPhoto1() != null && !complaintBeensArrayList.get(0).getPhoto1().equals("NA")){
                        str = "Ok";
                    }else {
                        str = "No Photo";
                    }
                }else if (whichPhoto == 2){
                    if (complaintBeensArrayList.get(0).getPhoto2() != null && !complaintBeensArrayList.get(0).getPhoto2().equals("NA")){
                        str = "Ok";
                    }else {
                        str = "No Photo";
                    }
                }
            } else {
                str = "error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            str = "error";
        }
        return str;
    }
}

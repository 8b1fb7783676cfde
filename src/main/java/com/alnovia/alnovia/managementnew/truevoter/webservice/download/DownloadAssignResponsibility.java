/*
 * Asks a SOAP service for the responsibilities in one local body and ward for an encrypted mobile
 * number, and writes the returned serial numbers and names into the local database. It runs as an
 * AsyncTask. onPreExecute shows a blocking dialog. doInBackground builds and sends the
 * GetResponsibility request and returns the reply text or "error". onPostExecute maps the reply to
 * Handler messages and database updates. Each outcome is reported only through message codes on
 * the Handler passed to the constructor.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import java.io.File;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadAssignResponsibility extends AsyncTask<String, Void, String> {

    WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://www.ballotdesk.example:8099/WebServices/CheclUserName.asmx";
    /**
     * Namespace, endpoint and action together select the GetResponsibility operation; SOAP_ACTION
     * is the namespace followed by the operation name.
     */
    private  final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private  final String SOAP_ADDRESS = "http://www.ballotdesk.example:8099/WebServices/CheclUserName.asmx";
    private static String OPERATION_NAME = "GetResponsibility";
    private static String SOAP_ACTION = "http://tempuri.org/GetResponsibility";
    ProgressDialog progressDialog;
    String mobileNo,wardNo;
    int localBody;
    Handler handler;
    Context context;

   Activity activity;

    /**
     * The constructor only stores the inputs; the request itself is built in doInBackground.
     */
    public DownloadAssignResponsibility(Activity activity, int localBody, String wardNo, String mobileNo,Handler handler){

        this.activity = activity;

        this.localBody =  localBody;
        this.wardNo = wardNo;
        this.mobileNo = mobileNo;
        this.handler = handler;


    }

    @Override
    protected void onPreExecute() {
        // As with the other download tasks, the dialog cannot be cancelled and stays open until
        // the task dismisses it.
        super.onPreExecute();
        // before sending post to server progress Dailog will be show and it will be start.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {

        // To connect the server and send code to server and rescive data
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("localBody");
        pi.setValue(localBody);
        pi.setType(String.class);
        Log.i("localbodyId", " " + localBody);
        request.addProperty(pi);
        pi = new PropertyInfo();
        pi.setName("wardno");
        pi.setValue(wardNo);
        Log.i("wardNo", " " + wardNo);
        pi.setType(String.class);
        request.addProperty(pi);
        // The mobile number is encrypted through EncDecArray before it is sent, and the field
        // keeps the encrypted value, which is also what gets logged.
        mobileNo = EncDecArray.encrypt(mobileNo);
        pi = new PropertyInfo();
        pi.setName("mobileno");
        pi.setValue(mobileNo);
        Log.i("MobileNo", " " + mobileNo);
        pi.setType(String.class);
        request.addProperty(pi);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet mode makes ksoap2 serialize the request in the form that .NET asmx services
        // expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        String responRecevied = "";

        try {
            // With debug on, the raw response XML is kept in responseDump for the log below.
            androidHttpTransport.debug = true;

            // now make a code request to the server.
            androidHttpTransport.call(SOAP_ACTION, envelope);

            // showing the responce data to console and return string data.
            responRecevied = envelope.getResponse().toString();
            Log.i("Xml Response", " " + androidHttpTransport.responseDump);
            Log.i("output is"," "+responRecevied);
        } catch (Exception e) {
            // Any transport failure, SOAP fault or missing response ends here and turns the result
            // into "error".
            e.printStackTrace();
            progressDialog.dismiss();

            responRecevied = "error";
        }

        // return result string(onPostExecute((String it donwloading then this result string is going to pass on onPostExecute)).
        progressDialog.dismiss();
        return responRecevied;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        // The dialog is closed before any branch runs, so every outcome leaves it dismissed.
        progressDialog.dismiss();
        // show the result which is downloaded from server
        DBAdapter dbAdapter = DBAdapter.getInstance(activity);
        dbAdapter.open();

        try {

            // Single-value replies are passed straight through: "3" as message 3 and "6" as
            // message 6, while "error" becomes message 0.
            if (result.equals("3")) {
                handler.obtainMessage(3).sendToTarget();
            } else if (result.equals("6")){
                handler.obtainMessage(6).sendToTarget();
            }

            else if (result.equals("error")) {
                handler.obtainMessage(0).sendToTarget();

            } else{
                // the response holds mobile no, serial no and name triples separated by '*'
                String[] arrayOfString = result.split(Pattern.quote("*"));
                // The loop steps three entries at a time. For example, "m1*s1*n1*m2*s2*n2" gives
                // two updateSerialNo calls, each taking serial, name, then mobile. An empty reply
                // or an incomplete last group throws when indexing, and the catch sends message 0.
                for (int i = 0; i < arrayOfString.length; i = i + 3) {
                    System.out.println("Mobile No " + arrayOfString[i]);
                    System.out.println("Serial No " + arrayOfString[i + 1]);
                    System.out.println("Name " + arrayOfString[i + 2]);
                    dbAdapter.updateSerialNo(arrayOfString[i + 1], arrayOfString[i + 2], arrayOfString[i]);
                }
                // Message 1 is sent only after every triple has been written.
                handler.obtainMessage(1).sendToTarget();
                dbAdapter.close();
            }

        } catch (Exception e) {

            e.printStackTrace();
            new File("");
            // Any parsing or database failure is reported as message 0, the same code as a failed
            // call.
            handler.obtainMessage(0).sendToTarget();

        }
    }
}

/*
 * Fetches a voter list over SOAP with ksoap2 as an AsyncTask, parses the raw XML reply with
 * VoterListXmlParser, and reports the outcome to a Handler. onPreExecute shows a blocking dialog
 * on the UI thread. doInBackground builds the request from the constructor's fields and returns
 * "1", "0" or "3". onPostExecute then dismisses the dialog and sends message what 1, 3 or 0 to the
 * handler. The parser's success flag chooses between "1" and "0", and an "Error=3" marker in the
 * response overrides both.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.VoterListXmlParser;

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadVoterListWebService extends AsyncTask<String, Void, String> {

    /**
     * Public result codes; this class itself sends the literal values 1, 3 and 0 to the handler.
     */
    public static int OK =1;
    public static int WRONG_INPUT =2;
    public static int DATA_NOT_FOUND =3;
    public static int FAIL =4;
    public static int SQL_ERROR =5;
    public static int ERROR =6;
    public static int PRIMARY_KEY_VIOLATION =7;
    public static int USER_NAME_ALREADY_USED =8;
    public static int INVALID_REQUEST =9;

    ProgressDialog progressDialog;
    Activity activity;
    private static String OPERATION_NAME = "downloadfromWard";
    Handler handler;
    WebAddressClass addressClass =new WebAddressClass();
    String webAddress ="https://localbodyvoterlist.maharashtra.gov.in/WebService/WebService1.asmx";
    Context context;
    /**
     * The SOAP action below is this namespace followed by OPERATION_NAME, and the two must stay in
     * step.
     */
    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    private static String SOAP_ACTION = "http://tempuri.org/downloadfromWard";
    private final String SOAP_ADDRESS="https://localbodyvoterlist.maharashtra.gov.in/WebService/WebService1.asmx";
    String localBody,wardNo,boothNo;
    int count;


    /**
     * activity hosts the progress dialog, while context goes to the parser; the remaining values
     * become the SOAP parameters.
     */
    public DownloadVoterListWebService(Activity activity,Context context, String localBody, String wardNo, String boothNo, int count, Handler handler) {
        this.activity=activity;
        this.context=context;
        this.localBody=localBody;
        this.handler=handler;
        this.wardNo=wardNo;
        this.boothNo=boothNo;
        this.count=count;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The varargs params are not read; every request value comes from fields set in the
     * constructor.
     */
    @Override
    protected String doInBackground(String... params) {

        String chk = null;
        String envResponce = null;
        String output=null;
        HttpTransportSE httpTransportSE=new HttpTransportSE(SOAP_ADDRESS);
        SoapObject request=new SoapObject(WSDL_TARGET_NAMESPACE,OPERATION_NAME);

        // Parameter names must match the service's argument names exactly, including the lowercase
        // "wardno".
        PropertyInfo propertyInfo1=new PropertyInfo();
        propertyInfo1.setName("localBody");
        propertyInfo1.setValue(localBody);
        propertyInfo1.setType(String.class);
        Log.i("LocalBodyId######"," "+localBody);
        request.addProperty(propertyInfo1);

        PropertyInfo propertyInfo2=new PropertyInfo();
        propertyInfo2.setName("wardno");
        propertyInfo2.setValue(wardNo);
        propertyInfo2.setType(String.class);
        Log.i("wardNo######"," "+wardNo);
        request.addProperty(propertyInfo2);

        PropertyInfo propertyInfo3=new PropertyInfo();
        propertyInfo3.setName("boothNo");
        propertyInfo3.setValue(boothNo);
        propertyInfo3.setType(String.class);
        Log.i("boothNo######"," "+boothNo);
        request.addProperty(propertyInfo3);

        // count is the only parameter typed as Integer; the other three are sent as strings.
        PropertyInfo propertyInfo4=new PropertyInfo();
        propertyInfo4.setName("count");
        propertyInfo4.setValue(count);
        propertyInfo4.setType(Integer.class);
        Log.i("count######"," "+count);
        request.addProperty(propertyInfo4);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With dotNet set, ksoap2 serialises parameters in the namespace-qualified form that
        // ASP.NET services expect.
        envelope.dotNet=true;
        envelope.setOutputSoapObject(request);

        try{
            // debug must be on for ksoap2 to fill responseDump, and that raw XML is what the
            // parser reads below.
            httpTransportSE.debug=true;
            httpTransportSE.call(SOAP_ACTION, envelope);
            Log.i("Xml RESPONSE@@@@@"," "+httpTransportSE.responseDump);
            // This text form of the result element is used only for the "Error=3" check further
            // down.
            envResponce=envelope.getResponse().toString();
            try {
                Log.i("envResponce RESPONSE@@@@@"," "+envResponce);

                // Maps the parser's success flag to "1" or "0"; the parse runs before the Error=3
                // check below, whatever that check finds.
                chk = chkDownloadVoterList(httpTransportSE.responseDump) ? "1" : "0";
                output= chk;
                Log.i("output is"," "+output);
            }catch (Exception e){
                Log.e("DownloadVoterList", "Parsing the response failed", e);
                output = "0";
            }

        }catch (Exception e){
            Log.e("DownloadVoterList", "SOAP call failed", e);
            output = "0";
        }
        // A missing response makes the check below throw; the dialog is then closed here
        try {
            // The "3" outcome replaces "1" or "0" even when the parse succeeded.
            if(envResponce.contains("Error=3")){
                return "3";
            }
        }catch (Exception e){
            progressDialog.dismiss();
        }
        // This is "0" when the call or the parse threw an exception.
        return output;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Dismissed before the handler is notified, so the handler's target works with the dialog
        // already closed.
        progressDialog.dismiss();
        Log.i("Result onPostExecute"," "+result);
        try {
            // A failed call or parse arrives as "0" and is reported as a failure.
            if(result.equals("1")){
                handler.obtainMessage(1).sendToTarget();
            }else if(result.equals("3")){
                handler.obtainMessage(3).sendToTarget();
            }else {
                handler.obtainMessage(0).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs the parser over the raw XML and returns its success field. The parsed rows are read
     * afterwards from the parser's static list, not from the parser instance.
     */
    private boolean chkDownloadVoterList(String str) {

        VoterListXmlParser p = new VoterListXmlParser();
        p.parser(str, context);
        List<VoterListModelClass> listUserProfileBeens = VoterListXmlParser.listUserProfileBeens;
        DBAdapter db=DBAdapter.getInstance(context);
        int sizeofData =listUserProfileBeens.size();
        boolean chk = p.success;

        return chk;
    }
}

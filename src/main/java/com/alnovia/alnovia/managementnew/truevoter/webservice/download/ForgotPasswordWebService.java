/*
 * Sends a forgot-password request to a SOAP service in the background and tells the caller's
 * Handler whether it succeeded. doInBackground builds a forgetPassword call carrying the user name
 * and a type taken from what, then sends it with ksoap2. It returns the response text, or null on
 * any failure. onPostExecute maps a reply of exactly "1" to message 10 and anything else to
 * message 20. A non-cancelable progress dialog is shown while the call runs.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ForgotPasswordWebService extends AsyncTask<String,Void,String> {
    Activity activity;
    Context context;
    String forgotPassword;
    WebAddressClass addressClass=new WebAddressClass();
    String address= "http://www.service.example:8099/WebServices/LoginWebService.asmx";
    /**
     * The call uses soapAction, operationName, wsdl_Target_Namespace and soapAddress; address and
     * addressClass are not read.
     */
    String soapAction="http://tempuri.org/forgetPassword";
    String operationName="forgetPassword";
    String wsdl_Target_Namespace="http://tempuri.org/";
    String soapAddress="http://www.service.example:8099/WebServices/LoginWebService.asmx";
    ProgressDialog progressDialog;
    Handler handler;
    int what;
    public ForgotPasswordWebService(Activity activity, Context context, String forgotPassword, int what, Handler handler)
    {
        this.activity=activity;
        this.context=context;
        this.forgotPassword=forgotPassword;
        this.handler=handler;
        this.what=what;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        final SoapObject request=new SoapObject(wsdl_Target_Namespace,operationName);
        // what selects the type parameter: 1 or 2 send userName plus that number, and any other
        // value sends the operation with no parameters.
        if (what==1)
        {
            PropertyInfo propertyInfo=new PropertyInfo();
            propertyInfo.setName("userName");
            propertyInfo.setValue(forgotPassword);
            propertyInfo.setType(String.class);
            request.addProperty(propertyInfo);

            PropertyInfo propertyInfo1=new PropertyInfo();
            propertyInfo1.setName("type");
            propertyInfo1.setValue(1);
            propertyInfo1.setType(Integer.class);
            request.addProperty(propertyInfo1);

        }
        else if (what==2)
        {
            PropertyInfo propertyInfo=new PropertyInfo();
            propertyInfo.setName("userName");
            propertyInfo.setValue(forgotPassword);
            propertyInfo.setType(String.class);
            request.addProperty(propertyInfo);

            PropertyInfo propertyInfo1=new PropertyInfo();
            propertyInfo1.setName("type");
            propertyInfo1.setValue(2);
            propertyInfo1.setType(Integer.class);
            request.addProperty(propertyInfo1);

        }
        SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 format parameters the way an ASP.NET .asmx service expects.
        envelope.dotNet=true;
        envelope.setOutputSoapObject(request);
        // The second argument is the timeout in milliseconds, so the call gives up after 30
        // seconds.
        HttpTransportSE httpTransportSE=new HttpTransportSE(soapAddress,30000);
        String response=null;
        try {
            httpTransportSE.debug=true;
            httpTransportSE.call(soapAction,envelope);
              // If the call or getResponse throws, response stays null, which onPostExecute treats
              // like any reply other than "1".
              response=envelope.getResponse().toString();
            Log.i("Xml Response#####"," "+httpTransportSE.responseDump);
            Log.i("Response#####"," "+response);
        }
        catch(Exception e)
        {
            progressDialog.dismiss();
        }
        progressDialog.dismiss();

        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        progressDialog.dismiss();
        Log.i("Response in onPostExecute#####"," "+s);
        try{
            // "1".equals also accepts null; for example a reply of "0" and a failed call (null)
            // both lead to message 20.
            if ("1".equals(s))
            {
                handler.obtainMessage(10).sendToTarget();
            }
            else {
                handler.obtainMessage(20).sendToTarget();
            }
        }
        catch (Exception e)
        {

        }


    }
}

/*
 * Checks an OTP through a kSOAP2 call to the `chkOTPForTrueVoter` operation and reports the result
 * to a `Handler`. `doInBackground` encrypts the mobile number, OTP and IMEI with `EncDecArray`. It
 * sends them with a fixed keyword and a reference mobile number, then returns the response text,
 * or "0" if the call fails. `onPostExecute` sends message 1 when the text is exactly "1" and
 * message 0 for any other non-empty text. The dialog created in `onPreExecute` is shared with
 * `doInBackground`, which dismisses it.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.support.EncDecArray;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class VerifyOTP extends AsyncTask<String,Void,String>{
    private String imeino;
    private Activity mActivity;
    private Handler mHandler;
    private ProgressDialog progressDialog=null;
    private String otp;
    private String mobile;
    private String refrenceMobileNumber;
    WebAddressClass webAddressClass =new WebAddressClass();
    public final String SOAP_ACTION = "http://tempuri.org/chkOTPForTrueVoter";
    public final String OPERATION_NAME = "chkOTPForTrueVoter";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = webAddressClass.mainWebService;

    /**
     * `refrenceMobile` may be null; it is replaced by "0" before sending.
     */
    public VerifyOTP(Activity activity,String mobile , String refrenceMobile,String otp, String imei, Handler hand) {
        this.mActivity=activity;
        this.otp=otp;
        this.imeino=imei;
        this.mHandler=hand;
        this.mobile=mobile;
        this.refrenceMobileNumber=refrenceMobile;
    }

    @Override
    protected String doInBackground(String... strings) {

        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

        // The fields are overwritten with their encrypted forms. The task can only run once
        // anyway, because an `AsyncTask` instance cannot be executed twice.
        mobile=EncDecArray.encrypt(mobile);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("AppMobileNo");
        propertyInfo.setValue(mobile);
        propertyInfo.setType(String.class);
        Log.i("mobile", " " + mobile);
        soapObject.addProperty(propertyInfo);

        otp=EncDecArray.encrypt(otp);
        propertyInfo = new PropertyInfo();
        propertyInfo.setName("OTP");
        propertyInfo.setValue(otp);
        propertyInfo.setType(String.class);
        Log.i("OTP", " " + otp);
        soapObject.addProperty(propertyInfo);

        // The keyword is sent unencrypted and is the same on every call.
        propertyInfo = new PropertyInfo();
        propertyInfo.setName("keyword");
        propertyInfo.setValue("TRUEVOTER");
        propertyInfo.setType(String.class);
        Log.i("keyword", " TRUEVOTER");
        soapObject.addProperty(propertyInfo);


        imeino=EncDecArray.encrypt(imeino);
        propertyInfo = new PropertyInfo();
        propertyInfo.setName("iemiNo");
        propertyInfo.setValue(imeino);
        propertyInfo.setType(String.class);
        Log.i("iemiNo", " " + imeino);
        soapObject.addProperty(propertyInfo);
        // A null reference number would give an empty property, so the fixed value "0" is sent in
        // its place.
        if(refrenceMobileNumber==null)
        {
            refrenceMobileNumber="0";
        }
        propertyInfo = new PropertyInfo();
        propertyInfo.setName("RefMobileNo");
        propertyInfo.setValue(refrenceMobileNumber);
        propertyInfo.setType(String.class);
        Log.i("RefMobileNo", " " + imeino);
        soapObject.addProperty(propertyInfo);


        SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope
                (SoapEnvelope.VER11);
        // Setting the `dotNet` flag makes kSOAP2 shape the envelope the way .NET web services
        // expect.
        soapSerializationEnvelope.dotNet = true;
        soapSerializationEnvelope.setOutputSoapObject(soapObject);
        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
        // This default is returned when the call throws, so a network failure reaches
        // `onPostExecute` as "0" and becomes message 0.
        String otpResponse="0";
        try {
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, soapSerializationEnvelope);
            Object response = soapSerializationEnvelope.getResponse();
            Log.i("OTP RESPONSE "," "+response.toString());
            otpResponse=response.toString();
            progressDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();

        }
        return otpResponse;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created here, before `doInBackground` runs, so the field is set by the
        // time the background thread dismisses it.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For OTP");
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // An empty response text sends no message at all. "1" sends message 1, and any other text,
        // such as "0", sends message 0.
        if(!s.isEmpty())
        {
            if(s.equals("1"))
            {
                mHandler.obtainMessage(1).sendToTarget();
            }
            else
            {
                mHandler.obtainMessage(0).sendToTarget();
            }
        }
    }
}

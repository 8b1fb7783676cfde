/*
 * Checks a mobile number against a SOAP search service and tells the caller whether it matched.
 * The number is encrypted with EncDecArray before it is sent as the "mobileNo" parameter. The raw
 * XML reply goes to ParaserForSearchMobileNumber, whose success flag becomes the result "1" or
 * "0". On "1" the Handler receives message 25; on anything else the user sees a toast and the
 * Handler receives nothing.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.ParaserForSearchMobileNumber;
import com.alnovia.alnovia.support.EncDecArray;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SearchByMobileWebService extends AsyncTask<String, Void, String> {

    Context context;
    Activity activity;
    ProgressDialog progressDialog;
    String mobileNo;
    WebAddressClass addressClass = new WebAddressClass();

    private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    String webAddress = "http://www.soapservice.example:8099/WebServices/SearchWebService.asmx";
    /**
     * This endpoint differs from the one used by the id-card lookup, although both share the
     * tempuri.org namespace.
     */
    private final String SOAP_ADDRESS = "http://www.soapservice.example:8099/WebServices/SearchWebService.asmx";

    private static String OPERATION_NAME = "SearchUserByMobile";
    private static String SOAP_ACTION = "http://tempuri.org/" + OPERATION_NAME;

    public static int OK = 1;
    public static int WRONG_INPUT = 2;
    public static int DATA_NOT_FOUND = 3;
    public static int FAIL = 4;
    public static int SQL_ERROR = 5;
    public static int ERROR = 6;
    public static int PRIMARY_KEY_VIOLATION = 7;
    public static int USER_NAME_ALREADY_USED = 8;
    public static int INVALID_REQUEST = 9;
    Handler handler;

    /**
     * The context is used for the parser and the toast; the activity hosts the progress dialog.
     */
    public SearchByMobileWebService(Activity activity, Context context, String mobileNo, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.mobileNo = mobileNo;
        this.handler = handler;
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

        String resultData = null;

        HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);


        SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        // The field is overwritten with the encrypted form, so from this point on mobileNo no
        // longer holds the number the caller passed in.
        mobileNo = EncDecArray.encrypt(mobileNo);
        PropertyInfo userNameProp = new PropertyInfo();
        userNameProp.setName("mobileNo");
        userNameProp.setValue(mobileNo);
        userNameProp.setType(String.class);
        soapObject.addProperty(userNameProp);

        SoapSerializationEnvelope serializationEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        serializationEnvelope.dotNet = true;
        serializationEnvelope.setOutputSoapObject(soapObject);
        try {
            // debug must be true so that responseDump contains the reply XML that chkWebService
            // parses.
            httpTransportSE.debug = true;
            httpTransportSE.call(SOAP_ACTION, serializationEnvelope);
            Log.i("RESPONSE@@@@@", " " + httpTransportSE.responseDump);
            if (chkWebService(httpTransportSE.responseDump))
                resultData = "1";
            else
                resultData = "0";
            Log.i("output is", " " + resultData);
        } catch (Exception e) {
            // After an exception resultData stays null, because no value is assigned in this
            // branch.
            Log.e("SearchByMobileWebService", "Mobile number lookup failed", e);
        }
        return resultData;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        try {
            Log.i("Result onPostExecute", " " + result);
            // Comparing with the literal first means a null result, which comes from a failed
            // call, falls into the toast branch instead of throwing.
            if ("1".equals(result)) {
                handler.obtainMessage(25).sendToTarget();
            } else {
                // A network failure produces the same "not matched" message as a real mismatch.
                Toast.makeText(context, "Mobile Number Not Matched", Toast.LENGTH_LONG).show();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Unlike the other search tasks, this check only reads the parser's success flag and writes
     * nothing to the database here.
     */
    private boolean chkWebService(String xmlData) {
        boolean success = false;
        ParaserForSearchMobileNumber paraserForSearchMobileNumber = new ParaserForSearchMobileNumber();
        paraserForSearchMobileNumber.parser(xmlData, context);
        success = paraserForSearchMobileNumber.success;
        return success;
    }
}

/*
 * Builds one UserRegistration SOAP request from the constructor's fields, sends it from the
 * background thread and maps the trimmed answer to one of three handler codes on the main thread.
 * The progress dialog is created in onPreExecute and closed in onPostExecute, so the task must run
 * through execute().
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Registers a legacy user (Registration) with the SOAP operation UserRegistration of
 * RegistrationWebService.asmx: name, mobile number, user name and password, role and reference
 * number, the local body (name, type, district, ward) and the device. The server answers "1" for
 * a new registration, "8" when the user name is taken, anything else when it refused the record.
 * The handler gets what = 1, 8 or 4 (failed, also on no answer).
 */
public class RegistrationWebService2 extends AsyncTask<String, Void, String> {
    /**
     * All four constants are instance fields, read only in doInBackground.
     */
    public final String SOAP_ACTION = "http://tempuri.org/UserRegistration";
    public final String OPERATION_NAME = "UserRegistration";
    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
    public final String SOAP_ADDRESS = "http://service.example:8099/WebServices/RegistrationWebService.asmx";

    private final Activity activity;
    private final String name, mobileNumber, userName, password, middleName, lastName, refrenceNumber, role;
    private final String localBodyName, districtId, wardNo, deviceId, simSerialNo;
    /**
     * localBodyType is kept as an int and converted to text only when the request is built.
     */
    private final int localBodyType;
    private final Handler handler;
    private ProgressDialog progressDialog;

    /**
     * The fields are taken as given, and null strings are passed on to addProperty unchanged.
     */
    public RegistrationWebService2(Activity activity, Context context, String name, String mobileNumber, String userName,
                                   String password, String middleName, String lastName, String refrenceNumber, String role,
                                   String localBodyName, int localBodyType, String districtId, String wardNo, String deviceId,
                                   String simSerialNo, Handler handler) {
        this.activity = activity;
        this.name = name;
        this.mobileNumber = mobileNumber;
        this.userName = userName;
        this.password = password;
        this.middleName = middleName;
        this.lastName = lastName;
        this.refrenceNumber = refrenceNumber;
        this.role = role;
        this.localBodyName = localBodyName;
        this.localBodyType = localBodyType;
        this.districtId = districtId;
        this.wardNo = wardNo;
        this.deviceId = deviceId;
        this.simSerialNo = simSerialNo;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        // Property names are sent exactly as written here, including refrenceNumber, and role goes
        // out under the name userRole.
        request.addProperty("name", name);
        request.addProperty("middleName", middleName);
        request.addProperty("lastName", lastName);
        request.addProperty("mobileNumber", mobileNumber);
        request.addProperty("userName", userName);
        request.addProperty("password", password);
        request.addProperty("refrenceNumber", refrenceNumber);
        request.addProperty("userRole", role);
        request.addProperty("localBodyName", localBodyName);
        // Converted with String.valueOf, so for example 2 is sent as "2".
        request.addProperty("localBodyType", String.valueOf(localBodyType));
        request.addProperty("districtId", districtId);
        request.addProperty("wardNo", wardNo);
        request.addProperty("deviceId", deviceId);
        request.addProperty("simSerialNo", simSerialNo);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet = true sets the encoding ksoap2 uses for .NET services.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        try {
            new HttpTransportSE(SOAP_ADDRESS).call(SOAP_ACTION, envelope);
            Object response = envelope.getResponse();
            // Trimmed so a reply such as " 8 " still matches below; a null response stays null and
            // ends as 4.
            return response == null ? null : response.toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure returns null, which onPostExecute maps to 4.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // isShowing guards against dismissing a dialog that is no longer shown.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        // Logs the raw result, printed as "null" when the call failed.
        Log.i("RegistrationWebService2", " " + result);
        // Putting the literal first keeps a null result from throwing.
        if ("1".equals(result)) {
            handler.obtainMessage(1).sendToTarget();
        } else if ("8".equals(result)) {
            handler.obtainMessage(8).sendToTarget();
        } else {
            // Every other answer, null included, gives 4, so a refusal and a network failure look
            // the same to the handler.
            handler.obtainMessage(4).sendToTarget();
        }
    }
}

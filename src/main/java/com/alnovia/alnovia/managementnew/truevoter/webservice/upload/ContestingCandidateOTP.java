/*
 * Registers a contesting candidate over SOAP, sending name, email, IMEI number and an encrypted
 * mobile number. It turns the server's reply into a stored record and a Handler message.
 * doInBackground builds and calls the contestingCandidateRegister operation and returns the
 * response text or "error". onPostExecute parses a reply shaped like "status*serverId#...". For
 * statuses 1 to 3 it stores a complaint-OTP row through DBAdapter. It then notifies the caller's
 * Handler with message 4 for status 1, 1 for statuses 2 and 3, or 0 for a reply of "0" or "error".
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.EncDecArray;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ContestingCandidateOTP extends AsyncTask<String, Void, String> {
	public final String SOAP_ACTION = "http://tempuri.org/contestingCandidateRegister";
	public final String OPERATION_NAME = "contestingCandidateRegister";
	public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	public final String SOAP_ADDRESS = "http://www.service.example:8099/WebServices/VoterObjection.asmx";

	private ProgressDialog progressDialog = null;
	Context context;
	private Activity mActivity;
	private Handler mHandler;
	/**
	 * mobile is replaced by its encrypted form in doInBackground, so Usermobile is the copy that
	 * keeps the plain number for the local row.
	 */
	private String name, mobile,Usermobile, imeino, email;
	DBAdapter dbAdapter;

	public ContestingCandidateOTP(Activity mActivity2, Context context2, String mobile, String name, String email,
			String imeino, Handler mHandler) {
		this.mActivity = mActivity2;
		this.name = name;
		this.imeino = imeino;
		this.mHandler = mHandler;
		this.mobile = mobile;
		this.Usermobile = mobile;
		this.email = email;
		this.context = context2;
		dbAdapter = DBAdapter.getInstance(context);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(mActivity);
		progressDialog.setCancelable(false);
		progressDialog.setTitle("Please Wait");
		progressDialog.setMessage("Wait For OTP");
		progressDialog.show();

	}

	@Override
	protected String doInBackground(String... params) {
		SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

		// Encryption happens before the property is built, so the server receives only the
		// encrypted number.
		mobile = EncDecArray.encrypt(mobile);

		PropertyInfo pi = new PropertyInfo();
		pi.setName("usrMobileNumber");
		pi.setValue(mobile);
		pi.setType(String.class);
		Log.i("mobile", " " + mobile);
		soapObject.addProperty(pi);

		pi = new PropertyInfo();
		pi.setName("name");
		pi.setValue(name);
		pi.setType(String.class);
		Log.i("name", " " + name);
		soapObject.addProperty(pi);

		pi = new PropertyInfo();
		pi.setName("emailId");
		pi.setValue(email);
		pi.setType(String.class);
		Log.i("email", " " + "email");
		soapObject.addProperty(pi);

		pi = new PropertyInfo();
		pi.setName("imeiNo");
		pi.setValue(imeino);
		pi.setType(String.class);
		Log.i("iemiNo", " " + imeino);
		soapObject.addProperty(pi);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// dotNet mode makes ksoap2 encode the request the way a .NET .asmx service expects.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(soapObject);

		HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
		try {
			httpTransportSE.debug = true;
			httpTransportSE.call(SOAP_ACTION, envelope);
			Object response = envelope.getResponse();
			Log.i("OTP RESPONSE ", " " + response.toString());
			String responseStr = response.toString();
			// The dialog is dismissed here on both outcomes, so onPostExecute does not dismiss it
			// again.
			progressDialog.dismiss();
			return responseStr;
		} catch (Exception e) {
			e.printStackTrace();
			progressDialog.dismiss();
			return "error";
		}

	}

	@Override
	protected void onPostExecute(String s) {
		super.onPostExecute(s);

		// Only the first '#'-separated segment is read: the part before '*' is the status, the
		// part after is the server id. E.g. "2*57#" gives status "2" and server id "57".
		if (s.contains("#")) {
			String mainString[] = s.split("\\#");
			String subString[] = mainString[0].split("\\*");

			String response = subString[0];
			String serverid = subString[1];
			System.out.println("response " + response);
			System.out.println("serverid " + serverid);

			ComplaintOTPBeen complaintOTPBeen = new ComplaintOTPBeen();
			complaintOTPBeen.setUSERMOBILE(Usermobile);
			complaintOTPBeen.setNAME(name);
			complaintOTPBeen.setEMAIL(email);
			complaintOTPBeen.setIMEI(imeino);
			complaintOTPBeen.setSERVERID(serverid);

			// Statuses 1, 2 and 3 store the same row with the status passed along but post
			// different messages; any other status stores nothing and sends no message.
			if (response.equals("1")) {
				dbAdapter.insertComplaintOTP2(complaintOTPBeen, response);
				mHandler.obtainMessage(4).sendToTarget();
			} else if (response.equals("2")) {
				dbAdapter.insertComplaintOTP2(complaintOTPBeen, response);
				mHandler.obtainMessage(1).sendToTarget();
			} else if (response.equals("3")) {
				dbAdapter.insertComplaintOTP2(complaintOTPBeen, response);
				mHandler.obtainMessage(1).sendToTarget();
			}
		} else if (s.equals("0")) {

			// A bare "0" with no '#' is reported with message 0, the same as a failed call.
			mHandler.obtainMessage(0).sendToTarget();
		}

		else if (s.equals("error"))
			mHandler.obtainMessage(0).sendToTarget();
	}
}

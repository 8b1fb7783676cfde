/*
 * Asks the families SOAP service about a registration id and reports the answer to a Handler as
 * message 26 or 27. The id is encrypted before it is sent. The what value chosen at construction
 * decides which of the two parse modes of CheckRelationPullParser reads the raw response, and the
 * parser's success flag becomes "1" or "0". A progress dialog stays on screen from onPreExecute
 * until onPostExecute.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.CheckRelationPullParser;
import com.alnovia.alnovia.support.EncDecArray;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CheckRelationWebService extends AsyncTask<String, Void, String>{
	private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	private static String SOAP_ACTION = "http://tempuri.org/getFamilies";
	private static String OPERATION_NAME = "getFamilies";

	String webAddress;

	String regId;

	public static int OK = 1;
	public static int WRONG_INPUT = 2;
	public static int DATA_NOT_FOUND = 3;
	public static int FAIL = 4;
	public static int SQL_ERROR = 5;
	public static int ERROR = 6;
	public static int PRIMARY_KEY_VIOLATION = 7;
	public static int USER_NAME_ALREADY_USED = 8;
	public static int INVALID_REQUEST = 9;

	ProgressDialog progressDialog;

	private final String SOAP_ADDRESS = "http://www.service-host.example:8099/WebServices/FamiliesWebService.asmx";
	Activity activity;
	Context context;
	Handler handler;

	WebAddressClass addressClass = new WebAddressClass();
	/**
	 * Expected to be 1 or 2; it picks the parse mode in doInBackground. Any other value still
	 * makes the call but leaves output null.
	 */
	int what;
	public CheckRelationWebService(Activity activity, Context context, String regId,
                                   Handler handler, int what) {
		webAddress = "http://www.service-host.example:8099/WebServices/FamiliesWebService.asmx";
		this.activity = activity;
		this.context = context;
		this.regId = regId;
		this.handler = handler;
		this.what = what;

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
		String output = null;
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				SOAP_ADDRESS);
		SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE,
				OPERATION_NAME);
		// regId is replaced by its encrypted form before it is added as the regid property.
		regId = EncDecArray.encrypt(regId);

		PropertyInfo pi = new PropertyInfo();
		pi.setName("regid");
		pi.setValue(regId);
		pi.setType(String.class);
		request.addProperty(pi);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		try {
			// debug keeps the raw response in responseDump, which is the string handed to the
			// parser.
			androidHttpTransport.debug = true;

			androidHttpTransport.call(SOAP_ACTION, envelope);

			if(what == 1){
				Log.i("RESPONSE@@@@@", " "+androidHttpTransport.responseDump);
				if (chkWebService(androidHttpTransport.responseDump)) {
					output = "1";
				}else{
					output = "0";
				}
				Log.i("output is", " "+output);
			}else if(what == 2){
				Log.i("RESPONSE@@@@@", " "+androidHttpTransport.responseDump);
				if (chkRelationWebService(androidHttpTransport.responseDump)) {
					output = "1";
				}else{
					output = "0";
				}
				Log.i("output is", " "+output);
			}


		} catch (Exception e) {
			// A failure leaves output null, which onPostExecute reports as message 27.
			Log.e("CheckRelationWebService", "Service call failed", e);

		}
		return output;
	}



	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		Log.i("Result onPostExecute", " "+result);
		try{
			// Both modes map the result the same way: "1" sends 26, and anything else, including
			// null, sends 27.
			if(what == 1){
				if ("1".equals(result)) {
					handler.obtainMessage(26).sendToTarget();
				}else{
					handler.obtainMessage(27).sendToTarget();
				}
			}else if (what == 2) {
				if ("1".equals(result)) {
					handler.obtainMessage(26).sendToTarget();
				}else{
					handler.obtainMessage(27).sendToTarget();
				}
			}
		}catch(Exception e){

		}

	}
	/**
	 * Parses in mode 1; the result is read from the parser's success field after parser() returns.
	 */
	private boolean chkWebService(String response){
		boolean success = false;
		CheckRelationPullParser res = new CheckRelationPullParser();
		res.parser(response, context,1);
		success = res.success;
		return success;
	}
	private boolean chkRelationWebService(String response){
		boolean success = false;
		CheckRelationPullParser res = new CheckRelationPullParser();
		res.parser(response, context,2);
		success = res.success;
		return success;
	}
}

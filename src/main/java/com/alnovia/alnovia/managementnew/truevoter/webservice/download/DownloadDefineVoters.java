/*
 * Sends a GetUserStatus SOAP request carrying the local body, ward, encrypted mobile number and
 * booth number, and writes the returned serial-number and colour-code pairs into the local
 * database. onPreExecute shows a non-cancelable dialog on the UI thread. doInBackground makes the
 * blocking call and returns the response text or the sentinel "error". onPostExecute, back on the
 * UI thread, interprets that text and signals the Handler with a message code.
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

import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Calls the GetUserStatus SOAP operation and reports through the handler. Codes 3 and 6 are passed
 * on as is, 0 means the call or parsing failed, and 1 means the returned colour codes were stored.
 */
public class DownloadDefineVoters extends AsyncTask<String, Void, String> {
	private static String SOAP_ACTION = "http://tempuri.org/GetUserStatus";
 	private static String OPERATION_NAME = "GetUserStatus";
	private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	WebAddressClass addressClass = new WebAddressClass();
	/**
	 * Field initialisers run before the constructor body, so each task builds its own
	 * WebAddressClass and reads webAddress once, at creation.
	 */
	private final String SOAP_ADDRESS = addressClass.webAddress;

	ProgressDialog progressDialog;
	String wardNo,boothNo, mobileNo;
	int localBody;
	Activity activity;
	Context context;
	Handler handler;

	public DownloadDefineVoters(Activity activity, int local_body, String ward_no,String boothno,
			String mobile_no, Handler myHandler) {
		this.activity=activity;
		localBody = local_body;
		wardNo = ward_no;
		mobileNo = mobile_no;
		handler = myHandler;
		this.boothNo=boothno;
	}

	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Please Wait...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	@Override
	protected String doInBackground(String... params) {
		String serverResult = "";
		HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);
		SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE,
				OPERATION_NAME);

		PropertyInfo pi1 = new PropertyInfo();
		pi1.setName("localbody");
		pi1.setValue(localBody);
		pi1.setType(String.class);
		Log.i("localbodyId", " " + localBody);
		soapObject.addProperty(pi1);

		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("Ward");
		pi2.setValue(wardNo);
		Log.i("wardNo", " " + wardNo);
		pi2.setType(String.class);
		soapObject.addProperty(pi2);

		// The field itself is replaced by the encrypted form, so the value logged and sent below
		// is the encrypted number, not the one passed to the constructor.
		mobileNo=EncDecArray.encrypt(mobileNo);

		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("userNo");
		pi3.setValue(mobileNo);
		Log.i("MobileNo", " " + mobileNo);
		pi3.setType(String.class);
		soapObject.addProperty(pi3);


		PropertyInfo pi4 = new PropertyInfo();
		pi4.setName("booth");
		// An empty booth number is sent as "0", and boothNo is set to "0" as well so the log line
		// matches what was sent.
		if (!boothNo.equals("") && !boothNo.equals(null)) {
			pi4.setValue(boothNo);
			Log.i("boothno", " " + boothNo);
		} else {
			boothNo = "0";
			pi4.setValue("0");
			Log.i("boothno", " " + boothNo);
		}
		pi4.setType(String.class);
		soapObject.addProperty(pi4);

		SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// dotNet makes ksoap2 encode the request in the style a .NET web service expects.
		soapSerializationEnvelope.dotNet = true;
		soapSerializationEnvelope.setOutputSoapObject(soapObject);
		try {
			httpTransportSE.debug = true;
			httpTransportSE.call(SOAP_ACTION, soapSerializationEnvelope);
			// getResponse returns the first body property, and its text is the whole payload that
			// onPostExecute splits. responseDump holds the raw XML only because debug is set to
			// true before the call.
			serverResult = soapSerializationEnvelope.getResponse()
					.toString();
			Log.i("Xml Response", " " + httpTransportSE.responseDump);
			Log.i("output is", " " + serverResult);
			
		} catch (Exception exception) {
			exception.printStackTrace();
			progressDialog.dismiss();
			// The literal "error" is the only failure marker that onPostExecute checks for.
			serverResult = "error";
		}
		progressDialog.dismiss();
		return serverResult;
	}

	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		Log.i("Result onPostExecute", " " + result);
		progressDialog.dismiss();
		// The adapter is opened before any branch and closed in the finally block, so it is
		// released on the 3, 6, 0 and 1 paths alike.
		DBAdapter adapter=DBAdapter.getInstance(activity);
		adapter.open();
		try {
			// These are exact matches, so a payload such as "3*1" is not treated as code 3 but
			// goes on to the pair parsing.
			if (result.equals("3")) {
				handler.obtainMessage(3).sendToTarget();
			} else if(result. equals("6")) {
				handler.obtainMessage(6).sendToTarget();
			}   else {
				if (result.equals("error")) {
					handler.obtainMessage(0).sendToTarget();
				} else {
					// The response holds serial number / colour code pairs separated by '*'
					String[] dataInArray = result.split(Pattern.quote("*"));
					// The loop consumes two fields per pass, because i is also advanced inside the
					// body. For "12*2*15*4", serial 12 gets colour 2 and serial 15 gets colour 4.
					// An odd field count throws on the last read; the catch below then reports
					// it as handler message 0.
					for (int i = 0; i < dataInArray.length; i++) {
						System.out.println("Serial No " + dataInArray[i]);
						i++;
						System.out.println("Color Code " + dataInArray[i]);
						adapter.updateDefineVotersFromServer(dataInArray[i - 1],
								dataInArray[i]);
					}
					handler.obtainMessage(1).sendToTarget();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			handler.obtainMessage(0).sendToTarget();
		} finally {
			adapter.close();
		}
	}
}

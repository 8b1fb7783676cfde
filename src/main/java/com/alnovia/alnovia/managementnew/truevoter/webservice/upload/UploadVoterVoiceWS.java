/*
 * Sends one XML string to a SOAP web service on a background thread and writes the ids it sends
 * back into the local database. It then reports the outcome to the caller's Handler as message 1
 * or 0. onPreExecute shows a progress dialog that can't be cancelled. doInBackground wraps the XML
 * in a SOAP 1.1 request with one "voterVoice" parameter and returns the reply text, or null on
 * failure. onPostExecute splits the reply into id pairs and updates one record per pair; it relies
 * on the database that the constructor opened.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class UploadVoterVoiceWS extends AsyncTask<String, Void, String> {

	public final String SOAP_ACTION = "http://tempuri.org/InsertVotersVoice";
	public final String OPERATION_NAME = "InsertVotersVoice";
	public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	public final String SOAP_ADDRESS = "http://portal.example:8099/WebServices/Service20616.asmx";
	ProgressDialog dialog;
	SoapObject response = null;
	Activity activity;
	Context mContext;
	String xml;

	Handler handler;
	DBAdapter dbAdapter;

	/**
	 * Opens the shared DBAdapter here, so it is already open when onPostExecute writes to it.
	 */
	public UploadVoterVoiceWS(Activity activity, Context mContext, String xml, Handler handler) {
		this.activity = activity;
		this.mContext = mContext;
		this.xml = xml;
		this.handler = handler;
		this.dbAdapter = DBAdapter.getInstance(mContext);
		this.dbAdapter.open();
	}

	@Override
	protected void onPreExecute() {
		dialog = new ProgressDialog(activity);
		dialog.setMessage("Please wait...");
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	protected String doInBackground(String... params) {
		String res = "";

		// Create request
		SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

		// Property which holds input parameters
		PropertyInfo unameProp = new PropertyInfo();
		// Set Name
		unameProp.setName("voterVoice");
		// Set Value
		unameProp.setValue(xml);
		// Set dataType
		unameProp.setType(String.class);
		// Add the property to request object
		request.addProperty(unameProp);

		Log.i("Voter Voice  ", "==> " + xml);

		// Create envelope
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Makes ksoap2 encode the request in the form that .NET ASMX services expect.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		// Create HTTP call object
		HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

		try {
			// Invoke web service
			androidHttpTransport.debug = true;
			androidHttpTransport.call(SOAP_ACTION, envelope);
			// Get the response
			Object response = envelope.getResponse();

			Log.i("REsponse  response XML ", " " + androidHttpTransport.responseDump);

			// If the envelope holds no response, toString throws and the catch turns the result
			// into null.
			res = response.toString();

		} catch (Exception e) {
			// assign null value on error
			e.printStackTrace();
			// A null result makes onPostExecute send message 0.
			res = null;
			dialog.dismiss();
		}
		dialog.dismiss();
		return res;
	}

	@Override
	protected void onPostExecute(String result) {

		Log.i("onPostExecute Response!!!", " " + result);
		dialog.dismiss();
		try {
			if (result != null) {
				// The reply "0" counts as failure and sends message 0 with no database writes.
				if (!result.equals("0")) {
					// Records are separated by "#" and each holds two parts joined by "*". For
					// example, "12*345#13*346" becomes the updates (12, 345) and (13, 346).
					String str[] = result.split("\\#");

					for (int i = 0; i < str.length; i++) {
						String dt[] = str[i].split("\\*");
						// A record without "*" makes dt[1] throw. The catch then sends message 0,
						// but rows updated before that point stay changed.
						dbAdapter.updateVoterVoiceRecords(dt[0], dt[1]);
						System.out.println(dt[0] + " " + dt[1]);
					}
					handler.obtainMessage(1).sendToTarget();
				} else
					handler.obtainMessage(0).sendToTarget();
			}else
				handler.obtainMessage(0).sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
			handler.obtainMessage(0).sendToTarget();
		}
	}
}

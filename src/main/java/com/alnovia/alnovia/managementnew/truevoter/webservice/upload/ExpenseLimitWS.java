/*
 * Sends expense limit data as one string to a SOAP InsertExpenseLimit operation and writes the
 * server's returned id pairs back into the local database. The constructor opens the database
 * through the DBAdapter singleton. doInBackground performs the call and returns the reply text or
 * null. On the UI thread, onPostExecute dismisses the progress dialog and updates each returned
 * record. It then signals the caller's Handler with 3 on success or 4 on failure.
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

public class ExpenseLimitWS extends AsyncTask<String, Void, String> {

	public final String SOAP_ACTION = "http://tempuri.org/InsertExpenseLimit";
	public final String OPERATION_NAME = "InsertExpenseLimit";
	public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	public final String SOAP_ADDRESS = "http://service.example:8099/WebServices/ExpenseManagement.asmx";

	private Context mContext;
	/**
	 * The payload string, sent unchanged as the ExpenseLimitData property.
	 */
	String xml;
	Activity activity;
	ProgressDialog dialog;
	Handler handler;
	DBAdapter dbAdapter;
	SoapObject response = null;

	public ExpenseLimitWS(Activity activity1, Context context, String list, Handler handler2) {
		activity = activity1;
		mContext = context;
		this.xml = list;
		this.handler = handler2;
		dbAdapter = DBAdapter.getInstance(context);
		// Opening here makes the database ready before onPostExecute writes to it.
		dbAdapter.open();// to create database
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
		SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
		PropertyInfo property = new PropertyInfo();

		property.setName("ExpenseLimitData");
		property.setValue(xml);
		property.setType(String.class);
		request.addProperty(property);
		Log.i("expenseType  ", "==> " + xml);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

		try {

			httpTransportSE.debug = true;
			httpTransportSE.call(SOAP_ACTION, envelope);

			// Get the SoapResult from the envelope body.
			Object response = envelope.getResponse();

			String res = response.toString();
			Log.i("REsponse  response XML ", " " + httpTransportSE.responseDump);

			return res;

		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
		}
		// Reached after a failed call; onPostExecute treats null as failure.
		return null;
	}

	protected void onProgressUpdate(String... a) {
	}

	protected void onCancelled() {
		Log.i("onCancel ", " cancled ");
	}

	@Override
	protected void onPostExecute(String result) {

		Log.i("onPostExecute Response!!!", " " + result);
		dialog.dismiss();
		try {

			// A reply of "0", or no reply at all, means nothing is updated and message 4 is sent.
			if (result != null && !result.equals("0")) {

				// The reply holds pairs joined by '#', each split on '*'. E.g. "12*305#13*306"
				// calls updateExpenseLimitRecords("12","305") and then ("13","306").
				String[] id = result.split("\\#");

				for (int i = 0; i < id.length; i++) {

					String[] cmp = id[i].split("\\*");

					dbAdapter.updateExpenseLimitRecords(cmp[0], cmp[1]);
				}
				handler.obtainMessage(3).sendToTarget();
			} else
				handler.obtainMessage(4).sendToTarget();

		} catch (Exception e) {
			// A segment without '*' makes cmp[1] throw, landing here; pairs already processed stay
			// updated, and message 4 is still sent.
			e.printStackTrace();
			handler.obtainMessage(4).sendToTarget();
		}
	}
}

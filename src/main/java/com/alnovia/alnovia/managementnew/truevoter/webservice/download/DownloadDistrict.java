/*
 * Downloads the district list with the parameterless downloadDistrict SOAP operation, parses the
 * raw response XML through DistrictXmlPullparser_new and stores the districts with DBAdapter.
 * doInBackground does the call, parsing and insert off the UI thread and returns "111" unless
 * something fails; onPostExecute then posts handler message 111. The progress dialog shown in
 * onPreExecute is dismissed inside checkWebservice or in the exception handler.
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

import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadDistrict extends AsyncTask<String, Integer, String> {
	HttpTransportSE httpTransportSE;

	private static String SOAP_ACTION = "http://tempuri.org/downloadDistrict";
	private static String OPERATION_NAME = "downloadDistrict";
	private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	WebAddressClass addressClass = new WebAddressClass();
	private final String SOAP_ADDRESS = addressClass.webAddressNew;

	ProgressDialog pDialog;
	Activity activity;
	Context context;
	DBAdapter adapter;
	Handler handler;

	/**
	 * The database adapter comes from the context argument, while the dialog is built on the
	 * activity.
	 */
	public DownloadDistrict(Activity activity, Context context, Handler myHandler) {
		this.activity=activity;
		this.context=context;
		adapter=DBAdapter.getInstance(context);
		handler=myHandler;
	}

	@Override
	protected String doInBackground(String... params){
		// This value is changed when the call or the parsing fails, so onPostExecute then sends
		// no message.
		String serverResult="111";
		try {
			// The second argument is the timeout in milliseconds, here 50 seconds.
			httpTransportSE = new HttpTransportSE(SOAP_ADDRESS, 50000);
			SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE,
					OPERATION_NAME);
			SoapSerializationEnvelope soapSerializationEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			soapSerializationEnvelope.dotNet = true;
			soapSerializationEnvelope.setOutputSoapObject(soapObject);
			// debug must be set before call, because responseDump, which checkWebservice parses,
			// is only recorded in debug mode; the getResponse value below is discarded.
			httpTransportSE.debug = true;
			httpTransportSE.call(SOAP_ACTION, soapSerializationEnvelope);
			soapSerializationEnvelope.getResponse()
					.toString();
			Log.i("District codes--->>>", " " + httpTransportSE.responseDump);
			// checkWebservice runs here on the background thread, so the district insert also
			// happens off the UI thread.
			if (checkWebservice(httpTransportSE.responseDump) == 0) {
				serverResult = "0";
			}

		} catch (Exception exception) {
			pDialog.dismiss();
			exception.printStackTrace();
			serverResult = "0";
		}
		return serverResult;
	}

	@Override
	protected void onPreExecute() {
		pDialog = new ProgressDialog(activity);
		pDialog.setMessage("Please wait...");
		pDialog.setCancelable(false);
		pDialog.show();
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
			if (result.equals("111")) {
				handler.obtainMessage(111).sendToTarget();
			}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	/**
	 * Parses the district XML and inserts the rows only when at least one district was found.
	 * Returns 1, or 0 when parsing failed. The dialog is dismissed on every
	 * path.
	 */
	private int checkWebservice(String result) {
		// Stays 0 if parsing throws, so the caller treats that case the same as a parser that
		// reports failure.
		int success = 0;
		try {
			DistrictXmlPullparser_new serverXmlPullparser = new DistrictXmlPullparser_new();
			serverXmlPullparser.parser(result,context);
			List listDistrictClasses = serverXmlPullparser.listDistrictClasses;
			DBAdapter adapter=DBAdapter.getInstance(context);
			// The insert runs before success is tested, so districts parsed from a response later
			// flagged unsuccessful are still stored.
			if (listDistrictClasses.size() > 0) {
				adapter.insertDistrict(listDistrictClasses);
				Log.i("Sizeeeeee in chkSubIdsWebService"," "+listDistrictClasses.size());
			}

			if (serverXmlPullparser.success) {
				success = 1;
				pDialog.dismiss();
			} else {
				success = 0;
				pDialog.dismiss();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			pDialog.dismiss();
		}
		return success;
	}
}

/*
 * Uploads a list of emergency-contact beans as one JSON POST body built by Gson. The reply gives
 * one value per contact, which is written back to the local database. doInBackground returns
 * "Error" on an exception, an empty string on a non-200 status, and otherwise the joined response
 * lines. onPostExecute parses that text. A successful parse ends with Handler message 1, and any
 * parse or database failure is only logged, so no message is sent.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanEmergencycontactlist;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Uploademergencycontactdetails extends AsyncTask<String, Void, String> {

	Activity activity;
	Handler handler;
	ArrayList<BeanEmergencycontactlist> arrayList;
	DBAdapter dbAdapter;
	String keyword;

	ProgressDialog progressDialog;

	@Override
	protected void onPreExecute() {



		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("please wait...It may take upto 30 seconds...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	public Uploademergencycontactdetails(Activity activity, ArrayList<BeanEmergencycontactlist> arrayList, Handler handler) {
		this.activity = activity;
		this.arrayList = arrayList;
		this.handler = handler;
	}

	@Override
	protected String doInBackground(String... params) {
		String result = "Error";

		// Assigned here, in the background step, because onPostExecute uses this field and always
		// runs after it.
		dbAdapter = DBAdapter.getInstance(activity);
		try {
			Gson gson = new Gson();
			String jsonResponse = gson.toJson(arrayList);
			System.out.println("jsonResponse " + jsonResponse);

			String urlLive = "http://www.portal.example:8100/Web_Services/OtherWebServices.svc/InsertEmergencyContactDetails/EmergencyContact";
			URL url = new URL(urlLive);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);

			conn.connect();

			Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
			writer.write(jsonResponse);
			writer.close();

			// Get the response
			int responseCode = conn.getResponseCode();
			System.out.println("Response code: " + responseCode);

			// From here on, a non-200 status leaves the result empty. That fails the JSON parse in
			// onPostExecute, so no Handler message goes out.
			result = "";
			if (responseCode == HttpURLConnection.HTTP_OK) {

				BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));


				String output, op = "";
				while ((output = br.readLine()) != null) {
					op = op + output;
					result = result + output;
				}
				br.close();
			}
			conn.disconnect();

		} catch (Exception e) {
			e.printStackTrace();
			result = "Error";
		}

		// The dialog is closed before returning, so it is gone whether the upload worked or
		// failed.
		progressDialog.dismiss();
		return result;
	}



	@Override
	protected void onPostExecute(String s) {
		super.onPostExecute(s);
		try {
			JSONObject jsonObject = new JSONObject(s);
			String InsertEmergencyContactDetailsResult = jsonObject.getString("InsertEmergencyContactDetailsResult");
			// The result field holds a JSON array encoded as a string, so it is parsed a second
			// time.
			JSONArray jsonArray = new JSONArray(InsertEmergencyContactDetailsResult);
			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject jsonObjectnew = jsonArray.getJSONObject(i);
				String contactId =jsonObjectnew.getString("");
				String returnString =jsonObjectnew.getString("returnString");
				// Each array element updates one local contact with its returnString value.
				dbAdapter.updateemegencyaddcontact(returnString, contactId);
			}
			// Reached only when every element was read and stored; an exception skips this
			// message.
			handler.obtainMessage(1).sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

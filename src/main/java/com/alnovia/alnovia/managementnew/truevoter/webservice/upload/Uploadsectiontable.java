/*
 * Uploads a list of section-address records as one JSON POST body built by Gson and stores the
 * server ids returned for them. doInBackground returns "Error" on an exception, an empty string on
 * a non-200 status, and otherwise the joined response lines. onPostExecute reads the first element
 * of the result array. A non-null "Error" field sends message 104. Otherwise it splits
 * "returnString" into "localId*serverId" pairs, updates each section row and sends message 105.
 * Any parse or database failure also sends 104.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionTable;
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

public class Uploadsectiontable extends AsyncTask<String, Void, String> {

	Activity activity;
	Handler handler;
	ArrayList<SectionTable> arrayList;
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

	public Uploadsectiontable(Activity activity, ArrayList<SectionTable> arrayList, Handler handler) {
		this.activity = activity;
		this.arrayList = arrayList;
		this.handler = handler;
	}

	@Override
	protected String doInBackground(String... params) {
		String result = "Error";

		dbAdapter = DBAdapter.getInstance(activity);
		// Declared outside the try so that the finally block can disconnect it whether or not an
		// exception occurred.
		HttpURLConnection conn = null;
		try {
			Gson gson = new Gson();
			String jsonResponse = gson.toJson(arrayList);
			System.out.println("jsonResponse " + jsonResponse);

			///Insert Section Address Details
			String urlLive="http://www.portal.example:8100/Web_Services/OtherWebServices.svc/InsertSectionAddressDetails/sectionAddrData";
			URL url = new URL(urlLive);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);

			conn.connect();

			Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
			// The finally block closes the writer even if the write throws.
			try {
				writer.write(jsonResponse);
			} finally {
				writer.close();
			}

			// Get the response
			int responseCode = conn.getResponseCode();
			System.out.println("Response code: " + responseCode);

			// An empty result on a non-200 status fails the JSON parse in onPostExecute and ends
			// in message 104.
			result = "";
			if (responseCode == HttpURLConnection.HTTP_OK) {

				BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));


				String output, op = "";
				try {
					while ((output = br.readLine()) != null) {
						op = op + output;
						result = result + output;
					}
				} finally {
					br.close();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			result = "Error";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		progressDialog.dismiss();
		return result;
	}



	@Override
	protected void onPostExecute(String s) {
		super.onPostExecute(s);
		try {
			JSONObject jsonObject = new JSONObject(s);
			String InsertSectionAddressDetailsResult = jsonObject.getString("InsertSectionAddressDetailsResult");
			// The result field is a JSON array encoded as a string, so it is parsed again.
			JSONArray jsonArrayYearWise = new JSONArray(InsertSectionAddressDetailsResult);

			JSONObject jsonObjectnew=jsonArrayYearWise.getJSONObject(0);
			String error=jsonObjectnew.getString("Error");
			// A JSON null read through getString comes back as the text "null", which means the
			// server reported no error.
			if(!error.equals("null")){
				handler.obtainMessage(104).sendToTarget();
			}else{
				String logid = jsonObjectnew.getString("returnString");

				// For example, "3*77#4*78" updates section 3 with server id 77 and section 4 with
				// 78.
				String str[] = logid.split("\\#");


				for (int i = 0; i < str.length; i++) {
					String dt[] = str[i].split("\\*");
					String id = dt[0];
					  String serverid = dt[1];
					  dbAdapter.updatesectionid(id,serverid);

				}
				// Sent only after every pair was stored; a malformed pair throws into the catch
				// and sends 104 instead.
				handler.obtainMessage(105).sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.obtainMessage(104).sendToTarget();
		}
	}
}

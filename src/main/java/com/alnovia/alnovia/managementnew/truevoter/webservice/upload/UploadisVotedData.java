/*
 * Uploads polled-voter records in rounds until none are left or the server reports an error. Each
 * round serializes the current list with Gson and POSTs it. It reads a reply of "#"-separated
 * "localId*serverId" pairs and stores each server id against its local row. It then reloads the
 * pending rows with generatequery1 for the next round. The reply text from every round is gathered
 * into one string, which is returned only when the loop ends with flag false; otherwise the result
 * is "Error". onPostExecute takes no further action.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.IsvotedDataBean;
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

public class UploadisVotedData extends AsyncTask<String, Void, String> {

	Activity activity;
	Handler handler;
	ArrayList<IsvotedDataBean> arrayList;
	DBAdapter dbAdapter;
	String keyword,serverid;

	ProgressDialog progressDialog;

	@Override
	protected void onPreExecute() {



		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("please wait...It may take upto 30 seconds...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	public UploadisVotedData(Activity activity, ArrayList<IsvotedDataBean> arrayList, Handler handler) {
		this.activity = activity;
		this.arrayList = arrayList;
		this.handler = handler;
	}

	@Override
	protected String doInBackground(String... params) {
		String result = "Error";

		dbAdapter = DBAdapter.getInstance(activity);

		int size;
		// Stays true while more rounds are needed. It becomes false when the pending list is empty
		// or when a pair reports "Error".
		boolean flag=true;
		// response text gathered over all upload rounds
		String response = "";

		while (flag){




			try {

				// Reset every round, so a reply with no pairs leaves it null and the check below
				// ends the loop.
				serverid = null;
				Gson gson = new Gson();
				String jsonResponse = gson.toJson(arrayList);
				System.out.println("jsonResponse " + jsonResponse);
				URL url = new URL("http://candidate.registry.example/VoterAnalyasisServices.svc/UploadPollingDataEntry/PollingDataEntry");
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

				if (responseCode == HttpURLConnection.HTTP_OK) {

					BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));


					String output,op = "";
					while ((output = br.readLine()) != null) {
						op = op + output;
						response = response + output;
					}
					br.close();

					// Only replies that contain "#" are treated as holding id pairs.
					if (op.contains("#")) {
						JSONObject jsonObject = new JSONObject(op);
						String UploadPollingDataEntryResult = jsonObject.getString("UploadPollingDataEntryResult");
						// The result field is a JSON-encoded array in a string. Its first
						// element's "Strings" field holds the pairs.
						JSONArray jsonArray = new JSONArray(UploadPollingDataEntryResult);
						jsonObject = jsonArray.getJSONObject(0);
						String logid = jsonObject.getString("Strings");

						// For example, "5*101#6*102" stores server id 101 on local row 5 and 102
						// on row 6, and marks both rows through updatefield14.
						String str[] = logid.split("\\#");
						for (int i = 0; i < str.length; i++) {
							String dt[] = str[i].split("\\*");
							String serverid1 = dt[0];
							serverid = dt[1];

							// An "Error" pair sets flag to false and replaces the gathered
							// response with "Error". The remaining pairs are still processed.
							if (serverid.equals("Error")) {
								flag = false;
								response = "Error";
							} else {
							dbAdapter.Upadetserveridisvoted(serverid1, serverid);
							dbAdapter.updatefield14(serverid1);
								
							}
						}

					}
				}else
					String.valueOf(conn.getResponseCode());
				conn.disconnect();

				// Breaking here leaves flag true, so the method returns "Error" unless an earlier
				// pair already cleared the flag.
				if (serverid == null)
					break;
				// Only the last pair's server id is tested. If it is not "Error", the pending rows
				// are reloaded and the loop goes on only while some remain.
				if (!serverid.equals("Error")) {
					arrayList = dbAdapter.generatequery1();

					size = arrayList.size();
					if (size == 0)
						flag = false;
					else
						flag = true;


				}




			} catch (Exception e) {
				// Any exception ends the loop. With flag still true, the result stays "Error".
				e.printStackTrace();
				break;
			}
		}

		// only a normal end of the loop hands back the gathered response
		if (!flag)
			result = response;

		progressDialog.dismiss();
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
	}

}

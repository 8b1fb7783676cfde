/*
 * Logs a user in by POSTing a one-element JSON array with userName and password, then acts on the
 * server's StatusCode through Handler messages. doInBackground returns the response body on HTTP
 * 200, an empty string on any other status, and "error" on an exception. onPostExecute parses the
 * body as JSON and dispatches on the code: 201 sends message 2; 400 sends 4; 403 sends 80; any
 * other code sends nothing. For 200 it sets the static role, sends 1, stores the login and a
 * profile in the database, and sends 25. The "error" result and any parse failure send 2.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.LoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class UserLoginWebService extends AsyncTask<String, Void, String> {

	/**
	 * The login endpoint; the request body is JSON and the service is expected to reply with JSON.
	 */
	public final String LOGIN_SERVICE = "https://api.registry.example/Portal/loginUser";//Live

	ProgressDialog dialog;
	SoapObject response = null;
	Activity activity;
	private Context mContext;
	String userName;
	String password;
	/**
	 * Static, so every part of the app sees the same value; it is set to "1" after a successful
	 * login.
	 */
	public static String role;
	Handler handler;
	DBAdapter adapter;

	public UserLoginWebService(Activity activity, Context mContext, String userName, String password, Handler handler,
							   DBAdapter adapter) {
		this.activity = activity;
		this.mContext = mContext;
		this.userName = userName;
		this.password = password;
		this.handler = handler;
		this.adapter = adapter;
	}

	@Override
	protected void onPreExecute() {
		dialog = new ProgressDialog(activity);
		dialog.setMessage("Please wait you are under process don't close the window, it will take minimum 30 second");
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	protected String doInBackground(String... params) {
		// Left empty when the status is not 200, which then fails the JSON parse in onPostExecute
		// and sends message 2.
		String res = "";
		StringBuilder sb = new StringBuilder();

		try {

			URL obj = new URL(LOGIN_SERVICE);
			HttpURLConnection con = (HttpURLConnection) obj.openConnection();
			con.setRequestMethod("POST");


			con.setDoInput(true);
			con.setRequestProperty("Content-type", "application/json");
			con.setRequestProperty("Accept", "application/json");
			con.setDoOutput(true);
			con.connect();

			// Add Params to JSON request
			JsonArray jArr = new JsonArray();

			// The body becomes a single-element array such as [{"userName":"u","password":"p"}].
			JsonObject job = new JsonObject();
			job.addProperty("userName", userName);
			job.addProperty("password", password);
			jArr.add(job);
			System.out.println("Input for login: " + userName);

			Gson gson = new Gson();
			String jsonResponse = gson.toJson(jArr);



			Writer writer = new BufferedWriter(new OutputStreamWriter(con.getOutputStream()));
			writer.write(jsonResponse);
			writer.close();

			// Get the response
			int responseCode = con.getResponseCode();
			System.out.println("Response code: " + responseCode);

			if (responseCode == HttpURLConnection.HTTP_OK) {
				BufferedReader br = new BufferedReader(new InputStreamReader((con.getInputStream())));
				String output;
				while ((output = br.readLine()) != null) {
					sb.append(output);
				}
				res = sb.toString();
				br.close();
			}
			con.disconnect();

		} catch (Exception e) {
			e.printStackTrace();
			// This text must match the check in onPostExecute that sends message 2.
			res = "error";
		}

		return res;
	}

	protected void onProgressUpdate(String... values) {
	}

	@Override
	protected void onCancelled() {
		Log.i("onCancel ", " cancled ");
	}

	@Override
	protected void onPostExecute(String result) {

		try {
			// Dismissals are wrapped in try so that a failure there cannot stop the Handler
			// messages that follow.
			dialog.dismiss();
			System.out.println("Response in onPostExecute" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			if (!result.equals("error")) {
				JSONObject job = new JSONObject(result);
				// Fetch message field from response
				String status = job.getString("message");

				// Fetch Status field from response
				Integer success = job.getInt("StatusCode");
				// Unboxes the Integer. Codes not listed here send no message at all.
				switch (success) {
					case 201:
						Log.i("DATA REACH FAILD ", " " + result);
						dialog.dismiss();
						handler.obtainMessage(2).sendToTarget();
						break;
					case 200:
						System.out.println("Response " + result);
						Log.i("DATA REACH SUCCESS.......!!!", " " + result);
						role = "1";

						// Message 1 goes out before the database writes, so it is already sent
						// even if they later fail.
						handler.obtainMessage(1).sendToTarget();

						// Insert into Login Table
						DBAdapter dbAdapter = DBAdapter.getInstance(mContext);
						LoginBeens loginBean = new LoginBeens();
						loginBean.setUserName(userName);
						loginBean.setPassword(password);
						dbAdapter.insertLogin(loginBean);

						JSONArray jsonArray = job.getJSONArray("response");
						if (jsonArray.length() > 0) {
							UserProfileBeens upb = new UserProfileBeens();
							// Each pass replaces upb, so only the last array element is stored.
							// With three profiles, only the third reaches insertUserProfile.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObj = jsonArray.getJSONObject(i);
								upb = new UserProfileBeens();
								upb.setRegId(jsonObj.getString("regId"));
								upb.setUserName(jsonObj.getString("userName"));
								upb.setMobileNo(jsonObj.getString("mobileNo"));
								upb.setDistrict(jsonObj.getString("districtId"));
								upb.setALLOCATED_WARD(jsonObj.getString("voterWardNo"));
								upb.setFNAME(jsonObj.getString("fName"));
								upb.setLNAME(jsonObj.getString("lName"));
								upb.setLocalBodyId(jsonObj.getString("localBodyId"));
								upb.setLocalBodyType(jsonObj.getString("localBodyType"));
							}

							dbAdapter.insertUserProfile(upb, 1);

						}

						// send for Home screen
						dialog.dismiss();
						// Sent only after the profile is stored. A missing field throws first, and
						// the catch then sends message 2 after message 1 was already sent.
						handler.obtainMessage(25).sendToTarget();

						break;
					case 400:
						dialog.dismiss();
						handler.obtainMessage(4)
								.sendToTarget();
						break;
					case 403:
						dialog.dismiss();
						handler.obtainMessage(80).sendToTarget();

						break;
				}

			} else {
				handler.obtainMessage(2).sendToTarget();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, including a non-JSON body or missing "message" or "StatusCode"
			// fields, is reported as message 2.
			handler.obtainMessage(2).sendToTarget();
		}

		try {
			// Runs on every path, so the dialog is closed even when no case matched.
			dialog.dismiss();
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

}

/*
 * Verifies an OTP for a mobile number against a JSON endpoint in the background and reports the
 * verdict to the caller's Handler. onPreExecute shows a non-cancelable progress dialog.
 * doInBackground posts the number and code, then returns the raw body or the sentinel "error". On
 * the UI thread, onPostExecute always dismisses the dialog. When the server's StatusCode is 200 it
 * calls DBAdapter.updateComplaintOTPRecord for that number and sends message 2; any other outcome
 * sends message 3.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintOTPVarificationWS extends AsyncTask<String, Void, String> {

	public final String VERIFY_OTP = "https://api.service.example/Api/otpVerifyVoterObj";

	private ProgressDialog progressDialog = null;
	Context context;
	private Activity mActivity;
	private Handler mHandler;
	/**
	 * mobile is what goes to the server; UserMobile holds the same number for the local database
	 * update.
	 */
	private String  otp, mobile,UserMobile;
	DBAdapter dbAdapter;

	public ComplaintOTPVarificationWS(Activity mActivity2, Context context2, String mobile, String otp,
                                      Handler mHandler) {
		this.mActivity = mActivity2;
		this.mHandler = mHandler;
		this.mobile = mobile;
		this.UserMobile = mobile;
		this.context = context2;
		this.otp = otp;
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

	// / ***************DO IN
	// BACKGROUND**********************************
	@Override
	protected String doInBackground(String... param) {
		HttpURLConnection httpconn_VERIFY_OTP = null;
		try {
			StringBuilder response = new StringBuilder();
			URL url_VERIFY_OTP = new URL(VERIFY_OTP);
			System.out.println("url_VERIFY_OTP" + url_VERIFY_OTP);

			httpconn_VERIFY_OTP = (HttpURLConnection) url_VERIFY_OTP.openConnection();
			httpconn_VERIFY_OTP.setRequestMethod("POST");
			httpconn_VERIFY_OTP.setRequestProperty("Content-Type", "application/json");
			httpconn_VERIFY_OTP.setRequestProperty("Accept", "application/json");
			httpconn_VERIFY_OTP.setDoOutput(true);
			httpconn_VERIFY_OTP.connect();

			// The body is a JSON array holding one object, e.g. [{"mobileNo":"...","otp":"..."}],
			// not a bare object.
			JsonArray jsonArr_VERIFY_OTP = new JsonArray();
			JsonObject jsonobj_VERIFY_OTP = new JsonObject();
			jsonobj_VERIFY_OTP.addProperty("mobileNo", mobile);
			jsonobj_VERIFY_OTP.addProperty("otp", otp);

			jsonArr_VERIFY_OTP.add(jsonobj_VERIFY_OTP);

			System.out.println("input_VERIFY_OTP" + jsonobj_VERIFY_OTP);

			Gson gson_VERIFY_OTP = new Gson();
			gson_VERIFY_OTP.toJson(jsonArr_VERIFY_OTP);
			Writer request_VERIFY_OTP = new BufferedWriter(new OutputStreamWriter(httpconn_VERIFY_OTP.getOutputStream()));
			request_VERIFY_OTP.write(jsonArr_VERIFY_OTP.toString());
			// Closing the writer flushes the buffered body before the response code is requested.
			request_VERIFY_OTP.close();

			int responseCode_VERIFY_OTP = httpconn_VERIFY_OTP.getResponseCode();
			System.out.println("Response code: " + responseCode_VERIFY_OTP);

			// HttpURLConnection throws from getInputStream for 4xx and 5xx codes, so those end in
			// the catch and yield "error" rather than an error body.
			InputStream i = httpconn_VERIFY_OTP.getInputStream();
			BufferedReader rd_VERIFY_OTP = new BufferedReader(new InputStreamReader(i));

			try {
				String s;
				while ((s = rd_VERIFY_OTP.readLine()) != null) {
					response.append(s);
				}
			} finally {
				// The reader is closed even if a read fails partway.
				rd_VERIFY_OTP.close();
			}

			return response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Disconnect runs on every path, including the successful return above.
			if (httpconn_VERIFY_OTP != null) {
				httpconn_VERIFY_OTP.disconnect();
			}
		}

		// Reached only after an exception; onPostExecute treats this string as failure.
		return "error";
	}
	// / ***************POST
	// **********************************************************

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		// A body that is not JSON, or that lacks an integer StatusCode, throws JSONException and
		// is handled like a failed request.
		if (!result.equals("error")) {
			try {
				JSONObject jObj = new JSONObject(result);
				int statusCode = jObj.getInt("StatusCode");

				// Only StatusCode 200 touches the database; e.g. {"StatusCode":400} just dismisses
				// the dialog and sends message 3.
				if (statusCode == 200) {
                    dbAdapter.updateComplaintOTPRecord(UserMobile);
					mHandler.obtainMessage(2).sendToTarget();
				} else
					mHandler.obtainMessage(3).sendToTarget();

				progressDialog.dismiss();

			} catch (JSONException e) {
				progressDialog.dismiss();
				mHandler.obtainMessage(3).sendToTarget();
			}
		}

		else {
			progressDialog.dismiss();
			mHandler.obtainMessage(3).sendToTarget();
		}

	}

}

/*
 * Posts a caller-built SMS log request string over HTTP and acts on two exact reply strings. An
 * SmsMessageLogResult of "106" sends message 600. "105" calls updatesmsStatus for each id in the
 * caller's list and then sends message 11. Any other reply sends nothing. doInBackground returns
 * the body on HTTP 200, "error" if anything is thrown, and null otherwise. onPostExecute dismisses
 * the dialog on every path.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class JsonUploadSmsLog extends AsyncTask<String, Void, String> {
	Activity activity;
	ProgressDialog dialog;
	String response;
	String requestString;
	DBAdapter dbAdapter;
	Handler handler;
	/**
	 * These ids are passed one by one to updatesmsStatus, and only when the reply is "105".
	 */
	List<String> idStringList;
	
	public JsonUploadSmsLog(Activity activity, String requestString,List<String> idStringList,
			Handler handler) {
		this.activity = activity;
		this.requestString = requestString;
		this.handler = handler;
		dbAdapter = DBAdapter.getInstance(activity);
		this.idStringList = idStringList;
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
	protected String doInBackground(String... prama) {
		StringBuilder sb = new StringBuilder();
		try {
			URL url = new URL("http://www.backend-host.example:8100/VoterObjectionService.svc/SmsMessageLog/MessageLogData");

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.connect();

			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(conn.getOutputStream()));
			writer.write(requestString);
			writer.close();

			if (conn.getResponseCode() == 200) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						conn.getInputStream()));
				String line;

				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				reader.close();
				// Left null when the status is not 200. In onPostExecute, result.equals then
				// throws, the catch dismisses the dialog, and no handler message is sent.
				response = sb.toString();

			}
			conn.disconnect();

		} catch (Exception e) {
			e.printStackTrace();
			response = "error";
			dialog.dismiss();
		}

		return response;
	}

	@Override
	protected void onCancelled() {
		Log.i("onCancel ", " cancled ");
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			// The reply must match the whole string exactly. Added whitespace or extra fields fall
			// through with no handler message.
			if(result.equals("{\"SmsMessageLogResult\":\"106\"}")){
				handler.obtainMessage(600).sendToTarget();
				dialog.dismiss();
			}else if(result.equals("{\"SmsMessageLogResult\":\"105\"}")){
					// If updatesmsStatus throws partway, the earlier ids stay updated, message 11
					// is not sent, and the catch dismisses the dialog.
					for(String id :idStringList){
					dbAdapter.updatesmsStatus(id);
					}
				handler.obtainMessage(11).sendToTarget();
				dialog.dismiss();
			}
			dialog.dismiss();
		} catch (Exception e) {
			dialog.dismiss();
			e.printStackTrace();
		}
		
		
	}

	
}

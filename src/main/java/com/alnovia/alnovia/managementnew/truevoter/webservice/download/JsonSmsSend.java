/*
 * Posts one SMS job to the gateway as a JSON body and, when the gateway returns a job id, writes
 * it onto the local message row through DBAdapter.updateSmsJobId. The request runs in
 * doInBackground under a non-cancelable dialog, and onPostExecute parses the reply on the main
 * thread. Any failure, refusal or missing job id ends in 500.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one SMS job through the gateway with the stored login. messages is "number^text~number^text";
 * localId is the local message row, which gets the gateway's job id. Reports 501 when the gateway
 * took the job, 500 otherwise.
 */
public class JsonSmsSend extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    DBAdapter adapter;
    Handler handler;
    String userName, password, messages, localId;

    public JsonSmsSend(Activity activity, Handler handler, String userName, String password, String messages, String localId) {
        this.activity = activity;
        this.handler = handler;
        this.userName = userName;
        this.password = password;
        this.messages = messages;
        this.localId = localId;
        adapter = DBAdapter.getInstance(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder result = new StringBuilder();
        try {
            // The body carries the login and the whole messages string as one value; this code
            // does no splitting on ^ or ~.
            JSONObject request = new JSONObject();
            request.put("UserName", userName);
            request.put("Password", password);
            request.put("Messages", messages);
            URL url = new URL("http://www.backend-host.example:8100/VoterObjectionService.svc/SmsSend/SendMessage");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setRequestMethod("POST");
                // setDoOutput(true) is needed before getOutputStream can accept the request body.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-type", "application/json");
                // The body is written as UTF-8, while the response below is read with the platform
                // default charset.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                try {
                    writer.write(request.toString());
                } finally {
                    // The writer is closed before getInputStream, so the full body is flushed and
                    // sent before the reply is read.
                    writer.close();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                } finally {
                    reader.close();
                }
                return result.toString();
            } finally {
                // Runs after the body has been read, and also when writing or reading threw, so
                // the connection is always disconnected.
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String jsonString) {
        super.onPostExecute(jsonString);
        progressDialog.dismiss();
        try {
            if (jsonString.contains("SmsSendResult")) {
                // Unlike the other SMS calls, SmsSendResult is read as a single object rather than
                // an array; if the key holds anything else, getJSONObject throws and the handler
                // gets 500.
                JSONObject result = new JSONObject(jsonString).getJSONObject("SmsSendResult");
                if (result.isNull("Error") && !result.optString("JobId").isEmpty()) {
                    // The local row is updated before the 501 message is sent, so the job id is
                    // already stored when the handler runs.
                    adapter.updateSmsJobId(localId, result.getString("JobId"));
                    handler.obtainMessage(501).sendToTarget();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.obtainMessage(500).sendToTarget();
    }
}

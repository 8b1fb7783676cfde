/*
 * Posts one caller-built JSON string to a survey upload endpoint, with the stored JWT sent as a
 * bearer token, inside an AsyncTask that shows a progress dialog. onPostExecute parses the reply
 * as an array of objects whose data field is itself a text array of row results. Rows with no
 * error get their server id and image name saved through updatefield5. Any row error calls
 * UploadFailed, otherwise UploadSuccess is called.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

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

public class UploadVoterData extends AsyncTask<String, Void, String> {

    public interface OnuploadDate{
        void UploadSuccess();
        void UploadFailed();
    }

    DBAdapter dbAdapter;
    Activity activity;
    OnuploadDate onuploadDate;
    ProgressDialog progressDialog;
    private String res;

    public UploadVoterData(Activity activity,OnuploadDate onuploadDate) {
        dbAdapter = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.onuploadDate = onuploadDate;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        // Ends as Error after an exception and as an empty string after a non-200 answer.
        String temp2 = "Error";
        dbAdapter = DBAdapter.getInstance(activity);

        try {
            System.out.println("jsonResponse " + params[0]);
            URL url = new URL("https://voterlist.truevoter.in/VotersListJWTWithout/UploadSurveyVoterDetailsNew1");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            String token1 = dbAdapter.getJWTToken();
            // Drops the last character of the stored token; an empty token throws, which makes the
            // result Error.
            token1 = token1.substring(0, token1.length() - 1);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", "Bearer " + token1);
            conn.setRequestProperty("Content-Type", "application/json");

            conn.setDoOutput(true);

            conn.connect();

            Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            writer.write(params[0]);
            writer.close();

            int responseCode = conn.getResponseCode();
            System.out.println("Response code: " + responseCode);

            temp2 = "";
            if (responseCode == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    res = res + line;
                    temp2 = temp2 + line;
                }
                br.close();
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            temp2 = "Error";
        }

        progressDialog.dismiss();

        return temp2;
    }

    @Override
    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        try {
            // Removes every double quote and then turns single quotes into double quotes before
            // parsing. A reply that still fails to parse, such as an empty or Error result, is
            // only printed, and neither callback runs.
            file_url = file_url.replace("\"", "");
            System.out.println(file_url);
            JSONArray uploadDataPharrase = new JSONArray(file_url.replace("'", "\""));
            boolean failed = false;
            for (int k = 0; k < uploadDataPharrase.length(); k++) {

                JSONObject item = uploadDataPharrase.getJSONObject(k);
                String WadiwiseVoterData = item.getString("data");

                // The data field is a text array that is parsed a second time with the same quote
                // swap.
                JSONArray wadiwiseVoterData = new JSONArray(WadiwiseVoterData.replace("'", "\""));
                for (int l = 0; l < wadiwiseVoterData.length(); l++) {

                    // A row succeeds only when its Error value reads as the text null.
                    String stringsame = wadiwiseVoterData.getJSONObject(l).getString("Error");
                    if (stringsame.equals("null")) {

                        JSONObject onj = wadiwiseVoterData.getJSONObject(l);
                        String localid = onj.getString("LocalId");
                        String serevrid = onj.getString("ServerId");
                        String imageName = onj.getString("Image");

                        dbAdapter.updatefield5(localid, serevrid, imageName);

                    } else {
                        // One failed row does not stop the loop, so the remaining successful rows
                        // are still saved.
                        failed = true;
                    }

                }
            }
            // A single failed row reports UploadFailed even when other rows were saved.
            if (failed) {
                onuploadDate.UploadFailed();
            } else {
                onuploadDate.UploadSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

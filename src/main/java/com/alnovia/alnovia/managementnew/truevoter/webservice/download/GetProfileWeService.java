/*
 * doInBackground returns "1" after the profile is stored. It returns "error" for a non-200 HTTP
 * status, a non-200 StatusCode or any exception. onPostExecute closes the dialog and turns that
 * string into one of the two handler messages. The profile object under "response" is mapped by
 * Gson into the bean before it is written.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.activities.UserProfile;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Downloads the user's profile by registration id and stores it as the local profile (status 1,
 * as the server gave it). Reports UserProfile.PROFILE_GOT_SUCESSFULLY or PROFILE_RETRIVEL_ERROR.
 */
public class GetProfileWeService extends AsyncTask<String, Void, String> {

    /**
     * regId is appended to this base after URL encoding, a null id as empty.
     */
    public final String GET_PROFILE = "https://api.voter-host.example/Voter_Api/getProfile?regId=";
    Activity activity;
    Context context;
    String regId;
    Handler handler;
    ProgressDialog progressDialog;

    public GetProfileWeService(Activity activity, Context context, String regId, Handler handler) {
        this.activity = activity;
        this.context = context;
        this.regId = regId;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder sb = new StringBuilder();
        try {
            URL url = new URL(GET_PROFILE + URLEncoder.encode(regId == null ? "" : regId, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Accept", "application/json");
            // Checking the HTTP code first keeps an error body from being parsed as JSON.
            if (connection.getResponseCode() != 200) {
                return "error";
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            JSONObject jsonObject = new JSONObject(sb.toString());
            // The body carries its own StatusCode; only 200 leads on to parsing the profile.
            if (jsonObject.getInt("StatusCode") != 200) {
                return "error";
            }
            // Gson fills the bean from the response object's keys; keys with no matching field are
            // ignored.
            UserProfileBeens beens = new Gson().fromJson(jsonObject.getJSONObject("response").toString(), UserProfileBeens.class);
            // The 1 passed here is the status under which the profile is stored.
            DBAdapter.getInstance(context).insertUserProfile(beens, 1);
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("GetProfileWeService", " " + result);
        // A failure to dismiss is only logged, so the handler still gets its message.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Comparing from the literal side also sends a null result to the error message.
        if ("1".equals(result)) {
            handler.obtainMessage(UserProfile.PROFILE_GOT_SUCESSFULLY).sendToTarget();
        } else {
            handler.obtainMessage(UserProfile.PROFILE_RETRIVEL_ERROR).sendToTarget();
        }
    }
}

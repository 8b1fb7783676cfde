/*
 * Fetches the representatives added under one mobile number with an HTTP GET, stores them in the
 * local database and reports through a Handler. doInBackground returns the raw body, or "error" on
 * any exception. onPostExecute parses the StatusCode/response JSON and, for 200, builds one
 * AddNumberBeens per array element tagged with the keyword. Status 204 sends message 10. Status
 * 400, any other code and any exception send 3. A 200 inserts the rows and then sends 2, 4 or 5
 * for the keywords "REFFERENSE", "REPRESENTATIVE" and "JUNIOR". The dialog is dismissed on each of
 * these paths.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRepresentateForRepresentative extends AsyncTask<String, Void, String> {
    /**
     * user goes into the add_under query parameter; kyeworkd is both the TYPE of each stored row
     * and the key for the success message.
     */
    String user, kyeworkd;
    Activity activity;
    WebAddressClass addressClass = new WebAddressClass();
    String webAddress = "http://www.soap-host.example:8099/WebServices/MainService.asmx";
    ProgressDialog progressDialog;
    Handler handler;

    public DownloadRepresentateForRepresentative(Activity activity, String objects, String kyeworkd, Handler handler) {
        this.activity = activity;
        this.user = objects;
        this.kyeworkd = kyeworkd;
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

    protected String doInBackground(String... params) {


        StringBuilder sb = new StringBuilder();
        String inputLine = "";
        String output;
        try {

            URL url = null;
            Log.d("dfdhkjfbdj", "https://api.rest-host.example/Api/downloadAddUnderRepByRepreMobNo?add_under=" + user);


            url = new URL("https://api.rest-host.example/Api/downloadAddUnderRepByRepreMobNo?" + "add_under=" + user);

            // The inner finally closes the reader and disconnects even when the body is returned;
            // an exception from close passes to the outer catch and yields "error".
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
            BufferedReader bufferedReader = null;
            try {
            httpConn.setRequestMethod("GET");
            httpConn.setDoInput(true);
            httpConn.setRequestProperty("Content-type", "application/json");
            httpConn.setRequestProperty("Accept", "application/json");
            // Error statuses such as 400 make getInputStream throw, so they arrive in
            // onPostExecute as "error", not as JSON.
            httpConn.connect();
            InputStream input2 = null;
            InputStream is = httpConn.getInputStream();

            input2 = is;

            bufferedReader = new BufferedReader(new InputStreamReader(
                    input2));
            while ((inputLine = bufferedReader.readLine()) != null) {
                sb.append(inputLine);
            }
            return sb.toString();
            } finally {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                httpConn.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            output = "error";
        }
        return output;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.i("Result onPostExecute", " " + result);
        DBAdapter dbAdapter = DBAdapter.getInstance(activity);
        dbAdapter.open();

        try {
            List<AddNumberBeens> addMembersArrayList = new ArrayList<>();
            // "error" is not JSON, so this throws and the catch sends message 3.
            JSONObject jsonObject = new JSONObject(result);
            int status_code = jsonObject.getInt("StatusCode");
            // Any element missing one of the read keys throws, so nothing is inserted and message
            // 3 is sent.
            if (status_code == 200) {
                String response = jsonObject.getString("response");
                // The response value is read as text and parsed again as a separate JSON array.
                JSONArray jsonArray = new JSONArray(response);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectID = jsonArray.getJSONObject(i);
                    AddNumberBeens addMembersObj = new AddNumberBeens();
                    addMembersObj.setMOBILENO(jsonObjectID.getString("representativeMobileNo"));
                    addMembersObj.setREFNAME(jsonObjectID.getString("representativeName"));
                    addMembersObj.setSERVERID(jsonObjectID.getString("id"));
                    addMembersObj.setACNO(jsonObjectID.getString("assignAc"));
                    addMembersObj.setPARTNO(jsonObjectID.getString("partNo"));
                    addMembersObj.setACTIVE("Active");
                    addMembersObj.setTYPE(kyeworkd);
                    addMembersObj.setBoothno(jsonObjectID.getString("boothNo"));
                    addMembersObj.setAdd_under(jsonObjectID.getString("add_under"));
                    addMembersObj.setAdd_under_name(jsonObjectID.getString("add_under_name"));
                    addMembersObj.setRole(jsonObjectID.getString("boothRole"));
                    addMembersObj.setDesignation(jsonObjectID.getString("designation"));
                    addMembersObj.setAdd_under_role(jsonObjectID.getString("addunderrole"));
                    addMembersArrayList.add(addMembersObj);
                }
            }
            if (status_code == 204) {
                handler.obtainMessage(10).sendToTarget();
                progressDialog.dismiss();
            } else if (status_code == 400) {
                handler.obtainMessage(3).sendToTarget();
                progressDialog.dismiss();

            } else if (status_code == 200) {
                // Rows are inserted before the message is sent, so the handler can read them at
                // once.
                dbAdapter.insertAddDownloadedData(addMembersArrayList);
                // Keywords are matched exactly and case-sensitively; a keyword outside these three
                // sends no message, though the dialog is still dismissed.
                if (kyeworkd.equals("REFFERENSE")) {
                    handler.obtainMessage(2).sendToTarget();

                } else if (kyeworkd.equals("REPRESENTATIVE")) {
                    handler.obtainMessage(4).sendToTarget();

                } else if (kyeworkd.equals("JUNIOR")) {
                    handler.obtainMessage(5).sendToTarget();
                }

                progressDialog.dismiss();
            } else {
                handler.obtainMessage(3).sendToTarget();
                progressDialog.dismiss();
            }
            if (result.equals("error")) {
                handler.obtainMessage(3).sendToTarget();
                progressDialog.dismiss();

            }
        } catch (Exception e) {
            // Dismissal sits in its own try so a second exception here is only logged.
            try {
                e.printStackTrace();
                handler.obtainMessage(3).sendToTarget();
                progressDialog.dismiss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


}

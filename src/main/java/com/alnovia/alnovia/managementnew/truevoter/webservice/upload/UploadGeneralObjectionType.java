/*
 * Posts a caller-built JSON string of general objections to the election service and records the
 * server ids the reply assigns to local rows. doInBackground returns one of three things: the
 * reply body, the HTTP code as text when it is not 200, or "error" on an exception. onPostExecute
 * parses the body and writes each server id back with updateGeneralObjectionRecords. It sends
 * message 1 to the Handler when the last update changed a row, and message 0 for a non-200
 * StatusCode, an "error" result or any parse failure.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewobjectionGeneralBeen;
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
import org.ksoap2.serialization.SoapObject;

public class UploadGeneralObjectionType extends AsyncTask<String, Void, String> {

    Activity activity;
    String xml;
    ProgressDialog dialog;
    DBAdapter dbAdapter;
    SoapObject response = null;
    ArrayList<String> arrayList;
    Handler handler;
    static String Flag;
    String jsonstring;
    ArrayList<NewobjectionGeneralBeen> uploadlist;

    /**
     * jsonstring is sent unchanged as the request body, so the caller must build the complete JSON
     * payload.
     */
    public UploadGeneralObjectionType(Activity activity, String jsonstring, Handler handler) {
        this.activity = activity;
        this.uploadlist = uploadlist ;
        this.jsonstring = jsonstring;
        this.handler = handler;
        dbAdapter = DBAdapter.getInstance(activity);
        dbAdapter.open();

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
    protected String doInBackground(String... arg0) {

        String s = "";
        String inputLine;
        try {
            Gson gson = new Gson();


            URL url = new URL("https://api.election.example/ElectionService/addUpdateGeneralnEmcObj");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // The request declares JSON for both the body sent and the reply expected.
            conn.setRequestProperty("Content-Type","application/json");
            conn.setRequestProperty("Accept", "application/json");
            conn.setDoOutput(true);
            conn.connect();

            //send request
            Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            writer.write(jsonstring);
            writer.close();

            //display what returns the POST request

            int responseCode = conn.getResponseCode();
            System.out.println("Response code: " + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((inputLine = in.readLine()) != null) {
                    s = s + inputLine;
                }
                in.close();
            } else {

                 // A non-200 reply returns only its numeric code, e.g. "500". That is not "error",
                 // but JSONObject cannot parse it, so the catch in onPostExecute still sends
                 // message 0.
                 s = String.valueOf(conn.getResponseCode());
            }
            conn.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
            // onPostExecute checks for this exact string to tell a failed connection from a server
            // reply.
            s = "error";
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }


        return s;
    }

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onCancelled() {
        Log.i("onCancel ", " cancled ");
    }

    @Override
    protected void onPostExecute(String result) {


        // The isShowing guard lets this run whether or not the dialog was already closed in
        // doInBackground.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        try {

            if (!result.equals("error")) {

                JSONObject jsonObject = new JSONObject(result);

                // StatusCode is read here as a number, so a reply that gives it as non-numeric
                // text lands in the catch.
                Integer status = jsonObject.getInt("StatusCode");

                String message = jsonObject.getString("message");


                if (status == 200) {
                    arrayList =new ArrayList<>();


                    long rowInserted = 0;

                    // Results are read from the key "reponse", spelled as written here. Each
                    // element supplies the server id and localTableId that are paired in a
                    // NewobjectionGeneralBeen.
                    JSONArray ne2 = jsonObject.getJSONArray("reponse");
                    for (int m = 0; m < ne2.length(); m++) {

                        NewobjectionGeneralBeen general = new NewobjectionGeneralBeen();

                        JSONObject newObject = ne2.getJSONObject(m);

                        String serverId = newObject.getString("id");
                        String localId = newObject.getString("localTableId");

                        general.setLocalId(localId);
                        general.setServerID(serverId);

                        // rowInserted is overwritten on each pass, so only the last row's update
                        // result survives the loop.
                        rowInserted = dbAdapter.updateGeneralObjectionRecords(general);


                    }
                    // Message 1 depends on that last update alone. With an empty array, or a last
                    // update that returns 0, no message is sent.
                    if (rowInserted > 0) {
                        handler.obtainMessage(1).sendToTarget();
                    }

                } else {

                    handler.obtainMessage(0).sendToTarget();

                }
                dialog.dismiss();
            } else {

                handler.obtainMessage(0).sendToTarget();

            }

            dialog.dismiss();

        } catch (Exception e) {
            dialog.dismiss();

            e.printStackTrace();
            handler.obtainMessage(0).sendToTarget();
        }

    }


}

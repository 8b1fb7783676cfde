/*
 * Uploads gram panchayat member rows as a JSON array over HTTP POST and stores the server ids
 * returned for them. The constructor only keeps the activity, the list and the Handler.
 * doInBackground turns each bean into a JSON object, adds fixed ids and the user id from
 * DBAdapter, posts the array, and returns the body text, an empty string or "Error". onPostExecute
 * parses that text and maps each localTableId to its server id through updateGrampanchID. It then
 * sends message 105 on success, or 104 on a parse failure or a null result.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.GMpnchayatbean;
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

public class UploadGMpanchayatdata extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    ArrayList<GMpnchayatbean> arrayList;
    String keyword;

    DBAdapter dbAdapter;

Handler handler;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...It may take upto 30 seconds...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public UploadGMpanchayatdata(Activity activity1, ArrayList<GMpnchayatbean> uploadlist, Handler handler) {
        activity =activity1;
        arrayList = uploadlist;
        this.handler =handler;

    }

    @Override
    protected String doInBackground(String... urls) {

        String s = "";
        String inputLine;
        // The adapter is fetched here because its getUID supplies the uId written into every row
        // below.
        dbAdapter = DBAdapter.getInstance(activity);

        try {

            Gson gson = new Gson();
            String jsonString = gson.toJson(arrayList);

            JsonArray jsArry = new JsonArray();

            // Each bean becomes one JsonObject, built field by field rather than from Gson's own
            // serialization of the list.
            for (int i = 0; i < arrayList.size(); i++) {

                JsonObject ob = new JsonObject();

                // id is sent as 0 for every row; the server's own id for each row comes back in
                // the reply.
                ob.addProperty("id",0);
                ob.addProperty("block", arrayList.get(i).getBlock());
                ob.addProperty("districtId", arrayList.get(i).getDistrict());
                ob.addProperty("gender", arrayList.get(i).getGender());
                ob.addProperty("gramPanchayatTypeId", arrayList.get(i).getGrampanchaytTypeId());
                ob.addProperty("mId", arrayList.get(i).getMId());
                ob.addProperty("memberMoNo", arrayList.get(i).getMemberMoNo());
                ob.addProperty("memberName", arrayList.get(i).getMemberName());
                ob.addProperty("membersType", arrayList.get(i).getMembersType());
                ob.addProperty("sinceDate", arrayList.get(i).getSinceDate());
                ob.addProperty("status", arrayList.get(i).getStatus());
                ob.addProperty("village", arrayList.get(i).getVillage());
                ob.addProperty("villageName", arrayList.get(i).getVillageName());
                // epId, localBodyId and localBodyType carry the same fixed values on every row.
                ob.addProperty("epId", 30);
                ob.addProperty("localBodyId", 54321);
                ob.addProperty("localBodyType", 6 );
                ob.addProperty("uId", dbAdapter.getUID() );
                // mId is sent again as localTableId so the reply can name the local row each
                // server id belongs to. onPostExecute passes that value to updateGrampanchID.
                ob.addProperty("localTableId", arrayList.get(i).getMId());

                jsArry.add(ob);
            }
            Log.d("jsonResponse ", jsArry + "");

            // The server base comes from the gmpanchayat.server system property, with a built-in
            // fallback used when the property is unset.
            URL url = new URL(System.getProperty("gmpanchayat.server", "http://192.168.0.35:8080") + "/ElectionService/addOrUpdateGramPanchayatDetails");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.connect();

            //send request
            Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            // String.valueOf writes the JsonArray as JSON text. Closing the writer ends the
            // request body before the response code is read.
            writer.write(String.valueOf(jsArry));
            writer.close();

            //display what returns the POST request

            int responseCode = conn.getResponseCode();
            System.out.println("Response code: " + responseCode);
            // For any status other than 200 the body is not read and s stays empty. Parsing an
            // empty string then fails in onPostExecute, which yields message 104.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                // readLine drops line breaks, so a body spread over several lines is joined into
                // one string.
                while ((inputLine = in.readLine()) != null) {
                    s = s + inputLine;
                    sb.append(inputLine);
                }
                in.close();
            }
            conn.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
            // Any network or setup failure returns "Error". That text is not valid JSON, so it
            // also ends in message 104.
            s = "Error";
        }
        progressDialog.dismiss();
        return s;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                // StatusCode is compared as a string. When it is anything but "200", no message is
                // sent at all.
                String satus1 = json.getString("StatusCode");
                if (satus1.equals("200")) {

                    // Example: {"StatusCode":"200","response":[{"localTableId":"7","id":"91"}]}
                    // calls updateGrampanchID("7","91") and then sends message 105.
                    JSONArray newArry = json.getJSONArray("response");
                    for (int i = 0; i < newArry.length(); i++) {
                        JSONObject mainObjectGp = newArry.getJSONObject(i);
                        String localId = mainObjectGp.getString("localTableId");
                        String serverId = mainObjectGp.getString("id");

                        dbAdapter.updateGrampanchID(localId,serverId);

                    }

                    handler.obtainMessage(105).sendToTarget();


                }
            } catch (Exception e) {

                e.printStackTrace();
                handler.obtainMessage(104).sendToTarget();
            }


        } else {
            handler.obtainMessage(104).sendToTarget();

        }

    }

}

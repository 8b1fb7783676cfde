/*
 * Fetches one photo record for a server id and photo id from a JSON web service and, when the
 * reply holds a usable image, saves it through DBAdapter.insertUpdatePhotos. doInBackground
 * returns the raw body, or the literal "error" on any exception. onPostExecute parses that string
 * and tells the Handler the outcome: message 2 for every failed or empty case, otherwise 3 when
 * photoid is "2" and 1 for any other id.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadImageZoom extends AsyncTask<String, Void, String> {

    Activity activity;
    ProgressDialog progressDialog;
    VoterResultBeens beens;
    DBAdapter adapter;
    Handler handler;
    String serverid;
    String photoid;

    /**
     * serserverid and photoid are placed unencoded into the request query string.
     */
    public DownloadImageZoom(Activity activity, String serserverid,String photoid, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.serverid = serserverid;
        this.photoid = photoid;
        adapter = DBAdapter.getInstance(activity);

    }

    @Override
    protected String doInBackground(String... params) {
        StringBuilder result = new StringBuilder();
        try {
            URL url = new URL("http://www.app-service.example:8100/Web_Services/OtherWebServices.svc/DownloadVisionDetailsPhotos?serverID=" + serverid + "&photosId=" + photoid);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine drops the line breaks, so the body is rebuilt as a single line, which JSON
            // parsing does not mind.
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }

    }

    @Override
    protected void onPostExecute(String jsonString) {
        super.onPostExecute(jsonString);

        try {
            // The "error" string does not contain the result key, so it reaches the outer else and
            // sends message 2.
            if (jsonString.contains("DownloadVisionDetailsPhotosResult")) {
                JSONObject jsnobj = new JSONObject(jsonString);
                String array = jsnobj
                        .getString("DownloadVisionDetailsPhotosResult");

                // The result value is read as a string and then parsed again as an array.
                JSONArray array1 = new JSONArray(array);
                String id = null,image = null,photosId = null,noData = null ,error=null;
                // Each pass overwrites the five variables, so only the last element decides the
                // outcome. With an empty array, error stays null, error.equals throws, and the
                // catch sends message 2.
                for (int i = 0; i < array1.length(); i++) {
                    JSONObject jsonObject = array1.getJSONObject(i);
                    id = jsonObject.getString("Id");
                    image = jsonObject.getString("Image");
                    photosId = jsonObject.getString("photosId");
                    error = jsonObject.getString("Error");
                    noData = jsonObject.getString("Notfound");
                }

                // Each of these cases sends message 2 without touching the database: Error "106",
                // Notfound "105", or an Image of "NA" or empty.
                if ((error.equals("106"))) {

                    handler.obtainMessage(2).sendToTarget();

                } else if (noData.equals("105")) {
                    handler.obtainMessage(2).sendToTarget();
                }
                else if (jsonString.equals("error")) {

                    handler.obtainMessage(2).sendToTarget();

                } else if (image.equals("NA")) {


                    handler.obtainMessage(2).sendToTarget();

                } else if (image.equals("")) {
                    handler.obtainMessage(2).sendToTarget();
                }
                else {


                    // Example: photoid "2" saves the row and sends message 3, while photoid "1"
                    // saves it and sends message 1.
                    adapter.insertUpdatePhotos(id,image,photosId);
                    if(photoid.equals("2")){
                    handler.obtainMessage(3).sendToTarget();
                    }
                    else {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            } else {
                handler.obtainMessage(2).sendToTarget();
            }
        } catch (Exception e) {

            e.printStackTrace();

            handler.obtainMessage(2).sendToTarget();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }


}

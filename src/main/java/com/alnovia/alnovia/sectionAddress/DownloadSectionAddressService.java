/*
 * Fetches the section addresses held on the server for a given acno, partno and RefMobno and
 * stores them in the local database. startDownload builds the GET query and starts an AsyncTask.
 * doInBackground makes the HTTP call off the main thread and returns the body text, or null.
 * onPostExecute runs on the main thread: it parses the JSON, maps each entry onto a
 * SectionAddressBeens, passes each one to DBAdapter.updateSectionStatusNew, and reports success or
 * failure to the listener.
 */
package com.alnovia.alnovia.sectionAddress;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSectionAddressService {

    public interface OnDownloadCompleteListener {
        /**
         * success is true only when the array was present and every record was passed to the
         * database; message carries the server text or an error description.
         */
        void onDownloadComplete(boolean success, String message);
    }

    private Context context;
    /**
     * May be null, in which case results are visible only in the log.
     */
    private OnDownloadCompleteListener listener;
    private static final String TAG = "DownloadService";
    private static final String API_URL = "https://service.example/api/AppAPI/DownloadSectionAddressDetails?";

    public DownloadSectionAddressService(Context context, OnDownloadCompleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Values are appended as given. For example, acno "12", partno "5" and RefMobno "98" end the
     * query with acno=12&partno=5&RefMobno=98. Each call creates a new task, since an AsyncTask
     * instance can run only once.
     */
    public void startDownload(String acno, String partno, String RefMobno) {
        new DownloadTask().execute(API_URL+"acno="+acno+"&partno="+partno+"&RefMobno="+RefMobno);
    }

    private class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            String apiUrl = strings[0];
            Log.d("DownloadSectionAddressService", apiUrl);
            HttpURLConnection urlConnection = null;
            StringBuilder result = new StringBuilder();

            try {
                URL url = new URL(apiUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // Connect and read limits are 10000 ms (10 seconds) each. A timeout throws, lands
                // in the catch below and yields null.
                urlConnection.setConnectTimeout(10000);
                urlConnection.setReadTimeout(10000);

                int responseCode = urlConnection.getResponseCode();
                // Only 200 counts; any other code, including other 2xx codes, returns null.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    // Lines are joined without separators, which leaves the JSON text intact.
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    reader.close();
                    return result.toString();
                } else {
                    Log.e(TAG, "HTTP Error: " + responseCode);
                    return null;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error during API call: " + e.getMessage());
                return null;
            } finally {
                // The finally block disconnects on the success, HTTP-error and exception paths
                // alike.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String jsonResponse) {
            // Null covers HTTP errors, timeouts and exceptions alike; the listener gets a generic
            // message, and the detail is only in the log.
            if (jsonResponse == null) {
                if (listener != null) {
                    listener.onDownloadComplete(false, "Failed to download data from API.");
                }
                return;
            }

            try {
                Log.d("DownloadSectionAddressService", jsonResponse);

                JSONObject rootJson = new JSONObject(jsonResponse);
                // getInt and getString throw if StatusCode or Message is missing; the catch below
                // then reports the exception message.
                int statusCode = rootJson.getInt("StatusCode");
                String message = rootJson.getString("Message");

                // A 200 status without the details array is treated as a failure and reported with
                // the server's message.
                if (statusCode == 200 && rootJson.has("DownloadSectionAddressDetails")) {
                    JSONArray detailsArray = rootJson.getJSONArray("DownloadSectionAddressDetails");
                    List<SectionAddressBeens> downloadedDetails = new ArrayList<>();

                    for (int i = 0; i < detailsArray.length(); i++) {
                        JSONObject jsonObject = detailsArray.getJSONObject(i);
                        SectionAddressBeens address = new SectionAddressBeens();

                        // optString returns an empty string for missing keys, so an absent field
                        // does not abort the entry.
                        address.setServerId(jsonObject.optString("id"));
                        address.setSec_name_m(jsonObject.optString("secNameM"));
                        address.setSec_name_e(jsonObject.optString("secNameEn"));
                        address.setAcNo(jsonObject.optString("acNo"));
                        address.setPartNo(jsonObject.optString("partNo"));
                        address.setStatus(jsonObject.optString("status"));
                        address.setLatitude(jsonObject.optString("latitude"));
                        address.setLongitude(jsonObject.optString("longitude"));
                        address.setCreatedBy(jsonObject.optString("createdBy"));
                        address.setLocationByApp(jsonObject.optString("locationByApp"));
                        address.setRefMobno(jsonObject.optString("refMobno"));
                        address.setMobileNo(jsonObject.optString("mobileNo"));
                        address.setUploadStatus(jsonObject.optString("uploadStatus"));
                        address.setNewSectionAddress(jsonObject.optString("newSectionAddress"));
                        address.setSectionNo(jsonObject.optString("secNo"));
                        address.setSectionId(jsonObject.optString("secId"));

                        // Downloaded records are already synced with the server
                        address.setUploadStatus("1");

                        downloadedDetails.add(address);
                    }

                    // Store downloaded data into the local database
                    DBAdapter dbAdapter = DBAdapter.getInstance(context);
                    // Opened before the writes below; it is not closed here.
                    dbAdapter.open();

                    // One update per record. An exception stops the loop, leaving earlier records
                    // written while the listener is told the download failed.
                    for (int i = 0; i < downloadedDetails.size(); i++) {
                        dbAdapter.updateSectionStatusNew(downloadedDetails.get(i));
                    }
                    if (listener != null) {
                        // For example, Message "Success" with four records gives "Success. 4
                        // records downloaded and stored."
                        listener.onDownloadComplete(true, message + ". " + downloadedDetails.size() + " records downloaded and stored.");
                    }

                } else {
                    if (listener != null) {
                        listener.onDownloadComplete(false, message);
                    }
                }
            } catch (Exception e) {
                // Parse and storage errors both end here, so the listener always receives an
                // outcome.
                e.printStackTrace();
                Log.e(TAG, "Error parsing JSON or storing data: " + e.getMessage());
                if (listener != null) {
                    listener.onDownloadComplete(false, "Error processing downloaded data: " + e.getMessage());
                }
            }
        }
    }
}

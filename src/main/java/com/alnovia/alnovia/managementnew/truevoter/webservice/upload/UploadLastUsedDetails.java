/*
 * Uploads the stored last-used app details for one phone number and writes the returned server id
 * back to the local record. uploadLastUsedDetailsFor reads the record from DBAdapter, wraps it as
 * a one-element JSON array, and passes it to CommonAsync. processFinish parses the reply and calls
 * the LastUsedDetailsUploadComplete listener with success or failure.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.activities.CommonAsync;
import com.alnovia.alnovia.managementnew.truevoter.beens.LastUsedDetails;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadLastUsedDetails{

    private Context context;
    private DBAdapter db;
    LastUsedDetailsUploadComplete listener;

    public UploadLastUsedDetails(Context context, LastUsedDetailsUploadComplete listener) {
        this.context = context;
        this.listener = listener;
        db = DBAdapter.getInstance(context);
    }

    /**
     * phoneNumber selects the stored record. When getLastUsedDetailsFor returns null, nothing is
     * sent and no listener method is called.
     */
    public void uploadLastUsedDetailsFor(String phoneNumber) {

        JsonArray jsArray = new JsonArray();
        final LastUsedDetails lastUsedDetails = db.getLastUsedDetailsFor(phoneNumber);
        if (lastUsedDetails != null) {

            JsonObject json = new JsonObject();
            // Keys are the server field names as written here; CreatedBy reuses the registered
            // mobile number.
            json.addProperty("Id", lastUsedDetails.getId());
            json.addProperty("App_Keyword", lastUsedDetails.getApp_keyword());
            json.addProperty("App_versionName", lastUsedDetails.getApp_version_name());
            json.addProperty("App_Version_Code", lastUsedDetails.getApp_version_code());
            json.addProperty("RegistredMobNo", lastUsedDetails.getRegistered_mobile());
            json.addProperty("IMEI", lastUsedDetails.getImei());
            json.addProperty("Last_Used_Date", lastUsedDetails.getLast_used_date());
            json.addProperty("CreatedBy", lastUsedDetails.getRegistered_mobile());

            jsArray.add(json);

            String url = "https://app.example/api/AppAPI/UploadLastUsedDetails";
            System.out.println("Uploading last used details => " + url);
            System.out.println("Uploading last used details => " + jsArray.toString());

            // CommonAsync receives the url and the one-element array, and its output arrives in
            // processFinish.
            CommonAsync c = new CommonAsync(url, jsArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(final String output) {
                    try {
                        // A null output counts as failure without any parsing.
                        if (output != null) {

                            JSONObject jObject = new JSONObject(output);
                            if (jObject.getInt("StatusCode") == 200) {

                                // The reply lists localId/serverId pairs under
                                // UploadLastUsedDetails, and each pair is written back through
                                // updateLastUsedDetailsServerId.
                                JSONArray array = jObject.getJSONArray("UploadLastUsedDetails");
                                if (array.length() > 0) {

                                    int res = 0;
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject jObject1 = array.getJSONObject(i);
                                        String localId = jObject1.getString("localId");
                                        String serverId = jObject1.getString("serverId");
                                        // res keeps only the last update's result. With two pairs
                                        // whose updates return 1 and then 0, the listener hears
                                        // failure.
                                        res = db.updateLastUsedDetailsServerId(localId, serverId);
                                    }

                                    if (res > 0) {
                                        listener.onLastUsedDetailsUploaded();
                                    } else {
                                        listener.onLastUsedDetailsUploadFailed();
                                    }
                                } else {
                                    // A 200 reply with an empty array is treated as failure, since
                                    // no local row received a server id.
                                    listener.onLastUsedDetailsUploadFailed();
                                }


                            } else {
                                listener.onLastUsedDetailsUploadFailed();
                            }

                        } else {
                            listener.onLastUsedDetailsUploadFailed();
                        }


                    } catch (Exception e) {
                        // Any parse error, such as a missing key or a non-JSON reply, ends in the
                        // failure callback.
                        e.printStackTrace();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onLastUsedDetailsUploadFailed();
                    }
                }
            });
            c.execute();

        }
    }

    public interface LastUsedDetailsUploadComplete {
        void onLastUsedDetailsUploaded();

        void onLastUsedDetailsUploadFailed();
    }
}

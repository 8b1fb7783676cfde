/*
 * Downloads the description, image and video entries for one help item through Volley and stores
 * them in DBAdapter in place of the rows kept for that help id. Each call makes its own request
 * queue and stops it after the single response or error. Only a 200 reply with at least one entry
 * changes the database and calls downloadDescriptionComplete. Every other outcome, including parse
 * failures, passes silently apart from a console line for network errors.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpDescription;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadHelpDescription {

    private OnDescriptionDownloadComplete listener;
    Activity activity;
    DBAdapter db;

    public DownloadHelpDescription(Activity activity, OnDescriptionDownloadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadHelpDescription(final String help_id_server) {
        final ArrayList<HelpDescription> al_descDetails = new ArrayList<HelpDescription>();
        al_descDetails.clear();

        String url = "https://api.poll.example/Api/downloadhelpimage?id=" + help_id_server;

        System.out.println("Hitting url=> " + url);

        // A fresh queue for each call, stopped in both listeners so its dispatcher threads end
        // once this one request is done.
        final RequestQueue queue = Volley.newRequestQueue(activity);
        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();

                        // Any parse or database exception in this block is swallowed without a
                        // callback, so the caller gets no signal for it.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String response_status = jsonObject.getString("StatusCode");
                            // Any status other than 200 skips parsing and leaves the list empty,
                            // so nothing is deleted or saved.
                            if (response_status.equals("200")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject singleObject = jsonArray.getJSONObject(i);
                                    String description = singleObject.getString("description");
                                    String image = singleObject.getString("image");
                                    String videourl = singleObject.getString("videourl");

                                    HelpDescription helpDescription = new HelpDescription(help_id_server, description, image, videourl);
                                    al_descDetails.add(helpDescription);

                                }
                            }
                            // Older rows for this help id are deleted only when replacements
                            // arrived, so an empty or failed reply keeps what was stored.
                            if (al_descDetails.size() > 0) {
                                db.deleteHelpDescriptionDetailsFor(help_id_server);
                                saveToLocalDb(al_descDetails);
                            }
                        } catch (Exception e) {
                        }

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                        System.out.println("ERROR=>" + error);


                    }
                }
        );

        queue.add(postRequest);
    }

    /**
     * Saves the entries in list order with one saveHelpDescriptionDetails call each, then calls
     * downloadDescriptionComplete; older rows are deleted in the response listener, not here.
     */
    public void saveToLocalDb(ArrayList<HelpDescription> al_helpDetails) {
        for (int i = 0; i < al_helpDetails.size(); i++) {
            db.saveHelpDescriptionDetails(al_helpDetails.get(i));
        }
        listener.downloadDescriptionComplete();
    }


    /**
     * Holds only a completion callback, so a caller waiting on it hears nothing after a failure or
     * an empty reply.
     */
    public interface OnDescriptionDownloadComplete {
        void downloadDescriptionComplete();
    }


}

/*
 * Fetches the help menu entries for one page through Volley, shows a progress dialog while
 * waiting, and reports through OnHelpDownloadComplete. downloadHelp builds the request. On status
 * 200 its response listener parses the entries and, if there are any, calls
 * saveHelpDetailsToLocalDb, which runs DBAdapter's two help delete calls and then signals
 * downloadHelpComplete. Status 204, any other status, a parse failure or a network error signal
 * downloadHelpNoData instead.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadHelp {

    /**
     * Shared by every instance and created on first use from the application context, so it does
     * not hold on to an activity.
     */
    private static RequestQueue requestQueue;
    private OnHelpDownloadComplete listener;
    Activity activity;
    DBAdapter db;

    public DownloadHelp(Activity activity, OnHelpDownloadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Must be called on the main thread because it shows the dialog directly; Volley delivers both
     * listeners on the main thread, so they can dismiss it and call the listener.
     */
    public void downloadHelp(final String given_page_id) {
        final ArrayList<HelpBean> al_helpDetails = new ArrayList<HelpBean>();
        al_helpDetails.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();

        // The page id is appended unencoded.
        String url = "https://api.poll.example/Api/downloadhelpmenu?pageid=" + given_page_id;

        System.out.println("Hitting url=> " + url);

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        RequestQueue queue = requestQueue;
        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String response_status = jsonObject.getString("StatusCode");
                            // Only 200 is parsed; 204 and any other code end with
                            // downloadHelpNoData.
                            if (response_status.equals("200")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject singleObject = jsonArray.getJSONObject(i);
                                    String title = singleObject.getString("title");
                                    String help_id = singleObject.getString("id");
                                    String videourl = singleObject.getString("videourl");

                                    // Each entry carries the page id it was requested for; the
                                    // other slots get empty strings.
                                    HelpBean helpBean = new HelpBean(title, "", help_id, given_page_id, videourl, "", "");
                                    al_helpDetails.add(helpBean);

                                }
                            } else if (response_status.equals("204")) {
                                pd.dismiss();
                                listener.downloadHelpNoData();
                            } else {
                                pd.dismiss();
                                listener.downloadHelpNoData();
                            }
                            // The save runs only when entries were parsed, so a 200 with an empty
                            // array calls neither listener method and just closes the dialog.
                            if (al_helpDetails.size() > 0) {
                                saveHelpDetailsToLocalDb(al_helpDetails);
                            }

                            // Closes the dialog on the 200 path; dismissing an already dismissed
                            // dialog has no effect.
                            pd.dismiss();
                        } catch (Exception e) {
                            // A malformed body, a missing key or an exception thrown while saving
                            // is reported the same way as no data.
                            pd.dismiss();
                            listener.downloadHelpNoData();
                        }

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ERROR=>" + error);
                        pd.dismiss();
                        listener.downloadHelpNoData();

                    }
                }
        );

        queue.add(postRequest);
    }

    /**
     * Runs deleteHelpDetails and deleteHelpDescriptionDetails first, then calls
     * downloadHelpComplete, so the listener runs only after both delete calls return.
     */
    public void saveHelpDetailsToLocalDb(ArrayList<HelpBean> al_helpDetails) {
        db.deleteHelpDetails();
        db.deleteHelpDescriptionDetails();
        for (int i = 0; i < al_helpDetails.size(); i++) {
        }
        listener.downloadHelpComplete();
    }


    /**
     * Either method is called from the Volley listeners on the main thread; a 200 reply with no
     * entries calls neither.
     */
    public interface OnHelpDownloadComplete {
        void downloadHelpComplete();

        void downloadHelpNoData();
    }

}

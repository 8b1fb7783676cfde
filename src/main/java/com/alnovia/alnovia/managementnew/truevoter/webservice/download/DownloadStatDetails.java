/*
 * Fetches the per-part voter update counts for a candidate's mobile number through Volley and
 * stores each returned row as a VoterCountBean in the local database. It then reports the outcome
 * to an OnStatDownloadComplete listener. downloadStats shows a progress dialog and queues a GET
 * request, and both the response callback and the error callback dismiss that dialog. Every
 * instance shares one static Volley queue, which is created on first use from the application
 * context.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadStatDetails {
    private Context context;
    DBAdapter dbAdapter;
    /**
     * Every path through the response callback and the error callback ends by calling one of this
     * listener's three methods.
     */
    OnStatDownloadComplete listener;
    ProgressDialog progressDialog;

    public DownloadStatDetails(Context context, OnStatDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(context);
    }

    /**
     * The mobile number is inserted as given into the query string.
     */
    public void downloadStats(String candidate_mob) {
        String base_url = "https://service-desk.example/web_services/DeskService.svc/DownloadVoterUpdateCounts?candidateMobile=" + candidate_mob;
        System.out.println(base_url);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        StringRequest strRequest = new StringRequest(base_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray jsonArray = object.getJSONArray("DownloadVoterUpdateCountsResult");
                    // This holds only the id returned by the most recent insert, so the result
                    // test after the loop depends on the last row stored.
                    long rowId = 0;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject mJSONObject = jsonArray.getJSONObject(i);
                        // The markers are checked on each row before its data is read. The first
                        // row with Error "105" or NoData "107" stops the loop with that callback,
                        // but rows inserted before it stay in the database. Both keys must exist
                        // on every row, because getString throws on a missing key and the catch
                        // then reports failure.
                        if (mJSONObject.getString("Error").equals("105")) {
                            listener.downloadStatFailed();
                            progressDialog.dismiss();
                            return;
                        } else if (mJSONObject.getString("NoData").equals("107")) {
                            listener.downloadStatNoData();
                            progressDialog.dismiss();
                            return;
                        } else {
                            VoterCountBean bean = new VoterCountBean();
                            bean.setAc_no(mJSONObject.getString("acNo"));
                            bean.setPart_no(mJSONObject.getString("partNo"));
                            bean.setMob_count(mJSONObject.getString("mobCount"));
                            bean.setDob_count(mJSONObject.getString("dobCount"));
                            bean.setDom_count(mJSONObject.getString("domCount"));
                            bean.setTotal_count(mJSONObject.getString("colorCount"));
                            bean.setGreen_count(mJSONObject.getString("greenColorCount"));
                            bean.setOrange_count(mJSONObject.getString("orangeColorCount"));
                            bean.setRed_count(mJSONObject.getString("redColorCount"));
                            bean.setWhite_count(mJSONObject.getString("whiteColorCount"));
                            bean.setOccupation_count(mJSONObject.getString("occupationCount"));
                            bean.setQualification_count(mJSONObject.getString("qualificationCount"));
                            bean.setAddress_count(mJSONObject.getString("addressCount"));
                            bean.setLocation_count(mJSONObject.getString("locationCount"));
                            bean.setVoted_count(mJSONObject.getString("votedCount"));
                            bean.setNot_voted_count(mJSONObject.getString("notVotedCount"));
                            bean.setRep_mobile(mJSONObject.getString("repMobile"));
                            bean.setCandidate_mobile(mJSONObject.getString("candidateMobile"));
                            bean.setCreated_by(mJSONObject.getString("createdBy"));
                            // Created and modified dates are left blank, and is_update is set to
                            // "1" for every downloaded row.
                            bean.setCreated_date("");
                            bean.setModified_by(mJSONObject.getString("modifyby"));
                            bean.setModified_date("");
                            bean.setIs_update("1");
                            bean.setServer_id(mJSONObject.getString("Id"));
                            /* updating local database */
                            rowId = dbAdapter.insertVoterCount(bean);
                        }

                    }
                    // For example, if three rows are inserted and the last insert returns 42, the
                    // result is complete. An empty array leaves rowId at 0 with length 0, so the
                    // result is no data. If rows exist but the last insert returned 0 or less, the
                    // result is failed.
                    if (rowId > 0) {
                        listener.downloadStatComplete();
                    } else if (jsonArray.length() == 0) {
                        listener.downloadStatNoData();
                    } else {
                        listener.downloadStatFailed();
                    }
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.downloadStatFailed();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                listener.downloadStatFailed();
            }
        });
        com.android.volley.RequestQueue requestQueue = getRequestQueue(context);
        // The timeout is 10 seconds per attempt, and retries and backoff use Volley's defaults.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(strRequest);
    }

    /**
     * This queue is created once and shared by all instances, so repeated downloads reuse the same
     * worker threads.
     */
    private static RequestQueue sRequestQueue;

    /**
     * The method is synchronized so two simultaneous first calls cannot create two queues. It is
     * built from the application context so the queue keeps no reference to an activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Callbacks for one downloadStats call. Volley delivers responses on the main thread by
     * default, so these methods run there.
     */
    public interface OnStatDownloadComplete {
        void downloadStatComplete();

        void downloadStatFailed();

        void downloadStatNoData();
    }
}

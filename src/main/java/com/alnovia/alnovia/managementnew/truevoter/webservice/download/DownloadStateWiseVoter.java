/*
 * Downloads the polling turnout records for one state, tags each with a type chosen by the caller,
 * and replaces the stored records of that type in the local database. downloadLocalBody sends a
 * GET on a new Volley queue and parses the JSON response into VoterTurner beans. Only when at
 * least one bean was built does it delete the old rows of that type and call saveDetailsToLocalDb,
 * which inserts the new ones and reports completion or failure. All outcomes go to an
 * OnDownloadComplete listener, and a progress dialog stays up until the response or error callback
 * runs.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterTurner;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadStateWiseVoter {
    private OnDownloadComplete listener;
    DBAdapter adepter;
    Activity activity;

    public DownloadStateWiseVoter(Activity activity, OnDownloadComplete listener) {
        adepter = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Only state_id is sent to the server. The type is not sent; it is stored on each bean and
     * also used as the key for deleting old rows.
     */
    public void downloadLocalBody(String state_id, final String type) {
        final ArrayList<VoterTurner> al_voter_turner = new ArrayList<>();
        al_voter_turner.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();
        String url = "https://api.polling-hub.example/Polling_Api/downloadpoolingReportByStateId?state=" + state_id;
        System.out.println("Hitting url=> " + url);
        // Each call creates its own queue, and both callbacks stop it once the single request has
        // finished.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();

                        try {

                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);
                                // StatusCode is compared as a string. "200" leads to parsing,
                                // "204" reports no data, and any other value reports failure.
                                if (jsonObject.getString("StatusCode").equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject mJSONObject = jsonArray.getJSONObject(i);
                                        VoterTurner bean = new VoterTurner();
                                        // Every key is required, because a missing one throws and
                                        // the catch reports failure. That happens before the
                                        // delete, so the stored rows stay unchanged.
                                        bean.setRecord_type(mJSONObject.getString("recordType"));
                                        bean.setMale(mJSONObject.getString("male"));
                                        bean.setFemale(mJSONObject.getString("female"));
                                        bean.setOther(mJSONObject.getString("other"));
                                        bean.setWard_no(mJSONObject.getString("wardNo"));
                                        bean.setBooth_no(mJSONObject.getString("boothNo"));
                                        bean.setDist_id(mJSONObject.getString("distId"));
                                        bean.setTaluka_id(mJSONObject.getString("talukaId"));
                                        bean.setLocalbody(mJSONObject.getString("localBodyType"));
                                        bean.setLocal_body_id(mJSONObject.getString("localBodyId"));
                                        bean.setDevice_id(mJSONObject.getString("deviceId"));
                                        bean.setTime(mJSONObject.getString("time"));
                                        bean.setTotal_voters(mJSONObject.getString("totalVoters"));
                                        bean.setPercentage(mJSONObject.getString("percentage"));
                                        bean.setServer_id(mJSONObject.getString("id"));
                                        // Status starts blank for downloaded rows, and the type
                                        // comes from the caller rather than from the response.
                                        bean.setStatus("");
                                        bean.setCreated_by(mJSONObject.getString("createdBy"));
                                        bean.setCreated_date(mJSONObject.getString("createdDate"));
                                        bean.setType(type);
                                        bean.setDist_name(mJSONObject.getString("districtName"));
                                        al_voter_turner.add(bean);
                                    }
                                    // If the status is 200 but the array is empty, the callback
                                    // reports no data and the list stays empty, so the save step
                                    // below is skipped.
                                    if (jsonArray.length() == 0) {
                                        listener.downloadStateNoData();
                                    }
                                    pd.dismiss();
                                } else if (jsonObject.getString("StatusCode").equals("204")) {
                                    listener.downloadStateNoData();
                                    pd.dismiss();
                                } else {
                                    listener.downloadStateFailed();
                                    pd.dismiss();
                                }
                            } else {
                                listener.downloadStateFailed();
                                pd.dismiss();
                            }
                            pd.dismiss();
                            // The old rows are deleted only when new ones were parsed, so an empty
                            // or failed download keeps the previous data. Deleting before
                            // inserting replaces the rows of this type instead of adding
                            // duplicates.
                            if (al_voter_turner.size() > 0) {
                                pd.dismiss();
                                //delete old details of this type
                                adepter.deleteVoterTurner(type);
                                //store details to local db
                                saveDetailsToLocalDb(al_voter_turner);
                            }
                            pd.dismiss();
                        } catch (Exception e) {
                            listener.downloadStateFailed();
                            pd.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ERROR=>" + error);
                        requestQueue.stop();
                        pd.dismiss();
                        listener.downloadStateFailed();
                    }
                }
        );
        requestQueue.add(mStringRequest);
    }

    /**
     * Inserts the beans one by one and reports the outcome from the id of the last insert only.
     * For example, with five beans where the last insert returns 0 or less, the result is failed
     * even though the first four were stored. An exception partway through also keeps the rows
     * already inserted and reports failure.
     */
    public void saveDetailsToLocalDb(ArrayList<VoterTurner> al_voter_turner) {
        long rowId = 0;
        try {
            for (int i = 0; i < al_voter_turner.size(); i++) {
                // updating local database
                rowId = adepter.insertVoterTurner(al_voter_turner.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.downloadStateFailed();
            return;
        }
        if (rowId > 0) {
            listener.downloadStateComplete();
        } else {
            listener.downloadStateFailed();
        }
    }

    /**
     * Outcome callbacks for downloadLocalBody and saveDetailsToLocalDb. Volley delivers responses
     * on the main thread by default, so these methods run there.
     */
    public interface OnDownloadComplete {
        void downloadStateComplete();

        void downloadStateFailed();

        void downloadStateNoData();
    }
}

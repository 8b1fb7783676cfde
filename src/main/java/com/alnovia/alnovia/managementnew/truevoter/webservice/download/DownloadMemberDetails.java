/*
 * Downloads the members recorded for one election date id, maps each JSON item to an AddMemberBean
 * and writes them through DBAdapter. Each call builds its own Volley queue and stops it once the
 * reply has been handled. A progress dialog that cannot be cancelled covers the request. The
 * listener hears complete after saving, no data for 204 or an empty array, and failed for other
 * statuses, parse or save exceptions, or network errors.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddMemberBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMemberDetails {

    Activity activity;
    DBAdapter db;
    private DownloadMemberDetails.OnMemberDownloadComplete listener;

    public DownloadMemberDetails(Activity activity, DownloadMemberDetails.OnMemberDownloadComplete listener) {

        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;

    }

    /**
     * Queues the request and returns. Election_ID is appended to the query as given, without
     * encoding.
     */
    public void downloadMemberDetails(String Election_ID) {

        ArrayList<AddMemberBean> al_members = new ArrayList<>();
        al_members.clear();

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Downloading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();

        final String URL = "https://api.election.example/service/downloadByElectionDateId?electionDateId=" + Election_ID;
        System.out.println("Hitting url=> " + URL);

        // A fresh queue for each call. Both callbacks stop it after handling the reply, so its
        // dispatcher threads do not outlive this download.
        final com.android.volley.RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest string_nearby_places = new StringRequest(
                Request.Method.GET, URL,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Android's getString turns a numeric StatusCode into text, so the
                            // string comparisons below match either JSON form.
                            String StatusCode = jsonObject.getString("StatusCode");
                            if (StatusCode.equals("200")) {
                                JSONArray responseArray = jsonObject.getJSONArray("response");

                                for (int i = 0; i < responseArray.length(); i++) {

                                    JSONObject object = responseArray.getJSONObject(i);
                                    AddMemberBean memberBean = new AddMemberBean();
                                    // Every field uses getString, so one missing key in any item
                                    // throws before anything is saved, and the catch reports
                                    // failed.
                                    memberBean.setWard_no(object.getString("wardNo"));
                                    memberBean.setSeat_no(object.getString("seatNo"));
                                    memberBean.setStatus(object.getString("memberStatus"));
                                    memberBean.setReservation_type(object.getString("reservationType"));
                                    memberBean.setMember_name(object.getString("memberNameEnglish"));
                                    memberBean.setMember_name_mar(object.getString("memberNameMarathi"));
                                    memberBean.setMember_mob(object.getString("mobileNo"));
                                    memberBean.setMember_type(object.getString("memberType"));
                                    memberBean.setCourt_order(object.getString("stayOrder"));
                                    memberBean.setDescription(object.getString("description"));
                                    memberBean.setElectionDateId(object.getString("electionDateId"));
                                    memberBean.setCreate_by(object.getString("createdBy"));
                                    memberBean.setCreated_date(object.getString("createdDate"));
                                    memberBean.setModified_by(object.getString("modifyBy"));
                                    memberBean.setModified_date(object.getString("modifyDate"));
                                    memberBean.setDob(object.getString("dob"));
                                    memberBean.setRole(object.getString("role"));
                                    memberBean.setServer_id(object.getString("id"));
                                    // Every downloaded member gets upload status "1".
                                    memberBean.setUpload_status("1");

                                    al_members.add(memberBean);
                                }

                                // An empty array under a 200 status is reported as no data, the
                                // same as 204.
                                if (al_members.size() > 0) {
                                    saveToLocalDb(al_members);
                                } else {
                                    listener.downloadMemberNoData();
                                }
                                progressDialog.dismiss();
                            } else if (StatusCode.equals("204")) {

                                listener.downloadMemberNoData();
                                progressDialog.dismiss();
                            } else {

                                listener.downloadMemberFailed();
                                progressDialog.dismiss();
                            }

                            progressDialog.dismiss();
                        } catch (Exception e) {
                            listener.downloadMemberFailed();
                            progressDialog.dismiss();
                        }
                        progressDialog.dismiss();
                        // Runs after every branch of the response, including the catch, so the
                        // queue is stopped once for each reply.
                        requestQueue.stop();
                    }
                },
                new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ERROR=>" + error);
                        listener.downloadMemberFailed();
                        progressDialog.dismiss();
                        requestQueue.stop();
                    }
                });
        requestQueue.add(string_nearby_places);
    }

    /**
     * For each member, the result of isMemberAvailable for its server id is passed to
     * insertMemberData together with the bean. The listener hears complete only after the last
     * insert returns. All of this runs on the main thread from the response callback.
     */
    public void saveToLocalDb(ArrayList<AddMemberBean> al_juniors) {

        for (int i = 0; i < al_juniors.size(); i++) {

            boolean status = db.isMemberAvailable(al_juniors.get(i).getServer_id());
            db.insertMemberData(al_juniors.get(i), status);
        }
        listener.downloadMemberComplete();
    }

    /**
     * Exactly one of these callbacks is called for each download, from the Volley callbacks on the
     * main thread.
     */
    public interface OnMemberDownloadComplete {
        void downloadMemberComplete();

        void downloadMemberFailed();

        void downloadMemberNoData();
    }
}

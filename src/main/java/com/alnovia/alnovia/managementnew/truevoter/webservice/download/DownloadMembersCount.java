/*
 * Downloads member survey counts for a mobile number, date range, constituency and part, and turns
 * the three-level JSON into MemberSurveyCount objects. The levels are dates, then booth roles
 * within each date, then representatives within each role. The result goes to the listener in
 * memory without touching the database, although DBAdapter is still looked up in the constructor.
 * Each call uses its own Volley queue and stops it when the reply arrives. Status 200 gives the
 * list, 204 gives no data, and anything else, a parse error or a network error gives failed.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothRoleBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.MemberSurveyCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMembersCount {

    Activity activity;
    DBAdapter db;
    DownloadMembersCount.OnMemberDownload listener;

    public DownloadMembersCount(Activity activity, DownloadMembersCount.OnMemberDownload listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * mobNo is appended directly after the base URL constant, with no parameter name of its own
     * here. The remaining values follow as FromDate, ToDate, AC and Part, all without encoding.
     */
    public void downloadMemberReportCount(String fromDate, String toDate, String mobNo, String acByUser, String partByUser) {

        ArrayList<MemberSurveyCount> al_parts = new ArrayList<>();
        al_parts.clear();

        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();

        final String URL = JavaWebServiceUrlUtils.URL_DOWNLOAD_MEMEBER_SURVEY_COUNT +
                mobNo +
                "&FromDate=" + fromDate +
                "&ToDate=" + toDate +
                "&AC=" + acByUser +
                "&Part=" + partByUser;
        System.out.println("Hitting url=> " + URL);
        // A new queue for each call, stopped in whichever callback runs.
        final com.android.volley.RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest string_nearby_places = new StringRequest(
                Request.Method.GET, URL,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Stopped before parsing. This callback is already being delivered, so
                        // stopping does not interrupt the current response.
                        requestQueue.stop();
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                // StatusCode is read again for each comparison. Android's
                                // getString makes numeric and string codes both compare as text.
                                if (jsonObject.getString("StatusCode").equals("200")) {

                                    JSONArray jsonArray = jsonObject.getJSONArray("Response");

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject object = jsonArray.getJSONObject(i);
                                        MemberSurveyCount memberSurveyCount = new MemberSurveyCount();
                                        memberSurveyCount.setDate(object.getString("date"));

                                        // Each date holds booth roles, and each booth role holds
                                        // its representatives. Any missing array or key at any
                                        // level throws and fails the whole download.
                                        JSONArray boothRolesArray = object.getJSONArray("boothRoles");
                                        List<BoothRoleBean> boothRoles = new ArrayList<>();
                                        // Reset for each date, and summed over every
                                        // representative of every booth role on that date. For
                                        // example, one role with counts "3" and "4" plus another
                                        // with "5" gives a totalSum of 12.
                                        int totalSum = 0;
                                        for (int j = 0; j < boothRolesArray.length(); j++) {
                                            JSONObject boothRolesObject = boothRolesArray.getJSONObject(j);
                                            BoothRoleBean boothRoleBean = new BoothRoleBean();
                                            boothRoleBean.setBoothRole(boothRolesObject.getString("boothRole"));


                                            JSONArray representativesArray = boothRolesObject.getJSONArray("representatives");
                                            List<RepresentativeMembers> representativeMembers = new ArrayList<>();
                                            for (int k = 0; k< representativesArray.length(); k++) {
                                                JSONObject representativesObject = representativesArray.getJSONObject(k);
                                                RepresentativeMembers representativeMember = new RepresentativeMembers();
                                                representativeMember.setRepresentativeMobileNo(representativesObject.getString("representativeMobileNo"));
                                                representativeMember.setRepresentativeName(representativesObject.getString("representativeName"));
                                                representativeMember.setCount(representativesObject.getString("count"));
                                                representativeMembers.add(representativeMember);
                                                // count arrives as a string and is parsed here. A
                                                // non-integer value throws NumberFormatException,
                                                // which the outer catch reports as failed.
                                                totalSum = totalSum + Integer.parseInt(representativeMember.getCount());
                                            }
                                            boothRoleBean.setRepresentatives(representativeMembers);
                                            boothRoles.add(boothRoleBean);
                                        }

                                        memberSurveyCount.setTotalCount(totalSum);
                                        memberSurveyCount.setBoothRoles(boothRoles);
                                        al_parts.add(memberSurveyCount);
                                    }
                                    // The dialog is dismissed before the listener runs. A 200 with
                                    // an empty Response array is delivered here as an empty list,
                                    // not as no data.
                                    pd.dismiss();
                                    listener.OnMemberDownload(al_parts);
                                } else if (jsonObject.getString("StatusCode").equals("204")) {

                                    listener.OnMemberDownloadNoData();
                                    pd.dismiss();
                                } else {

                                    listener.OnMemberDownloadFailed();
                                    pd.dismiss();
                                }
                            } else {
                                listener.OnMemberDownloadFailed();
                                pd.dismiss();
                            }
                        } catch (Exception e) {
                            listener.OnMemberDownloadFailed();
                            pd.dismiss();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ERROR=>" + error);
                        requestQueue.stop();
                        pd.dismiss();
                        listener.OnMemberDownloadFailed();
                    }
                });
        requestQueue.add(string_nearby_places);
    }

    public interface OnMemberDownload {
        /**
         * Receives one MemberSurveyCount for each date, in the order the server sent them, each
         * with its totalCount already summed.
         */
        void OnMemberDownload(ArrayList<MemberSurveyCount> al_parts);

        void OnMemberDownloadFailed();

        void OnMemberDownloadNoData();
    }
}

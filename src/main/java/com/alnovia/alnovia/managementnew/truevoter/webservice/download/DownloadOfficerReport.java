/*
 * A Volley GET carries the four URL-encoded parameters. On a 200 reply each array element is
 * mapped field by field into a junior bean and inserted or updated in the local database before
 * the complete callback fires. The dialog shown at the start is dismissed, and the one-off request
 * queue stopped, after the listener has been told, on both the success and the error path. 204
 * maps to no data; any other status, a parse error or a Volley error maps to failed.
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
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads the officers registered for an election program, local body, district and taluka
 * and stores them with the juniors (refreshed by server id), then tells the listener.
 */
public class DownloadOfficerReport {
    /**
     * Shared database instance obtained once per downloader and used by saveToLocalDb for each
     * row.
     */
    DBAdapter db;
    Activity activity;
    /**
     * Receives one of the three outcome calls per download, on the main thread where Volley
     * delivers its callbacks.
     */
    private OnOfficerReportDownloadComplete listener;

    public DownloadOfficerReport(Activity activity, OnOfficerReportDownloadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Must run on the UI thread because it shows the dialog; wardId is sent as the localBodyId
     * parameter.
     */
    public void downloadOfficerDetails(String epId, String wardId, String distId, String talukaId) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Downloading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // Each value passes through encodeParam, so nulls go out as empty values.
        String url = "https://api.ballotapp.example/True_Voter/downloadOfficerReport?epId=" + encodeParam(epId) + "&localBodyId="
                + encodeParam(wardId) + "&distId=" + encodeParam(distId) + "&talukaId=" + encodeParam(talukaId);
        // A fresh queue is created per call and stopped in both callbacks, so nothing keeps it
        // running after this one request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Read as a string so a numeric or textual 200 both compare equal to
                            // "200".
                            String statusCode = obj.getString("StatusCode");
                            if (statusCode.equals("200")) {
                                JSONArray jArray = obj.getJSONArray("response");
                                // Rows are saved one by one; if a later row throws, the earlier
                                // rows stay stored and the listener still gets failed.
                                for (int i = 0; i < jArray.length(); i++) {
                                    saveToLocalDb(jArray.getJSONObject(i));
                                }
                                listener.downloadOfficerReportComplete();
                            } else if (statusCode.equals("204")) {
                                listener.downloadOfficerReportNoData();
                            } else {
                                listener.downloadOfficerReportFailed();
                            }
                        } catch (Exception e) {
                            listener.downloadOfficerReportFailed();
                        }
                        // Reached after every outcome of the success path, including the catch,
                        // because none of the branches return early.
                        progressDialog.dismiss();
                        requestQueue.stop();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors reported by Volley go straight to failed without
                        // touching stored rows.
                        listener.downloadOfficerReportFailed();
                        progressDialog.dismiss();
                        requestQueue.stop();
                    }
                });
        requestQueue.add(stringRequest);
    }

    /**
     * Maps one server record into the bean; optString yields an empty string for absent keys, so a
     * missing field is stored as empty instead of failing the row.
     */
    private void saveToLocalDb(JSONObject o) {
        AddJuniorBeen b = new AddJuniorBeen();
        b.setMobileno(o.optString("juniorMobile_no"));
        b.setRefName(o.optString("juniorName"));
        // An absent type defaults to JUNIOR and, below, an absent taluka_id to 0; the other
        // defaults are empty strings.
        b.setType(o.optString("type", "JUNIOR"));
        // Device and booth fields are blanked and status is set to 1 whatever the server record
        // holds.
        b.setImei("");
        b.setUsermobile(o.optString("referanceMobNo"));
        b.setStatus("1");
        b.setRecordtype(o.optString("recordType"));
        b.setServerid(o.optString("id"));
        b.setBooth_no("");
        b.setAc_no(o.optString("acNo"));
        b.setPart_no(o.optString("partNo"));
        b.setActive(o.optString("isActive"));
        b.setRole_id(o.optString("juniorRole"));
        // The role name is looked up locally from the role id, not taken from the reply.
        b.setRole_name(Utility.getRoleName(o.optString("juniorRole"), activity));
        b.setLocal_body_type(o.optString("localBodyType"));
        b.setLoclabody_id(o.optString("localBodyId"));
        b.setDist_id(o.optString("distId"));
        b.setVolunteer_status("");
        b.setEpid(o.optString("epid"));
        b.setEpname(o.optString("epname"));
        b.setAssembly_id(o.optString("assembly_id"));
        b.setTaluka_id(o.optString("taluka_id", "0"));
        b.setLocalbody_name(o.optString("localbody_name"));
        b.setDivision_id(o.optString("division_id"));
        b.setCollege_id(o.optString("college_id"));
        b.setWard_no(o.optString("ward_no"));
        b.setFrom_date(o.optString("from_date"));
        b.setTo_date(o.optString("to_date"));
        b.setApproval_status(o.optString("approval_status"));
        b.setApproved_date(o.optString("approved_date"));
        b.setCreated_by(o.optString("created_by"));
        b.setCreated_date(o.optString("created_date"));
        b.setModified_by(o.optString("modified_by"));
        b.setModified_date(o.optString("modified_date"));
        b.setSenior_name(o.optString("seniorName"));
        b.setApproved_by(o.optString("approved_by"));
        b.setState_id(o.optString("state_id"));
        b.setSenior_role_id(o.optString("senior_role_id"));
        b.setIs_app_installed(o.optString("isAppInstalled"));
        // Passes 1 when a junior with this server id is already stored and 0 otherwise, so the
        // adapter can choose between updating and inserting.
        db.insertUpdateJuniorData(b, "", db.isJuniorAvailable(b.getServerid()) ? 1 : 0);
    }

    /**
     * Null becomes an empty value; e.g. "12 A" encodes to "12+A". Java always supports UTF-8, so
     * the raw-value fallback is not reached in practice.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public interface OnOfficerReportDownloadComplete {
        void downloadOfficerReportComplete();

        void downloadOfficerReportNoData();

        void downloadOfficerReportFailed();
    }
}

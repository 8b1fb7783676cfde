/*
 * downloadLocalBody only builds the URL for one local body and passes it to the static download
 * helper, together with the listener's three callbacks as Runnables. download does the work. It
 * runs a Volley GET on a shared, lazily created queue and parses every row into a VoterTurner
 * tagged with the caller's type. Only after the whole reply has parsed does it delete that type's
 * stored rows and insert the new ones. A reply that fails anywhere before that point leaves the
 * stored rows untouched.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterTurner;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads a local body's polling turnout report (one row per ward) and replaces the stored rows of
 * the report level (type) with it, as the state, district, taluka and booth downloads do.
 */
public class DownloadLocalBodyWise {
    Activity activity;
    private OnLocalbodyDownloadComplete listener;
    /**
     * Shared by every call and built on the application context on first use.
     */
    private static RequestQueue requestQueue;

    private static synchronized RequestQueue requestQueue(Activity activity) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        return requestQueue;
    }

    public DownloadLocalBodyWise(Activity activity, OnLocalbodyDownloadComplete listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadLocalBody(String local_body_id, String type) {
        // The method references capture the listener now, so download needs no knowledge of this
        // interface.
        download(activity, "https://api-service.example/Report_Api/downloadpoolingReportByLocalBodyId?localBodyId=" + local_body_id, type,
                listener::downloadLocalbodyComplete, listener::downloadLocalbodyNoData, listener::downloadLocalbodyFailed);
    }

    /** Fetches the report rows at url; stores them under type and runs complete, or runs noData / failed. */
    static void download(Activity activity, String url, String type, Runnable complete, Runnable noData, Runnable failed) {
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();
        requestQueue(activity).add(new StringRequest(Request.Method.GET, url, response -> {
            pd.dismiss();
            ArrayList<VoterTurner> rows = new ArrayList<>();
            try {
                JSONObject object = new JSONObject(response);
                // StatusCode is compared as text: "204" maps to noData, and any other value except
                // "200" maps to failed.
                if (!object.getString("StatusCode").equals("200")) {
                    (object.getString("StatusCode").equals("204") ? noData : failed).run();
                    return;
                }
                JSONArray array = object.getJSONArray("response");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    VoterTurner row = new VoterTurner();
                    // Every field except localBodyName is read with getString and throws when
                    // absent, which turns the reply into a failure; localBodyName defaults to "".
                    row.setRecord_type(o.getString("recordType"));
                    row.setMale(o.getString("male"));
                    row.setFemale(o.getString("female"));
                    row.setOther(o.getString("other"));
                    row.setWard_no(o.getString("wardNo"));
                    row.setBooth_no(o.getString("boothNo"));
                    row.setDist_id(o.getString("distId"));
                    row.setTaluka_id(o.getString("talukaId"));
                    row.setLocalbody(o.getString("localBodyType"));
                    row.setLocal_body_id(o.getString("localBodyId"));
                    row.setLocal_body_name(o.optString("localBodyName"));
                    row.setDevice_id(o.getString("deviceId"));
                    row.setTime(o.getString("time"));
                    row.setTotal_voters(o.getString("totalVoters"));
                    row.setPercentage(o.getString("percentage"));
                    row.setServer_id(o.getString("id"));
                    row.setStatus("");
                    row.setCreated_by(o.getString("createdBy"));
                    row.setCreated_date(o.getString("createdDate"));
                    // deleteVoterTurner later matches on this type tag, so rows from other report
                    // levels survive this refresh.
                    row.setType(type);
                    rows.add(row);
                }
            } catch (Exception e) {
                failed.run();
                return;
            }
            // A 200 reply with an empty array reports no data and keeps the old rows.
            if (rows.isEmpty()) {
                noData.run();
                return;
            }
            DBAdapter db = DBAdapter.getInstance(activity);
            db.deleteVoterTurner(type);
            for (VoterTurner row : rows) {
                db.insertVoterTurner(row);
            }
            complete.run();
        }, error -> {
            pd.dismiss();
            failed.run();
        }));
    }

    public interface OnLocalbodyDownloadComplete {
        void downloadLocalbodyComplete();

        void downloadLocalbodyNoData();

        void downloadLocalbodyFailed();
    }
}

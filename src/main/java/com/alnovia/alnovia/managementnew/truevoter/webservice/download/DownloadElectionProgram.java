/*
 * Each downloadData call shows a dialog that cannot be cancelled and issues one Volley GET with
 * the district and local-body type as query parameters. The reply becomes exactly one listener
 * callback, made after the dialog is dismissed. A StatusCode of 200 has its response array mapped
 * by Gson into ElectionProgramBeans. Any other status, or an empty array, counts as no data.
 * Volley delivers both of its listeners on the main thread, so the callbacks can update views.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionProgramBeans;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Downloads the election programs of a district and local-body type (type 0 and an empty district
 * give every program) for the legacy screens' program spinners. The reply is
 * {"StatusCode":200,"response":[{"election_id","election_name"}...]}; 204 means none.
 */
public class DownloadElectionProgram {

    private static final String URL = "https://lists.service.example/Value/GetElectionProgram";

    /**
     * Implementations receive these calls on the main thread, after the dialog has closed.
     */
    public interface OnDetailsDownloadComplete {
        void downloadElectionDetailsComplete(ArrayList<ElectionProgramBeans> al_elections_programs);

        void downloadElectionDetailsNoData();

        void downloadElectionDetailsFailed();
    }

    private final Context context;
    private final OnDetailsDownloadComplete listener;

    public DownloadElectionProgram(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    public void downloadData(String districtId, int localBodyType) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // districtId is not URL-encoded. A null becomes empty, so null with type 0 requests
        // "...?DistrictId=&LocalBodyType=0".
        String url = URL + "?DistrictId=" + (districtId == null ? "" : districtId) + "&LocalBodyType=" + localBodyType;
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject reply = new JSONObject(response);
                    // The TypeToken keeps the generic list type that erasure would lose, so Gson
                    // builds ElectionProgramBeans elements. Status 204 gives null and so no data.
                    // A 200 reply without a "response" array throws and reports failure.
                    ArrayList<ElectionProgramBeans> programs = reply.getInt("StatusCode") != 200 ? null
                            : new Gson().<ArrayList<ElectionProgramBeans>>fromJson(reply.getJSONArray("response").toString(),
                            new TypeToken<ArrayList<ElectionProgramBeans>>() { }.getType());
                    if (programs == null || programs.isEmpty()) {
                        listener.downloadElectionDetailsNoData();
                    } else {
                        listener.downloadElectionDetailsComplete(programs);
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing StatusCode ends here too.
                    listener.downloadElectionDetailsFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Network errors, timeouts and HTTP error statuses reach this listener.
                listener.downloadElectionDetailsFailed();
            }
        });
        // A new request queue is created for each call.
        Volley.newRequestQueue(context).add(request);
    }
}

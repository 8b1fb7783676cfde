/*
 * Issues one Volley GET per downloadData call on a shared queue and, on the main thread, turns the
 * JSON reply into LocalBodyBeans plus id/name rows. The rows are written to the election master
 * before the listener hears of success. A screen that reloads its spinner from the database on
 * that callback therefore already sees them. Status codes other than 200 and 204, HTTP errors and
 * parse or storage exceptions all end in downloadLocalBodyDetailsFailed.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeans;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Downloads the local bodies of a district (and taluka), election program and local-body type,
 * stores them in the election master (insertLocalBodyNames, read back by the local-body-name
 * spinners) and hands them to the screen. The reply is {"StatusCode":200,"response":[{"localBodyId",
 * "localBodyName"}...]}; 204 means none.
 */
public class DownloadLocalBodyName {

    private static final String URL = "https://lists.service.example/Value/GetLocalBodyNames";

    public interface OnDetailsDownloadComplete {
        void downloadLocalBodyDetailsComplete(ArrayList<LocalBodyBeans> al_local_bodys);

        void downloadLocalBodyDetailsNoData();

        void downloadLocalBodyDetailsFailed();
    }

    private final Context context;
    private final OnDetailsDownloadComplete listener;

    /**
     * One queue serves all instances and is created on first use.
     */
    private static RequestQueue requestQueue;

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Built on the application context so that the static queue does not keep an activity
            // alive.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public DownloadLocalBodyName(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    public void downloadData(final String districtId, String talukaId, String electionId, final int localBodyType) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Null taluka or election ids become empty parameters. For district 5, no taluka, election
        // 3 and type 2 the query is "?DistrictId=5&TalukaId=&ElectionId=3&LocalBodyType=2".
        String url = URL + "?DistrictId=" + districtId + "&TalukaId=" + (talukaId == null ? "" : talukaId)
                + "&ElectionId=" + (electionId == null ? "" : electionId) + "&LocalBodyType=" + localBodyType;
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject reply = new JSONObject(response);
                    int status = reply.getInt("StatusCode");
                    if (status != 200 && status != 204) {
                        listener.downloadLocalBodyDetailsFailed();
                        return;
                    }
                    // A 204 is treated as an empty list, so it and a 200 with no entries both
                    // reach the no-data callback.
                    JSONArray array = status == 200 ? reply.getJSONArray("response") : new JSONArray();
                    ArrayList<LocalBodyBeans> bodies = new ArrayList<>();
                    List<String[]> rows = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        LocalBodyBeans b = new LocalBodyBeans();
                        // getInt and getString throw on a missing field, which sends the whole
                        // reply to the failed callback before anything is stored.
                        b.setLbid(o.getInt("localBodyId"));
                        b.setLbname(o.getString("localBodyName"));
                        b.setDistid(districtId);
                        b.setLbtype(localBodyType);
                        bodies.add(b);
                        rows.add(new String[]{String.valueOf(b.getLbid()), b.getLbname()});
                    }
                    if (bodies.isEmpty()) {
                        listener.downloadLocalBodyDetailsNoData();
                        return;
                    }
                    // Rows are keyed by district and local-body type, both passed as strings.
                    new ElecionMasterAdepter(context).insertLocalBodyNames(districtId, String.valueOf(localBodyType), rows);
                    listener.downloadLocalBodyDetailsComplete(bodies);
                } catch (Exception e) {
                    listener.downloadLocalBodyDetailsFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                listener.downloadLocalBodyDetailsFailed();
            }
        });
        getRequestQueue(context).add(request);
    }
}

package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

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
 * Downloads the local bodies (with their assembly) of a district and local-body type, optionally
 * of one assembly, and stores them in the election master, where listOfElectionNames and
 * getAssemblyID read them. The reply is {"StatusCode":200,"response":[{"localBodyId",
 * "localBodyName","acNo"}...]}; 204 means none.
 */
public class DownloadNewLocalBodyIds {

    private static final String URL = "https://lists.service.example/Value/GetLocalBodyIds";

    public interface OnLocalBodyIdDownloadComplete {
        void downloadLocalBodyIdComplete(String districtId, int localBodyType);

        void downloadLocalBodyIdNoData();

        void downloadLocalBodyIdFailed();
    }

    private final Context context;
    private final OnLocalBodyIdDownloadComplete listener;

    public DownloadNewLocalBodyIds(Context context, OnLocalBodyIdDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    public void downloadData(final String districtId, final int localBodyType, String acId) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String url = URL + "?DistrictId=" + districtId + "&LocalBodyType=" + localBodyType + "&AcId=" + (acId == null ? "" : acId);
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject reply = new JSONObject(response);
                    if (reply.getInt("StatusCode") != 200) {
                        listener.downloadLocalBodyIdNoData();
                        return;
                    }
                    JSONArray array = reply.getJSONArray("response");
                    List<String[]> rows = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        rows.add(new String[]{o.getString("localBodyId"), o.getString("localBodyName"), o.optString("acNo")});
                    }
                    if (rows.isEmpty()) {
                        listener.downloadLocalBodyIdNoData();
                        return;
                    }
                    new ElecionMasterAdepter(context).replaceLocalBodyElections(districtId, String.valueOf(localBodyType), rows);
                    listener.downloadLocalBodyIdComplete(districtId, localBodyType);
                } catch (Exception e) {
                    listener.downloadLocalBodyIdFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                listener.downloadLocalBodyIdFailed();
            }
        });
        Volley.newRequestQueue(context).add(request);
    }
}

/*
 * Sends a junior status change as a JSON POST with Volley and reports the result through
 * OnJrStatusUploadComplete. uploadJrStatus shows a progress dialog, builds a fresh queue and
 * request, and returns at once. The response or error callback later dismisses the dialog, stops
 * the queue and calls a listener method.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadJrChangeStatus{

    DBAdapter db;
    Activity activity;

    private OnJrStatusUploadComplete listener;

    public UploadJrChangeStatus(Activity activity, OnJrStatusUploadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity =activity ;
        this.listener=listener;
    }



    /**
     * body must be the full JSON request text; getBody below sends it encoded as UTF-8.
     */
    public void uploadJrStatus(final String body) {
        ArrayList<String> sendingList = new ArrayList<>();
        sendingList.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Changing Status...");
        pd.show();

        String updateJrStatusUrl = "https://api.election.example/ElectionService/updateJuniorIsActive";
        System.out.println("Hitting url=> " + updateJrStatusUrl);
        // A new queue is built for each call and stopped in both callbacks, so it does not keep
        // running after the reply.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, updateJrStatusUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    String id = null;

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("StatusCode");
                    if (status.equals("200")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        for (int k = 0; k < jsonArray.length(); k++) {

                            JSONObject jsonObject1 = jsonArray.getJSONObject(k);

                            // Only the id of the last array element is kept; success needs just
                            // one non-null id.
                            id = jsonObject1.getString("id");

                        }
                    }else {
                        // On a non-200 status the failure is reported here. id stays null and
                        // status is not "200", so the checks below add no second callback.
                        pd.dismiss();
                        listener.uploadJrStatusFailed();
                    }
                    // Success needs status "200" and at least one element carrying an id. A 200
                    // with an empty array falls through to the else-if and reports failure.
                    if (id != null) {
                        listener.uploadJrStatusComplete();
                    } else if (status.equals("200")) {
                        listener.uploadJrStatusFailed();
                    }

                    pd.dismiss();

                } catch (Exception e) {
                    // Any parse error, such as a missing StatusCode or response key, reports
                    // failure.
                    pd.dismiss();
                    listener.uploadJrStatusFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                pd.dismiss();

                listener.uploadJrStatusFailed();

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body.getBytes(StandardCharsets.UTF_8);
            }
        };

        requestQueue.add(stringRequest);

    }


    public interface OnJrStatusUploadComplete {
        void uploadJrStatusComplete();

        void uploadJrStatusFailed();
    }
}

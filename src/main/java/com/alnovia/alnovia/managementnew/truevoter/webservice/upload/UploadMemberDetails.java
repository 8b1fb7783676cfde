/*
 * Posts a member upload to the election service with Volley and reports success or failure through
 * OnMemberUploadComplete. All instances share one static RequestQueue. uploadMemberDetails shows a
 * progress dialog, queues the request and returns. The response callback treats a 200 StatusCode
 * with at least one returned id as success.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadMemberDetails{

    DBAdapter db;
    Activity activity;

    private OnMemberUploadComplete listener;
    /**
     * Static, so every instance shares one queue. It is created once from the application context
     * rather than the activity and is not stopped here.
     */
    private static RequestQueue requestQueue;

    public UploadMemberDetails(Activity activity, OnMemberUploadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity =activity ;
        this.listener=listener;
    }



    /**
     * Returns as soon as the request is queued; the outcome reaches the listener later through the
     * callbacks below.
     */
    public void uploadMemberDetails() {
        ArrayList<String> sendingList = new ArrayList<>();
        sendingList.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Uploading...");
        pd.show();

        String updateJrStatusUrl = "https://api.election.example/ElectionService/addMember";
        System.out.println("Hitting url=> " + updateJrStatusUrl);
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(activity.getApplicationContext());

        StringRequest stringRequest = new StringRequest(Request.Method.POST, updateJrStatusUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    String id = null;

                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("StatusCode");
                    if (status.equals("200")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        for (int k = 0; k < jsonArray.length(); k++) {

                            JSONObject jsonObject1 = jsonArray.getJSONObject(k);

                            id = jsonObject1.getString("id");
                        }
                    }else {
                        // On a non-200 status the failure is reported here. id stays null and
                        // status is not "200", so the checks below add no second callback.
                        pd.dismiss();
                        listener.uploadMemberStatusFailed();
                    }
                    // Success needs status "200" and at least one element with an id. A 200 with
                    // an empty array reports failure through the else-if.
                    if (id != null) {
                        listener.uploadMemberStatusComplete();
                    } else if (status.equals("200")) {
                        listener.uploadMemberStatusFailed();
                    }

                    pd.dismiss();

                } catch (Exception e) {
                    // Any parse error, such as a non-JSON reply or a missing key, reports failure.
                    pd.dismiss();
                    listener.uploadMemberStatusFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println("ERROR=>" + error);
                // A Volley error, such as a timeout or an HTTP error status, closes the dialog and
                // reports failure.
                pd.dismiss();

                listener.uploadMemberStatusFailed();

            }
        });

        requestQueue.add(stringRequest);

    }


    public interface OnMemberUploadComplete {
        void uploadMemberStatusComplete();

        void uploadMemberStatusFailed();
    }
}

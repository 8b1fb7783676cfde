/*
 * Downloads section names for one assembly and part with an authenticated Volley GET, inserts each
 * section row through DBAdapter.insertSectionNames and reports the outcome to an
 * OnSectionDownloadComplete listener. downloadData shows a progress dialog, reads the stored token
 * for the Authorization header and queues the request on one static RequestQueue shared by all
 * instances. The response listener treats StatusCode "500" as failure and "404" as no data, and
 * otherwise parses the section array. Network or HTTP errors go to downloadSectionServerError
 * instead.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSectionAddress {
    private Context context;
    OnSectionDownloadComplete listener;
    ProgressDialog progressDialog;
    DBAdapter dbAdapter;


    public DownloadSectionAddress(Context context, OnSectionDownloadComplete sectionDownloadComplete) {
        this.context = context;
        this.listener = sectionDownloadComplete;
        dbAdapter = DBAdapter.getInstance(context);
    }

    /**
     * The dialog is kept in a field that the callbacks read when they run. If a second call starts
     * before the first finishes, the first callback dismisses the second call's dialog.
     */
    public void downloadData(String assebly_no, String part_no, String user_mno, String ref_mno) {

        String url = "https://api.example/api/VoterAPI/GetSectionAddressDetails?AssemblyId=" + assebly_no + "&PartNo=" + part_no;

        System.out.println(url);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Please wait for 2-3 min");
        progressDialog.show();
        // The token is read once, when the call is made, and captured by getHeaders below.
        String token = dbAdapter.getJWTToken();
        StringRequest jsObjRequest = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    long rowinserted = 0;
                    boolean insertFailed = false;
                    response.toString();
                    JSONObject jSimpleName1 = new JSONObject(response);
                    Log.d("Main Json",""+jSimpleName1);
                    // This key is read before the status check. If it is missing, it reads as an
                    // empty string, so a 500 or 404 response is still handled by its status.
                    String array = jSimpleName1.optString("GetSectionAddressDetails");
                    Log.d("Array Json",""+array);
                    // StatusCode is compared as text. If it is absent, getString throws and the
                    // catch reports downloadSectionFailed.
                    if (jSimpleName1.getString("StatusCode").equals("500")) {
                        listener.downloadSectionFailed();
                        progressDialog.dismiss();
                    }
                    else if (jSimpleName1.getString("StatusCode").equals("404") ){
                        listener.downloadSectionNoData();
                        progressDialog.dismiss();
                    }
                    else {

                        // Any status other than "500" and "404" reaches this branch, which parses
                        // the value read above as array text. If it is not valid array JSON, the
                        // catch reports failure.
                        JSONArray ja_voters = new JSONArray(array);
                        for (int i = 0; i < ja_voters.length(); i++) {

                            JSONObject jo_voter = ja_voters.getJSONObject(i);
                            String section_no = jo_voter.getString("sectioN_NO");
                            String section_id = jo_voter.getString("sectioN_ID");
                            String section_name_v1 = jo_voter.getString("sectioN_NAME_V1");
                            String section_name_en = jo_voter.getString("sectioN_NAME_EN");
                            String ac_no = jo_voter.getString("aC_NO");
                            // This local shadows the part_no parameter, so each row is inserted
                            // with the part number from the response.
                            String part_no = jo_voter.getString("parT_NO");

                            // rowinserted holds the last insert; insertFailed records any failed one.
                            rowinserted = dbAdapter.insertSectionNames(section_no, section_id, section_name_v1, section_name_en, ac_no, part_no);
                            if (rowinserted <= 0) {
                                insertFailed = true;
                            }

                        }
                        // For example, rows whose inserts return 5, 0 and 7 leave rowinserted at 7
                        // with insertFailed true, so only downloadSectionFailed fires.
                        if (ja_voters.length() == 0) {
                            listener.downloadSectionNoData();
                        } else if (insertFailed) {
                            listener.downloadSectionFailed();
                        }
                    }
                    // Completion fires only when every insert returned more than 0. An empty
                    // array is reported as no data.
                    if (rowinserted >0 && !insertFailed){
                        listener.downloadSectionComplete();
                    }
                    // On this path the dialog is dismissed after the listener calls. In the 500
                    // and 404 branches it was already dismissed, so this dismissal repeats it.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.downloadSectionFailed();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport and HTTP errors use downloadSectionServerError, kept apart from the
                // parse and insert failures reported as downloadSectionFailed.
                error.printStackTrace();
                progressDialog.dismiss();
                listener.downloadSectionServerError();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String sh = token;
                // the stored token carries one trailing character that is not part of it
                String sf = sh.substring(0, sh.length() - 1);
                headers.put("Authorization", "Bearer " + sf);
                return headers;
            }
        };

        RequestQueue queue = getRequestQueue(context);
        // Each attempt waits up to 10000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsObjRequest);

    }

    /**
     * The field is static, so once the queue exists every instance and call reuses it.
     */
    private static RequestQueue requestQueue;

    /**
     * synchronized, so two concurrent first calls can't build two queues. The application context
     * keeps the queue from holding on to an Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * downloadSectionServerError covers network-level errors, downloadSectionFailed covers bad
     * responses or failed inserts, and downloadSectionNoData covers "404" or an empty array.
     */
    public interface OnSectionDownloadComplete {
        void downloadSectionComplete();
        void downloadSectionFailed();
        void downloadSectionServerError();
        void downloadSectionNoData();

    }
}

/*
 * Downloads the voter records of one part of an assembly constituency and hands them to the
 * listener as VoterListModel objects, leaving any database writes to the caller. downloadData
 * builds and shows a progress dialog directly, so it is called on the UI thread. It then sends a
 * Volley GET that carries the stored JWT as a bearer token, on a queue made just for this request.
 * The response is JWT-decoded and parsed on the thread Volley delivers it on, and the listener and
 * dialog are handled on that same thread.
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
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.VoterListModel;
import com.alnovia.alnovia.support.JWTUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadPartWiseDetailsnew {

    OnDetailsDownloadComplete listener;
    ProgressDialog progressDialog;
    DBAdapter dbAdapter;
    private Context context;


    public DownloadPartWiseDetailsnew(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(context);
    }

    /**
     * Both identifiers are concatenated into the query string as given. usermobilee and whomobilee
     * are not sent; they are copied into every model built from the response.
     */
    public void downloadData(String assembly_id, String part_noo, String usermobilee, String whomobilee) {
        final String token;
        String URL = "https://details.example/Value/GetPartWiseDetails?AssemblyId=" + assembly_id + "&PartNo=" + part_noo;
        System.out.println(URL);
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.show();

        context.getSharedPreferences("UserToken", Context.MODE_PRIVATE);
        // Read once here; getHeaders uses this captured value for every attempt, retries included.
        token =dbAdapter.getJWTToken();
        StringRequest sr = new StringRequest(URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // As in the ward download, the decoded payload's unique_name field
                            // holds the records as a JSON string, so it is parsed twice.
                            String deocdedValue = JWTUtils.decoded(response.toString());
                            JSONObject main_Jsonobj = new JSONObject(deocdedValue);
                            Log.d("Main Json", ""+main_Jsonobj);
                            String unique_name = main_Jsonobj.getString("unique_name");
                            Log.d("Array Json", ""+unique_name);

                            JSONArray jsonarray = new JSONArray(unique_name);
                            List<VoterListModel> al = new ArrayList<>();

                            for(int i1 =0 ; i1< jsonarray.length(); i1++){
                                JSONObject obj = jsonarray.getJSONObject(i1);

                                // Error 105 reports failure and NoData 107 reports no data, each
                                // stopping the loop. Records read before that entry stay in al and
                                // are still passed to downloadDetailsComplete below.
                                if(obj.getString("Error").equals("105")) {
                                    listener.downloadDetailsFailed();
                                    progressDialog.dismiss();
                                    break;
                                }
                                if(obj.getString("NoData").equals("107")){
                                    listener.downloadDetailsNoData();
                                    progressDialog.dismiss();
                                    break;
                                }

                                String autoId = obj.getString("AUTO_ID");
                                String slNoInPartOld = obj.getString("SLNOINPART_OLD");
                                String wardNumber = obj.getString("WardNumber2");
                                String epicNo = obj.getString("EPIC_NO");
                                String fM_NAME_V1 = obj.getString("FM_NAME_V1");
                                String lASTNAME_V1 = obj.getString("LASTNAME_V1");
                                String rLN_FM_NM_V1 = obj.getString("RLN_FM_NM_V1");
                                String rLN_L_NM_V1 = obj.getString("RLN_L_NM_V1");
                                String fM_NAME_EN = obj.getString("FM_NAME_EN");
                                String lASTNAME_EN = obj.getString("LASTNAME_EN");
                                String rLN_FM_NM_EN = obj.getString("RLN_FM_NM_EN");
                                String gENDER = obj.getString("GENDER");
                                String aGE = obj.getString("AGE");
                                String aC_NO = obj.getString("AC_NO");
                                String pART_NO = obj.getString("PART_NO");
                                String sLNOINPART = obj.getString("SLNOINPART");
                                String boothNumber2 = obj.getString("BoothNumber2");
                                String serialNumberInBooth = obj.getString("SerialNumberInBooth2");
                                String sLNOINPART_2 = obj.getString("SLNOINPART");
                                String sECTION_NO_OLD = obj.getString("SECTION_NO_OLD");
                                String hOUSE_NO_OLD = obj.getString("HOUSE_NO_OLD");
                                String nEW_SECTION_NO = obj.getString("NEW_SECTION_NO");
                                String status = obj.getString("Status");
                                String voterStatus = obj.getString("VoterStatus");
                                String proposedWardNo = obj.getString("ProposedWardNo");
                                String createdBy = obj.getString("CreatedBy");
                                String localBodyId2 = obj.getString("LocalBodyId2");

                                // The constructor takes thirty positional values, so this argument
                                // order must match its parameter order exactly. A swap between two
                                // string arguments would still compile and would silently put
                                // values in the wrong fields.
                                VoterListModel model = new VoterListModel(slNoInPartOld, autoId, wardNumber, epicNo,
                                        fM_NAME_V1, lASTNAME_V1, rLN_FM_NM_V1, rLN_L_NM_V1,
                                        fM_NAME_EN, lASTNAME_EN, rLN_FM_NM_EN, gENDER,
                                        aGE, aC_NO, pART_NO, sLNOINPART,
                                        boothNumber2, serialNumberInBooth, "", sLNOINPART_2,
                                        sECTION_NO_OLD, hOUSE_NO_OLD, nEW_SECTION_NO, status,
                                        voterStatus, proposedWardNo, createdBy, localBodyId2, usermobilee, whomobilee);

                                al.add(model);
                            }

                            // An empty array gives no callback at all, and the dialog is closed
                            // below either way. On success the dismissal runs twice.
                            if (al.size() > 0) {

                               progressDialog.dismiss();
                                listener.downloadDetailsComplete(al);

                            }
                            progressDialog.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decoding or JSON errors, including a record missing any key read
                            // above, report failure for the whole download.
                            listener.downloadDetailsFailed();
                            progressDialog.dismiss();
                        }

                    }
                },


                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressDialog.dismiss();
                        // Transport errors, HTTP error codes and timeouts are reported here,
                        // separately from parse failures.
                        listener.downloadDetailsServerError();
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // the stored token ends with one extra character, which is cut off here
                String tokenn = token.substring(0, token.length() - 1);
                params.put("Authorization", "Bearer " + tokenn);
                return params;

            }
        };
        // A fresh queue per call, with its own worker threads. The finished listener stops it once
        // this one request completes, whether it succeeded or failed, so those threads do not
        // linger.
        final RequestQueue rQueue = Volley.newRequestQueue(context);
        rQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                rQueue.stop();
            }
        });
        // Ten-second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rQueue.add(sr);
    }

    /**
     * All four callbacks run on the main thread, where Volley delivers responses. As in the ward
     * download, a failed or no-data record can be followed by downloadDetailsComplete when earlier
     * records were parsed.
     */
    public interface OnDetailsDownloadComplete {
        void downloadDetailsComplete(List<VoterListModel> voterList);

        void downloadDetailsFailed();

        void downloadDetailsServerError();

        void downloadDetailsNoData();
    }
}

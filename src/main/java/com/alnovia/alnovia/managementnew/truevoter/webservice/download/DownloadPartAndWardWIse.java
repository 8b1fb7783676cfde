/*
 * Downloads voter records for one ward or booth from a web service, stores them in the local
 * database and reports the outcome to a listener. The public downloadData picks an endpoint and a
 * wait message, then hands off to a worker thread. That thread shows a progress dialog through a
 * UI-thread post and queues a Volley GET on a shared queue. The response is JWT-decoded and parsed
 * on a further thread, each record becomes a PojoHelper, and the batch is inserted in one call.
 * Every listener call and every dismissal of the shared progressDialog field is posted back to the
 * Activity's UI thread.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;
import com.alnovia.alnovia.support.JWTUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadPartAndWardWIse {

    private Activity context;

    OnDetailsDownloadComplete listener;
    ProgressDialog progressDialog;
    /**
     * Static, so one Volley queue is shared by every instance and created lazily on first use.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so two threads starting downloads at once cannot each build a queue. The
     * application context keeps the queue from holding on to the Activity that first asked for it.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }


    /**
     * Takes an Activity rather than a plain Context because results are posted back with
     * runOnUiThread.
     */
    public DownloadPartAndWardWIse(Activity context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(context);
    }

    DBAdapter dbAdapter;

    /**
     * An empty boothNo selects the ward-wise endpoints, and any other value selects the booth-wise
     * ones, which add BoothNo to the query. Within each, a government login or a leader login gets
     * the photo endpoint with the longer wait message, and any other login gets the endpoint
     * without photos. Parameters are concatenated into the query string as given. boothNo must be
     * non-null because equals is called on it. Work moves to a new thread, so this returns before
     * the dialog appears.
     */
    public void downloadData(String assembly_id, String ward_no, String max_id, String local_body_no, String local_body_type, String userMNo, String refMno, String part_no, String boothNo) {
        String URL = "";
        String message = "";
        if (boothNo.equals("")) {
            if (dbAdapter.isGovrenmentUserLogin()) {
                URL = "https://records.example/Value/GetWardWiseDetailsWithPartNoWithPhoto?AssemblyId=" + assembly_id + "&WardNo=" + ward_no + "&MaxServerId=" + max_id + "&LocalBodyId=" + local_body_no + "&localBodyType=" + local_body_type + "&PartNo=" + part_no;
                message = "Please wait for 4-5 min";
            } else if (!dbAdapter.isLeaderLogin()) {
                URL = "https://records.example/Value/GetWardWiseDetailsWithPartNo?AssemblyId=" + assembly_id + "&WardNo=" + ward_no + "&MaxServerId=" + max_id + "&LocalBodyId=" + local_body_no + "&localBodyType=" + local_body_type + "&PartNo=" + part_no;
                message = "Please wait for 2-3 min";
            } else {
                URL = "https://records.example/Value/GetWardWiseDetailsWithPartNoWithPhoto?AssemblyId=" + assembly_id + "&WardNo=" + ward_no + "&MaxServerId=" + max_id + "&LocalBodyId=" + local_body_no + "&localBodyType=" + local_body_type + "&PartNo=" + part_no;
                message = "Please wait for 4-5 min";
            }

        } else {
            if (dbAdapter.isGovrenmentUserLogin()) {
                URL = "https://records.example/Value/GetBoothWiseDetailsWithPartNoWithPhoto?AssemblyId=" + assembly_id + "&WardNo=" + ward_no + "&MaxServerId=" + max_id + "&LocalBodyId=" + local_body_no + "&localBodyType=" + local_body_type + "&PartNo=" + part_no + "&BoothNo=" + boothNo;
                message = "Please wait for 4-5 min";
            } else if (!dbAdapter.isLeaderLogin()) {
                URL = "https://records.example/Value/GetBoothWiseDetailsWithPartNo?AssemblyId=" + assembly_id + "&WardNo=" + ward_no + "&MaxServerId=" + max_id + "&LocalBodyId=" + local_body_no + "&localBodyType=" + local_body_type + "&PartNo=" + part_no + "&BoothNo=" + boothNo;
                message = "Please wait for 2-3 min";
            } else {
                URL = "https://records.example/Value/GetBoothWiseDetailsWithPartNoWithPhoto?AssemblyId=" + assembly_id + "&WardNo=" + ward_no + "&MaxServerId=" + max_id + "&LocalBodyId=" + local_body_no + "&localBodyType=" + local_body_type + "&PartNo=" + part_no + "&BoothNo=" + boothNo;
                message = "Please wait for 4-5 min";
            }
        }
        // Copied into final locals so the anonymous Runnable below can capture them.
        final String finalURL = URL;
        final String finalMessage = message;
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadData(finalURL, finalMessage, userMNo, refMno);
            }
        }).start();

    }


    /**
     * Runs on the worker thread started above. The dialog is built through runOnUiThread because
     * ProgressDialog must be touched on the UI thread.
     */
    private void downloadData(String URL, String message, String userMNo, String refMno) {
        System.out.println(URL);

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("Please wait");
                progressDialog.setCancelable(false);
                progressDialog.setMessage(message);
                progressDialog.show();
            }
        });

        context.getSharedPreferences("UserToken", Context.MODE_PRIVATE);
        // Read once here and captured by getHeaders, so a token changed after this call is not
        // used for this request.
        final String token = dbAdapter.getJWTToken();
        StringRequest sr = new StringRequest(URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers onResponse on the main thread, so decoding and parsing a
                        // list that may carry photos is moved to another thread. Every listener
                        // call made from it is posted back to the UI thread.
                        new Thread(new Runnable() {
                        @Override
                        public void run() {
                        try {
                            // The body is a JWT. Its decoded payload is a JSON object whose
                            // unique_name field holds the record array as a string, which is why
                            // that string is parsed a second time into a JSONArray.
                            String deocdedValue = JWTUtils.decoded(response.toString());
                            JSONObject objDecodedJson = new JSONObject(deocdedValue);
                            String unique_name = objDecodedJson.getString("unique_name");
                            System.out.println(unique_name);

                            JSONArray jsonarray = new JSONArray(unique_name);

                            List<PojoHelper> al = new ArrayList<>();
                            // Stays 0 unless an insert runs, so an empty array or an insert
                            // returning 0 ends with no callback, only a dismissed dialog.
                            long i = 0;
                            for (int i1 = 0; i1 < jsonarray.length(); i1++) {
                                JSONObject obj = jsonarray.getJSONObject(i1);
                                // A record whose Error is 105 signals failure, and one whose
                                // NoData is 107 signals no data; either stops the loop. The code
                                // after the loop still runs, so records read before that entry are
                                // inserted, complete may also fire, and a second dismissal is
                                // posted. getString throws if either key is absent, which lands in
                                // the outer catch.
                                if (obj.getString("Error").equals("105")) {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.downloadDetailsFailed();
                                            progressDialog.dismiss();
                                        }
                                    });
                                    break;
                                }
                                if (obj.getString("NoData").equals("107")) {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.downloadDetailsNoData();
                                            progressDialog.dismiss();
                                        }
                                    });
                                    break;
                                }
                                PojoHelper pojoHelper = new PojoHelper();
                                pojoHelper.setServerId(obj.getString("AUTO_ID"));
                                pojoHelper.setSr(obj.getString("SerialNumberInWard2"));
                                pojoHelper.setWardNo(obj.getString("WardNumber2"));
                                pojoHelper.setIDCARD_NO(obj.getString("EPIC_NO"));
                                pojoHelper.setFm_name_v1(obj.getString("FM_NAME_V1"));
                                pojoHelper.setLastname_v1(obj.getString("LASTNAME_V1"));
                                pojoHelper.setRLN_FM_NM_v1(obj.getString("RLN_FM_NM_V1"));
                                pojoHelper.setRLN_L_NM_v1(obj.getString("RLN_L_NM_V1"));
                                pojoHelper.setFM_NAMEEN(obj.getString("FM_NAME_EN"));
                                pojoHelper.setLASTNAMEEN(obj.getString("LASTNAME_EN"));
                                pojoHelper.setRLN_FM_NMEN(obj.getString("RLN_FM_NM_EN"));
                                pojoHelper.setSEX(obj.getString("GENDER"));
                                pojoHelper.setAGE(obj.getString("AGE"));
                                pojoHelper.setAC_NO(obj.getString("AC_NO"));
                                pojoHelper.setPART_NO(obj.getString("PART_NO"));
                                pojoHelper.setSLNOINPART(obj.getString("SLNOINPART"));
                                pojoHelper.setBoothNumber(obj.getString("BoothNumber2"));
                                pojoHelper.setBoothname(obj.getString("SerialNumberInBooth2"));
                                pojoHelper.setBoothAddress(obj.getString("BoothAddress2"));
                                pojoHelper.setSerialNoInBooth(obj.getString("SerialNumberInBooth2"));
                                pojoHelper.setSection_No(obj.getString("SECTION_NO_OLD"));
                                pojoHelper.setHouse_no(obj.getString("C_HOUSE_NO"));
                                pojoHelper.setHouse_no_m(obj.getString("C_HOUSE_NO_V1"));
                                pojoHelper.setLocalbodyid(obj.getString("LocalBodyId2"));
                                pojoHelper.setLOCAL_BODY_NAME_ONE(obj.getString("LocalBodyName_V1_2"));
                                pojoHelper.setLOCAL_BODY_NAME_TWO(obj.getString("LocalBodyName2"));
                                pojoHelper.setLOCAL_BODY_NAME_THREE(obj.getString("LocalBodyName3"));
                                pojoHelper.setWARD_NAME_ONE(obj.getString("SerialNumberInWard3"));
                                pojoHelper.setWARD_NAME_TWO(obj.getString("SerialNumberInWard2"));
                                pojoHelper.setWARD_NAME_THREE(obj.getString("SerialNumberInWard2"));
                                pojoHelper.setSection_name_v1(obj.getString("SectionName_M"));
                                pojoHelper.setSection_name_en(obj.getString("SectionName_E"));
                                pojoHelper.setDOB(obj.getString("DOB"));
                                // Wrapped in its own try so a missing or undecodable PHOTO leaves
                                // the image unset instead of discarding the record or the batch.
                                try {
                                    pojoHelper.setImage(ImageStoreAndRestore.getImage(obj.getString("PHOTO")));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // The two mobile numbers come from the caller and are the same for
                                // every record in the batch.
                                pojoHelper.setUSERMONO(userMNo);
                                pojoHelper.setREFMOBNO(refMno);
                                al.add(pojoHelper);
                            }
                            if (al.size() > 0) {
                                // One batch insert for the whole list, whose return value alone
                                // decides whether complete fires.
                                i = dbAdapter.insertVoterList(al);
                            }
                            long finalI = i;
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only a positive insert result reports success; otherwise the
                                    // dialog just closes.
                                    if (finalI > 0) {
                                        listener.downloadDetailsComplete();
                                    }
                                    progressDialog.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            // Any decoding, JSON or insert exception reports failure for the whole
                            // batch, and nothing from this response is kept unless the insert
                            // already ran.
                            e.printStackTrace();
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.downloadDetailsFailed();
                                    progressDialog.dismiss();

                                }
                            });
                        }
                        }
                        }).start();
                    }

                },


                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport failures, HTTP error codes and timeouts arrive here and are
                        // reported as a server error, distinct from a failed parse.
                        error.printStackTrace();
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                listener.downloadServerError();
                            }
                        });
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // the stored token ends with one extra character, which is cut off here
                params.put("Authorization", "Bearer " + token.substring(0, token.length() - 1));
                return params;
            }
        };
        // One RequestQueue is shared by all downloads.
        RequestQueue rQueue = getRequestQueue(context);
        // Each attempt may wait up to 50 seconds. retry rethrows the error, so the first timeout
        // or failure goes straight to the error listener and the request is never resent.
        sr.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        rQueue.add(sr);


    }

    /**
     * Callbacks reach the caller on the UI thread. One download can end with failed or no-data
     * followed by complete, or with no callback when nothing was inserted.
     */
    public interface OnDetailsDownloadComplete {
        void downloadDetailsComplete();
        void downloadDetailsFailed();
        void downloadServerError();
        void downloadDetailsNoData();
    }
}

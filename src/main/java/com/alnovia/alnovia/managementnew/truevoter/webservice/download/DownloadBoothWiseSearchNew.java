/*
 * Downloads one booth's voter list and stores it in the local database, reporting the outcome
 * through OnDetailsDownloadComplete. downloadData picks an endpoint by login role, shows a
 * non-cancelable progress dialog and queues a Volley GET whose bearer header comes from the token
 * stored in DBAdapter. The response is decoded and parsed on a separate thread, each voter row
 * becoming a PojoHelper, and the whole list is inserted in one call. Every outcome is posted back
 * to the main looper, where the dialog is dismissed and one listener method is called.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadBoothWiseSearchNew {

    private Context context;
    /**
     * Created once in the constructor and shown again by each downloadData call, so overlapping
     * calls on one instance share a single dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Receives the outcome, always on the main thread.
     */
    OnDetailsDownloadComplete listener;
    DBAdapter db;
    String localBodyId1;
    /**
     * Static, so all instances share one Volley queue; downloadData builds it lazily from the
     * application context.
     */
    private static RequestQueue requestQueue;

    public DownloadBoothWiseSearchNew(Context context, OnDetailsDownloadComplete onDetailsDownloadComplete) {
        this.context = context;
        this.listener = onDetailsDownloadComplete;
        this.db = DBAdapter.getInstance(context);
        progressDialog = new ProgressDialog(context);
    }

    /**
     * All eight arguments are concatenated into the query string unchanged, except userMno and
     * refMno, which are not sent but copied onto every stored row.
     */
    public void downloadData(String assembly_id, String ward_no, final String max_id, final String booth_no,
                             final String local_body_id, final String local_body_type, final String userMno, final String refMno) {

        String requestUrl = "";
        String cMsg = "";
        // Government and leader logins both get the WithPhoto endpoint and the longer wait
        // message; any other login gets the endpoint without photos.
        boolean isGovenRmentUserLogin = db.isGovrenmentUserLogin();
        if (isGovenRmentUserLogin) {
            requestUrl = "https://api.example/Value/GetVoterlistBoothWiseWordWithPhoto?AssemblyId=" + assembly_id + "&WardNo=" +
                    ward_no + "&MaxServerId=" + max_id + "&BoothNo=" + booth_no + "&LocalBodyId=" + local_body_id + "&localBodyType=" + local_body_type;
            cMsg = "Please wait for 4-5 min";
        } else {
            boolean isLeaderLogin = db.isLeaderLogin();
            if (isLeaderLogin) {
                requestUrl = "https://api.example/Value/GetVoterlistBoothWiseWordWithPhoto?AssemblyId=" + assembly_id + "&WardNo=" +
                        ward_no + "&MaxServerId=" + max_id + "&BoothNo=" + booth_no + "&LocalBodyId=" + local_body_id + "&localBodyType=" + local_body_type;
                cMsg = "Please wait for 4-5 min";
            } else {
                requestUrl = "https://api.example/Value/GetVoterlistBoothWiseWord?AssemblyId=" + assembly_id + "&WardNo=" +
                        ward_no + "&MaxServerId=" + max_id + "&BoothNo=" + booth_no + "&LocalBodyId=" + local_body_id + "&localBodyType=" + local_body_type;
                cMsg = "Please wait for 2-3 min";
            }
        }

        System.out.println(requestUrl);
        context.getSharedPreferences("UserToken", Context.MODE_PRIVATE);
        // Captured by the anonymous request below and read only when Volley builds the headers.
        String mToken = db.getJWTToken();


        progressDialog.setTitle("Please wait");
        progressDialog.setMessage(cMsg);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Worker-thread results are posted through this handler so the dialog and listener are
        // only touched on the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());

        StringRequest request = new StringRequest(requestUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley delivers onResponse on the main thread, so parsing and the database
                // insert are moved to a plain background thread to keep the UI responsive during
                // large downloads.
                new Thread(new Runnable() {
                @Override
                public void run() {
                try {
                    JSONObject array = new JSONObject();
                    String content = response.toString();
                    // The body is passed through JWTUtils.decoded; the result must be a JSON
                    // object whose unique_name field is itself JSON text holding the array of
                    // voter rows.
                    content = JWTUtils.decoded(content);

                    array = new JSONObject(content);
                    String uName = array.getString("unique_name");
                    String resData = uName;
                    JSONArray userArray = null;
                    List<PojoHelper> mDataList = new ArrayList<PojoHelper>();
                    try {
                        // From here a JSONException, including one from a row lacking any key read
                        // below, reports failure through the inner catch.
                        userArray = new JSONArray(resData);
                        for (int i = 0; i < userArray.length(); i++) {
                            JSONObject userObject = null;

                            userObject = userArray.getJSONObject(i);
                            System.out.println(userObject);
                            // Error and NoData are read from every row, so each row must carry
                            // both keys. A row flagged 105 or 107 ends the whole download without
                            // storing anything: with rows 0 to 2 valid and row 3 holding Error
                            // 105, nothing is inserted and only the failure callback runs.
                            String erroreCode = userObject.getString("Error");
                            if (erroreCode.equals("105")) {
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.downloadBoothDetailsFailed();
                                        progressDialog.dismiss();
                                    }
                                });
                                return;
                            }
                            String noData = userObject.getString("NoData");
                            if (noData.equals("107")) {

                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.downloadBoothDetailsNoData();
                                        progressDialog.dismiss();
                                    }
                                });
                                return;
                            }
                            PojoHelper helper = new PojoHelper();
                            helper.setServerId(userObject.getString("AUTO_ID"));
                            helper.setSr(userObject.getString("SerialNumberInWard2"));
                            helper.setWardNo(userObject.getString("WardNumber2"));
                            helper.setIDCARD_NO(userObject.getString("EPIC_NO"));
                            helper.setFm_name_v1(userObject.getString("FM_NAME_V1"));
                            helper.setLastname_v1(userObject.getString("LASTNAME_V1"));
                            helper.setRLN_FM_NM_v1(userObject.getString("RLN_FM_NM_V1"));
                            helper.setRLN_L_NM_v1(userObject.getString("RLN_L_NM_V1"));
                            helper.setFM_NAMEEN(userObject.getString("FM_NAME_EN"));
                            helper.setLASTNAMEEN(userObject.getString("LASTNAME_EN"));
                            helper.setRLN_FM_NMEN(userObject.getString("RLN_FM_NM_EN"));
                            helper.setSEX(userObject.getString("GENDER"));
                            helper.setAGE(userObject.getString("AGE"));
                            helper.setAC_NO(userObject.getString("AC_NO"));
                            helper.setPART_NO(userObject.getString("PART_NO"));
                            helper.setSLNOINPART(userObject.getString("SLNOINPART"));
                            helper.setBoothNumber(userObject.getString("BoothNumber2"));
                            helper.setBoothname(userObject.getString("SerialNumberInBooth2"));
                            helper.setBoothAddress(userObject.getString("BoothAddress2"));
                            helper.setSerialNoInBooth(userObject.getString("SerialNumberInBooth2"));
                            helper.setSection_No(userObject.getString("SECTION_NO_OLD"));
                            helper.setHouse_no(userObject.getString("C_HOUSE_NO"));
                            helper.setHouse_no_m(userObject.getString("C_HOUSE_NO_V1"));
                            helper.setLocalbodyid(userObject.getString("LocalBodyId2"));
                            helper.setLOCAL_BODY_NAME_ONE(userObject.getString("LocalBodyName_V1_2"));
                            helper.setLOCAL_BODY_NAME_TWO(userObject.getString("LocalBodyName2"));
                            helper.setLOCAL_BODY_NAME_THREE(userObject.getString("LocalBodyName3"));
                            helper.setWARD_NAME_ONE(userObject.getString("SerialNumberInWard3"));
                            helper.setWARD_NAME_TWO(userObject.getString("SerialNumberInWard2"));
                            helper.setWARD_NAME_THREE(userObject.getString("SerialNumberInWard2"));
                            helper.setSection_name_v1(userObject.getString("SectionName_M"));
                            helper.setSection_name_en(userObject.getString("SectionName_E"));
                            helper.setDOB(userObject.getString("DOB"));
                            try {
                                // Photo decoding failures are caught per row, so that row is still
                                // stored, only without an image.
                                byte[] pBytes = ImageStoreAndRestore.getImage(userObject.getString("PHOTO"));
                                helper.setImage(pBytes);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The same caller-supplied mobile numbers are stamped on every row.
                            helper.setUSERMONO(userMno);
                            helper.setREFMOBNO(refMno);
                            mDataList.add(helper);
                        }
                        // An empty array gives the no-data callback rather than completion.
                        if (mDataList.size() > 0) {
                            // The insert finishes on the worker thread before the completion post,
                            // so the listener runs after the rows are stored.
                            db.insertVoterList(mDataList);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.downloadBoothDetailsComplete();
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.downloadBoothDetailsNoData();
                                    progressDialog.dismiss();
                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                listener.downloadBoothDetailsFailed();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            listener.downloadBoothDetailsFailed();
                        }
                    });
                }
                }
                }).start();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                listener.downloadBoothServerError();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map headers = new HashMap();
                // Sends the stored token without its final character, prefixed with Bearer.
                headers.put("Authorization", "Bearer " + mToken.substring(0, mToken.length() - 1));
                return headers;

            }
        };
        // The first call creates the shared queue; later calls and other instances reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // Each attempt may wait 50000 ms; retry rethrows the error, so the first failure goes
        // straight to the error listener with no second attempt.
        request.setRetryPolicy(new RetryPolicy() {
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
        requestQueue.add(request);
    }


    /**
     * Complete follows a successful insert; NoData covers a 107 flag or an empty array; Failed
     * covers a 105 flag and any parse or decode exception; ServerError covers Volley errors.
     */
    public interface OnDetailsDownloadComplete {
        void downloadBoothDetailsComplete();

        void downloadBoothDetailsFailed();

        void downloadBoothDetailsNoData();

        void downloadBoothServerError();

    }

}

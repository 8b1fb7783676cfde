/*
 * Downloads full voter records for one ward from a web service, bulk-inserts them through
 * DBAdapter and reports the result to an OnDetailsDownloadComplete listener. downloadData builds
 * the URL from the assembly, ward, MaxServerId and local body values, then shows a non-cancelable
 * progress dialog. It enqueues an authorised Volley StringRequest on the static queue returned by
 * getSharedQueue. JWTUtils decodes the response, and the "unique_name" claim is parsed as a JSON
 * array whose rows are mapped to PojoHelper objects stamped with the caller's two mobile numbers.
 * Completion is signalled only when insertVoterList returns a positive count, and that callback
 * carries no data.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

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
import com.alnovia.alnovia.support.JWTUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadWardWiseSearchDetails {

    private Context context;
    /**
     * Replaced on each downloadData call; both Volley listeners dismiss it.
     */
    ProgressDialog progressDialog;
    OnDetailsDownloadComplete listener;
    DBAdapter dbAdapter;

    /**
     * Outcome callbacks; downloadDetailsComplete passes no rows, so the downloaded records exist
     * only in the database.
     */
    public interface OnDetailsDownloadComplete {
        void downloadDetailsComplete();

        void downloadDetailsFailed();

        void downloadServerError();

        void downloadDetailsNoData();
    }


    public DownloadWardWiseSearchDetails(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(context);
    }


    /**
     * usermono and refmono are not sent to the server; they are written onto every stored row.
     * MaxServerID1 is passed unchanged as the MaxServerId query value.
     */
    public void downloadData(String assemblyid, String wardNumber2, String MaxServerID1, String localbodyId, String localbodyType
            , String usermono, String refmono) {

        // Final copies captured by the anonymous response listener.
        final String usermonofinal = usermono;
        final String refmonofinal = refmono;


        // Query values are concatenated without URL encoding, so a value holding '&' or a space
        // changes the request.
        String URL_DOWNLOAD_BOOTH_FATCH_WARD = "https://lists.service.example/Value/GetWardWiseDetails" + "?AssemblyId=" + assemblyid
                + "&WardNo=" + wardNumber2 + "&MaxServerId=" + MaxServerID1 + "&LocalBodyId=" + localbodyId
                + "&localBodyType=" + localbodyType;
        System.out.println(URL_DOWNLOAD_BOOTH_FATCH_WARD);

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait for 2-3 min");
        progressDialog.show();


        context.getSharedPreferences("UserToken", Context.MODE_PRIVATE);
        // Captured by getHeaders, which drops the final character, so the token must be non-null
        // and non-empty for the header to be built.
        String token = dbAdapter.getJWTToken();

        StringRequest stringRequest = new StringRequest(URL_DOWNLOAD_BOOTH_FATCH_WARD, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    System.out.println("URL_DOWNLOAD_BOOTH_PARTWISE" + response);
                    // The decoded text must be a JSON object whose "unique_name" value is a JSON
                    // array string; any other shape throws and is reported through
                    // downloadDetailsFailed.
                    String decoded = JWTUtils.decoded(response.toString());
                    JSONObject jsonObject1 = new JSONObject(decoded);
                    String unique_name = jsonObject1.getString("unique_name");
                    System.out.println(unique_name);
                    JSONArray array = new JSONArray(unique_name);

                    List<PojoHelper> beanvotelist = new ArrayList<>();
                    PojoHelper beanserver;

                    // Every row must contain "Error" and "NoData" keys, as getString throws on a
                    // missing key. Code 105 reports failure, 107 reports no data, and either stops
                    // the loop.
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject jsonObject = array.getJSONObject(i);
                        if (jsonObject.getString("Error").equals("105")) {
                            listener.downloadDetailsFailed();
                            progressDialog.dismiss();
                            break;
                        }
                        if (jsonObject.getString("NoData").equals("107")) {
                            listener.downloadDetailsNoData();
                            progressDialog.dismiss();
                            break;
                        }

                        // All fields are read with getString, which turns numeric JSON values into
                        // text, e.g. 17 into "17". A missing key throws and ends in
                        // downloadDetailsFailed. AUTO_ID becomes the row's server id.
                        beanserver = new PojoHelper();

                        beanserver.setServerId(jsonObject.getString("AUTO_ID"));
                        beanserver.setSr(jsonObject.getString("SerialNumberInWard2"));
                        beanserver.setWardNo(jsonObject.getString("WardNumber2"));
                        beanserver.setIDCARD_NO(jsonObject.getString("EPIC_NO"));
                        beanserver.setFm_name_v1(jsonObject.getString("FM_NAME_V1"));
                        beanserver.setLastname_v1(jsonObject.getString("LASTNAME_V1"));
                        beanserver.setRLN_FM_NM_v1(jsonObject.getString("RLN_FM_NM_V1"));
                        beanserver.setRLN_L_NM_v1(jsonObject.getString("RLN_L_NM_V1"));
                        beanserver.setFM_NAMEEN(jsonObject.getString("FM_NAME_EN"));
                        beanserver.setLASTNAMEEN(jsonObject.getString("LASTNAME_EN"));
                        beanserver.setRLN_FM_NMEN(jsonObject.getString("RLN_FM_NM_EN"));
                        beanserver.setSEX(jsonObject.getString("GENDER"));
                        beanserver.setAGE(jsonObject.getString("AGE"));
                        beanserver.setAC_NO(jsonObject.getString("AC_NO"));
                        beanserver.setPART_NO(jsonObject.getString("PART_NO"));
                        beanserver.setSLNOINPART(jsonObject.getString("SLNOINPART"));
                        beanserver.setBoothNumber(jsonObject.getString("BoothNumber2"));
                        beanserver.setBoothname(jsonObject.getString("SerialNumberInBooth2"));
                        beanserver.setBoothAddress(jsonObject.getString("BoothAddress2"));
                        beanserver.setSerialNoInBooth(jsonObject.getString("SerialNumberInBooth2"));
                        beanserver.setSection_No(jsonObject.getString("SECTION_NO_OLD"));
                        beanserver.setHouse_no(jsonObject.getString("C_HOUSE_NO"));
                        beanserver.setHouse_no_m(jsonObject.getString("C_HOUSE_NO_V1"));
                        beanserver.setLocalbodyid(jsonObject.getString("LocalBodyId2"));
                        beanserver.setDOB(jsonObject.getString("DOB"));
                        // The caller's mobile numbers are attached to each record so the stored
                        // rows keep them.
                        beanserver.setUSERMONO(usermonofinal);
                        beanserver.setREFMOBNO(refmonofinal);


                        beanvotelist.add(beanserver);

                    }

                    // insertVoterList's return decides completion. With an empty list x stays 0,
                    // and a zero or negative result also leaves downloadDetailsComplete uncalled,
                    // so only the dialog is closed.
                    long x = 0;
                    if (beanvotelist.size() > 0) {
                        x = dbAdapter.insertVoterList(beanvotelist);
                        progressDialog.dismiss();
                    }
                    if (x > 0) {
                        listener.downloadDetailsComplete();
                    }
                    // Closes the dialog on paths where nothing above did.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.downloadDetailsFailed();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                listener.downloadServerError();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> header = new HashMap<>();
                // The stored token's last character is dropped
                header.put("Authorization", "Bearer " + token.substring(0, token.length() - 1));
                return header;
            }
        };


        RequestQueue requestQueue = getSharedQueue(context);
        // Each attempt waits up to 50000 ms, and retry rethrows, so Volley never repeats the
        // request.
        stringRequest.setRetryPolicy(new RetryPolicy() {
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
        requestQueue.add(stringRequest);

    }

    /**
     * One Volley queue for all instances, created lazily by getSharedQueue.
     */
    private static RequestQueue sharedQueue;

    /**
     * Synchronized so concurrent first calls create a single queue; the application context keeps
     * the queue from holding an Activity.
     */
    private static synchronized RequestQueue getSharedQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

}

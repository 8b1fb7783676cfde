/*
 * Requests voter counts for a ward, or for one booth within it, from a web service and stores each
 * returned row through DBAdapter. It reports the outcome to an OnDetailsDownloadWardWiseSearch
 * listener. downloadData builds the URL, shows a non-cancelable progress dialog, reads the saved
 * JWT and enqueues a Volley StringRequest on a static queue that every instance reuses. JWTUtils
 * decodes the response body, its "unique_name" claim is parsed as a JSON array, and each row
 * becomes a VoterListClass. Volley failures reach downloadServerError, parse failures reach
 * downloadDetailsFailed, and the in-band codes 105 and 107 reach downloadDetailsFailed and
 * downloadDetailsNoData.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JWTUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadWardWiseSearchCount {

    private Context context;
    /**
     * Static so every instance enqueues on one Volley queue; it is created on the first
     * downloadData call and never replaced.
     */
    private static RequestQueue sharedRequestQueue;
    /**
     * Replaced on each downloadData call; the response and error listeners dismiss whichever
     * dialog the latest call created.
     */
    ProgressDialog progressDialog;
    OnDetailsDownloadWardWiseSearch listener;
    DBAdapter dbAdapter;

    /**
     * Outcome callbacks for downloadData; Volley delivers responses on the main thread, so these
     * run there.
     */
    public interface OnDetailsDownloadWardWiseSearch {
        void downloadDetailsComplete(ArrayList<VoterListClass> list);

        void downloadDetailsFailed();

        void downloadServerError();

        void downloadDetailsNoData();
    }


    public DownloadWardWiseSearchCount(Context context, OnDetailsDownloadWardWiseSearch listener) {
        this.context = context;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(context);
    }


    /**
     * The last parameter holds the booth number: with "" the ward-wise endpoint is used, and with
     * "12" the booth-wise URL ends in "&BoothNo=12". Values are appended without URL encoding. A
     * null last argument throws NullPointerException at the equals check before any request is
     * made.
     */
    public void downloadData(String assemblyid, String wardNumber2, String localbodyId, String localbodyType,String URL_DOWNLOAD_BOOTH_WISE) {


        // An empty booth number requests the ward-wise count, otherwise the booth-wise count
        if (URL_DOWNLOAD_BOOTH_WISE.equals("")) {
            URL_DOWNLOAD_BOOTH_WISE = "https://lists.service.example/Value/GetVoterCountwithACNO" + "?AssemblyId=" + assemblyid
                    + "&LocalBodyId=" + localbodyId + "&LocalBodyType=" + localbodyType
                    + "&WardNo=" + wardNumber2;
        } else {
            URL_DOWNLOAD_BOOTH_WISE = "https://lists.service.example/Value/GetVoterCountForBoothWise" + "?AssemblyId=" + assemblyid
                    + "&LocalBodyId=" + localbodyId + "&LocalBodyType=" + localbodyType
                    + "&WardNo=" + wardNumber2 + "&BoothNo=" + URL_DOWNLOAD_BOOTH_WISE;
        }


        System.out.println(URL_DOWNLOAD_BOOTH_WISE);


        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait for 2-3 min");
        progressDialog.show();


        // Read once here and captured by getHeaders, which cuts the final character, so the token
        // must be non-null and at least one character long for the header to be built.
        String token = dbAdapter.getJWTToken();

        StringRequest stringRequest = new StringRequest(URL_DOWNLOAD_BOOTH_WISE, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The decoded text must be a JSON object whose "unique_name" value is itself a
                    // JSON array string of rows; anything else throws and is reported through
                    // downloadDetailsFailed.
                    String decoded = JWTUtils.decoded(response.toString());
                    JSONObject jsonObject1 = new JSONObject(decoded);

                    String unique_name = jsonObject1.getString("unique_name");
                    System.out.println(unique_name);
                    JSONArray array = new JSONArray(unique_name);

                    ArrayList<VoterListClass> beanboothparts = new ArrayList<>();
                    VoterListClass beanboothpartsingle;

                    // Every row must carry both "Error" and "NoData" keys, since getString throws
                    // JSONException on a missing key and the catch then reports a failure.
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
                        beanboothpartsingle = new VoterListClass();
                        beanboothpartsingle.setvLocalBodyId(jsonObject.getString("LocalBodyId2"));
                        // getInt accepts numbers or numeric strings such as "42"; a non-numeric
                        // value throws and ends in downloadDetailsFailed.
                        beanboothpartsingle.setACNO(jsonObject.getInt("AC_No"));
                        beanboothpartsingle.setPART_NO(jsonObject.getInt("PART_NO"));
                        beanboothpartsingle.setALLOCATED_WARD(jsonObject.getString("WardNumber2"));
                        beanboothpartsingle.setFIELD_1(jsonObject.getString("VoterCount"));
                        beanboothpartsingle.setBOOTH_NO(jsonObject.getString("BoothNumber2"));
                        // The local body type comes from the caller's argument, not from the
                        // response row.
                        beanboothpartsingle.setvLocalBodyType(localbodyType);


                        beanboothparts.add(beanboothpartsingle);
                    }
                    // Rows are inserted one by one before the same list is passed to the listener;
                    // with an empty array no listener method is called and only the dialog is
                    // closed.
                    if (beanboothparts.size() > 0) {
                        for (int k = 0; k < beanboothparts.size(); k++) {
                            dbAdapter.insertWardWisePart(beanboothparts.get(k));
                        }
                        listener.downloadDetailsComplete(beanboothparts);
                        progressDialog.dismiss();

                    }
                    // Closes the dialog on paths where no branch above did, such as an empty
                    // array.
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


        if (sharedRequestQueue == null) {
            // The application context keeps the long-lived queue from holding on to an Activity.
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        RequestQueue requestQueue = sharedRequestQueue;
        // Each attempt waits up to 50000 ms; retry rethrows the error, so Volley makes a single
        // attempt whatever getCurrentRetryCount returns.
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
}

/*
 * Fetches per-part counts for one assembly constituency and passes the parsed AcWisePartBean list
 * to an OnDownloadComplete listener without storing it. When type is 0 it fetches voter and survey
 * counts; otherwise it fetches voter and mobile counts. The request goes through a static Volley
 * queue shared by all instances and carries a bearer token read from the local database. The
 * response body goes through JWTUtils.decoded, and the rows are read as text from the unique_name
 * field of the resulting JSON. A progress dialog stays up until one of the callbacks runs.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcWisePartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JWTUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSurveyNoByACPart {
    private OnDownloadComplete listener;
    DBAdapter db;
    Activity activity;
    /**
     * This queue is created on first use from the application context and reused by all instances.
     */
    private static RequestQueue requestQueue;

    /**
     * The method is synchronized so two simultaneous first calls cannot create two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Activity activity) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        return requestQueue;
    }

    public DownloadSurveyNoByACPart(Activity activity, OnDownloadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadSurveyNumber(String ac_no, int type) {
        System.out.println("input" + ac_no);
        final ArrayList<AcWisePartBean> al_parts = new ArrayList<>();
        al_parts.clear();
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Downloading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // The AC number is padded to three digits, so "7" becomes "007" and "42" becomes "042".
        // Values with three or more characters, and empty strings, are left unchanged.
        if (ac_no.length() == 1)
            ac_no = "00" + ac_no;
        else if (ac_no.length() == 2)
            ac_no = "0" + ac_no;

        String url;

        // Type 0 uses the voter-count endpoint with an "AC_" prefix on the number. Any other type
        // uses the mobile-count endpoint with the number alone.
        if (type == 0) {
            url = "https://lists.polling-hub.example/Value/GetVoterCountNew?AssemblyId=AC_" + ac_no;
        } else {
            url = "https://lists.polling-hub.example/Value/GetMobileCountWithAC?AssemblyId=" + ac_no;
        }
        System.out.println("Hitting url survey no.=> " + url);
        // The token is read once, when the request is built, and getHeaders uses that value later.
        String token = db.getJWTToken();
        getRequestQueue(activity).add(new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            String decodedString = JWTUtils.decoded(response.toString());

                            JSONObject jObject2 = new JSONObject(decodedString);
                            Log.d("Main Json", "" + jObject2);
                            // The row array arrives as a string inside the unique_name field, so
                            // it is parsed a second time below.
                            String aJsonString = jObject2.getString("unique_name");
                            Log.d("Array Json", "" + aJsonString);
                            System.out.println("gggggggg" + aJsonString);

                            JSONArray jsonArray = new JSONArray(aJsonString);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject mJSONObject = jsonArray.getJSONObject(i);
                                // break ends the loop but keeps any rows collected before it. For
                                // example, if row 1 is valid and row 2 has Error "105", the
                                // listener gets downloadDataFailedSurvey and then
                                // downloadDataCompleteSurvey with one row.
                                if (mJSONObject.getString("Error").equals("105")) {
                                    listener.downloadDataFailedSurvey();
                                    progressDialog.dismiss();
                                    break;
                                } else if (mJSONObject.getString("NoData").equals("107")) {
                                    listener.downloadDataNoDataSurvey();
                                    progressDialog.dismiss();
                                    break;
                                } else {
                                    AcWisePartBean bean = new AcWisePartBean();
                                    bean.setAc_no(mJSONObject.getString("AC_NO"));
                                    bean.setPart_no(mJSONObject.getString("PART_NO"));
                                    bean.setVoter_count(mJSONObject.getString("VOTER_COUNT"));
                                    // The second count field read from each row depends on type,
                                    // so a bean holds either a survey count or a mobile count,
                                    // never both.
                                    if (type == 0) {
                                        bean.setSurvey_count(mJSONObject.getString("SurveyCount"));
                                    } else {
                                        bean.setVoter_count_with_mobile(mJSONObject.getString("MOBILECOUNT"));
                                    }

                                    al_parts.add(bean);
                                }
                            }
                            // An empty array with no markers produces no listener callback at all;
                            // only the dialog is dismissed.
                            if (al_parts.size() > 0) {
                                listener.downloadDataCompleteSurvey(al_parts);
                            }
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.downloadDataFailedSurvey();
                            progressDialog.dismiss();
                        }
                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ERROR=>" + error);
                        listener.downloadDataFailedSurvey();
                        progressDialog.dismiss();
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                String trimmedToken = token.substring(0, token.length() - 1);
                params.put("Authorization", "Bearer " + trimmedToken);
                return params;
            }
        });
    }


    /**
     * Outcome callbacks for downloadSurveyNumber. They run on the main thread under Volley's
     * default delivery, and one download can trigger more than one of them.
     */
    public interface OnDownloadComplete {
        void downloadDataCompleteSurvey(ArrayList<AcWisePartBean> al_parts);

        void downloadDataFailedSurvey();

        void downloadDataNoDataSurvey();
    }
}

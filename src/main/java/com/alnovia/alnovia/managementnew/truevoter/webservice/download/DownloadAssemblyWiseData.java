/*
 * Downloads per-assembly counts for one candidate mobile number through Volley, turns each entry
 * into a ResponseData bean and hands the list to a listener. The caller creates an instance with
 * an activity and a listener, then calls downloadACWiseReportCount. That call shows a progress
 * dialog, queues a GET and returns at once. The dialog is closed and one listener callback is made
 * from the response or error handler. All instances share one static request queue.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.api.AcWiseCountBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAssemblyWiseData {

    Activity activity;
    /**
     * This receives the outcome of each request through one of three callbacks: the parsed list,
     * no data, or failure.
     */
    OnACWiseDownload listener;
    DBAdapter db;

    public DownloadAssemblyWiseData(Activity activity, OnACWiseDownload listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * This is replaced with a new list on each status-200 response before it is handed to the
     * listener, so it holds the latest result.
     */
    List<AcWiseCountBean.ResponseData> responseDataList;

    /**
     * The queue is static, so every instance shares it. It is built from the application context
     * rather than the activity.
     */
    private static RequestQueue requestQueue;

    public void downloadACWiseReportCount(String acc, String no) {
        ArrayList<AcWiseCountBean> al_parts = new ArrayList<>();
        al_parts.clear();
        String URL = "";
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();
        // The base constant is followed directly by "ACNo=", so it must already end with the query
        // separator. acc and no are inserted as given; for example, acc 12 gives
        // "...ACNo=12&CandidateMobileNo=" followed by no.
        URL = JavaWebServiceUrlUtils.URL_DOWNLOAD_AC_WISE_COUNT + "ACNo=" + acc + "&CandidateMobileNo=" + no;
        System.out.println("Hitting url=> " + URL);
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley delivers this on the main thread, so the dialog and listener are touched
                // on the UI thread.
                try {
                    if (response != null) {
                        JSONObject mainObj = new JSONObject(response);
                        if (mainObj.getInt("StatusCode") == 200) {
                            // A missing status, message or entry key throws, and the catch reports
                            // failure instead of passing on a partial list.
                            JSONArray tempArrayPart = mainObj.getJSONArray("Response");
                            responseDataList = new ArrayList<>();
                            for (int i = 0; i < tempArrayPart.length(); i++) {
                                // Each spot bean carries the top-level status and message plus a
                                // reference to the same growing list.
                                AcWiseCountBean spot = new AcWiseCountBean();
                                spot.setStatusCode(mainObj.getInt("StatusCode"));
                                spot.setMessage(mainObj.getString("Message"));
                                JSONObject json = tempArrayPart.getJSONObject(i);
                                AcWiseCountBean.ResponseData data = new AcWiseCountBean.ResponseData();
                                data.setDobcount(json.getString("dobcount"));
                                data.setPartnocount(json.getString("partnocount"));
                                data.setNotdobcount(json.getString("notdobcount"));
                                data.setUsermobilecount(json.getString("usermobilecount"));
                                data.setNotusermobilecount(json.getString("notusermobilecount"));
                                data.setCampaignManger(json.getString("campaignManger"));
                                data.setGroupHead(json.getString("groupHead"));
                                data.setPartHead(json.getString("partHead"));
                                data.setBoothCommiteeMember(json.getString("boothCommiteeMember"));
                                data.setPollingAgent(json.getString("pollingAgent"));
                                data.setLanguageKnown(json.getString("languageKnown"));
                                responseDataList.add(data);
                                spot.setResponse(responseDataList);
                                al_parts.add(spot);
                            }
                            pd.dismiss();
                            // An empty Response array still reaches this call, so the listener
                            // gets an empty list rather than the no-data callback.
                            listener.ACWiseDownload(responseDataList);
                        } else if (mainObj.getInt("StatusCode") == 204) {
                            listener.ACWiseDownloadNoData();
                            pd.dismiss();
                        } else {
                            listener.ACWiseDownloadFailed();
                            pd.dismiss();
                        }
                    } else {
                        listener.ACWiseDownloadFailed();
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.ACWiseDownloadFailed();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors arrive here instead of onResponse and are reported as
                // failure.
                System.out.println("ERROR=>" + error);
                pd.dismiss();
                listener.ACWiseDownloadFailed();
            }
        });
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        requestQueue.add(strReq);
    }

    /**
     * The caller implements this, and every path through downloadACWiseReportCount ends in a call
     * to one of these methods.
     */
    public interface OnACWiseDownload {
        void ACWiseDownload(List<AcWiseCountBean.ResponseData> responseDataList);

        void ACWiseDownloadFailed();

        void ACWiseDownloadNoData();
    }
}

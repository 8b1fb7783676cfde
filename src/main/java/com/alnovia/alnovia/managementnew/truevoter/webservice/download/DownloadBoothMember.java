/*
 * Fetches per-representative survey counts for one booth with a Volley GET request and delivers
 * them to an OnBoothMemberDownload listener. downloadMemberReportCount shows a blocking dialog,
 * builds the query URL and queues the request on a queue shared by every instance. The response
 * callback parses the JSON body and calls a listener method, and nothing is written to the
 * database.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadBoothMember {
    private DBAdapter db;
    private Activity activity;
    private OnBoothMemberDownload listener;
    /**
     * Static, so one queue serves all instances; it is created lazily from the application
     * context, which lets it outlive the Activity passed in.
     */
    private static RequestQueue requestQueue;
    public DownloadBoothMember(Activity activity, OnBoothMemberDownload listener){
        db= DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }
    public void downloadMemberReportCount(String serialNoInBooth, String assemblyId, String booth){
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.setCancelable(false);
        pd.show();
        // serialNoInBooth is appended directly after the base URL constant, then AC and Part are
        // added as query parameters, all without encoding.
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_MEMBER_SURVEY_COUNT +serialNoInBooth+"&AC="+assemblyId+"&Part="+booth;
        Log.d("DownloadBoothMember","Hitting url=> "+url);

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        RequestQueue queue = requestQueue;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley runs this on the main thread, so the dialog and listener can be
                        // touched here; a null response only dismisses the dialog and calls no
                        // listener method.
                        pd.dismiss();
                        if(response!=null){
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String statusCode = jsonObject.getString("StatusCode");

                                // StatusCode is read from the body, not the HTTP status: "200"
                                // parses the Response array, "204" reports no data, and anything
                                // else passes the body's Message to onDownloadFailure.
                                if(statusCode.equals("200")){
                                    JSONArray jsonArray = jsonObject.getJSONArray("Response");
                                    ArrayList<RepresentativeMembers> members = new ArrayList<>();

                                    // Every field is read with getString, so one missing key fails
                                    // the whole download with "Failed to parse response" instead
                                    // of giving a partial list; an empty array still reaches
                                    // onDownloadSuccess with an empty list.
                                    for(int i =0; i<jsonArray.length(); i++){
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        RepresentativeMembers representativeMembers = new RepresentativeMembers();
                                        representativeMembers.setRepresentativeMobileNo(obj.getString("representativeMobileNo"));
                                        representativeMembers.setRepresentativeName(obj.getString("representativeName"));
                                        representativeMembers.setAssignCount(obj.getString("assigncount"));
                                        representativeMembers.setSurveyCount(obj.getString("surveycount"));
                                        representativeMembers.setNotSurveyCount(obj.getString("notSurveyCount"));
                                        members.add(representativeMembers);
                                    }
                                    listener.onDownloadSuccess(members);
                                }else if(statusCode.equals("204")){
                                    listener.onDownloadNoData("No data available.");
                                }else{
                                    listener.onDownloadFailure("Error: "+jsonObject.getString("Message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onDownloadFailure("Failed to parse response");
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                Log.e("DownloadBoothMember", "Error: " + error.getMessage());
                listener.onDownloadFailure("Failed to download data");

            }
        });
        queue.add(stringRequest);
    }

    /**
     * Outcome callbacks, all invoked on the main thread from the Volley listeners above.
     */
    public interface OnBoothMemberDownload{
        void onDownloadSuccess(ArrayList<RepresentativeMembers> al_members);
        void onDownloadFailure(String message);
        void onDownloadNoData(String message);
    }
}

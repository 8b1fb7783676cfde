/*
 * Fetches the total-candidate-count list for one epId from the portal's REST endpoint with Volley.
 * It passes the Gson-parsed list to the caller through OnDownloadTotalCandidateCount.
 * downloadTotalCandidateCount shows a progress dialog and uses a new queue that is stopped when
 * the response or error arrives. The response callback chooses between the complete and no-data
 * callbacks. saveHelpDetailsToLocalDb forwards the list without touching the database.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.TotalCandidateCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.TotalCandidateCountResult;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class DownloadTotalCandidateCount
{
    DBAdapter db;
    Activity activity;
    private OnDownloadTotalCandidateCount listener;
    /**
     * The last parsed list. It is cleared at the start of each call and replaced only on status
     * 200.
     */
    ArrayList<TotalCandidateCount> al_helpDetails = new ArrayList<TotalCandidateCount>();
    public DownloadTotalCandidateCount(Activity activity, OnDownloadTotalCandidateCount listener)
    {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener=listener;
    }

    /**
     * pageId becomes the unencoded epId query value. Example: a 200 with four entries delivers
     * those four. A 204, any other status, malformed JSON or a network error calls
     * downloadTotalCandidateCountNoData.
     */
    public void downloadTotalCandidateCount(String pageId)
    {
        al_helpDetails.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();

        String url = "https://api.voting-portal.example/Voting_Portal/downloadTotCandCountOnEpId?epId="+pageId;

        System.out.println("Hitting url=> "+url);

        // A fresh queue per call, stopped in both callbacks because it carries only this one
        // request.
        final RequestQueue queue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        queue.stop();
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing StatusCode throws and ends in the catch with the no-data
                            // callback. getString also turns a numeric code into its string form,
                            // so the comparisons below still match.
                            String StatusCode = jsonObject.getString("StatusCode");

                            if (StatusCode.equals("200"))
                            {
                                Gson gson = new Gson();
                                // If getResponse yields null, the size check below throws and the
                                // catch reports no data.
                                TotalCandidateCountResult result = gson.fromJson(response, TotalCandidateCountResult.class);
                                al_helpDetails = result.getResponse();
                            }
                            else if (StatusCode.equals("204"))
                            {
                                pd.dismiss();
                                listener.downloadTotalCandidateCountNoData();
                            }
                            else
                            {
                                pd.dismiss();
                                listener.downloadTotalCandidateCountNoData();
                            }

                            // For non-200 statuses the list is still the cleared one, so only the
                            // 200 path can reach the complete callback.
                            if (al_helpDetails.size() > 0)
                            {
                                saveHelpDetailsToLocalDb(al_helpDetails);
                            }
                            pd.dismiss();
                        }
                        catch (Exception e)
                        {
                            pd.dismiss();
                            listener.downloadTotalCandidateCountNoData();
                        }
                    }
                },

                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        queue.stop();
                        System.out.println("ERROR=>" + error);
                        pd.dismiss();
                        listener.downloadTotalCandidateCountNoData();
                    }
                });
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * Performs no database write; it only forwards the list to
     * downloadTotalCandidateCountComplete.
     */
    public void saveHelpDetailsToLocalDb(ArrayList<TotalCandidateCount> al_helpDetails)
    {
        listener.downloadTotalCandidateCountComplete(al_helpDetails);
    }

    public interface OnDownloadTotalCandidateCount
    {
        void downloadTotalCandidateCountComplete(ArrayList<TotalCandidateCount> al_helpDetails);
        void downloadTotalCandidateCountNoData();
    }
}

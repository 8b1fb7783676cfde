/*
 * Fetches the allotted-symbol counts for one epId from the portal's REST endpoint with Volley. It
 * hands the parsed list to the caller through OnDownloadSymbolAlloted. downloadSymbolAlloted shows
 * a progress dialog and queues a GET, and the main-thread response callback then chooses between
 * downloadSymbolAllotedComplete and downloadSymbolAllotedNoData. Network errors and unparseable
 * bodies also end in the no-data callback. saveHelpDetailsToLocalDb only forwards the list to the
 * listener, so nothing is written to the database here.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.SymbolAlloted;
import com.alnovia.alnovia.managementnew.truevoter.beens.SymbolAllotedResult;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class DownloadSymbolAlloted
{
    DBAdapter db;
    Activity activity;
    private OnDownloadSymbolAlloted listener;
    /**
     * Holds the most recent parsed list. It is cleared at the start of each download and replaced
     * by the Gson result only on status 200.
     */
    ArrayList<SymbolAlloted> al_helpDetails = new ArrayList<SymbolAlloted>();
    /**
     * Static, so every instance shares one Volley queue for the life of the process. It is built
     * lazily from the application context rather than the Activity, because the static queue
     * outlives any single screen.
     */
    private static RequestQueue requestQueue;
    public DownloadSymbolAlloted(Activity activity,OnDownloadSymbolAlloted listener)
    {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener=listener;
    }

    /**
     * pageId is appended unencoded as the epId query value. Example: status 200 with three entries
     * calls downloadSymbolAllotedComplete with those three. A 200 with an empty list, a 204, any
     * other status, a timeout or malformed JSON each call downloadSymbolAllotedNoData once.
     */
    public void downloadSymbolAlloted(String pageId)
    {
        al_helpDetails.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();

        String url = "https://api.voting-portal.example/Voting_Portal/downloadTotSymbAllotCountOnEpId?epId="+pageId;

        System.out.println("Hitting url=> "+url);

        // The first call in the process creates the queue; later calls reuse it.
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        RequestQueue queue = requestQueue;

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws if StatusCode is absent, which sends the response
                            // to the catch block and the no-data callback. It also converts a
                            // numeric 200 to the string "200", so the string comparisons below
                            // still match.
                            String StatusCode = jsonObject.getString("StatusCode");

                            if (StatusCode.equals("200"))
                            {
                                Gson gson = new Gson();
                                // Gson maps the whole body onto SymbolAllotedResult. If
                                // getResponse yields null, the size check below throws and the
                                // catch reports no data.
                                SymbolAllotedResult result = gson.fromJson(response, SymbolAllotedResult.class);
                                al_helpDetails = result.getResponse();
                            }
                            else if (StatusCode.equals("204"))
                            {
                                pd.dismiss();
                                listener.downloadSymbolAllotedNoData();
                            }
                            else
                            {
                                pd.dismiss();
                                listener.downloadSymbolAllotedNoData();
                            }

                            // Decides the result after the status branch. A non-empty list is
                            // delivered, and the 200 case with an empty list needs its own no-data
                            // call because the branch above delivered nothing for it. For 204 and
                            // other codes the list is still the cleared one, so neither branch
                            // fires a second callback.
                            if (al_helpDetails.size() > 0)
                            {
                                saveHelpDetailsToLocalDb(al_helpDetails);
                            }
                            else if (StatusCode.equals("200"))
                            {
                                listener.downloadSymbolAllotedNoData();
                            }
                            pd.dismiss();
                        }
                        catch (Exception e)
                        {
                            pd.dismiss();
                            listener.downloadSymbolAllotedNoData();
                        }
                    }
                },

                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        System.out.println("ERROR=>" + error);
                        pd.dismiss();
                        listener.downloadSymbolAllotedNoData();
                    }
                });


        // Set the retry policy for the request
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,  // timeout in milliseconds
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,  // number of retries
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT  // backoff multiplier
        ));
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }


    /**
     * Performs no database write; it only passes the list to downloadSymbolAllotedComplete.
     */
    public void saveHelpDetailsToLocalDb(ArrayList<SymbolAlloted> al_helpDetails)
    {
        listener.downloadSymbolAllotedComplete(al_helpDetails);
    }

    /**
     * Both callbacks run on the main thread from Volley's delivery, and each request ends in
     * exactly one of them.
     */
    public interface OnDownloadSymbolAlloted
    {
        void downloadSymbolAllotedComplete(ArrayList<SymbolAlloted> al_helpDetails);
        void downloadSymbolAllotedNoData();
    }
}

/*
 * Fetches withdrawal counts for one id through Volley and hands them to an OnDownloadWithdrowCount
 * listener. downloadWithdrowCount shows a progress dialog, sends a GET on a new request queue and
 * then chooses a listener callback in the response handlers. A 200 reply with at least one entry
 * goes through saveHelpDetailsToLocalDb to downloadWithdrowCountComplete. Every other outcome,
 * including network errors and parse failures, calls downloadWithdrowCountNoData. al_helpDetails
 * is instance state that is reset at the start of each call.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.WithdrowCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.WithdrowCountResult;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class DownlodWithdrowCount {
    Activity activity;
    private DownlodWithdrowCount.OnDownloadWithdrowCount listener;
    /**
     * Holds the list from the latest 200 reply; it is cleared when each download starts, so a
     * failed or non-200 call never forwards entries from an earlier one.
     */
    ArrayList<WithdrowCount> al_helpDetails = new ArrayList<>();
    DBAdapter db;
    public DownlodWithdrowCount(Activity activity, DownlodWithdrowCount.OnDownloadWithdrowCount listener1) {
        db=DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener1;
    }
    //download withdro count
    public void downloadWithdrowCount(final String pageId)
    {
        al_helpDetails.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();
        String url="https://api.example/Voter_Api/downloadTotWithdrawCountEpId?epId="+pageId;
        System.out.println("Hitting url=> "+url);
        // A new queue is made for each call and stopped in both callbacks once its single request
        // has finished.
        final RequestQueue queue= Volley.newRequestQueue(activity);
        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                queue.stop();
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    String StatusCode=jsonObject.getString("StatusCode");
                    if(StatusCode.equals("200"))
                    {
                        final Gson gson = new Gson();
                        // Gson maps the whole body onto WithdrowCountResult; if getResponse
                        // returns null, the size() check throws and the catch reports no data.
                        WithdrowCountResult searchEventsResult = gson.fromJson(response, WithdrowCountResult.class);
                        al_helpDetails = searchEventsResult.getResponse();
                        // For a 200 reply, an empty list reports no data here and skips the save
                        // below; a non-empty list is closed by the final dismiss.
                        if(al_helpDetails.size()==0)
                        {
                            pd.dismiss();
                            listener.downloadWithdrowCountNoData();
                        }
                    }
                   else
                   if(StatusCode.equals("204")){
                        pd.dismiss();
                        listener.downloadWithdrowCountNoData();
                    }
                    else
                    {
                        pd.dismiss();
                        listener.downloadWithdrowCountNoData();
                    }
                    // True only after a 200 with entries, because every other path leaves the list
                    // cleared; for example StatusCode "204" reports no data and skips this.
                    if(al_helpDetails.size()>0)
                    {
                        saveHelpDetailsToLocalDb(al_helpDetails);
                    }
                    pd.dismiss();
                }
                catch (Exception e)
                {
                    pd.dismiss();
                    listener.downloadWithdrowCountNoData();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                System.out.println("ERROR=>"+error);
                pd.dismiss();

                listener.downloadWithdrowCountNoData();
            }
        });
        queue.add(request);
    }

    //hand the downloaded counts to the listener
    public void saveHelpDetailsToLocalDb(ArrayList<WithdrowCount> al_HelpDetails) {

        listener.downloadWithdrowCountComplete(al_HelpDetails);
    }


    /**
     * Volley delivers its callbacks on the main thread, so both methods run there and may touch
     * views directly.
     */
    public interface OnDownloadWithdrowCount {
        void downloadWithdrowCountComplete(ArrayList<WithdrowCount> Withdrows);
        void downloadWithdrowCountNoData();
    }
}

/*
 * Fetches the per-local-body expense-fill counts for one election program with a Volley GET and
 * hands the list to the listener. Each call builds its own request queue. The dialog is dismissed
 * first in both the response handler and the error handler.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseFillCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseFillCountResult;

import java.util.ArrayList;

import org.json.JSONObject;

/** Downloads how many candidates of each local body of an election program filled their expenses. */
public class DownloadExpenseFill {
    Activity activity;
    private OnDownloadExpenseFill listener;

    public DownloadExpenseFill(Activity activity, OnDownloadExpenseFill listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadExpenseFill(String epId) {
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading...");
        pd.show();
        String url = "https://api.voting-portal.example/Voting_Portal/downloadTotExpFillCountOnEpId?epId=" + epId;
        Volley.newRequestQueue(activity).add(new StringRequest(Request.Method.GET, url, response -> {
            pd.dismiss();
            ArrayList<ExpenseFillCount> list = null;
            try {
                // getString yields the text form even when StatusCode is sent as a number, so both
                // 200 and "200" pass.
                if ("200".equals(new JSONObject(response).getString("StatusCode"))) {
                    list = new Gson().fromJson(response, ExpenseFillCountResult.class).getResponse();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A non-200 status, a parse error, a null list and an empty list all end here as no
            // data, because the listener has no separate failure call.
            if (list != null && list.size() > 0) {
                listener.downloadExpenseComplete(list);
            } else {
                listener.downloadExpenseNoData();
            }
        }, error -> {
            // Network errors are reported the same way as an empty reply.
            pd.dismiss();
            listener.downloadExpenseNoData();
        }));
    }

    public interface OnDownloadExpenseFill {
        void downloadExpenseComplete(ArrayList<ExpenseFillCount> al_helpDetails);

        void downloadExpenseNoData();
    }
}

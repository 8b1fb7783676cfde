/*
 * Wraps one Retrofit call from APIClientNew in a modal progress dialog. downloadHelp shows the
 * dialog and enqueues the request. In the callback the dialog is dismissed, any returned topics
 * are saved under the page id through DBAdapter, and then one of the two listener methods is
 * called. A network failure, a non-2xx reply and an empty list are all reported as no data, so the
 * listener cannot tell them apart.
 */
package com.alnovia.alnovia.managementnew.truevoter.helpServices;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.HelpApiResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the help topics of a page (parent id) and keyword, keeps them in the local help table
 * and tells the screen whether any came.
 */
public class DownloadHelp {

    private final OnHelpDownloadComplete listener;
    private final Activity activity;
    /**
     * Fetched once at construction and used later from the response callback.
     */
    private final DBAdapter db;

    public DownloadHelp(Activity activity, OnHelpDownloadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db = DBAdapter.getInstance(activity);
    }

    public void downloadHelp(final String pageId, String keyword) {
        // A new dialog is made for each call. Both callbacks dismiss it first, so it closes
        // however the request ends.
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();
        APIClientNew.getClient(activity).downloadHelp(pageId, keyword).enqueue(new Callback<HelpApiResponse>() {
            @Override
            public void onResponse(Call<HelpApiResponse> call, Response<HelpApiResponse> response) {
                pd.dismiss();
                HelpApiResponse body = response.body();
                // Saving needs all four conditions: a 2xx status, a parsed body, a non-null data
                // list and at least one topic. An empty list skips the insert, so nothing is
                // written to the table.
                if (response.isSuccessful() && body != null && body.getData() != null && !body.getData().isEmpty()) {
                    // The page id is passed along so the rows are stored under the page they were
                    // asked for. The data is copied into the ArrayList<HelpBean> form the insert
                    // takes.
                    db.insertHelpDetails(new ArrayList<HelpBean>(body.getData()), pageId);
                    // The listener is told only after the insert returns, so the screen can read
                    // the table at once.
                    listener.downloadHelpComplete();
                } else {
                    listener.downloadHelpNoData();
                }
            }

            @Override
            public void onFailure(Call<HelpApiResponse> call, Throwable t) {
                pd.dismiss();
                // A failed connection or unparsable reply is reported the same way as an empty
                // one.
                listener.downloadHelpNoData();
            }
        });
    }

    /**
     * Implemented by the screen that asked; one of these methods answers each downloadHelp call.
     */
    public interface OnHelpDownloadComplete {
        void downloadHelpComplete();

        void downloadHelpNoData();
    }
}

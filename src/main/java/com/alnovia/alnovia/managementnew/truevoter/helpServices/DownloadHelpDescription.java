/*
 * Fetches the description steps of one help topic with a Retrofit call and passes them to
 * DBAdapter.insertHelpDescription before telling the listener. Unlike DownloadHelp, it shows no
 * progress dialog, and its listener has a single method. That method is called after a stored
 * reply, after an unsuccessful or empty one, and after a network failure alike, so the screen
 * reads the table to learn what it got.
 */
package com.alnovia.alnovia.managementnew.truevoter.helpServices;

import android.app.Activity;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.HelpKeyImageResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpDescription;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the description steps (text, image, video) of one help topic into the local help
 * description table; the screen then reads them back.
 */
public class DownloadHelpDescription {

    private final OnDescriptionDownloadComplete listener;
    private final DBAdapter db;
    private final Activity activity;

    public DownloadHelpDescription(Activity activity, OnDescriptionDownloadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        db = DBAdapter.getInstance(activity);
    }

    public void downloadHelpDescription(final String helpId) {
        APIClientNew.getClient(activity).downloadHelpDesc(helpId).enqueue(new Callback<HelpKeyImageResponse>() {
            @Override
            public void onResponse(Call<HelpKeyImageResponse> call, Response<HelpKeyImageResponse> response) {
                HelpKeyImageResponse body = response.body();
                // The list stays empty for a non-2xx reply or a null body or data list.
                // insertHelpDescription is then still called with that empty list.
                ArrayList<HelpDescription> list = new ArrayList<>();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    for (HelpKeyImageResponse.HelpKeyImage d : body.getData()) {
                        // Each step is tagged with the helpId of the request, not with an id from
                        // the reply, so all rows of one call share it.
                        list.add(new HelpDescription(helpId, d.getDescription(), d.getImage(), d.getVideoUrl()));
                    }
                }
                db.insertHelpDescription(helpId, list);
                listener.downloadDescriptionComplete();
            }

            @Override
            public void onFailure(Call<HelpKeyImageResponse> call, Throwable t) {
                // On failure nothing is written, but the same completion callback fires, so the
                // screen reads whatever the table already holds.
                listener.downloadDescriptionComplete();
            }
        });
    }

    public interface OnDescriptionDownloadComplete {
        void downloadDescriptionComplete();
    }
}

/*
 * Requests the mobile number for one nomination id through Ion and reports it through the generic
 * OnDownload callback. A reply counts as success only when its status is 200 and its response
 * array has an element. Only the first element's mobileNo is then passed on. In every other case
 * the user sees a toast and the failure callback runs.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnDownload;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The candidate's mobile number of a nomination (ActivityReport's search by nomination id), from
 * the same service as DownloadNomination.
 */
public class DownloadMobileByNomination {

    Context context;
    OnDownload<String> onDownload;

    public DownloadMobileByNomination(Context context, OnDownload<String> onDownload) {
        this.context = context;
        this.onDownload = onDownload;
    }

    public void loadData(String nominationId) {
        String url = "https://api.election-portal.example/Portal_Api/downloadMobileByNominationId?nominationId=" + nominationId;

        System.out.println(url);

        Ion.with(context)
                .load(url)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                try {
                    // Ion leaves result null when the request failed; the exception e itself is
                    // not examined.
                    if (result == null) {
                        Toast.makeText(context, "Error in downloading mobile number", Toast.LENGTH_SHORT).show();
                        onDownload.OnDownloadFailed();
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    // optJSONArray gives null for a missing or non-array field, hence the null
                    // test before length.
                    JSONArray jsonArray = jsonObject.optJSONArray("response");
                    if (jsonObject.getInt("StatusCode") == 200 && jsonArray != null && jsonArray.length() > 0) {
                        onDownload.OnDownloadSuccess(jsonArray.getJSONObject(0).getString("mobileNo"));
                    } else {
                        // message defaults to "" when it is absent.
                        Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        onDownload.OnDownloadFailed();
                    }
                } catch (JSONException ex) {
                    // A missing StatusCode or mobileNo lands here and fails without a toast.
                    ex.printStackTrace();
                    onDownload.OnDownloadFailed();
                }
            }
        });
    }
}

/*
 * Requests a total app install count for an id over HTTPS with Volley and passes the parsed list
 * to an OnDownloadInstalledCount listener. Only a StatusCode of "200" is mapped with Gson into
 * InstalledCountResult. Any other code, a network error or a parse failure calls
 * downloadInstalledCountNoData. The progress dialog shown at the start is dismissed on every path.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.InstalledCountCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.InstalledCountResult;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class DownloadInstalledCount {

    /**
     * A successful reply replaces this field with the Gson list, so after one call it is the same
     * object handed to the listener. The clear() at the start of the next call then empties that
     * list.
     */
    ArrayList<InstalledCountCount> al_helpDetails = new ArrayList<>();
    DBAdapter db;
    Activity activity;
    private OnDownloadInstalledCount listener;
    /**
     * The queue is static and built from the application context, so all instances reuse one queue
     * that is not tied to a single Activity.
     */
    private static RequestQueue sharedRequestQueue;

    public DownloadInstalledCount(Activity activity, OnDownloadInstalledCount listener) {
        this.db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadInstalledCount(String country) {

        al_helpDetails.clear();

        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Help...");
        pd.show();
        String url = "https://api.app-service.example/AppService/downloadTotAppInstalledCountEpId?epId=" + country;

        System.out.println("Hitting url=> " + url);
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        RequestQueue requestQueue = sharedRequestQueue;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.getString("StatusCode");

                    // The status is read from the raw JSON first, and only a 200 reply is
                    // deserialized as a whole.
                    if (statusCode.equals("200")) {

                        InstalledCountResult helpResult = new Gson().fromJson(response, InstalledCountResult.class);
                        al_helpDetails = helpResult.getResponse();
                    } else if (statusCode.equals("204")) {
                        pd.dismiss();

                        listener.downloadInstalledCountNoData();
                    } else {
                        pd.dismiss();
                        listener.downloadInstalledCountNoData();
                    }

                    // A 200 reply with an empty list gets here with no listener call, only the
                    // dialog dismissal. If getResponse returns null, size() throws and the catch
                    // reports no data.
                    if (al_helpDetails.size() > 0) {

                        saveHelpDetailsToLocalDb(al_helpDetails);
                    }
                    pd.dismiss();

                } catch (Exception e) {

                    pd.dismiss();
                    listener.downloadInstalledCountNoData();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                System.out.println("ERROR=>" + error);
                pd.dismiss();
                listener.downloadInstalledCountNoData();
            }
        });

        requestQueue.add(stringRequest);

    }

    public interface OnDownloadInstalledCount {
        void downloadInstalledCountComplete(ArrayList<InstalledCountCount> locdata);

        void downloadInstalledCountNoData();
    }

    /**
     * Nothing is written to DBAdapter here; the list is only forwarded to
     * downloadInstalledCountComplete.
     */
    public void saveHelpDetailsToLocalDb(ArrayList<InstalledCountCount> al_helpDetails) {

        listener.downloadInstalledCountComplete(al_helpDetails);
    }
}

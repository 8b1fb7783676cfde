/*
 * Downloads the item master list for a creator id over HTTPS with Volley and replaces the local
 * item table with it. Each entry in the JSON "response" array becomes a MasterBean marked as
 * uploaded, and only a fully parsed, non-empty list reaches saveItemDetailsToLocalDb. The
 * OnItemDownloadComplete listener gets downloadItemComplete after the save, downloadItemNoData for
 * StatusCode "204", and downloadItemFailed for other codes, network errors or exceptions.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadItemMaster {

    DBAdapter db;
    Activity activity;
    private OnItemDownloadComplete listener;

    public DownloadItemMaster(Activity activity, OnItemDownloadComplete listener) {
        this.db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The first argument is sent as the createdBy query parameter.
     */
    public void downloadItemMaster(String country, final String electiontype) {

        ArrayList<MasterBean> al_itemDetails = new ArrayList<MasterBean>();

        al_itemDetails.clear();

        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Item Master...");
        pd.show();
        String url = "https://api.app-service.example/AppService/downloadItembyCreatedBy?createdBy=" + country;

        System.out.println("Hitting url=> " + url);
        // Each call creates its own queue and both callbacks stop it, so its worker threads do not
        // outlive this single request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    JSONObject object = new JSONObject(response);
                    String statusCode = object.getString("StatusCode");

                    if (statusCode.equals("200")) {

                        JSONArray jsonArray = object.getJSONArray("response");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);


                            // A missing key makes getString throw, which abandons the whole list.
                            // No partial set is saved, and downloadItemFailed is called instead.
                            MasterBean bean = new MasterBean();
                            bean.setItem_type(jsonObject.getString("itemType"));
                            bean.setItem_name(jsonObject.getString("itemName"));
                            bean.setSub_item_name(jsonObject.getString("subItemName"));
                            bean.setCreated_by(jsonObject.getString("createdBy"));
                            bean.setCreated_date(jsonObject.getString("createdDate"));
                            bean.setModified_by(jsonObject.getString("modifiedBy"));
                            bean.setModified_date(jsonObject.getString("modifiedDate"));
                            bean.setImei(jsonObject.getString("imei"));
                            bean.setServer_id(jsonObject.getString("id"));
                            // These rows come from the server, so they are stored as already
                            // uploaded.
                            bean.setUpload_status("yes");

                            al_itemDetails.add(bean);
                        }

                    } else if (statusCode.equals("204")) {
                        pd.dismiss();

                        listener.downloadItemNoData();
                    } else {
                        pd.dismiss();
                        listener.downloadItemFailed();
                    }

                    // A 200 reply with an empty array ends here with only the dialog dismissed and
                    // no listener call.
                    if (al_itemDetails.size() > 0) {

                        saveItemDetailsToLocalDb(al_itemDetails);
                    }
                    pd.dismiss();

                } catch (Exception e) {

                    pd.dismiss();
                    listener.downloadItemFailed();


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();

                System.out.println("ERROR=>" + error);
                pd.dismiss();
                listener.downloadItemFailed();
            }
        });

        requestQueue.add(stringRequest);

    }

    public interface OnItemDownloadComplete {
        void downloadItemComplete();

        void downloadItemNoData();

        void downloadItemFailed();
    }

    public void saveItemDetailsToLocalDb(ArrayList<MasterBean> al_itemDetails) {

        // The existing rows are deleted before any insert. If an insert throws, the exception
        // reaches the catch in onResponse, which reports failure and leaves the table holding only
        // the rows inserted so far.
        db.deleteItemDetails();
        for (int i = 0; i < al_itemDetails.size(); i++) {
            db.insertItemMasterDetails(al_itemDetails.get(i), 0);

        }
        listener.downloadItemComplete();
    }
}

/*
 * Downloads the material-availability records for one election with Volley, turns each JSON item
 * into a MaterialAvailBeens and writes them to the local database through DBAdapter. A progress
 * dialog that cannot be cancelled is shown before the request is queued, and the response or error
 * callback dismisses it. The result goes to OnMaterialDetailsComplete. Complete is reported after
 * saving. No data is reported for status 204 or an empty array. Failed is reported for any other
 * status, a parse or save exception, or a network error.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialAvailBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMaterialDetails {

    Activity activity;
    private OnMaterialDetailsComplete listener;
    DBAdapter db;
    /**
     * Static, so every instance shares one queue. It is created on the first download from the
     * application context.
     */
    private static com.android.volley.RequestQueue requestQueue;
    public DownloadMaterialDetails(Activity activity, OnMaterialDetailsComplete listener){

        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener= listener;
    }

    /**
     * Queues the request and returns at once. Volley calls the listener later on the main thread.
     * Election_ID goes into the query string as given, without URL encoding.
     */
    public void downloadMaterialDetails(String Election_ID){

        // A new list for each call, so records from overlapping downloads never mix.
        ArrayList<MaterialAvailBeens> al_material_details = new ArrayList<>();
        al_material_details.clear();

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Downloading...");
        progressDialog.setMessage("Please wait..");
        // Cannot be cancelled, so the user waits until one of the callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();

        // dist_id is fixed in this URL, so only the election id changes from one call to the next.
        final String URL = "https://api.election.example/service/downloadMaterialAvailableDetails?id="+ Election_ID+"&dist_id=500";

        System.out.println("Hitting url=> " + URL);

        StringRequest string_nearby_places = new StringRequest(
                Request.Method.GET, URL,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);

                            // Android's getString also returns a numeric StatusCode as text, so
                            // both 200 and "200" in the JSON match the comparisons below.
                            String StatusCode=jsonObject.getString("StatusCode");
                            if(StatusCode.equals("200")) {
                                JSONArray resposearray = jsonObject.getJSONArray("response");

                                for (int i = 0; i < resposearray.length(); i++) {

                                    JSONObject object = resposearray.getJSONObject(i);

                                    MaterialAvailBeens materialbeen = new MaterialAvailBeens();
                                    // Every field is read with getString, so one missing key in
                                    // any item throws. The catch then reports failure, and nothing
                                    // is saved, because saving only starts after the whole array
                                    // is parsed.
                                    materialbeen.setMaterial_type(object.getString("material_type"));
                                    materialbeen.setDist_id(object.getString("dist_id"));
                                    materialbeen.setBrass_seal(object.getString("brass_seal"));
                                    materialbeen.setBrass_seal_remark(object.getString("brass_seal_remark"));
                                    materialbeen.setControl_unit (object.getString("control_unit"));
                                    materialbeen.setControl_unit_remark(object.getString("control_unit_remark"));
                                    materialbeen.setBallet_unit(object.getString("ballet_unit"));
                                    materialbeen.setBallet_unit_remark(object.getString("ballet_unit_remark"));
                                    materialbeen.setMemory_unit(object.getString("memory_unit"));
                                    materialbeen.setMemory_unit_remark(object.getString("memory_unit_remark"));
                                    materialbeen.setBattery(object.getString("battery"));
                                    materialbeen.setBattery_remark(object.getString("battery_remark"));
                                    materialbeen.setPaper_seal(object.getString("paper_seal"));
                                    materialbeen.setPaper_seal_remark(object.getString("paper_seal_remark"));
                                    materialbeen.setPatti_seal(object.getString("patti_seal"));
                                    materialbeen.setPatti_seal_remark(object.getString("patti_seal_remark"));
                                    materialbeen.setSpecial_tag(object.getString("special_tag"));
                                    materialbeen.setSpecial_tag_remark(object.getString("special_tag_remark"));
                                    materialbeen.setMarker_pen(object.getString("marker_pen"));
                                    materialbeen.setMarker_pen_remark(object.getString("marker_pen_remark"));
                                    materialbeen.setRemark(object.getString("remark"));
                                    materialbeen.setServer_id(object.getString("id"));
                                    materialbeen.setImei(object.getString("imei"));
                                    materialbeen.setCreate_by(object.getString("create_by"));
                                    materialbeen.setCreated_date(object.getString("createdDate"));
                                    materialbeen.setModified_by(object.getString("modified_by"));
                                    materialbeen.setModified_date(object.getString("modifiedDate"));
                                    materialbeen.setBalance(object.getString("balance"));
                                    materialbeen.setBill_no(object.getString("billNo"));
                                    materialbeen.setOrder_no(object.getString("orderNo"));
                                    materialbeen.setDate(object.getString("date"));
                                    // Every downloaded record gets upload status "1", whatever the
                                    // server sent.
                                    materialbeen.setUpload_status("1");


                                    al_material_details.add(materialbeen);

                                }

                                // A 200 with an empty array is handled like 204. For example,
                                // "response": [] leaves the size at 0 and calls
                                // downloadMaterialDetailsNoData.
                                if(al_material_details.size() > 0)
                                {
                                    // The database writes run on the main thread inside this
                                    // callback, and the dialog is dismissed only after they
                                    // finish.
                                    saveToLocalDb(al_material_details);
                                }
                                else
                                {
                                    listener.downloadMaterialDetailsNoData();
                                }
                                progressDialog.dismiss();
                            }else if(StatusCode.equals("204")){

                                listener.downloadMaterialDetailsNoData();
                                progressDialog.dismiss();
                            }else{

                                listener.downloadMaterialDetailsFailed();
                                progressDialog.dismiss();
                            }

                            progressDialog.dismiss();
                        }catch (Exception e){
                            listener.downloadMaterialDetailsFailed();
                            progressDialog.dismiss();
                        }
                        progressDialog.dismiss();
                    }
                },
                new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("ERROR=>" + error);
                        listener.downloadMaterialDetailsFailed();
                        progressDialog.dismiss();
                    }
                });
        // Created lazily from the application context rather than the Activity, so the shared
        // static queue does not keep one Activity reachable.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        requestQueue.add(string_nearby_places);
    }

    /**
     * Inserts the records in list order. For each one it passes 1 to insertMaterialDetails when
     * isMaterialAvailable finds that server id locally, and 0 otherwise. For example, a record
     * whose id is already stored is inserted with status 1. The listener hears complete only after
     * the last insert returns.
     */
    public void saveToLocalDb(ArrayList<MaterialAvailBeens> al_material_details){

        for(int i = 0; i < al_material_details.size(); i++){

            int status = db.isMaterialAvailable(al_material_details.get(i).getServer_id()) ? 1 : 0;
            db.insertMaterialDetails(al_material_details.get(i),status);
        }
        listener.downloadMaterialDetailsComplete();

    }


    /**
     * One of these callbacks is called for each download, from the Volley callbacks on the main
     * thread.
     */
    public interface OnMaterialDetailsComplete{
        void downloadMaterialDetailsComplete();
        void downloadMaterialDetailsFailed();
        void downloadMaterialDetailsNoData();
    }
}

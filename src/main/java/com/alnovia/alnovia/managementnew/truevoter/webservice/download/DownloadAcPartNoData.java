/*
 * Downloads every junior record for an assembly number from a JSON API, stores each one in the
 * local database, and hands the list to the caller. downloadDetails shows a blocking dialog and
 * queues a Volley GET on a queue shared across instances. The response listener runs on the main
 * thread and turns each array element into an AddJuniorBeen. saveToLocalDb then inserts or updates
 * each record by server id and calls downloadDataComplete. A 204 status or an empty array leads to
 * downloadDataNoData; any other status, HTTP error or parse error leads to downloadDataFailed.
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
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAcPartNoData {
    DBAdapter db;
    Activity activity;
    private OnDownloadComplete listener;
    /**
     * Created on the first download from the application context, which outlives the activity, and
     * then reused by all instances.
     */
    private static RequestQueue sharedRequestQueue;
    public DownloadAcPartNoData(Activity activity, OnDownloadComplete listener){
        db= DBAdapter.getInstance(activity);
        this.activity=activity;
        this.listener=listener;
    }

    public void downloadDetails(String ac_no){
        // A fresh list is made for each call and captured by the response listener, so overlapping
        // downloads do not mix their records.
        ArrayList<AddJuniorBeen> al_juniors=new ArrayList<>();
        al_juniors.clear();
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Downloading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // The number is URL-encoded; a null ac_no goes into the query as the text "null".
        String url= "https://api.ballotapp.example/True_Voter/downloadJuniorByAcNo?acNo="+encodeParam(ac_no);
        System.out.println("Hitting url=> "+url);
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        RequestQueue requestQueue = sharedRequestQueue;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj=new JSONObject(response);
                            // Read with getString and compared as text; Android's org.json coerces
                            // a numeric StatusCode such as 200 to "200", so either form matches.
                            String statusCode=obj.getString("StatusCode");
                            if (statusCode.equals("200")){
                                // Unlike CheckRepresentativeStatus, "response" must be a real JSON
                                // array here; a string-encoded array makes getJSONArray throw,
                                // which is reported as failure.
                                JSONArray jArray = obj.getJSONArray("response");
                                for(int i=0 ; i<jArray.length();i++){
                                    JSONObject json_parts = jArray.getJSONObject(i);
                                    // Every key read below must be present. getString throws on
                                    // the first missing one, and because saving happens only after
                                    // the loop, nothing is stored and downloadDataFailed is
                                    // reported.
                                    AddJuniorBeen addJuniorBeen=new AddJuniorBeen();
                                    addJuniorBeen.setMobileno(json_parts.getString("juniorMobile_no"));
                                    addJuniorBeen.setRefName(json_parts.getString("juniorName"));
                                    // type, imei, status, booth_no and volunteer_status are fixed
                                    // here rather than taken from the reply.
                                    addJuniorBeen.setType("1");
                                    addJuniorBeen.setImei("");
                                    addJuniorBeen.setUsermobile(json_parts.getString("referanceMobNo"));
                                    addJuniorBeen.setStatus("1");
                                    addJuniorBeen.setRecordtype(json_parts.getString("recordType"));
                                    addJuniorBeen.setServerid(json_parts.getString("id"));
                                    addJuniorBeen.setBooth_no("");
                                    addJuniorBeen.setAc_no(json_parts.getString("acNo"));
                                    addJuniorBeen.setPart_no(json_parts.getString("partNo"));
                                    addJuniorBeen.setActive(json_parts.getString("isActive"));
                                    addJuniorBeen.setRole_id(json_parts.getString("juniorRole"));
                                    addJuniorBeen.setRole_name(Utility.getRoleName(json_parts.getString("juniorRole"),activity));
                                    addJuniorBeen.setLocal_body_type(json_parts.getString("localBodyType"));
                                    addJuniorBeen.setLoclabody_id(json_parts.getString("localBodyId"));
                                    addJuniorBeen.setDist_id(json_parts.getString("distId"));
                                    addJuniorBeen.setVolunteer_status("");
                                    addJuniorBeen.setEpid(json_parts.getString("epid"));
                                    addJuniorBeen.setEpname(json_parts.getString("epname"));
                                    addJuniorBeen.setAssembly_id(json_parts.getString("assembly_id"));
                                    addJuniorBeen.setTaluka_id(json_parts.getString("taluka_id"));
                                    addJuniorBeen.setLocalbody_name(json_parts.getString("localbody_name"));
                                    addJuniorBeen.setDivision_id(json_parts.getString("division_id"));
                                    addJuniorBeen.setCollege_id(json_parts.getString("college_id"));
                                    addJuniorBeen.setWard_no(json_parts.getString("ward_no"));
                                    addJuniorBeen.setFrom_date(json_parts.getString("from_date"));
                                    addJuniorBeen.setTo_date(json_parts.getString("to_date"));
                                    addJuniorBeen.setApproval_status(json_parts.getString("approval_status"));
                                    addJuniorBeen.setApproved_date(json_parts.getString("approved_date"));
                                    addJuniorBeen.setCreated_by(json_parts.getString("created_by"));
                                    addJuniorBeen.setCreated_date(json_parts.getString("created_date"));
                                    addJuniorBeen.setModified_by(json_parts.getString("modified_by"));
                                    addJuniorBeen.setModified_date(json_parts.getString("modified_date"));
                                    addJuniorBeen.setSenior_name(json_parts.getString("seniorName"));
                                    addJuniorBeen.setApproved_by(json_parts.getString("approved_by"));
                                    addJuniorBeen.setState_id(json_parts.getString("state_id"));
                                    addJuniorBeen.setSenior_role_id(json_parts.getString("senior_role_id"));
                                    addJuniorBeen.setIs_app_installed(json_parts.getString("isAppInstalled"));
                                    al_juniors.add(addJuniorBeen);
                                }
                                // An array with no elements reports no data rather than
                                // completion.
                                if (al_juniors.size()>0){
                                    // Saving runs synchronously on the main thread inside the
                                    // response callback and finishes before the dialog is
                                    // dismissed.
                                    saveToLocalDb(al_juniors);
                                }else {
                                    listener.downloadDataNoData();
                                }
                                progressDialog.dismiss();
                            }else if (statusCode.equals("204")){
                                listener.downloadDataNoData();
                                progressDialog.dismiss();
                            }
                            else {
                                listener.downloadDataFailed();
                                progressDialog.dismiss();
                            }
                            progressDialog.dismiss();
                        }catch (Exception e){
                            // Also reached if saveToLocalDb or a listener throws, in which case
                            // downloadDataFailed follows any callback that already ran.
                            listener.downloadDataFailed();
                            progressDialog.dismiss();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Connection failures, timeouts and HTTP statuses outside 2xx arrive here
                        // rather than in onResponse.
                        System.out.println("ERROR=>"+error);
                        listener.downloadDataFailed();
                        progressDialog.dismiss();
                    }
                });
        requestQueue.add(stringRequest);

    }
    /**
     * For each record, isJuniorAvailable checks whether its server id is already stored, and the
     * answer is passed to insertUpdateJuniorData as 1 if present or 0 if not, with an empty second
     * argument. After the loop, the same list goes to downloadDataComplete. Because this method is
     * public, calling it directly also fires that callback.
     */
    public void saveToLocalDb(ArrayList<AddJuniorBeen> al_juniors){
        for (int i=0;i<al_juniors.size();i++){
            boolean flag=db.isJuniorAvailable(al_juniors.get(i).getServerid());
            if (flag){
                db.insertUpdateJuniorData(al_juniors.get(i),"",1);
            }else {
                db.insertUpdateJuniorData(al_juniors.get(i),"",0);
            }
        }
        listener.downloadDataComplete(al_juniors);
    }
    /**
     * Same contract as the helper in CheckRepresentativeStatus: null stays null, and an
     * unsupported-encoding failure falls back to the raw value.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
    /**
     * Volley delivers responses on the main thread, so these callbacks run there;
     * downloadDataComplete receives the records in server order after they are saved.
     */
    public interface OnDownloadComplete{
        public void downloadDataComplete(ArrayList<AddJuniorBeen> al_juniors);
        public void downloadDataFailed();
        public void downloadDataNoData();
    }
}

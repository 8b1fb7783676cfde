/*
 * Downloads polling turnout records for one district from a fixed JSON endpoint with Volley,
 * replaces the locally stored records of the given type with them, and reports through
 * OnDistDownloadComplete. downloadLocalBody shows a progress dialog and queues the GET request.
 * Its response handler parses each element of "response" into a VoterTurner, and when at least one
 * was parsed it deletes the old rows of that type and hands the list to saveDetailsToLocalDb.
 * saveDetailsToLocalDb inserts the records one by one and signals completion or failure.
 * StatusCode 204, an empty 200 array, parse errors and network errors end in the no-data or
 * failure callbacks and leave stored rows untouched.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterTurner;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDistrictWise {
    DBAdapter adepter;
    private OnDistDownloadComplete listener;
    Activity activity;
    /**
     * Static, created on the first download from the application context and then reused by every
     * instance; it is a separate queue from the one in DownloadDateWiseMember.
     */
    private static RequestQueue requestQueue;

    public DownloadDistrictWise(Activity activity, OnDistDownloadComplete listener) {
        adepter    =   DBAdapter.getInstance(activity);
        this.activity=activity;
        this.listener=listener;
    }

    /**
     * DistId is appended to the URL without encoding. type is never sent to the server; it is
     * stamped on each record and selects which stored rows are replaced.
     */
    public void downloadLocalBody(String DistId, String type)
    {
        ArrayList<VoterTurner> al_voter_turner    =   new ArrayList<>();
        al_voter_turner.clear();
        final ProgressDialog pd    =   new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();
        String url  =   "https://api.votingdata.example/True_Voter/downloadpoolingReportByDistrictId?distId="+DistId;
        System.out.println("Hitting url=> "+url);

        StringRequest sr    =   new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            public void onResponse(String response) {
                try
                {
                    if (response != null)
                    {
                        JSONObject obj_main =   new JSONObject(response);

                        if(obj_main.getString("StatusCode").equals("200"))
                        {

                            JSONArray jsonArray =   obj_main.getJSONArray("response");
                            for(int i=0;i<jsonArray.length();i++)
                            {
                                JSONObject obj_local_body   =   jsonArray.getJSONObject(i);

                                VoterTurner voterTurner=new VoterTurner();
                                // Every key here is read with getString, so a single missing key
                                // throws, the catch reports failure, and nothing is deleted.
                                voterTurner.setRecord_type(obj_local_body.getString("recordType"));
                                voterTurner.setMale(obj_local_body.getString("male"));
                                voterTurner.setFemale(obj_local_body.getString("female"));
                                voterTurner.setOther(obj_local_body.getString("other"));
                                voterTurner.setWard_no(obj_local_body.getString("wardNo"));
                                voterTurner.setBooth_no(obj_local_body.getString("boothNo"));
                                voterTurner.setDist_id(obj_local_body.getString("distId"));
                                voterTurner.setTaluka_id(obj_local_body.getString("talukaId"));
                                voterTurner.setLocalbody(obj_local_body.getString("localBodyType"));
                                voterTurner.setLocal_body_id(obj_local_body.getString("localBodyId"));
                                voterTurner.setDevice_id(obj_local_body.getString("deviceId"));
                                voterTurner.setTime(obj_local_body.getString("time"));
                                voterTurner.setTotal_voters(obj_local_body.getString("totalVoters"));
                                voterTurner.setPercentage(obj_local_body.getString("percentage"));
                                voterTurner.setServer_id(obj_local_body.getString("id"));
                                // Status is always stored as an empty string for downloaded
                                // records.
                                voterTurner.setStatus("");
                                voterTurner.setCreated_by(obj_local_body.getString("createdBy"));
                                voterTurner.setCreated_date(obj_local_body.getString("createdDate"));
                                voterTurner.setType(type);
                                voterTurner.setTaluka_name(obj_local_body.getString("talukaName"));

                                al_voter_turner.add(voterTurner);

                            }

                            // A 200 reply with an empty array reports no data, and because the
                            // list stays empty nothing is deleted or saved.
                            if(jsonArray.length()==0)
                            {
                                listener.downloadDistNoData();
                            }
                            pd.dismiss();
                        }
                        else if(obj_main.getString("StatusCode").equals("204"))
                        {
                            listener.downloadDistNoData();
                            pd.dismiss();
                        }
                        else
                        {
                            listener.downloadDistFailed();
                            pd.dismiss();
                        }

                    }
                    else
                    {
                        listener.downloadDistFailed();
                        pd.dismiss();
                    }
                    pd.dismiss();
                    // Rows of this type are deleted only after the whole array has parsed, and the
                    // new list is then inserted; both steps run on the main thread inside the
                    // Volley callback. On this path the listener hears nothing until
                    // saveDetailsToLocalDb finishes.
                    if(al_voter_turner.size() > 0)
                    {
                        pd.dismiss();
                        adepter.deleteVoterTurner(type);
                        saveDetailsToLocalDb(al_voter_turner);

                    }
                    pd.dismiss();
                }
                catch (Exception e)
                {
                    listener.downloadDistFailed();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error)
            {
                // Network errors, timeouts and non-2xx HTTP replies end here without touching
                // stored rows.
                System.out.println("ERROR=>"+error);
                pd.dismiss();
                listener.downloadDistFailed();
            }

        });

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        requestQueue.add(sr);
    }

    /**
     * Only the result of the last completed insert is checked.
     */
    public void saveDetailsToLocalDb(ArrayList<VoterTurner> al_voter_turner)
    {
        // Because result starts at 0, an empty list reports failure. For insert results 5, -1 and
        // 7, the download counts as complete because only 7 is compared.
        long result=0;
        try
        {
            for (int i=0;i<al_voter_turner.size();i++)
            {
                result    =   adepter.insertVoterTurner(al_voter_turner.get(i));
            }


        }catch (Exception e){
            // A failure partway through the loop keeps the rows already inserted, after the caller
            // has already deleted the old rows of this type.
            e.printStackTrace();
            listener.downloadDistFailed();
            return;
        }
        if(result  >  0)
        {
            listener.downloadDistComplete();
        }
        else
        {
            listener.downloadDistFailed();
        }
    }

    /**
     * downloadDistComplete follows a successful save, downloadDistNoData follows a 204 or an empty
     * reply, and downloadDistFailed covers any other result, including a failed insert.
     */
    public interface OnDistDownloadComplete
    {
        void downloadDistComplete();
        void downloadDistNoData();
        void downloadDistFailed();
    }
}

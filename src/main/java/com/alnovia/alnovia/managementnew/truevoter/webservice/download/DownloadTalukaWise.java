/*
 * Downloads the polling turnout report for one taluka from the portal's REST endpoint. It converts
 * each JSON row into a VoterTurner tagged with the caller's type and replaces the stored rows of
 * that type in the local database. downloadLocalBody creates a fresh Volley queue per call, shows
 * a progress dialog, and builds the list in the main-thread response callback. Only a non-empty
 * list reaches the delete-then-insert step, where saveDetailsToLocalDb chooses between the
 * complete and failed callbacks. Empty results and 204 go to downloadTalukaNoData, while other
 * statuses, parse errors and network errors go to downloadTalukaFailed.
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

public class DownloadTalukaWise
{
    /**
     * The shared DBAdapter instance, used both for the delete by type and for the per-row inserts.
     */
    DBAdapter adepter;
    Activity activity;
    private OnTalukaDownloadComplete listener;

    public DownloadTalukaWise(Activity activity, OnTalukaDownloadComplete listener)
    {
        adepter = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener=listener;
    }

    /**
     * type is not sent to the server; it is stamped on every row and is also the key for deleting
     * earlier rows. taluka_id is appended to the URL unencoded. Example: status 200 with two rows
     * and type "T" deletes the stored "T" rows and inserts the two new ones.
     */
    public void downloadLocalBody(String taluka_id, final String type)
    {
        final ArrayList<VoterTurner> al_voter_turner = new ArrayList<>();
        al_voter_turner.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();

        String url = "https://api.voting-portal.example/Voting_Portal/downloadpoolingReportByTalukaId?talukaid="+taluka_id;

        System.out.println("Hitting url=> "+url);

        // A new queue per call. Both callbacks stop it once its single request has finished, so
        // its worker threads do not linger.
        final RequestQueue queue = Volley.newRequestQueue(activity);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        // Stops the per-call queue, which only ever held this one request.
                        queue.stop();
                        try
                        {
                            if (response != null)
                            {
                                JSONObject object = new JSONObject(response);
                                if(object.getString("StatusCode").equals("200"))
                                {
                                    // getJSONArray and every getString below throw on a missing
                                    // key. One incomplete row therefore fails the whole download
                                    // through the catch, and nothing is saved because the save
                                    // step comes after the loop.
                                    JSONArray array = object.getJSONArray("response");

                                    for (int i = 0; i < array.length(); i++)
                                    {
                                        JSONObject keyObject = array.getJSONObject(i);

                                        VoterTurner voter_turner = new VoterTurner();
                                        voter_turner.setRecord_type(keyObject.getString("recordType"));
                                        voter_turner.setMale(keyObject.getString("male"));
                                        voter_turner.setFemale(keyObject.getString("female"));
                                        voter_turner.setOther(keyObject.getString("other"));
                                        voter_turner.setWard_no(keyObject.getString("wardNo"));
                                        voter_turner.setBooth_no(keyObject.getString("boothNo"));
                                        voter_turner.setDist_id(keyObject.getString("distId"));
                                        voter_turner.setTaluka_id(keyObject.getString("talukaId"));
                                        voter_turner.setLocalbody(keyObject.getString("localBodyType"));
                                        voter_turner.setLocal_body_id(keyObject.getString("localBodyId"));
                                        voter_turner.setDevice_id(keyObject.getString("deviceId"));
                                        voter_turner.setTime(keyObject.getString("time"));
                                        voter_turner.setTotal_voters(keyObject.getString("totalVoters"));
                                        voter_turner.setPercentage(keyObject.getString("percentage"));
                                        voter_turner.setServer_id(keyObject.getString("id"));
                                        // Downloaded rows start with an empty status, and the
                                        // server's own id is kept in server_id.
                                        voter_turner.setStatus("");
                                        voter_turner.setCreated_by(keyObject.getString("createdBy"));
                                        voter_turner.setCreated_date(keyObject.getString("createdDate"));
                                        voter_turner.setType(type);
                                        voter_turner.setLocal_body_name(keyObject.getString("localBodyName"));

                                        al_voter_turner.add(voter_turner);
                                    }
                                    // A 200 with an empty array is treated the same as a 204.
                                    if (array.length() == 0)
                                    {
                                        listener.downloadTalukaNoData();
                                    }
                                    pd.dismiss();
                                }
                                else if(object.getString("StatusCode").equals("204"))
                                {
                                    listener.downloadTalukaNoData();
                                    pd.dismiss();
                                }
                                else
                                {
                                    listener.downloadTalukaFailed();
                                    pd.dismiss();
                                }
                            }
                            else
                            {
                                listener.downloadTalukaFailed();
                                pd.dismiss();
                            }

                            pd.dismiss();

                            // Only the 200 path with at least one row reaches this block. The old
                            // rows of this type are removed first, so the table holds the
                            // downloaded set instead of adding to earlier ones.
                            if (al_voter_turner.size() > 0)
                            {
                                pd.dismiss();
                                adepter.deleteVoterTurner(type);
                                saveDetailsToLocalDb(al_voter_turner);
                            }
                            pd.dismiss();
                        }
                        catch (Exception e)
                        {
                            listener.downloadTalukaFailed();
                            pd.dismiss();
                        }
                    }
                },

                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        System.out.println("ERROR=>" + error);
                        queue.stop();
                        pd.dismiss();
                        listener.downloadTalukaFailed();
                    }
                });
        // Add the request to the RequestQueue.
        queue.add(stringRequest);
    }

    /**
     * insertedId keeps only the last insert's return value, so the outcome depends on that row.
     * Example: three rows whose last insert returns 57 report complete, while a last return of 0
     * or less reports failed. An exception stops the loop and reports failed, and any rows already
     * inserted stay in place.
     */
    public void saveDetailsToLocalDb(ArrayList<VoterTurner> al_voter_turner)
    {
        long insertedId = 0;
        try
        {
            for (int i = 0; i < al_voter_turner.size(); i++)
            {
                insertedId = adepter.insertVoterTurner(al_voter_turner.get(i));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            listener.downloadTalukaFailed();
            return;
        }
        if (insertedId > 0)
        {
            listener.downloadTalukaComplete();
        }
        else
        {
            listener.downloadTalukaFailed();
        }
    }

    /**
     * Invoked on the main thread from the Volley callbacks or from saveDetailsToLocalDb.
     */
    public interface OnTalukaDownloadComplete
    {
        void downloadTalukaComplete();
        void downloadTalukaFailed();
        void downloadTalukaNoData();
    }
}

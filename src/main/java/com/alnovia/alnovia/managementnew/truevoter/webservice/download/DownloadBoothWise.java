/*
 * Downloads voter turnout figures for one booth as JSON through Volley and replaces the locally
 * stored rows of the given type with them. downloadLocalBody sends the GET request and the
 * callback parses each row into a VoterTurner. When rows arrive, it deletes the old rows for that
 * type and calls saveDetailsToLocalDb, which inserts them and reports completion or failure to the
 * OnBoothDownloadComplete listener. Requests share one static queue across instances, created from
 * the application context.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterTurner;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadBoothWise
{
    private OnBoothDownloadComplete listener;
    private static RequestQueue requestQueue;
    DBAdapter adepter;
    Activity activity;
    public DownloadBoothWise(Activity activity, OnBoothDownloadComplete listener)
    {
        adepter = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * booth_id, ward_id and local_body_id go into the query string; type is not sent, but it is
     * stamped on every row and passed to deleteVoterTurner.
     */
    public void downloadLocalBody(final String booth_id,
                                  final String ward_id,
                                  final String local_body_id,
                                  final String type)
    {
        // Captured by the response callback, which fills it and then hands it to
        // saveDetailsToLocalDb.
        final ArrayList<VoterTurner> al_voter_turner = new ArrayList<>();
        al_voter_turner.clear();
        // Unlike the other downloads here, the dialog keeps the default cancelable setting, so a
        // back press can close it while the request continues.
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();
        String url = "https://api-service.example/Report_Api/downloadpoolingReportByBoothNo" +
                "?localBodyId="+local_body_id+
                "&wardNo="+ward_id+
                "&boothNo="+booth_id;
        System.out.println("Hitting url=> "+url);
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        RequestQueue queue = requestQueue;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
            (Response.Listener<String>) response -> {
                try {
                    if(response!=null)
                    {
                        JSONObject jsonObject = new JSONObject(response);
                        String statusCode = jsonObject.getString("StatusCode");
                        // The body's StatusCode picks the branch: "200" reads the lowercase
                        // "response" array, "204" means no data, and any other code or a null body
                        // is a failure.
                        if(statusCode.equals("200"))
                        {
                            JSONArray data = jsonObject.getJSONArray("response");
                            for(int i = 0;i<data.length();i++)
                            {
                                JSONObject val = data.getJSONObject(i);
                                VoterTurner voter_data = new VoterTurner();
                                // Each field is read with getString, so one missing key throws,
                                // the catch reports failure, and the database is untouched because
                                // nothing has been saved yet.
                                voter_data.setRecord_type(val.getString("recordType"));
                                voter_data.setMale(val.getString("male"));
                                voter_data.setFemale(val.getString("female"));
                                voter_data.setOther(val.getString("other"));
                                voter_data.setWard_no(val.getString("wardNo"));
                                voter_data.setBooth_no(val.getString("boothNo"));
                                voter_data.setDist_id(val.getString("distId"));
                                voter_data.setTaluka_id(val.getString("talukaId"));
                                voter_data.setLocalbody(val.getString("localBodyType"));
                                voter_data.setLocal_body_id(val.getString("localBodyId"));
                                voter_data.setDevice_id(val.getString("deviceId"));
                                voter_data.setTime(val.getString("time"));
                                voter_data.setTotal_voters(val.getString("totalVoters"));
                                voter_data.setPercentage(val.getString("percentage"));
                                voter_data.setServer_id(val.getString("id"));
                                // status is set to an empty string, not read, and type comes from
                                // the caller; the local body name is filled from talukaName.
                                voter_data.setStatus("");
                                voter_data.setCreated_by(val.getString("createdBy"));
                                voter_data.setCreated_date(val.getString("createdDate"));
                                voter_data.setType(type);
                                voter_data.setLocal_body_name(val.getString("talukaName"));
                                al_voter_turner.add(voter_data);
                            }
                            // A 200 reply with an empty array is treated like 204; the list stays
                            // empty, so the save block below is skipped.
                            if(data.length()==0)
                            {
                                listener.downloadBoothNoData();
                            }
                            pd.dismiss();
                        }
                        else if(statusCode.equals("204"))
                        {
                            listener.downloadBoothNoData();
                            pd.dismiss();
                        }
                        else
                        {
                            listener.downloadBoothFailed();
                            pd.dismiss();
                        }
                    }
                    else
                    {
                        listener.downloadBoothFailed();
                        pd.dismiss();
                    }
                    pd.dismiss();
                    // Only a non-empty list leads to delete-then-insert, so the no-data and
                    // failure paths keep the existing rows of this type.
                    if(al_voter_turner.size()>0)
                    {
                        pd.dismiss();
                        // Old rows are removed before the inserts, so if inserting fails partway
                        // only the rows inserted so far remain, and the listener gets
                        // downloadBoothFailed.
                        adepter.deleteVoterTurner(type);
                        saveDetailsToLocalDb(al_voter_turner);
                    }
                    pd.dismiss();
                } catch (Exception e) {
                    listener.downloadBoothFailed();
                    pd.dismiss();
                }
            }, error -> {
                System.out.println("ERROR=>"+error);
                pd.dismiss();
                listener.downloadBoothFailed();
            });
        queue.add(stringRequest);
    }

    /**
     * Inserts each row and reports once. An exception reports failure at once; otherwise only the
     * id of the last insert decides, e.g. ids 5, 0, 7 still report complete. An empty list leaves
     * id at 0 and reports failure.
     */
    public void saveDetailsToLocalDb(ArrayList<VoterTurner> voterVal)
    {
        long id = 0;
        try {
            for(int i=0;i<voterVal.size();i++)
            {
                id = adepter.insertVoterTurner(voterVal.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.downloadBoothFailed();
            return;
        }
        if (id>0)
        {
            listener.downloadBoothComplete();
        }
        else
        {
            listener.downloadBoothFailed();
        }
    }


    public interface OnBoothDownloadComplete
    {
        void downloadBoothNoData();
        void downloadBoothFailed();
        void downloadBoothComplete();
    }
}

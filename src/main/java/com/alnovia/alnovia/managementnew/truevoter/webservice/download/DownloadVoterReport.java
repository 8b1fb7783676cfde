/*
 * Fetches voter counts per local body for one assembly constituency over HTTPS using Volley, and
 * reports the result through a listener callback. The constructor binds the context, the listener,
 * the database adapter and a progress dialog. downloadData pads the assembly number, reads the
 * stored JWT to use as a bearer token, shows the dialog and queues a GET request. Its response
 * handler decodes a JWT-shaped body into Voter_Report rows and calls the complete, failed or
 * no-data callback. All instances share a single static request queue.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.Voter_Report;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JWTUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class DownloadVoterReport
{
    /**
     * Callbacks run on the thread where Volley delivers results. The complete callback only ever
     * receives a non-empty list.
     */
    public interface OnVoterReportDownloadComplete
    {
        public void downloadVoterReportDownloadComplete(ArrayList<Voter_Report> voterReports);
        public void downloadVoterReportDownloadFailed();
        public void downloadVoterReportDownloadNoData();

    }
    DBAdapter dbAdapter;
    ProgressDialog progressDialog;
    OnVoterReportDownloadComplete listener;
    private Context context;
    ElecionMasterAdepter adepter;
    /**
     * Static so that repeated downloads reuse one queue, whichever instance makes them. It is
     * created on the first request that reaches the queueing step.
     */
    private static RequestQueue requestQueue;


    public DownloadVoterReport(Context context,OnVoterReportDownloadComplete listener)
    {
        this.context=context;
        this.listener=listener;

        dbAdapter=DBAdapter.getInstance(context);
        adepter=new ElecionMasterAdepter(context);
        progressDialog=new ProgressDialog(context);
    }

    /**
     * Padding runs only for lengths 1 and 2, so "7" becomes "007", "42" becomes "042" and "123" is
     * left as it is. A null or empty assemblyName fails the length check below, so no request is
     * sent and no callback fires. localbodyId is appended without any check.
     */
    public void downloadData(final String localbodyId, String assemblyName)
    {
        // Pad the assembly number to three digits
        if (assemblyName!=null)
        if (assemblyName.length()==1)
        {
            assemblyName="00"+assemblyName;
        }
        else if(assemblyName.length()==2)
        {
            assemblyName="0"+assemblyName;
        }


        if(assemblyName!=null && assemblyName.length()>=3)
        {
            String url = "https://listing.example/Value/" +
                    "GetLocalBodyWiseVoterCount?" +
                    "AC_NO=" + assemblyName + "" +
                    "&LocalBodyId=" + localbodyId + "";

            System.out.println("url " + url);

            // The token is read once, before the request is built, and the anonymous getHeaders
            // override reuses it for the Authorization header.
            final String token=dbAdapter.getJWTToken();

            progressDialog.setTitle("Please wait");
            progressDialog.show();

            StringRequest stringRequest1 = new StringRequest(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response)
                {

                    try
                    {

                        // The body is decoded by JWTUtils, and the "unique_name" claim is read as
                        // a string holding a JSON array of rows.
                        String json= JWTUtils.decoded(response.toString());
                        JSONObject jsonObject1=new JSONObject(json);
                        String result=jsonObject1.getString("unique_name");

                        ArrayList<Voter_Report> reportList = new ArrayList<>();
                        reportList.clear();

                        JSONArray jsonArray = new JSONArray(result);

                        // Every row needs "Error" and "NoData" keys, because getString throws when
                        // a key is missing and the catch turns that into a failure. A row with
                        // Error "105" or NoData "107" ends the loop at once, fires the matching
                        // callback, and discards any rows collected before it.
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            JSONObject json_data = jsonArray.getJSONObject(i);

                            if (json_data.getString("Error").equals("105"))
                            {
                                listener.downloadVoterReportDownloadFailed();
                                progressDialog.dismiss();
                                return;
                            }

                            else if (json_data.getString("NoData").equals("107"))
                            {
                                listener.downloadVoterReportDownloadNoData();
                                progressDialog.dismiss();
                                return;
                            }

                            else
                            {
                                Voter_Report Voter_Report = new Voter_Report();
                                Voter_Report.setFemaleCount(json_data.getString("FemaleCount"));
                                Voter_Report.setMaleCount(json_data.getString("MaleCount"));
                                Voter_Report.setOtherCount(json_data.getString("OtherCount"));
                                Voter_Report.setTotalVoterCount(json_data.getString("TotalVoterCount"));

                                Voter_Report.setTotalWardNoCount(json_data.getString("TotalWardNoCount"));
                                Voter_Report.setBoothNoCount(json_data.getString("BoothNoCount"));


                                reportList.add(Voter_Report);
                            }

                        }

                        // An empty array, or one that yields no rows, is reported as no data and
                        // not as complete.
                        if (reportList.size() > 0) {

                                progressDialog.dismiss();
                                listener.downloadVoterReportDownloadComplete(reportList);

                        } else {
                            listener.downloadVoterReportDownloadNoData();
                            progressDialog.dismiss();

                        }
                    }

                    catch (Exception e)
                    {
                        e.printStackTrace();
                        progressDialog.dismiss();
                        listener.downloadVoterReportDownloadFailed();
                    }

                    progressDialog.dismiss();
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    error.printStackTrace();
                    progressDialog.dismiss();
                    listener.downloadVoterReportDownloadFailed();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    // The stored token carries one trailing character that is stripped here
                    params.put("Authorization", "Bearer "+token.substring(0,token.length()-1));
                    return params;
                }
            };

            // The application context keeps this static queue from holding a reference to an
            // Activity.
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());

            // The timeout is 50 seconds. retry() rethrows the error, so Volley does not retry and
            // the failure goes to onErrorResponse.
            stringRequest1.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });

            requestQueue.add(stringRequest1);
        }
    }

}

/*
 * Downloads district result rows for one election id with a Volley GET, turns each row into a
 * ResultReportDistBean tagged with that id, and stores the list through
 * DBAdapter.insertResultReportDists. downloadDistricts shows a progress dialog and sends the
 * request. Its response listener scans the rows under "DownloadCandidateResult1Result": an Error
 * value of "105" stops with a failure, and a NoData value of "107" stops with no data. A non-empty
 * list goes to saveHelpDetailsToLocalDb, which chooses downloadComplete or downloadFailed from the
 * insert result.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadResultRportDist {
    Activity activity;
    DBAdapter adepter;
    private OnDownloadComplete listener;

    public DownloadResultRportDist(Activity activity, OnDownloadComplete listener) {
        adepter = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadDistricts(final String epid) {

        // The list is local to this call and captured by the response listener, so separate calls
        // collect into separate lists.
        ArrayList<ResultReportDistBean> al_bDists = new ArrayList<>();
        al_bDists.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Please wait...");
        pd.show();
        String url = "https://results.example/WCFVoterSearchWS.svc/DownloadCandidateResult1?ElectionID=" + epid;
        System.out.println("Hitting url=> " + url);
        // A new request queue is created on every call and stopped when the request ends.
        RequestQueue queue = Volley.newRequestQueue(activity);//this is the context
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        queue.stop();
                        try {
                            JSONArray ja_main = null;
                            JSONObject jo_main = new JSONObject(response);
                            // A response without this array key throws, and the catch reports
                            // downloadFailed.
                            ja_main = jo_main.getJSONArray("DownloadCandidateResult1Result");
                            for (int i = 0; i < ja_main.length(); i++) {
                                JSONObject jsonObject1=ja_main.getJSONObject(i);
                                String error=jsonObject1.getString("Error");
                                // Markers are checked row by row, so a marker on a later row
                                // overrides earlier good rows. For rows [valid, valid, Error
                                // "105"] the result is downloadFailed and nothing is saved.
                                if (error.equals("105")){
                                    pd.dismiss();
                                    listener.downloadFailed();
                                    // Rows collected before this point are not saved.
                                    return;
                                }
                                // Every row must carry both the Error and NoData keys. getString
                                // throws on a missing one, and the whole download is then reported
                                // as failed.
                                String noData=jsonObject1.getString("NoData");
                                if (noData.equals("107")){
                                    pd.dismiss();
                                    listener.downloadNoData();
                                    return;
                                }
                                else {
                                    pd.dismiss();
                                    String lbdistrictid=jsonObject1.getString("LBDistrictID");
                                    String lbid=jsonObject1.getString("LBID");
                                    String lbname=jsonObject1.getString("LBName");
                                    String lbtype=jsonObject1.getString("LBType");

                                    ResultReportDistBean beans=new ResultReportDistBean();
                                    beans.setDist_id(lbdistrictid);
                                    beans.setLbid(lbid);
                                    beans.setLbtype(lbtype);
                                    beans.setLbname(lbname);
                                    // The election id comes from the method argument, not the
                                    // response, so every bean from one call carries the same
                                    // value.
                                    beans.setEpid(epid);
                                    al_bDists.add(beans);
                                }
                            }

                            pd.dismiss();
                            // If no rows were collected, the dialog closes and no data is
                            // reported.
                            if (al_bDists.size()>0){
                                pd.dismiss();
                                saveHelpDetailsToLocalDb(al_bDists);
                            }
                            else {
                                pd.dismiss();
                                listener.downloadNoData();
                            }

                        }
                        catch (Exception e) {
                            // Any exception inside the try ends here, including one thrown by a
                            // listener callback, so downloadFailed can follow a callback that has
                            // already run.
                            listener.downloadFailed();
                            pd.dismiss();

                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors end here, and the queue is stopped just as in the
                // success path.
                queue.stop();
                System.out.println("ERROR=>" + error);
                pd.dismiss();
                listener.downloadFailed();
            }
        });
        queue.add(stringRequest);
    }

    /**
     * insertResultReportDists returns a long, and any value above 0 reports downloadComplete. A
     * value of 0 or below reports downloadFailed, and so does a thrown exception, because it
     * leaves the value at 0.
     */
    public void saveHelpDetailsToLocalDb(ArrayList<ResultReportDistBean> al_Details) {
        long llDbOperations=0;
        try {
            llDbOperations=adepter.insertResultReportDists(al_Details);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (llDbOperations > 0) {
            listener.downloadComplete();
        } else {

            listener.downloadFailed();
        }
    }

    /**
     * downloadNoData is used both for a "107" marker and for a response with no rows.
     */
    public interface OnDownloadComplete {
        void downloadComplete();
        void downloadFailed();
        void downloadNoData();
    }
}

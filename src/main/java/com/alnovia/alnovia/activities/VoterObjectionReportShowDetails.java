/*
 * Shows the objection records for the AcNo and part number passed in as the "AcNo" and "partNo"
 * extras. onCreate builds the query URL, binds the list view and creates the Volley queue, then
 * starts ShowAllAcPartWiseData. Its onPreExecute shows a blocking progress dialog, and its
 * doInBackground only enqueues a GET request. Either Volley listener dismisses that dialog. The
 * success path turns the "DownloadAcPartWiseDataResult" array into beans for a list adapter, while
 * the error path shows an alert, and onDestroy cancels whatever is still queued.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.CustomVoterObjectionShowDetailsList;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoterObjectionReportShowDetails extends AppCompatActivity {

    /**
     * Static, so every instance shares it and it holds the value written by the most recent
     * onCreate; the request built in doInBackground reads it.
     */
    private static String url = "";
    String AcNo,PartNo,Count;
    private ProgressDialog pDialog;
    private RequestQueue queue;
    ListView listview;
    ArrayList<VoterCountBeans> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voterobjectionshowdetails);

        // getExtras() returns null when the intent carries no extras, so this screen has to be
        // started with both keys set.
        AcNo = getIntent().getExtras().getString("AcNo");
        PartNo = getIntent().getExtras().getString("partNo");
        // Both values pass through Uri.encode, so a part number such as "3 A" is sent as
        // PARTNo=3%20A instead of breaking the query string.
        url = "http://service.example:8100/VoterObjectionService.svc/DownloadAcPartWiseData?" + "ACNo=" + Uri.encode(AcNo) + "&PARTNo="+Uri.encode(PartNo);
        BindViewUI();
        queue = Volley.newRequestQueue(this);
        // Started only after listview and queue are set, since doInBackground adds to queue and
        // the success listener sets the adapter on listview.
        new ShowAllAcPartWiseData().execute();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        queue.cancelAll(request -> true); // no late answer reaches the closed screen's dialog
        // Stopping after cancelling ends the queue's dispatcher threads, so nothing more is
        // delivered to this activity.
        queue.stop();
    }


    private void BindViewUI()
    {
        listview = findViewById(R.id.listviewdetails);
    }

    /**
     * AsyncTask serves only for ordering: the dialog is shown on the main thread before the
     * request is enqueued, while the network work runs on Volley's threads and the listeners are
     * called back on the main thread.
     */
    public  class ShowAllAcPartWiseData extends AsyncTask<Object, Object, RequestQueue> {

        @Override
        protected RequestQueue doInBackground(Object... arg0) {

            StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Dismissed first, so the dialog closes even when the parsing below throws.
                    pDialog.dismiss();
                    try {

                        String jsonresponse = response.toString();
                        JSONObject white = new JSONObject(jsonresponse);

                        JSONArray jsonArray = white.getJSONArray("DownloadAcPartWiseDataResult");
                        // An empty array leaves the list view as it was, with no adapter set.
                        if (jsonArray.length() > 0) {
                            list = new ArrayList<VoterCountBeans>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // A record missing any of the six keys throws here and is skipped,
                                // while the rest of the array is still listed.
                                try {
                                    JSONObject json = jsonArray.getJSONObject(i);
                                    VoterCountBeans beans = new VoterCountBeans();
                                    beans.setAcNo(json.getString("ACNo"));
                                    beans.setPartNo(json.getString("PARTNo"));
                                    beans.setSrNo(json.getString("SRNo"));
                                    beans.setVoterName(json.getString("Name"));
                                    beans.setUpdatedate(json.getString("ModifyDate"));
                                    beans.setMark(json.getString("Status"));

                                 // " " becomes "NA", "1" becomes "Mark" and "2" becomes "Not
                                 // Mark"; any other value, such as "0", keeps the raw status set
                                 // just above.
                                 if(" ".equals(json.getString("Status"))) {
                                     beans.setMark("NA");
                                 }
                                 if("1".equals(json.getString("Status")))
                                 {
                                     beans.setMark("Mark");
                                 }
                                    if("2".equals(json.getString("Status")))
                                    {
                                        beans.setMark("Not Mark");
                                    }

                                    list.add(beans);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // A new adapter is built on each response over the list created for
                            // it.
                            CustomVoterObjectionShowDetailsList customVoterObjectionShowDetailsList = new CustomVoterObjectionShowDetailsList(VoterObjectionReportShowDetails.this,list,"part");
                            listview.setAdapter(customVoterObjectionShowDetailsList);
                            customVoterObjectionShowDetailsList.notifyDataSetChanged();

                        }

                    } catch (Exception e) {
                        // Reached when the body is not a JSON object or lacks the result array;
                        // the dialog is already closed and nothing else is shown.
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    pDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(VoterObjectionReportShowDetails.this);
                    // The alert shows the VolleyError message under the title "Error!!!" and can
                    // be closed with back.
                    builder.setMessage(volleyError.getMessage())
                            .setCancelable(true);
                    AlertDialog alert = builder.create();
                    alert.setTitle("Error!!!");
                    alert.show();
                }
            });
            RequestQueue requestQueue = queue;
            requestQueue.add(stringRequest);
            // The returned queue goes to onPostExecute, which does nothing beyond the superclass
            // call.
            return requestQueue;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(VoterObjectionReportShowDetails.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(RequestQueue requestQueue) {
            super.onPostExecute(requestQueue);
        }
    }


}

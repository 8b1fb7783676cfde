/*
 * Looks up the latitude and longitude of one booth, identified by local body, ward and booth
 * number, through a Volley GET. The result is reported to a listener as coordinates, no data or
 * failure. The constructor prepares the listener, database adapter and progress dialog. Each
 * downloadData call shows the dialog and queues a request whose response or error handler closes
 * it. A static request queue is shared by every instance.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadBoothAddress {

    /**
     * The queue is static and created lazily on the first download, so every instance shares it.
     */
    private static RequestQueue requestQueue;

    private Context context;
     ProgressDialog progressDialog;
    DBAdapter dbAdapter;
    String localBodyId1;

    OnBoothDownloadComplete listener;

    public DownloadBoothAddress(Context context,OnBoothDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(context);
        // The dialog is built once here and shown again on every downloadData call of this
        // instance.
        progressDialog = new ProgressDialog(context);
    }

    public void downloadData(String localBodyId,String wardNo,String boothNo){

        // All three ids go into the query string as given.
        String URL = "https://api.ballotdesk.example/Ballot_Desk/downloadLocateBoothDetails?localBodyId="+localBodyId+"&wardNo="+wardNo+"&boothNo="+boothNo;
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        // This two-listener constructor issues a GET request.
        StringRequest stringRequest = new StringRequest(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if(response!=null){

                    try {

                        JSONObject jsonObject = new JSONObject(response);

                        // getString also returns a numeric StatusCode as text, so a 200 sent as a
                        // number still matches "200".
                        if(jsonObject.getString("StatusCode").equals("200")){

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // The defaults remain when the array is empty. Otherwise the loop
                            // keeps the last entry's values; for example, two entries yield the
                            // second one's coordinates.
                            String latitude = "0.0",longitude="0.0";
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject obj = jsonArray.getJSONObject(i);
                                latitude = obj.getString("latitude");
                                longitude = obj.getString("longitude");
                            }

                            listener.downloadBoothDetailsComplete(latitude,longitude);

                        }
                        else if(jsonObject.getString("StatusCode").equals("204")){

                            listener.downloadBoothDetailsNoData();

                        }
                        else {
                            listener.downloadBoothDetailsFailed();

                        }

                    } catch (Exception e){
                        e.printStackTrace();
                        progressDialog.dismiss();
                        listener.downloadBoothDetailsFailed();
                    }

                }else{
                    progressDialog.dismiss();
                    listener.downloadBoothDetailsFailed();
                }

                // This runs after every branch of onResponse, so the dialog is closed whatever the
                // outcome.
                progressDialog.dismiss();
            }
        },new Response.ErrorListener(){

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                listener.downloadBoothDetailsFailed();
            }
        });

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }


    public interface OnBoothDownloadComplete{
        /**
         * a and b carry the latitude and then the longitude, as strings.
         */
        void downloadBoothDetailsComplete(String a,String b);
        void downloadBoothDetailsFailed();
        void downloadBoothDetailsNoData();
    }
}

/*
 * Asks the server whether a representative is active and reports the answer through one of four
 * callbacks on OnDownloadComplete. The representative is looked up by mobile number.
 * downloadDetails shows a blocking progress dialog and queues a Volley GET on a queue shared by
 * all instances. The response listener maps the JSON StatusCode and the isActive flag to
 * representativeActive, representativedeActive, downloadDataNoData or downloadDataFailed. Volley
 * delivers both listeners on the main thread, so the callbacks and the dialog dismissal run there.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckRepresentativeStatus {
    private OnDownloadComplete listener;
    Activity activity;
    DBAdapter db;
    /**
     * Static, so every instance reuses one Volley queue; it is created on the first download from
     * the application context, which outlives the activity passed in.
     */
    private static RequestQueue requestQueue;
    public CheckRepresentativeStatus(Activity activity,OnDownloadComplete listener){
        this.activity=activity;
        this.listener=listener;
        db=DBAdapter.getInstance(activity);
    }

    public void downloadDetails(String no){
        ArrayList<AddJuniorBeen> al_juniors=new ArrayList<>();
        al_juniors.clear();
        // Not cancelable, so the dialog stays up until the response or error listener dismisses
        // it.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Checkig Status...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // encodeParam returns null for a null number, and string concatenation writes that into
        // the query as the text "null".
        String url= "https://webapi.ballotapp.example/api/AddReprentative/downloadReprActDeactStatusByMob?representativeMobileNo="+encodeParam(no)+"&appkeyword=NEM";
        System.out.println("Hitting url=> "+url);
        db.getJWTToken();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj=new JSONObject(response);
                            // The status comes from the StatusCode field of the JSON body, not
                            // from the HTTP status; a missing or non-integer field throws and ends
                            // in the catch as a failure.
                            int statusCode=obj.getInt("StatusCode");
                            if (statusCode==200){
                                String str=obj.getString("response");
                                // The "response" field holds the array as a JSON-encoded string,
                                // so it is parsed a second time here.
                                JSONArray array=new JSONArray(str);
                                // Starts at 1 and each loop pass overwrites it, so only the last
                                // element decides the result; an empty array leaves 1 and reports
                                // active. Example: [{isActive:0},{isActive:1}] ends with 1 and
                                // calls representativeActive.
                                int isActive=1;
                                for (int i=0;i<array.length();i++){
                                    JSONObject obj1=array.getJSONObject(i);
                                     isActive=obj1.getInt("isActive");
                                }
                                if (isActive==1){
                                    listener.representativeActive();
                                }else if (isActive==0){
                                    listener.representativedeActive();
                                }else {
                                    // Any isActive other than 0 or 1, such as 2, is reported as no
                                    // data.
                                    listener.downloadDataNoData();
                                }

                            }else if (statusCode==204){
                                listener.downloadDataNoData();
                            }else {
                                listener.downloadDataFailed();
                            }
                            progressDialog.dismiss();
                        }catch (Exception e){
                            // Parse errors and anything a listener throws inside the try both end
                            // here as downloadDataFailed.
                            listener.downloadDataFailed();
                            progressDialog.dismiss();
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Connection failures, timeouts and HTTP statuses outside 2xx arrive here rather
                // than in onResponse.
                System.out.println("ERROR=>"+error);
                listener.downloadDataFailed();
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                return headers;
            }
        };
        requestQueue.add(stringRequest);
    }
    /**
     * Returns null for null input; if UTF-8 is reported unsupported, it falls back to the raw,
     * unencoded value.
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
     * The caller implements these. On the normal path, a download ends in one of them, chosen as
     * described in onResponse.
     */
    public interface OnDownloadComplete{
        public void representativeActive();
        public void representativedeActive();
        public void downloadDataFailed();
        public void downloadDataNoData();
    }
    public interface OnDownloadCompleteData{
        public void onDownloadSuccess();
    }
}

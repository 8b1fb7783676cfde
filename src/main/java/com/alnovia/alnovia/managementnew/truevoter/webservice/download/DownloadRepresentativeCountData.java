/*
 * Requests count summaries for an assembly constituency number (AcNo) over HTTP GET and hands the
 * parsed results to listener callbacks. Each download method builds a query URL from a base
 * constant, shows its own progress dialog and adds a StringRequest to one process-wide Volley
 * queue. Every method expects a JSON body with StatusCode, Message and a Response array. A
 * StatusCode of 200 produces a success callback carrying the parsed list and a flag string, 204
 * produces a no-data callback, and any other code, a null body, a parse exception or a Volley
 * error produces a failed callback. The flag runs from "1" to "7" and tells the caller which
 * method produced the list. downloadDOBCount reports through OnRepresentativeDOBCountDownload;
 * every other method reports through OnRepresentativeCountDownload.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeCountBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotersBean;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callbacks are delivered by Volley on the main thread, so listeners may update the UI directly;
 * each method dismisses its dialog before calling the listener.
 */
public class DownloadRepresentativeCountData
{
    private Activity activity;
    /**
     * Receives results from every method except downloadDOBCount.
     */
    private DownloadRepresentativeCountData.OnRepresentativeCountDownload listener;
    /**
     * Receives results only from downloadDOBCount.
     */
    private DownloadRepresentativeCountData.OnRepresentativeDOBCountDownload listener1;
    /**
     * Static, so every instance shares one queue; it is created from the application context, so
     * it holds no reference to the activity that first created it.
     */
    private static RequestQueue sRequestQueue;

    private RequestQueue getRequestQueue()
    {
        // The queue is created lazily on the first download from any instance and then reused for
        // the life of the process.
        if (sRequestQueue == null)
        {
            sRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * flg identifies the method that produced the list: "1" representative, "2" member, "3" part,
     * "5" without-DOB, "6" with-number, "7" without-number counts.
     */
    public interface OnRepresentativeCountDownload
    {
        void onDownloadSuccess(List<RepresentativeCountBean.ResponsePart> data,String flg);
        void onDownloadFailed();
        void onDownloadNoData();
    }

    /**
     * Either listener is used only by its own methods, so a caller that never calls
     * downloadDOBCount needs to supply only the count listener.
     */
    public DownloadRepresentativeCountData(Activity activity,OnRepresentativeDOBCountDownload listener1,DownloadRepresentativeCountData.OnRepresentativeCountDownload listener)
    {
        this.activity=activity;
        this.listener=listener;
        this.listener1=listener1;
    }

    public void downloadRepresentativeCount(String AcNo,String MobileNo)
    {
        // The dialog keeps the default cancelable setting, so the user can dismiss it with Back;
        // that does not cancel the request, and the listener is still called later.
        final ProgressDialog progress_dialog = new ProgressDialog(activity);
        progress_dialog.setMessage("Downloading Representative Count Data...");
        progress_dialog.show();

        // Parameters are appended as given, so the base constant must already end where query
        // parameters can start; e.g. AcNo "12" and MobileNo "98" give the base followed by
        // "ACNo=12&CandidateMobileNo=98".
        String URL_CHECK = JavaWebServiceUrlUtils.URL_DOWNLOAD_AC_WISE_REPRESENTATIVE_COUNT + "ACNo=" + AcNo + "&CandidateMobileNo=" + MobileNo;
        System.out.println("Hitting url=> "+URL_CHECK);

        RequestQueue MyRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, URL_CHECK,new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    // A null body counts as a failure, not as empty data.
                    if(response!=null)
                    {
                        JSONObject jobj = new JSONObject(response);

                        // StatusCode is read from the JSON body rather than the HTTP status line;
                        // a missing key makes getInt throw, which the catch reports as a failure.
                        int StatusCode = jobj.getInt("StatusCode");
                        String strMsg = jobj.getString("Message");

                        // e.g.
                        // {"StatusCode":200,"Message":"ok","Response":[{"part":"1","count":5}]}
                        // yields one ResponsePart with part "1" and count 5, passed to
                        // onDownloadSuccess with flag "1".
                        if(StatusCode==200)
                        {
                            List<RepresentativeCountBean.ResponsePart> responseParts=new ArrayList<>();
                            // An empty array still counts as success here, so the listener
                            // receives an empty list with flag "1" rather than onDownloadNoData.
                            JSONArray jsonArray = jobj.getJSONArray("Response");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                RepresentativeCountBean.ResponsePart responsePart=new RepresentativeCountBean.ResponsePart();
                                responsePart.setPart(jsonObject.getString("part"));
                                // org.json coerces a numeric string such as "5" to 5; a missing or
                                // non-numeric count throws, the whole download is then reported as
                                // failed, and no partial list is delivered.
                                responsePart.setCount(jsonObject.getInt("count"));
                                responseParts.add(responsePart);
                            }
                            RepresentativeCountBean bean= new RepresentativeCountBean();
                            bean.setStatusCode(StatusCode);
                            bean.setMessage(strMsg);
                            bean.setResponse(responseParts);
                            progress_dialog.dismiss();
                            // The listener receives the list itself; the RepresentativeCountBean
                            // built just above is not passed on.
                            listener.onDownloadSuccess(responseParts,"1");
                        }
                        else if(StatusCode==204)
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadNoData();
                        }
                        else
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadFailed();
                        }
                    }
                    else
                    {
                        progress_dialog.dismiss();
                        listener.onDownloadFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progress_dialog.dismiss();
                    listener.onDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error: " + error.getMessage());

                progress_dialog.dismiss();
                listener.onDownloadFailed();
            }
        });
        // The timeout is in milliseconds, 50 seconds here; with DefaultRetryPolicy each retry
        // raises the timeout by the backoff multiplier times the current timeout, up to the
        // default retry count.
        int socketTimeout = 50000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        MyRequestQueue.add(request);
    }

    /**
     * Uses the same flow as downloadRepresentativeCount but also sends the booth role; it is the
     * one method here that turns an empty result list into a no-data callback.
     */
    public void downloadMemberCount(String AcNo,String MobileNo,String Role)
    {
        final ProgressDialog progress_dialog = new ProgressDialog(activity);
        progress_dialog.setMessage("Downloading Representative Count Data...");
        progress_dialog.show();

        // e.g. AcNo "12", MobileNo "98" and Role "R" give
        // "ACNo=12&CandidateMobileNo=98&Boothrole=R" after the base constant.
        String URL_CHECK = JavaWebServiceUrlUtils.URL_DOWNLOAD_AC_WISE_MEMBER_COUNT + "ACNo=" + AcNo + "&CandidateMobileNo=" + MobileNo + "&Boothrole=" + Role;
        System.out.println("Hitting url=> "+URL_CHECK);

        RequestQueue MyRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, URL_CHECK,new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    if(response!=null)
                    {
                        JSONObject jobj = new JSONObject(response);

                        int StatusCode = jobj.getInt("StatusCode");
                        String strMsg = jobj.getString("Message");

                        if(StatusCode==200)
                        {
                            List<RepresentativeCountBean.ResponsePart> responseParts=new ArrayList<>();
                            JSONArray jsonArray = jobj.getJSONArray("Response");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                RepresentativeCountBean.ResponsePart responsePart=new RepresentativeCountBean.ResponsePart();
                                responsePart.setPart(jsonObject.getString("part"));
                                responsePart.setCount(jsonObject.getInt("count"));
                                responseParts.add(responsePart);
                            }
                            RepresentativeCountBean bean= new RepresentativeCountBean();
                            bean.setStatusCode(StatusCode);
                            bean.setMessage(strMsg);
                            bean.setResponse(responseParts);
                            progress_dialog.dismiss();
                            // A 200 reply with an empty Response array reaches onDownloadNoData,
                            // the same as a 204, so the listener never receives an empty list with
                            // flag "2".
                            if (!responseParts.isEmpty()){
                                listener.onDownloadSuccess(responseParts,"2");
                            }
                            else
                            {
                                listener.onDownloadNoData();
                            }
                        }
                        else if(StatusCode==204)
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadNoData();
                        }
                        else
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadFailed();
                        }
                    }
                    else
                    {
                        progress_dialog.dismiss();
                        listener.onDownloadFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progress_dialog.dismiss();
                    listener.onDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error: " + error.getMessage());
                progress_dialog.dismiss();
                listener.onDownloadFailed();
            }
        });
        int socketTimeout = 50000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        MyRequestQueue.add(request);
    }

    /**
     * Sends only AcNo; the success flag is "3".
     */
    public void downloadPartCount(String AcNo)
    {
        final ProgressDialog progress_dialog = new ProgressDialog(activity);
        progress_dialog.setMessage("Downloading Part Count Data...");
        progress_dialog.show();

        // e.g. AcNo "12" gives the base constant followed by "ACNo=12".
        String URL_CHECK = JavaWebServiceUrlUtils.URL_DOWNLOAD_AC_WISE_Voter_COUNT+"ACNo="+AcNo;
        System.out.println("Hitting url=> "+URL_CHECK);

        RequestQueue MyRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, URL_CHECK,new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    if(response!=null)
                    {
                        JSONObject jobj = new JSONObject(response);

                        int StatusCode = jobj.getInt("StatusCode");
                        String strMsg = jobj.getString("Message");

                        if(StatusCode==200)
                        {
                            List<RepresentativeCountBean.ResponsePart> responseParts=new ArrayList<>();
                            JSONArray jsonArray = jobj.getJSONArray("Response");
                            // Each array element needs both "part" and "count"; if either is
                            // missing the loop throws and the catch reports a failure.
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                RepresentativeCountBean.ResponsePart responsePart=new RepresentativeCountBean.ResponsePart();
                                responsePart.setPart(jsonObject.getString("part"));
                                responsePart.setCount(jsonObject.getInt("count"));
                                responseParts.add(responsePart);
                            }
                            RepresentativeCountBean bean= new RepresentativeCountBean();
                            bean.setStatusCode(StatusCode);
                            bean.setMessage(strMsg);
                            bean.setResponse(responseParts);
                            progress_dialog.dismiss();
                            listener.onDownloadSuccess(responseParts,"3");
                        }
                        else if(StatusCode==204)
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadNoData();
                        }
                        else
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadFailed();
                        }
                    }
                    else
                    {
                        progress_dialog.dismiss();
                        listener.onDownloadFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progress_dialog.dismiss();
                    listener.onDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error: " + error.getMessage());
                progress_dialog.dismiss();
                listener.onDownloadFailed();
            }
        });
        // No retry policy is set, so the request uses Volley's default timeout and retry count
        // instead of the 50-second timeout used elsewhere.
        MyRequestQueue.add(request);
    }

    /**
     * Parses items into VotersBean.Voter with a dobCount field instead of ResponsePart, so results
     * go to listener1 rather than listener.
     */
    public void downloadDOBCount(String AcNo)
    {
        final ProgressDialog progress_dialog = new ProgressDialog(activity);
        progress_dialog.setMessage("Downloading With DOB Count Data...");
        progress_dialog.show();

        // Only AcNo is sent; the list returned describes the whole constituency, split by part.
        final String URL_CHECK = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_DOB+"ACNo="+AcNo;
        System.out.println("Hitting url=> "+URL_CHECK);

        RequestQueue MyRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, URL_CHECK,new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    if(response!=null)
                    {
                        JSONObject jobj = new JSONObject(response);

                        int StatusCode = jobj.getInt("StatusCode");
                        String strMsg = jobj.getString("Message");

                        if(StatusCode==200)
                        {
                            List<VotersBean.Voter> responseParts=new ArrayList<>();
                            JSONArray jsonArray = jobj.getJSONArray("Response");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                VotersBean.Voter responsePart=new VotersBean.Voter();
                                responsePart.setPart(jsonObject.getString("part"));
                                // Reads the key "dobCount" rather than "count"; an element that
                                // has only "count" throws and is reported as a failure.
                                responsePart.setDobCount(jsonObject.getInt("dobCount"));
                                responseParts.add(responsePart);
                            }
                            VotersBean bean= new VotersBean();
                            bean.setStatusCode(StatusCode);
                            bean.setMessage(strMsg);
                            bean.setResponse(responseParts);
                            progress_dialog.dismiss();
                            // Flag "4" is delivered only through this interface.
                            listener1.onDownloadDOBSuccess(responseParts,"4");
                        }
                        else if(StatusCode==204)
                        {
                            progress_dialog.dismiss();
                            listener1.onDownloadDOBNoData();
                        }
                        else
                        {
                            progress_dialog.dismiss();
                            // Failure and no-data cases also go to listener1, so the count
                            // listener never hears about this download.
                            listener1.onDownloadDOBFailed();
                        }
                    }
                    else
                    {
                        progress_dialog.dismiss();
                        listener1.onDownloadDOBFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progress_dialog.dismiss();
                    listener1.onDownloadDOBFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error: " + error.getMessage());
                progress_dialog.dismiss();
                listener1.onDownloadDOBFailed();
            }
        });
        // Same 50-second timeout and backoff policy as the representative and member downloads.
        int socketTimeout = 50000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        MyRequestQueue.add(request);
    }

    /**
     * Same parsing as downloadPartCount; success is reported with flag "5".
     */
    public void downloadWithoutDOBCount(String AcNo)
    {
        final ProgressDialog progress_dialog = new ProgressDialog(activity);
        progress_dialog.setMessage("Downloading Without Count Data...");
        progress_dialog.show();

        // Only AcNo is sent, appended to the without-DOB base constant.
        String URL_CHECK = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_DOB+"ACNo="+AcNo;
        System.out.println("Hitting url=> "+URL_CHECK);

        RequestQueue MyRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, URL_CHECK,new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    if(response!=null)
                    {
                        JSONObject jobj = new JSONObject(response);

                        int StatusCode = jobj.getInt("StatusCode");
                        String strMsg = jobj.getString("Message");

                        if(StatusCode==200)
                        {
                            List<RepresentativeCountBean.ResponsePart> responseParts=new ArrayList<>();
                            JSONArray jsonArray = jobj.getJSONArray("Response");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                RepresentativeCountBean.ResponsePart responsePart=new RepresentativeCountBean.ResponsePart();
                                responsePart.setPart(jsonObject.getString("part"));
                                responsePart.setCount(jsonObject.getInt("count"));
                                responseParts.add(responsePart);
                            }
                            RepresentativeCountBean bean= new RepresentativeCountBean();
                            bean.setStatusCode(StatusCode);
                            bean.setMessage(strMsg);
                            bean.setResponse(responseParts);
                            progress_dialog.dismiss();
                            listener.onDownloadSuccess(responseParts,"5");
                        }
                        else if(StatusCode==204)
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadNoData();
                        }
                        else
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadFailed();
                        }
                    }
                    else
                    {
                        progress_dialog.dismiss();
                        listener.onDownloadFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progress_dialog.dismiss();
                    listener.onDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error: " + error.getMessage());
                progress_dialog.dismiss();
                listener.onDownloadFailed();
            }
        });
        // No retry policy is set, so Volley's default timeout and retries apply.
        MyRequestQueue.add(request);
    }

    /**
     * Callbacks for downloadDOBCount only; flg is always "4" on success.
     */
    public interface OnRepresentativeDOBCountDownload{
        void onDownloadDOBSuccess(List<VotersBean.Voter> data,String flg);
        void onDownloadDOBFailed();
        void onDownloadDOBNoData();
    }


    /**
     * Same request and parsing flow as downloadWithoutDOBCount; success is reported with flag "6".
     */
    public void downloadWithNumberCount(String AcNo)
    {
        final ProgressDialog progress_dialog = new ProgressDialog(activity);
        progress_dialog.setMessage("Downloading Without Count Data...");
        progress_dialog.show();

        // Only AcNo is sent, appended to the with-number base constant.
        String URL_CHECK = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_NUMBER+"ACNo="+AcNo;
        System.out.println("Hitting url=> "+URL_CHECK);

        RequestQueue MyRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, URL_CHECK,new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    if(response!=null)
                    {
                        JSONObject jobj = new JSONObject(response);

                        int StatusCode = jobj.getInt("StatusCode");
                        String strMsg = jobj.getString("Message");

                        if(StatusCode==200)
                        {
                            List<RepresentativeCountBean.ResponsePart> responseParts=new ArrayList<>();
                            JSONArray jsonArray = jobj.getJSONArray("Response");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                RepresentativeCountBean.ResponsePart responsePart=new RepresentativeCountBean.ResponsePart();
                                responsePart.setPart(jsonObject.getString("part"));
                                responsePart.setCount(jsonObject.getInt("count"));
                                responseParts.add(responsePart);
                            }
                            RepresentativeCountBean bean= new RepresentativeCountBean();
                            bean.setStatusCode(StatusCode);
                            bean.setMessage(strMsg);
                            bean.setResponse(responseParts);
                            progress_dialog.dismiss();
                            // An empty Response array still arrives here as a success with an
                            // empty list.
                            listener.onDownloadSuccess(responseParts,"6");
                        }
                        else if(StatusCode==204)
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadNoData();
                        }
                        else
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadFailed();
                        }
                    }
                    else
                    {
                        progress_dialog.dismiss();
                        listener.onDownloadFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progress_dialog.dismiss();
                    listener.onDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error: " + error.getMessage());
                progress_dialog.dismiss();
                listener.onDownloadFailed();
            }
        });
        // Uses Volley's default retry policy.
        MyRequestQueue.add(request);
    }


    /**
     * Same flow again, with its own base constant; success is reported with flag "7".
     */
    public void downloadWithoutNumberCount(String AcNo)
    {
        final ProgressDialog progress_dialog = new ProgressDialog(activity);
        progress_dialog.setMessage("Downloading Without Count Data...");
        progress_dialog.show();

        // Only AcNo is sent, appended to the without-number base constant.
        String URL_CHECK = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_NUBER+"ACNo="+AcNo;
        System.out.println("Hitting url=> "+URL_CHECK);

        RequestQueue MyRequestQueue = getRequestQueue();
        StringRequest request = new StringRequest(Request.Method.GET, URL_CHECK,new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    if(response!=null)
                    {
                        JSONObject jobj = new JSONObject(response);

                        int StatusCode = jobj.getInt("StatusCode");
                        String strMsg = jobj.getString("Message");

                        if(StatusCode==200)
                        {
                            List<RepresentativeCountBean.ResponsePart> responseParts=new ArrayList<>();
                            JSONArray jsonArray = jobj.getJSONArray("Response");
                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                RepresentativeCountBean.ResponsePart responsePart=new RepresentativeCountBean.ResponsePart();
                                responsePart.setPart(jsonObject.getString("part"));
                                responsePart.setCount(jsonObject.getInt("count"));
                                responseParts.add(responsePart);
                            }
                            RepresentativeCountBean bean= new RepresentativeCountBean();
                            bean.setStatusCode(StatusCode);
                            bean.setMessage(strMsg);
                            bean.setResponse(responseParts);
                            progress_dialog.dismiss();
                            // An empty Response array still arrives here as a success with an
                            // empty list.
                            listener.onDownloadSuccess(responseParts,"7");
                        }
                        else if(StatusCode==204)
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadNoData();
                        }
                        else
                        {
                            progress_dialog.dismiss();
                            listener.onDownloadFailed();
                        }
                    }
                    else
                    {
                        progress_dialog.dismiss();
                        listener.onDownloadFailed();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progress_dialog.dismiss();
                    listener.onDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("Error: " + error.getMessage());
                progress_dialog.dismiss();
                listener.onDownloadFailed();
            }
        });
        // Uses Volley's default retry policy; the request runs even if the user dismisses the
        // dialog.
        MyRequestQueue.add(request);
    }

}

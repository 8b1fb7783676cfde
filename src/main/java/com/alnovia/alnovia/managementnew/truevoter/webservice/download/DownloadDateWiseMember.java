/*
 * Fetches date-wise survey counts per representative from a JSON web service and passes them to an
 * OnDateWiseMemberDownload listener. Both download methods build a GET URL from their arguments,
 * show a progress dialog, and add a Volley StringRequest to one static RequestQueue. They differ
 * only in the base URL and query parameters; their response handlers are identical. A response
 * with StatusCode 200 becomes a list of BoothMemberSurveyBean objects and 204 becomes the no-data
 * callback. Any other code, a null body, a thrown exception or a Volley error becomes the failure
 * callback, and each path dismisses the dialog.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothMemberSurveyBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadDateWiseMember {
    DBAdapter db;
    OnDateWiseMemberDownload listener;

    Activity activity;

    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so that concurrent first calls create only one queue. The queue is built from
     * the application context, so the static field keeps no Activity reachable after that Activity
     * is destroyed.
     */
    private static synchronized RequestQueue getRequestQueue(Activity activity) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * Listener callbacks run on the main thread, because Volley delivers responses there, so the
     * listener may update views directly.
     */
    public DownloadDateWiseMember(Activity activity, OnDateWiseMemberDownload listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * operatorMobleNo is appended straight after the base URL constant, so that constant must end
     * with the query key it fills. No value is URL-encoded: for AC "12" and Part "3" the URL ends
     * in "&AC=12&Part=3", and a value containing '&' or a space would change the query.
     */
    public void downloadMemberReportCount(String sFromDate, String sToDate, String operatorMobleNo, String MobileNo, String AC, String Part) {
        // Filled only inside onResponse after the request completes; this method returns before
        // any data arrives.
        ArrayList<BoothMemberSurveyBean> al_parts = new ArrayList<>();
        al_parts.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_DATEWISE_MEMEBER_SURVEY_COUNT_NEW + operatorMobleNo + "&FromDate="+sFromDate +"&ToDate="+sToDate+ "&RepresentativeMobileNumber=" +MobileNo+   "&AC=" + AC + "&Part=" + Part;
        System.out.println("Hitting url=> " + url);

        StringRequest sr = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    // StringRequest hands over the body as a String, and a null body goes to the
                    // failure callback in the else branch below.
                    if (response != null) {
                        JSONObject obj_main = new JSONObject(response);
                        // getString turns a numeric JSON value into text, so StatusCode matches
                        // whether the server sends 200 or "200".
                        if (obj_main.getString("StatusCode").equals("200")) {
                            JSONArray jsonArray = obj_main.getJSONArray("Response");
                            // Each element of Response becomes its own bean holding a one-element
                            // DateResponse list, and the top-level StatusCode and Message are
                            // copied into every bean. A Response with three dates therefore gives
                            // three beans, each holding one date.
                            for (int i=0;i<jsonArray.length();i++) {
                                BoothMemberSurveyBean objBoothmembers = new BoothMemberSurveyBean();
                                objBoothmembers.setStatusCode(obj_main.getInt("StatusCode"));
                                objBoothmembers.setMessage(obj_main.getString("Message"));

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                BoothMemberSurveyBean.DateResponse dateResponse = new BoothMemberSurveyBean.DateResponse();
                                dateResponse.setDate(jsonObject.getString("date"));
                                // representatives, representativeMobileNo, representativeName and
                                // count are required. If one is missing, a JSONException reaches
                                // the catch below, and the beans parsed so far are dropped in
                                // favour of the failure callback.
                                JSONArray jsonArray1 = jsonObject.getJSONArray("representatives");

                                List<RepresentativeMembers> representativeMembersList=new ArrayList<>();
                                for (int j=0;j<jsonArray1.length();j++) {
                                    JSONObject jsonObjectrepresentatives = jsonArray1.getJSONObject(j);
                                    RepresentativeMembers representativeMembers = new RepresentativeMembers();
                                    representativeMembers.setRepresentativeMobileNo(jsonObjectrepresentatives.getString("representativeMobileNo"));
                                    representativeMembers.setRepresentativeName(jsonObjectrepresentatives.getString("representativeName"));
                                    representativeMembers.setCount(jsonObjectrepresentatives.getString("count"));
                                    // These four keys are optional and default to an empty string
                                    // when absent.
                                    representativeMembers.setError(jsonObjectrepresentatives.optString("error",""));
                                    representativeMembers.setNoData(jsonObjectrepresentatives.optString("noData",""));
                                    representativeMembers.setServerId(jsonObjectrepresentatives.optString("serverId",""));
                                    representativeMembers.setAssignCount(jsonObjectrepresentatives.optString("assignCount",""));

                                    representativeMembersList.add(representativeMembers);
                                }

                                dateResponse.setRepresentatives(representativeMembersList);

                                List<BoothMemberSurveyBean.DateResponse> dateResponseList=new ArrayList<>();
                                dateResponseList.add(dateResponse);
                                objBoothmembers.setResponse(dateResponseList);

                                al_parts.add(objBoothmembers);
                            }

                            // An empty Response array still reaches this point, so
                            // DateWiseMemberDownload is called with an empty list rather than the
                            // no-data callback.
                            pd.dismiss();
                            listener.DateWiseMemberDownload(al_parts);
                        } else if(obj_main.getString("StatusCode").equals("204")) {
                            // On 204 the callback runs before the dialog is dismissed, the reverse
                            // of the order on the 200 path.
                            listener.DateWiseMemberDownloadNoData();
                            pd.dismiss();
                        }else {
                            listener.DateWiseMemberDownloadFailed();
                            pd.dismiss();
                        }
                    }
                    else {
                        listener.DateWiseMemberDownloadFailed();
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    // This catch also wraps the listener calls above, so a listener that throws
                    // inside DateWiseMemberDownload is then sent DateWiseMemberDownloadFailed as
                    // well.
                    listener.DateWiseMemberDownloadFailed();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            // Volley calls this for network failures, timeouts and HTTP status codes outside 2xx;
            // no JSON is parsed on this path.
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                pd.dismiss();
                listener.DateWiseMemberDownloadFailed();
            }

        });

        // A single RequestQueue is shared across calls.
        RequestQueue requestQueue = getRequestQueue(activity);
        requestQueue.add(sr);
    }

    /**
     * Same request flow as downloadMemberReportCount, but with a different base URL, MobileNo
     * appended to it in place of the operator number, and no RepresentativeMobileNumber parameter.
     * Its response handler duplicates the one above, so a change to the response format must be
     * made in both.
     */
    public void downloadMemberReportCount1(String sFromDate, String sToDate,  String MobileNo, String AC, String Part) {
        ArrayList<BoothMemberSurveyBean> al_parts = new ArrayList<>();
        al_parts.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading Data...");
        pd.show();
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_DATEWISE_MEMEBER_SURVEY_COUNT + MobileNo + "&FromDate="+sFromDate +"&ToDate="+sToDate+  "&AC=" + AC + "&Part=" + Part;
        System.out.println("Hitting url=> " + url);

        StringRequest sr = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    if (response != null) {
                        JSONObject obj_main = new JSONObject(response);
                        if (obj_main.getString("StatusCode").equals("200")) {
                            JSONArray jsonArray = obj_main.getJSONArray("Response");
                            for (int i=0;i<jsonArray.length();i++) {
                                BoothMemberSurveyBean objBoothmembers = new BoothMemberSurveyBean();
                                objBoothmembers.setStatusCode(obj_main.getInt("StatusCode"));
                                objBoothmembers.setMessage(obj_main.getString("Message"));

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                BoothMemberSurveyBean.DateResponse dateResponse = new BoothMemberSurveyBean.DateResponse();
                                dateResponse.setDate(jsonObject.getString("date"));
                                JSONArray jsonArray1 = jsonObject.getJSONArray("representatives");

                                List<RepresentativeMembers> representativeMembersList=new ArrayList<>();
                                for (int j=0;j<jsonArray1.length();j++) {
                                    JSONObject jsonObjectrepresentatives = jsonArray1.getJSONObject(j);
                                    RepresentativeMembers representativeMembers = new RepresentativeMembers();
                                    representativeMembers.setRepresentativeMobileNo(jsonObjectrepresentatives.getString("representativeMobileNo"));
                                    representativeMembers.setRepresentativeName(jsonObjectrepresentatives.getString("representativeName"));
                                    representativeMembers.setCount(jsonObjectrepresentatives.getString("count"));
                                    representativeMembers.setError(jsonObjectrepresentatives.optString("error",""));
                                    representativeMembers.setNoData(jsonObjectrepresentatives.optString("noData",""));
                                    representativeMembers.setServerId(jsonObjectrepresentatives.optString("serverId",""));
                                    representativeMembers.setAssignCount(jsonObjectrepresentatives.optString("assignCount",""));

                                    representativeMembersList.add(representativeMembers);
                                }

                                dateResponse.setRepresentatives(representativeMembersList);

                                List<BoothMemberSurveyBean.DateResponse> dateResponseList=new ArrayList<>();
                                dateResponseList.add(dateResponse);
                                objBoothmembers.setResponse(dateResponseList);

                                al_parts.add(objBoothmembers);
                            }

                            pd.dismiss();
                            listener.DateWiseMemberDownload(al_parts);
                        } else if(obj_main.getString("StatusCode").equals("204")) {
                            listener.DateWiseMemberDownloadNoData();
                            pd.dismiss();
                        }else {
                            listener.DateWiseMemberDownloadFailed();
                            pd.dismiss();
                        }
                    }
                    else {
                        listener.DateWiseMemberDownloadFailed();
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    listener.DateWiseMemberDownloadFailed();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                pd.dismiss();
                listener.DateWiseMemberDownloadFailed();
            }

        });

        // Reuses the same static queue as the method above.
        RequestQueue requestQueue = getRequestQueue(activity);
        requestQueue.add(sr);
    }

    /**
     * DateWiseMemberDownload gets one bean per returned date, DateWiseMemberDownloadNoData follows
     * StatusCode 204, and DateWiseMemberDownloadFailed covers every other outcome.
     */
    public interface OnDateWiseMemberDownload {
        void DateWiseMemberDownload(ArrayList<BoothMemberSurveyBean> al_report_cnt);
        void DateWiseMemberDownloadNoData();
        void DateWiseMemberDownloadFailed();
    }

}

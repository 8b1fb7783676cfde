/*
 * Downloads role-wise representative counts for one assembly constituency, part and candidate
 * mobile number with Volley, and passes the parsed rows to OnRepresentativeDataDownloadListener.
 * Nothing is stored locally; the caller gets the list directly. A progress dialog is shown while
 * the request runs and is dismissed before whichever callback follows. Status 200 gives success,
 * 204 gives no data, and any other status, a null body, a parse error or a network error gives
 * failed.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.managementnew.truevoter.beens.MembersCountBean;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMemberCountData {

    private Activity activity;
    private OnRepresentativeDataDownloadListener listener;
    /**
     * Static and shared by all instances. It is created on the first download from the application
     * context.
     */
    private static RequestQueue requestQueue;

    public interface OnRepresentativeDataDownloadListener {
        void onDownloadSuccess(List<MembersCountBean.ResponseData> data);
        void onDownloadFailed();

        void onDownloadNoData();
    }

    public DownloadMemberCountData(Activity activity, OnRepresentativeDataDownloadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * All three arguments are appended to the base URL as given, without URL encoding. ACNo=
     * follows the base constant directly.
     */
    public void downloadRepresentativeData(String acNumber, String partNumber, String candidateMobNo) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Downloading Representative Data...");
        // Uses the ProgressDialog defaults, so unlike the dialogs in the other downloads this one
        // can be cancelled by the user.
        progressDialog.show();
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_AC_WISE_ROLE_WISE_REPRESENTATIVE_COUNT +
                "ACNo=" + acNumber +
                "&PartNo=" + partNumber +
                "&CandidateMobileNo=" + candidateMobNo;
        System.out.println("Hitting url=> " + url);
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);
                                 // Android's getInt also accepts a numeric string such as "200".
                                 // Non-numeric text throws, and the catch reports it as failed.
                                 // Message must be present even for 204 and error statuses.
                                 int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("Message");
                                if (statusCode == 200) {
                                    List<MembersCountBean.ResponseData> responseDataList = new ArrayList<>();
                                    JSONArray responseArray = jsonObject.getJSONArray("Response");
                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject responseObject = responseArray.getJSONObject(i);
                                        MembersCountBean.ResponseData responseData = new MembersCountBean.ResponseData();
                                        responseData.setPart(responseObject.getString("part"));
                                        // optString returns an empty string when these keys are
                                        // missing, so a row without a representative still parses.
                                        // part and every count field use getString or getInt and
                                        // throw if absent.
                                        responseData.setRepresentativeMobileNo(responseObject.optString("representativeMobileNo"));
                                        responseData.setRepresentativeName(responseObject.optString("representativeName"));
                                        responseData.setCampaignManger(responseObject.getInt("campaignManger"));
                                        responseData.setGroupHead(responseObject.getInt("groupHead"));
                                        responseData.setPartHead(responseObject.getInt("partHead"));
                                        responseData.setBoothCommiteeMember(responseObject.getInt("boothCommiteeMember"));
                                        responseData.setPollingAgent(responseObject.getInt("pollingAgent"));
                                        responseData.setLanguageKnown(responseObject.getInt("languageKnown"));

                                        responseDataList.add(responseData);
                                    }

                                    MembersCountBean surveyData = new MembersCountBean();
                                    surveyData.setStatusCode(statusCode);
                                    surveyData.setMessage(message);
                                    surveyData.setResponse(responseDataList);
                                    // On every branch the dialog is dismissed before the listener
                                    // is called.
                                    progressDialog.dismiss();
                                    // A 200 with an empty Response array still arrives here as
                                    // success with an empty list, not as no data.
                                    listener.onDownloadSuccess(responseDataList);

                                } else if(statusCode == 204){

                                    progressDialog.dismiss();
                                    listener.onDownloadNoData();
                                }
                                else {
                                    progressDialog.dismiss();
                                    listener.onDownloadFailed();
                                }
                            } else {
                                progressDialog.dismiss();
                                listener.onDownloadFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            listener.onDownloadFailed();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println("Error: " + error.getMessage());
                        progressDialog.dismiss();
                        listener.onDownloadFailed();
                    }

                });

        // Created lazily from the application context so the shared static queue does not keep the
        // Activity reachable.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

}

/*
 * Fetches representative and voter lists for a given ACNo and PartNo from HTTP GET endpoints using
 * Volley, turns the JSON envelope into bean lists, and reports the outcome through one of two
 * listener interfaces. Each public download method shows its own progress dialog and builds a URL
 * by appending query parameters to a base constant. It then queues a StringRequest on one static
 * RequestQueue that every instance shares. The response handler routes on the envelope's
 * StatusCode: 200 parses the Response array and calls the success callback, and 204 calls the
 * no-data callback. Any other code, a null body, a parsing exception or a Volley error calls the
 * failure callback. The five voter methods share the same parsing and report through the voter
 * listener; only the representative method uses the representative listener.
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
import com.alnovia.alnovia.managementnew.truevoter.beens.MembersCountBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotersBean;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The instance holds the calling Activity, used for dialogs and for creating the queue, plus both
 * listeners, and each download method only ever calls back through the listener that belongs to
 * it.
 */
public class DownloadRepresentativeDataNEW {

    /**
     * This is the context for every ProgressDialog, so it must be an Activity that can show a
     * window when a download starts; only its application context reaches the request queue.
     */
    private Activity activity;
    /**
     * Only downloadRepresentativeData reports through this listener.
     */
    private OnRepresentativeDownloadListener representativeListener;
    /**
     * All five voter download methods share these callbacks, so the listener cannot tell from a
     * callback which endpoint answered.
     */
    private OnVoterDownloadListener voterListener;
    /**
     * Static and created lazily by getRequestQueue, so one Volley queue serves every instance of
     * this class for as long as the process keeps the class loaded.
     */
    private static RequestQueue requestQueue;

    // Interfaces for callbacks
    public interface OnRepresentativeDownloadListener {
        /**
         * Receives the parsed list when StatusCode is 200; a 200 with an empty Response array
         * still arrives here as an empty list.
         */
        void onDownloadSuccess1(List<MembersCountBean.ResponseData> representatives);
        /**
         * Called when StatusCode is 204, without reading any Response array that might be present.
         */
        void onDownloadNoData1();
        /**
         * Called for any other StatusCode, a null body, any exception while parsing, or a Volley
         * network error.
         */
        void onDownloadFailed1();
    }

    /**
     * Offers the same three outcomes as the representative listener; the 1 and 2 suffixes keep the
     * method names distinct, so one class can implement both interfaces without clashes.
     */
    public interface OnVoterDownloadListener {
        void onDownloadSuccess2(List<VotersBean.Voter> voters);
        void onDownloadNoData2();
        void onDownloadFailed2();
    }

    // Constructor takes both listeners
    public DownloadRepresentativeDataNEW(Activity activity,
                                         OnRepresentativeDownloadListener representativeListener,
                                         OnVoterDownloadListener voterListener) {
        // The constructor only stores references, so no request starts until a download method is
        // called, and a listener is only dereferenced by the methods that report to it.
        this.activity = activity;
        this.representativeListener = representativeListener;
        this.voterListener = voterListener;
    }

    // Method for Representative data ::
    public void downloadRepresentativeData(String acNo, String partNo, String Boothrole, String candidateMobile) {
        // Show loading dialog
        ProgressDialog dialog = new ProgressDialog(activity);
        // Each call makes a fresh dialog, so two overlapping downloads each show and dismiss their
        // own, and every exit path in the handlers below dismisses it before calling the listener.
        dialog.setMessage("Downloading Representative Data...");
        // Showing a dialog touches the UI, so this method is meant to be called from the main
        // thread.
        dialog.show();

        // Construct URL with query parameters
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_REPRESENTATIVE_NAME
                + "ACNo=" + acNo
                + "&PartNo=" + partNo
                + "&Boothrole=" + Boothrole
                + "&CandidateMobileNo=" + candidateMobile;

        // For example, acNo "12", partNo "3", Boothrole "A" and candidateMobile "M" append
        // ACNo=12&PartNo=3&Boothrole=A&CandidateMobileNo=M directly to the base constant, so the
        // constant itself must supply whatever precedes the first parameter.
        System.out.println("Hitting url=> "+url);

        // Volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    // Volley delivers responses on the main thread by default, so dismissing the
                    // dialog and calling the listener from here happens on the UI thread.
                    @Override
                    public void onResponse(String response) {
                        // The catch below turns any JSONException or runtime error during parsing
                        // into onDownloadFailed1, so one malformed element fails the whole
                        // download instead of producing a partial list.
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                // getInt and getString throw if StatusCode or Message is absent,
                                // which lands in the catch and reports failure even when the HTTP
                                // call itself succeeded.
                                int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("Message");

                                // Only 200 and 204 get their own branches; for example, a body
                                // with StatusCode 500 or 404 falls to the final else and reports
                                // failure.
                                if (statusCode == 200) {
                                    List<MembersCountBean.ResponseData> responseList = new ArrayList<>();
                                    // The Response array is required when StatusCode is 200, so a
                                    // missing key throws and reports failure rather than success
                                    // with an empty list.
                                    JSONArray responseArray = jsonObject.getJSONArray("Response");

                                    // Iterates every element in server order with no filtering, so
                                    // duplicates from the server are passed through unchanged.
                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject obj = responseArray.getJSONObject(i);
                                        MembersCountBean.ResponseData data = new MembersCountBean.ResponseData();

                                        // part is mandatory because getString throws when it is
                                        // absent, while the two representative text fields use
                                        // optString, which yields an empty string when the key is
                                        // missing, so entries without a name or mobile number
                                        // still parse.
                                        data.setPart(obj.getString("part"));
                                        data.setRepresentativeMobileNo(obj.optString("representativeMobileNo"));
                                        data.setRepresentativeName(obj.optString("representativeName"));

                                        // Each of the six counts uses getInt, which throws when
                                        // the key is absent or the value cannot be read as an int,
                                        // failing the whole download rather than defaulting to
                                        // zero.
                                        data.setCampaignManger(obj.getInt("campaignManger"));
                                        data.setGroupHead(obj.getInt("groupHead"));
                                        data.setPartHead(obj.getInt("partHead"));
                                        data.setBoothCommiteeMember(obj.getInt("boothCommiteeMember"));
                                        data.setPollingAgent(obj.getInt("pollingAgent"));
                                        data.setLanguageKnown(obj.getInt("languageKnown"));

                                        responseList.add(data);
                                    }

                                    MembersCountBean wrapper = new MembersCountBean();
                                    wrapper.setStatusCode(statusCode);
                                    wrapper.setMessage(message);
                                    wrapper.setResponse(responseList);

                                    // The dialog is dismissed before the callback, so a listener
                                    // that opens another dialog or leaves the screen does not
                                    // leave this one showing.
                                    dialog.dismiss();
                                    representativeListener.onDownloadSuccess1(responseList);
                                } else if (statusCode == 204) {
                                    // The 204 branch ignores Message and any Response content.
                                    dialog.dismiss();
                                    representativeListener.onDownloadNoData1();
                                } else {
                                    dialog.dismiss();
                                    representativeListener.onDownloadFailed1();
                                }
                            } else {
                                // Reached when Volley hands over a null body; it is treated the
                                // same as an unexpected status.
                                dialog.dismiss();
                                representativeListener.onDownloadFailed1();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            representativeListener.onDownloadFailed1();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error
                        System.out.println("Error: " + error.getMessage());
                        // Network failures, timeouts and non-2xx HTTP statuses arrive here instead
                        // of in onResponse, and are reported with the same failure callback as a
                        // bad body.
                        dialog.dismiss();
                        representativeListener.onDownloadFailed1();
                    }
                });

        // Add request to queue
        getRequestQueue(activity).add(stringRequest);
    }

    //Method For Voters Data :-
    public void downloadVotersData(String acNo, String partNo) {
        // Show loading dialog
        ProgressDialog dialog = new ProgressDialog(activity);
        // Follows the same steps as downloadRepresentativeData, but sends only ACNo and PartNo to
        // URL_DOWNLOAD_TOTAL_VOTERS and reports through voterListener.
        dialog.setMessage("Downloading Voters Data...");
        dialog.show();

        // Construct URL with query parameters
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS
                + "ACNo=" + acNo
                + "&PartNo=" + partNo;

        // For example, acNo "12" and partNo "3" append ACNo=12&PartNo=3 to the base constant.
        System.out.println("Hitting url=> "+url);

        // Volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Routing matches the representative handler: 200 parses, 204 means no
                        // data, and anything else or any exception means failure.
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("Message");

                                if (statusCode == 200) {
                                    List<VotersBean.Voter> votersList = new ArrayList<>();
                                    JSONArray responseArray = jsonObject.getJSONArray("Response");

                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject obj = responseArray.getJSONObject(i);
                                        VotersBean.Voter voter = new VotersBean.Voter();

                                        // voterName is required and throws if absent, while
                                        // voterMobileNo falls back to an empty string; for
                                        // example,
                                        // [{"voterName":"A"},{"voterName":"B","voterMobileNo":"1"}]
                                        // gives two voters, the first with mobile "".
                                        voter.setVoterName(obj.getString("voterName"));
                                        voter.setVoterMobileNo(obj.optString("voterMobileNo", ""));

                                        // This parsing is repeated separately in all five voter
                                        // handlers, so a change to the voter fields must be made
                                        // in each copy.
                                        votersList.add(voter);
                                    }

                                    VotersBean votersResponse = new VotersBean();
                                    votersResponse.setStatusCode(statusCode);
                                    votersResponse.setMessage(message);
                                    votersResponse.setResponse(votersList);

                                    dialog.dismiss();
                                    // A 200 with an empty array still reaches onDownloadSuccess2
                                    // with an empty list, not onDownloadNoData2.
                                    voterListener.onDownloadSuccess2(votersList);
                                } else if (statusCode == 204) {
                                    dialog.dismiss();
                                    voterListener.onDownloadNoData2();
                                } else {
                                    dialog.dismiss();
                                    voterListener.onDownloadFailed2();
                                }
                            } else {
                                dialog.dismiss();
                                voterListener.onDownloadFailed2();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            voterListener.onDownloadFailed2();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error is reported through the same failure callback as a bad
                        // body.
                        System.out.println("Error: " + error.getMessage());
                        dialog.dismiss();
                        voterListener.onDownloadFailed2();
                    }
                });

        // Add request to queue
        getRequestQueue(activity).add(stringRequest);
    }

    //Method For Voters data With DOB :--

    public void downloadVotersDOBData(String acNo, String partNo) {
        // Show loading dialog
        ProgressDialog dialog = new ProgressDialog(activity);
        // Uses the same flow as downloadVotersData against URL_DOWNLOAD_TOTAL_VOTERS_DOB and
        // reports through the same voter listener.
        dialog.setMessage("Downloading Voters Data...");
        dialog.show();

        // Construct URL with query parameters
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_DOB
                + "ACNo=" + acNo
                + "&PartNo=" + partNo;

        // The same ACNo and PartNo query string is appended here as in the other voter methods.
        System.out.println("Hitting url=> "+url);

        // Volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("Message");

                                if (statusCode == 200) {
                                    List<VotersBean.Voter> votersList = new ArrayList<>();
                                    JSONArray responseArray = jsonObject.getJSONArray("Response");

                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject obj = responseArray.getJSONObject(i);
                                        VotersBean.Voter voter = new VotersBean.Voter();

                                        // Only voterName and voterMobileNo are read, so any other
                                        // fields this endpoint returns are dropped.
                                        voter.setVoterName(obj.getString("voterName"));
                                        voter.setVoterMobileNo(obj.optString("voterMobileNo", ""));

                                        votersList.add(voter);
                                    }

                                    VotersBean votersResponse = new VotersBean();
                                    votersResponse.setStatusCode(statusCode);
                                    votersResponse.setMessage(message);
                                    votersResponse.setResponse(votersList);

                                    dialog.dismiss();
                                    // The listener gets the same callback as the plain voter
                                    // download, so the caller must remember which method it
                                    // started.
                                    voterListener.onDownloadSuccess2(votersList);
                                } else if (statusCode == 204) {
                                    dialog.dismiss();
                                    voterListener.onDownloadNoData2();
                                } else {
                                    dialog.dismiss();
                                    voterListener.onDownloadFailed2();
                                }
                            } else {
                                dialog.dismiss();
                                voterListener.onDownloadFailed2();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            voterListener.onDownloadFailed2();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error
                        System.out.println("Error: " + error.getMessage());
                        // A network error dismisses the dialog and reports failure.
                        dialog.dismiss();
                        voterListener.onDownloadFailed2();
                    }
                });

        // Add request to queue
        getRequestQueue(activity).add(stringRequest);
    }

    //Method For Voters data Without DOB :--

    public void downloadVotersWithoutDOBData(String acNo, String partNo) {
        // Show loading dialog
        ProgressDialog dialog = new ProgressDialog(activity);
        // Uses the same flow as downloadVotersData against URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_DOB.
        dialog.setMessage("Downloading Voters Data...");
        dialog.show();

        // Construct URL with query parameters
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_DOB
                + "ACNo=" + acNo
                + "&PartNo=" + partNo;

        System.out.println("Hitting url=> "+url);

        // Volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("Message");

                                if (statusCode == 200) {
                                    List<VotersBean.Voter> votersList = new ArrayList<>();
                                    JSONArray responseArray = jsonObject.getJSONArray("Response");

                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject obj = responseArray.getJSONObject(i);
                                        VotersBean.Voter voter = new VotersBean.Voter();

                                        // This uses the same required voterName and optional
                                        // voterMobileNo rule as the other voter parsers.
                                        voter.setVoterName(obj.getString("voterName"));
                                        voter.setVoterMobileNo(obj.optString("voterMobileNo", ""));

                                        votersList.add(voter);
                                    }

                                    VotersBean votersResponse = new VotersBean();
                                    votersResponse.setStatusCode(statusCode);
                                    votersResponse.setMessage(message);
                                    votersResponse.setResponse(votersList);

                                    dialog.dismiss();
                                    // A 200 with an empty array is still a success here.
                                    voterListener.onDownloadSuccess2(votersList);
                                } else if (statusCode == 204) {
                                    dialog.dismiss();
                                    voterListener.onDownloadNoData2();
                                } else {
                                    dialog.dismiss();
                                    voterListener.onDownloadFailed2();
                                }
                            } else {
                                dialog.dismiss();
                                voterListener.onDownloadFailed2();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            voterListener.onDownloadFailed2();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error
                        System.out.println("Error: " + error.getMessage());
                        // A network error dismisses the dialog and reports failure.
                        dialog.dismiss();
                        voterListener.onDownloadFailed2();
                    }
                });

        // Add request to queue
        getRequestQueue(activity).add(stringRequest);
    }

    //Method For Voters data With Number Type :--

    public void downloadVotersWithNumberData(String acNo, String partNo) {
        // Show loading dialog
        ProgressDialog dialog = new ProgressDialog(activity);
        // Uses the same flow as downloadVotersData against URL_DOWNLOAD_TOTAL_VOTERS_NUMBER.
        dialog.setMessage("Downloading Voters Data...");
        dialog.show();

        // Construct URL with query parameters
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_NUMBER
                + "ACNo=" + acNo
                + "&PartNo=" + partNo;

        System.out.println("Hitting url=> "+url);

        // Volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("Message");

                                if (statusCode == 200) {
                                    List<VotersBean.Voter> votersList = new ArrayList<>();
                                    JSONArray responseArray = jsonObject.getJSONArray("Response");

                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject obj = responseArray.getJSONObject(i);
                                        VotersBean.Voter voter = new VotersBean.Voter();

                                        // A missing voterName in any element aborts the loop and
                                        // reports failure for the whole list.
                                        voter.setVoterName(obj.getString("voterName"));
                                        voter.setVoterMobileNo(obj.optString("voterMobileNo", ""));

                                        votersList.add(voter);
                                    }

                                    VotersBean votersResponse = new VotersBean();
                                    votersResponse.setStatusCode(statusCode);
                                    votersResponse.setMessage(message);
                                    votersResponse.setResponse(votersList);

                                    dialog.dismiss();
                                    // Reports through the shared voter success callback.
                                    voterListener.onDownloadSuccess2(votersList);
                                } else if (statusCode == 204) {
                                    dialog.dismiss();
                                    voterListener.onDownloadNoData2();
                                } else {
                                    dialog.dismiss();
                                    voterListener.onDownloadFailed2();
                                }
                            } else {
                                dialog.dismiss();
                                voterListener.onDownloadFailed2();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            voterListener.onDownloadFailed2();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error
                        System.out.println("Error: " + error.getMessage());
                        // A network error dismisses the dialog and reports failure.
                        dialog.dismiss();
                        voterListener.onDownloadFailed2();
                    }
                });

        // Add request to queue
        getRequestQueue(activity).add(stringRequest);
    }

    // Method For Voters data Without Number Type :--
    public void downloadVotersWithoutNumberData(String acNo, String partNo) {
        // Show loading dialog
        ProgressDialog dialog = new ProgressDialog(activity);
        // Uses the same flow as downloadVotersData against
        // URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_NUBER.
        dialog.setMessage("Downloading Voters Data...");
        dialog.show();

        // Construct URL with query parameters
        String url = JavaWebServiceUrlUtils.URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_NUBER
                + "ACNo=" + acNo
                + "&PartNo=" + partNo;

        System.out.println("Hitting url=> "+url);

        // Volley request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                int statusCode = jsonObject.getInt("StatusCode");
                                String message = jsonObject.getString("Message");

                                if (statusCode == 200) {
                                    List<VotersBean.Voter> votersList = new ArrayList<>();
                                    JSONArray responseArray = jsonObject.getJSONArray("Response");

                                    for (int i = 0; i < responseArray.length(); i++) {
                                        JSONObject obj = responseArray.getJSONObject(i);
                                        VotersBean.Voter voter = new VotersBean.Voter();

                                        // This uses the same required voterName and optional
                                        // voterMobileNo rule as the other voter parsers.
                                        voter.setVoterName(obj.getString("voterName"));
                                        voter.setVoterMobileNo(obj.optString("voterMobileNo", ""));

                                        votersList.add(voter);
                                    }

                                    VotersBean votersResponse = new VotersBean();
                                    votersResponse.setStatusCode(statusCode);
                                    votersResponse.setMessage(message);
                                    votersResponse.setResponse(votersList);

                                    dialog.dismiss();
                                    // Reports through the shared voter success callback.
                                    voterListener.onDownloadSuccess2(votersList);
                                } else if (statusCode == 204) {
                                    dialog.dismiss();
                                    voterListener.onDownloadNoData2();
                                } else {
                                    dialog.dismiss();
                                    voterListener.onDownloadFailed2();
                                }
                            } else {
                                dialog.dismiss();
                                voterListener.onDownloadFailed2();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            voterListener.onDownloadFailed2();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error
                        System.out.println("Error: " + error.getMessage());
                        // A network error dismisses the dialog and reports failure.
                        dialog.dismiss();
                        voterListener.onDownloadFailed2();
                    }
                });

        // Add request to queue
        getRequestQueue(activity).add(stringRequest);
    }

    /**
     * Creates the shared queue on first use and returns the same one afterwards; synchronized so
     * two threads calling at once cannot each build a queue, and built from the application
     * context so the static queue does not hold on to whichever Activity made the first request.
     */
    private static synchronized RequestQueue getRequestQueue(Activity activity) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        return requestQueue;
    }
}

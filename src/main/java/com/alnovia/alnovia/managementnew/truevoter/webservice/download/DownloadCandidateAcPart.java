/*
 * Downloads the candidate's assembly and part assignments with Retrofit, stores each row in the
 * local database and reports complete, no-data or failed through OnDownloadComplete. The bearer
 * token comes from the AuthPrefs preferences, and a blocking dialog shown while the call runs is
 * dismissed before any listener method, in both the response and failure paths.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.alnovia.alnovia.addBooth.CandidateData;
import com.alnovia.alnovia.addBooth.CandidatePartResponse;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadCandidateAcPart {


    Activity activity;
    DBAdapter db;
    private OnDownloadComplete listener;

    public DownloadCandidateAcPart(Activity activity, OnDownloadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Shows a non-cancelable dialog, then enqueues the call asynchronously; Retrofit delivers both
     * callbacks on the main thread, where the dialog can be dismissed.
     */
    public void downloadDetails(String candidate_no) {

        ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setTitle("Downloading...");
        mProgressDialog.setMessage("Please wait..");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.show();

        String accessToken = "Bearer " + getAccessToken();

        APIClientNew.getClient(activity).downloadCandidateAcPart(accessToken)
                .enqueue(new Callback<CandidatePartResponse>() {
                    @Override
                    public void onResponse(Call<CandidatePartResponse> call, Response<CandidatePartResponse> response) {

                        // Checked first because the dialog may already have been closed.
                        if (mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }

                        // A non-2xx HTTP status skips body handling and reports failure.
                        if (response.isSuccessful()) {

                            CandidatePartResponse candidatePartResponse = response.body();
                            if (candidatePartResponse != null) {

                                int statusCode = candidatePartResponse.getStatusCode();
                                List<CandidateData> candidateDataList = candidatePartResponse.getData();

                                // A 200 with a null data list does not enter here and, not being
                                // 204, falls to the failure branch.
                                if (statusCode == 200 && candidateDataList != null) {

                                    List<CandidateAcPartBean> acPartBeanList = new ArrayList<CandidateAcPartBean>();
                                    // Holds only the return of the last insertAcPartNos call.
                                    long l = 0;
                                    for (CandidateData candidateData : candidateDataList) {
                                        CandidateAcPartBean bean = new CandidateAcPartBean();
                                        bean.setAc_no(candidateData.getAcNo());
                                        bean.setPart_no(candidateData.getPartNo());
                                        bean.setCandidate_mobile(candidateData.getCandidateMobile());
                                        // Every downloaded row is stored with is_update set to
                                        // "1".
                                        bean.setIs_update("1");
                                        bean.setServer_id(candidateData.getId());
                                        bean.setDistrict(candidateData.getDistrict());
                                        bean.setState(candidateData.getState());
                                        bean.setElection_type(candidateData.getElectionType());
                                        bean.setElection_program(candidateData.getElectionProgram());

                                        acPartBeanList.add(bean);
                                        // Rows are inserted one at a time as they are built; the
                                        // list is kept only for the emptiness test below.
                                        l = db.insertAcPartNos(bean);

                                    }


                                    // With any row present this is true whatever insert returned;
                                    // a 200 with an empty list leaves l at 0 and the list empty,
                                    // giving no data.
                                    if (l > 0 || !acPartBeanList.isEmpty()) {

                                        listener.downloadDataComplete();

                                    } else {

                                        listener.downloadDataNoData();
                                    }


                                } else if (statusCode == 204) {

                                    listener.downloadDataNoData();

                                } else {

                                    listener.downloadDataFailed();
                                }

                            } else {

                                // A successful response with no body counts as no data rather than
                                // failure.
                                listener.downloadDataNoData();
                            }


                        } else {

                            listener.downloadDataFailed();
                        }

                    }

                    @Override
                    public void onFailure(Call<CandidatePartResponse> call, Throwable t) {
                        t.printStackTrace();

                        if (mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }

                        listener.downloadDataFailed();

                    }
                });
    }


    /**
     * Returns null when no access_token has been saved.
     */
    private String getAccessToken() {

        SharedPreferences authPrefs = activity.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        String accessToken = authPrefs.getString("access_token", null);
        return accessToken;
    }

    /**
     * One of these is called per download, on the main thread.
     */
    public interface OnDownloadComplete {

        void downloadDataComplete();

        void downloadDataNoData();

        void downloadDataFailed();
    }


}

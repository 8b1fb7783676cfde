/*
 * Uploads locally stored survey records to the server, section-address records first and voter
 * records second. UploadSecAddress opens the DBAdapter, counts pending rows and, when the device
 * is online, submits the unsynced section surveys through SurveySubmissionManager. It writes the
 * returned server ids back to local rows and then calls uploadPendingVoter whatever the outcome.
 * When nothing is pending it goes straight to the voter upload, and when offline it shows the
 * no-network notice and uploads nothing. uploadPendingVoter checks connectivity again and forwards
 * the VoterSurveySubmissionManager result to the caller's listener.
 */
package com.alnovia.alnovia.services;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.sectionAddress.Metadata;
import com.alnovia.alnovia.sectionAddress.SectionSubmissionData;
import com.alnovia.alnovia.sectionAddress.Survey;
import com.alnovia.alnovia.sectionAddress.SurveyData;
import com.alnovia.alnovia.sectionAddress.SurveySubmissionManager;
import com.alnovia.alnovia.voterupdate.VoterSurveySubmissionManager;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;

import java.util.ArrayList;

public class UploadPendingUploadDownload {

/**
 * Consulted before the section upload and again inside uploadPendingVoter, so on the online path
 * connectivity is tested twice.
 */
CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
Context context;
/**
 * Passed only to VoterSurveySubmissionManager; context serves the database, toasts and the section
 * submission manager.
 */
Activity activity;

    public UploadPendingUploadDownload(Context context , Activity activity){
        this.context = context;
        this.activity = activity;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this.context);
    }
    /**
     * Uploads pending section address data, then pending voter data.
     */
    public void UploadSecAddress() {

        // Initialize database adapter
        DBAdapter mDb = DBAdapter.getInstance(context);
        // Must be opened before the pending count and the unsynced-list query below use it.
        mDb.open();

        // Check if there's pending upload data
        long pendingCount = mDb.getPendingUploadCount();

        // The pending count has already been read at this point even when offline, but it is only
        // acted on once this check passes.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            // If there is pending data, start upload
            if (pendingCount > 0) {

                // Load pending data from database
                ArrayList<Survey> surveyList = mDb.getUnSyncSectionAddressListNew1();

                // Create metadata
                long timestamp = System.currentTimeMillis() / 1000L;
                // The timestamp is in whole seconds because integer division drops the
                // milliseconds, so 12,345,678 ms becomes 12345.
                Metadata metadata = new Metadata(
                        timestamp,
                        "b-1",
                        Utilities.getDeviceId(context)
                );

                // Create survey data
                SurveyData surveyData = new SurveyData(surveyList, metadata, "null");

                // Submit survey data
                SurveySubmissionManager submissionManager = new SurveySubmissionManager(context);

                // Both callbacks start the voter upload from inside the section submission's
                // result, so voter data is sent only after the section request has finished.
                submissionManager.submitSurveyData(surveyData, new SurveySubmissionManager.SurveySubmissionListener() {
                    @Override
                    public void onSuccess(String message, SectionSubmissionData responseData) {
                        // A null or empty result list marks no local rows but still leads on to
                        // the voter upload.
                        Log.i("MAIN", "Survey submission successful: " + message);
                        Log.i("MAIN", "Total Submitted: " + responseData.getTotalSubmitted());

                        // Process results and update local DB
                        if (responseData.getResults() != null && !responseData.getResults().isEmpty()) {
                            Log.i("MAIN", "First Result Status: " + responseData.getResults().get(0).getStatus());

                            // Only the first result's status is compared; when it is "error" its
                            // message is toasted and no local row is marked, otherwise every
                            // result is processed.
                            if (responseData.getResults().get(0).getStatus().equals("error")) {
                                Toast.makeText(context, responseData.getResults().get(0).getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                for (int i = 0; i < responseData.getResults().size(); i++) {
                                    int serverId = responseData.getResults().get(i).getServerId();
                                    String localId = responseData.getResults().get(i).getLocalId();
                                    // Each result pairs a local id with the id the server
                                    // assigned, so results ("a", 7) and ("b", 8) pass 7 for local
                                    // row a and 8 for row b to changeUploadStatus4.
                                    mDb.changeUploadStatus4(localId, serverId);
                                }
                            }
                        }

                        // Continue pending voter uploads
                        uploadPendingVoter(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
                            @Override
                            public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                                // No additional work needed
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // Failure handling if needed
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // A failed section submission leaves every local row unmarked and still
                        // moves on to the voter upload.
                        Log.e("MAIN", "Survey submission failed: " + errorMessage);

                        // Anyway, continue with pending voter upload
                        uploadPendingVoter(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
                            @Override
                            public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                                // No additional work needed
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // Failure handling if needed
                            }
                        });
                    }
                });

            } else {
                // No pending survey data — directly try uploading pending voters
                uploadPendingVoter(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
                    @Override
                    public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                        // No additional work needed
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Failure handling if needed
                    }
                });
            }

        } else {
            // Offline, neither upload runs and no listener is invoked.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * Also callable on its own; when offline it shows the no-network notice and never invokes the
     * given listener, so a caller waiting on it gets no callback.
     */
    public void uploadPendingVoter(VoterSurveySubmissionManager.VoterSurveySubmissionListener voterSurveySubmissionListener) {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            VoterSurveySubmissionManager voterSubmissionManager = new VoterSurveySubmissionManager(context, activity);

            // The wrapper logs each outcome and then forwards the same arguments to the caller's
            // listener.
            voterSubmissionManager.submitVoterSurveyData(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {

                @Override
                public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                    Log.i("MAIN_APP", "Voter survey submission successful: " + message);
                    Log.i("MAIN_APP", "Total Submitted: " + responseData.getTotalSubmitted() );
                    voterSurveySubmissionListener.onSuccess(message , responseData);

                }

                @Override
                public void onFailure(String errorMessage) {
                    Log.e("MAIN_APP", "Voter survey submission failed: " + errorMessage);
                    voterSurveySubmissionListener.onFailure(errorMessage);
                }
            });

        }
        else
        {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }
}

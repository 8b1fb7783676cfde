/*
 * Uploads locally stored voter surveys to the server and writes the server's ids back into the
 * local database. submitVoterSurveyData shows a blocking progress dialog and reads pending surveys
 * from DBAdapter on a single background thread. It wraps them with a timestamp and device id and
 * posts them through the Retrofit client with a bearer token from the AuthPrefs preferences. The
 * Retrofit callbacks update a local row for each returned result and then report to the listener.
 * The constructor must run first, because it opens the database and loads the registration data
 * used when rows are marked.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.sectionAddress.Metadata;
import com.alnovia.alnovia.voterupdate.bean.VoterSubmissionResult;
import com.alnovia.alnovia.voterupdate.bean.VoterSurvey;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyData;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponse;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class VoterSurveySubmissionManager {

    private Context context;
    private DBAdapter dbAdapter;
    private ProgressDialog progressDialog;
    private Activity activity;
    /**
     * One worker thread, so database reads for submissions started back to back run one after
     * another rather than in parallel.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Loaded once in the constructor; its mobile number and first and last name are stamped onto
     * each row updated after a successful upload, so later registration changes are not seen by
     * this instance.
     */
    private AppRegistrationBeens appRegistrationBeens;

    public VoterSurveySubmissionManager(Context context, Activity activity) {
        this.context = context;
        this.dbAdapter = DBAdapter.getInstance(context);
        this.activity = activity;
        // Opened before getAppRegiData below, which reads through the adapter.
        this.dbAdapter.open();
        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setMessage("Please wait....");
        this.progressDialog.setCancelable(false);
        this.appRegistrationBeens = dbAdapter.getAppRegiData();
    }

    private String getAccessToken() {
        SharedPreferences prefs = this.context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        // Returns null when no token has been saved under access_token.
        return prefs.getString("access_token", null);
    }

    /**
     * onSuccess fires only when the HTTP call succeeds, the body's success flag is true and it
     * carries data; every other outcome, including an empty local queue, goes to onFailure.
     */
    public interface VoterSurveySubmissionListener {
        void onSuccess(String message, VoterSurveyUploadResponseData responseData);
        void onFailure(String errorMessage);
    }

    /**
     * Must be called on the UI thread because it shows the dialog directly; the listener is
     * optional, and at most one of its methods is called per submission.
     */
    public void submitVoterSurveyData(final VoterSurveySubmissionListener listener) {

        progressDialog.show();
        executorService.execute(() -> {
            try {
                // The database read happens on the executor thread so the UI thread is not
                // blocked; a null or empty list ends the call early.
                List<VoterSurvey> surveys = dbAdapter.generateVoterSurveyListnew();

                if (surveys == null || surveys.isEmpty()) {
                    Log.d("VOTER_SURVEY_API", "No voter surveys found to submit.");
                    // Hops back to the UI thread because the dialog and listener must not be
                    // touched from the worker thread.
                    activity.runOnUiThread(() -> {
                        progressDialog.dismiss();
                        if (listener != null) {
                            listener.onFailure("No voter surveys found to submit.");
                        }
                    });
                    return;
                }

                // Seconds since the epoch, truncated by integer division: 12345 ms becomes 12 s.
                long currentTimestampInSeconds = System.currentTimeMillis() / 1000L;
                Metadata metadata = new Metadata(
                        currentTimestampInSeconds,
                        "b-1",
                        Utilities.getDeviceId(context)
                );

                // The signature is the literal text "null", not a Java null reference.
                VoterSurveyData dataPayload = new VoterSurveyData(surveys, metadata, "null");

                String token = getAccessToken();
                String authorizationHeader = "Bearer " + token;

                // enqueue returns at once and the worker task ends; Retrofit on Android delivers
                // onResponse and onFailure on the main thread, so they touch the dialog without
                // runOnUiThread, and exceptions thrown inside them are not caught by the catch
                // below.
                APIClientNew.getClient(this.context).submitVoterSurvey(authorizationHeader, dataPayload).enqueue(new Callback<VoterSurveyUploadResponse>() {
                    @Override
                    public void onResponse(Call<VoterSurveyUploadResponse> call, Response<VoterSurveyUploadResponse> response) {
                        // Skipping dismiss once the activity is finishing or destroyed avoids
                        // touching a dialog whose window may already be gone.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            progressDialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            VoterSurveyUploadResponse uploadResponse = response.body();
                            // A 2xx with a null body or with success false falls to the else
                            // branch and is reported as a failure.
                            if (uploadResponse != null && uploadResponse.isSuccess()) {
                                Log.d("VOTER_SURVEY_API", "Voter Survey Submission Success: " + uploadResponse.getMessage());
                                VoterSurveyUploadResponseData responseData = uploadResponse.getData();
                                if (responseData != null) {
                                    if (responseData.getResults() != null) {
                                        // Store the server id for each submitted local survey
                                        for (VoterSubmissionResult result : responseData.getResults()) {
                                            // A null server id is stored as "0"; otherwise the
                                            // value is turned into text, so 42 becomes "42".
                                            String serverId = result.getServerId() == null ? "0" : result.getServerId()+"";
                                            // Each result is matched to its local row by local id;
                                            // the name is built as first name, a space, then last
                                            // name.
                                            dbAdapter.Upadetserveridvoteranalys1(result.getLocalId(), serverId, appRegistrationBeens.getMobileNumber(), appRegistrationBeens.getFirstName()+ " " + appRegistrationBeens.getLastName());
                                        }
                                    }
                                    if (listener != null) {
                                        listener.onSuccess(uploadResponse.getMessage(), responseData);
                                    }
                                } else {
                                    Log.e("VOTER_SURVEY_API", "Submission successful but data is null.");
                                    if (listener != null) {
                                        listener.onFailure("No data received in success response.");
                                    }
                                }
                            } else {
                                String message = (uploadResponse != null && uploadResponse.getMessage() != null) ?
                                        uploadResponse.getMessage() : "Unknown logical error during submission.";
                                Log.e("VOTER_SURVEY_API", "API responded with success: false, Message: " + message);
                                if (listener != null) {
                                    listener.onFailure(message);
                                }
                            }
                        } else {
                            try {
                                // string() reads the body stream and can throw IOException, so it
                                // is read once into a variable and reused for both the log and the
                                // 400 message.
                                String errorBodyString = response.errorBody() != null ? response.errorBody().string() : "No error body";
                                Log.e("VOTER_SURVEY_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBodyString);

                                String errorMessage;
                                // Only 401 and 400 get specific text; any other non-2xx code, for
                                // example 500, yields "Server error: 500".
                                if (response.code() == 401) {
                                    errorMessage = "Unauthorized. Your session may have expired.";
                                } else if (response.code() == 400) {
                                    errorMessage = "Bad Request: " + errorBodyString;
                                } else {
                                    errorMessage = "Server error: " + response.code();
                                }

                                if (listener != null) {
                                    listener.onFailure(errorMessage);
                                }
                            } catch (IOException e) {
                                Log.e("VOTER_SURVEY_API", "Error reading error body: " + e.getMessage(), e);
                                if (listener != null) {
                                    listener.onFailure("Network or parsing error.");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VoterSurveyUploadResponse> call, Throwable t) {
                        // Retrofit calls this for transport problems, such as no connection or a
                        // body that could not be converted, not for HTTP error codes.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        Log.e("VOTER_SURVEY_API", "Network Error: " + t.getMessage(), t);
                        if (listener != null) {
                            listener.onFailure("Network error: " + t.getMessage());
                        }
                    }
                });
            } catch (Exception e) {
                // Reached for exceptions from the database read, metadata building or request
                // setup on the worker thread; e is effectively final, so the lambda below can use
                // it.
                Log.e("VOTER_SURVEY_API", "Error during background database operation: " + e.getMessage(), e);
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onFailure("Internal error: " + e.getMessage());
                    }
                });
            }
        });
    }
}

/*
 * A submission is one Retrofit call: submitSurveyData checks the batch, reads the saved token and
 * enqueues the upload, and the callback sorts the answer into onSuccess with the server's message
 * and data, or onFailure with a single string. The manager keeps no state but the context, so one
 * instance can send several batches.
 */
package com.alnovia.alnovia.sectionAddress;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads a batch of section-address surveys to Survey/section-v2. The caller builds the batch
 * (SurveyData) and writes the server ids back; results reach it through SurveySubmissionListener.
 */
public class SurveySubmissionManager {

    private final Context context;

    public SurveySubmissionManager(Context context) {
        this.context = context;
    }

    public interface SurveySubmissionListener {
        void onSuccess(String message, SectionSubmissionData responseData);
        void onFailure(String errorMessage);
    }

    /**
     * Reads the token from the private AuthPrefs file on every call, so a token saved after this
     * manager was made is still used; it is null when none was saved.
     */
    private String getAccessToken() {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    public void submitSurveyData(SurveyData surveyData, final SurveySubmissionListener listener) {
        // A null or empty list fails at once, on the caller's thread, and no request is made.
        if (surveyData.getSurveys() == null || surveyData.getSurveys().isEmpty()) {
            listener.onFailure("No section surveys to submit.");
            return;
        }
        APIClientNew.getClient(context).submitSectionSurvey("Bearer " + getAccessToken(), surveyData)
                .enqueue(new Callback<SectionSubmissionResponse>() {
                    @Override
                    public void onResponse(Call<SectionSubmissionResponse> call, Response<SectionSubmissionResponse> response) {
                        SectionSubmissionResponse body = response.body();
                        // Success needs all four: a 2xx status, a parsed body, success true and
                        // non-null data.
                        if (response.isSuccessful() && body != null && body.isSuccess() && body.getData() != null) {
                            listener.onSuccess(body.getMessage(), body.getData());
                        } else if (response.isSuccessful()) {
                            // A 2xx answer that misses any of those checks reports the server's
                            // message, or a fixed text when there is none.
                            listener.onFailure(body != null && body.getMessage() != null ? body.getMessage() : "Unknown submission error.");
                        } else {
                            String error;
                            try {
                                // The error body is read only for the log; if reading it fails,
                                // the exception's message is logged instead.
                                error = response.errorBody() != null ? response.errorBody().string() : "";
                            } catch (IOException e) {
                                error = e.getMessage();
                            }
                            Log.e("SECTION_SURVEY_API", "HTTP " + response.code() + ": " + error);
                            // The listener gets a fixed session message for 401 and "Server error:
                            // <code>" for any other status, never the raw error body.
                            listener.onFailure(response.code() == 401 ? "Unauthorized. Your session may have expired."
                                    : "Server error: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SectionSubmissionResponse> call, Throwable t) {
                        // Transport problems such as no connection, a timeout or an unparseable
                        // body arrive here with the throwable's message.
                        listener.onFailure("Network error: " + t.getMessage());
                    }
                });
    }
}

/*
 * Requests one page of voter survey records for an assembly and booth from the remote service and
 * reports the outcome through a callback supplied by the caller. The constructor stores the
 * context and callback and builds a PreferenceHelper. fetchData reads the local body, e-college
 * and division filters from that helper and the access token from OTPVerification. It enqueues the
 * request asynchronously, so results arrive later through onSuccess or onFailure rather than as a
 * return value. Each response path calls the callback at most once, and a null callback drops the
 * result.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterupdate.bean.Data;
import com.alnovia.alnovia.voterupdate.bean.Survey;
import com.alnovia.alnovia.voterupdate.bean.SurveyResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallExample {

    PreferenceHelper preferenceHelper;
    Context context;
    /**
     * The PreferenceHelper built here is the only source of the stored filters that fetchData
     * reads, so it uses this context.
     */
    public ApiCallExample(Context cxt,VoterSyncCallback callback) {
        this.context=cxt;
        this.voterSyncCallback=callback;
        preferenceHelper = new PreferenceHelper(context);

    }

    // VoterSyncCallback instance
    VoterSyncCallback voterSyncCallback;

    // VoterSyncCallback interface
    public interface VoterSyncCallback {
        /**
         * surveys, syncTimestamp, hasMore and nextCursor are taken directly from the response's
         * Data object, and message comes from the outer response. Note that nextCursor is a String
         * while fetchData takes its cursor as an int.
         */
        void onSuccess(List<Survey> surveys, long syncTimestamp, boolean hasMore, String nextCursor, String message);
        void onFailure(String errorMessage);
    }

    /**
     * lastSyncTime and cursor are passed to the request unchanged, and the method returns as soon
     * as the call is enqueued.
     */
    public void fetchData(
                           int asemblyId,
                         int boothId,
                         String lastSyncTime,
                         int cursor


    ) {
         String token = "Bearer " + OTPVerification.getAccessToken(context);

        int EcollegeId = preferenceHelper.getECOLLEGEID();
        String localBodyIdsString = preferenceHelper.getLocalBody();
        // Integer.parseInt throws NumberFormatException if the stored local body is null, empty or
        // not numeric. That exception leaves fetchData before any request is made.
        int localBodyId = Integer.parseInt(localBodyIdsString);
        // Each request asks for at most 1000 records.
        int limit = 1000;
        int CursorId=cursor; //optional

        int division = preferenceHelper.getDivision();
        Call<SurveyResponse> call = APIClientNew.getClient(context).getVoterSurveyData(27, asemblyId, localBodyId, boothId, EcollegeId,division,  lastSyncTime, limit, CursorId,token);
        // On Android, Retrofit delivers both callback methods below on the main thread by default.
        call.enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(@NonNull Call<SurveyResponse> call, @NonNull Response<SurveyResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    SurveyResponse res = response.body();

                    // Log success data
                    System.out.println("Success: " + res.isSuccess());

                    // Access the Data object
                    Data data = res.getData();
                    // An HTTP success with no Data object is still reported as a failure. It uses
                    // the server's message, or the fallback text when that message is null.
                    if (data != null) {
                        System.out.println("Total Surveys: " + data.getTotalCount());

                        if (voterSyncCallback != null) {
                            voterSyncCallback.onSuccess(data.getSurveys(), data.getSyncTimestamp(), data.isHasMore(), data.getNextCursor(),res.getMessage());
                        }

                    } else {
                        String message;
                        if (res.getMessage() != null) {
                            message = res.getMessage();
                        } else {
                            message = "Unknown sync error.";
                        }
                        Log.e("VOTER_SYNC_API", "API responded with success: false, Message: " + message);
                        if (voterSyncCallback != null) {
                            voterSyncCallback.onFailure(message);
                        }
                    }

                } else {
                    // Handle error response
                    try {

                        // Error: Get error body string
                        String errorBody = "No error body";
                        // string() reads and consumes the error stream and can throw IOException,
                        // which the catch below turns into a generic failure.
                        if (response.errorBody() != null) {
                            errorBody = response.errorBody().string();
                        }
                        Log.e("VOTER_SYNC_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);

                        String errorMessage;
                        // Only 400 and 401 get specific texts. For example, 400 with body "x"
                        // gives "Bad request: x", and 503 gives "Server error: 503".
                        if (response.code() == 401) {
                            errorMessage = "Unauthorized. Your session may have expired.";
                        } else if (response.code() == 400) {
                            errorMessage = "Bad request: " + errorBody; // Pass raw error body
                        } else {
                            errorMessage = "Server error: " + response.code();
                        }
                        if (voterSyncCallback != null) {
                            voterSyncCallback.onFailure(errorMessage);
                        }
                    } catch (IOException e) {
                        Log.e("VOTER_SYNC_API", "Error reading error body: " + e.getMessage());
                        if (voterSyncCallback != null) {

                            voterSyncCallback.onFailure("Network or parsing error.");
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SurveyResponse> call, @NonNull Throwable t) {
                // This path covers calls that produced no usable HTTP response, such as connection
                // failures. The callback gets the throwable's message after "Network error: ".
                Log.e("VOTER_SYNC_API", "Network Error: " + t.getMessage(), t);
                if (voterSyncCallback != null) {
                    voterSyncCallback.onFailure("Network error: " + t.getMessage());
                }
            }

        });
    }
}

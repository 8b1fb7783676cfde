/*
 * Requests voter survey updates for one area from the server and hands them back through a
 * callback. startVoterSync combines the caller's area, time and paging arguments with the college
 * id, local body and division taken from PreferenceHelper. It adds a bearer token from AuthPrefs
 * and enqueues the Retrofit call. The class keeps no paging state: the callback receives the
 * returned surveys, sync timestamp, hasMore flag and next cursor, so the caller decides whether to
 * ask again.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterupdate.bean.VoterSurvey;
import com.alnovia.alnovia.voterupdate.bean.VoterSyncResponse;
import com.alnovia.alnovia.voterupdate.bean.VoterSyncResponseData;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoterSyncManager {

    Context context;
    PreferenceHelper preferenceHelper;

    /**
     * onSuccess fires only for a 2xx whose body has success true and non-null data; the surveys
     * list is passed on without a null check.
     */
    public interface VoterSyncCallback {
        void onSuccess(List<VoterSurvey> syncedUpdates, long newSyncTimestamp, boolean hasMore, String nextCursor, String message);
        void onFailure(String errorMessage);
    }

    public VoterSyncManager(Context context) {
        this.context = context;
        // startVoterSync asks this helper for its values on each call rather than caching them in
        // this class.
        preferenceHelper = new PreferenceHelper(context);
    }

    private String getAccessToken() {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        // Same token lookup as the submission manager; null when none is stored.
        return prefs.getString("access_token", null);
    }

    /**
     * Runs asynchronously and returns at once; no dialog is shown here, so the caller owns any
     * busy indicator, and fromTime is passed through as text without parsing.
     */
    public void startVoterSync(
            int stateId,
            int acNumber,
            int partNumber,
            String wardNo,
            int boothNo,
            String fromTime,
            int limit,
            int offset,
            final VoterSyncCallback callback) {

        int eCollegeId = preferenceHelper.getECOLLEGEID();
        String localBody = preferenceHelper.getLocalBody();

        String token = getAccessToken();
        String authorizationHeader = "Bearer " + token;

        // The order of these arguments must match the declared parameters of syncVoterSurveys,
        // since several are ints or Strings that would still compile if swapped.
        APIClientNew.getClient(context).syncVoterSurveys(
                authorizationHeader,
                stateId,
                acNumber,
                partNumber,
                localBody,
                wardNo,
                boothNo,
                eCollegeId,
                preferenceHelper.getDivision(),
                fromTime,
                limit,
                offset
        ).enqueue(new Callback<VoterSyncResponse>() {
            @Override
            public void onResponse(Call<VoterSyncResponse> call, Response<VoterSyncResponse> response) {
                if (response.isSuccessful()) {
                    VoterSyncResponse syncResponse = response.body();
                    // A 2xx with a null body or with success false is reported as a failure with
                    // the server's message, or with fixed text when there is none.
                    if (syncResponse != null && syncResponse.isSuccess()) {
                        Log.d("VOTER_SYNC_API", "Voter sync successful: " + syncResponse.getMessage());
                        VoterSyncResponseData data = syncResponse.getData();
                        if (data != null) {
                            if (callback != null) {
                                callback.onSuccess(data.getSurveys(), data.getSyncTimestamp(), data.isHasMore(), data.getNextCursor(), syncResponse.getMessage());
                            }
                        } else {
                            Log.e("VOTER_SYNC_API", "Voter sync successful but data is null.");
                            if (callback != null) {
                                callback.onFailure("No data received.");
                            }
                        }
                    } else {
                        String message = (syncResponse != null && syncResponse.getMessage() != null) ? syncResponse.getMessage() : "Unknown sync error.";
                        Log.e("VOTER_SYNC_API", "API responded with success: false, Message: " + message);
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }
                } else {
                    try {
                        // Reading errorBody consumes the stream and may throw IOException, which
                        // is handled below as a generic parsing failure.
                        String errorBody = response.errorBody() != null ? response.errorBody().string() : "No error body";
                        Log.e("VOTER_SYNC_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);

                        String errorMessage;
                        // Same mapping as the submission path: 401 and 400 get specific text, and
                        // anything else, such as 503, becomes "Server error: 503".
                        if (response.code() == 401) {
                            errorMessage = "Unauthorized. Your session may have expired.";
                        } else if (response.code() == 400) {
                            errorMessage = "Bad request: " + errorBody;
                        } else {
                            errorMessage = "Server error: " + response.code();
                        }

                        if (callback != null) {
                            callback.onFailure(errorMessage);
                        }
                    } catch (IOException e) {
                        // Unlike the network failure log below, the throwable is not attached
                        // here, so only its message is logged.
                        Log.e("VOTER_SYNC_API", "Error reading error body: " + e.getMessage());
                        if (callback != null) {
                            callback.onFailure("Network or parsing error.");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VoterSyncResponse> call, Throwable t) {
                Log.e("VOTER_SYNC_API", "Network Error: " + t.getMessage(), t);
                if (callback != null) {
                    callback.onFailure("Network error: " + t.getMessage());
                }
            }
        });
    }
}

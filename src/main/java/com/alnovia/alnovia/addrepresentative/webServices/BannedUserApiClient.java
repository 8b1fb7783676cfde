/*
 * Sends a ban request for one user to the server and reports the outcome through
 * BannedUserCallback. banUser builds the request, adds a bearer token that getAccessToken reads
 * from SharedPreferences, and enqueues the call. onResponse then splits into three cases: an HTTP
 * success whose body says success, an HTTP success whose body does not, and a non-2xx status.
 * onFailure covers calls that never got a response. Each path calls at most one of onSuccess or
 * onFailure, and the callback may be null.
 */
package com.alnovia.alnovia.addrepresentative.webServices;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.addrepresentative.beans.BannedUserRequest;
import com.alnovia.alnovia.addrepresentative.beans.BannedUserResponse;
import com.alnovia.alnovia.apis.APIClientNew;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannedUserApiClient {

    /**
     * Used both to build the API client and to open the "AuthPrefs" preferences.
     */
    Context context;

    public BannedUserApiClient(Context context) {
        this.context = context;
    }

    public interface BannedUserCallback {
        void onSuccess(String message, String userId);
        void onFailure(String error);
    }

    /**
     * Call banned-user API
     *
     * @param userId user id to ban
     * @param callback result callback
     */
    public void banUser(String userId, int acBanned, final BannedUserCallback callback) {

        // acBanned goes into the request unchanged; nothing here checks its value.
        BannedUserRequest request = new BannedUserRequest(userId, acBanned);

        Call<BannedUserResponse> call = APIClientNew.getClient(context)
                .banUser("Bearer " + getAccessToken(), request);

        call.enqueue(new Callback<BannedUserResponse>() {
            @Override
            public void onResponse(Call<BannedUserResponse> call, Response<BannedUserResponse> response) {

                if (response.isSuccessful()) {

                    BannedUserResponse apiResponse = response.body();

                    if (apiResponse != null && apiResponse.isSuccess()) {

                        Log.d("BANNED_USER_API",
                                "User banned successfully: " + apiResponse.getMessage());

                        // Falls back to the userId that was requested when the reply has no data
                        // object.
                        String bannedUserId = apiResponse.getData() != null
                                ? apiResponse.getData().getUserId()
                                : userId;

                        if (callback != null) {
                            callback.onSuccess(apiResponse.getMessage(), bannedUserId);
                        }

                    } else {

                        // A failure reported in the body passes on the server's message, or a
                        // fixed text when the body or its message is missing.
                        String msg = (apiResponse != null && apiResponse.getMessage() != null)
                                ? apiResponse.getMessage()
                                : "Unknown error banning user.";

                        Log.e("BANNED_USER_API", "API responded with success: false, Message: " + msg);

                        if (callback != null) {
                            callback.onFailure(msg);
                        }
                    }

                } else {

                    try {

                        // ResponseBody.string reads the error stream, which can throw IOException,
                        // hence the catch below. The body can only be read once.
                        String errorBody = response.errorBody() != null
                                ? response.errorBody().string()
                                : "No error body";

                        Log.e("BANNED_USER_API",
                                "Error HTTP Status: " + response.code() + ", Body: " + errorBody);

                        String errorMsg;

                        // Only 401, 400 and 404 get their own text. Any other code becomes "Server
                        // error: " plus the code, so 403 gives "Server error: 403". A 400 is the
                        // only case that passes the error body on to the caller.
                        if (response.code() == 401)
                            errorMsg = "Authentication required. Please log in.";
                        else if (response.code() == 400)
                            errorMsg = "Bad request: " + errorBody;
                        else if (response.code() == 404)
                            errorMsg = "User or resource not found.";
                        else
                            errorMsg = "Server error: " + response.code();

                        if (callback != null) {
                            callback.onFailure(errorMsg);
                        }

                    } catch (IOException e) {

                        Log.e("BANNED_USER_API", "Error reading error body: " + e.getMessage());

                        if (callback != null) {
                            callback.onFailure("Network or parsing error.");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BannedUserResponse> call, Throwable t) {

                // Reached when no usable HTTP response came back, such as after a connection or
                // timeout error.
                Log.e("BANNED_USER_API", "Network Error: " + t.getMessage(), t);

                if (callback != null) {
                    callback.onFailure("Network error: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Retrieve access token from SharedPreferences
     */
    private String getAccessToken() {

        // Returns null when nothing is stored under "access_token".
        return context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE)
                .getString("access_token", null);
    }
}

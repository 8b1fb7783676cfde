package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.registration.apis.NotificationRequest;
import com.alnovia.alnovia.registration.apis.NotificationResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class provides a reusable way to send bulk
 * notifications using APIClientNew.
 *
 * It handles token retrieval, API calls, error handling, and provides callbacks
 * to the integrating Activity.
 */
public class LakshvedhNotificationManager {

    private static final String TAG = "LakshvedhNotificationManager";
    private Context context;
    private OnNotificationSentListener listener;

    /**
     * Callback interface for handling the result of the notification API call.
     * Implement this in the Activity/Fragment that uses this manager.
     */
    public interface OnNotificationSentListener {
        void onNotificationSentSuccessfully(String message);

        void onNotificationSentFailed(String errorMessage);

        void onUnauthorized(); // Specific callback for 401 or a missing token
    }

    /**
     * The listener may be null. Every callback is null-checked, so results are then only logged.
     */
    public LakshvedhNotificationManager(Context context, OnNotificationSentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Sends a bulk notification to the specified user IDs.
     * Handles token retrieval and all API communication.
     *
     * @param userIds A List of String User IDs to notify.
     * @param message The text the members are notified with.
     * @param audio   The voice note they hear (the recording, Base64), or null.
     */
    public void sendBulkNotification(List<String> userIds, String message, String audio) {
        // 1. Get Access Token from SharedPreferences
        String accessToken = getAccessToken();

        // The token is checked before the user IDs, so a missing token reports onUnauthorized even
        // when the list is also empty.
        if (accessToken == null || accessToken.isEmpty()) {
            Log.e(TAG, "Access token not available. Cannot send notification.");
            if (listener != null) {
                listener.onUnauthorized();
            }
            return;
        }

        if (userIds == null || userIds.isEmpty()) {
            Log.e(TAG, "User IDs list is empty. Cannot send notification.");
            if (listener != null) {
                listener.onNotificationSentFailed("No user IDs provided");
            }
            return;
        }

        // 2. Create Request Body
        NotificationRequest requestBody = new NotificationRequest(userIds, message, audio);

        // 3. Make the API Call
        Call<NotificationResponse> call = APIClientNew.getClient(context).sendBulkNotification("Bearer " + accessToken, requestBody);

        // This runs asynchronously. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so listeners can update the UI directly.
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                if (response.isSuccessful()) {
                    NotificationResponse responseBody = response.body();
                    // A 2xx reply with a null body or success false counts as a failure. It
                    // carries the server message, or "Unknown error occurred" when there is none.
                    if (responseBody != null && responseBody.isSuccess()) {
                        Log.d(TAG, "Notification sent successfully: " + responseBody.getMessage());
                        if (listener != null) {
                            listener.onNotificationSentSuccessfully(responseBody.getMessage());
                        }
                    } else {
                        String errorMessage = (responseBody != null && responseBody.getMessage() != null)
                                ? responseBody.getMessage() : "Unknown error occurred";
                        Log.e(TAG, "Notification send failed: " + errorMessage);
                        if (listener != null) {
                            listener.onNotificationSentFailed(errorMessage);
                        }
                    }
                } else {
                    String errorBody = "Unknown error";
                    int statusCode = response.code();
                    try {
                        if (response.errorBody() != null) {
                            // The error body can be read once only. Reading it again here would
                            // give nothing.
                            errorBody = response.errorBody().string();
                        }
                    } catch (IOException e) {
                        Log.e(TAG, "Error reading error body: " + e.getMessage());
                    }

                    Log.e(TAG, "HTTP Error: " + statusCode + ", Body: " + errorBody);

                    // A 401 goes to onUnauthorized rather than onNotificationSentFailed, the same
                    // as the missing-token path.
                    if (statusCode == 401) {
                        if (listener != null) {
                            listener.onUnauthorized();
                        }
                    } else {
                        if (listener != null) {
                            listener.onNotificationSentFailed("API Error (" + statusCode + "): " + errorBody);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                Log.e(TAG, "Network Error: " + t.getMessage(), t);
                if (listener != null) {
                    listener.onNotificationSentFailed("Network error: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Reads "access_token" from the private "AuthPrefs" file. This returns null when it was never
     * stored.
     */
    private String getAccessToken() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return sharedPreferences.getString("access_token", null);
    }
}

/*
 * Refreshes the access and refresh token pair through an asynchronous Retrofit call.
 * refreshAuthTokens reads the stored refresh token from the "AuthPrefs" SharedPreferences and
 * takes the AC number and reference user id from DBAdapter and the device id from Utility. It
 * sends all of these in a RefreshTokenRequest. The callback routes the outcome to the listener:
 * onUnathorized for HTTP 401, onTokenRefreshed after the new pair has been written back to the
 * same preferences, and onTokenRefreshFailed with a message in the other handled cases. The
 * listener may be null, because every call to it is guarded.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.apis.RefreshTokenRequest;
import com.alnovia.alnovia.registration.apis.RefreshTokenResponse;
import com.alnovia.alnovia.registration.apis.RefreshTokenResponseData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthTokenManager {

    /**
     * A refresh attempt reports its handled outcome through one of these methods, called from the
     * Retrofit callback rather than from refreshAuthTokens itself.
     */
    public interface TokenRefreshListener {
        void onTokenRefreshed(String newAccessToken, String newRefreshToken);

        void onTokenRefreshFailed(String errorMessage);

        void onUnathorized();
    }

    /**
     * Call this to refresh tokens in background.
     *
     * @param context  Application context for SharedPrefs and API
     * @param listener Callback to notify the caller when done
     */
    public void refreshAuthTokens(Context context, TokenRefreshListener listener) {
        // This is null when no refresh token has been saved yet, and it is sent in the request as
        // is.
        String refreshToken = getRefreshToken(context);
        DBAdapter db = DBAdapter.getInstance(context);
        int acNo = db.getACNo();
        String deviceImei = Utility.getImei(context);
        String representativeId = db.getAppRegiData().getReferenceUserId();
        // The phone number field is always sent as the fixed string "1".
        String devicePhoneno = "1";

        RefreshTokenRequest request = new RefreshTokenRequest(
                refreshToken, acNo, deviceImei, devicePhoneno,  representativeId
        );

        APIClientNew.getClient(context)
                .refreshToken(request)
                .enqueue(new Callback<RefreshTokenResponse>() {
                    @Override
                    public void onResponse(Call<RefreshTokenResponse> call, Response<RefreshTokenResponse> response) {
                        // 401 is tested before isSuccessful; it is not a 2xx code, so it would
                        // otherwise fall into the generic error branch instead of reaching
                        // onUnathorized.
                        if (response.code() == 401) {
                            // Unauthorized
                            if (listener != null) {
                                listener.onUnathorized();
                            }
                        } else if (response.isSuccessful()) {
                            RefreshTokenResponse rp = response.body();
                            // A 2xx status alone is not enough: the body's success flag must also
                            // be true. A false flag reports the server's message, and a missing
                            // body reports a fixed text.
                            if (rp != null && rp.isSuccess()) {
                                Log.d("REFRESH_TOKEN_API", "Token Refreshed Successfully: " + rp.getMessage());
                                RefreshTokenResponseData data = rp.getData();
                                if (data != null) {
                                    String newAccessToken = data.getAccessToken();
                                    String newRefreshToken = data.getRefreshToken();
                                    Log.d("REFRESH_TOKEN_API", "New Access Token received");
                                    Log.d("REFRESH_TOKEN_API", "New Refresh Token received");
                                    Log.d("REFRESH_TOKEN_API", "Expires In: " + data.getExpiresIn());
                                    // The tokens are saved before the listener runs, so a listener
                                    // that reads AuthPrefs already sees the new pair.
                                    saveAuthTokens(context, newAccessToken, newRefreshToken);
                                    if (listener != null) {
                                        listener.onTokenRefreshed(newAccessToken, newRefreshToken);
                                    }
                                } else {
                                    Log.e("REFRESH_TOKEN_API", "Token refresh successful but data is null.");
                                    if (listener != null) {
                                        listener.onTokenRefreshFailed("Failed to get new tokens.");
                                    }
                                }
                            } else {
                                String msg;
                                if (rp != null) {
                                    msg = rp.getMessage();
                                } else { // rp is null
                                    msg = "Unknown error during refresh.";
                                }
                                Log.e("REFRESH_TOKEN_API", "API responded with success: false, Message: " + msg);
                                if (listener != null) {
                                    listener.onTokenRefreshFailed(msg);
                                }
                            }
                        } else {
                            try {
                                // This covers any non-2xx status other than 401. The body is only
                                // logged, and the listener gets just the code, so a 500 reply
                                // becomes "Failed to refresh token: 500".
                                String errorBody = response.errorBody().string();
                                Log.e("REFRESH_TOKEN_API", "Error HTTP Status: " + response.code() + ", Body: " + errorBody);
                                String errorMessage = "Failed to refresh token: " + response.code();
                                if (listener != null) {
                                    listener.onTokenRefreshFailed(errorMessage);
                                }
                            } catch (IOException e) {
                                Log.e("REFRESH_TOKEN_API", "Error reading error body: " + e.getMessage());
                                if (listener != null) {
                                    listener.onTokenRefreshFailed("Network or parsing error.");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RefreshTokenResponse> call, Throwable t) {
                        Log.e("REFRESH_TOKEN_API", "Network Error: " + t.getMessage(), t);
                        if (listener != null) {
                            listener.onTokenRefreshFailed("Network error: " + t.getMessage());
                        }
                    }
                });
    }

    private String getRefreshToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        // With the null default, this returns null when the key has never been written.
        return prefs.getString("refresh_token", null);
    }

    private void saveAuthTokens(Context context, String accessToken, String refreshToken) {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("access_token", accessToken);
        editor.putString("refresh_token", refreshToken);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, and both keys are replaced together.
        editor.apply();
        Log.d("AUTH", "Tokens saved to SharedPreferences.");
    }
}

package com.alnovia.alnovia.services;

import android.content.Context;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.UpdateStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Updates one banner's status on the server and reports the result to the listener.
 */
public class UpdateBannerStatus {

    Context context;
    OnUpdateStatusListener onUpdateStatusListener;

    public UpdateBannerStatus(Context context ,  OnUpdateStatusListener onUpdateStatusListener ){
        this.context = context;
        this.onUpdateStatusListener = onUpdateStatusListener;
    }

    /**
     * Performs a status update by calling the API, processing the response,
     * and printing the result to the console.
     *
     * @param idToUpdate The ID of the banner to update.
     */
    public void performStatusUpdate(String idToUpdate) {

        // Builds the authorization value here by prefixing "Bearer " to the stored token. A client
        // is fetched on every call.
        APIClientNew.getClient(context).updateBannerStatus("Bearer "+ OTPVerification.getAccessToken(context),idToUpdate).enqueue(new Callback<UpdateStatusResponse>() {
            @Override
            public void onResponse(Call<UpdateStatusResponse> call, Response<UpdateStatusResponse> response) {
                // A 2xx response without a body falls to the HTTP-failure branch and reports
                // response.message().
                if (response.isSuccessful() && response.body() != null) {
                    UpdateStatusResponse statusResponse = response.body();

                    // Check for both HTTP success and internal API success/status code
                    if (statusResponse.getStatusCode() == 200 && statusResponse.isSuccess()) {
                        System.out.println("Success: " + statusResponse.getMessage());
                        onUpdateStatusListener.onUpdateSuccess();
                    } else {
                        // API returned success=false or an error status code (e.g., 404, 500)
                        onUpdateStatusListener.onUpdateFailure(statusResponse.getMessage());
                        System.err.println("API Error: " + statusResponse.getMessage());
                    }
                } else {
                    // HTTP failure (e.g., 401 Unauthorized, 500 Server Error)
                    System.err.println("HTTP Error: " + response.code() + ", " + response.message());
                    // response.message() is the HTTP reason phrase, which can be empty (for
                    // example over HTTP/2), so the listener may receive an empty string.
                    onUpdateStatusListener.onUpdateFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdateStatusResponse> call, Throwable t) {
                // Network error (e.g., no internet connection)
                System.err.println("Network/Parsing Error: " + t.getMessage());
                // t.getMessage() can be null, so the listener may receive null.
                onUpdateStatusListener.onUpdateFailure(t.getMessage());
            }
        });

    }

    public interface OnUpdateStatusListener {
        void onUpdateSuccess();
        void onUpdateFailure(String errorMessage);
    }

}

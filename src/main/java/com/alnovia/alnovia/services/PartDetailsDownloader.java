/*
 * Requests the part list for an ac number and role from the API service and hands it to a
 * listener. The constructor gets the service from APIClientNew. downloadPartDetails normalises the
 * role and enqueues the call. The Retrofit callback then makes one listener call: success with the
 * data list, or failure with a message prefixed by its cause.
 */
package com.alnovia.alnovia.services;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.beans.PartDetailsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartDetailsDownloader {
    
    private static final String TAG = "PartDetailsDownloader";
    private PartDetailsDownloadListener listener;
    private AlnoviaApiService apiService;
    
    public interface PartDetailsDownloadListener {
        void onPartDetailsSuccess(List<PartDetailsResponse.PartDetail> partDetailsList);
        void onPartDetailsFailure(String error);
    }
    
    public PartDetailsDownloader(PartDetailsDownloadListener listener, Context context) {
        this.listener = listener;
        this.apiService = APIClientNew.getClient(context);
    }
    
    public void downloadPartDetails(String authToken, String acNo, String role) {
        // If there is no client, the failure is reported before this method returns, and no
        // network call is made.
        if (apiService == null) {
            Log.e(TAG, "API service is null");
            listener.onPartDetailsFailure("API service is null");
            return;
        }
        
        // If role is null or empty, pass "0" to server
        String roleValue = (role == null || role.isEmpty()) ? "0" : role;
        
        apiService.getPartDetailsList(authToken, acNo, roleValue).enqueue(new Callback<PartDetailsResponse>() {
            @Override
            public void onResponse(Call<PartDetailsResponse> call, Response<PartDetailsResponse> response) {
                // A 2xx reply with no body, such as HTTP 204, is reported as "HTTP error: 204".
                if (response.isSuccessful() && response.body() != null) {
                    PartDetailsResponse apiResponse = response.body();
                    
                    // The body's own success flag can mark failure even on HTTP 200. The server's
                    // message is then forwarded to the listener.
                    if (apiResponse.isSuccess()) {
                        List<PartDetailsResponse.PartDetail> partDetailsList = apiResponse.getData();
                        listener.onPartDetailsSuccess(partDetailsList);
                    } else {
                        Log.e(TAG, "getPartDetailsList API returned error: " + apiResponse.getMessage());
                        listener.onPartDetailsFailure("API returned error: " + apiResponse.getMessage());
                    }
                } else {
                    Log.e(TAG, "getPartDetailsList HTTP error: " + response.code());
                    listener.onPartDetailsFailure("HTTP error: " + response.code());
                }
            }
            
            @Override
            public void onFailure(Call<PartDetailsResponse> call, Throwable t) {
                Log.e(TAG, "Failed to fetch part details data", t);
                // No HTTP reply was received here, for example after a network error. A null
                // Throwable message produces "Failed to fetch data: null".
                listener.onPartDetailsFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }
}

/*
 * Requests a list of integers from the service's getUniqueParts endpoint for a given acNo and
 * roleId and passes them to a listener. downloadUniqueParts fails at once when the service is
 * missing. Otherwise it enqueues the call and turns the reply into exactly one success or failure
 * callback. A successful reply with no data still reaches the success callback as an empty list.
 */
package com.alnovia.alnovia.services;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UniquePartsDataDownloader {

    private static final String TAG = "UniquePartsDataDownloader";
    private UniquePartsDownloadListener listener;
    /**
     * Checked for null on every download rather than in the constructor.
     */
    private AlnoviaApiService apiService;

    // Constructor
    public UniquePartsDataDownloader(UniquePartsDownloadListener listener, Context context) {
        this.listener = listener;
        this.apiService = APIClientNew.getClient(context);
    }

    /**
     * The token, acNo and roleId go to the service as three separate arguments, not as one request
     * object; the method returns at once and results arrive through the listener.
     */
    public void downloadUniqueParts(String accessToken, String acNo, String roleId) {
        if (apiService == null) {
            Log.e(TAG, "API service is null");
            listener.onUniquePartsFailure("API service is null");
            return;
        }

        Call<UniquePartsResponse> call = apiService.getUniqueParts(
                accessToken,
                acNo,
                roleId
        );

        call.enqueue(new Callback<UniquePartsResponse>() {
            @Override
            public void onResponse(Call<UniquePartsResponse> call, Response<UniquePartsResponse> response) {
                // An empty body on a 2xx reply is treated as an HTTP error and reports only the
                // status code.
                if (response.isSuccessful() && response.body() != null) {
                    UniquePartsResponse apiResponse = response.body();

                    if (apiResponse.isSuccess()) {
                        // Get the data list - handle null gracefully
                        ArrayList<Integer> uniquePartsList = apiResponse.getData();
                        // Substituting an empty list means listeners can iterate the result
                        // without a null check, even when the server omits data.
                        if (uniquePartsList == null) {
                            uniquePartsList = new ArrayList<>();
                        }

                        // Callback to send the data up to the request location
                        listener.onUniquePartsSuccess(uniquePartsList);
                    } else {
                        Log.e(TAG, "getUniqueParts API returned error: " + apiResponse.getMessage());
                        listener.onUniquePartsFailure("API returned error: " + apiResponse.getMessage());
                    }
                } else {
                    Log.e(TAG, "getUniqueParts HTTP error: " + response.code());
                    listener.onUniquePartsFailure("HTTP error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<UniquePartsResponse> call, Throwable t) {
                Log.e(TAG, "Failed to fetch unique parts data", t);
                listener.onUniquePartsFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }

    // Listener interface
    public interface UniquePartsDownloadListener {
        void onUniquePartsSuccess(ArrayList<Integer> uniquePartsList);
        void onUniquePartsFailure(String error);
    }

    // Response class
    public static class UniquePartsResponse {
        private boolean success;
        private int statusCode;
        private String message;
        /**
         * Boxed Integers as decoded; order and duplicates are passed to the listener untouched.
         */
        private ArrayList<Integer> data;

        public boolean isSuccess() { return success; }
        public void setSuccess(boolean success) { this.success = success; }

        public int getStatusCode() { return statusCode; }
        public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }

        public ArrayList<Integer> getData() { return data; }
        public void setData(ArrayList<Integer> data) { this.data = data; }
    }
}

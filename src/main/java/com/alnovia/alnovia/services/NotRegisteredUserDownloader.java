/*
 * Loads lists of users for a given ac, part, section and role from the API service and reports
 * them through one listener. The constructor gets the service from APIClientNew.
 * downloadNotRegisteredUsers and downloadRegisteredUsers differ only in the endpoint they call.
 * Both handle replies the same way and feed the same listener methods. Each request ends in
 * exactly one listener call: success with the data list, or failure with a message whose prefix
 * names the cause.
 */
package com.alnovia.alnovia.services;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.beans.NotRegisteredUser;
import com.alnovia.alnovia.beans.NotRegisteredUsersResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotRegisteredUserDownloader {
    
    public static final String TAG = "NotRegisteredUserDownloader";
    /**
     * Shared by both downloads. A callback does not say which of the two requests it answers.
     */
    private NotRegisteredUserDownloadListener listener;
    private AlnoviaApiService apiService;
    
    public interface NotRegisteredUserDownloadListener {
        void onNotRegisteredUsersSuccess(List<NotRegisteredUser> users);
        void onNotRegisteredUsersFailure(String error);
    }
    
    public NotRegisteredUserDownloader(NotRegisteredUserDownloadListener listener, Context context) {
        this.listener = listener;
        this.apiService = APIClientNew.getClient(context);
    }
    
    public void downloadNotRegisteredUsers(String authToken, String acNo, String partNo, String sectionNo, String roleId) {
        // If the client could not be created, the failure is reported synchronously, before this
        // method returns, and no request is made.
        if (apiService == null) {
            Log.e(TAG, "API service is null");
            listener.onNotRegisteredUsersFailure("API service is null");
            return;
        }
        
        apiService.getNotRegisteredUsers(authToken, acNo, partNo, sectionNo, roleId).enqueue(new Callback<NotRegisteredUsersResponse>() {
            @Override
            public void onResponse(Call<NotRegisteredUsersResponse> call, Response<NotRegisteredUsersResponse> response) {
                // isSuccessful covers HTTP 2xx only. A 2xx reply with no body is still reported as
                // an HTTP error, for example "HTTP error: 204".
                if (response.isSuccessful() && response.body() != null) {
                    NotRegisteredUsersResponse apiResponse = response.body();
                    
                    // The server can answer HTTP 200 and still flag failure in the body. In that
                    // case its message is forwarded after the "API returned error: " prefix.
                    if (apiResponse.isSuccess()) {
                        // Process the data
                        List<NotRegisteredUser> usersList = processNotRegisteredUsersData(apiResponse);
                        listener.onNotRegisteredUsersSuccess(usersList);
                    } else {
                        Log.e(TAG, "getNotRegisteredUsers API returned error: " + apiResponse.getMessage());
                        listener.onNotRegisteredUsersFailure("API returned error: " + apiResponse.getMessage());
                    }
                } else {
                    Log.e(TAG, "getNotRegisteredUsers HTTP error: " + response.code());
                    listener.onNotRegisteredUsersFailure("HTTP error: " + response.code());
                }
            }
            
            @Override
            public void onFailure(Call<NotRegisteredUsersResponse> call, Throwable t) {
                Log.e(TAG, "Failed to fetch not registered users data", t);
                // Reached when no HTTP reply was parsed, such as on a network or conversion
                // failure. A null Throwable message produces "Failed to fetch data: null".
                listener.onNotRegisteredUsersFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }

    /**
     * Same flow as downloadNotRegisteredUsers, but against the registered-users endpoint. It logs
     * with the same messages.
     */
    public void downloadRegisteredUsers(String authToken, String acNo, String partNo, String sectionNo, String roleId) {
        if (apiService == null) {
            Log.e(TAG, "API service is null");
            listener.onNotRegisteredUsersFailure("API service is null");
            return;
        }
        
        apiService.getRegisteredUsers(authToken, acNo, partNo, sectionNo, roleId).enqueue(new Callback<NotRegisteredUsersResponse>() {
            @Override
            public void onResponse(Call<NotRegisteredUsersResponse> call, Response<NotRegisteredUsersResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    NotRegisteredUsersResponse apiResponse = response.body();
                    
                    if (apiResponse.isSuccess()) {
                        // Process the data
                        List<NotRegisteredUser> usersList = processNotRegisteredUsersData(apiResponse);
                        listener.onNotRegisteredUsersSuccess(usersList);
                    } else {
                        Log.e(TAG, "getNotRegisteredUsers API returned error: " + apiResponse.getMessage());
                        listener.onNotRegisteredUsersFailure("API returned error: " + apiResponse.getMessage());
                    }
                } else {
                    Log.e(TAG, "getNotRegisteredUsers HTTP error: " + response.code());
                    listener.onNotRegisteredUsersFailure("HTTP error: " + response.code());
                }
            }
            
            @Override
            public void onFailure(Call<NotRegisteredUsersResponse> call, Throwable t) {
                Log.e(TAG, "Failed to fetch not registered users data", t);
                listener.onNotRegisteredUsersFailure("Failed to fetch data: " + t.getMessage());
            }
        });
    }

    /**
     * Passes on whatever getData returns. If that is null, the success callback receives null.
     */
    private List<NotRegisteredUser> processNotRegisteredUsersData(NotRegisteredUsersResponse apiResponse) {
        List<NotRegisteredUser> usersList = apiResponse.getData();
        
        // Counts null as 0, so the log line itself cannot throw.
        Log.d(TAG, "Processed " + (usersList != null ? usersList.size() : 0) + " not registered users");
        return usersList;
    }
}

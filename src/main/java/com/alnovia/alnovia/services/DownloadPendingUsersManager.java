package com.alnovia.alnovia.services;

import android.content.Context;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.beans.UserDataResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads one page of the team (Auth/all-status-v3-ref: every member below the signed-in user
 * with the approval status) and saves each member to the local team table, where the team tab
 * reads them. The callback gets the number saved, which tells the caller whether a next page may
 * exist.
 */
public class DownloadPendingUsersManager {

    public interface DownloadCallback {
        void onSuccess(int savedCount, String message);

        void onError(String error);

        void onProgress(String msg);
    }

    private final Context context;

    public DownloadPendingUsersManager(Context context) {
        this.context = context;
    }

    private String getAccessToken() {
        return context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", null);
    }

    /** page counts from 1; roleId "" means every role. */
    public void downloadAllUsers(int page, int limit, String roleId, DownloadCallback callback) {
        callback.onProgress("Downloading team members...");
        APIClientNew.getClient(context).getAll_Status("Bearer " + getAccessToken(), String.valueOf(page),
                String.valueOf(limit), roleId, "").enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                UserDataResponse body = response.body();
                if (!response.isSuccessful() || body == null || !body.isSuccess()) {
                    callback.onError(body != null ? body.getMessage() : "HTTP error: " + response.code());
                    return;
                }
                List<UserDataResponse.User> users = body.getData() == null ? null : body.getData().getUsers();
                int saved = 0;
                if (users != null) {
                    DBAdapter dbAdapter = DBAdapter.getInstance(context);
                    dbAdapter.open();
                    for (UserDataResponse.User u : users) {
                        if (dbAdapter.saveTeamMember(u) > 0) saved++;
                    }
                }
                callback.onSuccess(saved, body.getMessage());
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                callback.onError("Failed to fetch data: " + t.getMessage());
            }
        });
    }
}

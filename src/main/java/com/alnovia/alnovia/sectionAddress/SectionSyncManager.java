/*
 * Sends one sync request and turns its answer into one SyncCallback call. Success goes to
 * onSuccess with the page's surveys, timestamp, more flag, cursor and message; anything else goes
 * to onFailure with text. Each call asks for the first page only, at offset 0 and up to LIMIT
 * rows, so further pages are left to the caller through hasMore and nextCursor.
 */
package com.alnovia.alnovia.sectionAddress;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnovia.alnovia.apis.APIClientNew;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pulls the team's section-address surveys of one part changed since a timestamp
 * (Survey/section-v2/sync). Nothing is written here; the caller stores the rows.
 */
public class SectionSyncManager {

    /** Rows asked for per call. */
    private static final int LIMIT = 500;

    /**
     * Used for the shared preferences and the API client, and held for the life of this object.
     */
    private final Context context;

    public SectionSyncManager(Context context) {
        this.context = context;
    }

    public interface SyncCallback {
        void onSuccess(List<Survey> surveys, long newTimestamp, boolean hasMore, String nextCursor, String message);
        void onFailure(String error);
    }

    /** userRole and boothNumber are what the callers know of the user; the sync filters by AC and part. */
    public void startSectionSync(int stateId, int acNo, int partNumber, String timestamp, int userRole, int boothNumber,
                                 final SyncCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        // The token is read from AuthPrefs on each call, so a refreshed token is used without
        // creating a new manager.
        String token = "Bearer " + prefs.getString("access_token", null);
        APIClientNew.getClient(context).syncSectionAddresses(token, stateId, acNo, partNumber, timestamp, LIMIT, 0)
                .enqueue(new Callback<SectionSyncResponse>() {
                    @Override
                    public void onResponse(Call<SectionSyncResponse> call, Response<SectionSyncResponse> response) {
                        SectionSyncResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.isSuccess() && body.getData() != null) {
                            SectionSyncData data = body.getData();
                            // A missing survey list becomes an empty one, so onSuccess always
                            // receives a list.
                            callback.onSuccess(data.getSurveys() != null ? data.getSurveys() : new java.util.ArrayList<>(),
                                    data.getSyncTimestamp(), data.isHasMore(), data.getNextCursor(), body.getMessage());
                        } else if (response.code() == 401) {
                            callback.onFailure("Unauthorized. Your session may have expired.");
                        } else {
                            // Otherwise the server's message is used if one was parsed; if not, a
                            // text such as "Server error: 500".
                            callback.onFailure(body != null && body.getMessage() != null ? body.getMessage() : "Server error: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SectionSyncResponse> call, Throwable t) {
                        callback.onFailure("Network error: " + t.getMessage());
                    }
                });
    }
}

/*
 * One call fans out into four asynchronous requests that share this instance's fields.
 * downloadTeamAnalytics resets the counter and the error, each callback stores its count in its
 * role's field and calls done, and done builds the card once the counter reaches zero. The parts
 * total comes from the caller and is used only to work out the unassigned counts.
 */
package com.alnovia.alnovia.services;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.beans.NotRegisteredUsersResponse;
import com.alnovia.alnovia.dashboard.bean.DashboardItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds the dashboard's team analytics card for the associate booth incharges (role 6) and the
 * surveyors (role 3): how many of the AC's parts have one assigned (Dashboard/get-unique-parts-v2),
 * how many have none, and how many members never signed in (Dashboard/get-not-register-user-v2).
 * The four requests run together; the listener hears once, after the last one, and any failed
 * request fails the card.
 */
public class TeamAnalyticsDownload {

    private static final String TAG = "TeamAnalyticsDownload";
    private static final String BOOTH_INCHARGE = "6";
    private static final String SURVEYOR = "3";

    public interface VoterSurveyDownloadListener {
        void onVoterSurveySuccess(DashboardItem.TeamAnalytics apiData);

        void onVoterSurveyFailure(String errorMessage);
    }

    private final VoterSurveyDownloadListener listener;
    private final AlnoviaApiService apiService;

    /**
     * Requests still outstanding: set to 4 per download and counted down in done, so the listener
     * fires only on the fourth callback.
     */
    private int pending;
    /**
     * First failure message of the current download; any later ones are dropped, so the listener
     * reports the earliest failure to arrive.
     */
    private String error;
    /**
     * Filled by the callbacks in whatever order they arrive; each field is written by exactly one
     * of the four requests.
     */
    private int biAssigned, surveyorAssigned, biNotRegistered, surveyorNotRegistered;

    public TeamAnalyticsDownload(VoterSurveyDownloadListener listener, Context context) {
        this.listener = listener;
        this.apiService = APIClientNew.getClient(context);
    }

    /**
     * The counter and the count fields assume one download at a time, so call this again only
     * after the listener has heard from the previous one.
     */
    public void downloadTeamAnalytics(String accessToken, String acNo, int totalParts) {
        pending = 4;
        error = null;
        assignedParts(accessToken, acNo, BOOTH_INCHARGE, totalParts);
        assignedParts(accessToken, acNo, SURVEYOR, totalParts);
        notRegistered(accessToken, acNo, BOOTH_INCHARGE, totalParts);
        notRegistered(accessToken, acNo, SURVEYOR, totalParts);
    }

    /**
     * Counts the part numbers the server lists for the role, with a null list counting as 0.
     * roleId picks the field: "6" writes the booth incharge count and any other role writes the
     * surveyor count.
     */
    private void assignedParts(String token, String acNo, String roleId, int totalParts) {
        apiService.getUniqueParts(token, acNo, roleId).enqueue(new Callback<UniquePartsDataDownloader.UniquePartsResponse>() {
            @Override
            public void onResponse(Call<UniquePartsDataDownloader.UniquePartsResponse> call,
                                   Response<UniquePartsDataDownloader.UniquePartsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    List<Integer> parts = response.body().getData();
                    int n = parts == null ? 0 : parts.size();
                    if (roleId.equals(BOOTH_INCHARGE)) biAssigned = n;
                    else surveyorAssigned = n;
                    done(null, totalParts);
                } else {
                    done("Unique parts: HTTP " + response.code(), totalParts);
                }
            }

            @Override
            public void onFailure(Call<UniquePartsDataDownloader.UniquePartsResponse> call, Throwable t) {
                done("Unique parts: " + t.getMessage(), totalParts);
            }
        });
    }

    private void notRegistered(String token, String acNo, String roleId, int totalParts) {
        // The "0" and "" arguments are passed as they stand. Only the size of the returned list is
        // used; the members themselves are not kept.
        apiService.getNotRegisteredUsers(token, acNo, "0", "", roleId).enqueue(new Callback<NotRegisteredUsersResponse>() {
            @Override
            public void onResponse(Call<NotRegisteredUsersResponse> call, Response<NotRegisteredUsersResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    int n = response.body().getData() == null ? 0 : response.body().getData().size();
                    if (roleId.equals(BOOTH_INCHARGE)) biNotRegistered = n;
                    else surveyorNotRegistered = n;
                    done(null, totalParts);
                } else {
                    done("Not registered users: HTTP " + response.code(), totalParts);
                }
            }

            @Override
            public void onFailure(Call<NotRegisteredUsersResponse> call, Throwable t) {
                done("Not registered users: " + t.getMessage(), totalParts);
            }
        });
    }

    /**
     * Called once per request. A failure message is kept only if none is stored yet, and the
     * counter drops on success and failure alike, so a failed request still lets the fourth
     * callback finish the download.
     */
    private void done(String failure, int totalParts) {
        if (failure != null && error == null) error = failure;
        if (--pending > 0) return;
        if (error != null) {
            Log.e(TAG, error);
            listener.onVoterSurveyFailure(error);
            return;
        }
        // Unassigned parts are totalParts minus assigned, floored at 0: with 120 parts and 95
        // assigned, 25 are unassigned, and a server count of 130 gives 0 rather than -10. Booth
        // incharge values go in as assigned, unassigned, not registered, but surveyor values as
        // assigned, not registered, unassigned; keep these positions in step with the constructor.
        listener.onVoterSurveySuccess(new DashboardItem.TeamAnalytics(
                biAssigned, Math.max(0, totalParts - biAssigned), biNotRegistered,
                surveyorAssigned, surveyorNotRegistered, Math.max(0, totalParts - surveyorAssigned), totalParts));
    }
}

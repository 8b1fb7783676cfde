/*
 * Requests one page of family survey data from the server through Retrofit and reports the outcome
 * to a DownloadCallback. The request carries a bearer token built from OTPVerification's access
 * token, the local body id from preferences, the AC, ward, booth and part filters, the last sync
 * timestamp and the page settings. enqueue runs the call asynchronously, so this method returns
 * before either callback method runs. Paging is left to the caller, which passes pageNo and
 * pageSize on each call.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterupdate.bean.FamilySyncResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyFamilySyncRepository {
    private Context context;
    private final AlnoviaApiService apiService;
    private PreferenceHelper preferenceHelper;

    public SurveyFamilySyncRepository(Context context) {
        this.context = context;
        this.apiService = APIClientNew.getClient(context);
        this.preferenceHelper = new PreferenceHelper(context);
    }

    /**
     * Integer.parseInt runs before the request is built, so a non-numeric stored local body throws
     * here synchronously and neither callback method is reached.
     */
    public void downloadFamilyData(int ac, int ward, int booth,int partNo, long lastSyncTs, int pageSize, int pageNo, DownloadCallback callback) {
        String token = "Bearer " + OTPVerification.getAccessToken(context);

        apiService.downloadFamilyDetails(
                ac,
                Integer.parseInt(preferenceHelper.getLocalBody()),
                ward,
                booth,
                partNo,
                lastSyncTs,
                pageSize,
                pageNo,
                token
        ).enqueue(new Callback<FamilySyncResponse>() {
            @Override
            public void onResponse(Call<FamilySyncResponse> call, Response<FamilySyncResponse> response) {
                // A non-2xx status or an empty body is reported as an error carrying the HTTP
                // code, for example "Server Error: 401".
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Server Error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<FamilySyncResponse> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for responses that cannot be
                // converted, and only the throwable's message is passed on.
                callback.onError("Download Failed: " + t.getMessage());
            }
        });
    }

    public interface DownloadCallback {
        void onSuccess(FamilySyncResponse body);

        void onError(String msg);
    }
}

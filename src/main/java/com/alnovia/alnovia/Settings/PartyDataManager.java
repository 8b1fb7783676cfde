/*
 * Fetches party details with a bearer token through the Retrofit client and reports the outcome to
 * a listener from Retrofit's asynchronous callbacks. Callers pass the raw token, and the "Bearer "
 * prefix is added here.
 */
package com.alnovia.alnovia.Settings;

import android.content.Context;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.PartyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartyDataManager {

    private Context context;

    public PartyDataManager(Context context) {
        this.context = context;
    }

    /**
     * onSuccess gets the reply's data object and its DplUrl and ExpiryAt strings. onFailure gets a
     * message for both non-2xx or empty replies and transport errors.
     */
    public interface PartyDetailsListener {
        void onSuccess(PartyResponse.Data partyData, String ppl, String exp);
        void onFailure(String errorMessage);
    }

    public void fetchPartyDetails(String token, final PartyDetailsListener listener) {
        Call<PartyResponse> call = APIClientNew.getClient(context).getPartyDetails("Bearer " + token);

        call.enqueue(new Callback<PartyResponse>() {
            @Override
            public void onResponse(Call<PartyResponse> call, Response<PartyResponse> response) {
                // A 2xx reply with no body counts as a failure, so onSuccess is never called with
                // a missing body.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccess(response.body().getData(),response.body().getDplUrl(),response.body().getExpiryAt());
                } else {
                    listener.onFailure("Response unsuccessful or body empty");
                }
            }

            @Override
            public void onFailure(Call<PartyResponse> call, Throwable t) {
                // Transport and conversion errors arrive here rather than in onResponse.
                listener.onFailure(t.getLocalizedMessage());
            }
        });
    }
}

/*
 * Wraps the mobile-existence check so callers receive either the parsed reply body or a single
 * error string through ApiResponseCallback.
 */
package com.alnovia.alnovia.registration.apis;

import android.content.Context;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.registration.bean.CheckMobileResponse;
import com.alnovia.alnovia.registration.bean.MobileCheckRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiUserExists {



    /**
     * Exactly one method fires per request. onFailure gets either an HTTP code and reason or the
     * throwable's message, which may be null.
     */
    public interface ApiResponseCallback<T> {
        void onSuccess(T data);
        void onFailure(String error);
    }

    public void checkMobile(Context ctx, String mobile,int acNo, final ApiResponseCallback<CheckMobileResponse> apiResponseCallback){
        // The third request value is always the fixed string "1", whatever the caller passes.
        MobileCheckRequest body = new MobileCheckRequest(mobile,acNo,"1");
        APIClientNew.getClient(ctx).checkMobileExist(body).enqueue(new Callback<CheckMobileResponse>() {
            @Override
            public void onResponse(Call<CheckMobileResponse> call, Response<CheckMobileResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    apiResponseCallback.onSuccess(response.body());
                } else {
                    // For example, a 404 reply with reason Not Found yields "API Error: 404 Not
                    // Found".
                    String error = "API Error: " + response.code() + " " + response.message();
                    apiResponseCallback.onFailure(error);
                }
            }
            @Override
            public void onFailure(Call<CheckMobileResponse> call, Throwable t) {
                apiResponseCallback.onFailure(t.getMessage());
            }
        });
    }
}

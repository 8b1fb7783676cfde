/*
 * Fetches local bodies from the server, either every one for a state or a single one by id, and
 * reports back through OnLocalBodySuccess. Both calls are asynchronous and each ends in exactly
 * one listener call. A record or list goes to the matching OnSuccess overload, while an HTTP
 * error, a missing or empty result or a transport failure goes to onFailed. Progress and errors
 * are printed to standard output and standard error.
 */
package com.alnovia.alnovia.registration.apis;

import android.content.Context;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.registration.bean.LocalBodyApiResponse;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;
import com.alnovia.alnovia.registration.bean.LocalBodyResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchLocalBody {
    Context context;
    /**
     * Supplied once by the constructor and shared by both fetch methods, so every reply from this
     * instance reaches the same listener.
     */
    OnLocalBodySuccess onLocalBodySuccess;

    public FetchLocalBody(Context context, OnLocalBodySuccess onLocalBodySuccess) {
        this.context = context;
        this.onLocalBodySuccess = onLocalBodySuccess;
    }

    /**
     * A missing or empty data list is reported as onFailed, so OnSuccess(List) never receives an
     * empty list.
     */
    public void fetchLocalBodies(int stateid) {
        // Retrofit call maangein
        Call<LocalBodyApiResponse> call = APIClientNew.getClient(context).getAllLocalBodies(stateid);

        // Call ko execute karein (asynchronously)
        call.enqueue(new Callback<LocalBodyApiResponse>() {
            @Override
            public void onResponse(Call<LocalBodyApiResponse> call, Response<LocalBodyApiResponse> response) {
                // HTTP status 2xx (Success) check karein
                if (response.isSuccessful() && response.body() != null) {
                    LocalBodyApiResponse apiResponse = response.body();

                    System.out.println("API Call Successful: " + apiResponse.isSuccess());
                    System.out.println("Message: " + apiResponse.getMessage());

                    if (apiResponse.getData() != null && !apiResponse.getData().isEmpty()) {
                        System.out.println("Total records received: " + apiResponse.getData().size());
                        // Example print karein
                        System.out.println("First record Name: " + apiResponse.getData().get(0).getLocalBodyMasterNameEn());
                        onLocalBodySuccess.OnSuccess(apiResponse.getData());
                    }else{
                        onLocalBodySuccess.onFailed();
                    }
                } else {
                    // Agar server error ya request fail ho
                    System.err.println("API Call Failed. Status Code: " + response.code());
                    onLocalBodySuccess.onFailed();
                }
            }

            @Override
            public void onFailure(Call<LocalBodyApiResponse> call, Throwable t) {
                // Network connection fail hone par error handle karein
                System.err.println("Network Error or Exception: " + t.getMessage());
                onLocalBodySuccess.onFailed();
            }
        });
    }
    /**
     * Looks up a single local body by id and reports it through the single-record OnSuccess
     * overload.
     */
    public void fetchLocalBody(int localbody) {
        // Retrofit call maangein
        Call<LocalBodyResponse> call = APIClientNew.getClient(context).getLocalBody(localbody);

        // Call ko execute karein (asynchronously)
        call.enqueue(new Callback<LocalBodyResponse>() {
            @Override
            public void onResponse(Call<LocalBodyResponse> call, Response<LocalBodyResponse> response) {
                // HTTP status 2xx (Success) check karein
                if (response.isSuccessful() && response.body() != null) {
                    LocalBodyResponse apiResponse = response.body();

                    System.out.println("API Call Successful: " + apiResponse.isSuccess());
                    System.out.println("Message: " + apiResponse.getMessage());

                    // Unlike the list call, success also needs the body's own statusCode to be
                    // 200. A 2xx HTTP reply carrying any other statusCode goes to onFailed.
                    if (apiResponse.getData() != null &&  apiResponse.getStatusCode() == 200) {
                        onLocalBodySuccess.OnSuccess( apiResponse.getData());
                    }else{
                        onLocalBodySuccess.onFailed();
                    }
                } else {
                    // Agar server error ya request fail ho
                    System.err.println("API Call Failed. Status Code: " + response.code());
                    onLocalBodySuccess.onFailed();
                }
            }

            @Override
            public void onFailure(Call<LocalBodyResponse> call, Throwable t) {
                // Network connection fail hone par error handle karein
                System.err.println("Network Error or Exception: " + t.getMessage());
                onLocalBodySuccess.onFailed();
            }
        });
    }

    /**
     * Implementers must provide both OnSuccess overloads even when they use only one fetch method;
     * the list overload serves fetchLocalBodies and the single-record overload serves
     * fetchLocalBody.
     */
    public interface OnLocalBodySuccess{
        void OnSuccess(List<LocalBodyMaster> localBodyList);
        void OnSuccess(LocalBodyMaster localBody);
        void onFailed();
    }
}

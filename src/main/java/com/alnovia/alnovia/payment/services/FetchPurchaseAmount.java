/*
 * Asks the server for a rounded purchase amount and reports it asynchronously through
 * FetchPurchaseAmountCallback. fetchPurchaseAmount needs an instance made with the two-argument
 * constructor, because only that one sets the callback and the PreferenceHelper that the request
 * reads the local body type and ward type from. The method returns as soon as the Retrofit call is
 * queued. Every outcome other than a non-empty first value that is not "0" ends in onFailure with
 * the same message.
 */
package com.alnovia.alnovia.payment.services;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.payment.bean.EvaluateResultBean;
import com.alnovia.alnovia.payment.bean.GetRoundedValuesRequestItem;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchPurchaseAmount {

    Context context;
    FetchPurchaseAmountCallback fetchPurchaseAmountCallback;
    PreferenceHelper preferenceHelper;

    public FetchPurchaseAmount(Context context, FetchPurchaseAmountCallback fetchPurchaseAmountCallback) {
        this.context = context;
        this.fetchPurchaseAmountCallback = fetchPurchaseAmountCallback;
        preferenceHelper = new PreferenceHelper(context);
    }

    public FetchPurchaseAmount(Context context) {
        this.context = context;
    }

    /**
     * Builds one GetRoundedValuesRequestItem from the arguments and two stored preferences, then
     * sends it as a single-element list; the answer arrives later through the callback.
     */
    public void fetchPurchaseAmount(String voterrange, String App_Purchase_Type, String Months, int PlatformId, String App_Purchase_Purpose, String Totalvoterout, int Voters_Purpose) {
        APIInterface apii = APIClient.getClientdetails().create(APIInterface.class);

        GetRoundedValuesRequestItem request;
        // The int arguments and the local body type are turned into strings by concatenation. A
        // stored ward type of "0" is sent as "All Ward", and any other value is sent as "Single
        // Ward".
        request = new GetRoundedValuesRequestItem(
                voterrange,
                App_Purchase_Type,
                Months,
                "" + PlatformId,
                "" + preferenceHelper.getLocalBodyType(),
                preferenceHelper.getWardType().equals("0") ? "All Ward" : "Single Ward",
                App_Purchase_Purpose,
                Totalvoterout,
                Voters_Purpose
        );

        apii.getRoundedValues(Collections.singletonList(request)).enqueue(new Callback<EvaluateResultBean>() {


            @Override
            public void onResponse(Call<EvaluateResultBean> call, Response<EvaluateResultBean> response) {

                if (response.isSuccessful() && response.body() != null) {

                    EvaluateResultBean result = response.body();

                    if (result.getEvaluateAmountResult() != null && !result.getEvaluateAmountResult().isEmpty()) {

                        // Only element 0 of the returned list is read, which matches the single
                        // request item sent.
                        String roundedValue = result.getEvaluateAmountResult().get(0);

                        // An empty value or "0" counts as failure, so a zero amount never reaches
                        // onSuccess; for example ["0"] gives onFailure, while ["149"] gives
                        // onSuccess("149").
                        if (roundedValue != null && !roundedValue.isEmpty() && !roundedValue.equals("0")) {

                            System.out.println("✅ API Success! Rounded Value: " + roundedValue);
                            fetchPurchaseAmountCallback.onSuccess(roundedValue);

                        } else {

                            fetchPurchaseAmountCallback.onFailure("Error in response");

                        }

                    } else {

                        System.out.println("⚠️ API Success, but result array is empty.");
                        fetchPurchaseAmountCallback.onFailure("Error in response");

                    }

                } else {

                    System.out.println("❌ API Call Failed. Code: " + response.code());
                    fetchPurchaseAmountCallback.onFailure("Error in response");

                }}


            // Network and conversion errors give the callback the same message as a bad reply, so
            // callers cannot tell the cases apart; the detail is only printed.
            @Override
            public void onFailure(Call<EvaluateResultBean> call, Throwable t) {
                System.out.println("❌ Network Error: " + t.getMessage());
                fetchPurchaseAmountCallback.onFailure("Error in response");
            }
        });
    }

    /**
     * onSuccess gets the rounded amount exactly as the server returned it, as a string; onFailure
     * always gets the fixed text "Error in response".
     */
    public interface FetchPurchaseAmountCallback {
        void onSuccess(String amount);
        void onFailure(String error);
    }
}

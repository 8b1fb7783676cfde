/*
 * Sends payment and card details to the server to get a hash string back, and reports the result
 * through OnHashGeneratedListener. generateHash copies its arguments into a HashRequest, turns it
 * into a Gson JsonObject and enqueues the call, returning before the answer arrives. Every failure
 * path passes the same message, so the listener cannot tell an HTTP error from a server-side error
 * or a network error.
 */
package com.alnovia.alnovia.payment.services;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.payment.bean.HashRequest;
import com.alnovia.alnovia.payment.bean.HashResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneateHash {
    OnHashGeneratedListener onHashGeneratedListener;
    public GeneateHash(OnHashGeneratedListener onHashGeneratedListener) {
        this.onHashGeneratedListener=onHashGeneratedListener;
    }

    /**
     * Several arguments land in fields with other names: orderNo becomes the account number,
     * orderShopperId the consumer id, subscriptionAmt the max amount, isFixAmount the amount type,
     * hashString the device id and PaymentMethod the type.
     */
    public void generateHash(String merchantId, String txnId, String orderAmount, String orderNo, String orderShopperId, String orderShopperMobile,
                             String orderShopperEmail, String frequencyStart, String frequencyEnd, String subscriptionAmt, String isFixAmount,
                             String frequencyType, String cardNumber, String expMon, String expYear, String cvv, String hashString, String orderCurrency,
                             int PaymentMethod) {

        HashRequest hashRequest=new HashRequest();
        hashRequest.setAccountNo(orderNo);
        hashRequest.setMerchantId(merchantId);
        hashRequest.setTxnId(txnId);
        hashRequest.setTotalAmount(orderAmount);
        hashRequest.setConsumerId(orderShopperId);
        hashRequest.setConsumerMobileNo(orderShopperMobile);
        hashRequest.setConsumerEmailId(orderShopperEmail);
        hashRequest.setDebitStartDate(frequencyStart);
        hashRequest.setDebitEndDate(frequencyEnd);
        hashRequest.setMaxAmount(subscriptionAmt);
        hashRequest.setAmountType(isFixAmount);
        hashRequest.setFrequency(frequencyType);
        hashRequest.setCardNumber(cardNumber);
        hashRequest.setExpMonth(expMon);
        hashRequest.setExpYear(expYear);
        hashRequest.setCVVCode(cvv);
        hashRequest.setDeviceId(hashString);
        hashRequest.setOrderCurrency(orderCurrency);
        hashRequest.setType(PaymentMethod);

        // The JSON keys come from HashRequest's serialised fields, not from these parameter names.
        JsonObject gsonObject = new Gson().toJsonTree(hashRequest).getAsJsonObject();
        APIInterface client = APIClient.getClientdetails().create(APIInterface.class);
        Call<HashResponse> observable = client.GenerateHashFromJson(gsonObject);

        observable.enqueue(new Callback<HashResponse>() {
            @Override
            public void onResponse(Call<HashResponse> call, Response<HashResponse> response) {
                // A 2xx status alone is not success; the nested result's error must also be null.
                // This branch relies on a 2xx reply always carrying a body with a
                // GenerateHashFromJsonResult.
                if (response.isSuccessful()){
                    HashResponse result=response.body();
                    if (result.getGenerateHashFromJsonResult().getError()==null){
                        onHashGeneratedListener.onHashGenerated(result.getGenerateHashFromJsonResult().getHash());
                    }else {
                        onHashGeneratedListener.onHashGenerationFailed("Failed to generate hash");
                    }
                }else {
                    onHashGeneratedListener.onHashGenerationFailed("Failed to generate hash");
                }
            }

            @Override
            public void onFailure(Call<HashResponse> call, Throwable e) {
                onHashGeneratedListener.onHashGenerationFailed("Failed to generate hash");
            }
        });
    }

    /**
     * onHashGenerated gets the hash exactly as returned, while onHashGenerationFailed always gets
     * the fixed text "Failed to generate hash". On Android, Retrofit delivers both on the main
     * thread.
     */
    public interface OnHashGeneratedListener{
        public void onHashGenerated(String hash);
        public void onHashGenerationFailed(String msg);
    }
}

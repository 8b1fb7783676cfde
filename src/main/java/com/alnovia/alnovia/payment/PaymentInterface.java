/*
 * Declares the Retrofit HTTP endpoints the payment screens call: coupon codes by purchase type,
 * recharge-wallet upload and download, wallet images, order creation and payment status. Each
 * method returns an unexecuted Call, so the caller chooses whether to execute or enqueue it. Paths
 * resolve against whatever base URL the Retrofit instance was built with. Order creation and
 * status checks come in sandbox and production pairs that share request and response types, so
 * switching environment means calling the other method of the pair.
 */
package com.alnovia.alnovia.payment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadDownloadRechargeWallet;
import com.alnovia.alnovia.payment.bean.CashFreeOrderResponse;
import com.alnovia.alnovia.payment.bean.CoupenCodeDownload;
import com.alnovia.alnovia.payment.bean.DownloadRechargeWalletImageResult;
import com.alnovia.alnovia.payment.bean.RechargeStatusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentInterface {


    @GET("Ezeetestgruop.svc/GetCouponCodePurchaseType")
    Call<CoupenCodeDownload> downloadCoupenCodeDownloadCall(@Query("PurchaseType") int purchaseType);


    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/NeedlyService.svc/uploadrechargeinkorumlocalBodyId_v2")
    Call<UploadDownloadRechargeWallet> postRechargeWallet(@Body JsonArray postData);


    @POST("api/NeedlyService/CreateOrderForNeedlySandBox")
    Call<CashFreeOrderResponse> CreateOrderForNeedlySandBox(@Body JsonObject cashFreePayload);


    @POST("api/NeedlyService/PaymentStatusForNeedlySandbox")
    Call<RechargeStatusResponse> PaymentStatusForNeedlySandbox(@Body JsonArray PaymentRequest);

    @GET("EzeeTestRegistration.svc//DownloadRechargeWallet1")
    Call<UploadDownloadRechargeWallet> downloadRechargeWallet(@Query("MobileNo") String MobileNo,
                                                              @Query("Keyword") String Keyword);


    @GET("EzeeTestRegistration.svc/DownloadRechargeWallet11")
    Call<UploadDownloadRechargeWallet> downloadRechargeWallet(@Query("CreatedBy") String CreatedBy,
                                                              @Query("Keyword") String Keyword,
                                                              @Query("PurchaseType") String PurchaseType);


    @POST("api/NeedlyService/CreateOrderForNeedlyProduction") // production
    Call<CashFreeOrderResponse> CreateOrderForNeedlyProduction(@Body JsonObject cashFreePayload);


    @POST("api/NeedlyService/PaymentStatusForNeedlyProduction") // production
    Call<RechargeStatusResponse> PaymentStatusForNeedlyProduction(@Body JsonArray PaymentRequest);


    @GET("EzeeTestRegistration.svc/DownloadRechargeWalletImage")
    Call<DownloadRechargeWalletImageResult> downloadImages(@Query("Type")  String Type);
}

package com.alnovia.alnovia.managementnew.truevoter.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the older web services, one per back end; callers create APIInterface or
 * PaymentInterface from them. getClient serves the True_Voter REST paths, getClient5 the
 * NeedlyService WCF service, getClient6 the api/Registration and api/AddReprentative paths,
 * getClient7 the part-wise voter data service and getClientdetails the wallet, referral and
 * payment paths.
 */
public class APIClient {

    static final String BASE_URL = "https://api.ballot.example/";
    static final String BASE_URL_5 = "http://reports-api.example:8100/Web_Services/";
    static final String BASE_URL_6 = "https://webapi.election-portal.example/";
    static final String BASE_URL_7 = "https://data.service.example/Value/";
    static final String BASE_URL_DETAILS = "https://stats-server.example/";

    private static Retrofit retrofit, retrofit5, retrofit6, retrofit7, retrofitDetails;

    private static Retrofit build(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(BASE_URL);
        }
        return retrofit;
    }

    public static synchronized Retrofit getClient5() {
        if (retrofit5 == null) {
            retrofit5 = build(BASE_URL_5);
        }
        return retrofit5;
    }

    public static synchronized Retrofit getClient6() {
        if (retrofit6 == null) {
            retrofit6 = build(BASE_URL_6);
        }
        return retrofit6;
    }

    public static synchronized Retrofit getClient7() {
        if (retrofit7 == null) {
            retrofit7 = build(BASE_URL_7);
        }
        return retrofit7;
    }

    public static synchronized Retrofit getClientdetails() {
        if (retrofitDetails == null) {
            retrofitDetails = build(BASE_URL_DETAILS);
        }
        return retrofitDetails;
    }
}

/*
 * Retrofit endpoints that read, store and deactivate the candidate print details. Each call takes
 * the full Authorization header value, which EditVoterDialog builds as "Bearer " plus the access
 * token.
 */
package com.alnovia.alnovia.Printer;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @GET("Auth/get-candidate-details")
    Call<CandidateResponse> getCandidateDetails(
            @Header("Authorization") String token
    );

    /**
     * Each text field goes as its own form part. The unnamed file part takes its form name from
     * MultipartBody.Part, which EditVoterDialog names "File". It may be null, and Retrofit then
     * leaves it out of the request.
     */
    @Multipart
    @POST("Auth/add-candidate-details")
    Call<CandidateResponse> addCandidateDetails(
            @Header("Authorization") String token,
            @Part("candidate1") RequestBody candidate1,
            @Part("candidate2") RequestBody candidate2,
            @Part("candidate3") RequestBody candidate3,
            @Part("candidate4") RequestBody candidate4,
            @Part("eDate") RequestBody electionDate,
            @Part("imageId") RequestBody imageId,
            @Part("type") RequestBody type,
            @Part MultipartBody.Part file
    );

    @POST("Auth/deactive-candidate-details")
    Call<DeactivePrintData> deactiveCandidateDetails(
            @Header("Authorization") String token
    );
}

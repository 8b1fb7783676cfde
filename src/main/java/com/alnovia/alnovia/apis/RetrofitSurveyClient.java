package com.alnovia.alnovia.apis;

import android.content.Context;
import android.util.Log;

import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.beans.VoterSurveyResponse;
import com.alnovia.alnovia.apis.beans.VoterSurveySubmissionRequest;
import com.alnovia.alnovia.beans.VoterSurveyData;

import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit client for survey API calls.
 * The signature is generated locally and sent together with the payload.
 */
public class RetrofitSurveyClient {

    /**
     * The service and the signed-in user's token are set in the constructor.
     */
    private Context context;
    private AlnoviaApiService apiService;
    private String jwtToken;

    public RetrofitSurveyClient(Context context) {
        this.context = context;
        this.apiService = APIClientNew.getClient(context);
        this.jwtToken = OTPVerification.getAccessToken(context);
    }

    /**
     * Submit voter surveys using Retrofit.
     * 
     * @param surveys List of voter survey data
     */
    public void submitVoterSurveysWithRetrofit(List<VoterSurveyData> surveys) {
        try {
            // Step 1: Create metadata
            RequestMetadata metadata = new RequestMetadata();
            // These lines overwrite the values the constructor already set. They must run before
            // signing so that the signed timestamp is the one that gets sent.
            metadata.batchId = UUID.randomUUID().toString();
            metadata.timestamp = SignatureUtil.getCurrentTimestamp();
            metadata.deviceId = Utilities.getDeviceId(context);

            // Step 2: Extract userSecret from JWT and generate signature
            String userSecret = JwtHelper.extractUserSecret(jwtToken);
            String signature = SignatureUtil.generateVoterSurveySignature(surveys, metadata, userSecret);

            // Step 3: Create request object matching Retrofit API
            VoterSurveySubmissionRequest request = new VoterSurveySubmissionRequest();
            // The body holds the same surveys and metadata objects that were signed. Changing them
            // before the call is sent would break the signature match.
            request.surveys = surveys;
            request.metadata = metadata;
            request.signature = signature;

            // Step 4: Make Retrofit call
            Call<VoterSurveyResponse> call = apiService.submitVoterSurveys("Bearer " + jwtToken, request);

            call.enqueue(new Callback<VoterSurveyResponse>() {
                @Override
                public void onResponse(Call<VoterSurveyResponse> call, Response<VoterSurveyResponse> response) {
                    // A 2xx response with an empty body is treated as an error. onFailure covers
                    // only transport failures, not HTTP status codes.
                    if (response.isSuccessful() && response.body() != null) {
                        handleSuccessResponse(response.body());
                    } else {
                        handleErrorResponse(response);
                    }
                }

                @Override
                public void onFailure(Call<VoterSurveyResponse> call, Throwable t) {
                    Log.e("RetrofitSurveyClient", "Network error", t);
                }
            });

        } catch (Exception e) {
            Log.e("RetrofitSurveyClient", "Error in submitVoterSurveysWithRetrofit", e);
        }
    }

    private void handleSuccessResponse(VoterSurveyResponse response) {
    }

    private void handleErrorResponse(Response<VoterSurveyResponse> response) {
    }
}

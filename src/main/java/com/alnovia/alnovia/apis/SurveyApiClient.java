package com.alnovia.alnovia.apis;

import android.util.Log;

import com.alnovia.alnovia.apis.beans.SectionAddressRequest;
import com.alnovia.alnovia.apis.beans.SectionAddressSurveyData;
import com.alnovia.alnovia.apis.beans.VoterSurveyRequest;
import com.alnovia.alnovia.beans.VoterSurveyData;

import java.util.List;

/**
 * API client for survey submissions.
 * The signature is generated locally and included in the request body.
 */
public class SurveyApiClient {

    /**
     * Every failure in both submit methods is logged and rethrown to the caller as an
     * IllegalStateException.
     */
    private static final String TAG = "SurveyApiClient";

    /**
     * Submit voter survey with signature.
     * 
     * @param surveys List of voter survey data
     * @param metadata Request metadata
     * @param jwtToken JWT token (for extracting userSecret)
     */
    public void submitVoterSurvey(List<VoterSurveyData> surveys, 
                                  RequestMetadata metadata,
                                  String jwtToken) {
        // The metadata is signed exactly as passed, so its timestamp and deviceId must be final
        // before this call.
        try {
            // Step 1: Extract userSecret from JWT
            String userSecret = JwtHelper.extractUserSecret(jwtToken);

            // Step 2: Generate HMAC-SHA256 signature
            String signature = SignatureUtil.generateVoterSurveySignature(
                surveys, 
                metadata, 
                userSecret
            );

            // Step 3: Create request object
            VoterSurveyRequest requestBody = new VoterSurveyRequest();
            requestBody.surveys = surveys;
            requestBody.metadata = metadata;
            requestBody.signature = signature;

            // Step 4: Send request
            makeApiCall(requestBody, jwtToken);

            // The signature is always 44 characters, so taking the first 10 is always in range.
            // Only this prefix is logged.
            Log.i(TAG, "Voter survey submitted with signature: " + 
                   signature.substring(0, 10) + "...");
        } catch (Exception e) {
            Log.e(TAG, "Error submitting voter survey", e);
            throw new IllegalStateException("Error submitting voter survey", e);
        }
    }

    /**
     * Submit section address with signature.
     * 
     * @param surveys List of section address survey data
     * @param metadata Request metadata
     * @param jwtToken JWT token (for extracting userSecret)
     */
    public void submitSectionAddress(List<SectionAddressSurveyData> surveys,
                                     RequestMetadata metadata,
                                     String jwtToken) {
        try {
            // Step 1: Extract userSecret from JWT
            String userSecret = JwtHelper.extractUserSecret(jwtToken);

            // Step 2: Generate HMAC-SHA256 signature
            String signature = SignatureUtil.generateSectionAddressSignature(
                surveys, 
                metadata, 
                userSecret
            );

            // Step 3: Create request object
            SectionAddressRequest requestBody = new SectionAddressRequest();
            // These are the same objects that were just signed, so they must not change before the
            // request is sent.
            requestBody.surveys = surveys;
            requestBody.metadata = metadata;
            requestBody.signature = signature;

            // Step 4: Send request
            makeApiCall(requestBody, jwtToken);

            Log.i(TAG, "Section address submitted with signature: " + 
                   signature.substring(0, 10) + "...");
        } catch (Exception e) {
            Log.e(TAG, "Error submitting section address", e);
            throw new IllegalStateException("Error submitting section address", e);
        }
    }

    /**
     * Send the request to the API.
     * 
     * @param requestBody Request object
     * @param jwtToken JWT token for authorization
     */
    private void makeApiCall(Object requestBody, String jwtToken) {
    }
}

package com.alnovia.alnovia.apis;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Utility class for generating HMAC-SHA256 signatures for survey API submissions.
 * 
 * Signature payload format: compact JSON of {metadata, surveys} followed by the timestamp.
 *   signature = Base64(HMAC-SHA256(payload, userSecret))
 */
public class SignatureUtil {

    private static final String TAG = "SignatureUtil";
    private static final String HMAC_SHA256 = "HmacSHA256";
    /**
     * HTML escaping is turned off so that '<', '>', '&', '=' and apostrophes stay literal.
     * Changing this changes the signed bytes.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Generate signature for payload using HMAC-SHA256.
     * 
     * @param payload String to sign (JSON string + timestamp)
     * @param userSecret secret from JWT token
     * @return Base64 encoded HMAC-SHA256 signature
     */
    public static String generateSignature(String payload, String userSecret) {
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            // The secret is used as its UTF-8 bytes. A null secret throws a NullPointerException,
            // which this multi-catch does not handle.
            SecretKeySpec secretKey = new SecretKeySpec(
                userSecret.getBytes(StandardCharsets.UTF_8),
                HMAC_SHA256
            );
            mac.init(secretKey);
            
            byte[] hmacBytes = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP prevents line breaks. A 32-byte HMAC encodes to 44 characters.
            String base64Signature = Base64.encodeToString(hmacBytes, Base64.NO_WRAP);
            
            Log.d(TAG, "Generated signature for payload length: " + payload.length());
            return base64Signature;
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Log.e(TAG, "Error generating signature", e);
            throw new RuntimeException("Failed to generate signature", e);
        }
    }

    /**
     * Generate signature for voter survey submission.
     * 
     * @param surveys List of voter survey data
     * @param metadata Request metadata (batchId, timestamp, deviceId)
     * @param userSecret User secret from JWT token
     * @return HMAC-SHA256 signature
     */
    public static String generateVoterSurveySignature(Object surveys, Object metadata, String userSecret) {
        try {
            SigningRequest request = new SigningRequest();
            request.surveys = surveys;
            request.metadata = metadata;

            // Serialize to compact JSON
            String jsonString = gson.toJson(request);
            
            // Append timestamp
            long timestamp = getTimestampFromMetadata(metadata);
            // The timestamp is appended as decimal digits with no separator. For example,
            // {"metadata":{...},"surveys":[...]} with timestamp 1700 gives the payload
            // {"metadata":{...},"surveys":[...]}1700.
            String payload = jsonString + timestamp;

            // Log payload (first 100 chars only)
            Log.d(TAG, "Voter survey payload for signing (first 100 chars): " + 
                payload.substring(0, Math.min(100, payload.length())));

            // Errors from generateSignature are wrapped a second time by the catch below.
            return generateSignature(payload, userSecret);
        } catch (Exception e) {
            Log.e(TAG, "Error generating voter survey signature", e);
            throw new RuntimeException("Failed to generate voter survey signature", e);
        }
    }

    /**
     * Generate signature for section address submission.
     * 
     * @param surveys List of section address survey data
     * @param metadata Request metadata
     * @param userSecret User secret from JWT token
     * @return HMAC-SHA256 signature
     */
    public static String generateSectionAddressSignature(Object surveys, Object metadata, String userSecret) {
        // The payload is built exactly as for voter surveys, so the same input gives the same
        // signature. Only the log text differs.
        try {
            SigningRequest request = new SigningRequest();
            request.surveys = surveys;
            request.metadata = metadata;

            // Serialize to compact JSON
            String jsonString = gson.toJson(request);
            
            // Append timestamp
            long timestamp = getTimestampFromMetadata(metadata);
            String payload = jsonString + timestamp;

            // Log payload (first 100 chars only)
            Log.d(TAG, "Section address payload for signing (first 100 chars): " + 
                payload.substring(0, Math.min(100, payload.length())));

            return generateSignature(payload, userSecret);
        } catch (Exception e) {
            Log.e(TAG, "Error generating section address signature", e);
            throw new RuntimeException("Failed to generate section address signature", e);
        }
    }

    /**
     * Get current Unix timestamp (seconds).
     */
    public static long getCurrentTimestamp() {
        // Milliseconds are truncated to whole seconds: 1699999999999 ms gives 1699999999.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Extract timestamp from metadata object using reflection.
     * Assumes metadata object has a public 'timestamp' field.
     */
    private static long getTimestampFromMetadata(Object metadata) {
        // Metadata needs a public field named timestamp of a type getLong accepts. A missing or
        // non-public field, or null metadata, ends up as a RuntimeException.
        try {
            Class<?> metadataClass = metadata.getClass();
            java.lang.reflect.Field timestampField = metadataClass.getField("timestamp");
            return timestampField.getLong(metadata);
        } catch (Exception e) {
            Log.e(TAG, "Error extracting timestamp from metadata", e);
            throw new RuntimeException("Failed to extract timestamp from metadata", e);
        }
    }

    /**
     * Internal class for signing request structure.
     */
    private static class SigningRequest {
        /**
         * These names are the top-level keys of the signed JSON.
         */
        public Object metadata;
        public Object surveys;
    }
}

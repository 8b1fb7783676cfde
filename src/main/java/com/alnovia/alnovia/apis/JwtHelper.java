package com.alnovia.alnovia.apis;

import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * Utility class to extract user secret and user ID from JWT token.
 */
public class JwtHelper {

    private static final String TAG = "JwtHelper";

    /**
     * Extract userSecret from JWT token payload.
     * 
     * @param jwtToken JWT token string
     * @return userSecret value
     * @throws RuntimeException if token is invalid or userSecret not found
     */
    public static String extractUserSecret(String jwtToken) {
        // Every failure, including a null token, is rethrown as a RuntimeException that keeps the
        // cause.
        try {
            // JWT format: header.payload.signature
            String[] parts = jwtToken.split("\\.");
            if (parts.length != 3) {
                throw new IllegalArgumentException("Invalid JWT token format");
            }

            // Decode payload (second part)
            String payload = parts[1];
            // JWT segments are base64url encoded, so URL_SAFE is needed to decode '-' and '_'.
            // Only the payload is read here; the third part is not checked.
            byte[] decodedBytes = Base64.decode(payload, Base64.URL_SAFE);
            String decodedPayload = new String(decodedBytes, StandardCharsets.UTF_8);

            // Parse JSON and extract userSecret
            JsonObject payloadJson = JsonParser.parseString(decodedPayload).getAsJsonObject();
            
            if (!payloadJson.has("userSecret")) {
                throw new IllegalArgumentException("userSecret not found in JWT token");
            }

            // getAsString returns a numeric claim as text. An object or array value throws and is
            // rethrown below.
            return payloadJson.get("userSecret").getAsString();
        } catch (Exception e) {
            Log.e(TAG, "Error extracting user secret from JWT", e);
            throw new RuntimeException("Failed to extract user secret from JWT", e);
        }
    }

    /**
     * Extract user ID from JWT token payload.
     * 
     * @param jwtToken JWT token string
     * @return userId value
     * @throws RuntimeException if token is invalid or userId not found
     */
    public static String extractUserId(String jwtToken) {
        try {
            // Unlike extractUserSecret, the segment count is not checked. A token with no dot
            // fails at parts[1], and that error is rethrown below.
            String[] parts = jwtToken.split("\\.");
            String payload = parts[1];
            byte[] decodedBytes = Base64.decode(payload, Base64.URL_SAFE);
            String decodedPayload = new String(decodedBytes, StandardCharsets.UTF_8);

            JsonObject payloadJson = JsonParser.parseString(decodedPayload).getAsJsonObject();
            
            if (!payloadJson.has("userId")) {
                throw new IllegalArgumentException("userId not found in JWT token");
            }

            return payloadJson.get("userId").getAsString();
        } catch (Exception e) {
            Log.e(TAG, "Error extracting user ID from JWT", e);
            throw new RuntimeException("Failed to extract user ID from JWT", e);
        }
    }
}

/*
 * Read-only wrapper: the new tokens sit in data, which is null when the reply carries none, so
 * check success and data first.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Answer of Auth/refresh-token-v2-ref.
 */
public class RefreshTokenResponse {

    private boolean success;
    private String message;
    private RefreshTokenResponseData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public RefreshTokenResponseData getData() {
        return data;
    }
}

/*
 * Read-only wrapper; the tokens and the user sit in data, which is null when the OTP check returns
 * none.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Answer of Auth/verify-otp-v2-ref: the tokens and the user.
 */
public class VerifyOtpResponse {

    private boolean success;
    private String message;
    private VerifyOtpResponseData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public VerifyOtpResponseData getData() {
        return data;
    }
}

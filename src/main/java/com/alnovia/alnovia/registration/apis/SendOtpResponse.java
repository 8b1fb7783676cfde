/*
 * Read-only wrapper; data is null when the reply has none, so check success and data before
 * reading expiry or attempts left.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Answer of Auth/send-otp-v2.
 */
public class SendOtpResponse {

    private boolean success;
    private String message;
    private SendOtpResponseData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public SendOtpResponseData getData() {
        return data;
    }
}

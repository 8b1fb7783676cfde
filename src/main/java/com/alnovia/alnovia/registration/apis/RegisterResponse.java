/*
 * Read-only reply; the body's statusCode, separate from the HTTP status, tells a new registration
 * from an existing one, and a missing code reads as 0.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Answer of Auth/register-v3-ref; statusCode 201 new registration, 200 or 409 already registered.
 */
public class RegisterResponse {

    private boolean success;
    private String message;
    private int statusCode;
    private RegisterResponseData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public RegisterResponseData getData() {
        return data;
    }
}

package com.alnovia.alnovia.registration.apis;

/**
 * Answer of Auth/check-user-exist-v2-ref: whether the number is registered, with its senior.
 */
public class CheckUserExistResponse {

    private boolean success;
    private String message;
    private CheckUserExistResponseData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public CheckUserExistResponseData getData() {
        return data;
    }
}

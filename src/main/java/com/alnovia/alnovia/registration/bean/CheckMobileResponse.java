package com.alnovia.alnovia.registration.bean;

/**
 * Answer of Auth/check-mobile-exist-v2-ref: the seniors the number may join under (statusCode 200),
 * 404 or 406 when none. isHide: do not offer joining under another senior.
 */
public class CheckMobileResponse {

    private boolean success;
    private String message;
    private int statusCode;
    private UserData data;
    private boolean isHide;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isHide() {
        return isHide;
    }

    public UserData getData() {
        return data;
    }
}

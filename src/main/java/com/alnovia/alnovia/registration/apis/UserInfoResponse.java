/*
 * One reply type for both user-info endpoints; data is null when no user comes back, so check it
 * together with success.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Answer of Auth/user-info-ref and Auth/user-info-dplToken.
 */
public class UserInfoResponse {

    private boolean success;
    private String message;
    private UserInfoData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UserInfoData getData() {
        return data;
    }
}

/*
 * Only the success flag and the server message come back; no updated user is returned.
 */
package com.alnovia.alnovia.registration.bean;

/**
 * Answer of Auth/update-user-localbody-wardno.
 */
public class UpdateUserResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Unlike the list reply, data holds a single LocalBodyMaster, null when absent; its transient
 * selected flag is never read from JSON and starts false.
 */
package com.alnovia.alnovia.registration.bean;

/**
 * Answer of Auth/get-localbodymaster: one local body.
 */
public class LocalBodyResponse {

    private boolean success;
    private String message;
    private int statusCode;
    private LocalBodyMaster data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public LocalBodyMaster getData() {
        return data;
    }
}

package com.alnovia.alnovia.beans;

/**
 * The server's answer to switching a banner off (update-banner-status).
 */
public class UpdateStatusResponse {

    private boolean success;
    private int statusCode;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}

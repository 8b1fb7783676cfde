/*
 * Read-only reply holding just the success flag and the server's message, with no data object to
 * read.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Answer of Auth/send-bulk-notification.
 */
public class NotificationResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

package com.alnovia.alnovia.registration.apis;

import java.util.List;

/**
 * Body of Auth/send-bulk-notification: the team members to notify and the message they get.
 */
public class NotificationRequest {

    private List<String> userIds;
    private String message;

    public NotificationRequest(List<String> userIds, String message) {
        this.userIds = userIds;
        this.message = message;
    }
}

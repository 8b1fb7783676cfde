package com.alnovia.alnovia.registration.apis;

import java.util.List;

/**
 * Body of Auth/send-bulk-notification: the team members to notify.
 */
public class NotificationRequest {

    private List<String> userIds;

    public NotificationRequest(List<String> userIds) {
        this.userIds = userIds;
    }
}

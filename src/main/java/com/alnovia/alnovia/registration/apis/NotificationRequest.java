package com.alnovia.alnovia.registration.apis;

import java.util.List;

/**
 * Body of Auth/send-bulk-notification: the team members to notify, the message they get and the
 * voice note they hear (the recording, Base64; null for a text message).
 */
public class NotificationRequest {

    private List<String> userIds;
    private String message;
    private String audio;

    public NotificationRequest(List<String> userIds, String message, String audio) {
        this.userIds = userIds;
        this.message = message;
        this.audio = audio;
    }
}

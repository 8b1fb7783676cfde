/*
 * Carries one fcmToken key, set by the constructor and never changed afterwards.
 */
package com.alnovia.alnovia.registration.bean;

/**
 * Body of Auth/update-user-fcm.
 */
public class FcmTokenRequest {

    private String fcmToken;

    public FcmTokenRequest(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}

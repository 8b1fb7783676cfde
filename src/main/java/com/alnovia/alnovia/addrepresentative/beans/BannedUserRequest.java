package com.alnovia.alnovia.addrepresentative.beans;

/** Body of Auth/banned-user-v2-ref: the member to ban and the AC number. */
public class BannedUserRequest {
    private String userId;
    private int acNo;

    public BannedUserRequest(String userId, int acNo) {
        this.userId = userId;
        this.acNo = acNo;
    }
}

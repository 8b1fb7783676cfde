/*
 * Unlike the read-only envelopes, every field here has a setter as well as a getter, so the object
 * can also be built or changed in code. data holds one SyncData page and stays null when the
 * answer carries none.
 */
package com.alnovia.alnovia.contactMatch.beans;

/**
 * Answer of Survey/pending-contact-matches/sync: a page of the team's contact-to-voter matches.
 */
public class SyncResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private SyncData data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SyncData getData() {
        return data;
    }

    public void setData(SyncData data) {
        this.data = data;
    }
}

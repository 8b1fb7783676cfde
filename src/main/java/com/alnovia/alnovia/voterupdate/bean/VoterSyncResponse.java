/*
 * Holds the envelope of one sync reply: a success flag, status code, message and one
 * VoterSyncResponseData page. There is no logic beyond the getters and setters.
 */
package com.alnovia.alnovia.voterupdate.bean;

/**
 * Answer of Survey/voter-v2/sync.
 */
public class VoterSyncResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * This is null unless set, so read the page only after checking it.
     */
    private VoterSyncResponseData data;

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

    public VoterSyncResponseData getData() {
        return data;
    }

    public void setData(VoterSyncResponseData data) {
        this.data = data;
    }
}

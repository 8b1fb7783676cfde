/*
 * Envelope of the sync answer: a success flag, a status code, the server's message and the
 * SectionSyncData payload, each with a plain getter and setter and no logic of its own. The data
 * field stays null unless the answer carries it.
 */
package com.alnovia.alnovia.sectionAddress;

/**
 * Answer of Survey/section-v2/sync.
 */
public class SectionSyncResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private SectionSyncData data;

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

    public SectionSyncData getData() {
        return data;
    }

    public void setData(SectionSyncData data) {
        this.data = data;
    }
}

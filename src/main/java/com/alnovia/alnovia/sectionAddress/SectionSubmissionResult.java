package com.alnovia.alnovia.sectionAddress;

/**
 * The outcome for one uploaded section: the server's id by the local row id, or status error with a message.
 */
public class SectionSubmissionResult {
    private String localId;
    private int serverId;
    private String status;
    private String message;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

package com.alnovia.alnovia.voterupdate.bean;

/**
 * The server's id for one uploaded survey, by the local row id (UpdateVoterLIst ID) it was sent with.
 */
public class VoterSubmissionResult {
    private String localId;
    private Long serverId;
    private String status;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

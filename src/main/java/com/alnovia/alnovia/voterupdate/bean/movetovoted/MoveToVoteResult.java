package com.alnovia.alnovia.voterupdate.bean.movetovoted;

/**
 * One voter of a move-to-vote, voted or verified upload as the server stored it: the phone's row
 * id, the server's id and the status ("MoveToVote", "Voted" or "SUCCESS").
 */
public class MoveToVoteResult {
    private String localId;
    private String serverId;
    private String epicId;
    private String status;

    public String getLocalId() {
        return localId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getEpicId() {
        return epicId;
    }

    public String getStatus() {
        return status;
    }
}

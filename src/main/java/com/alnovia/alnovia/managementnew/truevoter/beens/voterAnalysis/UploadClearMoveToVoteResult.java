package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis;

/** Answer of ClearMoveToVote (voters taken back off the move-to-vote list): statusCode 200 when the server cleared them. */
public class UploadClearMoveToVoteResult {
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}

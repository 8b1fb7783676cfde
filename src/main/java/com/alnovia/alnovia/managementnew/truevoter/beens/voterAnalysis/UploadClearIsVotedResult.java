package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis;

/** Answer of ClearIsVoted (voters taken back off the voted list): statusCode 200 when the server cleared them. */
public class UploadClearIsVotedResult {
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}

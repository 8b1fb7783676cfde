package com.alnovia.alnovia.autoreply;

/**
 * The server's answer to a voter look-up by EPIC number (get-eroll-voter-data).
 */
public class ErollVoterDataResponse {

    private boolean success;
    private int statusCode;
    private String message;
    private VoterData data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public VoterData getData() {
        return data;
    }
}

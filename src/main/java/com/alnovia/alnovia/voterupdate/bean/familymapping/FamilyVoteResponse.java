/*
 * Holds the envelope of a family upload reply: a success flag, status code, message and a
 * FamilyVoteResponseData. There is no logic beyond the getters and setters.
 */
package com.alnovia.alnovia.voterupdate.bean.familymapping;

/**
 * Answer of Survey/voter-family-survey-v2: the family id given to the members sent.
 */
public class FamilyVoteResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * This is null unless set. The family id and the per-member results are inside it.
     */
    private FamilyVoteResponseData data;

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

    public FamilyVoteResponseData getData() {
        return data;
    }

    public void setData(FamilyVoteResponseData data) {
        this.data = data;
    }
}

/*
 * Holds the envelope of a survey upload reply: a success flag, status code, message and a
 * VoterSurveyUploadResponseData with the per-survey outcome. There is no logic beyond the getters
 * and setters.
 */
package com.alnovia.alnovia.voterupdate.bean;

/**
 * Answer of Survey/voter-v2.
 */
public class VoterSurveyUploadResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * This is null unless set. Per-survey outcomes live here, apart from the envelope's success
     * flag.
     */
    private VoterSurveyUploadResponseData data;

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

    public VoterSurveyUploadResponseData getData() {
        return data;
    }

    public void setData(VoterSurveyUploadResponseData data) {
        this.data = data;
    }
}

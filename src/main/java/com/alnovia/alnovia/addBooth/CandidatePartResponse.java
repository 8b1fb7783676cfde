/*
 * Read-only holder: with no setters, the fields keep whatever the deserializer put in and the
 * getters return them as they are.
 */
package com.alnovia.alnovia.addBooth;

import java.util.List;

/**
 * The server's list of the candidate's AC parts (download-candidate-ac-part).
 */
public class CandidatePartResponse {

    private boolean success;
    private int statusCode;
    private String message;
    /**
     * The list is returned as held, not copied.
     */
    private List<CandidateData> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<CandidateData> getData() {
        return data;
    }
}

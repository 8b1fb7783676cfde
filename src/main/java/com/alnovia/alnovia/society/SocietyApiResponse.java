/*
 * Envelope of the list answer, built like SocietyAddResponse but with a list of SocietyData as its
 * data. The list is whatever the converter set, so it is null when the answer has no data key, and
 * it may be empty.
 */
package com.alnovia.alnovia.society;

import java.util.List;

/**
 * Answer of Auth/get-sociaty-details: the team's societies.
 */
public class SocietyApiResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private List<SocietyData> data;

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

    public List<SocietyData> getData() {
        return data;
    }

    public void setData(List<SocietyData> data) {
        this.data = data;
    }
}

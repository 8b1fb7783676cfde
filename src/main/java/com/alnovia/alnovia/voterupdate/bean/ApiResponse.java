/*
 * Holds the reply envelope for a list download: a success flag, status code and message, with the
 * points in data. The getters and setters have no logic. data stays null unless it is set, so
 * check it before iterating.
 */
package com.alnovia.alnovia.voterupdate.bean;

import java.util.List;

/**
 * Answer of Auth/download-happy-pain-point: the team's happy and pain points.
 */
public class ApiResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private List<HappyPainPoint> data;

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

    public List<HappyPainPoint> getData() {
        return data;
    }

    public void setData(List<HappyPainPoint> data) {
        this.data = data;
    }
}

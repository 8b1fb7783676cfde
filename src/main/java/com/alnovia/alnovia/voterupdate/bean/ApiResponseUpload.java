/*
 * Holds the envelope for one upload reply: a success flag, status code, message and the single
 * stored HappyPainPoint. There is no logic beyond the getters and setters.
 */
package com.alnovia.alnovia.voterupdate.bean;

/**
 * One answer of Auth/add-candidate-happy-pain-point per point sent: the stored point with its id.
 */
public class ApiResponseUpload {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * This stays null unless set. Its id is the server's id for the point that was just sent.
     */
    private HappyPainPoint data;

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

    public HappyPainPoint getData() {
        return data;
    }

    public void setData(HappyPainPoint data) {
        this.data = data;
    }
}

/*
 * Envelope of the add answer: a success flag, a status code, a message and the stored SocietyData,
 * each with a getter and setter and no logic. The data field is null unless the JSON carries it,
 * so check it before reading the new ids.
 */
package com.alnovia.alnovia.society;

/**
 * Answer of Auth/add-sociaty-details: the stored society with its localId and societyId.
 */
public class SocietyAddResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private SocietyData data;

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

    public SocietyData getData() {
        return data;
    }

    public void setData(SocietyData data) {
        this.data = data;
    }
}

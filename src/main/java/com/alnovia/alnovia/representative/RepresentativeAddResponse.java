/*
 * Plain holder of the add-representative answer: a success flag, status code and message, plus one
 * RepresentativeData whose localId and representativeId let the caller match the stored row.
 */
package com.alnovia.alnovia.representative;

/**
 * Answer of Auth/add-voter-representative: the stored representative, echoing localId, with its new representativeId.
 */
public class RepresentativeAddResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * A single object rather than a list, unlike RepresentativeApiResponse; nothing in this class
     * sets it, so it is null unless filled.
     */
    private RepresentativeData data;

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

    public RepresentativeData getData() {
        return data;
    }

    public void setData(RepresentativeData data) {
        this.data = data;
    }
}

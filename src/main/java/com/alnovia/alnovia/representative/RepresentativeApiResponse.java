/*
 * Plain holder of the list-representatives answer: a success flag, status code and message wrap a
 * list of RepresentativeData rows, one per representative.
 */
package com.alnovia.alnovia.representative;

import java.util.List;

/**
 * Answer of Auth/get-voter-representative: the team's representatives.
 */
public class RepresentativeApiResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * A list rather than the single object of RepresentativeAddResponse; no default is set here,
     * so it stays null unless filled.
     */
    private List<RepresentativeData> data;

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

    public List<RepresentativeData> getData() {
        return data;
    }

    public void setData(List<RepresentativeData> data) {
        this.data = data;
    }
}

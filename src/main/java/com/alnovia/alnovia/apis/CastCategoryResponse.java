/*
 * Envelope for the caste-category list reply: a success flag, a numeric status code, a message,
 * and the categories. Every field has both a getter and a setter, so the object can be filled from
 * a parsed reply or built by hand.
 */
package com.alnovia.alnovia.apis;

import com.alnovia.alnovia.beans.CastCategoryData;
import java.util.List;

/**
 * Answer of Auth/get-cast-category: the team's caste categories.
 */
public class CastCategoryResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * Stays null until something sets it, so an envelope with no data member yields null rather
     * than an empty list.
     */
    private List<CastCategoryData> data;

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

    public List<CastCategoryData> getData() {
        return data;
    }

    public void setData(List<CastCategoryData> data) {
        this.data = data;
    }
}

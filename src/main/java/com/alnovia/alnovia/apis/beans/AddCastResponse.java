/*
 * Reply to adding a caste category: a success flag, a status code, a message, and the stored
 * category. Getters and setters cover every field.
 */
package com.alnovia.alnovia.apis.beans;

import com.alnovia.alnovia.beans.CastCategoryData;

/**
 * Answer of Auth/add-cast-category: statusCode 200 with the stored caste, or 409 when the name exists.
 */
public class AddCastResponse {
    private boolean success;
    /**
     * Per this class's header, 200 means the category was stored and 409 means a category of that
     * name already exists.
     */
    private int statusCode;
    private String message;
    private CastCategoryData data;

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

    public CastCategoryData getData() {
        return data;
    }

    public void setData(CastCategoryData data) {
        this.data = data;
    }
}

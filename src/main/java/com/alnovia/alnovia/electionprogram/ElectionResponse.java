package com.alnovia.alnovia.electionprogram;

import com.google.gson.JsonElement;

/**
 * The server's answer to adding or updating an election program: statusCode, message and the
 * stored program as data.
 */
public class ElectionResponse {

    private boolean success;
    private int statusCode;
    private String message;
    private JsonElement data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}

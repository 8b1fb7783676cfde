/*
 * Wraps a success flag, message and one Data page. There are only getters, so fields get values
 * only through direct field access, such as reflection.
 */
package com.alnovia.alnovia.voterupdate.bean;

/**
 * Answer of Survey/voter-movetovote-voted-v2/sync.
 */
public class SurveyResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}

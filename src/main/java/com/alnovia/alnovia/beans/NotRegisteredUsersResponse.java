/*
 * Read-only envelope for a list of team members found by the dashboard's registered and
 * not-registered queries.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/get-not-register-user-v2 and get-register-user-v2: the team members found. */
public class NotRegisteredUsersResponse {
    private boolean success;
    private int statusCode;
    private String message;
    /**
     * Null rather than empty when the reply carries no data member.
     */
    private List<NotRegisteredUser> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<NotRegisteredUser> getData() {
        return data;
    }
}

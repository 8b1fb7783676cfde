/*
 * Holds the parsed election-program list reply: a success flag, status code, message and
 * ElectionRecord rows, exposed through getters only and never set in code.
 */
package com.alnovia.alnovia.electionprogram;

import java.util.List;

/**
 * The server's list of the team's election programs (download-election-program).
 */
public class ElectionProgramResponse {

    private boolean success;
    private int statusCode;
    private String message;
    private List<ElectionRecord> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ElectionRecord> getData() {
        return data;
    }
}

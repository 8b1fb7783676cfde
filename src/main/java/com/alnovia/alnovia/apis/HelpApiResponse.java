/*
 * Read-only envelope for the help topics of a page: a success flag, a status code, a message, and
 * the topic list.
 */
package com.alnovia.alnovia.apis;

import com.alnovia.alnovia.managementnew.truevoter.beens.HelpBean;

import java.util.List;

/**
 * The help topics the server lists for a page (Help/GetHelpKeyData).
 */
public class HelpApiResponse {

    private boolean success;
    private int statusCode;
    private String message;
    /**
     * Has no setter, so only reflection-based parsing can fill it, and it stays null when the
     * reply lacks it.
     */
    private List<HelpBean> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<HelpBean> getData() {
        return data;
    }
}

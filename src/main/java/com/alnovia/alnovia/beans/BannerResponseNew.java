/*
 * Envelope for the team's active banners: success, status code, message, and the banner list, all
 * read-only.
 */
package com.alnovia.alnovia.beans;

import java.util.List;

/**
 * The team's active banners as the server lists them (download-active-banner).
 */
public class BannerResponseNew {

    private boolean success;
    private int statusCode;
    private String message;
    /**
     * Null rather than empty when the reply carries no data member.
     */
    private List<BannerData> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<BannerData> getData() {
        return data;
    }
}

package com.alnovia.alnovia.beans;

/**
 * Answer of AmazonR2/presigned-url(-v2): statusCode 200 with the time-limited link of the ward
 * database file, 404 when the ward's voter list is not available yet.
 */
public class DownloadLinkResponse {

    private int statusCode;
    private String message;
    public String dbUrl;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}

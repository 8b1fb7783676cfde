/*
 * Holds one news notification as three Strings (an id, a header and a description), each set and
 * read through plain accessors with no validation, so unset fields read null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class DownloadNewsNotificationBeen {
    private String description;
    private String header;
    private String id;

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }
}

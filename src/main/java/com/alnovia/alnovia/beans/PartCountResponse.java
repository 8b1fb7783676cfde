package com.alnovia.alnovia.beans;

import java.util.List;

/** Answer of Dashboard/part-count-v2: the counts of one role's team members in the asked parts (FragmentHome). */
public class PartCountResponse {
    private boolean success;
    private int statusCode;
    private String message;
    private List<PartCountData> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<PartCountData> getData() {
        return data;
    }
}

/*
 * Read-only wrapper; data is null, not empty, when the reply omits it, so check it before
 * iterating.
 */
package com.alnovia.alnovia.registration.bean;

import java.util.List;

/**
 * Answer of Auth/get-states.
 */
public class StateResponse {

    private boolean success;
    private String message;
    private List<StateData> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<StateData> getData() {
        return data;
    }
}

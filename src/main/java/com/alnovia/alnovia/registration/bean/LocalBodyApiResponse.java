package com.alnovia.alnovia.registration.bean;

import java.util.List;

/**
 * Answer of Auth/get-all-localbodymaster: the local bodies of a state.
 */
public class LocalBodyApiResponse {

    private boolean success;
    private String message;
    private List<LocalBodyMaster> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<LocalBodyMaster> getData() {
        return data;
    }
}

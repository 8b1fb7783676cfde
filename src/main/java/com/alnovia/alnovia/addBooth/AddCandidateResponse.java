package com.alnovia.alnovia.addBooth;

import java.util.ArrayList;

/**
 * The server's answer to add-candidate-acpart: each stored part with its server id and the
 * phone's localId.
 */
public class AddCandidateResponse {

    private boolean success;
    private int statusCode;
    private String message;
    private ArrayList<CandidateData> data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CandidateData> getData() {
        return data;
    }
}

package com.alnovia.alnovia.dashboard.bean;

/** Number of surveyed voters with one voter status (1 dead, 2 shifted, 3 deleted, 4 bogus, 5 residing). */
public class VoterStatusCount {
    private String status;
    private int count;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }
}

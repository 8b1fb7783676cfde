/*
 * Holds the five text values of one election program row, each reached through a plain getter and
 * setter pair with no checks or conversion; every field starts null until it is set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One election program with its dates, as the program reports (ElectionProgramReport,
 * ActivitySelectedElectionReport) download it.
 */
public class ElectionDataBeans {
    private String id;
    private String epName;
    /**
     * Month, polling-day start time and decResultST are stored as text; nothing here parses or
     * checks their format, so any string the caller sets comes back unchanged.
     */
    private String month;
    private String pollingDayStartTime;
    private String decResultST;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEpName() {
        return epName;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPollingDayStartTime() {
        return pollingDayStartTime;
    }

    public void setPollingDayStartTime(String pollingDayStartTime) {
        this.pollingDayStartTime = pollingDayStartTime;
    }

    public String getDecResultST() {
        return decResultST;
    }

    public void setDecResultST(String decResultST) {
        this.decResultST = decResultST;
    }
}

package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One reminder of the user log: its id, the entry (log) and the text shown when it is due
 * (logValue), with the date (dd/MM/yyyy) and time ("h:mm AM") it is due at. Read by the
 * scheduler (sec.schedular.Notification, com.app.jobs.DataProcesser).
 */
public class UserLog {
    private int log_id;
    private String log;
    private String logValue;
    private String date;
    private String time;

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getLogValue() {
        return logValue;
    }

    public void setLogValue(String logValue) {
        this.logValue = logValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

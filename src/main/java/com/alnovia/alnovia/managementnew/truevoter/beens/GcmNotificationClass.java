package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One stored push message (BaseColumn.GcmNotification): the text and the date and time it came.
 */
public class GcmNotificationClass {
    private String message;
    private String date;
    private String time;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

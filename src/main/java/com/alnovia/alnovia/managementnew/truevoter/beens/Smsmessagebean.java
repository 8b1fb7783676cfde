package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One message of the legacy SMS, in-app and push logs (SmsMessageSend, Inappmessage, DRShow,
 * FcmMessageLog): its text, the numbers it went to and their count, the number of SMS parts, the
 * gateway's job id and delivery counts, and status "0" until uploaded (serverid "0" till then).
 */
public class Smsmessagebean {
    private String id;
    private String jobId;
    private String messageBody;
    private String mobilenumber;
    private String mobilecount;
    private String messagecount;
    private String date;
    private String status;
    private String serverid;
    private String error;
    private String notfound;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getMobilecount() {
        return mobilecount;
    }

    public void setMobilecount(String mobilecount) {
        this.mobilecount = mobilecount;
    }

    public String getMessagecount() {
        return messagecount;
    }

    public void setMessagecount(String messagecount) {
        this.messagecount = messagecount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getNotfound() {
        return notfound;
    }

    public void setNotfound(String notfound) {
        this.notfound = notfound;
    }

    /** The same text as getMessageBody (both spellings are called). */
    public String getMessagebody() {
        return messageBody;
    }

    public void setMessagebody(String messageBody) {
        this.messageBody = messageBody;
    }
}

/*
 * Gson maps a server JSON status reply onto this bean, each field bound to its key by
 * @SerializedName. Fields declared int or boolean read 0 or false when their key is missing, while
 * the Boolean and String fields stay null. Some fields have setters so callers can change them
 * after parsing; success, message and appStatus have only getters.
 */
package com.alnovia.alnovia.apis.beans;

import com.google.gson.annotations.SerializedName;

public class AppStatusResponse {

    @SerializedName("dbVersion")
    private int dbVersion;

    @SerializedName("appStatus")
    private int appStatus;


    /**
     * getPaid/setPaid and getIsPaid/setIsPaid read and write the same isPaid field, so either pair
     * can be used.
     */
    public Boolean getPaid() {
        return isPaid;
    }

    public void setPaid(Boolean paid) {
        isPaid = paid;
    }

    public Boolean getForcePaid() {
        return isForcePaid;
    }

    public void setForcePaid(Boolean forcePaid) {
        isForcePaid = forcePaid;
    }

    public int getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(int noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Declared as Boolean, so it is null, not false, when the key is absent; unboxing it directly
     * would then throw.
     */
    @SerializedName("isPaid")
    private Boolean isPaid;

    @SerializedName("isForcePaid")
    private Boolean isForcePaid;

    @SerializedName("noOfDays")
    private int noOfDays;
    @SerializedName("serverTime")
    private String serverTime;

    @SerializedName("message")
    private String message;

    @SerializedName("appURL")
    private String appURL;

    public Boolean getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    /**
     * success has no setter, so only Gson parsing sets it.
     */
    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    private boolean success;

    public int getAppStatus() {
        return appStatus;
    }

    public String getAppURL() {
        return appURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    /**
     * Prints only success, message and appStatus; the paid, day-count, time, URL and version
     * fields are left out.
     */
    @Override
    public String toString() {
        return "AppStatusResponse{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", appStatus=" + appStatus +
                '}';
    }
}

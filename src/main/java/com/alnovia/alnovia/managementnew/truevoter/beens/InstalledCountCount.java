/*
 * Describes one entry of a JSON count reply read through Gson: an election program and a local
 * body by id and name, plus several Integer count fields and two Object fields. Each field carries
 * a SerializedName equal to its own name and an Expose mark. Gson therefore reads every field
 * whether or not it is set to skip unexposed ones. InstalledCountResult holds a list of these
 * entries.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstalledCountCount {

    @SerializedName("epId")
    @Expose
    private Integer epId;

    public Integer getEpId() {
        return epId;
    }

    public void setEpId(Integer epId) {
        this.epId = epId;
    }

    /**
     * Object-typed fields take whatever JSON type arrives: Gson turns a number into a Double, so 3
     * reads back as 3.0, a string into a String, and an object into a map.
     */
    public Object getElectionProgramName() {
        return electionProgramName;
    }

    public void setElectionProgramName(Object electionProgramName) {
        this.electionProgramName = electionProgramName;
    }

    public Integer getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(Integer localBodyId) {
        this.localBodyId = localBodyId;
    }

    public String getLocalBodyName() {
        return localBodyName;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }


    public Object getExpFilled() {
        return expFilled;
    }

    public void setExpFilled(Object expFilled) {
        this.expFilled = expFilled;
    }

    /**
     * Integer fields are null when the key is missing or null in the reply, and unboxing such a
     * value into an int throws NullPointerException.
     */
    public Integer getTotCandCount() {
        return totCandCount;
    }

    public void setTotCandCount(Integer totCandCount) {
        this.totCandCount = totCandCount;
    }

    public Integer getSymbAllotCount() {
        return symbAllotCount;
    }

    public void setSymbAllotCount(Integer symbAllotCount) {
        this.symbAllotCount = symbAllotCount;
    }

    public Integer getWithdrawCount() {
        return withdrawCount;
    }

    public void setWithdrawCount(Integer withdrawCount) {
        this.withdrawCount = withdrawCount;
    }

    public Integer getExpFillCount() {
        return expFillCount;
    }

    public void setExpFillCount(Integer expFillCount) {
        this.expFillCount = expFillCount;
    }

    public Object getAppInstalled() {
        return appInstalled;
    }

    public void setAppInstalled(Object appInstalled) {
        this.appInstalled = appInstalled;
    }

    public Integer getAppInstalledCount() {
        return appInstalledCount;
    }

    public void setAppInstalledCount(Integer appInstalledCount) {
        this.appInstalledCount = appInstalledCount;
    }

    @SerializedName("electionProgramName")
    @Expose
    private Object electionProgramName;

    @SerializedName("localBodyId")
    @Expose
    private Integer localBodyId;

    @SerializedName("localBodyName")
    @Expose
    private String localBodyName;



    /**
     * expFilled is an Object while expFillCount is an Integer, so the same server number 2 arrives
     * here as Double 2.0 and there as Integer 2.
     */
    @SerializedName("expFilled")
    @Expose
    private Object expFilled;

    @SerializedName("totCandCount")
    @Expose
    private Integer totCandCount;

    @SerializedName("symbAllotCount")
    @Expose
    private Integer symbAllotCount;

    @SerializedName("withdrawCount")
    @Expose
    private Integer withdrawCount;

    @SerializedName("expFillCount")
    @Expose
    private Integer expFillCount;

    @SerializedName("appInstalled")
    @Expose
    private Object appInstalled;

    @SerializedName("appInstalledCount")
    @Expose
    private Integer appInstalledCount;
}

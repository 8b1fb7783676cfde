/*
 * A plain holder for one voting figure: booth and ward numbers, the local body id, the voter
 * counts, and which user and device created it and when. Each field has one getter and one setter
 * that store and return the value as given, with no check or conversion, so counts and the
 * creation date stay text.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class Voting {
    private String boothNo;
    private String createdBy;
    private String createdDate;
    private String deviceId;
    /**
     * The only numeric field: an instance whose setter was never called reports 0 here, while
     * every String field reports null.
     */
    private int localbody_Id;
    /**
     * Kept as text like voters, so a caller that needs arithmetic must parse both, and nothing
     * here ties one to the other.
     */
    private String totalvoters;
    private String voters;
    private String wardNo;

    public String getVoters() {
        return voters;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocalbody_Id(int localbody_Id) {
        this.localbody_Id = localbody_Id;
    }

    public void setTotalvoters(String totalvoters) {
        this.totalvoters = totalvoters;
    }

    public void setVoters(String voters) {
        this.voters = voters;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLocalbody_Id() {
        return localbody_Id;
    }

    public String getTotalvoters() {
        return totalvoters;
    }

    public String getWardNo() {
        return wardNo;
    }
}

/*
 * Plain holder for one survey row, with getters and setters and no logic; SurveyData carries a
 * list of these as the upload body. No field has a serialized-name annotation, so under Gson the
 * JSON keys are the field names exactly as written, and renaming a field changes what is sent and
 * read.
 */
package com.alnovia.alnovia.sectionAddress;

/**
 * One section-address (house block) survey as uploaded to Survey/section-v2 and synced back: the values of its SECTION_ADDRESS_VOTER row. localId is the row's ID, serverId the server's id; uploadStatus 1 once the server has it.
 */
public class Survey {
    /**
     * Kept as a String although it comes from the row's ID, so it travels to the server as text.
     */
    private String localId;
    /**
     * Null on a new instance until a caller sets the server's id on it.
     */
    private String serverId;
    /**
     * The three area numbers are ints, so an unset one reads as 0 rather than null.
     */
    private int stateId;
    private int acNumber;
    private int partNumber;
    /**
     * The section number is a String, unlike the int area numbers, so leading zeros or letters
     * pass through unchanged.
     */
    private String sectionNo;
    private String sectionName;
    private String newSectionAddress;
    /**
     * Status is free text here; nothing in this class checks it against any list of codes.
     */
    private String status;
    /**
     * Coordinates are stored as strings with no parsing or range check, in whatever format the
     * caller writes them.
     */
    private String latitude;
    private String longitude;
    private String locationByApp;
    private String createdBy;
    private String modifiedBy;
    private String refMobNo;
    private String userFullName;
    private String userMobileNo;
    /**
     * Starts at 0 on a new instance and is never changed by this class itself, so only a caller's
     * setUploadStatus moves it to 1.
     */
    private int uploadStatus;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getAcNumber() {
        return acNumber;
    }

    public void setAcNumber(int acNumber) {
        this.acNumber = acNumber;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getNewSectionAddress() {
        return newSectionAddress;
    }

    public void setNewSectionAddress(String newSectionAddress) {
        this.newSectionAddress = newSectionAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocationByApp() {
        return locationByApp;
    }

    public void setLocationByApp(String locationByApp) {
        this.locationByApp = locationByApp;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getRefMobNo() {
        return refMobNo;
    }

    public void setRefMobNo(String refMobNo) {
        this.refMobNo = refMobNo;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}

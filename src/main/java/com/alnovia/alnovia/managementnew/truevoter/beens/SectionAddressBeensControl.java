/*
 * Holds a reduced set of section-address values, kept in alphabetical field order. Every one of
 * its 23 fields can be set, but only eight can be read back through getters: the section number
 * and address, their new values, status, latitude, longitude and voter count. The others are
 * written and held but are not read through this class.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class SectionAddressBeensControl {
    /**
     * Every field is a String with no initializer, so each one is null until its setter is called.
     */
    private String acNo;
    private String buildingName;
    private String createdBy;
    private String eciServerID;
    private String landmark;
    private String latitude;
    private String locality;
    private String longitude;
    private String mergeSection;
    private String newSectionAddress;
    private String newSectionNo;
    private String partNo;
    private String pincode;
    private String sectionAddress;
    private String sectionId;
    private String sectionMasterId;
    private String sectionNo;
    private String serverId;
    private String societyName;
    private String status;
    private String streetName;
    private String tableid;
    private String voterCount;

    /**
     * The setters that follow store the argument as given, with no trimming, validation or null
     * check.
     */
    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setEciServerID(String eciServerID) {
        this.eciServerID = eciServerID;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMergeSection(String mergeSection) {
        this.mergeSection = mergeSection;
    }

    public void setNewSectionAddress(String newSectionAddress) {
        this.newSectionAddress = newSectionAddress;
    }

    public void setNewSectionNo(String newSectionNo) {
        this.newSectionNo = newSectionNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSectionAddress(String sectionAddress) {
        this.sectionAddress = sectionAddress;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionMasterId(String sectionMasterId) {
        this.sectionMasterId = sectionMasterId;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public void setVoterCount(String voterCount) {
        this.voterCount = voterCount;
    }

    /**
     * Only these eight getters exist. Values such as acNo, tableid or createdBy have setters but
     * no matching getter here.
     */
    public String getSectionNo() {
        return sectionNo;
    }

    public String getSectionAddress() {
        return sectionAddress;
    }

    public String getNewSectionNo() {
        return newSectionNo;
    }

    public String getNewSectionAddress() {
        return newSectionAddress;
    }

    public String getStatus() {
        return status;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getVoterCount() {
        return voterCount;
    }
}

/*
 * Holds one section address in memory: its original and new number and address, its location, its
 * address parts, the voter count, who created or changed it, its upload and update state, its
 * names and the list tick. Every field but box is a String with a plain getter and setter, so the
 * object carries whatever text a caller puts in and does no checking or converting. Because the
 * class is Serializable and every field is a String or a boolean, a whole instance can be written
 * out and handed to another screen in one piece.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * A house block (section address) of a part, a SECTION_ADDRESS_VOTER row as the section survey, split, merge and map screens use it. Serializable so a screen can hand it to LocationSelectionDialogFragment.
 */
public class SectionAddressBeens implements Serializable {
    /**
     * Three separate identifiers are kept here: tableid, serverId and eciServerID. Nothing in this
     * class ties one to another, so setting one leaves the others as they were. No
     * serialVersionUID is declared, so Java derives one from the class's members, and adding or
     * removing a field means a copy serialized before the change will not read back after it.
     */
    private String tableid;
    private String serverId;
    private String eciServerID;
    private String sectionMasterId;
    /**
     * Held as text, like every field except box. A caller that sorts or compares these numerically
     * must parse them first, because string order puts "10" before "9".
     */
    private String acNo;
    private String partNo;
    private String sectionNo;
    private String sectionAddress;
    /**
     * Kept beside sectionNo rather than replacing it, so one object can carry both the current and
     * the new number at once. newSectionAddress stands beside sectionAddress in the same way.
     */
    private String newSectionNo;
    private String newSectionAddress;
    private String status;
    /**
     * Coordinates are Strings, not numbers, so they are null until set. Any range or format check
     * is left to whoever parses them.
     */
    private String latitude;
    private String longitude;
    private String locationByApp;
    private String buildingName;
    private String societyName;
    private String streetName;
    private String locality;
    private String landmark;
    private String pincode;
    /**
     * A count kept as text. Adding counts across sections needs a parse, and an empty or null
     * value will not parse as a number.
     */
    private String voterCount;
    private String userName;
    private String userNumber;
    private String createdBy;
    private String modifiedBy;
    private String mobileNo;
    private String refMobno;
    private String uploadStatus;
    private String updateStatus;
    private String isUpdateAddress;
    /**
     * Spelled as it stands, postion, in the field, the getter and the setter, so callers must use
     * getPostion and setPostion.
     */
    private String postion;
    private String sec_name_m;
    private String sec_name_e;
    private String sectionId;
    /**
     * Only stored and returned here. No merge logic lives in this class.
     */
    private String mergeSection;
    /** Ticked in the section list. */
    private boolean box;

    /**
     * The getters and setters that follow are plain field access with no checks: a null or empty
     * string is stored and handed back unchanged.
     */
    public String getTableid() {
        return tableid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getEciServerID() {
        return eciServerID;
    }

    public void setEciServerID(String eciServerID) {
        this.eciServerID = eciServerID;
    }

    public String getSectionMasterId() {
        return sectionMasterId;
    }

    public void setSectionMasterId(String sectionMasterId) {
        this.sectionMasterId = sectionMasterId;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getSectionAddress() {
        return sectionAddress;
    }

    public void setSectionAddress(String sectionAddress) {
        this.sectionAddress = sectionAddress;
    }

    public String getNewSectionNo() {
        return newSectionNo;
    }

    public void setNewSectionNo(String newSectionNo) {
        this.newSectionNo = newSectionNo;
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

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getVoterCount() {
        return voterCount;
    }

    public void setVoterCount(String voterCount) {
        this.voterCount = voterCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRefMobno() {
        return refMobno;
    }

    public void setRefMobno(String refMobno) {
        this.refMobno = refMobno;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getIsUpdateAddress() {
        return isUpdateAddress;
    }

    public void setIsUpdateAddress(String isUpdateAddress) {
        this.isUpdateAddress = isUpdateAddress;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getMergeSection() {
        return mergeSection;
    }

    public void setMergeSection(String mergeSection) {
        this.mergeSection = mergeSection;
    }

    public String getSec_name_e() {
        return sec_name_e;
    }

    public void setSec_name_e(String sec_name_e) {
        this.sec_name_e = sec_name_e;
    }

    public String getSec_name_m() {
        return sec_name_m;
    }

    public void setSec_name_m(String sec_name_m) {
        this.sec_name_m = sec_name_m;
    }

    /**
     * box is a primitive, so it starts false in each new object and is never null, unlike the
     * String fields.
     */
    public boolean isBox() {
        return box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }
}

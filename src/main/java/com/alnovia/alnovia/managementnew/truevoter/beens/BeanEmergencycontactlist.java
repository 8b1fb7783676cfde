/*
 * Holds one contact row as eighteen String fields with plain getters and setters and no checks, so
 * every value reads back as last set and is null until then.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * An emergency contact an officer adds for a local body and ward (AddEmergencyContactDetails) or
 * downloads (Showemergencycontactlist): the person, his mobile number and service (roleId), the
 * local body, and the local row id (localId) and server id (serverID) of the row.
 */
public class BeanEmergencycontactlist {
    /**
     * serverID and localId are independent fields, and neither setter touches the other, so a row
     * can carry a local id, a server id, both or neither; code that decides whether a row has
     * reached the server must test the field it means.
     */
    private String serverID;
    private String name;
    /**
     * roleId is text and holds whatever code the caller gives; this class maps it to no name.
     */
    private String roleId;
    /**
     * mobileno is stored as text, so leading zeros, a plus sign or spaces survive unchanged, and
     * no format is checked here.
     */
    private String mobileno;
    private String wordno;
    private String districtId;
    /**
     * localbodyID, localbodytype, divisionId and electoralcollegeId sit side by side with no rule
     * tying one to another, so each must be set on its own.
     */
    private String localbodyID;
    private String localbodytype;
    private String divisionId;
    private String electoralcollegeId;
    private String createdBy;
    /**
     * createdDate is a string, not a date type, so comparing two rows by it is a text comparison.
     */
    private String createdDate;
    private String designation;
    /**
     * lat and longt are strings; numeric use needs Double.parseDouble, which throws on null or
     * non-numeric text, such as a field that was never set.
     */
    private String lat;
    private String longt;
    /**
     * status and recordType are free text; no allowed values are enforced here.
     */
    private String status;
    private String recordType;
    private String localId;

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getWordno() {
        return wordno;
    }

    public void setWordno(String wordno) {
        this.wordno = wordno;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getLocalbodyID() {
        return localbodyID;
    }

    public void setLocalbodyID(String localbodyID) {
        this.localbodyID = localbodyID;
    }

    public String getLocalbodytype() {
        return localbodytype;
    }

    public void setLocalbodytype(String localbodytype) {
        this.localbodytype = localbodytype;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getElectoralcollegeId() {
        return electoralcollegeId;
    }

    public void setElectoralcollegeId(String electoralcollegeId) {
        this.electoralcollegeId = electoralcollegeId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLongt() {
        return longt;
    }

    public void setLongt(String longt) {
        this.longt = longt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}

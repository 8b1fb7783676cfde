/*
 * Holds one emergency-service entry: where it was raised (district, local body, ward, booth,
 * coordinates), the service id and name, who created it and when, a remark, server-side ids, and
 * who closed it and when. Every field has a plain getter and setter that store and return the
 * value unchanged.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class EmergencyServicesModel {
    private String boothNo;
    private String createdBy;
    /**
     * date and closedDate are free text; no format is imposed, so comparing them needs the caller
     * to parse both the same way.
     */
    private String date;
    private String distId;
    /**
     * emergencyservicesid is an int and reads 0 when never set, while emergencyservicesname is
     * text; nothing here keeps the two in step.
     */
    private int emergencyservicesid;
    private String emergencyservicesname;
    /**
     * Latitude and longitude stay strings; no parsing or range check happens here.
     */
    private String latitude;
    private String localbody;
    private String longitude;
    private String remark;
    /**
     * serverId, emSID and ID are three separate ids; ID is an int with getID and setID, while
     * serverId and emSID are strings.
     */
    private String serverId;
    private String userno;
    private String wardNo;
    private int ID;
    private String roleId;
    private String emSID;
    /**
     * closedBy and closedDate start null until set; nothing here sets them together or ties them
     * to date.
     */
    private String closedBy;
    private String closedDate;

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setEmergencyservicesid(int emergencyservicesid) {
        this.emergencyservicesid = emergencyservicesid;
    }

    public void setEmergencyservicesname(String emergencyservicesname) {
        this.emergencyservicesname = emergencyservicesname;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocalbody(String localbody) {
        this.localbody = localbody;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setUserno(String userno) {
        this.userno = userno;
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

    public String getDate() {
        return date;
    }

    public String getDistId() {
        return distId;
    }

    public int getEmergencyservicesid() {
        return emergencyservicesid;
    }

    public String getEmergencyservicesname() {
        return emergencyservicesname;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocalbody() {
        return localbody;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRemark() {
        return remark;
    }

    public String getServerId() {
        return serverId;
    }

    public String getUserno() {
        return userno;
    }

    public String getWardNo() {
        return wardNo;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getEmSID() {
        return emSID;
    }

    public void setEmSID(String emSID) {
        this.emSID = emSID;
    }

    public String getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(String closedBy) {
        this.closedBy = closedBy;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }
}

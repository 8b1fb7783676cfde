package com.alnovia.alnovia.managementnew.truevoter.beens;

public class EmergencyServicesModel {
    private String boothNo;
    private String createdBy;
    private String date;
    private String distId;
    private int emergencyservicesid;
    private String emergencyservicesname;
    private String latitude;
    private String localbody;
    private String longitude;
    private String remark;
    private String serverId;
    private String userno;
    private String wardNo;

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
}

/*
 * Holds one vigilance report as mutable fields, each with a getter and setter. No method checks or
 * converts a value, so a setter stores exactly what it is given, null included. Text fields start
 * empty and the position starts at 0.0, while both photo fields start null. A new bean can
 * therefore be read without null checks on its text, but not on its photos.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One public vigilance report (an objection with a photo and GPS position): a row of the PUBLIC_VIGILANCE table, made on this phone or downloaded from the server (DownloadObjections).
 */
public class PublicVigilanceBeens {

    /**
     * Starting text fields at "" means a bean built field by field returns empty text, not null,
     * for anything the caller skipped.
     */
    private String id = "";
    /**
     * id and serverId are separate fields; neither setter touches the other, so a report can carry
     * one, both or neither.
     */
    private String serverId = "";
    private String epicno = "";
    private String localbodyType = "";
    private String localbodyname = "";
    private String acNo = "";
    private String partNo = "";
    private String srNoInPart = "";
    private String objectionType = "";
    private String objectionName = "";
    private String remark = "";
    private String mobno = "";
    private String name = "";
    /**
     * Primitive doubles, so latitude and longitude read 0.0 until set rather than null, and a
     * caller cannot tell "not set" from 0.0 by value alone.
     */
    private double latitude;
    private double longitude;
    private String imei = "";
    private String insertedBy = "";
    private String userName = "";
    private String userMNo = "";
    private String userRole = "";
    private String date = "";
    /**
     * Unlike the text fields, photo has no initial value and is null on a new bean; getPhoto hands
     * back the same array reference, so changes a caller makes to those bytes show in the bean.
     */
    private byte[] photo;
    /** The photo of a downloaded report, as the server's Base64 text; null until DownloadPhoto fetched it. */
    private String iamge;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getEpicno() {
        return epicno;
    }

    public void setEpicno(String epicno) {
        this.epicno = epicno;
    }

    public String getLocalbodyType() {
        return localbodyType;
    }

    public void setLocalbodyType(String localbodyType) {
        this.localbodyType = localbodyType;
    }

    public String getLocalbodyname() {
        return localbodyname;
    }

    public void setLocalbodyname(String localbodyname) {
        this.localbodyname = localbodyname;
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

    public String getSrNoInPart() {
        return srNoInPart;
    }

    public void setSrNoInPart(String srNoInPart) {
        this.srNoInPart = srNoInPart;
    }

    public String getObjectionType() {
        return objectionType;
    }

    public void setObjectionType(String objectionType) {
        this.objectionType = objectionType;
    }

    public String getObjectionName() {
        return objectionName;
    }

    public void setObjectionName(String objectionName) {
        this.objectionName = objectionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMobno() {
        return mobno;
    }

    public void setMobno(String mobno) {
        this.mobno = mobno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getInsertedBy() {
        return insertedBy;
    }

    public void setInsertedBy(String insertedBy) {
        this.insertedBy = insertedBy;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMNo() {
        return userMNo;
    }

    public void setUserMNo(String userMNo) {
        this.userMNo = userMNo;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public byte[] getPhoto() {
        return photo;
    }

    /**
     * Keeps the given array reference, null included; a caller that later changes the array also
     * changes what this bean returns.
     */
    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public String getIamge() {
        return iamge;
    }

    /**
     * The Base64 text and the photo byte array are independent; setting one leaves the other as it
     * was, so a caller decoding the image has to fill photo itself.
     */
    public void setIamge(String iamge) {
        this.iamge = iamge;
    }
}

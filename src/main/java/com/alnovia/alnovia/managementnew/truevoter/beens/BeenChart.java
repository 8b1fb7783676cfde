/*
 * Holds one record of sixteen fields, with counts and ids as int or long, other values as text,
 * and a boolean selection flag. Each setter stores its argument without checking or converting it,
 * and each getter returns the stored value as it is. Fields that are never set keep Java defaults:
 * 0 for numbers, null for strings and false for selected.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class BeenChart {
    private int acNo;
    private String createDate;
    private String fromUser;
    /**
     * id starts at 0, so a record that never had setId called cannot be told apart from one given
     * id 0.
     */
    private int id;
    /**
     * lat and log are long, so they hold whole numbers only; the bean does no conversion, and any
     * fraction in a coordinate must be scaled or rounded before setLat or setLog is called.
     */
    private long lat;
    private long log;
    /**
     * An int holds values up to 2,147,483,647, so a mobileNo must fit that range; a ten-digit
     * value from 2147483648 upward cannot be stored here.
     */
    private int mobileNo;
    private int partNo;
    private int roletype;
    private String sectionNo;
    /**
     * selected stays false until setSelected(true), and getSelected returns it unchanged.
     */
    private boolean selected;
    /**
     * srNoFrom and srNoTo form a span of serial numbers, but nothing here checks their order: a
     * pair such as 50 and 10 is stored exactly as given.
     */
    private int srNoFrom;
    private int srNoTo;
    private String status;
    private String toUser;
    private String wardNo;

    public int getAcNo() {
        return acNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public long getLat() {
        return lat;
    }

    public long getLog() {
        return log;
    }

    public int getMobileNo() {
        return mobileNo;
    }

    public int getPartNo() {
        return partNo;
    }

    public int getRoletype() {
        return roletype;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public boolean getSelected() {
        return selected;
    }

    public int getSrNoFrom() {
        return srNoFrom;
    }

    public int getSrNoTo() {
        return srNoTo;
    }

    public String getStatus() {
        return status;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setAcNo(int acNo) {
        this.acNo = acNo;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(long lat) {
        this.lat = lat;
    }

    public void setLog(long log) {
        this.log = log;
    }

    public void setMobileNo(int mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPartNo(int partNo) {
        this.partNo = partNo;
    }

    public void setRoletype(int roletype) {
        this.roletype = roletype;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSrNoFrom(int srNoFrom) {
        this.srNoFrom = srNoFrom;
    }

    public void setSrNoTo(int srNoTo) {
        this.srNoTo = srNoTo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }
}

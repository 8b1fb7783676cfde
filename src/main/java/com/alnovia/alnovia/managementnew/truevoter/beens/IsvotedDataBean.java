/*
 * Carries one record of place numbers, a voted marker, a time and two mobile numbers, all as
 * String with plain accessors and no checks.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class IsvotedDataBean {
    /**
     * The fields are package-private and start null. Numbers held as text compare as text, so
     * sorting by PartNo puts "10" before "9", and this class sets no fixed values for IsVoted.
     */
    String LId,AcNo,PartNo,SerialNo,BoothNo,IsVoted,DateTime,UserMobileNo,RefMobileNo;

    public String getLId() {
        return LId;
    }

    /**
     * The parameter shares the field's spelling LId, so the this prefix is needed to tell them
     * apart.
     */
    public void setLId(String LId) {
        this.LId = LId;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public String getBoothNo() {
        return BoothNo;
    }

    public void setBoothNo(String boothNo) {
        BoothNo = boothNo;
    }

    public String getIsVoted() {
        return IsVoted;
    }

    public void setIsVoted(String isVoted) {
        IsVoted = isVoted;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getUserMobileNo() {
        return UserMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        UserMobileNo = userMobileNo;
    }

    public String getRefMobileNo() {
        return RefMobileNo;
    }

    public void setRefMobileNo(String refMobileNo) {
        RefMobileNo = refMobileNo;
    }
}

/*
 * Holds one record of string values as a plain mutable data holder. Each of its fifteen private
 * fields is read and written only through a matching getter and setter, with no validation,
 * conversion or derived state. Setters just store the argument, so null or empty strings pass
 * through unchanged, and a field never set reads back as null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AcAndPartNoBeen {
    /**
     * Every field is a String, including the serial-number range bounds, the coordinates, the
     * entry date and the flags noData, error, vstatus and checked, so any comparison or arithmetic
     * on them must parse the text first. For example, FromSrNo "9" and ToSrNo "10" compare the
     * wrong way as strings, because "9".compareTo("10") is positive.
     */
    private String SrNo,ACNO,PartNo,FromSrNo,error,ToSrNo,WardNo,VoterListStaff,Officer,EntryDate,Latitude,Longitude,noData,vstatus,checked;

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getSrNo() {
        return SrNo;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getACNO() {
        return ACNO;
    }

    public void setACNO(String ACNO) {
        this.ACNO = ACNO;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getFromSrNo() {
        return FromSrNo;
    }

    public void setFromSrNo(String fromSrNo) {
        FromSrNo = fromSrNo;
    }

    public String getToSrNo() {
        return ToSrNo;
    }

    public void setToSrNo(String toSrNo) {
        ToSrNo = toSrNo;
    }

    public String getWardNo() {
        return WardNo;
    }

    public void setWardNo(String wardNo) {
        WardNo = wardNo;
    }

    public String getVoterListStaff() {
        return VoterListStaff;
    }

    public void setVoterListStaff(String voterListStaff) {
        VoterListStaff = voterListStaff;
    }

    public String getOfficer() {
        return Officer;
    }

    public void setOfficer(String officer) {
        Officer = officer;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getVstatus() {
        return vstatus;
    }

    public void setVstatus(String vstatus) {
        this.vstatus = vstatus;
    }
}

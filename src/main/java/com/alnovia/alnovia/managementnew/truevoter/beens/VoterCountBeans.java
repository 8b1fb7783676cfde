/*
 * Holds one count-chart row as plain mutable state. A caller fills it field by field through the
 * setters and reads it back through the getters. Nothing is checked or derived, so every field
 * starts null and keeps whatever string was last set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One row of the AC/part (or ward) voter counts shown in the legacy count charts.
 */
public class VoterCountBeans {
    private String acNo;
    private String partNo;
    private String wardNo;
    /**
     * The count is kept as a String, so a caller that sums or compares rows must parse it first.
     * For example, "120" and "95" compared as text put "120" first, because '1' sorts before '9'.
     */
    private String votersCounts;
    private String srNo;
    private String voterName;
    /**
     * Stored as given, with no date parsing or format check. Ordering rows by this value as text
     * matches time order only when every value uses the same fixed-width format.
     */
    private String updatedate;
    private String voterObjection;
    private String mark;
    private String verified;
    private String localBodyName;
    private String id;
    private String localbodyId;
    /**
     * officerMobNo and officersName are separate fields set one by one, so nothing ties a number
     * to its name if only one setter is called.
     */
    private String officerMobNo;
    private String officersName;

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

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getVotersCounts() {
        return votersCounts;
    }

    public void setVotersCounts(String votersCounts) {
        this.votersCounts = votersCounts;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getVoterName() {
        return voterName;
    }

    public void setVoterName(String voterName) {
        this.voterName = voterName;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public String getVoterObjection() {
        return voterObjection;
    }

    public void setVoterObjection(String voterObjection) {
        this.voterObjection = voterObjection;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalbodyId(String localbodyId) {
        this.localbodyId = localbodyId;
    }

    public String getOfficerMobNo() {
        return officerMobNo;
    }

    public void setOfficerMobNo(String officerMobNo) {
        this.officerMobNo = officerMobNo;
    }

    public String getOfficersName() {
        return officersName;
    }

    public void setOfficersName(String officersName) {
        this.officersName = officersName;
    }
}

/*
 * Carries one report row: names, location ids, an epId, notice and visit dates, quantity, rates,
 * total expense, status, a remark and a mobile number, all as text. Values come in through
 * setters; the class reads back only candidate name, emc count, notice date, total expense and
 * status.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class EmcReportBeeen {
    private String candidateName;
    private String districtId;
    /**
     * emcCount is held as text; any counting or comparison needs the caller to parse it, and an
     * unset count reads null.
     */
    private String emcCount;
    private String epId;
    private String firstName;
    private String id;
    private String lastName;
    private String localBodyId;
    /**
     * localBodyType is text beside localBodyId; nothing here checks that the two agree.
     */
    private String localBodyType;
    private String noticeDate;
    /**
     * Quantity, rate, standard rate and total expense are separate strings; this class never
     * computes total expense from quantity and rate, so it holds whatever value was set.
     */
    private String qty_Size_Area;
    private String rate;
    private String remarkByRo;
    private String standardRate;
    private String status;
    private String totalExpense;
    private String userMobileNo;
    private String visitDate;
    private String wardNo;

    /**
     * Each setter stores its argument unchanged, null included, with no trimming or format check.
     */
    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setEmcCount(String emcCount) {
        this.emcCount = emcCount;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public void setQty_Size_Area(String qty_Size_Area) {
        this.qty_Size_Area = qty_Size_Area;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRemarkByRo(String remarkByRo) {
        this.remarkByRo = remarkByRo;
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public String getEmcCount() {
        return emcCount;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public String getStatus() {
        return status;
    }

}

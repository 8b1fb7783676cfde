/*
 * Holds one row of an expense deviation objection: a person's name, mobile number and ward,
 * standard rate, quantity and rate, total expenses, deviation and difference amount, a status,
 * notice and visit dates, a remark and a server id. All fields are private Strings with plain
 * accessors, so no amount is computed here.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class DeviationObjectionBeen {

    /**
     * Amounts stay as text; setting Quantity "3" and Rate "100" does not fill TotalExpenses or
     * DiffAmount, so the caller must compute and set them.
     */
    private String Name;
    private String MobileNo;
    private String WardNo;
    private String standardRate;
    private String Quantity;
    private String Rate;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * serverId is stored on its own and is not tied to any other field.
     */
    private String serverId;

    private String TotalExpenses;

    private String Deviation;

    private String DiffAmount;

    private String Status;
    /**
     * Notice and visit dates keep whatever form the caller gives, and nothing checks their order.
     */
    private String NoticeDate;
    private String VisitDate;
    private String Remark;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getWardNo() {
        return WardNo;
    }

    public void setWardNo(String wardNo) {
        WardNo = wardNo;
    }

    public String getStandardRate() {
        return standardRate;
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getTotalExpenses() {
        return TotalExpenses;
    }

    public void setTotalExpenses(String totalExpenses) {
        TotalExpenses = totalExpenses;
    }

    public String getDeviation() {
        return Deviation;
    }

    public void setDeviation(String deviation) {
        Deviation = deviation;
    }

    public String getDiffAmount() {
        return DiffAmount;
    }

    public void setDiffAmount(String diffAmount) {
        DiffAmount = diffAmount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getNoticeDate() {
        return NoticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        NoticeDate = noticeDate;
    }

    public String getVisitDate() {
        return VisitDate;
    }

    public void setVisitDate(String visitDate) {
        VisitDate = visitDate;
    }

    /**
     * Remark is free text and reads null until set.
     */
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}

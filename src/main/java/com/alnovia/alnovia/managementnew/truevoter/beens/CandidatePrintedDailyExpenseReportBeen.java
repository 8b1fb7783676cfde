/*
 * Thirteen String fields of one daily expense report row, where every field has a setter and most
 * have getters. Values are stored as text without parsing, and the class is Serializable so a
 * whole row can move through Java serialization as one object.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping a field changes that id, and copies serialized before the change
 * then fail to read back.
 */
public class CandidatePrintedDailyExpenseReportBeen implements Serializable {
    private String candidateName;
    private String firmOwnerMobNo;
    private String wardNo;
    /**
     * standardRate, rate, totalExpense, deviation and diffAmount are independent strings, and
     * nothing here derives one from another. With rate "120" and standardRate "100", diffAmount
     * stays null until setDiffAmount is called.
     */
    private String standardRate;
    private String qty_Size_Area;
    private String rate;
    private String totalExpense;
    private String deviation;
    private String diffAmount;
    private String status;
    /**
     * noticeDate and visitDate are stored unparsed, so neither their format nor their order is
     * checked.
     */
    private String noticeDate;
    private String visitDate;
    private String remarkByRo;

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public void setFirmOwnerMobNo(String firmOwnerMobNo) {
        this.firmOwnerMobNo = firmOwnerMobNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    public void setQty_Size_Area(String qty_Size_Area) {
        this.qty_Size_Area = qty_Size_Area;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public void setDiffAmount(String diffAmount) {
        this.diffAmount = diffAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setRemarkByRo(String remarkByRo) {
        this.remarkByRo = remarkByRo;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public String getWardNo() {
        return wardNo;
    }

    public String getRate() {
        return rate;
    }

    public String getStandardRate() {
        return standardRate;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public String getDeviation() {
        return deviation;
    }

    public String getDiffAmount() {
        return diffAmount;
    }

    public String getStatus() {
        return status;
    }
}

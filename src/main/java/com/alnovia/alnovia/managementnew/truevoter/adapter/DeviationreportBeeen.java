/*
 * Holds one row of the rate deviation report, with every value kept as a String, so rates, amounts
 * and dates arrive as text and nothing here parses or checks them. An object is created empty,
 * filled field by field through the setters, and then read by DeviationReportAdapter, one object
 * per row. Every field has a setter, but only nine have getters, and those nine are exactly the
 * values the report row prints. A field whose setter is never called stays null and prints as
 * "null" in that row.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import java.io.Serializable;

/**
 * Serializable lets the object travel in Intent extras or Bundles; with no serialVersionUID
 * declared, Java derives one from the class's shape, so adding or removing a field makes earlier
 * serialized copies unreadable.
 */
public class DeviationreportBeeen implements Serializable {
    /**
     * All 29 fields start null and are filled only through the setters below.
     */
    private String id;
    private String date;
    private String expenseId;
    private String expenseType;
    private String subExpenseId;
    private String subExpenseType;
    private String qty_Size_Area;
    private String rate;
    private String totalExpense;
    private String paymentMode;
    private String paidAmount;
    private String invoiceNo;
    private String firmName;
    private String firmOwnerMobNo;
    private String paymentType;
    private String standardRate;
    private String wardNo;
    private String deviation;
    private String diffAmount;
    private String lastName;
    private String status;
    private String remarkByRo;
    private String noticeDate;
    private String visitDate;
    private String userMobileNo;
    private String distId;
    private String localBodyType;
    private String localBodyId;
    private String epId;

    /**
     * Plain setters with no checks: null, empty or non-numeric values are stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setSubExpenseId(String subExpenseId) {
        this.subExpenseId = subExpenseId;
    }

    public void setSubExpenseType(String subExpenseType) {
        this.subExpenseType = subExpenseType;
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

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFirmOwnerMobNo(String firmOwnerMobNo) {
        this.firmOwnerMobNo = firmOwnerMobNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public void setDiffAmount(String diffAmount) {
        this.diffAmount = diffAmount;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemarkByRo(String remarkByRo) {
        this.remarkByRo = remarkByRo;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    /**
     * The getters cover only the values DeviationReportAdapter shows, so a new field that the
     * report must print also needs a getter here.
     */
    public String getDate() {
        return date;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getSubExpenseType() {
        return subExpenseType;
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
}

/*
 * Holds one expense row of the objection-wise expenses answer, which
 * ObjectionwiseShowExpensesResponseBean lists under its "response" key. Every field is a String,
 * amounts and dates included, so values such as paidAmount, rate or totalExpense arrive and leave
 * as text and must be parsed before any sum or comparison. Every field has a setter except noData,
 * while getters cover only part of the fields. Implementing Serializable lets a row, or a
 * serializable list holding rows, go through Java serialization.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class ObjectionwiseShowExpensesDetailBean implements Serializable {
    /**
     * balancePayment, paidAmount, totalExpense and diffAmmount stay text, and no field here is
     * computed from another. A balance or difference is therefore only what the source sent, not a
     * result worked out from paidAmount and totalExpense.
     */
    private String balancePayment;
    private String candidateDistrict;
    private String candidateRole;
    private String chequeDate;
    private String chequeNo;
    private String countNo;
    private String date;
    private String deviation;
    private String expenseType;
    private String firmName;
    private String firmOwnerMobNo;
    /**
     * IMEINumber, PK_Id and qty_Size_Area break the camel-case pattern. Under name-based mapping,
     * their spelling, capitals and underscores must match the incoming keys, so renaming them for
     * style would leave them null.
     */
    private String IMEINumber;
    private String insertBy;
    private String insertDate;
    private String invoiceNo;
    private String localBodyNameID;
    private String localBodyType;
    private String paidAmount;
    private String partyName;
    private String partyNo;
    private String paymentMode;
    private String paymentType;
    private String PK_Id;
    private String qty_Size_Area;
    private String rate;
    private String reffrenceMobile;
    private String sourceOfExpense;
    private String standardRate;
    private String subExpenseType;
    private String totalExpense;
    private String unit;
    private String usrName;
    private String wardNo;
    private String diffAmmount;
    private String visitDate;
    private String entryForm;
    private String userMobileNo;
    private String serverId;
    /**
     * noData has no setter here, so it gets a value only through reflection, such as Gson filling
     * it from a "noData" key; otherwise it reads as null.
     */
    private String noData;

    /**
     * Each setter assigns its argument unchanged, null included. None cross-checks fields, so a
     * chequeNo can be set whatever paymentMode holds.
     */
    public void setBalancePayment(String balancePayment) {
        this.balancePayment = balancePayment;
    }

    public void setCandidateDistrict(String candidateDistrict) {
        this.candidateDistrict = candidateDistrict;
    }

    public void setCandidateRole(String candidateRole) {
        this.candidateRole = candidateRole;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setCountNo(String countNo) {
        this.countNo = countNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFirmOwnerMobNo(String firmOwnerMobNo) {
        this.firmOwnerMobNo = firmOwnerMobNo;
    }

    public void setIMEINumber(String IMEINumber) {
        this.IMEINumber = IMEINumber;
    }

    public void setInsertBy(String insertBy) {
        this.insertBy = insertBy;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setLocalBodyNameID(String localBodyNameID) {
        this.localBodyNameID = localBodyNameID;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyNo(String partyNo) {
        this.partyNo = partyNo;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPK_Id(String PK_Id) {
        this.PK_Id = PK_Id;
    }

    public void setQty_Size_Area(String qty_Size_Area) {
        this.qty_Size_Area = qty_Size_Area;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReffrenceMobile(String reffrenceMobile) {
        this.reffrenceMobile = reffrenceMobile;
    }

    public void setSourceOfExpense(String sourceOfExpense) {
        this.sourceOfExpense = sourceOfExpense;
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    public void setSubExpenseType(String subExpenseType) {
        this.subExpenseType = subExpenseType;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setDiffAmmount(String diffAmmount) {
        this.diffAmmount = diffAmmount;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setEntryForm(String entryForm) {
        this.entryForm = entryForm;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    /**
     * Getters return fields as stored; a field never set and not filled from JSON comes back null,
     * so callers showing a row must guard each value.
     */
    public String getPK_Id() {
        return PK_Id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getDate() {
        return date;
    }

    public String getDiffAmmount() {
        return diffAmmount;
    }

    public String getEntryForm() {
        return entryForm;
    }

    public String getUsrName() {
        return usrName;
    }

    public String getStandardRate() {
        return standardRate;
    }

    public String getQty_Size_Area() {
        return qty_Size_Area;
    }

    public String getRate() {
        return rate;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public String getCandidateDistrict() {
        return candidateDistrict;
    }

    public String getLocalBodyNameID() {
        return localBodyNameID;
    }

    public String getWardNo() {
        return wardNo;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getSubExpenseType() {
        return subExpenseType;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getSourceOfExpense() {
        return sourceOfExpense;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getNoData() {
        return noData;
    }

    /**
     * countNo and deviation are returned as text too. A caller needing a number must parse them,
     * and Integer.parseInt throws NumberFormatException for null, empty or non-numeric input.
     */
    public String getCountNo() {
        return countNo;
    }

    public String getDeviation() {
        return deviation;
    }
}

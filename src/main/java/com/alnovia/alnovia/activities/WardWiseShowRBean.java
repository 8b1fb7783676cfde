/*
 * A plain holder: screens fill it through the setters and read it back through the getters, with
 * no logic between them. Every value, amounts and counts included, is kept as a String exactly as
 * set, so any parsing or formatting happens where the bean is used.
 */
package com.alnovia.alnovia.activities;

/** One row of the candidate-wise and ward-wise expense screens (CanWiseExpReportShowActivity, CanWiseWardExpDatailsActivity, WardWiseCanExpReportShowActivity). */
public class WardWiseShowRBean {
    /**
     * All fields start null and stay null until their setter runs; the getters return null for
     * anything left unset.
     */
    private String id;
    private String expenseId;
    private String expenseType;
    private String subExpenseType;
    /**
     * Amount fields are text here, so any sum or comparison needs parsing by the caller; this
     * class does not catch a malformed value.
     */
    private String totalExpense;
    private String rate;
    private String qty_Size_Area;
    private String deviation;
    private String emcCount;
    private String voterObjCount;
    private String firstName;
    private String lastName;
    /**
     * Kept as text like the rest, so leading zeros or a plus sign survive as given.
     */
    private String userMobileNo;
    private String totExpSum;

    /**
     * Getters hand back the stored String itself; since String is immutable, the value cannot be
     * changed through them.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public String getSubExpenseType() {
        return subExpenseType;
    }

    public void setSubExpenseType(String subExpenseType) {
        this.subExpenseType = subExpenseType;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getQty_Size_Area() {
        return qty_Size_Area;
    }

    public void setQty_Size_Area(String qty_Size_Area) {
        this.qty_Size_Area = qty_Size_Area;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getEmcCount() {
        return emcCount;
    }

    public void setEmcCount(String emcCount) {
        this.emcCount = emcCount;
    }

    public String getVoterObjCount() {
        return voterObjCount;
    }

    public void setVoterObjCount(String voterObjCount) {
        this.voterObjCount = voterObjCount;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getTotExpSum() {
        return totExpSum;
    }

    /**
     * Setters overwrite without any check; a later call replaces the value, and null is accepted.
     */
    public void setTotExpSum(String totExpSum) {
        this.totExpSum = totExpSum;
    }
}

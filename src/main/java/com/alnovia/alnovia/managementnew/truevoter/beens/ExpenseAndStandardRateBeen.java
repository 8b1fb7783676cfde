/*
 * Stores one rate-table row as four strings through plain accessors, with no parsing or
 * validation.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One row of ExpenseAndStandardRateDetails: expense head, sub head, its standard rate and the row's serial number. */
public class ExpenseAndStandardRateBeen {

    private String expenseType;
    private String subExpenseType;
    /**
     * standardRate is text, so any arithmetic on it needs parsing by the caller, and an unset rate
     * reads null rather than 0.
     */
    private String standardRate;
    /**
     * srNo is also text, so sorting rows by it as a string puts "10" before "2".
     */
    private String srNo;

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

    public String getStandardRate() {
        return standardRate;
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }
}

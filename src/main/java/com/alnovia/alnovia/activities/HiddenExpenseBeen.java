/*
 * Holds one hidden-expense row as plain strings, set one field at a time and read back by
 * HiddenExpenseAdapter to fill a list row. Values stay as text, so amounts and counts are shown
 * exactly as stored, with no number formatting.
 */
package com.alnovia.alnovia.activities;

public class HiddenExpenseBeen {

    private String firstName;
    private String lastName;
    /**
     * The adapter shows this value in the row's amount view, and it does not read the separate
     * amount field below.
     */
    private String hiddenAmt;
    /**
     * The adapter shows this value in the count column.
     */
    private String hiddenRecord;
    private String candidateMobileNumber;
    private String wardNo;
    private String amount;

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

    public String getHiddenAmt() {
        return hiddenAmt;
    }

    public void setHiddenAmt(String hiddenAmt) {
        this.hiddenAmt = hiddenAmt;
    }

    public String getHiddenRecord() {
        return hiddenRecord;
    }

    public void setHiddenRecord(String hiddenRecord) {
        this.hiddenRecord = hiddenRecord;
    }

    public String getCandidateMobileNumber() {
        return candidateMobileNumber;
    }

    public void setCandidateMobileNumber(String candidateMobileNumber) {
        this.candidateMobileNumber = candidateMobileNumber;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

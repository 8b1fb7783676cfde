/*
 * Mutable String holder for one row of a deviation list; each setter stores its argument unchanged
 * and each getter returns it, null if never set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One candidate of a local body with deviating expenses (DeviationDetailsActivity): name, mobile, ward, total expense, difference and deviations. */
public class DeviationDetailsBeen {

    /**
     * The name is kept as two parts, so a display name must be joined by the caller.
     */
    private String firstName;
    private String lastName;
    private String userMobileNo;
    private String wardNo;
    /**
     * totalExpense, diffAmount and deviation are Strings, so nothing is parsed or checked: a
     * caller summing or comparing them must parse each and handle null or non-numeric text.
     */
    private String totalExpense;
    private String diffAmount;
    private String deviation;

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

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    public String getDiffAmount() {
        return diffAmount;
    }

    public void setDiffAmount(String diffAmount) {
        this.diffAmount = diffAmount;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }
}

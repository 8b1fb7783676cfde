package com.alnovia.alnovia.managementnew.truevoter.beens;

/** The total expense of one ward, a bar of the ward-wise expense chart. */
public class Beanhorizontalbarchart {
    private String totalExpense;
    private String wardNo;

    public String getTotalExpense() {
        return totalExpense;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }
}

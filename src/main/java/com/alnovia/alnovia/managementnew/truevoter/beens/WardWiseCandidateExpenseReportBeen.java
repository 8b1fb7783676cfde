/*
 * Holds one row of text values in private fields, each read and written only through its getter
 * and setter, with no conversion or checks. The counts and the sum are Strings, so nothing here
 * adds, totals or formats them. A caller wanting 5 + 3 from "5" and "3" must parse each one first,
 * because string concatenation would give "53".
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class WardWiseCandidateExpenseReportBeen {

    private String deviation;
    private String disqualificationStatus;
    private String nominationId;
    private String apeal_status;
    private String sr_no;
    private String lastName;

    private String firstName;
    private String middleName;

    /**
     * Like emcCount, totExpCount and totExpSum, this count is text. A null or non-numeric value is
     * stored as given and only fails when some caller parses it.
     */
    private String voterObjCount;

    public String getPrintFor() {
        return printFor;
    }

    public void setPrintFor(String printFor) {
        this.printFor = printFor;
    }

    /**
     * This field is declared after its accessors; Java allows fields anywhere in the class body,
     * so the placement has no effect.
     */
    private String printFor;

    private String emcCount;
    private String totExpCount;
    private String totExpSum;


    public String getDisqualificationStatus() {
        return disqualificationStatus;
    }

    public void setDisqualificationStatus(String disqualificationStatus) {
        this.disqualificationStatus = disqualificationStatus;
    }

    public String getApeal_status() {
        return apeal_status;
    }

    public void setApeal_status(String apeal_status) {
        this.apeal_status = apeal_status;
    }

    public String getSr_no() {
        return sr_no;
    }

    public void setSr_no(String sr_no) {
        this.sr_no = sr_no;
    }





    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNominationId() {
        return nominationId;
    }

    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }



    public String getVoterObjCount() {
        return voterObjCount;
    }

    public void setVoterObjCount(String voterObjCount) {
        this.voterObjCount = voterObjCount;
    }


    public String getEmcCount() {
        return emcCount;
    }

    public void setEmcCount(String emcCount) {
        this.emcCount = emcCount;
    }



    public String getTotExpCount() {
        return totExpCount;
    }

    public void setTotExpCount(String totExpCount) {
        this.totExpCount = totExpCount;
    }



    public String getTotExpSum() {
        return totExpSum;
    }

    public void setTotExpSum(String totExpSum) {
        this.totExpSum = totExpSum;
    }




}

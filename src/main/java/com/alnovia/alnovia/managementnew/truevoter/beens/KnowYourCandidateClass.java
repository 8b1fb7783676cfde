/*
 * Holds six text details of one candidate behind getters and setters, with nothing computed.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One downloaded candidate of know-your-candidate (ShowDownloaded_CandidateList_Data). */
public class KnowYourCandidateClass {
    /**
     * A single declaration creates six private String fields, all null until their setters are
     * called. mobileNo is text, so a leading zero or a plus sign is kept as entered.
     */
    private String candidateName, nameOfParty, seatName, address, mobileNo, symbolName;

    /**
     * Getters return the stored value or null, and setters overwrite it without checks.
     */
    public String getCandidateName() {
        return candidateName;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public String getNameOfParty() {
        return nameOfParty;
    }

    public void setNameOfParty(String nameOfParty) {
        this.nameOfParty = nameOfParty;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }
}

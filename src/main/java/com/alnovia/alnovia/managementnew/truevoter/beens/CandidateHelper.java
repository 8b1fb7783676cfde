/*
 * Twelve String fields, each with a paired getter and setter and no other logic. A bean filled
 * only with symbol fields reads null for the names, address, party, seat, mobile, nomination and
 * local body type, so a reader has to treat null as "not filled". Values are kept as text exactly
 * as supplied.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A contesting candidate and the party symbol: the symbol lists of the election master
 * (PartySymbolDialog, CustomImgListAdapter) fill only the symbol fields; the candidate details
 * (NewKycDetails2) fill the rest.
 */
public class CandidateHelper {
    private String symbolID;
    private String symbolName;
    /**
     * symbolImage is held as a plain string; the bean does not load, fetch or decode any image
     * itself.
     */
    private String symbolImage;
    /**
     * The name is split into three fields and the bean builds no full name. Joining first + " " +
     * middle + " " + last when middleName is null gives text such as "first null last", so a
     * display has to skip null parts.
     */
    private String firstName;
    private String middleName;
    private String lastName;
    private String address;
    private String nameOfParty;
    private String seatName;
    /**
     * candidayemobno is text, so a "+" prefix or leading zeros survive and no length or digit
     * check is done.
     */
    private String candidayemobno;
    private String nominationid;
    private String localBodyType;

    public String getSymbolID() {
        return symbolID;
    }

    public void setSymbolID(String symbolID) {
        this.symbolID = symbolID;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public String getSymbolImage() {
        return symbolImage;
    }

    public void setSymbolImage(String symbolImage) {
        this.symbolImage = symbolImage;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getCandidayemobno() {
        return candidayemobno;
    }

    public void setCandidayemobno(String candidayemobno) {
        this.candidayemobno = candidayemobno;
    }

    public String getNominationid() {
        return nominationid;
    }

    public void setNominationid(String nominationid) {
        this.nominationid = nominationid;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }
}

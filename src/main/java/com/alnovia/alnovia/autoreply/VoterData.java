package com.alnovia.alnovia.autoreply;

/**
 * A voter of the electoral roll as the server returns it for an EPIC number.
 */
public class VoterData {

    private String epicNo;
    private String firstNameEn;
    private String lastNameEn;
    private int acNo;
    private int partNo;
    private int slNoInPart;
    private String boothaddress;

    public String getEpicNo() {
        return epicNo;
    }

    public String getFirstNameEn() {
        return firstNameEn;
    }

    public String getLastNameEn() {
        return lastNameEn;
    }

    public int getAcNo() {
        return acNo;
    }

    public int getPartNo() {
        return partNo;
    }

    public int getSlNoInPart() {
        return slNoInPart;
    }

    public String getBoothaddress() {
        return boothaddress;
    }
}

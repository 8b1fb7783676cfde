package com.alnovia.alnovia.addBooth;

/**
 * One AC/part of the candidate as the server stores it (download-candidate-ac-part, and the
 * answer to add-candidate-acpart, where localId names the phone's row).
 */
public class CandidateData {

    private String id;
    private String localId;
    private String acNo;
    private String partNo;
    private String candidateMobile;
    private String district;
    private String state;
    private String taluka;
    private String electionType;
    private int electionProgram;

    public String getId() {
        return id;
    }

    public String getLocalId() {
        return localId;
    }

    public String getAcNo() {
        return acNo;
    }

    public String getPartNo() {
        return partNo;
    }

    public String getCandidateMobile() {
        return candidateMobile;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getTaluka() {
        return taluka;
    }

    public String getElectionType() {
        return electionType;
    }

    public int getElectionProgram() {
        return electionProgram;
    }
}

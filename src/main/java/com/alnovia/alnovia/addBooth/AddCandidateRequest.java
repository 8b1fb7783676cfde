/*
 * Mutable data holder for a candidate request, read and written through plain getters and setters.
 * It carries the AC and part numbers, candidate mobile, election program id, district, taluka,
 * state, election type, server id, a local id and a selection flag.
 */
package com.alnovia.alnovia.addBooth;

public class AddCandidateRequest {
    private String acNo;
    private String partNo;
    private String candidateMobile;
    private int electionProgramId;
    private String lcoalId;
    private String district;
    private String taluka;
    private String state;
    private String electionType;
    private String serverId;

    /**
     * Leaves every String null, electionProgramId 0 and isSelected false until setters fill them.
     */
    public AddCandidateRequest() {
    }

    /**
     * Sets every field except lcoalId, which stays null until setLocalId is called.
     */
    public AddCandidateRequest(String acNo, String partNo, String candidateMobile,
                               int electionProgramId, boolean isSelected,
                               String district, String taluka, String state, String electionType, String serverId) {
        this.acNo = acNo;
        this.partNo = partNo;
        this.candidateMobile = candidateMobile;
        this.electionProgramId = electionProgramId;
        this.isSelected = isSelected;
        this.district = district;
        this.taluka = taluka;
        this.state = state;
        this.electionType = electionType;
        this.serverId = serverId;
    }

    /**
     * Declared after the constructors but, having no initializer, it keeps whatever the
     * constructor or setSelected assigned; it otherwise defaults to false.
     */
    private boolean isSelected;

    /**
     * getLocalId and setLocalId are the only way to reach lcoalId.
     */
    public String getLocalId() {
        return lcoalId;
    }

    public void setLocalId(String localId) {
        this.lcoalId = localId;
    }


    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getCandidateMobile() {
        return candidateMobile;
    }

    public void setCandidateMobile(String candidateMobile) {
        this.candidateMobile = candidateMobile;
    }

    public int getElectionProgramId() {
        return electionProgramId;
    }

    public void setElectionProgramId(int electionProgramId) {
        this.electionProgramId = electionProgramId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTaluka() {
        return taluka;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getElectionType() {
        return electionType;
    }

    public void setElectionType(String electionType) {
        this.electionType = electionType;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}

/*
 * Holds one candidate's row of the total candidate registration report: identity and mobile, party
 * and symbol, local body, ward, district and election program, and the installed and
 * symbol-allotted flags. Every field is a String that stays null until its setter runs, and the
 * getters hand values back unchanged with no parsing or checks.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class TotalCandidateRegReportBeen {
    private String candidateMobile;
    private String candidateName;
    /**
     * districtId and wardId are ids held as text, so "07" and "7" count as different values when
     * compared with equals.
     */
    private String districtId;
    private String electionProgramName;
    /**
     * expCount is text, so a caller needing a number must parse it; Integer.parseInt throws
     * NumberFormatException on null or on a non-numeric value such as "n/a".
     */
    private String expCount;
    /**
     * Both flags are strings rather than booleans, so callers compare text; the class fixes no set
     * of allowed values.
     */
    private String isInstalled;
    private String isSymbolAllotted;
    private String localBodyName;
    private String localBodyType;
    private String nominationRegNo;
    private String partyId;
    private String partyName;
    /**
     * Polling and result dates are kept as plain text with no format checked here.
     */
    private String pollingDate;
    private String resultDate;
    private String wardId;
    private String epId;
    private String symbolName;

    public String getCandidateMobile() {
        return candidateMobile;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getElectionProgramName() {
        return electionProgramName;
    }

    public String getEpId() {
        return epId;
    }

    public String getIsInstalled() {
        return isInstalled;
    }

    public String getIsSymbolAllotted() {
        return isSymbolAllotted;
    }

    public String getLocalBodyName() {
        return localBodyName;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public String getNominationRegNo() {
        return nominationRegNo;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public String getWardId() {
        return wardId;
    }

    public void setCandidateMobile(String candidateMobile) {
        this.candidateMobile = candidateMobile;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setElectionProgramName(String electionProgramName) {
        this.electionProgramName = electionProgramName;
    }

    public void setExpCount(String expCount) {
        this.expCount = expCount;
    }

    public void setIsInstalled(String isInstalled) {
        this.isInstalled = isInstalled;
    }

    public void setIsSymbolAllotted(String isSymbolAllotted) {
        this.isSymbolAllotted = isSymbolAllotted;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setNominationRegNo(String nominationRegNo) {
        this.nominationRegNo = nominationRegNo;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPollingDate(String pollingDate) {
        this.pollingDate = pollingDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }
}

/*
 * Carries one candidate's row for a registration report: who the candidate is and their mobile,
 * the election program, district, local body and ward, party and symbol, install and withdrawal
 * status, a row id, a nomination id and a selection flag. Each value is a plain field written by
 * its setter and read by its getter, with no check or conversion, so a field holds exactly what
 * its setter last stored. The class is Serializable, so a whole row can travel wherever Java
 * serialization is used.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Java derives the serial version from this class's members, so adding, removing or renaming a
 * field or method changes it, and a row serialized under the earlier shape then fails to read back
 * with an InvalidClassException.
 */
public class AppRegistrationReportBeen implements Serializable {
    /**
     * Selection flag kept apart from the report data; it starts false on every new row and changes
     * only through setIs_checked.
     */
    private boolean is_checked;
    private String candidateName;
    private String nominationRegNo;
    private String candidateMobile;
    private String electionProgramName;
    private String districtId;
    private String localBodyType;
    private String localBodyName;
    private String wardId;
    private String expCount;
    private String pollingDate;
    private String resultDate;
    private String partyId;
    private String partyName;
    private String symbolName;
    /**
     * Held as text, not a boolean, like isInstalled and withdrawalStatus below, so testing it is a
     * string comparison, and a row that never had it set reads null.
     */
    private String isSymbolAllotted;
    private String isInstalled;
    private String withdrawalStatus;
    /**
     * Reads 0 until setId is called, so a row never given an id looks the same as a row whose id
     * really is 0.
     */
    private int id;
    private String nomId;

    public String getElectionProgramName() {
        return electionProgramName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public String getLocalBodyName() {
        return localBodyName;
    }

    public String getWardId() {
        return wardId;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public String getCandidateMobile() {
        return candidateMobile;
    }

    public String getNominationRegNo() {
        return nominationRegNo;
    }

    public String getIsInstalled() {
        return isInstalled;
    }

    /**
     * Returns the flag last stored through setIs_checked, or false if it was never set.
     */
    public boolean getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public int getId() {
        return id;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public void setNominationRegNo(String nominationRegNo) {
        this.nominationRegNo = nominationRegNo;
    }

    public void setCandidateMobile(String candidateMobile) {
        this.candidateMobile = candidateMobile;
    }

    public void setElectionProgramName(String electionProgramName) {
        this.electionProgramName = electionProgramName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setExpCount(String expCount) {
        this.expCount = expCount;
    }

    public void setPollingDate(String pollingDate) {
        this.pollingDate = pollingDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public void setIsSymbolAllotted(String isSymbolAllotted) {
        this.isSymbolAllotted = isSymbolAllotted;
    }

    public void setIsInstalled(String isInstalled) {
        this.isInstalled = isInstalled;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    /**
     * Stores any int, including 0 and negatives, with no check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getNomId() {
        return nomId;
    }

    public String getExpCount() {
        return expCount;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public String getIsSymbolAllotted() {
        return isSymbolAllotted;
    }

    /**
     * nomId is text while id is an int; the two are kept separately and neither is derived from
     * the other.
     */
    public void setNomId(String nomId) {
        this.nomId = nomId;
    }
}

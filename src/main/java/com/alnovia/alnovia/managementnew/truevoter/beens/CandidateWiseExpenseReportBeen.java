/*
 * Twelve String fields for one candidate's line in a ward-wise expense report. Each value is set
 * and read back as text with no parsing, so counts and sums are exactly what the filler supplied.
 * Serializable lets a row be handed on as one object through Java serialization.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the id is computed from the class's fields, so changing any
 * field breaks reading of rows serialized under the old shape.
 */
public class CandidateWiseExpenseReportBeen implements Serializable {
    private String wardNo;
    /**
     * totExpCount, totExpSum and expCount are text, and the bean sums or counts nothing. A
     * totExpSum of "2500" is kept as given, whatever the expense rows themselves add up to.
     */
    private String totExpCount;
    private String totExpSum;
    private String nomId;
    private String wardId;
    private String nominationRegNo;
    private String candidateName;
    private String candidateMobile;
    private String epId;
    private String expCount;
    /**
     * appInstalledStatus and expFilledStatus are text flags stored unchecked, so any comparison
     * must use the exact string the source sent.
     */
    private String appInstalledStatus;
    private String expFilledStatus;

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setTotExpCount(String totExpCount) {
        this.totExpCount = totExpCount;
    }

    public void setTotExpSum(String totExpSum) {
        this.totExpSum = totExpSum;
    }

    public void setNomId(String nomId) {
        this.nomId = nomId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setNominationRegNo(String nominationRegNo) {
        this.nominationRegNo = nominationRegNo;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public void setCandidateMobile(String candidateMobile) {
        this.candidateMobile = candidateMobile;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setExpCount(String expCount) {
        this.expCount = expCount;
    }

    public void setAppInstalledStatus(String appInstalledStatus) {
        this.appInstalledStatus = appInstalledStatus;
    }

    public void setExpFilledStatus(String expFilledStatus) {
        this.expFilledStatus = expFilledStatus;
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

    public String getWardId() {
        return wardId;
    }

    public String getExpCount() {
        return expCount;
    }

    public String getAppInstalledStatus() {
        return appInstalledStatus;
    }

    public String getWardNo() {
        return wardNo;
    }

    public String getTotExpCount() {
        return totExpCount;
    }

    public String getTotExpSum() {
        return totExpSum;
    }
}

/*
 * Plain holder of string values for one voting result row, with each value reachable both as a
 * public field and through a matching getter and setter.
 */
package com.alnovia.alnovia.activities;

public class VotingResultDBeans {

    /**
     * Fields are public as well as wrapped by accessors, so both routes read and write the same
     * value; none has a default, so an unset field is null.
     */
    public String nomId,nominationRegNo,candidateName,candidateMobile;
    public String epId,wardId,expCount,regId,userMobileNo;
    /**
     * The two status values are held as String like every other field, with no parsing or
     * conversion in this class.
     */
    public String appInstalledStatus,expFilledStatus;


    public String getNomId()
    {
        return nomId;
    }

    /**
     * Each setter stores the given value as is, with no check for null, empty or format.
     */
    public void setNomId(String nomId)
    {
        this.nomId = nomId;
    }

    public String getNominationRegNo()
    {
        return nominationRegNo;
    }

    public void setNominationRegNo(String nominationRegNo)
    {
        this.nominationRegNo = nominationRegNo;
    }

    public String getCandidateName()
    {
        return candidateName;
    }

    public void setCandidateName(String candidateName)
    {
        this.candidateName = candidateName;
    }

    public String getCandidateMobile()
    {
        return candidateMobile;
    }

    public void setCandidateMobile(String candidateMobile)
    {
        this.candidateMobile = candidateMobile;
    }

    public String getEpId()
    {
        return epId;
    }

    public void setEpId(String epId)
    {
        this.epId = epId;
    }

    public String getWardId()
    {
        return wardId;
    }

    public void setWardId(String wardId)
    {
        this.wardId = wardId;
    }

    public String getExpCount()
    {
        return expCount;
    }

    public void setExpCount(String expCount)
    {
        this.expCount = expCount;
    }

    public String getRegId()
    {
        return regId;
    }

    public void setRegId(String regId)
    {
        this.regId = regId;
    }

    public String getUserMobileNo()
    {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo)
    {
        this.userMobileNo = userMobileNo;
    }

    public String getAppInstalledStatus()
    {
        return appInstalledStatus;
    }

    public void setAppInstalledStatus(String appInstalledStatus)
    {
        this.appInstalledStatus = appInstalledStatus;
    }

    public String getExpFilledStatus()
    {
        return expFilledStatus;
    }

    public void setExpFilledStatus(String expFilledStatus)
    {
        this.expFilledStatus = expFilledStatus;
    }



}

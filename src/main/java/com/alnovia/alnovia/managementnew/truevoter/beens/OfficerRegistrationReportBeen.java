/*
 * Holds one officer registration report row as thirteen text fields: the officer's names, mobile,
 * role, post and ward, a reference mobile and a senior officer name, the district, local body name
 * and type, the election program, and an active value. Every field has a setter, and all but post
 * also have a getter. Nothing is validated or derived, so each getter returns exactly what its
 * setter stored, or null if never set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class OfficerRegistrationReportBeen {
    private String districtName;
    private String electionProgramName;
    private String firstName;
    /**
     * isActive is a String, not a boolean, so it holds whatever text was set; compare it as text
     * and expect null when unset.
     */
    private String isActive;
    private String lastName;
    private String localBodyName;
    private String localBodyType;
    private String post;
    private String refMobileNo;
    private String srOfficerName;
    /**
     * userMobileNo and refMobileNo are separate fields. Setting one never fills the other, and
     * neither is checked for digits or length.
     */
    private String userMobileNo;
    private String userRoleName;
    private String wardNo;

    public String getDistrictName() {
        return districtName;
    }

    public String getElectionProgramName() {
        return electionProgramName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocalBodyName() {
        return localBodyName;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public String getRefMobileNo() {
        return refMobileNo;
    }

    public String getSrOfficerName() {
        return srOfficerName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setElectionProgramName(String electionProgramName) {
        this.electionProgramName = electionProgramName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setRefMobileNo(String refMobileNo) {
        this.refMobileNo = refMobileNo;
    }

    public void setSrOfficerName(String srOfficerName) {
        this.srOfficerName = srOfficerName;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }
}

/*
 * Holds one nomination form as plain text: the candidate's names and contacts, the election year,
 * type, program and local body, the division, district, taluka, ward and reservation category, two
 * start and end date pairs, login details, and seat, electoral-division and college numbers and
 * names. Callers fill it through the setters and read it back through the getters. No method
 * checks, trims, parses or links one field to another, so every value comes back exactly as it was
 * stored, and a field never set reads as null. Serializable works for the whole object because
 * each field is a String.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Changing its
 * fields or non-private methods changes that value, and a copy serialized before such a change
 * then fails to deserialize with InvalidClassException.
 */
public class NominationFormBeens implements Serializable {
    private String firstName;
    private String lastName;
    private String middleName;
    private String electionForSp;
    private String mobileNo;
    private String emailid;
    /**
     * Year, dates and numbers below are kept as strings, so no format is enforced here and "2021"
     * or "21" are stored alike. Any arithmetic or date comparison needs parsing by the caller, who
     * must also expect null for an unset field.
     */
    private String yearOfElection;
    private String startDate;
    private String endDate;
    private String electionType;
    private String electionProgram;
    private String electionlocalBody;
    private String divisionName;
    private String districtName;
    private String wardNumber;
    private String wardName;
    private String reservationCategory;
    /**
     * startDate1 and endDate1 form a second pair stored apart from startDate and endDate. Setting
     * one pair leaves the other untouched, and nothing here checks that a start comes before its
     * end.
     */
    private String startDate1;
    private String endDate1;
    /**
     * userName and password are held as ordinary strings like the other fields, so they are
     * written out with the rest when the object is serialized.
     */
    private String userName;
    private String password;
    private String taluka;
    /**
     * seatNo, the electoral-division pair and the college pair are independent of the ward fields
     * above; no setter clears or derives another field.
     */
    private String seatNo;
    private String electoralDivisionNo;
    private String electoralDivisionName;
    private String collegeNo;
    private String collegeName;

    /**
     * Each setter only assigns its argument, null included, and each getter returns the field as
     * is, so the order of setter calls never matters.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setElectionForSp(String electionForSp) {
        this.electionForSp = electionForSp;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setYearOfElection(String yearOfElection) {
        this.yearOfElection = yearOfElection;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setElectionType(String electionType) {
        this.electionType = electionType;
    }

    public void setElectionProgram(String electionProgram) {
        this.electionProgram = electionProgram;
    }

    public void setElectionlocalBody(String electionlocalBody) {
        this.electionlocalBody = electionlocalBody;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setWardNumber(String wardNumber) {
        this.wardNumber = wardNumber;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public void setReservationCategory(String reservationCategory) {
        this.reservationCategory = reservationCategory;
    }

    public void setStartDate1(String startDate1) {
        this.startDate1 = startDate1;
    }

    public void setEndDate1(String endDate1) {
        this.endDate1 = endDate1;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setElectoralDivisionNo(String electoralDivisionNo) {
        this.electoralDivisionNo = electoralDivisionNo;
    }

    public void setElectoralDivisionName(String electoralDivisionName) {
        this.electoralDivisionName = electoralDivisionName;
    }

    public void setCollegeNo(String collegeNo) {
        this.collegeNo = collegeNo;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getElectionForSp() {
        return electionForSp;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getYearOfElection() {
        return yearOfElection;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getElectionType() {
        return electionType;
    }

    public String getElectionProgram() {
        return electionProgram;
    }

    public String getElectionlocalBody() {
        return electionlocalBody;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getWardNumber() {
        return wardNumber;
    }

    public String getWardName() {
        return wardName;
    }

    public String getReservationCategory() {
        return reservationCategory;
    }

    public String getStartDate1() {
        return startDate1;
    }

    public String getEndDate1() {
        return endDate1;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getTaluka() {
        return taluka;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getElectoralDivisionNo() {
        return electoralDivisionNo;
    }

    public String getElectoralDivisionName() {
        return electoralDivisionName;
    }

    public String getCollegeNo() {
        return collegeNo;
    }

    public String getCollegeName() {
        return collegeName;
    }
}

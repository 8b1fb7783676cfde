/*
 * Holds one party fund or expense entry for a candidate. It covers the candidate's names,
 * nomination, seat and ward, the party and its type, the district, local body, state and election
 * programme, and the expense date, ids, types, description and amount. Most fields are Strings
 * passed through unchanged; only expenseId and subExpenseId are int, so they read 0 when never
 * set. An id and a serverId are stored separately. Instances are Serializable.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, any change to the fields alters the computed one, and older
 * serialized objects then fail to load with InvalidClassException.
 */
public class DownloadPartyFundBeen implements Serializable {
    private String firstName;
    private String serverId;
    private String middleName;
    private String lastName;
    private String nominationId;
    private String seatNo;
    private String wardNo;
    /**
     * typename and typeid are two separate Strings and nothing keeps them consistent, so setting
     * one does not change the other.
     */
    private String typename;
    private String typeid;
    private String partyName;
    private String districtId;
    private String expenseDate;
    /**
     * As ints, expenseId and subExpenseId cannot be null, so 0 stands both for an unset value and
     * for a real id of 0. In DownloadPartyExpenseBeen the same ids are Strings, where null means
     * unset.
     */
    private int expenseId;
    private int subExpenseId;
    private String description;
    /**
     * amount stays a String, so any total must parse each value. For example, "250.50" parses with
     * Double.parseDouble to 250.5, while an empty string throws NumberFormatException.
     */
    private String amount;
    private String electionProgramName;
    private String localBodyName;
    private String districtName;
    private String expenseType;
    private String subExpenseType;
    private String stateName;
    private String isActive;
    private String userMobileNo;
    private String id;

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getExpenseId() {
        return expenseId;
    }

    public String getAmount() {
        return amount;
    }

    public int getSubExpenseId() {
        return subExpenseId;
    }

    public String getElectionProgramName() {
        return electionProgramName;
    }

    public String getLocalBodyName() {
        return localBodyName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getSubExpenseType() {
        return subExpenseType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public void setSubExpenseId(int subExpenseId) {
        this.subExpenseId = subExpenseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setElectionProgramName(String electionProgramName) {
        this.electionProgramName = electionProgramName;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setSubExpenseType(String subExpenseType) {
        this.subExpenseType = subExpenseType;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getDistrictId() {
        return districtId;
    }
}

/*
 * Holds one expense entry booked by a party rather than a candidate. It covers the party type,
 * name and category, election type, district and local body, the expense and sub-expense with
 * their types, the date, description and amount, plus active and status markers. Every field is a
 * String, set and read without conversion or checks. An id and a serverId are both kept, and no
 * accessor ties one to the other. Instances are Serializable.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream identifier is computed from the fields. It
 * changes whenever the field list changes, making older serialized instances unreadable.
 */
public class DownloadPartyExpenseBeen implements Serializable {
    private String id;
    private String serverId;
    private String partyTypeId;
    private String partyNameId;
    private String distId;
    private String localBodyType;
    private String localBodyId;
    private String electionTypeId;
    private String partyName;
    private String expenseDate;
    /**
     * expenseId and subExpenseId are Strings here, while DownloadPartyFundBeen holds the same pair
     * as int. Moving values between the two needs Integer.parseInt, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    private String expenseId;
    private String subExpenseId;
    private String description;
    private String amount;
    private String localBodyName;
    private String districtName;
    private String expenseType;
    private String subExpenseType;
    /**
     * isActive and status are free text with no fixed set of values, so a caller comparing them
     * should use equals rather than == and allow for null.
     */
    private String isActive;
    private String partyCategory;
    private String status;
    /**
     * uid has a getter but no setter in this class, so getUid returns null unless the field is
     * assigned by other means such as reflection.
     */
    private String uid;

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getLocalBodyName() {
        return localBodyName;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public String getAmount() {
        return amount;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getSubExpenseType() {
        return subExpenseType;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setPartyTypeId(String partyTypeId) {
        this.partyTypeId = partyTypeId;
    }

    public void setPartyNameId(String partyNameId) {
        this.partyNameId = partyNameId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setElectionTypeId(String electionTypeId) {
        this.electionTypeId = electionTypeId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public void setSubExpenseId(String subExpenseId) {
        this.subExpenseId = subExpenseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setPartyCategory(String partyCategory) {
        this.partyCategory = partyCategory;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public String getDistId() {
        return distId;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public String getSubExpenseId() {
        return subExpenseId;
    }

    public String getPartyTypeId() {
        return partyTypeId;
    }

    public String getPartyNameId() {
        return partyNameId;
    }

    public String getUid() {
        return uid;
    }
}

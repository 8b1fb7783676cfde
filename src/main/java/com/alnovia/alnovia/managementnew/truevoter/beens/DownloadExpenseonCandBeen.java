/*
 * Holds one expense entry recorded against a candidate: who (nomination, names, mobile number),
 * where (district, local body, seat, ward) and what (date, expense and sub-expense ids and types,
 * description, amount). Every field, including the date and amount, is a String filled by a setter
 * and returned unchanged by its getter, so no parsing or validation happens here. Instances are
 * Serializable and travel as whole objects.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form is tied to the exact field list, so
 * changing a field breaks reading of objects stored before the change.
 */
public class DownloadExpenseonCandBeen implements Serializable {

    private String nominationId;
    private String seatNo;
    private String wardNo;
    /**
     * The date is kept as text in whatever format it was supplied. Sorting these strings orders
     * them character by character, which matches date order only for year-first formats with
     * fixed-width parts.
     */
    private String expenseDate;
    private String expenseId;
    private String description;
    /**
     * amount is a String, so adding amounts needs a parse such as Double.parseDouble. That call
     * throws NullPointerException on null and NumberFormatException on empty or non-numeric text.
     */
    private String amount;
    private String expenseType;
    private String subExpenseType;
    private String firstName;
    private String lastName;
    private String districtId;
    private String localBodyName;
    private String userMobileNo;
    private String subExpenseId;
    private String id;

    public String getWardNo() {
        return wardNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getNominationId() {
        return nominationId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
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

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setSubExpenseType(String subExpenseType) {
        this.subExpenseType = subExpenseType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getLocalBodyName() {
        return localBodyName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getSubExpenseId() {
        return subExpenseId;
    }

    public String getId() {
        return id;
    }

    public void setSubExpenseId(String subExpenseId) {
        this.subExpenseId = subExpenseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getSubExpenseType() {
        return subExpenseType;
    }
}

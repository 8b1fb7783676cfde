/*
 * Collects the fields of one raised objection: district, local body, ward, expense and epid ids,
 * actual and wrong quantities, a rate deviation, an amount, a description, a user id, a status and
 * a record type. Setters and getters only store and return fields, with no checks. Int fields
 * start at 0 and String fields at null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Serializable with only int and String fields, so default Java serialization writes every field,
 * including those left at 0 or null.
 */
public class RaiseobjectionGeneralBeen implements Serializable {

    private int id;
    /**
     * actualQuantity and wrongQuantity are separate whole numbers; nothing here compares them or
     * derives one from the other.
     */
    private int actualQuantity;
    private int localBodyType;
    private int localBodyId;
    private int wrongQuantity;
    /**
     * rateDeviation is an int, so a fractional deviation cannot be held in it.
     */
    private int rateDeviation;
    private String UId;
    private String status;
    private String recordType;
    private String description;
    /**
     * amount is text while the quantities and rateDeviation are int, so a caller computing with it
     * has to parse it first.
     */
    private String amount;
    private int districtId;
    private int epId;
    private int expenseId;
    private String localTableId;
    private String URole;
    private int wardNo;

    public void setId(int id) {
        this.id = id;
    }

    public void setActualQuantity(int actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public void setLocalBodyType(int localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setLocalBodyId(int localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setWrongQuantity(int wrongQuantity) {
        this.wrongQuantity = wrongQuantity;
    }

    public void setRateDeviation(int rateDeviation) {
        this.rateDeviation = rateDeviation;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getActualQuantity() {
        return actualQuantity;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getEpId() {
        return epId;
    }

    public int getExpenseId() {
        return expenseId;
    }

    public int getLocalBodyId() {
        return localBodyId;
    }

    public int getLocalBodyType() {
        return localBodyType;
    }

    public String getLocalTableId() {
        return localTableId;
    }

    public int getRateDeviation() {
        return rateDeviation;
    }

    public String getUId() {
        return UId;
    }

    public String getURole() {
        return URole;
    }

    public int getWardNo() {
        return wardNo;
    }

    public int getWrongQuantity() {
        return wrongQuantity;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setWardNo(int wardNo) {
        this.wardNo = wardNo;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }
}

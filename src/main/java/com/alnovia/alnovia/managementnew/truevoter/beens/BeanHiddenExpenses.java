/*
 * Holds one expense entry as text: amount, description, expense head and sub-head, local body type
 * and id, ward, district, evidance, creadedBy, a date, a name, a server id and an error field.
 * Values are stored and returned as given, with no checks, and each stays null until its setter
 * runs.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Serializable, with a serial version Java derives from the members, so changing fields or methods
 * stops entries serialized earlier from reading back.
 */
public class BeanHiddenExpenses implements Serializable {
    private String serverid;
    /**
     * amount is a String, so totals across entries need parsing first; Double.parseDouble("12.50")
     * gives 12.5, while null or non-numeric text throws an exception.
     */
    private String amount;
    private String description;
    private String localbodyType;
    private String localbodyId;
    private String evidance;
    private String wardNo;
    private String expenseHead;
    private String subExpenseHead;
    private String creadedBy;
    private String districtId;
    private String date;
    /**
     * error is a field of its own beside the entry data, so an entry can carry an error text
     * alongside a full set of values.
     */
    private String error;
    private String name;

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocalbodyType(String localbodyType) {
        this.localbodyType = localbodyType;
    }

    public void setLocalbodyId(String localbodyId) {
        this.localbodyId = localbodyId;
    }

    public void setEvidance(String evidance) {
        this.evidance = evidance;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setExpenseHead(String expenseHead) {
        this.expenseHead = expenseHead;
    }

    public void setSubExpenseHead(String subExpenseHead) {
        this.subExpenseHead = subExpenseHead;
    }

    public void setCreadedBy(String creadedBy) {
        this.creadedBy = creadedBy;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getServerid() {
        return serverid;
    }

    public String getLocalbodyType() {
        return localbodyType;
    }

    public String getLocalbodyId() {
        return localbodyId;
    }

    public String getEvidance() {
        return evidance;
    }

    public String getWardNo() {
        return wardNo;
    }

    public String getExpenseHead() {
        return expenseHead;
    }

    public String getSubExpenseHead() {
        return subExpenseHead;
    }

    public String getCreadedBy() {
        return creadedBy;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

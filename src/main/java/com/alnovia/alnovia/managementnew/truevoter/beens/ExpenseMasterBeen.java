/*
 * Holds one expense-master record as text fields for local body, expense head and sub head,
 * measuring unit, standard rate, election type, limit, ids, insert metadata and entered expense
 * details such as rate, total, payment type and mode, firm and source. Every field has a plain
 * getter and setter with no parsing or checks; count is the one int. It implements Serializable
 * with only String and int fields.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class ExpenseMasterBeen implements Serializable {
    private String localbodyId;
    /**
     * expensetype (lowercase t) and expenseType further down are two different fields with
     * separate accessor pairs; setting one leaves the other unchanged, so a reader must use the
     * same pair the writer used.
     */
    private String expensetype;
    private String subexpensetype;
    /**
     * measuringunit here and measuringUnit below are likewise two fields: setMeasuringunit fills
     * getMeasuringunit, setMeasuringUnit fills getMeasuringUnit, and reading through the other
     * pair returns null.
     */
    private String measuringunit;
    /**
     * standardrate and rate are separate strings; nothing here checks one against the other or
     * against maxexpenselimit.
     */
    private String standardrate;
    private String description;
    private String applicablefor;
    private String electiontype;
    private String localbodyName;
    /**
     * serverid, id, EPID, expenseID and subExpenseID are separate text ids; each accessor touches
     * only its own field.
     */
    private String serverid;
    private String insertedby;
    private String id;
    private String EPID;
    /**
     * maxexpenselimit is text; any comparison with totalExpenses needs both parsed by the caller,
     * and nothing here enforces the limit.
     */
    private String maxexpenselimit;
    private String date;
    /**
     * imei is stored as given; no format or length is checked.
     */
    private String imei;
    private String status;
    private String group;
    private String recordtype;
    private String expenseID;
    private String subExpenseID;
    private String measuringUnit;
    /**
     * noRecord and error are plain strings beside the data fields; setting them clears nothing
     * else, so one object can carry data and an error at once.
     */
    private String noRecord;
    private String error;
    /**
     * count is an int and reads 0 when never set, unlike the string fields, which read null.
     */
    private int count;
    /**
     * subexpenseName is distinct from subexpensetype and subExpenseID; nothing here keeps the
     * three consistent.
     */
    private String subexpenseName;
    private String rate;
    /**
     * totalExpenses, rate and paymentType are text; a value like "1500.50" must be parsed by the
     * caller before any arithmetic.
     */
    private String totalExpenses;
    private String paymentType;
    private String paymentMode;
    private String sourceOfExpenses;
    private String firm;
    private String expenseType;

    /**
     * Getters return the stored value unchanged, or null if the matching setter never ran.
     */
    public String getMeasuringunit() {
        return measuringunit;
    }

    public String getStandardrate() {
        return standardrate;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getEPID() {
        return EPID;
    }

    public void setLocalbodyId(String localbodyId) {
        this.localbodyId = localbodyId;
    }

    public void setExpensetype(String expensetype) {
        this.expensetype = expensetype;
    }

    public void setSubexpensetype(String subexpensetype) {
        this.subexpensetype = subexpensetype;
    }

    public void setMeasuringunit(String measuringunit) {
        this.measuringunit = measuringunit;
    }

    public void setStandardrate(String standardrate) {
        this.standardrate = standardrate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setApplicablefor(String applicablefor) {
        this.applicablefor = applicablefor;
    }

    public void setElectiontype(String electiontype) {
        this.electiontype = electiontype;
    }

    public void setLocalbodyName(String localbodyName) {
        this.localbodyName = localbodyName;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setInsertedby(String insertedby) {
        this.insertedby = insertedby;
    }

    public String getServerid() {
        return serverid;
    }

    public String getExpensetype() {
        return expensetype;
    }

    public String getSubexpensetype() {
        return subexpensetype;
    }

    public String getApplicablefor() {
        return applicablefor;
    }

    public String getElectiontype() {
        return electiontype;
    }

    public String getMaxexpenselimit() {
        return maxexpenselimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEPID(String EPID) {
        this.EPID = EPID;
    }

    public void setMaxexpenselimit(String maxexpenselimit) {
        this.maxexpenselimit = maxexpenselimit;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setRecordtype(String recordtype) {
        this.recordtype = recordtype;
    }

    public String getLocalbodyId() {
        return localbodyId;
    }

    public String getImei() {
        return imei;
    }

    public void setExpenseID(String expenseID) {
        this.expenseID = expenseID;
    }

    public void setSubExpenseID(String subExpenseID) {
        this.subExpenseID = subExpenseID;
    }

    public void setMeasuringUnit(String measuringUnit) {
        this.measuringUnit = measuringUnit;
    }

    public String getInsertedby() {
        return insertedby;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public String getSubexpenseName() {
        return subexpenseName;
    }

    public String getRate() {
        return rate;
    }

    public String getTotalExpenses() {
        return totalExpenses;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getSourceOfExpenses() {
        return sourceOfExpenses;
    }

    public String getDate() {
        return date;
    }

    public String getFirm() {
        return firm;
    }

    public String getMeasuringUnit() {
        return measuringUnit;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public void setNoRecord(String noRecord) {
        this.noRecord = noRecord;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getNoRecord() {
        return noRecord;
    }

    public String getLocalbodyName() {
        return localbodyName;
    }

    public String getGroup() {
        return group;
    }

    public String getRecordtype() {
        return recordtype;
    }

    public String getExpenseID() {
        return expenseID;
    }

    public String getSubExpenseID() {
        return subExpenseID;
    }

    /**
     * Accepts any int, negative included; no range is checked.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setSubexpenseName(String subexpenseName) {
        this.subexpenseName = subexpenseName;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTotalExpenses(String totalExpenses) {
        this.totalExpenses = totalExpenses;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setSourceOfExpenses(String sourceOfExpenses) {
        this.sourceOfExpenses = sourceOfExpenses;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }
}

/*
 * Carries one downloaded candidate record. It holds identity and location fields (mobile number,
 * district, local body, ward) along with expense and approval figures. Values go in through
 * setters and come back through a smaller set of getters. Every field starts at Java's default, so
 * an unset String reads null and an unset number reads 0, which cannot be told apart from a real
 * zero. The class implements Serializable, so whole instances can be written out and restored with
 * standard Java serialization.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes instances serialized before the change fail to deserialize.
 */
public class DownloadCandidateBeens implements Serializable {
    /**
     * Identifiers here are Strings, so comparing them with the int identifiers below (epId,
     * stateId, seatId) needs an explicit parse. A non-numeric value would throw
     * NumberFormatException at that parse.
     */
    private String serverid;
    private String userMobileNo;
    private String uId;
    private String candidateRole;
    private String candidateRoleName;
    private String distId;
    private String localBodyType;
    private String localBodyName;
    private String wardNo;
    private String localBodyId;
    private String assemblyID;
    private String name;
    /**
     * noData and error are plain Strings with no logic attached; they stay null until their setter
     * is called, so a null check tells whether either was filled.
     */
    private String noData;
    private String error;
    private String lastName;
    private String nominationId;
    private String delaycnt;
    private int expenseId;
    private int subExpenseId;
    /**
     * Expense figures use mixed types: rate, totalExpense and diffAmount are int, so a fractional
     * amount cast into them is truncated (for example 99.9 becomes 99). paidAmount, balancePayment
     * and totsum keep fractions as double.
     */
    private int rate;
    private int totalExpense;
    /**
     * double is binary floating point, so adding 0.1 and 0.2 gives 0.30000000000000004 rather than
     * exactly 0.3; rounding is left to whoever formats the value.
     */
    private double paidAmount;
    private double balancePayment;
    private int groupExpId;
    private int refExpenseOldId;
    private int diffAmount;
    private int acceptedEntry;
    /**
     * These flags are ints defaulting to 0, so a record whose setter was never called looks the
     * same as one explicitly set to 0.
     */
    private int isApproved;
    private int isActive;
    private int isPrinted;
    private int epId;
    private int stateId;
    private int seatId;
    private int totcnt;
    private double totsum;
    private int deviationCount;
    private int expenseHead;
    private int subExpenseHead;
    private String id;

    public String getName() {
        return name;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getLastName() {
        return lastName;
    }

    public String getuId() {
        return uId;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public int getEpId() {
        return epId;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setCandidateRole(String candidateRole) {
        this.candidateRole = candidateRole;
    }

    public void setCandidateRoleName(String candidateRoleName) {
        this.candidateRoleName = candidateRoleName;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setLocalBodyName(String localBodyName) {
        this.localBodyName = localBodyName;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setAssemblyID(String assemblyID) {
        this.assemblyID = assemblyID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public void setDelaycnt(String delaycnt) {
        this.delaycnt = delaycnt;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public void setSubExpenseId(int subExpenseId) {
        this.subExpenseId = subExpenseId;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setTotalExpense(int totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setBalancePayment(double balancePayment) {
        this.balancePayment = balancePayment;
    }

    public void setGroupExpId(int groupExpId) {
        this.groupExpId = groupExpId;
    }

    public void setRefExpenseOldId(int refExpenseOldId) {
        this.refExpenseOldId = refExpenseOldId;
    }

    public void setDiffAmount(int diffAmount) {
        this.diffAmount = diffAmount;
    }

    public void setAcceptedEntry(int acceptedEntry) {
        this.acceptedEntry = acceptedEntry;
    }

    public void setIsApproved(int isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setIsPrinted(int isPrinted) {
        this.isPrinted = isPrinted;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    public void setTotcnt(int totcnt) {
        this.totcnt = totcnt;
    }

    public void setTotsum(double totsum) {
        this.totsum = totsum;
    }

    public void setDeviationCount(int deviationCount) {
        this.deviationCount = deviationCount;
    }

    public void setExpenseHead(int expenseHead) {
        this.expenseHead = expenseHead;
    }

    public void setSubExpenseHead(int subExpenseHead) {
        this.subExpenseHead = subExpenseHead;
    }

    public String getWardNo() {
        return wardNo;
    }

    public String getDistId() {
        return distId;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getError() {
        return error;
    }

    public String getNoData() {
        return noData;
    }
}

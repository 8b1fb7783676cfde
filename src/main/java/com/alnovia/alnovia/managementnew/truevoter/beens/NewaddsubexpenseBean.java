/*
 * Holds one expense entry as eleven String fields with plain getters and setters. Expense stays
 * text, so any total over several entries needs each value parsed first, and nothing here checks
 * that it is numeric.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class NewaddsubexpenseBean {
    /**
     * Fields are package-private and mostly capitalised, so setters like setExpenseName assign
     * without this, while setId, setEpid and setEID reuse the exact name and use this. id and EID
     * are separate values.
     */
    String id,ExpenseName,Expense,epid,MobileId,EID,InsertBy,DistId,ElectionType,LocalBodyId,SubExpenseType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpenseName() {
        return ExpenseName;
    }

    public void setExpenseName(String expenseName) {
        ExpenseName = expenseName;
    }

    /**
     * Entries with Expense "150" and "75.5" sum to 225.5 only after parsing them as decimals;
     * parsing "75.5" with Integer.parseInt throws NumberFormatException.
     */
    public String getExpense() {
        return Expense;
    }

    public void setExpense(String expense) {
        Expense = expense;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public String getMobileId() {
        return MobileId;
    }

    public void setMobileId(String mobileId) {
        MobileId = mobileId;
    }

    public String getSubExpenseType() {
        return SubExpenseType;
    }

    public void setSubExpenseType(String subExpenseType) {
        SubExpenseType = subExpenseType;
    }

    public String getEID() {
        return EID;
    }

    public void setEID(String EID) {
        this.EID = EID;
    }

    public String getInsertBy() {
        return InsertBy;
    }

    public void setInsertBy(String insertBy) {
        InsertBy = insertBy;
    }

    public String getDistId() {
        return DistId;
    }

    public void setDistId(String distId) {
        DistId = distId;
    }

    public String getElectionType() {
        return ElectionType;
    }

    public void setElectionType(String electionType) {
        ElectionType = electionType;
    }

    public String getLocalBodyId() {
        return LocalBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        LocalBodyId = localBodyId;
    }
}

/*
 * Holds one expense entry as a flat, mutable record: expense type and sub-type, quantity, rates
 * and amounts, payment and firm details, the candidate and local body it belongs to, and officer
 * review and deviation state. Most values are Strings, so amounts and dates are neither parsed nor
 * checked; ids and flags are ints that read as 0 until set. Several concepts appear twice under
 * near-identical names, such as totalexpenses and totalExpense, and each copy is a separate field
 * with its own setter or getter. Setters store arguments unchanged and getters return them.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * With no serialVersionUID field, Java derives one from the class shape, so changing the field
 * list breaks reading of instances serialized earlier.
 */
public class DailyExpenseMasterBeans implements Serializable {
    /**
     * serverid and id are independent Strings; setting one does not fill the other.
     */
    private String serverid;
    /**
     * date is text in whatever format the caller supplies; statusUpdateDate and
     * deviationOnVisitedDate are likewise unparsed Strings.
     */
    private String date;
    /**
     * inserted_BY, createdBy, modifiedBy and insertBy are four separate Strings; insertBy in
     * particular is not linked to inserted_BY.
     */
    private String inserted_BY;
    /**
     * expensestype and subexpensestype hold the types as text while expenseId and subExpenseId
     * hold ints; nothing keeps a type text and its id in step.
     */
    private String expensestype;
    private String subexpensestype;
    private String area;
    /**
     * YOURRATE, STANDARDRATE and rate are Strings, so comparing a rate with the standard needs
     * parsing: as text "9" sorts after "10", though as a number it is smaller.
     */
    private String YOURRATE;
    /**
     * totalexpenses and totalExpense differ only in the case of one letter and a trailing s;
     * getTotalexpenses and getTotalExpense read different fields.
     */
    private String totalexpenses;
    private String payment_mode;
    private String cheque;
    /**
     * AMOUNT, paidAmount and BALANCEPAYMENT are stored as given and not derived from one another:
     * with totalexpenses "1000" and AMOUNT "600", BALANCEPAYMENT stays whatever was set, not
     * "400".
     */
    private String AMOUNT;
    /**
     * INVOICE_NO and invoiceNo are two distinct fields, as are firm_owner_mob_no and
     * firmOwnerMobNo.
     */
    private String INVOICE_NO;
    private String firm;
    private String firm_owner_mob_no;
    /**
     * imei and IMEINumber are separate Strings reached through getImei and getIMEINumber.
     */
    private String imei;
    private String unit;
    /**
     * payment_type and payment_mode are independent texts; cheque is stored apart from both and is
     * not required by either.
     */
    private String payment_type;
    private String STANDARDRATE;
    private String BALANCEPAYMENT;
    private String SOURCESOFEXPENSE;
    private String PAERTNAME;
    private String PARTYNO;
    /**
     * candidateRole, candidateRoleName and candidateDistrict are text, while distId and stateId
     * are ints; the district text and distId are not kept in step.
     */
    private String candidateRole;
    private String candidateRoleName;
    private String candidateDistrict;
    private String localBodyType;
    private String localBodyNameID;
    /**
     * wardNo and wordid are different fields, each read only through its own getter.
     */
    private String wardNo;
    private String refference;
    /**
     * devation and deviationMsg are separate Strings, and neither is computed from diffAmount.
     */
    private String devation;
    /**
     * The int fields default to 0, so an unset expenseId, epId or isPrinted cannot be told apart
     * from a real 0.
     */
    private int expenseId;
    private int subExpenseId;
    private int distId;
    /**
     * groupId is a String although the neighbouring ids are ints, so it can hold non-numeric text
     * or null.
     */
    private String groupId;
    private int refExpenseOldId;
    /**
     * diffAmount is an int and keeps whole numbers only, so a difference of 12.5 computed
     * elsewhere must be rounded or truncated before setDiffAmount.
     */
    private int diffAmount;
    private int acceptedEntry;
    /**
     * isApproved, isActive and isPrinted are ints rather than booleans, so any int is accepted; no
     * mapping to true or false is fixed here.
     */
    private int isApproved;
    private int isActive;
    private int isPrinted;
    private int epId;
    private int stateId;
    private String officerMoNo;
    /**
     * offAcceptStatus, status and acceptOrRejected are three independent status Strings with no
     * fixed set of values.
     */
    private String offAcceptStatus;
    private String statusUpdateDate;
    private String addExpOfficerRole;
    private String decisionRemark;
    private String deviationOnVisitedDate;
    private String deviationMsg;
    private String entryFrom;
    private String createdBy;
    private String modifiedBy;
    private String recordtype;
    private String acceptOrRejected;
    private String field1;
    /**
     * noData and error are plain Strings in the same object as the expense values, so one instance
     * can carry both data and an error text.
     */
    private String noData;
    private String error;
    private String id;
    private String status;
    private String nominationId;
    private String wordid;
    /**
     * name and subexpensename are distinct from expensestype and subexpensestype; each is set and
     * read on its own.
     */
    private String name;
    private String subexpensename;
    /**
     * qty_Size_Area is separate from area and unit, so setting area does not fill it.
     */
    private String qty_Size_Area;
    private String rate;
    private String totalExpense;
    private String paidAmount;
    private String firmOwnerMobNo;
    private String invoiceNo;
    private String insertBy;
    private String IMEINumber;
    private String reffrenceMobile;

    public String getDate() {
        return date;
    }

    public String getExpensestype() {
        return expensestype;
    }

    public String getSubexpensestype() {
        return subexpensestype;
    }

    public String getSTANDARDRATE() {
        return STANDARDRATE;
    }

    public String getUnit() {
        return unit;
    }

    public String getArea() {
        return area;
    }

    public String getYOURRATE() {
        return YOURRATE;
    }

    public String getTotalexpenses() {
        return totalexpenses;
    }

    public String getAMOUNT() {
        return AMOUNT;
    }

    public String getBALANCEPAYMENT() {
        return BALANCEPAYMENT;
    }

    public String getFirm() {
        return firm;
    }

    public String getFirm_owner_mob_no() {
        return firm_owner_mob_no;
    }

    public String getINVOICE_NO() {
        return INVOICE_NO;
    }

    public String getPAERTNAME() {
        return PAERTNAME;
    }

    public String getPARTYNO() {
        return PARTYNO;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getSOURCESOFEXPENSE() {
        return SOURCESOFEXPENSE;
    }

    public String getId() {
        return id;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInserted_BY(String inserted_BY) {
        this.inserted_BY = inserted_BY;
    }

    public void setExpensestype(String expensestype) {
        this.expensestype = expensestype;
    }

    public void setSubexpensestype(String subexpensestype) {
        this.subexpensestype = subexpensestype;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setYOURRATE(String YOURRATE) {
        this.YOURRATE = YOURRATE;
    }

    public void setTotalexpenses(String totalexpenses) {
        this.totalexpenses = totalexpenses;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public void setCheque(String cheque) {
        this.cheque = cheque;
    }

    public void setAMOUNT(String AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setINVOICE_NO(String INVOICE_NO) {
        this.INVOICE_NO = INVOICE_NO;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public void setFirm_owner_mob_no(String firm_owner_mob_no) {
        this.firm_owner_mob_no = firm_owner_mob_no;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setSTANDARDRATE(String STANDARDRATE) {
        this.STANDARDRATE = STANDARDRATE;
    }

    public void setBALANCEPAYMENT(String BALANCEPAYMENT) {
        this.BALANCEPAYMENT = BALANCEPAYMENT;
    }

    public void setSOURCESOFEXPENSE(String SOURCESOFEXPENSE) {
        this.SOURCESOFEXPENSE = SOURCESOFEXPENSE;
    }

    public void setPAERTNAME(String PAERTNAME) {
        this.PAERTNAME = PAERTNAME;
    }

    public void setPARTYNO(String PARTYNO) {
        this.PARTYNO = PARTYNO;
    }

    public void setCandidateRole(String candidateRole) {
        this.candidateRole = candidateRole;
    }

    public void setCandidateRoleName(String candidateRoleName) {
        this.candidateRoleName = candidateRoleName;
    }

    public void setCandidateDistrict(String candidateDistrict) {
        this.candidateDistrict = candidateDistrict;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setLocalBodyNameID(String localBodyNameID) {
        this.localBodyNameID = localBodyNameID;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setRefference(String refference) {
        this.refference = refference;
    }

    public void setDevation(String devation) {
        this.devation = devation;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public void setSubExpenseId(int subExpenseId) {
        this.subExpenseId = subExpenseId;
    }

    public void setDistId(int distId) {
        this.distId = distId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public void setOfficerMoNo(String officerMoNo) {
        this.officerMoNo = officerMoNo;
    }

    public void setOffAcceptStatus(String offAcceptStatus) {
        this.offAcceptStatus = offAcceptStatus;
    }

    public void setStatusUpdateDate(String statusUpdateDate) {
        this.statusUpdateDate = statusUpdateDate;
    }

    public void setAddExpOfficerRole(String addExpOfficerRole) {
        this.addExpOfficerRole = addExpOfficerRole;
    }

    public void setDecisionRemark(String decisionRemark) {
        this.decisionRemark = decisionRemark;
    }

    public void setDeviationOnVisitedDate(String deviationOnVisitedDate) {
        this.deviationOnVisitedDate = deviationOnVisitedDate;
    }

    public void setDeviationMsg(String deviationMsg) {
        this.deviationMsg = deviationMsg;
    }

    public void setEntryFrom(String entryFrom) {
        this.entryFrom = entryFrom;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setRecordtype(String recordtype) {
        this.recordtype = recordtype;
    }

    public void setAcceptOrRejected(String acceptOrRejected) {
        this.acceptOrRejected = acceptOrRejected;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getName() {
        return name;
    }

    public String getSubexpensename() {
        return subexpensename;
    }

    public String getNominationId() {
        return nominationId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public void setWordid(String wordid) {
        this.wordid = wordid;
    }

    public String getQty_Size_Area() {
        return qty_Size_Area;
    }

    public String getRate() {
        return rate;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public String getCheque() {
        return cheque;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getFirmOwnerMobNo() {
        return firmOwnerMobNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInsertBy() {
        return insertBy;
    }

    public String getIMEINumber() {
        return IMEINumber;
    }

    public String getDevation() {
        return devation;
    }

    public String getLocalBodyNameID() {
        return localBodyNameID;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public String getCandidateDistrict() {
        return candidateDistrict;
    }

    public String getWardNo() {
        return wardNo;
    }

    /**
     * Returns 0 when setEpId was never called.
     */
    public int getEpId() {
        return epId;
    }

    public String getInserted_BY() {
        return inserted_BY;
    }

    public String getStatus() {
        return status;
    }

    public String getAcceptOrRejected() {
        return acceptOrRejected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getError() {
        return error;
    }

    public String getNoData() {
        return noData;
    }

    public String getImei() {
        return imei;
    }

    public String getCandidateRole() {
        return candidateRole;
    }

    public String getReffrenceMobile() {
        return reffrenceMobile;
    }

    public String getWordid() {
        return wordid;
    }

    public int getIsPrinted() {
        return isPrinted;
    }
}

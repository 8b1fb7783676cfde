/*
 * Carries one voter-list complaint or objection as a flat record: the filer's name, mobile, email
 * and device, the place, ward and local body it concerns, the officers who handled it with their
 * remarks and positions, payment details and two photos. Almost every value is a String, so ids,
 * dates, amounts and coordinates are kept as text with no parsing; electionProgramId is an Integer
 * and selected a boolean. Setters store each argument unchanged and getters return what was
 * stored. Being Serializable, the whole record can be written and read with Java serialization.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * With no serialVersionUID field, Java computes one from the class shape, so adding, removing or
 * retyping a field changes it and instances serialized before the change then fail to read with an
 * InvalidClassException.
 */
public class ComplaintBeens implements Serializable {
    /**
     * ACNO, PARTNO and SRNO are Strings, so leading zeros survive and no numeric check is made;
     * comparing them as numbers needs parsing first.
     */
    private String ACNO;
    /**
     * The APPROVALOFFICER, CONTROLLEROFFICER and OFFICER prefixes mark three parallel sets of
     * position, mobile, name and remark; every field is independent, so filling one set leaves the
     * others null.
     */
    private String APPROVALOFFICERLAT;
    private String APPROVALOFFICERLONG;
    private String APPROVALOFFICERMOBILE_NO;
    private String APPROVALOFFICERNAME;
    private String APPROVALOFFICERRAMRK;
    /**
     * address and documentProofForAddress are plain text kept apart from the photo fields; nothing
     * here links the proof text to photo1 or photo2.
     */
    private String address;
    private String COMPLAINTTYPE;
    private String CONTROLLEROFFICERLAT;
    private String CONTROLLEROFFICERLONG;
    private String CONTROLLEROFFICERMOBILE_NO;
    private String CONTROLLEROFFICERNAME;
    private String CONTROLLEROFFICERRAMRK;
    /**
     * count is a String, so a number such as 3 is stored as "3" and any arithmetic on it needs
     * parsing.
     */
    private String count;
    /**
     * currentWardNo and expectedWardNo are separate texts and are not compared here; if they
     * differ, deciding what that means is left to the caller.
     */
    private String currentWardNo;
    private String DATE;
    private String DISTRICTID;
    private String documentProofForAddress;
    private String EMAILID;
    /**
     * electionProgramId is the only boxed number: it stays null until set, and unboxing it to int
     * while null throws NullPointerException.
     */
    private Integer electionProgramId;
    private String expectedWardNo;
    private String field3;
    private String field4;
    /**
     * ID, SERVERID, localTableId, txnId, payUId, payUTxnId and bankTxnId are separate identifiers;
     * none is derived from another, so each must be filled from its own source.
     */
    private String ID;
    private String IMEI;
    /**
     * LATTITUDE and LONGITUDE, like the officer position fields, are text, so no numeric range is
     * checked here.
     */
    private String LATTITUDE;
    private String LOCALBODY;
    private String LOCALBODYID;
    private String LONGITUDE;
    private String localTableId;
    /**
     * MOBILENO and VOTERMOBNO are separate numbers, and so are officermobileNo and
     * OFFICERMOBILE_NO, which differ only in case and an underscore; each pair is two distinct
     * fields, so setting one leaves the other unchanged.
     */
    private String MOBILENO;
    private String NAME;
    /**
     * OBJECTIONTYPE and COMPLAINTTYPE are independent free-text types; no set of allowed values is
     * enforced.
     */
    private String OBJECTIONTYPE;
    private String OFFICE6;
    private String OFFICERLAT;
    private String OFFICERLONG;
    private String OFFICERNAME;
    private String OFFICERREMARK;
    private String officermobileNo;
    private String PARTNO;
    private String payUId;
    private String photoId;
    /**
     * REMARK is separate from the three officer remarks.
     */
    private String REMARK;
    private String SERVERID;
    private String SRNO;
    private String txnId;
    private String VOTERMOBNO;
    private String VOTERNAME;
    /**
     * amount is text, so a value such as "250.50" keeps its exact format and must be parsed before
     * any sum; paymentStatus is kept apart from STATUS.
     */
    private String amount;
    private String bankTxnId;
    private String field2;
    private String localBodyType;
    private String OFFICERMOBILE_NO;
    private String payUTxnId;
    private String paymentStatus;
    private String STATUS;
    /**
     * selected starts as false and, unlike the String fields, is never null; it is not transient,
     * so it is serialized with the rest of the record.
     */
    private boolean selected;
    private String photo1;
    private String photo2;

    /**
     * Getters return the stored reference unchanged; a field never set reads as null.
     */
    public String getACNO() {
        return ACNO;
    }

    public String getAPPROVALOFFICERMOBILE_NO() {
        return APPROVALOFFICERMOBILE_NO;
    }

    public String getAPPROVALOFFICERNAME() {
        return APPROVALOFFICERNAME;
    }

    public String getAPPROVALOFFICERRAMRK() {
        return APPROVALOFFICERRAMRK;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankTxnId() {
        return bankTxnId;
    }

    public String getCOMPLAINTTYPE() {
        return COMPLAINTTYPE;
    }

    public String getCONTROLLEROFFICERMOBILE_NO() {
        return CONTROLLEROFFICERMOBILE_NO;
    }

    public String getCONTROLLEROFFICERNAME() {
        return CONTROLLEROFFICERNAME;
    }

    public String getCONTROLLEROFFICERRAMRK() {
        return CONTROLLEROFFICERRAMRK;
    }

    public String getCurrentWardNo() {
        return currentWardNo;
    }

    public String getDATE() {
        return DATE;
    }

    public String getDISTRICTID() {
        return DISTRICTID;
    }

    public String getDocumentProofForAddress() {
        return documentProofForAddress;
    }

    public String getEMAILID() {
        return EMAILID;
    }

    public Integer getElectionProgramId() {
        return electionProgramId;
    }

    public String getExpectedWardNo() {
        return expectedWardNo;
    }

    public String getField2() {
        return field2;
    }

    public String getField3() {
        return field3;
    }

    public String getField4() {
        return field4;
    }

    public String getID() {
        return ID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getLATTITUDE() {
        return LATTITUDE;
    }

    public String getLOCALBODY() {
        return LOCALBODY;
    }

    public String getLOCALBODYID() {
        return LOCALBODYID;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public String getNAME() {
        return NAME;
    }

    public String getOBJECTIONTYPE() {
        return OBJECTIONTYPE;
    }

    public String getOFFICE6() {
        return OFFICE6;
    }

    public String getOFFICERMOBILE_NO() {
        return OFFICERMOBILE_NO;
    }

    public String getOFFICERNAME() {
        return OFFICERNAME;
    }

    public String getOFFICERREMARK() {
        return OFFICERREMARK;
    }

    public String getPARTNO() {
        return PARTNO;
    }

    public String getPayUId() {
        return payUId;
    }

    public String getPayUTxnId() {
        return payUTxnId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getSERVERID() {
        return SERVERID;
    }

    public String getSRNO() {
        return SRNO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getVOTERMOBNO() {
        return VOTERMOBNO;
    }

    public String getVOTERNAME() {
        return VOTERNAME;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setters assign the argument as given, with no trimming, validation or null check, and
     * replace any earlier value.
     */
    public void setACNO(String ACNO) {
        this.ACNO = ACNO;
    }

    public void setAPPROVALOFFICERLAT(String APPROVALOFFICERLAT) {
        this.APPROVALOFFICERLAT = APPROVALOFFICERLAT;
    }

    public void setAPPROVALOFFICERLONG(String APPROVALOFFICERLONG) {
        this.APPROVALOFFICERLONG = APPROVALOFFICERLONG;
    }

    public void setAPPROVALOFFICERMOBILE_NO(String APPROVALOFFICERMOBILE_NO) {
        this.APPROVALOFFICERMOBILE_NO = APPROVALOFFICERMOBILE_NO;
    }

    public void setAPPROVALOFFICERNAME(String APPROVALOFFICERNAME) {
        this.APPROVALOFFICERNAME = APPROVALOFFICERNAME;
    }

    public void setAPPROVALOFFICERRAMRK(String APPROVALOFFICERRAMRK) {
        this.APPROVALOFFICERRAMRK = APPROVALOFFICERRAMRK;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCOMPLAINTTYPE(String COMPLAINTTYPE) {
        this.COMPLAINTTYPE = COMPLAINTTYPE;
    }

    public void setCONTROLLEROFFICERLAT(String CONTROLLEROFFICERLAT) {
        this.CONTROLLEROFFICERLAT = CONTROLLEROFFICERLAT;
    }

    public void setCONTROLLEROFFICERLONG(String CONTROLLEROFFICERLONG) {
        this.CONTROLLEROFFICERLONG = CONTROLLEROFFICERLONG;
    }

    public void setCONTROLLEROFFICERMOBILE_NO(String CONTROLLEROFFICERMOBILE_NO) {
        this.CONTROLLEROFFICERMOBILE_NO = CONTROLLEROFFICERMOBILE_NO;
    }

    public void setCONTROLLEROFFICERNAME(String CONTROLLEROFFICERNAME) {
        this.CONTROLLEROFFICERNAME = CONTROLLEROFFICERNAME;
    }

    public void setCONTROLLEROFFICERRAMRK(String CONTROLLEROFFICERRAMRK) {
        this.CONTROLLEROFFICERRAMRK = CONTROLLEROFFICERRAMRK;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrentWardNo(String currentWardNo) {
        this.currentWardNo = currentWardNo;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public void setDISTRICTID(String DISTRICTID) {
        this.DISTRICTID = DISTRICTID;
    }

    public void setDocumentProofForAddress(String documentProofForAddress) {
        this.documentProofForAddress = documentProofForAddress;
    }

    public void setEMAILID(String EMAILID) {
        this.EMAILID = EMAILID;
    }

    public void setElectionProgramId(Integer electionProgramId) {
        this.electionProgramId = electionProgramId;
    }

    public void setExpectedWardNo(String expectedWardNo) {
        this.expectedWardNo = expectedWardNo;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setLATTITUDE(String LATTITUDE) {
        this.LATTITUDE = LATTITUDE;
    }

    public void setLOCALBODY(String LOCALBODY) {
        this.LOCALBODY = LOCALBODY;
    }

    public void setLOCALBODYID(String LOCALBODYID) {
        this.LOCALBODYID = LOCALBODYID;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setLocalTableId(String localTableId) {
        this.localTableId = localTableId;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setOBJECTIONTYPE(String OBJECTIONTYPE) {
        this.OBJECTIONTYPE = OBJECTIONTYPE;
    }

    public void setOFFICE6(String OFFICE6) {
        this.OFFICE6 = OFFICE6;
    }

    public void setOFFICERLAT(String OFFICERLAT) {
        this.OFFICERLAT = OFFICERLAT;
    }

    public void setOFFICERLONG(String OFFICERLONG) {
        this.OFFICERLONG = OFFICERLONG;
    }

    public void setOFFICERNAME(String OFFICERNAME) {
        this.OFFICERNAME = OFFICERNAME;
    }

    public void setOFFICERREMARK(String OFFICERREMARK) {
        this.OFFICERREMARK = OFFICERREMARK;
    }

    public void setOfficermobileNo(String officermobileNo) {
        this.officermobileNo = officermobileNo;
    }

    public void setPARTNO(String PARTNO) {
        this.PARTNO = PARTNO;
    }

    public void setPayUId(String payUId) {
        this.payUId = payUId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setVOTERMOBNO(String VOTERMOBNO) {
        this.VOTERMOBNO = VOTERMOBNO;
    }

    public void setVOTERNAME(String VOTERNAME) {
        this.VOTERNAME = VOTERNAME;
    }

    /**
     * photo1 and photo2 are independent Strings, separate from photoId; whatever form the photo
     * takes, a path or encoded data, is fixed by the caller.
     */
    public String getPhoto1() {
        return photo1;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }
}

/*
 * A plain holder for one junior's work assignment, with twenty-three String fields. They cover the
 * junior's name, mobile and role, the district, local body, ward, AC and part, the work details,
 * and the user's mobile and device IMEI. Most fields have a getter and a setter that store and
 * return the value unchanged. RECORDTYPE and ACTIVE have getters only, and nothing in the class
 * assigns them, so an instance built here reports null for both. No setter validates or trims its
 * input.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One work assignment of a junior (local body, ward, part) in the legacy team module.
 */
public class WrokAssignedBeans {
    /**
     * SERVERID and id are separate fields; the class keeps no link between the server's id and the
     * local one.
     */
    private String SERVERID;
    private String JUNIORNAME;
    private String MOBILENO;
    private String ROLE;
    private String DISTID;
    private String LOCALBODYID;
    private String LOCALBODYNAME;
    /**
     * localBodyType is held apart from LOCALBODYID and LOCALBODYNAME; nothing checks that they
     * describe the same body.
     */
    private String localBodyType;
    private String WARDNO;
    /**
     * acNO and partNo are camel-case fields among upper-case ones; their accessors follow the same
     * spelling (getAcNO, getPartNo).
     */
    private String acNO;
    private String partNo;
    private String WORKDETAILS;
    private String id;
    private String KEYWORD;
    /**
     * USERMOBILE is separate from MOBILENO, and either can be set without the other.
     */
    private String USERMOBILE;
    private String IMEI;
    private String ROLENAME;
    private String DISTNAME;
    /**
     * collId and divId are plain text with getters and setters, with no relation to DISTID
     * enforced.
     */
    private String collId;
    private String divId;
    /**
     * Only readable: no setter exists, so it stays null unless something outside this class fills
     * the field.
     */
    private String RECORDTYPE;
    private String STATUS;
    /**
     * Only readable, like RECORDTYPE; STATUS, in contrast, has setSTATUS.
     */
    private String ACTIVE;

    public String getSERVERID() {
        return SERVERID;
    }

    public String getJUNIORNAME() {
        return JUNIORNAME;
    }

    public void setJUNIORNAME(String JUNIORNAME) {
        this.JUNIORNAME = JUNIORNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getROLE() {
        return ROLE;
    }

    public void setROLE(String ROLE) {
        this.ROLE = ROLE;
    }

    public String getDISTID() {
        return DISTID;
    }

    public void setDISTID(String DISTID) {
        this.DISTID = DISTID;
    }

    public String getLOCALBODYID() {
        return LOCALBODYID;
    }

    public void setLOCALBODYID(String LOCALBODYID) {
        this.LOCALBODYID = LOCALBODYID;
    }

    public String getLOCALBODYNAME() {
        return LOCALBODYNAME;
    }

    public void setLOCALBODYNAME(String LOCALBODYNAME) {
        this.LOCALBODYNAME = LOCALBODYNAME;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String getWARDNO() {
        return WARDNO;
    }

    public void setWARDNO(String WARDNO) {
        this.WARDNO = WARDNO;
    }

    public String getAcNO() {
        return acNO;
    }

    public void setAcNO(String acNO) {
        this.acNO = acNO;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getWORKDETAILS() {
        return WORKDETAILS;
    }

    public void setWORKDETAILS(String WORKDETAILS) {
        this.WORKDETAILS = WORKDETAILS;
    }

    public String getId() {
        return id;
    }

    public String getKEYWORD() {
        return KEYWORD;
    }

    public void setKEYWORD(String KEYWORD) {
        this.KEYWORD = KEYWORD;
    }

    public String getUSERMOBILE() {
        return USERMOBILE;
    }

    public void setUSERMOBILE(String USERMOBILE) {
        this.USERMOBILE = USERMOBILE;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getROLENAME() {
        return ROLENAME;
    }

    public void setROLENAME(String ROLENAME) {
        this.ROLENAME = ROLENAME;
    }

    public String getDISTNAME() {
        return DISTNAME;
    }

    public void setDISTNAME(String DISTNAME) {
        this.DISTNAME = DISTNAME;
    }

    public String getCollId() {
        return collId;
    }

    public void setCollId(String collId) {
        this.collId = collId;
    }

    public String getDivId() {
        return divId;
    }

    public void setDivId(String divId) {
        this.divId = divId;
    }

    public String getRECORDTYPE() {
        return RECORDTYPE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}

/*
 * Holds one user's registration record: name, mobile, address, email, role and type, state,
 * district and taluka, coordinates, local body, ward, division and electoral college, emergency
 * numbers, approval state, a short URL, ids and a token. Every field has a setter that stores its
 * value as given, with no checks. Most fields keep upper-case names, and their accessors use the
 * same spelling, as in setFIRST_NAME.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Serializable, with a serial version Java derives from the members, so adding, removing or
 * renaming a field or method stops objects serialized earlier from reading back.
 */
public class BeenAppRegisteration implements Serializable {
    /**
     * unRegisterUser is text like every other field here, so on a new object it reads null until
     * setUnRegisterUser runs.
     */
    private String unRegisterUser;
    private String FIRST_NAME;
    private String LAST_NAME;
    private String MOBILE_NUMBER;
    private String ADDRESS;
    private String EMAIL_ID;
    private String USER_ROLE;
    private String REFRENCE_NUMBER;
    private String STATE;
    /**
     * DISTRICT, CDISTRICT and OFFICERDISTRICTID are three separate fields, and each setter fills
     * only its own, so reading one of them returns null if only another was set.
     */
    private String DISTRICT;
    private String TALUKA;
    /**
     * LATITUDE and LONGITUDE are strings; numeric use needs Double.parseDouble, which throws on
     * null or non-numeric text.
     */
    private String LATITUDE;
    private String LONGITUDE;
    /**
     * isApproved is text, not a boolean, so approval is tested by comparing strings, and it reads
     * null until set.
     */
    private String isApproved;
    private String CLOCALBODYTYPE;
    /**
     * DESIGNATION is the only field with an initial value, so a new object holds an empty string
     * here rather than null; calling setDESIGNATION(null) still replaces it with null.
     */
    private String DESIGNATION = "";
    private String LOOKINGAFTER;
    private String SLBWF;
    private String CLOCALBODYNAME;
    private String OFFICERDISTRICTID;
    private String post;
    /**
     * EMERGENCYNUMBER2 and EMERGENCYNUMBER3 are separate fields with their own setters; nothing
     * here fills one from the other.
     */
    private String EMERGENCYNUMBER2;
    /**
     * CROLE and CROLENAME are stored independently, so changing CROLE through setCROLE leaves
     * CROLENAME as it was; both must be set to stay in step.
     */
    private String CROLE;
    private String CROLENAME;
    private String CDISTRICT;
    private String WARDNO;
    private String EMERGENCYNUMBER3;
    private String divisionId;
    private String divisionName;
    private String electoralColId;
    private String electoralColName;
    private String shortUrl;
    /**
     * ID and UID are distinct fields, with no link kept between them here.
     */
    private String ID;
    private String USER_TYPE;
    private String CLOCALBODYID;
    private String UID;
    /**
     * token is an ordinary non-transient field, so Java serialization writes it along with the
     * rest of the record.
     */
    private String token;
    private String electionProgramId;

    /**
     * Returns the token last stored through setToken, or null if none was stored.
     */
    public String getToken() {
        return token;
    }

    public String getUSER_ROLE() {
        return USER_ROLE;
    }

    public String getUnRegisterUser() {
        return unRegisterUser;
    }

    public void setUnRegisterUser(String unRegisterUser) {
        this.unRegisterUser = unRegisterUser;
    }

    public void setFIRST_NAME(String FIRST_NAME) {
        this.FIRST_NAME = FIRST_NAME;
    }

    public void setLAST_NAME(String LAST_NAME) {
        this.LAST_NAME = LAST_NAME;
    }

    public void setMOBILE_NUMBER(String MOBILE_NUMBER) {
        this.MOBILE_NUMBER = MOBILE_NUMBER;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setEMAIL_ID(String EMAIL_ID) {
        this.EMAIL_ID = EMAIL_ID;
    }

    public void setUSER_ROLE(String USER_ROLE) {
        this.USER_ROLE = USER_ROLE;
    }

    public void setREFRENCE_NUMBER(String REFRENCE_NUMBER) {
        this.REFRENCE_NUMBER = REFRENCE_NUMBER;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public void setTALUKA(String TALUKA) {
        this.TALUKA = TALUKA;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setCLOCALBODYTYPE(String CLOCALBODYTYPE) {
        this.CLOCALBODYTYPE = CLOCALBODYTYPE;
    }

    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    public void setLOOKINGAFTER(String LOOKINGAFTER) {
        this.LOOKINGAFTER = LOOKINGAFTER;
    }

    public void setSLBWF(String SLBWF) {
        this.SLBWF = SLBWF;
    }

    public void setCLOCALBODYNAME(String CLOCALBODYNAME) {
        this.CLOCALBODYNAME = CLOCALBODYNAME;
    }

    public void setOFFICERDISTRICTID(String OFFICERDISTRICTID) {
        this.OFFICERDISTRICTID = OFFICERDISTRICTID;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setEMERGENCYNUMBER2(String EMERGENCYNUMBER2) {
        this.EMERGENCYNUMBER2 = EMERGENCYNUMBER2;
    }

    public void setCROLE(String CROLE) {
        this.CROLE = CROLE;
    }

    public String getCROLE() {
        return CROLE;
    }

    public void setCROLENAME(String CROLENAME) {
        this.CROLENAME = CROLENAME;
    }

    public void setCDISTRICT(String CDISTRICT) {
        this.CDISTRICT = CDISTRICT;
    }

    public void setWARDNO(String WARDNO) {
        this.WARDNO = WARDNO;
    }

    public void setEMERGENCYNUMBER3(String EMERGENCYNUMBER3) {
        this.EMERGENCYNUMBER3 = EMERGENCYNUMBER3;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setElectoralColId(String electoralColId) {
        this.electoralColId = electoralColId;
    }

    public void setElectoralColName(String electoralColName) {
        this.electoralColName = electoralColName;
    }

    public String getEMERGENCYNUMBER3() {
        return EMERGENCYNUMBER3;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUSER_TYPE(String USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public void setCLOCALBODYID(String CLOCALBODYID) {
        this.CLOCALBODYID = CLOCALBODYID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setElectionProgramId(String electionProgramId) {
        this.electionProgramId = electionProgramId;
    }

    public String getCLOCALBODYNAME() {
        return CLOCALBODYNAME;
    }

    public String getUSER_TYPE() {
        return USER_TYPE;
    }

    public String getOFFICERDISTRICTID() {
        return OFFICERDISTRICTID;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public String getCLOCALBODYTYPE() {
        return CLOCALBODYTYPE;
    }

    public String getCLOCALBODYID() {
        return CLOCALBODYID;
    }

    /**
     * WARDNO is text, so "05" and "5" compare as different values.
     */
    public String getWARDNO() {
        return WARDNO;
    }

    public String getElectionProgramId() {
        return electionProgramId;
    }
}

/*
 * Holds one voter as mostly String fields, plus two int fields (ACNO and PART_NO) and a byte array
 * image. Callers fill a row with the setters and read it with the getters, and none of them check
 * or convert values. Because ACNO and PART_NO are primitives they read as 0 before they are set,
 * while every String field reads as null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One voter row of VOTER_LIST as the search, export and contact-match screens read it.
 */
public class VoterListClass {
    private String SRNO;
    private String FNAME_E;
    private String LNAME_E;
    /**
     * ACNO and PART_NO are int, so a caller must parse text such as "12" before calling setACNO.
     * An unset row reports 0 rather than null.
     */
    private int ACNO;
    private int PART_NO;
    private String IDCARD_ID;
    /**
     * Three serial numbers are kept apart as text: the one in the part, the one in the booth, and
     * the one in the ward (SERIALNO_INWARD below).
     */
    private String SERIALNO_InPart;
    private String SERIALNO_INBOOTH;
    private String BOOTH_NO;
    private String RELATION_FNAME_M;
    private String FNAME_M;
    private String AGE;
    private String SEX;
    private String TABLEID;
    private String SERIALNO_INWARD;
    private String LNAME_M;
    private String ALLOCATED_WARD;
    private byte[] image;
    /**
     * Ward_NO and ALLOCATED_WARD are separate fields, and neither is derived from the other.
     */
    private String Ward_NO;
    private String SECTION_NO;
    private String RELATION_FNAME_E;
    private String RELATION_LNAME_M;
    private String HOUSE_NO;
    private String family;
    private String vLocalBodyId;
    private String FIELD_1;
    private String vLocalBodyType;
    private String boothName;
    private String Sr_localbodyname;
    private String Section_name_en;
    private String Sr_in_ward;
    /**
     * HOUSE_NO_N sits beside HOUSE_NO as a separate value; the class keeps both without relating
     * them.
     */
    private String HOUSE_NO_N;

    public String getSRNO() {
        return SRNO;
    }

    public String getFNAME_E() {
        return FNAME_E;
    }

    public String getLNAME_E() {
        return LNAME_E;
    }

    /**
     * Returns 0 for a row whose ACNO was never set, which a caller cannot tell apart from a real
     * 0.
     */
    public int getACNO() {
        return ACNO;
    }

    public void setACNO(int ACNO) {
        this.ACNO = ACNO;
    }

    public int getPART_NO() {
        return PART_NO;
    }

    public void setPART_NO(int PART_NO) {
        this.PART_NO = PART_NO;
    }

    public String getIDCARD_ID() {
        return IDCARD_ID;
    }

    public String getSERIALNO_InPart() {
        return SERIALNO_InPart;
    }

    public String getSERIALNO_INBOOTH() {
        return SERIALNO_INBOOTH;
    }

    public String getBOOTH_NO() {
        return BOOTH_NO;
    }

    public void setBOOTH_NO(String BOOTH_NO) {
        this.BOOTH_NO = BOOTH_NO;
    }

    public String getRELATION_FNAME_M() {
        return RELATION_FNAME_M;
    }

    public String getFNAME_M() {
        return FNAME_M;
    }

    public String getAGE() {
        return AGE;
    }

    public String getSEX() {
        return SEX;
    }

    public String getTABLEID() {
        return TABLEID;
    }

    public String getSERIALNO_INWARD() {
        return SERIALNO_INWARD;
    }

    public String getLNAME_M() {
        return LNAME_M;
    }

    public String getALLOCATED_WARD() {
        return ALLOCATED_WARD;
    }

    public void setALLOCATED_WARD(String ALLOCATED_WARD) {
        this.ALLOCATED_WARD = ALLOCATED_WARD;
    }

    /**
     * Returns the stored array itself, or null if none was stored. No copy is made, so changes a
     * caller makes to the returned bytes show in this object too.
     */
    public byte[] getImage() {
        return image;
    }

    public String getWard_NO() {
        return Ward_NO;
    }

    public String getSECTION_NO() {
        return SECTION_NO;
    }

    public String getRELATION_FNAME_E() {
        return RELATION_FNAME_E;
    }

    public String getRELATION_LNAME_M() {
        return RELATION_LNAME_M;
    }

    public String getHOUSE_NO() {
        return HOUSE_NO;
    }

    public String getFamily() {
        return family;
    }

    public String getvLocalBodyId() {
        return vLocalBodyId;
    }

    public void setvLocalBodyId(String vLocalBodyId) {
        this.vLocalBodyId = vLocalBodyId;
    }

    public String getFIELD_1() {
        return FIELD_1;
    }

    public void setFIELD_1(String FIELD_1) {
        this.FIELD_1 = FIELD_1;
    }

    public String getvLocalBodyType() {
        return vLocalBodyType;
    }

    public void setvLocalBodyType(String vLocalBodyType) {
        this.vLocalBodyType = vLocalBodyType;
    }

    public String getBoothName() {
        return boothName;
    }

    public String getSr_localbodyname() {
        return Sr_localbodyname;
    }

    public String getSection_name_en() {
        return Section_name_en;
    }

    public String getSr_in_ward() {
        return Sr_in_ward;
    }

    public String getHOUSE_NO_N() {
        return HOUSE_NO_N;
    }

    /**
     * The String setters from here on store exactly what they are given, null and empty strings
     * included, with no trimming.
     */
    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }

    public void setFNAME_E(String FNAME_E) {
        this.FNAME_E = FNAME_E;
    }

    public void setLNAME_E(String LNAME_E) {
        this.LNAME_E = LNAME_E;
    }

    public void setIDCARD_ID(String IDCARD_ID) {
        this.IDCARD_ID = IDCARD_ID;
    }

    public void setSERIALNO_InPart(String SERIALNO_InPart) {
        this.SERIALNO_InPart = SERIALNO_InPart;
    }

    public void setSERIALNO_INBOOTH(String SERIALNO_INBOOTH) {
        this.SERIALNO_INBOOTH = SERIALNO_INBOOTH;
    }

    public void setRELATION_FNAME_M(String RELATION_FNAME_M) {
        this.RELATION_FNAME_M = RELATION_FNAME_M;
    }

    public void setFNAME_M(String FNAME_M) {
        this.FNAME_M = FNAME_M;
    }

    public void setLNAME_M(String LNAME_M) {
        this.LNAME_M = LNAME_M;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }
}

/*
 * Holds one roll entry as eighteen String fields with plain getters and setters. A caller sets
 * each value from the fetched data and reads it back unchanged. Numbers such as ACNO, AGE and
 * PART_NO stay text, and every unset field reads as null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One voter of a ward roll fetched from the state roll web service (downloadfromWard). */
public class VoterListModelClass {
    /**
     * ACNO and PART_NO are strings here, unlike the int fields of the same names in
     * VoterListClass. Moving a value across needs Integer.parseInt, so "7" becomes 7, while a null
     * or non-numeric value makes that call throw NumberFormatException.
     */
    private String ACNO;
    private String AGE;
    private String ALLOCATED_WARD;
    /**
     * district_Name_En and district_Name_V1 hold two forms of the district name side by side;
     * neither is filled from the other.
     */
    private String district_Name_En;
    private String district_Name_V1;
    private String EB_NO;
    private String electionID;
    private String FIELD_3;
    private String FIELD_9;
    /**
     * FULLNAME_E is one string, and this class does not split it into first and last names.
     */
    private String FULLNAME_E;
    private String idCardNo;
    private String PART_NO;
    private String pincode;
    /**
     * SERIALNO_INWARD and SRNO are kept as separate values, with no link enforced between them.
     */
    private String SERIALNO_INWARD;
    private String SRNO;
    private String section_name_en;
    private String sex;
    private String VUI_CODE;

    public String getACNO() {
        return ACNO;
    }

    public String getAGE() {
        return AGE;
    }

    public String getALLOCATED_WARD() {
        return ALLOCATED_WARD;
    }

    public String getDistrict_Name_En() {
        return district_Name_En;
    }

    public String getDistrict_Name_V1() {
        return district_Name_V1;
    }

    public String getEB_NO() {
        return EB_NO;
    }

    public String getElectionID() {
        return electionID;
    }

    public void setElectionID(String electionID) {
        this.electionID = electionID;
    }

    public String getFIELD_3() {
        return FIELD_3;
    }

    public void setFIELD_3(String FIELD_3) {
        this.FIELD_3 = FIELD_3;
    }

    public String getFIELD_9() {
        return FIELD_9;
    }

    public void setFIELD_9(String FIELD_9) {
        this.FIELD_9 = FIELD_9;
    }

    public String getFULLNAME_E() {
        return FULLNAME_E;
    }

    public void setFULLNAME_E(String FULLNAME_E) {
        this.FULLNAME_E = FULLNAME_E;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getPART_NO() {
        return PART_NO;
    }

    public String getPincode() {
        return pincode;
    }

    public String getSERIALNO_INWARD() {
        return SERIALNO_INWARD;
    }

    public String getSRNO() {
        return SRNO;
    }

    public String getSection_name_en() {
        return section_name_en;
    }

    public String getSex() {
        return sex;
    }

    public String getVUI_CODE() {
        return VUI_CODE;
    }

    /**
     * Setters accept any string, including null, and store it without trimming or checking.
     */
    public void setACNO(String ACNO) {
        this.ACNO = ACNO;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public void setALLOCATED_WARD(String ALLOCATED_WARD) {
        this.ALLOCATED_WARD = ALLOCATED_WARD;
    }

    public void setDistrict_Name_En(String district_Name_En) {
        this.district_Name_En = district_Name_En;
    }

    public void setDistrict_Name_V1(String district_Name_V1) {
        this.district_Name_V1 = district_Name_V1;
    }

    public void setEB_NO(String EB_NO) {
        this.EB_NO = EB_NO;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setPART_NO(String PART_NO) {
        this.PART_NO = PART_NO;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSERIALNO_INWARD(String SERIALNO_INWARD) {
        this.SERIALNO_INWARD = SERIALNO_INWARD;
    }

    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }

    public void setSection_name_en(String section_name_en) {
        this.section_name_en = section_name_en;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVUI_CODE(String VUI_CODE) {
        this.VUI_CODE = VUI_CODE;
    }
}

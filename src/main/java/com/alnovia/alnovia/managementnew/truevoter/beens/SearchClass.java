/*
 * Stores one voter record from a search as separate fields, most of them text, four of them int
 * (ACNO, PART_NO, SRNO, TABLEID), plus a selected flag. Each setter stores the value as given and
 * each getter returns it unchanged, with no parsing, trimming or checking. Names appear twice, as
 * _E and _M fields, and the two copies are independent: setting one does not fill the other. Int
 * fields start at 0, text fields at null and selected at false.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One voter row found by the legacy name, EPIC or mobile search (SOAP result or local VOTER_LIST row). */
public class SearchClass {
    /**
     * ACNO is an int, so a number held as text by the source must be parsed before setACNO; an
     * unset record reads 0 rather than null.
     */
    private int ACNO;
    /**
     * AGE is text, not a number, so sorting or comparing ages as strings puts "9" after "10".
     */
    private String AGE;
    private String ALLOCATED_WARD;
    private String BOOTH_NO;
    private String EB_NO;
    private String FIELD_3;
    private String FNAME_E;
    private String FNAME_M;
    /**
     * FULLNAME_E is its own field; it is not built from FNAME_E and LNAME_E, so updating the parts
     * leaves it unchanged.
     */
    private String FULLNAME_E;
    private String IDCARD_ID;
    private String LNAME_E;
    private String LNAME_M;
    /**
     * mobile is stored as text, which keeps any leading zero or plus sign that an int would drop.
     */
    private String mobile;
    private String OLD_SERIALIN_WARD;
    /**
     * PART_NO is an int while BOOTH_NO and EB_NO are text, so part and booth values are compared
     * in different ways.
     */
    private int PART_NO;
    private String RELATION_FNAME_E;
    private String RELATION_FNAME_M;
    private String RELATION_LNAME_E;
    private String RELATION_TYPE;
    /**
     * SERIALNO_FORFINALLIST, SERIALNO_INWARD and OLD_SERIALIN_WARD are text serial numbers kept
     * side by side with the int SRNO; none is derived from another.
     */
    private String SERIALNO_FORFINALLIST;
    private String SERIALNO_INWARD;
    private String SEX;
    private int SRNO;
    private String STATUS_TYPE;
    /**
     * sr_Number is a text field separate from the int SRNO; setSRNO(5), for example, leaves
     * sr_Number null.
     */
    private String sr_Number;
    private int TABLEID;
    private String vDistId;
    /**
     * selected holds a true/false state beside the record fields and is false on a new object;
     * since it lives in the instance, every holder of the same object sees the same value.
     */
    private boolean selected;
    /**
     * AC, district, part and section names come in _En and _V1 pairs; each setter fills only its
     * own copy.
     */
    private String AC_Name_En;
    private String AC_Name_V1;
    /**
     * dist_no and district_ID are two separate text fields; neither setter copies its value into
     * the other.
     */
    private String dist_no;
    private String district_ID;
    private String district_Name_En;
    private String district_Name_V1;
    private String electionID;
    private String FIELD_1;
    private String FIELD_2;
    private String FVTM_NO;
    private String FVTM_TYPE;
    private String HADBAST_NO;
    private String HOUSE_NO;
    /**
     * PINCODE is text, so a code keeps any leading zero as given.
     */
    private String PINCODE;
    private String part_Name_En;
    private String part_Name_V1;
    private String RELATION_LNAME_M;
    private String SECN_CATY;
    private String SECTION_NO;
    private String SEGMENT_NO;
    private String STARTSL_NO;
    private String ST_CODE;
    private String section_id;
    private String section_name_en;
    private String section_name_v1;
    private String VUI_CODE;

    public int getACNO() {
        return ACNO;
    }

    public void setACNO(int ACNO) {
        this.ACNO = ACNO;
    }

    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getALLOCATED_WARD() {
        return ALLOCATED_WARD;
    }

    public void setALLOCATED_WARD(String ALLOCATED_WARD) {
        this.ALLOCATED_WARD = ALLOCATED_WARD;
    }

    public String getBOOTH_NO() {
        return BOOTH_NO;
    }

    public void setBOOTH_NO(String BOOTH_NO) {
        this.BOOTH_NO = BOOTH_NO;
    }

    public String getEB_NO() {
        return EB_NO;
    }

    public void setEB_NO(String EB_NO) {
        this.EB_NO = EB_NO;
    }

    public String getFIELD_3() {
        return FIELD_3;
    }

    public void setFIELD_3(String FIELD_3) {
        this.FIELD_3 = FIELD_3;
    }

    public String getFNAME_E() {
        return FNAME_E;
    }

    public void setFNAME_E(String FNAME_E) {
        this.FNAME_E = FNAME_E;
    }

    public String getFNAME_M() {
        return FNAME_M;
    }

    public void setFNAME_M(String FNAME_M) {
        this.FNAME_M = FNAME_M;
    }

    public String getFULLNAME_E() {
        return FULLNAME_E;
    }

    public void setFULLNAME_E(String FULLNAME_E) {
        this.FULLNAME_E = FULLNAME_E;
    }

    public String getIDCARD_ID() {
        return IDCARD_ID;
    }

    public void setIDCARD_ID(String IDCARD_ID) {
        this.IDCARD_ID = IDCARD_ID;
    }

    public String getLNAME_E() {
        return LNAME_E;
    }

    public void setLNAME_E(String LNAME_E) {
        this.LNAME_E = LNAME_E;
    }

    public String getLNAME_M() {
        return LNAME_M;
    }

    public void setLNAME_M(String LNAME_M) {
        this.LNAME_M = LNAME_M;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOLD_SERIALIN_WARD() {
        return OLD_SERIALIN_WARD;
    }

    public void setOLD_SERIALIN_WARD(String OLD_SERIALIN_WARD) {
        this.OLD_SERIALIN_WARD = OLD_SERIALIN_WARD;
    }

    public int getPART_NO() {
        return PART_NO;
    }

    public void setPART_NO(int PART_NO) {
        this.PART_NO = PART_NO;
    }

    public String getRELATION_FNAME_E() {
        return RELATION_FNAME_E;
    }

    public void setRELATION_FNAME_E(String RELATION_FNAME_E) {
        this.RELATION_FNAME_E = RELATION_FNAME_E;
    }

    public String getRELATION_FNAME_M() {
        return RELATION_FNAME_M;
    }

    public void setRELATION_FNAME_M(String RELATION_FNAME_M) {
        this.RELATION_FNAME_M = RELATION_FNAME_M;
    }

    public String getRELATION_LNAME_E() {
        return RELATION_LNAME_E;
    }

    public void setRELATION_LNAME_E(String RELATION_LNAME_E) {
        this.RELATION_LNAME_E = RELATION_LNAME_E;
    }

    public String getRELATION_TYPE() {
        return RELATION_TYPE;
    }

    public void setRELATION_TYPE(String RELATION_TYPE) {
        this.RELATION_TYPE = RELATION_TYPE;
    }

    public String getSERIALNO_FORFINALLIST() {
        return SERIALNO_FORFINALLIST;
    }

    public void setSERIALNO_FORFINALLIST(String SERIALNO_FORFINALLIST) {
        this.SERIALNO_FORFINALLIST = SERIALNO_FORFINALLIST;
    }

    public String getSERIALNO_INWARD() {
        return SERIALNO_INWARD;
    }

    public void setSERIALNO_INWARD(String SERIALNO_INWARD) {
        this.SERIALNO_INWARD = SERIALNO_INWARD;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public int getSRNO() {
        return SRNO;
    }

    /**
     * Stores the int directly; zero and negative values are accepted, since no range is checked.
     */
    public void setSRNO(int SRNO) {
        this.SRNO = SRNO;
    }

    public String getSTATUS_TYPE() {
        return STATUS_TYPE;
    }

    public void setSTATUS_TYPE(String STATUS_TYPE) {
        this.STATUS_TYPE = STATUS_TYPE;
    }

    public String getSr_Number() {
        return sr_Number;
    }

    public void setSr_Number(String sr_Number) {
        this.sr_Number = sr_Number;
    }

    /**
     * Returns 0 when setTABLEID was never called, the same value as a real id of 0.
     */
    public int getTABLEID() {
        return TABLEID;
    }

    public void setTABLEID(int TABLEID) {
        this.TABLEID = TABLEID;
    }

    public String getvDistId() {
        return vDistId;
    }

    /**
     * Returns the flag as last set, or false if setSelected was never called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAC_Name_En(String AC_Name_En) {
        this.AC_Name_En = AC_Name_En;
    }

    public void setAC_Name_V1(String AC_Name_V1) {
        this.AC_Name_V1 = AC_Name_V1;
    }

    public void setDist_no(String dist_no) {
        this.dist_no = dist_no;
    }

    /**
     * Stores the id as text; it does not update dist_no or district_Name_En.
     */
    public void setDistrict_ID(String district_ID) {
        this.district_ID = district_ID;
    }

    public void setDistrict_Name_En(String district_Name_En) {
        this.district_Name_En = district_Name_En;
    }

    public void setDistrict_Name_V1(String district_Name_V1) {
        this.district_Name_V1 = district_Name_V1;
    }

    public void setElectionID(String electionID) {
        this.electionID = electionID;
    }

    public void setFIELD_1(String FIELD_1) {
        this.FIELD_1 = FIELD_1;
    }

    public void setFIELD_2(String FIELD_2) {
        this.FIELD_2 = FIELD_2;
    }

    public void setFVTM_NO(String FVTM_NO) {
        this.FVTM_NO = FVTM_NO;
    }

    public void setFVTM_TYPE(String FVTM_TYPE) {
        this.FVTM_TYPE = FVTM_TYPE;
    }

    public void setHADBAST_NO(String HADBAST_NO) {
        this.HADBAST_NO = HADBAST_NO;
    }

    public void setHOUSE_NO(String HOUSE_NO) {
        this.HOUSE_NO = HOUSE_NO;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public void setPart_Name_En(String part_Name_En) {
        this.part_Name_En = part_Name_En;
    }

    public void setPart_Name_V1(String part_Name_V1) {
        this.part_Name_V1 = part_Name_V1;
    }

    public void setRELATION_LNAME_M(String RELATION_LNAME_M) {
        this.RELATION_LNAME_M = RELATION_LNAME_M;
    }

    public void setSECN_CATY(String SECN_CATY) {
        this.SECN_CATY = SECN_CATY;
    }

    public void setSECTION_NO(String SECTION_NO) {
        this.SECTION_NO = SECTION_NO;
    }

    public void setSEGMENT_NO(String SEGMENT_NO) {
        this.SEGMENT_NO = SEGMENT_NO;
    }

    public void setSTARTSL_NO(String STARTSL_NO) {
        this.STARTSL_NO = STARTSL_NO;
    }

    public void setST_CODE(String ST_CODE) {
        this.ST_CODE = ST_CODE;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_name_en(String section_name_en) {
        this.section_name_en = section_name_en;
    }

    public void setSection_name_v1(String section_name_v1) {
        this.section_name_v1 = section_name_v1;
    }

    public void setVUI_CODE(String VUI_CODE) {
        this.VUI_CODE = VUI_CODE;
    }

    /**
     * Returns the value last passed to setHOUSE_NO, or null before that call.
     */
    public String getHOUSE_NO() {
        return HOUSE_NO;
    }

    public String getElectionID() {
        return electionID;
    }

    public String getAC_Name_En() {
        return AC_Name_En;
    }

    /**
     * Returns the _En part name exactly as stored; the _V1 copy is not consulted even when this
     * one is null.
     */
    public String getPart_Name_En() {
        return part_Name_En;
    }
}

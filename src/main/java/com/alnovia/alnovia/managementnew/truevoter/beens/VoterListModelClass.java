package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One voter of a ward roll fetched from the state roll web service (downloadfromWard). */
public class VoterListModelClass {
    private String ACNO;
    private String AGE;
    private String ALLOCATED_WARD;
    private String district_Name_En;
    private String district_Name_V1;
    private String EB_NO;
    private String electionID;
    private String FIELD_3;
    private String FIELD_9;
    private String FULLNAME_E;
    private String idCardNo;
    private String PART_NO;
    private String pincode;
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
}

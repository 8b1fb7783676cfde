/*
 * Every field is a String bound to one JSON key by @SerializedName, so the Java names, odd casing
 * included, can change freely while the key strings must match the server exactly. There are no
 * setters or constructors: Gson fills the fields and callers only read them. A key missing from a
 * row leaves its field null, and a number in the JSON still arrives here as text.
 */
package com.alnovia.alnovia.addrepresentative.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One voter row of the part-wise download (GetPartWiseDetailsInZip and the EPIC lookups), as Gson reads it
 * from the JSON keys named below.
 */
public class ResponseX {
    /**
     * Changing a key string breaks the mapping without any error: Gson then leaves the field null.
     */
    @SerializedName("AC_NO")
    private String aC_NO;
    @SerializedName("Age")
    private String age;
    @SerializedName("AUTO_ID")
    private String autO_ID;
    @SerializedName("BoothAddress2")
    private String boothAddress2;
    @SerializedName("BoothNumber1")
    private String boothNumber1;
    /**
     * C_HOUSE_NO and C_HOUSE_NO_V1 are separate keys read independently; neither falls back to the
     * other when null.
     */
    @SerializedName("C_HOUSE_NO")
    private String c_HOUSE_NO;
    @SerializedName("C_HOUSE_NO_V1")
    private String c_HOUSE_NO_V1;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("Dob")
    private String dob;
    @SerializedName("EPIC_NO")
    private String epiC_NO;
    /**
     * Error and NoData are plain fields like the rest; nothing in this class acts on their values.
     */
    @SerializedName("Error")
    private String error;
    @SerializedName("FM_NAME_EN")
    private String fM_NAME_EN;
    @SerializedName("FM_NAME_V1")
    private String fM_NAME_V1;
    @SerializedName("Gender")
    private String gender;
    /**
     * The three LASTNAME keys map to three separate fields; a missing one stays null and does not
     * take another's value.
     */
    @SerializedName("LASTNAME_EN")
    private String lastnamE_EN;
    @SerializedName("LASTNAME_V1")
    private String lastnamE_V1;
    @SerializedName("LASTNAME_V4")
    private String lastnamE_V4;
    @SerializedName("LocalBodyId2")
    private String localBodyId2;
    @SerializedName("LocalBodyName2")
    private String localBodyName2;
    @SerializedName("LocalBodyName3")
    private String localBodyName3;
    @SerializedName("LocalBodyName_V1_2")
    private String localBodyName_V1_2;
    @SerializedName("NEW_SECTION_NO")
    private String neW_SECTION_NO;
    @SerializedName("NoData")
    private String noData;
    /**
     * PART_NO and PART_NO_OLD are separate keys; which one a caller reads decides the part number
     * used.
     */
    @SerializedName("PART_NO")
    private String parT_NO;
    @SerializedName("PART_NO_OLD")
    private String parT_NO_OLD;
    @SerializedName("ProposedWardNo")
    private String proposedWardNo;
    @SerializedName("RLN_FM_NM_EN")
    private String rlN_FM_NM_EN;
    @SerializedName("RLN_FM_NM_V1")
    private String rlN_FM_NM_V1;
    @SerializedName("RLN_L_NM_V1")
    private String rlN_L_NM_V1;
    @SerializedName("SECTION_NO")
    private String sectioN_NO;
    @SerializedName("SectionName_E")
    private String sectionName_E;
    @SerializedName("SectionName_M")
    private String sectionName_M;
    /**
     * The serial numbers stay text, so sorting them as strings would put 10 before 9; parse them
     * before ordering.
     */
    @SerializedName("SerialNumberInBooth2")
    private String serialNumberInBooth2;
    @SerializedName("SerialNumberInWard1")
    private String serialNumberInWard1;
    @SerializedName("SerialNumberInWard2")
    private String serialNumberInWard2;
    @SerializedName("SerialNumberInWard3")
    private String serialNumberInWard3;
    @SerializedName("Slnoinpart")
    private String slnoinpart;
    @SerializedName("Status")
    private String status;
    @SerializedName("VoterStatus")
    private String voterStatus;
    @SerializedName("WardNumber2")
    private String wardNumber2;

    /**
     * Getters only: the object is read as built, and callers have no method to change a field.
     */
    public String getAC_NO() {
        return aC_NO;
    }

    public String getAge() {
        return age;
    }

    public String getAutO_ID() {
        return autO_ID;
    }

    public String getBoothAddress2() {
        return boothAddress2;
    }

    public String getBoothNumber1() {
        return boothNumber1;
    }

    public String getC_HOUSE_NO() {
        return c_HOUSE_NO;
    }

    public String getC_HOUSE_NO_V1() {
        return c_HOUSE_NO_V1;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Returns the EPIC_NO key's value as received, with no trimming or case change.
     */
    public String getEpiC_NO() {
        return epiC_NO;
    }

    public String getError() {
        return error;
    }

    public String getFM_NAME_EN() {
        return fM_NAME_EN;
    }

    public String getFM_NAME_V1() {
        return fM_NAME_V1;
    }

    public String getGender() {
        return gender;
    }

    public String getLastnamE_EN() {
        return lastnamE_EN;
    }

    public String getLastnamE_V1() {
        return lastnamE_V1;
    }

    public String getLastnamE_V4() {
        return lastnamE_V4;
    }

    public String getLocalBodyId2() {
        return localBodyId2;
    }

    public String getLocalBodyName2() {
        return localBodyName2;
    }

    public String getLocalBodyName3() {
        return localBodyName3;
    }

    public String getLocalBodyName_V1_2() {
        return localBodyName_V1_2;
    }

    public String getNeW_SECTION_NO() {
        return neW_SECTION_NO;
    }

    public String getNoData() {
        return noData;
    }

    public String getParT_NO() {
        return parT_NO;
    }

    public String getParT_NO_OLD() {
        return parT_NO_OLD;
    }

    public String getProposedWardNo() {
        return proposedWardNo;
    }

    public String getRlN_FM_NM_EN() {
        return rlN_FM_NM_EN;
    }

    public String getRlN_FM_NM_V1() {
        return rlN_FM_NM_V1;
    }

    public String getRlN_L_NM_V1() {
        return rlN_L_NM_V1;
    }

    public String getSectioN_NO() {
        return sectioN_NO;
    }

    public String getSectionName_E() {
        return sectionName_E;
    }

    public String getSectionName_M() {
        return sectionName_M;
    }

    /**
     * No getter here trims or converts its value.
     */
    public String getSerialNumberInBooth2() {
        return serialNumberInBooth2;
    }

    public String getSerialNumberInWard1() {
        return serialNumberInWard1;
    }

    public String getSerialNumberInWard2() {
        return serialNumberInWard2;
    }

    public String getSerialNumberInWard3() {
        return serialNumberInWard3;
    }

    public String getSlnoinpart() {
        return slnoinpart;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status and VoterStatus are two distinct keys with their own getters; neither is derived from
     * the other.
     */
    public String getVoterStatus() {
        return voterStatus;
    }

    /**
     * Like every getter here, it returns null when the row lacked the key.
     */
    public String getWardNumber2() {
        return wardNumber2;
    }
}

/*
 * Holds one user's profile in a single Serializable object: the user's own contact and address
 * details next to a long set of upper-case fields copied in one by one. Every field but gender is
 * a String that stays null until set, and gender is an int that reads 0 until set. Accessors only
 * store and return values, with no parsing, trimming or validation, so any format, such as that of
 * dateOfBirth, comes from whoever calls the setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * Java serialization can write an instance because every field is a String or an int; a field of a
 * non-serializable type added here would make writing it throw NotSerializableException.
 */
public class UserProfileBeens implements Serializable {
    /**
     * Contact and address fields in camel case; each is plain text, so a mobile number or pincode
     * keeps any leading zero or spaces it was given.
     */
    private String userName;
    private String mobileNo;
    private String alternateMobileNo;
    private String buildingName;
    /**
     * No date format is checked; the string is stored and returned exactly as set.
     */
    private String dateOfBirth;
    private String emailId;
    private String imeiNumber;
    private String houseNumber;
    private String landmark;
    private String village;
    private String streetName;
    private String taluka;
    private String pincode;
    private String uidNumber;
    /**
     * FIELD_1 to FIELD_3 keep their names as they stand, and their accessors repeat the upper-case
     * spelling, e.g. getFIELD_2 and setFIELD_2.
     */
    private String FIELD_2;
    private String FIELD_3;
    /**
     * Upper-case fields start here; their accessors keep the field name verbatim after get or set,
     * so FNAME is read with getFNAME and written with setFNAME.
     */
    private String FNAME;
    private String LNAME;
    private String MNAME;
    private String ADDRESS;
    private String WARD;
    private String VOTERLIST_PARTNO;
    private String VOTERLIST_SRNO;
    private String POOLINGBOOTH_ADDRESS;
    private String localBodyId;
    private String localBodyType;
    private String district;
    private String regId;
    private String FIELD_1;
    private String RELATION_FNAME_E;
    private String epicId;
    /**
     * The only non-String field: an int that reads 0 from getGender when setGender was never
     * called, where the String fields read null.
     */
    private int gender;
    private String FNAME_M;
    private String LNAME_M;
    private String RELATION_TYPE;
    private String RELATION_FNAME_M;
    private String STATUS_TYPE;
    /**
     * AGE is text; a caller that needs a number must parse it, and Integer.parseInt throws
     * NumberFormatException on null or on text such as "25 yrs".
     */
    private String AGE;
    private String RELATION_LNAME_E;
    private String FULLNAME_E;
    private String EB_NO;
    /**
     * ALLOCATED_WARD is a separate field from WARD; setting one leaves the other as it was.
     */
    private String ALLOCATED_WARD;
    /**
     * SERIALNO_INWARD, SERIALNO_FORFINALLIST and OLD_SERIALIN_WARD are three independent strings;
     * nothing here keeps them consistent with each other.
     */
    private String SERIALNO_INWARD;
    private String SERIALNO_FORFINALLIST;
    private String BOOTH_NO;
    private String OLD_SERIALIN_WARD;
    /**
     * ACNO, PART_NO, SRNO and SECTION_NO are held as text, so "05" and "5" are different values
     * under equals, and sorting them as strings puts "10" before "9".
     */
    private String ACNO;
    private String PART_NO;
    private String SRNO;
    private String SECTION_NO;
    private String RELATION_LNAME_M;

    /**
     * Getters hand back the stored reference with no copy or default, so each unset field reads
     * null.
     */
    public String getDistrict() {
        return district;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public String getFIELD_1() {
        return FIELD_1;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFNAME() {
        return FNAME;
    }

    public String getLNAME() {
        return LNAME;
    }

    public String getUidNumber() {
        return uidNumber;
    }

    public String getEpicId() {
        return epicId;
    }

    public String getACNO() {
        return ACNO;
    }

    public String getPART_NO() {
        return PART_NO;
    }

    public String getSRNO() {
        return SRNO;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getSECTION_NO() {
        return SECTION_NO;
    }

    public String getFNAME_M() {
        return FNAME_M;
    }

    public String getLNAME_M() {
        return LNAME_M;
    }

    public String getRELATION_TYPE() {
        return RELATION_TYPE;
    }

    public String getRELATION_FNAME_M() {
        return RELATION_FNAME_M;
    }

    public String getRELATION_LNAME_M() {
        return RELATION_LNAME_M;
    }

    public String getSTATUS_TYPE() {
        return STATUS_TYPE;
    }

    public String getAGE() {
        return AGE;
    }

    public String getRELATION_FNAME_E() {
        return RELATION_FNAME_E;
    }

    public String getRELATION_LNAME_E() {
        return RELATION_LNAME_E;
    }

    public String getFULLNAME_E() {
        return FULLNAME_E;
    }

    public String getEB_NO() {
        return EB_NO;
    }

    public String getALLOCATED_WARD() {
        return ALLOCATED_WARD;
    }

    public String getSERIALNO_INWARD() {
        return SERIALNO_INWARD;
    }

    public String getSERIALNO_FORFINALLIST() {
        return SERIALNO_FORFINALLIST;
    }

    public String getBOOTH_NO() {
        return BOOTH_NO;
    }

    public String getOLD_SERIALIN_WARD() {
        return OLD_SERIALIN_WARD;
    }

    public String getFIELD_2() {
        return FIELD_2;
    }

    public String getFIELD_3() {
        return FIELD_3;
    }

    /**
     * Setters accept any value, null included, and overwrite the field without checks.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAlternateMobileNo(String alternateMobileNo) {
        this.alternateMobileNo = alternateMobileNo;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setUidNumber(String uidNumber) {
        this.uidNumber = uidNumber;
    }

    public void setFIELD_2(String FIELD_2) {
        this.FIELD_2 = FIELD_2;
    }

    public void setFIELD_3(String FIELD_3) {
        this.FIELD_3 = FIELD_3;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public void setLNAME(String LNAME) {
        this.LNAME = LNAME;
    }

    public void setMNAME(String MNAME) {
        this.MNAME = MNAME;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setWARD(String WARD) {
        this.WARD = WARD;
    }

    public void setVOTERLIST_PARTNO(String VOTERLIST_PARTNO) {
        this.VOTERLIST_PARTNO = VOTERLIST_PARTNO;
    }

    public void setVOTERLIST_SRNO(String VOTERLIST_SRNO) {
        this.VOTERLIST_SRNO = VOTERLIST_SRNO;
    }

    public void setPOOLINGBOOTH_ADDRESS(String POOLINGBOOTH_ADDRESS) {
        this.POOLINGBOOTH_ADDRESS = POOLINGBOOTH_ADDRESS;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setFIELD_1(String FIELD_1) {
        this.FIELD_1 = FIELD_1;
    }

    public void setRELATION_FNAME_E(String RELATION_FNAME_E) {
        this.RELATION_FNAME_E = RELATION_FNAME_E;
    }

    public void setEpicId(String epicId) {
        this.epicId = epicId;
    }

    /**
     * Any int is accepted; the class defines no mapping from numbers to genders.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * These getters sit among the setters; placement carries no meaning, and each only returns its
     * field.
     */
    public String getRegId() {
        return regId;
    }

    public int getGender() {
        return gender;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public String getMNAME() {
        return MNAME;
    }

    public void setFNAME_M(String FNAME_M) {
        this.FNAME_M = FNAME_M;
    }

    public void setLNAME_M(String LNAME_M) {
        this.LNAME_M = LNAME_M;
    }

    public void setRELATION_TYPE(String RELATION_TYPE) {
        this.RELATION_TYPE = RELATION_TYPE;
    }

    public void setRELATION_FNAME_M(String RELATION_FNAME_M) {
        this.RELATION_FNAME_M = RELATION_FNAME_M;
    }

    public void setSTATUS_TYPE(String STATUS_TYPE) {
        this.STATUS_TYPE = STATUS_TYPE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public void setRELATION_LNAME_E(String RELATION_LNAME_E) {
        this.RELATION_LNAME_E = RELATION_LNAME_E;
    }

    /**
     * FULLNAME_E is stored as given and is not built from the name parts, so it can differ from
     * FNAME and LNAME when they are set separately.
     */
    public void setFULLNAME_E(String FULLNAME_E) {
        this.FULLNAME_E = FULLNAME_E;
    }

    public void setEB_NO(String EB_NO) {
        this.EB_NO = EB_NO;
    }

    public void setALLOCATED_WARD(String ALLOCATED_WARD) {
        this.ALLOCATED_WARD = ALLOCATED_WARD;
    }

    public void setSERIALNO_INWARD(String SERIALNO_INWARD) {
        this.SERIALNO_INWARD = SERIALNO_INWARD;
    }

    public void setSERIALNO_FORFINALLIST(String SERIALNO_FORFINALLIST) {
        this.SERIALNO_FORFINALLIST = SERIALNO_FORFINALLIST;
    }

    public void setBOOTH_NO(String BOOTH_NO) {
        this.BOOTH_NO = BOOTH_NO;
    }

    public void setOLD_SERIALIN_WARD(String OLD_SERIALIN_WARD) {
        this.OLD_SERIALIN_WARD = OLD_SERIALIN_WARD;
    }

    public void setACNO(String ACNO) {
        this.ACNO = ACNO;
    }

    public void setPART_NO(String PART_NO) {
        this.PART_NO = PART_NO;
    }

    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }
}

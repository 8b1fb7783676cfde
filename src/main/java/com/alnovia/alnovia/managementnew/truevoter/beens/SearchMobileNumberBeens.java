/*
 * Holds one search hit's personal and address details as package-private strings, each with a
 * getter and a setter, and has no constructor or checks. The field declarations are split around
 * the accessors; Java resolves a field regardless of where it is declared, so this ordering has no
 * effect.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class SearchMobileNumberBeens {

    /**
     * The fields are package-private, so classes in this package can read or assign them directly
     * without going through the setters.
     */
    String Name;
    String RegId;
    /**
     * UID, DOB, Pincode and MobileNo are stored exactly as text. No format is parsed or enforced,
     * so a leading zero such as "0123" is kept.
     */
    String UID;
    String DOB;
    String HouseNo;


    String SocietyName;
    String Village;
    String Pincode;
    String MobileNo;
    String Gender_E;

    public String getName() {
        return Name;
    }

    /**
     * Each setter parameter differs from its field only in the case of the first letter, which
     * lets the assignment omit this.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getRegId() {
        return RegId;
    }

    public void setRegId(String regId) {
        RegId = regId;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getHouseNo() {
        return HouseNo;
    }

    public void setHouseNo(String houseNo) {
        HouseNo = houseNo;
    }

    public String getSocietyName() {
        return SocietyName;
    }

    public void setSocietyName(String societyName) {
        SocietyName = societyName;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getGender_E() {
        return Gender_E;
    }

    public void setGender_E(String gender_E) {
        Gender_E = gender_E;
    }

    public String getTalukaName_E() {
        return TalukaName_E;
    }

    public void setTalukaName_E(String talukaName_E) {
        TalukaName_E = talukaName_E;
    }

    public String getDistrict_E() {
        return District_E;
    }

    public void setDistrict_E(String district_E) {
        District_E = district_E;
    }

    public String getLocalBody_E() {
        return LocalBody_E;
    }

    public void setLocalBody_E(String localBody_E) {
        LocalBody_E = localBody_E;
    }

    /**
     * These three fields are declared after the accessors above that use them, and their position
     * does not change behaviour.
     */
    String TalukaName_E;
    String District_E;
    String LocalBody_E;


    public String getVoterIdNo() {
        return VoterIdNo;
    }

    public void setVoterIdNo(String voterIdNo) {
        VoterIdNo = voterIdNo;
    }

    public String getVillage() {
        return Village;
    }

    public void setVillage(String village) {
        Village = village;
    }

    /**
     * VoterIdNo also follows its getter and setter. It is a separate field from UID and RegId, and
     * no method links them.
     */
    String VoterIdNo;
}

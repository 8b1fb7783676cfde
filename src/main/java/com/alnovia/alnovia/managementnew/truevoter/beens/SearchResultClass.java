/*
 * Holds one voter search hit as package-private strings for identity, address and ward-list
 * placement, plus an int position, each with a getter and a setter and no validation. There is no
 * constructor, so every string starts null and position starts at 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class SearchResultClass {

    String acNo;
    String partNo;
    String voterName;
    String idCardNo;
    String gender;
    String pollingAddress;
    String familyInfo;
    /**
     * dob is stored as given text. No date parsing or format check happens here.
     */
    String dob;
    String address;
    /**
     * wardNo, wardListPartNo and wardListSrNo are independent of partNo and srNo, and the class
     * never copies or derives one from another.
     */
    String wardNo;
    String wardListPartNo;
    String wardListSrNo;
    /**
     * position is the only int field. Because 0 is both its starting value and a valid value,
     * reading 0 cannot show whether setPosition was ever called.
     */
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    /**
     * srNo is declared after its accessors. Setting it leaves wardListSrNo unchanged, and setting
     * wardListSrNo leaves srNo unchanged.
     */
    String srNo;


    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getWardListPartNo() {
        return wardListPartNo;
    }

    public void setWardListPartNo(String wardListPartNo) {
        this.wardListPartNo = wardListPartNo;
    }

    public String getWardListSrNo() {
        return wardListSrNo;
    }

    public void setWardListSrNo(String wardListSrNo) {
        this.wardListSrNo = wardListSrNo;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getVoterName() {
        return voterName;
    }

    public void setVoterName(String voterName) {
        this.voterName = voterName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPollingAddress() {
        return pollingAddress;
    }

    public void setPollingAddress(String pollingAddress) {
        this.pollingAddress = pollingAddress;
    }

    public String getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(String familyInfo) {
        this.familyInfo = familyInfo;
    }

}

/*
 * Carries one named entry of a ward-wise list: a person's name and registered mobile number,
 * district and local body as both name and id, ward number, form status, nomination id, and party
 * and symbol each as id and name. Every field has one getter and one setter that store and return
 * the value as given, with no checks and no derived values.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class DailyExpenseReportNotFilledWardwiseNameBean {
    /**
     * Id is the only primitive field and reads 0 until set; all the others are Strings and read
     * null until set.
     */
    int Id;
    String Name;
    String RegMobileNo;
    String DistrictName;
    String LocalBodyName;
    String DistrictId;
    String LocalBodyId;

    /**
     * The party and symbol accessors sit above the fields they use, which are declared further
     * down; Java resolves a field anywhere in its class.
     */
    public String getPartyId() {
        return PartyId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public String getSymbolId() {
        return SymbolId;
    }

    public void setSymbolId(String symbolId) {
        SymbolId = symbolId;
    }

    public String getSymbolName() {
        return SymbolName;
    }

    public void setSymbolName(String symbolName) {
        SymbolName = symbolName;
    }

    /**
     * Party and symbol each keep an id and a name separately, so setting one does not update the
     * other; a caller must set both to keep them matching.
     */
    String PartyId;
    String PartyName;
    String SymbolId;
    String SymbolName;

    public String getNominationID() {
        return NominationID;
    }

    public void setNominationID(String nominationID) {
        NominationID = nominationID;
    }

    /**
     * NominationID, WardNo and FormStatus are plain text; a ward number stored as "07" keeps its
     * leading zero and is not equal to "7".
     */
    String NominationID;
    String WardNo;
    String FormStatus;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRegMobileNo() {
        return RegMobileNo;
    }

    public void setRegMobileNo(String regMobileNo) {
        RegMobileNo = regMobileNo;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getLocalBodyName() {
        return LocalBodyName;
    }

    public void setLocalBodyName(String localBodyName) {
        LocalBodyName = localBodyName;
    }

    public String getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(String districtId) {
        DistrictId = districtId;
    }

    public String getLocalBodyId() {
        return LocalBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        LocalBodyId = localBodyId;
    }

    public String getWardNo() {
        return WardNo;
    }

    public void setWardNo(String wardNo) {
        WardNo = wardNo;
    }

    /**
     * Form status is free text, and this class enforces no fixed set of values.
     */
    public String getFormStatus() {
        return FormStatus;
    }

    public void setFormStatus(String formStatus) {
        FormStatus = formStatus;
    }


}

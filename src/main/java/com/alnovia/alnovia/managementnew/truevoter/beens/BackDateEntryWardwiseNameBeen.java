/*
 * Holds one record combining a name, a registered mobile number, district and local body ids and
 * names, a nomination id, a ward, a form status, party and symbol values, and an int Id. Each
 * field has a getter and setter that store and return values unchanged. The fields have package
 * access and are declared at the end of the class.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class BackDateEntryWardwiseNameBeen {
    public int getId() {
        return Id;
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
     * The getter for PartyId is named getParyId while its setter is setPartyId, so callers must
     * use these exact names.
     */
    public String getParyId() {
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

    public void setId(int id) {
        Id = id;
    }

    /**
     * Id is a primitive int, so it reads 0 before setId is called and can never be null.
     */
    int Id;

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

    public String getNominationID() {
        return NominationID;
    }

    public void setNominationID(String nominationID) {
        NominationID = nominationID;
    }

    public String getWardNo() {
        return WardNo;
    }

    public void setWardNo(String wardNo) {
        WardNo = wardNo;
    }

    public String getFormStatus() {
        return FormStatus;
    }

    public void setFormStatus(String formStatus) {
        FormStatus = formStatus;
    }

    /**
     * All thirteen String fields start null. DistrictName and LocalBodyName are stored separately
     * from DistrictId and LocalBodyId, so setting one does not fill the other.
     */
    String Name, RegMobileNo,WardNo,FormStatus, DistrictName, LocalBodyName, DistrictId, LocalBodyId,
    NominationID,SymbolName,PartyId,PartyName, SymbolId;
}

/*
 * Holds one EPIC record as fifteen text fields, each with a getter and a setter and with no logic
 * between them. A caller fills the fields one by one after the implicit no-argument constructor,
 * and reads them back unchanged; nothing checks that the ids agree with each other or with the
 * names.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One EPIC record of an assembly as EpicCountActivity downloads it; DBAdapter keeps it in the
 * local EPIC table (columns of BaseColumn.localEpicTable).
 */
public class LocalEpicTableBeen {
    /**
     * A single declaration creates all fifteen fields as private Strings, each null until set.
     * serverId and epId are separate identifiers. districtId and district are also kept apart, so
     * updating one does not update the other. epicNo, mobileNo and adharNo are text, which keeps
     * leading zeros that a numeric type would drop.
     */
    private String serverId, epId, localBodyId, localBodyType, districtId, assemblyId, epicNo, mobileNo, createdBy, modifiedBy, adharNo, emailId, district, userType, name;

    /**
     * Every getter returns the field exactly as stored, so a missing value reads back as null
     * rather than "".
     */
    public String getServerId() {
        return serverId;
    }

    /**
     * Every setter overwrites its field with the argument, null or empty included, without
     * trimming or validation.
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getAssemblyId() {
        return assemblyId;
    }

    public void setAssemblyId(String assemblyId) {
        this.assemblyId = assemblyId;
    }

    public String getEpicNo() {
        return epicNo;
    }

    public void setEpicNo(String epicNo) {
        this.epicNo = epicNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getAdharNo() {
        return adharNo;
    }

    public void setAdharNo(String adharNo) {
        this.adharNo = adharNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

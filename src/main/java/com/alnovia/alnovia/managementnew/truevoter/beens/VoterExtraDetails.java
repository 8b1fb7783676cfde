/*
 * Keeps one answer record as eighteen String fields declared on a single line. Each field has a
 * matching getter and setter that store and return the value unchanged.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A category answer given for a voter (CandidateActivity, DownloadRepresentativeCandidateDataWS): the voter (AC, part, serial, ward, booth, names), the category and item or value, who gave it and when; serverid once uploaded. */
public class VoterExtraDetails {
    /**
     * All eighteen fields start null. Because they share one declaration, a field added here also
     * needs its own getter and setter pair below.
     */
    private String id, serverid, acNo, partNo, srNo, cid, itemId, value, imei, createdDate, createdBy, modifiedDate, modifiedBy, refference, wardno, boothNo, marathiname, englishname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * serverid stays null until its setter is called, so a null test tells whether a server id was
     * ever assigned to this object.
     */
    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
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

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * value carries the answer as text whatever its kind; a numeric answer such as 3 is stored as
     * "3" and must be parsed for arithmetic.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    /**
     * The accessor names follow the field spelling refference, so callers must use getRefference
     * and setRefference exactly as written.
     */
    public String getRefference() {
        return refference;
    }

    public void setRefference(String refference) {
        this.refference = refference;
    }

    public String getWardno() {
        return wardno;
    }

    public void setWardno(String wardno) {
        this.wardno = wardno;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    /**
     * marathiname and englishname are independent; setting one leaves the other as it was.
     */
    public String getMarathiname() {
        return marathiname;
    }

    public void setMarathiname(String marathiname) {
        this.marathiname = marathiname;
    }

    public String getEnglishname() {
        return englishname;
    }

    public void setEnglishname(String englishname) {
        this.englishname = englishname;
    }
}

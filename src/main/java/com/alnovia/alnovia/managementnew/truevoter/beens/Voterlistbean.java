/*
 * Carries a flat set of String values, most held in public fields, each paired with a getter and
 * setter that read or write the field directly with no checks. Because the public fields can be
 * assigned from outside the class, the setters are not the only way in, but they behave the same
 * since they add nothing. ID and CreatedDate are package-private, so outside the package they are
 * reached only through their accessors.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class Voterlistbean  {
    public String ACNO;
    public String PART_NO;
    public String SRNO;
    public String BOOTH_NO;
    public String isvoted;
    public String refMno;
    public String CreatedBy;
    /**
     * Unlike its neighbours this is package-private; it starts as null and reaches other packages
     * only through getID and setID.
     */
    String ID;
    /**
     * This is a String, so no date or time format is enforced on it here.
     */
    public String timestmp;
    public String FNAME_M;
    public String LNAME_M;
    public String LocalBodyType;
    public String LocalBodyId;
    public String imei;
    String CreatedDate;
    public String section_id;

    public String getACNO() {
        return ACNO;
    }

    public void setACNO(String ACNO) {
        this.ACNO = ACNO;
    }

    public String getPART_NO() {
        return PART_NO;
    }

    public void setPART_NO(String PART_NO) {
        this.PART_NO = PART_NO;
    }

    public String getSRNO() {
        return SRNO;
    }

    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }

    public String getBOOTH_NO() {
        return BOOTH_NO;
    }

    public void setBOOTH_NO(String BOOTH_NO) {
        this.BOOTH_NO = BOOTH_NO;
    }

    public String getIsvoted() {
        return isvoted;
    }

    public void setIsvoted(String isvoted) {
        this.isvoted = isvoted;
    }

    public String getRefMno() {
        return refMno;
    }

    public void setRefMno(String refMno) {
        this.refMno = refMno;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        // The field is written without "this." because the parameter createdBy differs in case
        // from CreatedBy. setLocalBodyType, setLocalBodyId and setCreatedDate rely on the same
        // difference.
        CreatedBy = createdBy;
    }

    public String getTimestmp() {
        return timestmp;
    }

    public void setTimestmp(String timestmp) {
        this.timestmp = timestmp;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFNAME_M() {
        return FNAME_M;
    }

    public void setFNAME_M(String FNAME_M) {
        this.FNAME_M = FNAME_M;
    }

    public String getLNAME_M() {
        return LNAME_M;
    }

    public void setLNAME_M(String LNAME_M) {
        this.LNAME_M = LNAME_M;
    }

    public String getLocalBodyType() {
        return LocalBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        LocalBodyType = localBodyType;
    }

    public String getLocalBodyId() {
        return LocalBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        LocalBodyId = localBodyId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }


}

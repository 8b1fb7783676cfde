/*
 * Holds one scratch coupon as text fields: its code and serial number, who it is assigned to, the
 * device and reference number, and its use flag and date.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class GetCouponcodebean {
    private String assignTo;
    private String imei;
    private String referenceMobNo;
    private String scratchcode;
    private String uniqueSrno;
    /**
     * The use flag and the use date are Strings; test the flag with equals on a string constant
     * written first, so a null value gives false.
     */
    private String isUsed;
    private String usedDate;

    public String getAssignTo() {
        return assignTo;
    }

    public String getImei() {
        return imei;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getScratchcode() {
        return scratchcode;
    }

    public String getUniqueSrno() {
        return uniqueSrno;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getReferenceMobNo() {
        return referenceMobNo;
    }

    public void setReferenceMobNo(String referenceMobNo) {
        this.referenceMobNo = referenceMobNo;
    }

    public void setScratchcode(String scratchcode) {
        this.scratchcode = scratchcode;
    }

    public void setUniqueSrno(String uniqueSrno) {
        this.uniqueSrno = uniqueSrno;
    }
}

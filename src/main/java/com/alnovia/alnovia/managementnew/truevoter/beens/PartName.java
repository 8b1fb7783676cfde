/*
 * Holds one part as six text fields with matching getter and setter pairs; each getter returns
 * what its setter stored, or null before that.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A part (polling area) of an assembly: number and name, from the PartName table. */
public class PartName {
    /**
     * partId, stateCd, districtCd and acNumber are all text, so "05" and "5" stay distinct values.
     * Comparing parts by number needs the same format on both sides, or parsing first.
     */
    private String partId;
    private String stateCd;
    private String districtCd;
    private String acNumber;
    private String partName;
    private String partNumber;

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getStateCd() {
        return stateCd;
    }

    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }

    public String getDistrictCd() {
        return districtCd;
    }

    public void setDistrictCd(String districtCd) {
        this.districtCd = districtCd;
    }

    public String getAcNumber() {
        return acNumber;
    }

    public void setAcNumber(String acNumber) {
        this.acNumber = acNumber;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }
}

/*
 * Holds an ITEMID, an ITEMNAME and a CID that matches the field of the same name in CategoryBeens,
 * all as plain Strings; each setter stores its argument unchanged and each getter returns it.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** An item of a selectable voter category (CandidateActivity). */
public class CategoryItemBeens {
    private String ITEMID, CID, ITEMNAME;

    public String getITEMID() {
        return ITEMID;
    }

    public void setITEMID(String ITEMID) {
        this.ITEMID = ITEMID;
    }

    public String getCID() {
        return CID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }
}

package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A voter category of CandidateActivity: selectable (SELTYP "1", answered by an item) or textable (answered by a value of its VALIDATION: string, int, date or bool). */
public class CategoryBeens {
    private String CID, CATEGORYNAME, SELTYP, VALIDATION;

    public String getCID() {
        return CID;
    }

    public void setCID(String CID) {
        this.CID = CID;
    }

    public String getCATEGORYNAME() {
        return CATEGORYNAME;
    }

    public void setCATEGORYNAME(String CATEGORYNAME) {
        this.CATEGORYNAME = CATEGORYNAME;
    }

    public String getSELTYP() {
        return SELTYP;
    }

    public void setSELTYP(String SELTYP) {
        this.SELTYP = SELTYP;
    }

    public String getVALIDATION() {
        return VALIDATION;
    }

    public void setVALIDATION(String VALIDATION) {
        this.VALIDATION = VALIDATION;
    }
}

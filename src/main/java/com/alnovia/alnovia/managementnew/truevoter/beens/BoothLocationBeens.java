package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One row of the booth location table (BOOTH_LOCATION) as the booth screens list it: its local id,
 * local body, ward, booth number and the booth's address.
 */
public class BoothLocationBeens {

    private String ID = "";
    private String FIELD_1 = "";
    private String LOCALBODY = "";
    private String WARDNO = "";
    private String BOOTHNO = "";
    private String BOOTHDETAILADDRESS = "";

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFIELD_1() {
        return FIELD_1;
    }

    public void setFIELD_1(String FIELD_1) {
        this.FIELD_1 = FIELD_1;
    }

    public String getLOCALBODY() {
        return LOCALBODY;
    }

    public String getWARDNO() {
        return WARDNO;
    }

    public void setWARDNO(String WARDNO) {
        this.WARDNO = WARDNO;
    }

    public String getBOOTHNO() {
        return BOOTHNO;
    }

    public void setBOOTHNO(String BOOTHNO) {
        this.BOOTHNO = BOOTHNO;
    }

    public String getBOOTHDETAILADDRESS() {
        return BOOTHDETAILADDRESS;
    }

    public void setBOOTHDETAILADDRESS(String BOOTHDETAILADDRESS) {
        this.BOOTHDETAILADDRESS = BOOTHDETAILADDRESS;
    }
}

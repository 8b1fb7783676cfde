/*
 * Every field starts as the empty string, so a getter returns null only after its setter was
 * passed null. A row built without setLAT or setLONG reports "" for its position, not null.
 * Coordinates and ids are all kept as text, so the bean neither parses nor range-checks them.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One row of the booth-location report (BOOTH_LOCATION_REPORT) that LocateBoothMenu downloads: a booth of a ward with its address and GPS position; FIELD_1 is the local body id, FIELD_2 the server's id.
 */
public class BoothLocationReportBeens {

    private String FIELD_1 = "";
    private String FIELD_2 = "";
    private String LOCALBODY = "";
    private String WARDNO = "";
    private String BOOTHNO = "";
    private String BOOTHDETAILADDRESS = "";
    /**
     * LAT and LONG hold coordinate text such as "18.52" unparsed; any reader that plots them must
     * parse both values and handle "" for a row that was never given a position.
     */
    private String LAT = "";
    private String LONG = "";
    private String FIELD_5 = "";
    /**
     * tableId is a separate field from FIELD_1 and FIELD_2, so setting either of those leaves
     * tableId at "".
     */
    private String tableId = "";

    public String getFIELD_1() {
        return FIELD_1;
    }

    public void setFIELD_1(String FIELD_1) {
        this.FIELD_1 = FIELD_1;
    }

    public String getFIELD_2() {
        return FIELD_2;
    }

    public void setFIELD_2(String FIELD_2) {
        this.FIELD_2 = FIELD_2;
    }

    public String getLOCALBODY() {
        return LOCALBODY;
    }

    public void setLOCALBODY(String LOCALBODY) {
        this.LOCALBODY = LOCALBODY;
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

    public String getLAT() {
        return LAT;
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public String getLONG() {
        return LONG;
    }

    public void setLONG(String LONG) {
        this.LONG = LONG;
    }

    public String getFIELD_5() {
        return FIELD_5;
    }

    public void setFIELD_5(String FIELD_5) {
        this.FIELD_5 = FIELD_5;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}

/*
 * Holds one fund-collection entry: date, FROM, fund type, amount, PAIDBY, cheque and provider
 * details, mobile number and address, plus IMEI, status, record type, server and nomination ids,
 * ward, creation and change metadata and a token. Fields go in and out through plain accessors
 * with no checks; only WARDNO and RECORDTYPE lack getters.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class FundCollectionBeens implements Serializable {

    /**
     * ID is the int id of the entry, separate from the text SERVERID; the two are not kept in step
     * here.
     */
    private int ID;
    /**
     * DATE, CREATEDDATE and MODIFIEDDATE are free text; no date format is enforced, so ordering
     * them needs the caller to parse each one.
     */
    private String DATE;
    private String FROM;
    private String FUNDTYPE;
    /**
     * AMMOUNT is a boxed Double, so it reads null when never set; unboxing getAMMOUNT() into a
     * double then throws NullPointerException.
     */
    private Double AMMOUNT;
    /**
     * PAIDBY and STATUS are ints and read 0 when never set, unlike the String fields, which read
     * null.
     */
    private int PAIDBY;
    /**
     * CHEQUENO is text, so leading zeros such as "000123" survive, which a numeric type would
     * drop.
     */
    private String CHEQUENO;
    private String PROVIDERBANKNAME;
    private String PROVIDERNAME;
    /**
     * MOBNO is stored as given, with no length or digit check.
     */
    private String MOBNO;
    private String ADDRESS;
    private String IMEI;
    private int STATUS;
    private String RECORDTYPE;
    private String MODIFIEDBY;
    private String MODIFIEDDATE;
    private String SERVERID;
    private String NOMINATIONID;
    private String WARDNO;
    private String CREATEDBY;
    private String CREATEDDATE;
    /**
     * TOKEN is set and read like any other field; the class does nothing else with it.
     */
    private String TOKEN;

    public String getTOKEN() {
        return TOKEN;
    }

    public String getSERVERID() {
        return SERVERID;
    }

    public String getNOMINATIONID() {
        return NOMINATIONID;
    }

    public String getDATE() {
        return DATE;
    }

    public String getFROM() {
        return FROM;
    }

    public String getFUNDTYPE() {
        return FUNDTYPE;
    }

    public Double getAMMOUNT() {
        return AMMOUNT;
    }

    public String getCHEQUENO() {
        return CHEQUENO;
    }

    public String getPROVIDERBANKNAME() {
        return PROVIDERBANKNAME;
    }

    public String getPROVIDERNAME() {
        return PROVIDERNAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getMOBNO() {
        return MOBNO;
    }

    public int getPAIDBY() {
        return PAIDBY;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public void setFROM(String FROM) {
        this.FROM = FROM;
    }

    public void setFUNDTYPE(String FUNDTYPE) {
        this.FUNDTYPE = FUNDTYPE;
    }

    /**
     * Accepts null as well as any double, negative or NaN included; no range is checked.
     */
    public void setAMMOUNT(Double AMMOUNT) {
        this.AMMOUNT = AMMOUNT;
    }

    public void setPAIDBY(int PAIDBY) {
        this.PAIDBY = PAIDBY;
    }

    public void setCHEQUENO(String CHEQUENO) {
        this.CHEQUENO = CHEQUENO;
    }

    public void setPROVIDERBANKNAME(String PROVIDERBANKNAME) {
        this.PROVIDERBANKNAME = PROVIDERBANKNAME;
    }

    public void setPROVIDERNAME(String PROVIDERNAME) {
        this.PROVIDERNAME = PROVIDERNAME;
    }

    public void setMOBNO(String MOBNO) {
        this.MOBNO = MOBNO;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setRECORDTYPE(String RECORDTYPE) {
        this.RECORDTYPE = RECORDTYPE;
    }

    public void setMODIFIEDBY(String MODIFIEDBY) {
        this.MODIFIEDBY = MODIFIEDBY;
    }

    public void setMODIFIEDDATE(String MODIFIEDDATE) {
        this.MODIFIEDDATE = MODIFIEDDATE;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public void setNOMINATIONID(String NOMINATIONID) {
        this.NOMINATIONID = NOMINATIONID;
    }

    public void setWARDNO(String WARDNO) {
        this.WARDNO = WARDNO;
    }

    public void setCREATEDBY(String CREATEDBY) {
        this.CREATEDBY = CREATEDBY;
    }

    public void setCREATEDDATE(String CREATEDDATE) {
        this.CREATEDDATE = CREATEDDATE;
    }

    public String getIMEI() {
        return IMEI;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public int getID() {
        return ID;
    }

    public String getCREATEDBY() {
        return CREATEDBY;
    }

    public String getCREATEDDATE() {
        return CREATEDDATE;
    }

    public String getMODIFIEDBY() {
        return MODIFIEDBY;
    }

    public String getMODIFIEDDATE() {
        return MODIFIEDDATE;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }
}

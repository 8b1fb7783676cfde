/*
 * Keeps one demand as eleven String fields with plain getters and setters, so a row can be filled
 * column by column and read back exactly as set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One voter-voice demand (a local demand of a ward): a row of the VOTER_VOICE table, recorded here (RECORDTYPE LOCAL) or downloaded (SERVER).
 */
public class VoterVoiceBeen {

    /**
     * Each field starts as an empty string rather than null, so a fresh object can be read and
     * concatenated without a null check. A setter can still store null, after which that getter
     * returns null.
     */
    private String ID = "";
    /**
     * On a fresh object SERVERID is empty rather than null, so an isEmpty test, not a null test,
     * shows it was never set.
     */
    private String SERVERID = "";
    private String USERMOBILE = "";
    private String DEMAND = "";
    private String DEMANDFOR = "";
    private String DATE = "";
    private String LOCALBODYID = "";
    private String WARDNO = "";
    private String IMEI = "";
    private String STATUS = "";
    private String RECORDTYPE = "";

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSERVERID() {
        return SERVERID;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public String getUSERMOBILE() {
        return USERMOBILE;
    }

    public void setUSERMOBILE(String USERMOBILE) {
        this.USERMOBILE = USERMOBILE;
    }

    public String getDEMAND() {
        return DEMAND;
    }

    public void setDEMAND(String DEMAND) {
        this.DEMAND = DEMAND;
    }

    public String getDEMANDFOR() {
        return DEMANDFOR;
    }

    public void setDEMANDFOR(String DEMANDFOR) {
        this.DEMANDFOR = DEMANDFOR;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getLOCALBODYID() {
        return LOCALBODYID;
    }

    public void setLOCALBODYID(String LOCALBODYID) {
        this.LOCALBODYID = LOCALBODYID;
    }

    public String getWARDNO() {
        return WARDNO;
    }

    public void setWARDNO(String WARDNO) {
        this.WARDNO = WARDNO;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * RECORDTYPE is stored as given; this class does not check it against LOCAL or SERVER.
     */
    public String getRECORDTYPE() {
        return RECORDTYPE;
    }

    public void setRECORDTYPE(String RECORDTYPE) {
        this.RECORDTYPE = RECORDTYPE;
    }
}

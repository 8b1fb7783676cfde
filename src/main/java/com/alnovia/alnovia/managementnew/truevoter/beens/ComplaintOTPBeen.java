/*
 * Serializable holder of a user's mobile number, name, email, IMEI, SERVERID and UID as plain
 * Strings; each setter stores its argument unchanged and each getter returns it, null if never
 * set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * With no serialVersionUID field, adding, removing or retyping a field changes the computed serial
 * version, and instances serialized before the change then fail to deserialize.
 */
public class ComplaintOTPBeen implements Serializable {
    private String USERMOBILE;
    private String NAME;
    private String EMAIL;
    private String IMEI;
    private String SERVERID;
    private String UID;

    public String getUSERMOBILE() {
        return USERMOBILE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setUSERMOBILE(String USERMOBILE) {
        this.USERMOBILE = USERMOBILE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
}

/*
 * Holds one role row as five String fields plus an int serverid, each with a plain getter and
 * setter.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class JuniorRoleBeans {
    String id, ROLEID, ROLE ,ADDEDBY,FIELD_LIST;
    /**
     * serverid is a primitive int, so it reads 0 until set and can never be null, unlike the
     * String id, which starts null.
     */
    int serverid;

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getROLEID() {
        return ROLEID;
    }

    public void setROLEID(String ROLEID) {
        this.ROLEID = ROLEID;
    }

    public String getROLE() {
        return ROLE;
    }

    public void setROLE(String ROLE) {
        this.ROLE = ROLE;
    }

    public String getADDEDBY() {
        return ADDEDBY;
    }

    public void setADDEDBY(String ADDEDBY) {
        this.ADDEDBY = ADDEDBY;
    }

    public String getFIELD_LIST() {
        return FIELD_LIST;
    }

    public void setFIELD_LIST(String FIELD_LIST) {
        this.FIELD_LIST = FIELD_LIST;
    }
}

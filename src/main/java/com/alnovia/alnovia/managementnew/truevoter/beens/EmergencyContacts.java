/*
 * Keeps one emergency contact as plain fields with getters and setters and no checks.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** An emergency contact of a registered user: the person, his mobile number and relation. */
public class EmergencyContacts {
    /**
     * personName and mobileNo are stored as given; nothing here checks the number's format or
     * length.
     */
    private String personName;
    private String mobileNo;
    /**
     * realtiveId is an int, so it reads 0 when never set; the other three fields are strings and
     * read null.
     */
    private int realtiveId;
    private String regId;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getRealtiveId() {
        return realtiveId;
    }

    public void setRealtiveId(int realtiveId) {
        this.realtiveId = realtiveId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }
}

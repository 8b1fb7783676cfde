/*
 * Stores one objection as nine text fields, each starting as an empty string rather than null. A
 * getter can only return null after its setter was passed null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One objection on a voter-list entry, written with ObjectionForm (EPIC number, type, subject, details, sender) and kept for upload.
 */
public class ObjectionBeen {

    /**
     * Because of these defaults, a caller testing for missing input must check for an empty
     * string, for example with isEmpty(), not for null.
     */
    private String epicno = "";
    private String type = "";
    private String subject = "";
    private String details = "";
    private String mobno = "";
    private String localbodyname = "";
    /**
     * date, mobno and imei are free text like the rest; no setter checks length, digits or format,
     * so each value is kept exactly as the caller set it.
     */
    private String date = "";
    private String name = "";
    private String imei = "";

    public String getEpicno() {
        return epicno;
    }

    public void setEpicno(String epicno) {
        this.epicno = epicno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getMobno() {
        return mobno;
    }

    public void setMobno(String mobno) {
        this.mobno = mobno;
    }

    public String getLocalbodyname() {
        return localbodyname;
    }

    public void setLocalbodyname(String localbodyname) {
        this.localbodyname = localbodyname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}

/*
 * A plain holder for one push message's data: the candidate name, date, message text, mobile
 * number, local body id and type, ward number, an error text, a no-data text and a generic field1.
 * Each of its ten String fields other than id has a getter and a setter that pass values through
 * unchanged. id has only a getter, and nothing in the class assigns it.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class fcmmessagebean {
    private String candidatename;
    private String date;
    /**
     * error and nodata are free text, not flags; the class does not interpret either.
     */
    private String error;
    /**
     * field1 carries no fixed meaning here and is stored as given.
     */
    private String field1;
    private String localbodyid;
    private String localbodytype;
    private String message;
    private String mobileno;
    private String nodata;
    private String wardno;
    /**
     * Readable through getId, but no setter exists, so it stays null for objects built only
     * through this class.
     */
    private String id;

    public String getCandidatename() {
        return candidatename;
    }

    public String getDate() {
        return date;
    }

    public String getError() {
        return error;
    }

    public String getField1() {
        return field1;
    }

    public String getId() {
        return id;
    }

    public String getLocalbodytype() {
        return localbodytype;
    }

    public String getLocalbodyid() {
        return localbodyid;
    }

    public String getWardno() {
        return wardno;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getNodata() {
        return nodata;
    }

    public void setCandidatename(String candidatename) {
        this.candidatename = candidatename;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setLocalbodyid(String localbodyid) {
        this.localbodyid = localbodyid;
    }

    public void setLocalbodytype(String localbodytype) {
        this.localbodytype = localbodytype;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setNodata(String nodata) {
        this.nodata = nodata;
    }

    public void setWardno(String wardno) {
        this.wardno = wardno;
    }
}

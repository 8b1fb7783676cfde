/*
 * Holds one row of a result report as strings: a name, a total seat count, a result-declared value
 * and eleven further count columns from bjp to independent. Each getter returns one field and each
 * setter overwrites one field, with no parsing. There is no constructor, so every field starts
 * null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ResultReportBean
{

    private String name;
    /**
     * total_seats and each count column are stored as text, so any sum or comparison first needs a
     * conversion such as Integer.parseInt. For example, "12" parses to 12, but null, "" or "12a"
     * throw NumberFormatException.
     */
    private String total_seats;
    private String bjp;
    private String cpi;
    private String ncp;
    private String inc;
    private String cpim;
    private String bsp;
    private String ss;
    private String mns;
    private String party_other;
    /**
     * party_other and party_sec are two distinct columns. The class keeps them apart and never
     * combines them into a total.
     */
    private String party_sec;
    private String independent;
    /**
     * result_declared is free text, and the class places no limits on the values it may hold.
     */
    private String result_declared;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal_seats() {
        return total_seats;
    }

    public void setTotal_seats(String total_seats) {
        this.total_seats = total_seats;
    }

    public String getBjp() {
        return bjp;
    }

    public void setBjp(String bjp) {
        this.bjp = bjp;
    }

    public String getCpi() {
        return cpi;
    }

    public void setCpi(String cpi) {
        this.cpi = cpi;
    }

    public String getNcp() {
        return ncp;
    }

    public void setNcp(String ncp) {
        this.ncp = ncp;
    }

    public String getInc() {
        return inc;
    }

    public void setInc(String inc) {
        this.inc = inc;
    }

    public String getCpim() {
        return cpim;
    }

    public void setCpim(String cpim) {
        this.cpim = cpim;
    }

    public String getBsp() {
        return bsp;
    }

    public void setBsp(String bsp) {
        this.bsp = bsp;
    }

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public String getMns() {
        return mns;
    }

    public void setMns(String mns) {
        this.mns = mns;
    }

    public String getParty_other() {
        return party_other;
    }

    public void setParty_other(String party_other) {
        this.party_other = party_other;
    }

    public String getParty_sec() {
        return party_sec;
    }

    public void setParty_sec(String party_sec) {
        this.party_sec = party_sec;
    }

    public String getIndependent() {
        return independent;
    }

    public void setIndependent(String independent) {
        this.independent = independent;
    }

    public String getResult_declared() {
        return result_declared;
    }

    public void setResult_declared(String result_declared) {
        this.result_declared = result_declared;
    }
}

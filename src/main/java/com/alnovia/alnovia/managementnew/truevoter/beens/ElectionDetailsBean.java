/*
 * Carries one local body row of an election program as five strings, set and read through plain
 * accessors with no validation; an unset field reads null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One local body added to an election program, as the local body reports
 * (ActiveLocalBodyReportActivity, ActivitySelectedElectionReport) download it.
 */
public class ElectionDetailsBean {
    private String id;
    private String lbname;
    private String epname;
    /**
     * localBodyId is a separate field from id and, like it, text; the setters store whatever
     * string is given, null included, and setting one never changes the other.
     */
    private String localBodyId;
    private String district;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLbname() {
        return lbname;
    }

    public void setLbname(String lbname) {
        this.lbname = lbname;
    }

    public String getEpname() {
        return epname;
    }

    public void setEpname(String epname) {
        this.epname = epname;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}

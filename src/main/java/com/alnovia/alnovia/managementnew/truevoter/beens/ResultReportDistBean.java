/*
 * Holds six string identifiers and labels for one local-body row under a district, with one getter
 * and one setter per field and no validation. There is no constructor, so all fields start null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ResultReportDistBean
{
    /**
     * id, dist_id and lbid are separate values. Setting one leaves the others unchanged, and the
     * class never checks that they belong together.
     */
    private String id;
    private String dist_id;
    private String lbid;
    private String lbname;
    private String lbtype;
    private String epid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public String getLbid() {
        return lbid;
    }

    public void setLbid(String lbid) {
        this.lbid = lbid;
    }

    public String getLbname() {
        return lbname;
    }

    public void setLbname(String lbname) {
        this.lbname = lbname;
    }

    public String getLbtype() {
        return lbtype;
    }

    public void setLbtype(String lbtype) {
        this.lbtype = lbtype;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }
}

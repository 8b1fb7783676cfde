/*
 * Holds one local body row: three int fields, a String distid and a String lbname, each behind a
 * plain getter and setter.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class LocalBodyBeans {
    /**
     * The int fields read 0 until set, while distid and lbname start null; distid is text even
     * though lbid is an int.
     */
    private int lbid, lbdiv,lbtype;
    private String distid;
    private String lbname;

    public int getLbid() {
        return lbid;
    }

    public void setLbid(int lbid) {
        this.lbid = lbid;
    }

    public String getDistid() {
        return distid;
    }

    public void setDistid(String distid) {
        this.distid = distid;
    }

    public int getLbtype() {
        return lbtype;
    }

    public void setLbtype(int lbtype) {
        this.lbtype = lbtype;
    }

    public int getLbdiv() {
        return lbdiv;
    }

    public void setLbdiv(int lbdiv) {
        this.lbdiv = lbdiv;
    }

    public String getLbname() {
        return lbname;
    }

    public void setLbname(String lbname) {
        this.lbname = lbname;
    }
}

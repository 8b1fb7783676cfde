/*
 * Holds one caste row as text fields plus a boolean box. Setters store values unchanged, strings
 * read null until set, and box starts false.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A caste of the caste master (CASTE table): id, name, category, and whether it is on the server (serverstatus 1) and ticked in a list (box).
 */
public class Castbean {
    private String castid;
    private String castename;
    private String categoryid;
    private String categoryname;
    private String marathicategoryname;
    /**
     * serverstatus is a String, so a check for the server state must compare it with the text "1",
     * not the number 1; it is null when unset.
     */
    private String serverstatus;
    /**
     * box starts false and changes only through setBox; isBox returns it as stored.
     */
    private boolean box;

    public String getCastid() {
        return castid;
    }

    public void setCastid(String castid) {
        this.castid = castid;
    }

    public String getCastename() {
        return castename;
    }

    public void setCastename(String castename) {
        this.castename = castename;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getServerstatus() {
        return serverstatus;
    }

    public void setServerstatus(String serverstatus) {
        this.serverstatus = serverstatus;
    }

    public boolean isBox() {
        return box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }

    public void setMarathicategoryname(String marathicategoryname) {
        this.marathicategoryname = marathicategoryname;
    }
}

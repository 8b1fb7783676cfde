/*
 * Carries four slots, candi1 to candi4, plus an id and a date as Strings, with a plain getter and
 * setter for each.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class MemberNameForVoterSlipBean {
    /**
     * The fields have no access modifier, so other classes in this package can read or write them
     * directly without the setters. Unset slots stay null.
     */
    String candi1,candi2,candi3,candi4,id,date;

    public String getCandi1() {
        return candi1;
    }

    public void setCandi1(String candi1) {
        this.candi1 = candi1;
    }

    public String getCandi2() {
        return candi2;
    }

    public void setCandi2(String candi2) {
        this.candi2 = candi2;
    }

    public String getCandi3() {
        return candi3;
    }

    public void setCandi3(String candi3) {
        this.candi3 = candi3;
    }

    public String getCandi4() {
        return candi4;
    }

    public void setCandi4(String candi4) {
        this.candi4 = candi4;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

/*
 * Pairs a parent mobile number and a child mobile number with a count, all as strings behind plain
 * accessors.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class Volunteerbeanreport {

    String parentmobno;
    String count;
    String childmobno;

    public String getParentmobno() {
        return parentmobno;
    }

    public void setParentmobno(String parentmobno) {
        this.parentmobno = parentmobno;
    }

    /**
     * count is text, so callers must parse it before adding or comparing.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getChildmobno() {
        return childmobno;
    }

    public void setChildmobno(String childmobno) {
        this.childmobno = childmobno;
    }

}

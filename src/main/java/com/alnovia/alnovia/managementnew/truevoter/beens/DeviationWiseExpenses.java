/*
 * Holds a filter of district id, ward number, date and local body id with plain accessors; the
 * date is an int, so its encoding is set by callers.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class DeviationWiseExpenses {
    /**
     * The int fields read 0 until set, and localBodyId reads null.
     */
    int date;
    int wardNo;
    String localBodyId;

    public int getDistId() {
        return distId;
    }

    public void setDistId(int distId) {
        this.distId = distId;
    }

    int distId;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getWardNo() {
        return wardNo;
    }

    public void setWardNo(int wardNo) {
        this.wardNo = wardNo;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }
}

/*
 * Holds a booth number, ward number and status as three Strings set and read through plain
 * accessors; the numbers stay text, so numeric sorting or comparison needs parsing first.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ElectionActivityBean {
    private String booth_no;
    private String status;
    private String ward_no;

    public String getBooth_no() {
        return booth_no;
    }

    public String getStatus() {
        return status;
    }

    public String getWard_no() {
        return ward_no;
    }

    public void setBooth_no(String booth_no) {
        this.booth_no = booth_no;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWard_no(String ward_no) {
        this.ward_no = ward_no;
    }
}

/*
 * Describes one assembly constituency that the part-wise voter zip download can offer, by state,
 * district and AC number, with a selected flag that only this bean's setter changes.
 */
package com.alnovia.alnovia.addrepresentative.beans;

/** An assembly whose part-wise voter zip can be downloaded: state, district and AC number. */
public class ZipBean {
    private int acno;
    private String district;
    private String state;
    private boolean selected;

    public int getAcno() {
        return acno;
    }

    public void setAcno(int acno) {
        this.acno = acno;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Takes a boxed Boolean but stores it in a primitive field, so passing null throws
     * NullPointerException on unboxing.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}

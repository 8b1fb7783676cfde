package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A part of a district whose key addresses can be downloaded (KeyAddressActivity's part list).
 */
public class KeyAddressBean {
    private String district;
    private int part;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getPart() {
        return part;
    }

    public void setPart(int part) {
        this.part = part;
    }
}

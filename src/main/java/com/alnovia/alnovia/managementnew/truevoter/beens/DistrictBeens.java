package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One district of the local DISTRICT table: its id (DIST_ID) and English and Marathi names
 * (NAME_ENGLISH, NAME_MARATHI). Filled from the downloadDistrict reply (DistrictXmlPullparser_new)
 * or the election master (NewMainActivity).
 */
public class DistrictBeens {
    private int id;
    private String name_E;
    private String name_M;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName_E() {
        return name_E;
    }

    public void setName_E(String name_E) {
        this.name_E = name_E;
    }

    public String getName_M() {
        return name_M;
    }

    public void setName_M(String name_M) {
        this.name_M = name_M;
    }
}

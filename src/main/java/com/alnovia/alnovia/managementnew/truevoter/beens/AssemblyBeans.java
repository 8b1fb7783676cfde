package com.alnovia.alnovia.managementnew.truevoter.beens;

/** An assembly constituency of the master list: its id and district. */
public class AssemblyBeans {
    private String acId;
    private String distId;

    public AssemblyBeans() {
    }

    public AssemblyBeans(String acId, String distId) {
        this.acId = acId;
        this.distId = distId;
    }

    public String getAcId() {
        return acId;
    }

    public String getDistId() {
        return distId;
    }
}

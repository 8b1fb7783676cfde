/*
 * Carries an Id, acNo, partNo and partName as Strings through plain getters and setters with no
 * checks. The fields have package access, so other classes in this package can also read or set
 * them directly without the accessors.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AcPartBeen {
    String Id,acNo,partNo,partName;

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

}

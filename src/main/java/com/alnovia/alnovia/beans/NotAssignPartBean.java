package com.alnovia.alnovia.beans;

/** A part of the candidate's AC that no team member is assigned to. */
public class NotAssignPartBean {
    private String partNumber;
    private String partName;

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    /** "12 - School building", or the number alone when the part has no name. */
    public String getDisplayName() {
        return partName == null || partName.isEmpty() ? partNumber : partNumber + " - " + partName;
    }
}

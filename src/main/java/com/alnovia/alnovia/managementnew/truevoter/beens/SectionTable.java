/*
 * Holds one section of a part with its number, new number, address, creator and coordinates. The
 * identifiers are numeric here, unlike in the String-based section beans, and every accessor is a
 * plain getter or setter.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A section (house block) of a part, with its address, as the control chart screen lists them. */
public class SectionTable {
    private String id;
    /**
     * acNo, partNo and sectionNo are ints, while newSectionNo is text. These numbers therefore
     * default to 0 when never set, rather than null.
     */
    private int acNo;
    private int partNo;
    private int sectionNo;
    private String newSectionNo;
    private String sectionAddress;
    private String createdBy;
    /**
     * Both coordinates are long fields and default to 0 if no setter is called.
     */
    private long latitude;
    private long longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAcNo() {
        return acNo;
    }

    public void setAcNo(int acNo) {
        this.acNo = acNo;
    }

    public int getPartNo() {
        return partNo;
    }

    public void setPartNo(int partNo) {
        this.partNo = partNo;
    }

    public int getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(int sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getNewSectionNo() {
        return newSectionNo;
    }

    public void setNewSectionNo(String newSectionNo) {
        this.newSectionNo = newSectionNo;
    }

    public String getSectionAddress() {
        return sectionAddress;
    }

    public void setSectionAddress(String sectionAddress) {
        this.sectionAddress = sectionAddress;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public long getLatitude() {
        return latitude;
    }

    public void setLatitude(long latitude) {
        this.latitude = latitude;
    }

    public long getLongitude() {
        return longitude;
    }

    public void setLongitude(long longitude) {
        this.longitude = longitude;
    }
}

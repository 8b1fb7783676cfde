/*
 * Plain data holder with two constructors. The empty one is for filling by setters or a converter.
 * The other is for a society typed on the phone: it sets the five entered values and marks the
 * society active, while every id and the status keep their defaults. Ids come in two kinds: ints
 * for id and localId, strings for serverId and societyId.
 */
package com.alnovia.alnovia.society;

/**
 * A housing society: the add-sociaty-details request body, a row of get-sociaty-details and of the local table society_data (SocietyDataSource). The server answers the add with the stored row, which echoes localId and carries its new societyId.
 */
public class SocietyData {
    /**
     * Int ids and the status start at 0 and the string ids at null, so a new instance reads 0 or
     * null for each until it is set.
     */
    private int id;
    private String serverId;
    private String societyId;
    /**
     * The typed-in constructor leaves this at 0, so it names a local row only after a caller sets
     * it.
     */
    private int localId;
    private int status;
    private int localBodyMasterId;
    private int wardNo;
    private String name;
    private String address;
    private String location;
    /**
     * The empty constructor leaves this false, so a society built that way is inactive unless
     * setActive(true) is called.
     */
    private boolean active;
    /**
     * createdAt is kept as a plain string, and no date parsing happens in this class.
     */
    private String createdAt;

    public SocietyData() {
    }

    /** A new society typed on the phone, not yet uploaded; active until the server says otherwise. */
    public SocietyData(int localBodyMasterId, int wardNo, String name, String address, String location) {
        this.localBodyMasterId = localBodyMasterId;
        this.wardNo = wardNo;
        this.name = name;
        this.address = address;
        this.location = location;
        this.active = true;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLocalBodyMasterId() {
        return localBodyMasterId;
    }

    public void setLocalBodyMasterId(int localBodyMasterId) {
        this.localBodyMasterId = localBodyMasterId;
    }

    public int getWardNo() {
        return wardNo;
    }

    public void setWardNo(int wardNo) {
        this.wardNo = wardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}

/*
 * Plain getter and setter bean with no logic; the same shape serves as request body, downloaded
 * row and local row, so a field may matter in only one of those roles.
 */
package com.alnovia.alnovia.representative;

/**
 * A field representative voters are attached to: the add-voter-representative request body, a row of get-voter-representative and of the local table representative_data (RepresentativeDataSource).
 */
public class RepresentativeData {
    /**
     * An int id sits beside a String serverid; this class keeps the two separately and never
     * converts one into the other.
     */
    private int id;
    private String serverid;
    /**
     * Set on the local row and returned unchanged by the add answer, which is how the new
     * representativeId finds its row.
     */
    private int localId;
    private String representativeId;
    /**
     * An int with no values defined in this class; its meaning is given by the code that stores
     * and uploads rows.
     */
    private int status;
    private String firstName;
    private String lastName;
    /**
     * Held as text, so leading zeros or a plus sign are kept as entered.
     */
    private String number;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public String getRepresentativeId() {
        return representativeId;
    }

    public void setRepresentativeId(String representativeId) {
        this.representativeId = representativeId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

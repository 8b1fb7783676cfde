/*
 * Holds one user record whose fields are each bound by @SerializedName to a JSON key with the same
 * spelling, so Gson can fill it through the no-argument constructor, or code can build it directly
 * with the seven-argument constructor. Every field also has a plain getter and setter with no
 * checks. acNo is the only primitive, so a missing JSON key leaves it at 0 while the String fields
 * stay null. getFullName and toString build text from whatever the fields hold at call time.
 */
package com.alnovia.alnovia.beans;

import com.google.gson.annotations.SerializedName;

public class NotRegisteredUser {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("roleId")
    private String roleId;

    @SerializedName("partNo")
    private String partNo;

    /**
     * Because this is an int and not a String like partNo and sectionNo, an absent key reads back
     * as 0, and a null value can't be told apart from an absent one.
     */
    @SerializedName("acNo")
    private int acNo;

    @SerializedName("sectionNo")
    private String sectionNo;

    // Default constructor
    public NotRegisteredUser() {
    }

    // Constructor with all fields
    public NotRegisteredUser(String firstName, String lastName, String mobileNumber,
                             String roleId, String partNo, int acNo, String sectionNo) {
        // Values are stored as given, with no trimming or null checks, so an empty or null
        // mobileNumber passes through unchanged.
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNumber = mobileNumber;
        this.roleId = roleId;
        this.partNo = partNo;
        this.acNo = acNo;
        this.sectionNo = sectionNo;
    }

    // Getters and Setters
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }

    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }

    public String getPartNo() { return partNo; }
    public void setPartNo(String partNo) { this.partNo = partNo; }

    public int getAcNo() { return acNo; }
    public void setAcNo(int acNo) { this.acNo = acNo; }

    public String getSectionNo() { return sectionNo; }
    public void setSectionNo(String sectionNo) { this.sectionNo = sectionNo; }

    // Helper method to get full name
    public String getFullName() {
        // String concatenation prints a null field as the text "null", so firstName "A" with
        // lastName null gives "A null", and two nulls give "null null".
        return firstName + " " + lastName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while acNo is printed bare, which keeps a 0
        // for acNo distinct from the text '0'.
        return "NotRegisteredUser{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", roleId='" + roleId + '\'' +
                ", partNo='" + partNo + '\'' +
                ", acNo=" + acNo +
                ", sectionNo='" + sectionNo + '\'' +
                '}';
    }
}

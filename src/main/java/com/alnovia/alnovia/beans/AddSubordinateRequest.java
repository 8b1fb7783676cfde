/*
 * Request body for adding a team member: name, mobile number, email, role and role mapping, and
 * the AC, part, ward, booth and e-college assignment. Only some fields have getters; the rest are
 * write-only here.
 */
package com.alnovia.alnovia.beans;

/** Body of Auth/add-subordinate-v2-ref: the member a senior adds to the team. */
public class AddSubordinateRequest {
    private String firstName;
    private String lastName;
    private String mobileNumber;
    /**
     * roleId and roleMappingId are separate ints, and both default to 0 when no setter is called.
     */
    private int roleId;
    private String email;
    /**
     * partNo, acNo and boothNo are strings, unlike the int role ids, so they are sent exactly as
     * the setters received them.
     */
    private String partNo;
    private String acNo;
    private int roleMappingId;
    private String boothNo;
    private String wardNo;
    private int eCollegeId;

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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public void setRoleMappingId(int roleMappingId) {
        this.roleMappingId = roleMappingId;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    /**
     * The setter is spelled setECollegeId for the field eCollegeId.
     */
    public void setECollegeId(int eCollegeId) {
        this.eCollegeId = eCollegeId;
    }
}

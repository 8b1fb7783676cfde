/*
 * One entry of UserData's senior list. Name, mobile number and local body have setters, so app
 * code can change an entry after parsing, while role and wardNo stay as read. wardNo is a number
 * here, unlike UserInfoData's text wardNo.
 */
package com.alnovia.alnovia.registration.bean;

/**
 * A senior (candidate or team member) a new user can join under.
 */
public class SeniorInfo {

    private String fullName;
    private String mobileNumber;
    private String role;
    private int localBodyMasterId;
    private int wardNo;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getRole() {
        return role;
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
}

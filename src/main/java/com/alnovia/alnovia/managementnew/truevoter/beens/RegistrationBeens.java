/*
 * Receives the six registration values through setters that store each string as given, null or
 * empty included, with no validation or trimming.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** A legacy user registration as the Registration screen fills it in. */
public class RegistrationBeens {
    private String name;
    private String mobileNumber;
    private String userName;
    private String password;
    private String role;
    /**
     * refrencemobno is kept apart from mobileNumber; neither setter touches the other.
     */
    private String refrencemobno;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRefrencemobno(String refrencemobno) {
        this.refrencemobno = refrencemobno;
    }
}

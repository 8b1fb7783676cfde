package com.alnovia.alnovia.registration.bean;

import java.util.List;

/**
 * The user a mobile-number check found, with the seniors they can join under.
 */
public class UserData {

    private String userId;
    private String firstName;
    private String lastName;
    private List<SeniorInfo> seniorInfo;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public List<SeniorInfo> getSeniorInfo() {
        return seniorInfo;
    }
}

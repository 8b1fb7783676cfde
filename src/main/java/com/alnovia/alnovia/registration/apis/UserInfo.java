/*
 * Read-only subset of the user: ids, name and AC numbers, without the role and area fields that
 * UserInfoData carries. acNumbers is null, not empty, when the reply omits it.
 */
package com.alnovia.alnovia.registration.apis;

import java.util.ArrayList;

/**
 * The user as the OTP check returns it.
 */
public class UserInfo {

    private String userId;
    private String referenceUserId;
    private String firstName;
    private String lastName;
    private ArrayList<Integer> acNumbers;

    public String getUserId() {
        return userId;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public ArrayList<Integer> getAcNumbers() {
        return acNumbers;
    }
}

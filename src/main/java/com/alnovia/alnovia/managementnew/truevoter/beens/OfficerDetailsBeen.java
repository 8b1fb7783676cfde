package com.alnovia.alnovia.managementnew.truevoter.beens;

/** An officer row of OfficerDetailsAdapter and OfficerDetailsRO: serial, name, mobile, ward and role. */
public class OfficerDetailsBeen {
    private String srNo;
    private String firstName;
    private String userMobileNo;
    private String wardNo;
    private String userRoleName;

    public String getSrNo() {
        return srNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public String getWardNo() {
        return wardNo;
    }

    public String getUserRoleName() {
        return userRoleName;
    }
}

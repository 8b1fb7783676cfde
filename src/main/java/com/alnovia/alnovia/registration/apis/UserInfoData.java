/*
 * Read-only holder filled by field name from the user-info reply, with getters only. Any key the
 * reply lacks leaves the Java default: null for text and lists, 0 for the ids and flags stored as
 * int, and false for the booleans.
 */
package com.alnovia.alnovia.registration.apis;

import java.util.ArrayList;

/**
 * The logged-in user as the server knows them: role, senior, approval status, local body,
 * ward or division and college, and the AC, part and booth numbers they work on.
 * referenceCreatedDate is an ISO local date-time; isFullWard is 1 for a whole ward, 0 for part of one.
 */
public class UserInfoData {

    private String userId;
    private String referenceUserId;
    private String firstName;
    private String lastName;
    private String mobileNumber;
    private String seniorMobileNumber;
    private String referenceName;
    private int roleId;
    private String roleName;
    private int mappingRoleId;
    private String mappingRoleName;
    private String branch;
    private String status;
    /**
     * The boolean field keeps its "is" prefix, which is also the key it is read from.
     */
    private boolean isBanned;
    private int localBodyMasterId;
    private String localBodyMasterNameEn;
    private String wardNo;
    private String assignWard;
    /**
     * Stored as an int, so isFullWard() returns the number and callers compare it with 1 instead
     * of testing a boolean.
     */
    private int isFullWard;
    /**
     * Read through geteCollegeId(), the last getter, whose name keeps the field's lowercase e; the
     * value is 0 when the key is missing.
     */
    private int eCollegeId;
    private String divisionNameEn;
    private String electoralCollegeNameEn;
    /**
     * The three number lists are independent and may differ in length; each is null rather than
     * empty when missing.
     */
    private ArrayList<Integer> acNumbers;
    private ArrayList<Integer> partNumbers;
    private ArrayList<Integer> boothNo;
    /**
     * Kept as text; nothing here parses it, so each reader converts the date itself.
     */
    private String referenceCreatedDate;
    private boolean allowMobileDecryption;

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

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSeniorMobileNumber() {
        return seniorMobileNumber;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getMappingRoleId() {
        return mappingRoleId;
    }

    public String getMappingRoleName() {
        return mappingRoleName;
    }

    public String getBranch() {
        return branch;
    }

    public String getStatus() {
        return status;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public int getLocalBodyMasterId() {
        return localBodyMasterId;
    }

    public String getLocalBodyMasterNameEn() {
        return localBodyMasterNameEn;
    }

    public String getWardNo() {
        return wardNo;
    }

    public String getAssignWard() {
        return assignWard;
    }

    public int isFullWard() {
        return isFullWard;
    }

    public String getDivisionNameEn() {
        return divisionNameEn;
    }

    public String getElectoralCollegeNameEn() {
        return electoralCollegeNameEn;
    }

    public ArrayList<Integer> getAcNumbers() {
        return acNumbers;
    }

    public ArrayList<Integer> getPartNumbers() {
        return partNumbers;
    }

    public ArrayList<Integer> getBoothNo() {
        return boothNo;
    }

    public String getReferenceCreatedDate() {
        return referenceCreatedDate;
    }

    public boolean isAllowMobileDecryption() {
        return allowMobileDecryption;
    }

    public int geteCollegeId() {
        return eCollegeId;
    }

}

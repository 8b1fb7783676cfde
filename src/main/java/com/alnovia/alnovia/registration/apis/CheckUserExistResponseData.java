/*
 * Holds the data part of a user-existence reply: names, user and reference ids, signup and OTP
 * status, and nested senior details. Every field starts at its Java default until set, so the
 * strings and the senior object are null and the booleans false.
 */
package com.alnovia.alnovia.registration.apis;

import com.alnovia.alnovia.registration.bean.SeniorInfo;

public class CheckUserExistResponseData {
    // Basic User Info
    private String firstName;
    private String lastName;
    private String ReferenceUserId;
    private String userId;

    // Signup Status Info
    private String approvalStatus;
    /**
     * Primitive, so a missing value reads as false rather than null.
     */
    private boolean otpSent;
    /**
     * Kept as raw text; nothing in this class parses or compares it.
     */
    private String otpExpiresAt;
    private boolean requiresApproval;

    /**
     * Nested object that stays null until it is set.
     */
    private SeniorInfo seniorInfo;

    // --- Getters and Setters ---

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getReferenceUserId() { return ReferenceUserId; }
    /**
     * The parameter is named userId, but it writes ReferenceUserId and leaves the userId field
     * unchanged.
     */
    public void setReferenceUserId(String userId) { this.ReferenceUserId = userId; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public String getApprovalStatus() { return approvalStatus; }
    public void setApprovalStatus(String approvalStatus) { this.approvalStatus = approvalStatus; }

    public boolean isOtpSent() { return otpSent; }
    public void setOtpSent(boolean otpSent) { this.otpSent = otpSent; }

    public String getOtpExpiresAt() { return otpExpiresAt; }
    public void setOtpExpiresAt(String otpExpiresAt) { this.otpExpiresAt = otpExpiresAt; }

    public boolean isRequiresApproval() { return requiresApproval; }
    public void setRequiresApproval(boolean requiresApproval) { this.requiresApproval = requiresApproval; }

    public SeniorInfo getSeniorInfo() { return seniorInfo; }
    public void setSeniorInfo(SeniorInfo seniorInfo) { this.seniorInfo = seniorInfo; }
}

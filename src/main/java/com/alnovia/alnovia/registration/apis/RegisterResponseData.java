package com.alnovia.alnovia.registration.apis;

/**
 * The new registration: ids, approval status and either an OTP was sent or the tokens.
 */
public class RegisterResponseData {

    private String userId;
    private String referenceUserId;
    private String approvalStatus;
    private boolean otpSent;
    private String accessToken;
    private String refreshToken;

    public String getUserId() {
        return userId;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public boolean isOtpSent() {
        return otpSent;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

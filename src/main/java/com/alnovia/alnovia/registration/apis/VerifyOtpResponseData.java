package com.alnovia.alnovia.registration.apis;

/**
 * Tokens issued after a correct OTP, and the user.
 */
public class VerifyOtpResponseData {

    private String accessToken;
    private String refreshToken;
    private UserInfo user;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public UserInfo getUser() {
        return user;
    }
}

/*
 * Read-only token pair and lifetime; a reply lacking a key leaves that token null or expiresIn at
 * 0.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * New tokens; expiresIn in seconds.
 */
public class RefreshTokenResponseData {

    private String accessToken;
    private String refreshToken;
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}

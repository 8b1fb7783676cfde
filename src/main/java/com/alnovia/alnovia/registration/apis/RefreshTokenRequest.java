/*
 * Holds five fields, all set once by the constructor and each readable and replaceable through a
 * getter and setter. acNo is an int here, while CheckUserExistRequest keeps its ac number as a
 * String.
 */
package com.alnovia.alnovia.registration.apis;

// Token refresh ke liye request structure
public class RefreshTokenRequest {
    private String refreshToken;
     private int acNo;
    private String deviceId;
    private String clientId;
    private String referenceUserId;


    /**
     * Three String parameters follow acNo in the order device, client and reference user. Mixing
     * them up compiles without a warning, so callers must keep this order.
     */
    public RefreshTokenRequest(String refreshToken, int acNo, String deviceId, String clientId,String referenceUserId) {
        this.refreshToken = refreshToken;
        this.acNo = acNo;
        this.deviceId = deviceId;
        this.clientId = clientId;
        this.referenceUserId=referenceUserId;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getAcNo() {
        return acNo;
    }

    public void setAcNo(int acNo) {
        this.acNo = acNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}

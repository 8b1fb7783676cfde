/*
 * Holds a request of four String fields, all set by the constructor and each readable and
 * replaceable through a getter and setter. The ac number is a String here, unlike the int ac
 * number in RefreshTokenRequest.
 */
package com.alnovia.alnovia.registration.apis;

public class CheckUserExistRequest {
    private String mobileNumber;
    private String seniorMobileNumber;
    private String acNo;
    private String clientId;

    /**
     * Both phone numbers are Strings, so swapping the mobile and senior mobile arguments still
     * compiles; the order must match the parameter list.
     */
    public CheckUserExistRequest(String mobileNumber, String seniorMobileNumber, String acNo, String clientId) {
        this.mobileNumber = mobileNumber;
        this.seniorMobileNumber = seniorMobileNumber;
        this.acNo = acNo;
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getSeniorMobileNumber() {
        return seniorMobileNumber;
    }

    public void setSeniorMobileNumber(String seniorMobileNumber) {
        this.seniorMobileNumber = seniorMobileNumber;
    }
}

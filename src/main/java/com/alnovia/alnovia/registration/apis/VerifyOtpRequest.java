/*
 * The constructor fills all seven fields in parameter order and each is sent under its field name;
 * every field is a String, so swapped arguments compile and send the wrong values.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Body of Auth/verify-otp-v2-ref.
 */
public class VerifyOtpRequest {

    private String mobileNumber;
    private String otp;
    private String imei;
    private String acNo;
    private String clientId;
    private String deviceInfo;
    private String referenceUserId;

    public VerifyOtpRequest(String mobileNumber, String otp, String imei, String acNo, String clientId, String deviceInfo, String referenceUserId) {
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.imei = imei;
        this.acNo = acNo;
        this.clientId = clientId;
        this.deviceInfo = deviceInfo;
        this.referenceUserId = referenceUserId;
    }
}

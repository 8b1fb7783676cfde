/*
 * The constructor sets all four fields once and each is sent under its field name; acNo travels as
 * text, unlike MobileCheckRequest's number.
 */
package com.alnovia.alnovia.registration.apis;

/**
 * Body of Auth/send-otp-v2.
 */
public class SendOtpRequest {

    private String mobileNumber;
    private String imei;
    private String acNo;
    private String clientId;

    public SendOtpRequest(String mobileNumber, String imei, String acNo, String clientId) {
        this.mobileNumber = mobileNumber;
        this.imei = imei;
        this.acNo = acNo;
        this.clientId = clientId;
    }
}

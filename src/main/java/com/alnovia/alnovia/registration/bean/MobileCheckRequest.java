/*
 * The constructor sets all three fields; acNo goes out as a JSON number here, while the OTP
 * requests send it as text.
 */
package com.alnovia.alnovia.registration.bean;

/**
 * Body of Auth/check-mobile-exist-v2-ref.
 */
public class MobileCheckRequest {

    private String mobileNumber;
    private int acNo;
    private String clientId;

    public MobileCheckRequest(String mobileNumber, int acNo, String clientId) {
        this.mobileNumber = mobileNumber;
        this.acNo = acNo;
        this.clientId = clientId;
    }
}

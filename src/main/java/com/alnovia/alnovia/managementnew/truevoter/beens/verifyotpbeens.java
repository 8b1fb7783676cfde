package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * The caller's details that getOTP posts (as a JSON array of one) to ask for a complaint OTP:
 * name, email, device IMEI and mobile number, under these field names.
 */
public class verifyotpbeens {
    private String name;
    private String email;
    private String imeiNo;
    private String mobileNo;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}

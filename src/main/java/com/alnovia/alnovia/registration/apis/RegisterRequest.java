package com.alnovia.alnovia.registration.apis;

/**
 * Body of Auth/register-v3-ref: the new user, the senior's number they register under, their role
 * (accountOwnerId), the device, the push-notification id and the local body.
 */
public class RegisterRequest {

    private String firstName;
    private String lastName;
    private String mobileNumber;
    private String refMobileNumber;
    private int accountOwnerId;
    private String imeiNumber;
    private String emailId;
    private String registrationId;
    private int localBodyMasterId;
    private String clientId = "1";

    public RegisterRequest(String firstName, String lastName, String mobileNumber, String refMobileNumber, int accountOwnerId,
                           String imeiNumber, String emailId, String registrationId, int localBodyMasterId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.mobileNumber = mobileNumber;
        this.refMobileNumber = refMobileNumber;
        this.accountOwnerId = accountOwnerId;
        this.imeiNumber = imeiNumber;
        this.emailId = emailId;
        this.registrationId = registrationId;
        this.localBodyMasterId = localBodyMasterId;
    }
}

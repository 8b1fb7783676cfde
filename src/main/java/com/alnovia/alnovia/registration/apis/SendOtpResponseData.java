package com.alnovia.alnovia.registration.apis;

/**
 * When the OTP was sent, how long it is valid (seconds) and the attempts left.
 */
public class SendOtpResponseData {

    private String otpSentAt;
    private int expiresIn;
    private int attemptsRemaining;

    public String getOtpSentAt() {
        return otpSentAt;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public int getAttemptsRemaining() {
        return attemptsRemaining;
    }
}

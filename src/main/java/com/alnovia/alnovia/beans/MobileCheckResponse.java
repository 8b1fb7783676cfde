package com.alnovia.alnovia.beans;

/** Answer of Auth/check-mobile-exist-in-alnovia: whether a mobile number belongs to a registered user. */
public class MobileCheckResponse {
    private boolean success;
    private int statusCode;
    private String message;
}

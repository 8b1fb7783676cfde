/*
 * Plain holder for a join reply: success flag, message, reference user id and status code.
 */
package com.alnovia.alnovia.registration;

public class JoinCandidateResponse {
    public boolean success;
    public String message;
    public String referenceUserId;
    public int statusCode;
}

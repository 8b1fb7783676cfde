package com.alnovia.alnovia.apis.beans;

/**
 * Answer envelope of the voter-survey calls: {"success", "statusCode", "message", "data"}.
 */
public class VoterSurveyResponse {
    private boolean success;
    private int statusCode;
    private String message;
}

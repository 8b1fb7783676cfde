/*
 * Public-field holder for request metadata and a signature, plus a nested list of further surveys
 * of this same type.
 */
package com.alnovia.alnovia.beans;

import com.alnovia.alnovia.apis.RequestMetadata;

import java.util.List;

public class VoterSurveyData {

    
    public RequestMetadata metadata;
    public String signature;
    

    public List<VoterSurveyData> surveys;
}

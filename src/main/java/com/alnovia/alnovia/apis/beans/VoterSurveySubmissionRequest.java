/*
 * Request body with public metadata, signature and a list of VoterSurveyData entries, the same
 * shape as VoterSurveyRequest.
 */
package com.alnovia.alnovia.apis.beans;

import com.alnovia.alnovia.apis.RequestMetadata;
import com.alnovia.alnovia.beans.VoterSurveyData;

import java.util.List;

public class VoterSurveySubmissionRequest {
    public RequestMetadata metadata;
    public String signature;

    public List<VoterSurveyData> surveys;
}

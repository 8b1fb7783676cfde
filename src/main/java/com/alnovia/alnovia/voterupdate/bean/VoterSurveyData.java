/*
 * Request body for the survey upload, bundling the surveys, the upload metadata and a signature
 * string. The fields have no @SerializedName, so a reflection-based converter such as Gson names
 * the JSON keys after the fields: surveys, metadata and signature.
 */
package com.alnovia.alnovia.voterupdate.bean;

import com.alnovia.alnovia.sectionAddress.Metadata;

import java.util.List;

public class VoterSurveyData {
    private List<VoterSurvey> surveys;
    private Metadata metadata;
    private String signature;

    /**
     * Stores the given references directly, so later changes to the caller's list show up in this
     * object.
     */
    public VoterSurveyData(List<VoterSurvey> surveys, Metadata metadata, String signature) {
        this.surveys = surveys;
        this.metadata = metadata;
        this.signature = signature;
    }

    public List<VoterSurvey> getSurveys() {
        return surveys;
    }

    public void setSurveys(List<VoterSurvey> surveys) {
        this.surveys = surveys;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

package com.alnovia.alnovia.sectionAddress;

import java.util.List;

/**
 * Upload request body of Survey/section-v2: the pending section surveys, shared metadata and a
 * signature string.
 */
public class SurveyData {
    private List<Survey> surveys;
    private Metadata metadata;
    private String signature;

    public SurveyData(List<Survey> surveys, Metadata metadata, String signature) {
        this.surveys = surveys;
        this.metadata = metadata;
        this.signature = signature;
    }

    public List<Survey> getSurveys() {
        return surveys;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public String getSignature() {
        return signature;
    }
}

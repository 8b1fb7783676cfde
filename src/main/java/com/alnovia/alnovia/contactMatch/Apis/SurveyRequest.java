package com.alnovia.alnovia.contactMatch.Apis;

import java.util.List;
import java.util.Map;

/**
 * Body of POST Survey/pending-contact-matches (UploadSmartchMatch): the contact-to-voter links made
 * on this phone, each with its local id so the answer can be matched back.
 */
public class SurveyRequest {
    private final List<Map<String, Object>> pendingContactMatches;

    public SurveyRequest(List<Map<String, Object>> pendingContactMatches) {
        this.pendingContactMatches = pendingContactMatches;
    }

    public List<Map<String, Object>> getPendingContactMatches() {
        return pendingContactMatches;
    }
}

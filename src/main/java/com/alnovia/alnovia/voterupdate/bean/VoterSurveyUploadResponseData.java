/*
 * Holds the per-batch outcome of a survey upload: one result per survey, plus three counts. There
 * is no logic beyond the getters and setters.
 */
package com.alnovia.alnovia.voterupdate.bean;

import java.util.List;

/**
 * What Survey/voter-v2 reports: one result per survey sent, and the counts.
 */
public class VoterSurveyUploadResponseData {
    /**
     * Each result carries the localId it was sent with, so results can be matched to rows by id
     * rather than by list position. It is null unless set.
     */
    private List<VoterSubmissionResult> results;
    /**
     * The three counts are independent ints. Nothing here keeps successCount + failedCount equal
     * to totalSubmitted, or ties either to results.size().
     */
    private int successCount;
    private int failedCount;
    private int totalSubmitted;

    public List<VoterSubmissionResult> getResults() {
        return results;
    }

    public void setResults(List<VoterSubmissionResult> results) {
        this.results = results;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public int getTotalSubmitted() {
        return totalSubmitted;
    }

    public void setTotalSubmitted(int totalSubmitted) {
        this.totalSubmitted = totalSubmitted;
    }
}

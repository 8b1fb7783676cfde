/*
 * Plain holder of the section upload summary: a list of per-section results plus three counts,
 * read as reported, with no check here that they add up.
 */
package com.alnovia.alnovia.sectionAddress;

import java.util.List;

/**
 * What Survey/section-v2 reports: one result per section sent, and the counts.
 */
public class SectionSubmissionData {
    /**
     * One entry per section sent; callers match each one back to its local row by the result's
     * localId.
     */
    private List<SectionSubmissionResult> results;
    private int successCount;
    private int failedCount;
    private int totalSubmitted;

    public List<SectionSubmissionResult> getResults() {
        return results;
    }

    public void setResults(List<SectionSubmissionResult> results) {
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

/*
 * Holds the outcome of one family upload: the family id, plus one VoterSubmissionResult per member
 * and two counts. There is no logic beyond the getters and setters.
 */
package com.alnovia.alnovia.voterupdate.bean.familymapping;

import com.alnovia.alnovia.voterupdate.bean.VoterSubmissionResult;
import java.util.List;

/**
 * The family id and one result per member of a family upload.
 */
public class FamilyVoteResponseData {
    /**
     * This is one id shared by every member in the batch, kept as text and null unless set.
     */
    private String familyId;
    /**
     * Each member's result carries the localId it was sent with, which is how results are matched
     * to rows.
     */
    private List<VoterSubmissionResult> results;
    /**
     * The counts are plain ints, and nothing keeps them equal to results.size(). This class has no
     * failed count, unlike VoterSurveyUploadResponseData.
     */
    private int successCount;
    private int totalSubmitted;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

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

    public int getTotalSubmitted() {
        return totalSubmitted;
    }

    public void setTotalSubmitted(int totalSubmitted) {
        this.totalSubmitted = totalSubmitted;
    }
}

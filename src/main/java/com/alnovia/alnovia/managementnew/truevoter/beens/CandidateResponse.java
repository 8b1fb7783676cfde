package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.util.List;

/**
 * Reply of True_Voter/downloadBasicDetails (APIInterface.downloadCandidateDetails): the status code
 * and the candidate's basic details, of which DownloadBasicCandidateDetails takes the first.
 */
public class CandidateResponse {
    private int StatusCode;
    private List<CandidateBeans> DownloadCandidateDetails;

    public int getStatusCode() {
        return StatusCode;
    }

    public List<CandidateBeans> getDownloadCandidateDetails() {
        return DownloadCandidateDetails;
    }
}

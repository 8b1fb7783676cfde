package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One candidate's basic details in CandidateResponse. DownloadBasicCandidateDetails hands it on
 * whole; no caller reads a field of it, so it declares none.
 */
public class CandidateBeans {
}

/*
 * Gson-mapped reply holding two lists of UploadMoveToVoteResult rows.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis

import com.google.gson.annotations.SerializedName

/**
 * UploadMoveToVoteResult is filled from the JSON key UploadMoveToVoteDetails;
 * DownloadMoveToVoteResult uses its own name.
 */
data class UploadMoveToVoteResponse(
    @SerializedName("UploadMoveToVoteDetails")
    val UploadMoveToVoteResult: List<UploadMoveToVoteResult>,
    val DownloadMoveToVoteResult: List<UploadMoveToVoteResult>
)

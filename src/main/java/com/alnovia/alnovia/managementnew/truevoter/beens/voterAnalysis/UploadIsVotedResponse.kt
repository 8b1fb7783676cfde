/*
 * Gson-mapped reply holding two lists of UploadIsVotedResult rows.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis

import com.google.gson.annotations.SerializedName

/**
 * UploadIsVotedResult is filled from the JSON key UploadIsVotedDetails; DownloadIsVotedResult uses
 * its own name.
 */
data class UploadIsVotedResponse(
    @SerializedName("UploadIsVotedDetails")
    val UploadIsVotedResult: List<UploadIsVotedResult>,
    val DownloadIsVotedResult: List<UploadIsVotedResult>
)

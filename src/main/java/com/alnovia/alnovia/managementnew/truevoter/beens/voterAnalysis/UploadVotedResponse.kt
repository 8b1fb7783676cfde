/*
 * Wraps the uploaded and downloaded lists of voted results, reading the uploaded list from the
 * JSON key UploadVotedDetails.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis

import com.google.gson.annotations.SerializedName

data class UploadVotedResponse(
    @SerializedName("UploadVotedDetails")
    val UploadVotedResult: List<UploadVotedResult>,
    val DownloadVotedResult: List<UploadVotedResult>
)

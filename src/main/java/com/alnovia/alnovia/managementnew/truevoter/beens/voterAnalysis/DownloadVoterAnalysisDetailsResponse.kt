/*
 * Gson-mapped reply for voter analysis details: a status code, a message, and two nullable lists
 * of the same row type.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis

import com.google.gson.annotations.SerializedName

/**
 * The first list is read from the JSON key DownloadVoterAnalysisDetailsWithRefMobileNo, not from
 * its property name.
 */
data class DownloadVoterAnalysisDetailsResponse(
    val StatusCode: Int,
    val Message: String,
    @SerializedName("DownloadVoterAnalysisDetailsWithRefMobileNo") val DownloadVoterAnalysisDetailsResult: List<DownloadVoterAnalysisDetailsResult>?,
    @SerializedName("DownloadVoterAnalysisTableDataResult") val DownloadVoterAnalysisTableDataResult: List<DownloadVoterAnalysisDetailsResult>?,
)

/*
 * Carries one voted result record that Gson fills from JSON, with each value kept as a nullable
 * string.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis

import com.google.gson.annotations.SerializedName

/**
 * Only serverId and localId use JSON keys that differ from their property names.
 */
data class UploadVotedResult(
    val AcNo: String?,
    val Error: String?,
    val NoData: String?,
    val PartNo: String?,
    val RefMobileNo: String?,
    val SerialNo: String?,
    @SerializedName("serverId")
    val ServerId: String?,
    val Voted: String?,
    val VotedChangeMobileNo: String?,
    val VotedChangeTimestamp: String?,
    val Id: String?,
    val Idcard: String?,
    @SerializedName("localId")
    val LocalId: String?
)

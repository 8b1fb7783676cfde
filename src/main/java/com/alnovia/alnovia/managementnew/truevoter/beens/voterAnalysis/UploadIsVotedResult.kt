/*
 * One row of voted-status data for a voter, keyed by fields such as AcNo, PartNo and SerialNo.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String; ServerId and LocalId come from the lowercase JSON keys
 * serverId and localId.
 */
data class UploadIsVotedResult(
    val AcNo: String?,
    val Error: String?,
    val IsVoted: String?,
    val IsVotedChangeMobileNo: String?,
    val IsVotedTimeStamp: String?,
    val NoData: String?,
    val PartNo: String?,
    val RefMobileNo: String?,
    val SerialNo: String?,
    @SerializedName("serverId")
    val ServerId: String?,
    val Id: String?,
    val Idcard: String?,
    @SerializedName("localId")
    val LocalId: String?
)

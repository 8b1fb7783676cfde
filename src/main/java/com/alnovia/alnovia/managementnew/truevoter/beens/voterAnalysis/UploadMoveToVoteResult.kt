/*
 * Carries one move-to-vote result record that Gson fills from JSON, with each value kept as a
 * nullable string.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names exactly, except serverId and localId, which the annotations
 * map onto ServerId and LocalId.
 */
data class UploadMoveToVoteResult(
    val AcNo: String?,
    val Error: String?,
    val MoveToVote: String?,
    val MoveToVoteChangeMobileNo: String?,
    val MoveToVoteTimeStamp: String?,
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

/*
 * Serializable response combining move-to-vote counts and voted counts with status fields, each of
 * which accepts null.
 */
package com.alnovia.alnovia.dashboard.bean

import kotlinx.serialization.Serializable

@Serializable
data class MoveToVoters(
    val message: String?,
    val moveToVoteData: MoveToVoteData?,
    val statusCode: Int?,
    val success: Boolean?,
    val votedData: VotedData?
)

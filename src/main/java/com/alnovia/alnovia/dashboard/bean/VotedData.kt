/*
 * Serializable voted counts split by gender plus total; it has the same shape as MoveToVoteData
 * but is a separate type.
 */
package com.alnovia.alnovia.dashboard.bean

import kotlinx.serialization.Serializable

@Serializable
data class VotedData(
    val femaleCount: Int,
    val maleCount: Int,
    val otherCount: Int,
    val totalCount: Int
)

/*
 * Serializable female, male, other and total counts; none of the four fields may be null.
 */
package com.alnovia.alnovia.dashboard.bean

import kotlinx.serialization.Serializable

@Serializable
data class MoveToVoteData(
    val femaleCount: Int,
    val maleCount: Int,
    val otherCount: Int,
    val totalCount: Int
)

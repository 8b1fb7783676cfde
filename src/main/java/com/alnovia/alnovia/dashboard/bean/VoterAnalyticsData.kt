/*
 * Serializable set of move-to-vote, voted and voter-survey counts; none of the three may be null.
 */
package com.alnovia.alnovia.dashboard.bean

import kotlinx.serialization.Serializable

@Serializable
data class VoterAnalyticsData(
    val moveToVoteCount: Int,
    val votedCount: Int,
    val voterSurveyCount: Int
)

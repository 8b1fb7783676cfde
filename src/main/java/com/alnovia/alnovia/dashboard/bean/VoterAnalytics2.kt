/*
 * Serializable response wrapping VoterAnalyticsData with message, status code and success flag,
 * each of which accepts null.
 */
package com.alnovia.alnovia.dashboard.bean

import kotlinx.serialization.Serializable

@Serializable
data class VoterAnalytics2(
    val data: VoterAnalyticsData?,
    val message: String?,
    val statusCode: Int?,
    val success: Boolean?
)

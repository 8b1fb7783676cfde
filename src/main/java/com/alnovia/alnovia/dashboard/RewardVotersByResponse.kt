/*
 * Response wrapper carrying a list of per-role voter counts, message, status code and success
 * flag.
 */
package com.alnovia.alnovia.dashboard

data class RewardVotersByResponse(
    val data: List<Data>,
    val message: String,
    val statusCode: Int,
    val success: Boolean
)

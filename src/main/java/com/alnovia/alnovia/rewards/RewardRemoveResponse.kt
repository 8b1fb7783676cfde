/*
 * Response that carries a message, a status code and a success flag.
 */
package com.alnovia.alnovia.rewards

data class RewardRemoveResponse(
    val message: String,
    val statusCode: Int,
    val success: Boolean
)

/*
 * Request body that pairs a reward id with an isActive flag value.
 */
package com.alnovia.alnovia.rewards

data class RewardRemoveRequest(
    val isActive: Int,
    val rewardId: Int
)

/*
 * Pairs a role id with the number of voters counted for that role.
 */
package com.alnovia.alnovia.dashboard

data class Data(
    val roleId: Int,
    val voterCount: Int
)

/*
 * Pairs a status code with the list of payment status records.
 */
package com.alnovia.alnovia.payment.bean

data class RechargeStatusResponse(
    val Response: List<RechargeStatusRes>,
    val StatusCode: Int
)

/*
 * One payment record: its status, method and times, plus local and server ids, all kept as
 * strings.
 */
package com.alnovia.alnovia.payment.bean

data class RechargeStatusRes(
    val localId: String,
    val paymentCompletionTime: String,
    val paymentMethodType: String,
    val paymentStatus: String,
    val paymentTime: String,
    val serverId: String
)

/*
 * Wrapper whose single Response field holds the created order's details.
 */
package com.alnovia.alnovia.payment.bean

data class CashFreeOrderResponse(
    val Response : Response1
)

/*
 * Holds the customer id and phone number attached to an order.
 */
package com.alnovia.alnovia.payment.bean

data class CustomerDetails(
    val customer_id: String,
    val customer_phone: String
)

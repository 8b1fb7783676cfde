/*
 * Describes a created order: its ids, amount, currency, status, expiry time, customer, meta and
 * payment session id.
 */
package com.alnovia.alnovia.payment.bean

/**
 * The amount is a Double, times stay raw strings, and order_splits is an untyped list.
 */
data class Response1(
    val cf_order_id: String,
    val created_at: String,
    val customer_details: CustomerDetails,
    val entity: String,
    val order_amount: Double,
    val order_currency: String,
    val order_expiry_time: String,
    val order_id: String,
    val order_meta: OrderMeta,
    val order_splits: List<Any>,
    val order_status: String,
    val payment_session_id: String
)

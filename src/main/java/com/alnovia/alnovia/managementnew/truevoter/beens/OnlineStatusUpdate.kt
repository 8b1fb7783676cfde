/*
 * Minimal result carrying only a message and a status code.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class OnlineStatusUpdate(
    val Message: String,
    val StatusCode: Int
)

/*
 * Holds a registration reply's message, status code and list of Response items.
 */
package com.alnovia.alnovia.addrepresentative.beans

data class RegistrationResponse(
    val message: String,
    val response: List<Response>,
    val statusCode: Int
)

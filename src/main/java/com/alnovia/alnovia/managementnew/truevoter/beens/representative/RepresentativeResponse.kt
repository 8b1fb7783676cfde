/*
 * Pairs a status code and message with a nullable RepresentativeBean list.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.representative

data class RepresentativeResponse(
    val StatusCode: Int?,
    val message: String?,
    val response: List<RepresentativeBean>?
)

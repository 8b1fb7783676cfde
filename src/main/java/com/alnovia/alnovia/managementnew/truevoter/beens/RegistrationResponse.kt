/*
 * Pairs a DownloadData list with a numeric status code and message.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class RegistrationResponse(
    val DownloadData: List<DownloadData>,
    val StatusCode: Int,
    val message: String
)

/*
 * Envelope pairing a status code and message with a list of UserResponce entries.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class DownloadUserOnImei(
    val StatusCode: Int,
    val message: String,
    val response: List<UserResponce>
)

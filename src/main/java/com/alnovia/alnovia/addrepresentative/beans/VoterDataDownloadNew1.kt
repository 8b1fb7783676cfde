/*
 * Holds Message, StatusCode and a ResponseX list, here named VoterDetails rather than Response.
 */
package com.alnovia.alnovia.addrepresentative.beans

data class VoterDataDownloadNew1(
    val Message: String,
    val VoterDetails: List<ResponseX>,
    val StatusCode: Int
)

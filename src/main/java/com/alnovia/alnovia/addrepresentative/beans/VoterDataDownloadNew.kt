/*
 * Holds a voter download reply: Message, StatusCode and ResponseX entries under Response.
 */
package com.alnovia.alnovia.addrepresentative.beans

data class VoterDataDownloadNew(
    val Message: String,
    val Response: List<ResponseX>,
    val StatusCode: Int
)

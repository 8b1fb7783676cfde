/*
 * Message, status code and a response list whose elements may be null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

import com.google.gson.annotations.SerializedName

data class ResponseAcPartDelete(
    val message: String,
    @SerializedName("response")
    val response: List<AcPartResponse?>,
    val statusCode: Int
)

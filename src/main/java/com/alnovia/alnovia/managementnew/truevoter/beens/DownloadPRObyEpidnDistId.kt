/*
 * Envelope of a message and status code around a list of Responsedata items, which Gson reads from
 * the key "Response".
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

import com.google.gson.annotations.SerializedName

data class DownloadPRObyEpidnDistId(
    val Message: String,
    @SerializedName("Response")
    val Response: List<Responsedata>,
    val StatusCode: Int
)

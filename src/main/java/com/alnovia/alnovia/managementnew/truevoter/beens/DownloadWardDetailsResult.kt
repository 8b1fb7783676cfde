/*
 * One row of ward details; the counts are held as strings, while Error, ID and NoData are untyped.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class DownloadWardDetailsResult(
    val Error: Any,
    val ID: Any,
    val NoData: Any,
    val NoofWards: String,
    val LocalbodyCount: String,
    val BoothCount: String
)

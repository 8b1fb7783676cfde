/*
 * Holds a list of DownloadWardDetailsResult rows in a property named after that type.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class PollingResult(
    val DownloadWardDetailsResult: List<DownloadWardDetailsResult>
)

/*
 * Envelope of a status code and message around a list of PollingResultBean entries.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class PollingResultReportBean(
    val response: List<PollingResultBean>,
    val StatusCode: Int,
    val message: String
)

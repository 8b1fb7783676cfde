/*
 * Wraps the list of ReferalBean records under one result property.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class ReferralResponse(
    val DownloadReferaltableDetailsOfAlnoviaResult: List<ReferalBean>
)

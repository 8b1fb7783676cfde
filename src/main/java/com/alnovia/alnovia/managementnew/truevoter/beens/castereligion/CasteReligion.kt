/*
 * Wraps a list of religion entries, each nesting its own caste details.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.castereligion

data class CasteReligion(
    val DownloadReligionMasterResult: List<DownloadReligionMasterResult>
)

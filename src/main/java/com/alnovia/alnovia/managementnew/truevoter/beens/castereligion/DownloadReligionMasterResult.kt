/*
 * Holds one religion's id and name, with its list of CasteDetail entries and untyped Error and
 * NoData.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.castereligion

data class DownloadReligionMasterResult(
    val Caste_Details: List<CasteDetail>,
    val Error: Any,
    val NoData: Any,
    val rId: String,
    val religionName: String
)

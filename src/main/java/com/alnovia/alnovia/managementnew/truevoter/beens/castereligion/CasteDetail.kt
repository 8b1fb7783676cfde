/*
 * Describes one caste entry; Error and NoData are typed Any, so their contents carry no fixed
 * type.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.castereligion

data class CasteDetail(
    val CasteType: String,
    val Error: Any,
    val Id: String,
    val NoData: Any,
    val Status: String,
    val caste_name: String,
    val caste_nameLL: String,
    val category: String,
    val cbc_code: String
)

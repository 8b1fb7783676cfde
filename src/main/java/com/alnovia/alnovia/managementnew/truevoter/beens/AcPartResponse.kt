/*
 * Immutable record of numeric ids; candidateMobile and uId are typed Any, so they accept any value
 * type.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class  AcPartResponse(
    val acNo: Int,
    val candidateMobile: Any,
    val district: Int,
    val electionType: Int,
    val id: Int,
    val localTableId: Int,
    val partNo: Int,
    val state: Int,
    val uId: Any
)

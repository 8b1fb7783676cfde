/*
 * Only MobileNo is required; the other fields default to null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class SupportMember(
    val Error: String?=null,
    val LocalId: String?=null,
    val MobileNo: String,
    val NoData: String?=null)

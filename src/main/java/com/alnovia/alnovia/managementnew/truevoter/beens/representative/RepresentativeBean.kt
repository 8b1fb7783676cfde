/*
 * Holds one representative record as read-only values, and RepresentativeResponse wraps a list of
 * these. Every field is a nullable String, so readers must null-check each one and parse any value
 * themselves.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens.representative

/**
 * As a data class, its equality, hashCode, toString and copy use every constructor property,
 * including the five after the blank line.
 */
data class RepresentativeBean(
    val add_under: String?,
    val add_under_name: String?,
    val addunderrole: String?,
    val appHiddenMenus: String?,
    val assignAc: String?,
    val boothNo: String?,
    val boothRole: String?,
    val candidateMobileNo: String?,
    val candidateName: String?,
    val createdBy: String?,
    val createdDate: String?,
    val designation: String?,
    val distId: String?,
    val epId: String?,
    val id: String?,
    val isActive: String?,
    val keyword: String?,
    val localBodyId: String?,
    val localBodyType: String?,
    val localTableId: String?,
    val modifiedBy: String?,
    val partNo: String?,
    val representativeMobileNo: String?,
    val representativeName: String?,
    val token: String?,
    val uId: String?,
    val voterRange: String?,

    val userMobileNo: String?,
    val firstName: String?,
    val lastName: String?,
    val roleId: String?,
    val roleName: String?,
)

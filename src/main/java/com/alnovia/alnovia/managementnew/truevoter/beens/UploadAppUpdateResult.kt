/*
 * Holds one app update upload result; every field is nullable, so any may be absent.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class UploadAppUpdateResult(
    val AppName: String?,
    val AppPlayStoreVersion: String?,
    val AppVersion: String?,
    val Error: String?,
    val Id: Int?,
    val LocalId: String?,
    val ServerId: String?,
    val status: String?
)

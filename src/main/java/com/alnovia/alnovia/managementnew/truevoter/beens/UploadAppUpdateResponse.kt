/*
 * Wraps a single result list whose elements may each be null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class UploadAppUpdateResponse(
    val UploadAppUpdateDetailsResult: List<UploadAppUpdateResult?>
)

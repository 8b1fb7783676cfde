/*
 * Carries a message and a zip file path, both as non-null strings.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens

data class ZipFormResponse(
    val Message: String,
    val ZipFilePath: String
)

/*
 * Wraps a list of DownloadVillageResult rows in one field.
 */
package com.alnovia.alnovia.beans

data class DownloadVillageResponse(
    val DownloadVillageResult: List<DownloadVillageResult>
)

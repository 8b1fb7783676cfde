/*
 * One village row; every field is nullable, including Error and NoData.
 */
package com.alnovia.alnovia.beans

data class DownloadVillageResult(
    val Error: String?,
    val NoData: String?,
    val VillageID: String?,
    val VillageName: String?
)

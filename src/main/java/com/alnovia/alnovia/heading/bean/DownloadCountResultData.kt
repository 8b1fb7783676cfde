/*
 * Holds one download count result as six nullable strings, so callers must handle nulls and parse
 * counts themselves.
 */
package com.alnovia.alnovia.heading.bean

data class DownloadCountResultData(val Error: String?,
                                   val HeaderCount: String?,
                                   val LocalId: String?,
                                   val NoData: String?,
                                   val clientcount: String?,
                                   val staffcount: String?)

/*
 * Only posts true to the model's upload flag; no database rows are changed.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.Heading

suspend fun uploadHeadingForMaxOption(dataList: List<Heading>, model:DynamicReportViewModel) {
    for (heading in dataList) {
    }
    model._isUploaded.postValue(true)
}

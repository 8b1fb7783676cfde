/*
 * Marks each heading as uploaded with its server id, then posts an id and the completion flag.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.Heading

suspend fun uploadHeadingData(dataList: List<Heading>, model: DynamicReportViewModel) {
    for (heading in dataList) {
        model.db.updateHeading(heading.LocalId,"1", heading.ServerID.toString())
    }
    // The list must be non-empty, and only the first heading's ServerID is posted.
    model._isUploadedID.postValue(dataList[0].ServerID.toString())
    model._isUploaded.postValue(true)
}

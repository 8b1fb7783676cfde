/*
 * Marks each integrated link as uploaded with its server id, then posts an id and the completion
 * flag.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.QRCodeBean

suspend fun uploadIntegratedLink( dataList: List<QRCodeBean>, model:DynamicReportViewModel){
    for (links in dataList) {
        model.db.updateIntegratedLink(links.LocalId,"1",links.ServerID.toString())
    }
    // The list must be non-empty, and only the first link's ServerID is posted.
    model._isUploadedID.postValue(dataList[0].ServerID.toString())
    model._isUploaded.postValue(true)
}

/*
 * Marks each QR code as uploaded with its server id, then posts an id and the completion flag.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.QRCodeBean

suspend fun uploadQRCodeData( dataList: List<QRCodeBean>, model:DynamicReportViewModel) {
    for (codes in dataList) {
        model.db.updateQRCode(codes.LocalId,"1",codes.ServerID.toString())
    }
    // The list must be non-empty, and only the first code's ServerID is posted.
    model._isUploadedID.postValue(dataList[0].ServerID.toString())
    model._isUploaded.postValue(true)
}

package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.QRCodeBean

suspend fun uploadQRCodeData( dataList: List<QRCodeBean>, model:DynamicReportViewModel) {
    for (codes in dataList) {
        model.db.updateQRCode(codes.localId,"1",codes.serverID.toString())
    }
    // Requires at least one code; observers get only the first code's server ID.
    model._isUploadedID.postValue(dataList[0].serverID.toString())
    model._isUploaded.postValue(true)
}

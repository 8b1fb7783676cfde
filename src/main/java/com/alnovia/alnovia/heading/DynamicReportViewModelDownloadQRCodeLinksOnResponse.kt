/*
 * Rebuilds each downloaded QR code link as a new QRCodeBean with 0 first and 1 third, and inserts
 * the rows one at a time through db. Once all are inserted, _isDownloadedQRLink is set to true,
 * even for an empty list.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.QRCodeBean

import kotlinx.coroutines.CoroutineScope

internal class DynamicReportViewModelDownloadQRCodeLinksOnResponse(
    private val list: MutableList<QRCodeBean>,
    private val viewModel: DynamicReportViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next() as QRCodeBean
            // Apart from the first and third arguments, every value is copied in the order of
            // QRCodeBean's constructor.
            viewModel.db.insertQRCode(
                QRCodeBean(
                    0,
                    it.id,
                    1,
                    it.pollName,
                    it.pollMainHeading,
                    it.pollSubHeading,
                    it.shortCode,
                    it.shortLink,
                    it.whatsappMsg,
                    it.whatsappMsgToRedirect,
                    it.Status,
                    it.headingId,
                    it.csvIntegrated,
                    it.assignCategory,
                    it.exhiOwnerNumber,
                    it.createdBy
                )
            )
        }
        viewModel._isDownloadedQRLink.postValue(java.lang.Boolean.valueOf(true))
    }
}

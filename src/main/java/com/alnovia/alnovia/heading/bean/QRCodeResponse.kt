/*
 * Holds result lists keyed by property name: four of QRCodeBean records and one of
 * UploadFeedBackFormAswerDetailsNew8Result items.
 */
package com.alnovia.alnovia.heading.bean

data class QRCodeResponse(
    val UploadPollDetailsResult: List<QRCodeBean>,
    val CheckShortCodeAvailableResult: List<QRCodeBean>,
    val DownloadPollDetailsResult: List<QRCodeBean>,
    val UploadIntegrationLinkDetailsResult: List<QRCodeBean>,
    val DownloadFeedbackAnswerByFormIdResult: List<UploadFeedBackFormAswerDetailsNew8Result>
)

/*
 * Describes the shape of a JSON reply for Gson to fill in: each property is a list read from one
 * result key, so a single class can map the result of several upload and download calls.
 */
package com.alnovia.alnovia.heading.bean

import com.google.gson.annotations.SerializedName

data class FeedBackFormAswerDetailsResponse(
    @SerializedName("UploadFeedBackFormAswerInformationResult")
    val UploadFeedBackFormAswerDetailsNew12Result: List<UploadFeedBackFormAswerDetailsNew9Result>,
    val UploadFeedBackFormAswerDetailsAlnoviaResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerAlnoviaResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerFormIdResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerDateResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerCustomerNumberResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerFormAssignResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerModifyDateResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerFormIdQueSeqValueResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswerFormIdDateClientIDResult: List<UploadFeedBackFormAswerDetailsNew8Result>,
    val DownloadFeedBackFormAnswersResult: List<UploadFeedBackFormAswerDetailsNew9Result>,
    val DownloadActiveClientOnMapResult: List<ActiveClientBean>
)

/*
 * Holds the parsed JSON reply of the feedback-form answer calls, with one nullable list per result
 * key and the active-client map result. Gson fills only the keys present in a reply, so every
 * other field stays null and callers must null-check the list they read.
 */
package com.alnovia.alnovia.beans

import com.google.gson.annotations.SerializedName
import com.alnovia.alnovia.heading.bean.ActiveClientBean
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew8Result
import com.alnovia.alnovia.heading.bean.UploadFeedBackFormAswerDetailsNew9Result

/**
 * Gson maps each property to the JSON key of the same name, except the first, which is read from
 * "UploadFeedBackFormAswerInformationResult". The first property and
 * DownloadFeedBackFormAnswersResult hold New9Result items, and DownloadActiveClientOnMapResult
 * holds ActiveClientBean items. Every other list holds New8Result items.
 */
data class FeedBackFormAswerDetailsResponse(
    @SerializedName("UploadFeedBackFormAswerInformationResult")
    val UploadFeedBackFormAswerDetailsNew12Result: List<UploadFeedBackFormAswerDetailsNew9Result>? = null,
    val UploadFeedBackFormAswerDetailsAlnoviaResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerAlnoviaResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerFormIdResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerDateResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerCustomerNumberResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerFormAssignResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerModifyDateResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerFormIdQueSeqValueResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswerFormIdDateClientIDResult: List<UploadFeedBackFormAswerDetailsNew8Result>? = null,
    val DownloadFeedBackFormAnswersResult: List<UploadFeedBackFormAswerDetailsNew9Result>? = null,
    val DownloadActiveClientOnMapResult: List<ActiveClientBean>? = null
)

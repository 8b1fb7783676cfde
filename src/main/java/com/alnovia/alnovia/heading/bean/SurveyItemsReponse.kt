/*
 * Groups survey-item result lists into one response type, with SurveyItem as the element type of
 * every list.
 */
package com.alnovia.alnovia.heading.bean

import com.google.gson.annotations.SerializedName
import com.alnovia.alnovia.activities.SurveyItem

/**
 * Two JSON keys are remapped: the feedback-form key fills DownloaditemforfieldsResult, while the
 * DownloaditemforfieldsResult key fills DownloaditemforfieldsResultnew.
 */
data class SurveyItemsReponse( val UploaditemforfieldsWithMemberNoResult: List<SurveyItem>, @SerializedName("DownloaditemforfieldsResult") val DownloaditemforfieldsResultnew: List<SurveyItem>,val DownloaditemfieldsonMemberNoResult:List<SurveyItem>, @SerializedName ("DownloadFeedBackFormAnswerCustomerNumberResult")val DownloaditemforfieldsResult: List<SurveyItem>, val DeleteitemforfieldsResult:List<SurveyItem>)

/*
 * Groups survey-field result lists, one per named result, into a single response type.
 */
package com.alnovia.alnovia.heading.bean

import com.alnovia.alnovia.activities.SurveyFields

/**
 * Without SerializedName annotations, each property name is itself the JSON key, so renaming one
 * changes the key it is read from.
 */
data class SurveyFieldReponse( val UploadsurveyfieldsInfoResult: List<SurveyFields>, val DownloadsurveyfieldsResult: List<DownloadSurveyField>, val UpdateCorrectAnswerResult:List<UpdateAnswerBean>, val DeleteSurveyFieldResult:List<DownloadSurveyField>,val DownloadsurveyfieldsonReportIdResult : List<DownloadSurveyField>)

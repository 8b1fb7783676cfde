/*
 * Wraps each answer-handling step of DynamicReportViewModel as a suspend function. Several of the
 * wrappers build a handler object around a mutable copy of the answer list and run its invoke
 * inside coroutineScope. In those, the caller resumes only after every child coroutine launched in
 * that scope has finished. The other wrappers forward the list unchanged to a function of this
 * package, without a copy or a new scope.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.activities.SurveyFields
import com.alnovia.alnovia.activities.SurveyItem
import com.alnovia.alnovia.heading.bean.DownloadHeading
import com.alnovia.alnovia.heading.bean.DownloadSurveyField
import com.alnovia.alnovia.heading.bean.Heading
import com.alnovia.alnovia.heading.bean.QRCodeBean
import kotlinx.coroutines.coroutineScope

/*
 * The steps DynamicReportViewModel runs in viewModelScope once a NeedlyService call answers: each
 * hands the answer's rows to the class or function of this package that stores them.
 */

internal suspend fun deleteItemCoroutine(model: DynamicReportViewModel, sId: String) =
    coroutineScope { DynamicReportViewModelDeleteItemOnResponse(model, sId).invoke(this) }

/**
 * Mirrors the item delete above: sId reaches the handler unchanged, and the call returns once the
 * handler's launched work completes.
 */
internal suspend fun deleteSurveyFieldCoroutine(model: DynamicReportViewModel, sId: String) =
    coroutineScope { DynamicReportViewModelDeleteSurveyFieldOnResponse(model, sId).invoke(this) }

/**
 * toMutableList makes a new list, so the handler may change the rows without touching the caller's
 * list.
 */
internal suspend fun downloadHeadingsCoroutine(list: List<DownloadHeading>, model: DynamicReportViewModel) =
    coroutineScope { DynamicReportViewModelDownloadOnResponse(list.toMutableList(), model).invoke(this) }

/**
 * Forwards straight to uploadHeadingData with the list as given and no new scope.
 */
internal suspend fun uploadHeadingDataCoroutine(list: List<Heading>, model: DynamicReportViewModel) = uploadHeadingData(list, model)

internal suspend fun uploadMaxOptionCoroutine(list: List<Heading>, model: DynamicReportViewModel) = uploadHeadingForMaxOption(list, model)

internal suspend fun uploadQRCodeCoroutine(list: List<QRCodeBean>, model: DynamicReportViewModel) = uploadQRCodeData(list, model)

internal suspend fun uploadIntegratedLinkCoroutine(list: List<QRCodeBean>, model: DynamicReportViewModel) = uploadIntegratedLink(list, model)

/**
 * Same copy-then-scope pattern as the heading download, for the QR code link rows.
 */
internal suspend fun downloadQRCodeLinksCoroutine(list: List<QRCodeBean>, model: DynamicReportViewModel) =
    coroutineScope { DynamicReportViewModelDownloadQRCodeLinksOnResponse(list.toMutableList(), model).invoke(this) }

internal suspend fun uploadClientHeadingCoroutine(list: List<Heading>, model: DynamicReportViewModel) =
    coroutineScope { DynamicReportViewModelUploadClientHeadingDataOnResponse(list.toMutableList(), model).invoke(this) }

internal suspend fun uploadFieldsCoroutine(list: List<SurveyFields>, model: DynamicReportViewModel) = uploadFields(list, model)

/**
 * The only wrapper with an extra argument: placeId goes to the handler alongside the copied field
 * list.
 */
internal suspend fun downloadFieldsCoroutine(list: List<DownloadSurveyField>, model: DynamicReportViewModel, placeId: String) =
    coroutineScope { DynamicReportViewModelDownloadFieldsOnResponse(list.toMutableList(), model, placeId).invoke(this) }

internal suspend fun downloadItemsCoroutine(list: List<SurveyItem>, model: DynamicReportViewModel) =
    coroutineScope { DynamicReportViewModelDownloadItemsOnResponse(list.toMutableList(), model).invoke(this) }

/**
 * Like the other uploads, passes the list unchanged to uploadDataItems.
 */
internal suspend fun uploadDataItemsCoroutine(list: List<SurveyItem>, model: DynamicReportViewModel) = uploadDataItems(list, model)

/** The callback of uploadCorrectAnswer, by the name DynamicReportViewModel uses. */
internal typealias UploadAnswerCallback = DynamicReportViewModelUploadAnswerCallback

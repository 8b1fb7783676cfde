/*
 * Turns a downloaded list of survey fields into SurveyFields rows, saves them in one batch, hides
 * the progress dialog and then starts the item download for placeId. Saving comes before
 * downloadItems, so the fields are already written when the items are fetched.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.activities.SurveyFields
import com.alnovia.alnovia.heading.bean.DownloadSurveyField

import kotlinx.coroutines.CoroutineScope

internal class DynamicReportViewModelDownloadFieldsOnResponse(
    private val downloaded: MutableList<DownloadSurveyField>,
    private val viewModel: DynamicReportViewModel,
    private val placeId: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        var surveyFieldsList: MutableList<SurveyFields> = java.util.ArrayList()
        val iterator = downloaded.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next() as DownloadSurveyField
            val surveyFields: SurveyFields = SurveyFields()
            surveyFields.setReport_id(it.report_id.toString())
            surveyFields.setType(it.type)
            surveyFields.setTitle(it.title)
            surveyFields.setHint(it.hint)
            surveyFields.setPannel_image(it.pannel_image)
            surveyFields.setMax_length(it.max_length)
            surveyFields.setDisplay_sequence(it.display_sequence)
            surveyFields.setUd_type(it.ud_type)
            surveyFields.setIs_mandatory(it.is_mandatory)
            surveyFields.setField_color(it.field_color)
            surveyFields.setPage_no(it.page_no)
            // The server's id for the field is stored as field_server_id, not as the row's own id.
            surveyFields.setField_server_id(it.id)
            surveyFields.setCorrectAnswer(it.correctAnswer)
            // Every saved field gets isUpdated 1, while the separate isUpdate value is copied from
            // the download.
            surveyFields.setIsUpdated(1)
            surveyFields.setActive_status(it.active_status)
            surveyFields.setComplaint_type(it.complaint_type)
            surveyFields.setIsUpdate(it.getIsUpdate())
            surveyFieldsList.add(surveyFields)
        }
        viewModel.db.saveSurveyFields(surveyFieldsList)
        viewModel._showProgressDialog.postValue(java.lang.Boolean.valueOf(false))
        // This also runs after an empty download, so the item download still follows.
        viewModel.downloadItems(placeId)
    }
}

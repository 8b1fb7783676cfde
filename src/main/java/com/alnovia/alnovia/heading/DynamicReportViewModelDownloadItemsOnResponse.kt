/*
 * Copies each downloaded SurveyItem into a new SurveyItem, saves the batch through db and posts
 * true to _isDownloaded. An empty list still saves an empty batch and posts the flag.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.activities.SurveyItem

import kotlinx.coroutines.CoroutineScope

internal class DynamicReportViewModelDownloadItemsOnResponse(
    private val items: MutableList<SurveyItem>,
    private val viewModel: DynamicReportViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        var surveyItemList: MutableList<SurveyItem> = java.util.ArrayList()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next() as SurveyItem
            // A new object is built so only the fields set below are carried over, and the
            // server's id moves into item_id_server.
            val surveyItem: SurveyItem = SurveyItem()
            surveyItem.setItem_name(it.item_name)
            surveyItem.setDisplay_sequence(it.display_sequence)
            surveyItem.setField_type(it.field_type)
            surveyItem.setMember_designation(it.member_designation)
            surveyItem.setTopic_image(it.topic_image)
            surveyItem.setField_id_server(it.field_id_server)
            surveyItem.setReport_id(it.report_id)
            // isUpdated is set to 1 for every downloaded item, whatever the source held.
            surveyItem.setIsUpdated(1)
            surveyItem.setIsCorrectAnswer(it.isCorrectAnswer)
            surveyItem.setItem_id_server(it.id)
            surveyItem.setMember_number(it.member_number)
            surveyItem.setMember_display_sequence(it.member_display_sequence)
            surveyItemList.add(surveyItem)
        }
        viewModel.db.saveSurveyItems(surveyItemList)
        viewModel._isDownloaded.postValue(java.lang.Boolean.valueOf(true))
    }
}

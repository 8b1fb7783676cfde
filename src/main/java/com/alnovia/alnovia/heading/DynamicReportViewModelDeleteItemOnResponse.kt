/*
 * Deletes the survey item with id sId through the view model's db, then posts true to _isDeleted.
 */
package com.alnovia.alnovia.heading

import kotlinx.coroutines.CoroutineScope

internal class DynamicReportViewModelDeleteItemOnResponse(
    private val viewModel: DynamicReportViewModel,
    private val sId: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.db.deleteSurveyItem(sId)
        viewModel._isDeleted.postValue(java.lang.Boolean.valueOf(true))
    }
}

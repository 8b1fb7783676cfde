/*
 * Deactivates the question with id sId through the view model's db, then posts true to _isDeleted,
 * the same flag that item deletion posts.
 */
package com.alnovia.alnovia.heading

import kotlinx.coroutines.CoroutineScope

internal class DynamicReportViewModelDeleteSurveyFieldOnResponse(
    private val viewModel: DynamicReportViewModel,
    private val sId: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.db.deactiveQuestion(sId)
        viewModel._isDeleted.postValue(java.lang.Boolean.valueOf(true))
    }
}

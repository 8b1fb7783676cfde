/*
 * After headings are uploaded, updates each local row by its LocalId, passing "1" and the ServerID
 * as a string, then posts true to _isUploaded once for the whole list.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.Heading

import kotlinx.coroutines.CoroutineScope

internal class DynamicReportViewModelUploadClientHeadingDataOnResponse(
    private val list: MutableList<Heading>,
    private val viewModel: DynamicReportViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next() as Heading
            viewModel.db
                .updateHeading(it.LocalId, "1", it.ServerID.toString())
        }
        viewModel._isUploaded.postValue(java.lang.Boolean.valueOf(true))
    }
}

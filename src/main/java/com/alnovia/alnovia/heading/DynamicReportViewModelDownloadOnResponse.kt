/*
 * Stores each downloaded heading as a Heading row and, right after each insert, asks the view
 * model to download that heading's fields, which in turn leads to the item download. After the
 * loop, _isDownloadedHeader is set to true once, even when the list is empty.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.DownloadHeading
import com.alnovia.alnovia.heading.bean.Heading

import kotlinx.coroutines.CoroutineScope

internal class DynamicReportViewModelDownloadOnResponse(
    private val list: MutableList<DownloadHeading>,
    private val viewModel: DynamicReportViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next() as DownloadHeading
            // Numeric flags arrive as strings; missing or unparsable values become 0.
            val isNegativeMark: Int = it.is_negative_mark?.trim()?.toIntOrNull() ?: 0
            // For example, " 2 " trims to 2, while "yes" or null both give 0.
            val subType: Int = it.sub_type?.trim()?.toIntOrNull() ?: 0
            val certificate_required: Int = it.certificate_required?.trim()?.toIntOrNull() ?: 0
            val is_OTP_Req: Int = it.is_otp_required?.trim()?.toIntOrNull() ?: 0
            val complain: Int = it.complaint_type?.trim()?.toIntOrNull() ?: 0
            // The arguments are positional, so their order must follow Heading's constructor: 0
            // first, the server id second, 1 third, the parsed integers in place of their strings,
            // and five nulls where the download carries no value.
            viewModel.db.insertHeadings(
                Heading(
                    0,
                    it.id,
                    1,
                    it.heading,
                    it.department,
                    it.q_set,
                    it.type,
                    it.created_by,
                    subType,
                    it.mark,
                    isNegativeMark,
                    it.negative_marks,
                    it.qualified_min_marks,
                    certificate_required,
                    null,
                    null,
                    null,
                    null,
                    null,
                    it.task_id,
                    it.project_id,
                    it.phase_id,
                    it.tower_id,
                    is_OTP_Req,
                    complain,
                    it.counter,
                    it.batch_no,
                    it.active_status,
                    it.complaint_clarification,
                    it.mobileno,
                    it.voter_insights,
                    it.representative,
                    it.residential_information,
                    it.rewards,
                    it.dob,
                    it.dom,
                    it.language,
                    it.category,
                    it.caste,
                    it.religion,
                    it.location,
                    it.occupation,
                    it.qualification,
                    it.add_family
                )
            )
            // The heading's id is passed as a string, so one field download is started for each
            // heading.
            viewModel.downloadFields(it.id.toString())
        }
        viewModel._isDownloadedHeader.postValue(java.lang.Boolean.valueOf(true))
    }
}

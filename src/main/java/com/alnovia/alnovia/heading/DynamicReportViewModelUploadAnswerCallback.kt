/*
 * Retrofit callback for answer uploads that ignores every response, including HTTP error codes,
 * and only prints the stack trace when the call fails, so no view model flag changes.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.heading.bean.SurveyFieldReponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DynamicReportViewModelUploadAnswerCallback : Callback<SurveyFieldReponse> {
    override fun onResponse(
        call: Call<SurveyFieldReponse>,
        response: Response<SurveyFieldReponse>
    ) {
        // The response is not used.
    }

    override fun onFailure(call: Call<SurveyFieldReponse>, t: Throwable) {
        t.printStackTrace()
    }
}

/*
 * Marks each survey field as uploaded, storing its server id and panel image, then posts true to
 * the upload flag.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.activities.SurveyFields

suspend fun uploadFields( dataList: List<SurveyFields>, model: DynamicReportViewModel){
    for (fields in dataList) {
        model.db.updateSurveyFields(fields.localId,"1", fields.field_server_id,fields.pannel_image)
    }
    model._isUploaded.postValue(true)
}

/*
 * Marks each survey item as uploaded in the local database, then posts true to the model's upload
 * flag.
 */
package com.alnovia.alnovia.heading

import com.alnovia.alnovia.activities.SurveyItem

suspend fun uploadDataItems(dataList: List<SurveyItem>, model:DynamicReportViewModel) {
    for (items in dataList) {
        model.db.updateSurveyItems(items.localId,"1", items.item_id_server,items.topic_image)
        // Only items whose isCorrectAnswer is the string "1" have their answer stored and sent,
        // and item_id_server must parse as an integer.
        if(items.isCorrectAnswer == "1"){
            model.db.updateAnswerField(items.field_id_server, items.item_id_server)
            model.uploadAnswer(items.field_id_server, Integer.parseInt( items.item_id_server))
        }
    }
    model._isUploaded.postValue(true)
}

/*
 * Same thin subclass as the other name-list reports, where only the report name and the table
 * differ; NominationReportDownload does all the downloading, storing and reporting.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the nominations of one ward of report "nominationReportNotInstalledWardwiseName" into DBAdapter.TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE_NAME (see NominationReportDownload). */
public class JsonNominationReportNotInstalledWardwiseName extends NominationReportDownload {
    /**
     * The given wardNo narrows both the request and the stored-row replacement to that ward; a
     * null wardNo would drop the ward from both.
     */
    public JsonNominationReportNotInstalledWardwiseName(Context context, String districtId, String localBodyId, String formStatus, String wardNo, Handler handler) {
        super(context, "nominationReportNotInstalledWardwiseName", DBAdapter.TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE_NAME, districtId, localBodyId, formStatus, wardNo, handler);
    }
}
